// Stand-in for the Baidu map SDK (no Baidu map here): only the members this app calls.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }
}
