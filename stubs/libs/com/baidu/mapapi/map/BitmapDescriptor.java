// Stand-in for the Baidu map SDK (no Baidu map here): only the members this app calls.
package com.baidu.mapapi.map;

/** Only remembers the resource id; no bitmap is decoded. */
public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() {
    }
}
