// Stand-in for JPush internals (no push service here): only the members service/l.java and m.java use.
package cn.jpush.android.service;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class k {

    public static final AtomicLong a = new AtomicLong();
    public static final AtomicBoolean b_3 = new AtomicBoolean();
}
