package com.fenbetec.eshop2016android.Common;

import java.util.Locale;

/**
 * Builds product photo addresses on the image host.
 */
public class TigerPhoto {

    public static final String PHOTO_HOST = "http://images.shop-cdn.example/productphoto/";

    /**
     * The photo of one colour of a style at the given size, e.g. ("01076006001", "09", 50, 50)
     * gives ".../productphoto/01076006001/09_0050_0050.jpg". The callers in the order screens
     * show the SKU's mediumIcon instead.
     */
    public static String GetProductPhotoURL(String styleID, String colorID, int width, int height) {
        return PHOTO_HOST + styleID + "/" + colorID + "_" + String.format(Locale.US, "%04d_%04d", width, height) + ".jpg";
    }
}
