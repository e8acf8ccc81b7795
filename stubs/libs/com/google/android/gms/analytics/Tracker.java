// Stand-in for Google Analytics' Tracker: it drops every hit (nothing is sent).
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> hit) {
    }
}
