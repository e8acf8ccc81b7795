// Stand-in for the Baidu map SDK (no Baidu map here): only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** The overlay a MarkerOptions makes; it keeps its position. */
public final class Marker extends Overlay {

    final LatLng position;

    Marker(LatLng position) {
        this.position = position;
    }
}
