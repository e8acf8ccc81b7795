// Stand-in for Google Analytics (play-services-analytics): no analytics service here. The served 8.4.0
// needs play-services-basement 8.4.0, whose classes clash with the basement 16 that location needs.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** configResId names the tracker's XML settings; this stand-in reads none of them. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
