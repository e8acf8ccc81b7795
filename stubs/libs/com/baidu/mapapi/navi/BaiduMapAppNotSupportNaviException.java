// Stand-in for the Baidu util SDK (no Baidu map app here): only the members this app calls.
package com.baidu.mapapi.navi;

/** Thrown when the Baidu map app is missing or cannot plan the route; it is never present here. */
public class BaiduMapAppNotSupportNaviException extends Exception {

    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
