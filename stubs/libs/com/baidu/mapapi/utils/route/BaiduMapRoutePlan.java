// Stand-in for the Baidu util SDK (no Baidu map app here): only the members this app calls.
package com.baidu.mapapi.utils.route;

import android.content.Context;

import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;

public class BaiduMapRoutePlan {

    /** The Baidu map app is not installed here, so no route can be opened. */
    public static boolean openBaiduMapTransitRoute(RouteParaOption option, Context context)
            throws BaiduMapAppNotSupportNaviException {
        throw new BaiduMapAppNotSupportNaviException("Baidu map app not installed");
    }

    public static void finish(Context context) {
    }
}
