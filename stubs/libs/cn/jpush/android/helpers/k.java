// Stand-in for JPush internals (no push service here): only the members service/l.java and m.java use.
package cn.jpush.android.helpers;

import android.content.Context;

public class k {

    public static void a(Context context, boolean flag, String b, String d, String c) {
    }
}
