// Stand-in for JPush internals (no push service here): only the members service/l.java and m.java use.
package cn.jpush.android.helpers;

import android.content.Context;

import cn.jpush.android.service.a;

public class ConnectingHelper {

    /** Nobody listens for connection changes here. */
    public static void sendConnectionChanged(Context context, a state) {
    }
}
