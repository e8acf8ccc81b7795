// Stand-in for the Baidu util SDK (no Baidu map app here): only the members this app calls.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

/** No datum shift here: convert() returns the given coordinate unchanged (null if none was given). */
public class CoordinateConverter {

    public enum CoordType {
        GPS,
        COMMON
    }

    private CoordType from;
    private LatLng coord;

    public CoordinateConverter() {
    }

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    public LatLng convert() {
        return coord == null ? null : new LatLng(coord.latitude, coord.longitude);
    }
}
