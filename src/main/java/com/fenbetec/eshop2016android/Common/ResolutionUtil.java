package com.fenbetec.eshop2016android.Common;

import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Sorts the screen into the width classes the code-card screens size their images by.
 */
public class ResolutionUtil {

    /**
     * 1: up to 480 px wide, 2: up to 720, 3: up to 900, 4: wider. The narrower side of the
     * display is used, so the class does not change with rotation.
     */
    public static int GetCurrentResolution(WindowManager windowManager) {
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = Math.min(dm.widthPixels, dm.heightPixels);
        if (width <= 480) {
            return 1;
        } else if (width <= 720) {
            return 2;
        } else if (width <= 900) {
            return 3;
        } else {
            return 4;
        }
    }
}
