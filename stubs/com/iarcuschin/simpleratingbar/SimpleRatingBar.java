// Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar); the real library can't be had here. It is the
// platform's star RatingBar; a listener set with setOnRatingBarChangeListener gets each new rating.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SimpleRatingBar extends RatingBar {

    public interface OnRatingBarChangeListener {
        /**
         * Only the rating is passed here, unlike the library, whose listener also gets the bar and
         * whether the user made the change.
         */
        void onRatingChanged(float rating);
    }

    public SimpleRatingBar(Context context) {
        super(context);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        super.setOnRatingBarChangeListener(listener == null ? null
                : (ratingBar, rating, fromUser) -> listener.onRatingChanged(rating));
    }
}
