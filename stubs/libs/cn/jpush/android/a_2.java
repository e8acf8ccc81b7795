// Stand-in for JPush internals (no push service here): only the members service/l.java and m.java use.
package cn.jpush.android;

public class a_2 {

    /** No previous time is recorded: -1. */
    public static long x() {
        return -1L;
    }

    public static void b(long time) {
    }
}
