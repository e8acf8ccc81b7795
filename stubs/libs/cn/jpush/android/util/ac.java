// Stand-in for JPush internals (no push service here): only the members service/l.java and m.java use.
package cn.jpush.android.util;

/** Logging: nothing is logged. */
public class ac {

    public static void a() {
    }

    public static void b() {
    }

    public static void d() {
    }

    public static void d(String tag, String message) {
    }
}
