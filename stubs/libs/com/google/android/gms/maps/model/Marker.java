// Stand-in for the Google Maps SDK (no Google map here): only the members this app calls.
package com.google.android.gms.maps.model;

/** A marker added to a GoogleMap; markers are compared by identity. */
public final class Marker {

    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
