// Stand-in for JPush internals (no push service here): only the members service/l.java and m.java use.
package cn.jpush.android.util;

import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class b {

    /** No other push services are known here: an empty list. */
    public static List<ComponentName> v(Context context) {
        return new ArrayList<>();
    }

    public static void k(Context context) {
    }
}
