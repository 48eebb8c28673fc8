// Stand-in for AVLoadingIndicatorView (com.wang.avi:library); the real library can't be had here. The layouts
// use it as a loading indicator, so it is the platform's indeterminate spinning ProgressBar.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A plain spinner with no indicator styles, unlike the library, whose view draws a chosen animated
 * indicator.
 */
public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
