package com.lorvanor.mukhales.utils;

import android.content.Context;

/**
 * The name the orders list uses for the same row divider.
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context, int color) {
        super(context, color);
    }

}
