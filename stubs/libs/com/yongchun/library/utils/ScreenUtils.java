// Replacement of the ImageSelector library (com.yongchun.library): only the members this app calls.
package com.yongchun.library.utils;

import android.content.Context;

public class ScreenUtils {

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
