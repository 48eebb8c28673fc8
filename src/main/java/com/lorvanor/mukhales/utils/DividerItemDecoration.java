/*
 * Draws a thin divider below every RecyclerView row: getItemOffsets reserves space under each
 * item, and onDraw paints a rectangle into that gap.
 */
package com.lorvanor.mukhales.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1dp line in the given colour under each row.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    private final int height;

    public DividerItemDecoration(Context context, int color) {
        paint.setColor(color);
        // The height is one dp in pixels and never less than one: density 2.0 gives 2, and 0.75
        // rounds to 1.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children get a line, and onDraw paints before the items, so the line lies
        // beneath them; left and right follow the list's padding.
        for (int i = 0; i < parent.getChildCount(); i++) {
            int top = parent.getChildAt(i).getBottom();
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }

}
