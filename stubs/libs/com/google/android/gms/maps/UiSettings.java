// Stand-in for the Google Maps SDK (no Google map here): only the members this app calls.
package com.google.android.gms.maps;

/** The settings are kept; there are no on-screen controls. */
public final class UiSettings {

    private boolean zoomControlsEnabled;
    private boolean indoorLevelPickerEnabled;
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
        indoorLevelPickerEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
