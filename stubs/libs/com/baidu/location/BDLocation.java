// Stand-in for the Baidu location SDK (no Baidu location here): only the members this app calls.
package com.baidu.location;

/** A location fix. None is ever delivered here (there is no fix), so this is only the type. */
public class BDLocation {

    private double latitude;
    private double longitude;
    private float radius;

    public float getRadius() {
        return radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
