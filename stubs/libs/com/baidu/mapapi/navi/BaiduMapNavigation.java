// Stand-in for the Baidu util SDK (no Baidu map app here): only the members this app calls.
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {

    /** Nothing was opened, so there is nothing to release. */
    public static void finish(Context context) {
    }
}
