// Stand-in for JPush internals (no push service here): only the members service/l.java and m.java use.
package cn.jpush.a.a.a;

/** A push message; none arrives here. */
public class g {
}
