// Stand-in for JPush internals (no push service here): only the members service/l.java and m.java use.
package cn.jpush.android.service;

/** A connection state. */
public enum a {
    b
}
