package com.fenbetec.eshop2016android;

/**
 * Holds the custom C2D_MESSAGE permission name as a compile-time string constant.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.fenbetec.eshop2016android.permission.C2D_MESSAGE";
    }
}
