package com.prilania.base.utils;

import android.content.Context;

/**
 * Converts dp to pixels for the screen's density.
 */
public class DimenUtil {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
