package com.fenbetec.eshop2016android;

/**
 * Holds the app's custom permission names as compile-time string constants. BIND_FACEBOOKID is
 * signature-level (see AndroidManifest.xml), so no other app can send or receive the bind broadcast.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fenbetec.eshop2016android.permission.C2D_MESSAGE";
        public static final String BIND_FACEBOOKID = "com.fenbetec.eshop2016android.permission.BIND_FACEBOOKID";
    }
}
