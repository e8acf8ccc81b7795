/*
 * Wakes a list of service components at most once per time window. run compares the current time
 * in seconds with the last wake time kept by a_2 and returns early while the gap is within the
 * threshold. Otherwise it records the new time and starts every component that
 * cn.jpush.android.util.b.v returns for the PushService's application context. A SecurityException
 * from these steps is logged rather than thrown.
 */
package cn.jpush.android.service;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.a_2;
import cn.jpush.android.util.ac;

import java.util.List;

final class l implements Runnable {
    private static final String[] z;
    final PushService b_3;
    /**
     * Window in seconds; run skips the wake when the absolute gap to the stored time is no larger
     * than this.
     */
    final long a;

    static {
        // Masked strings, unmasked with a rolling five-value XOR key
        String[] masked = {"", "", "", "", ""};
        String[] plain = new String[masked.length];
        for (int index = 0; index < masked.length; index++) {
            char[] chars = masked[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                // The key depends only on pos % 5, so the sixth character reuses the first key;
                // for pos 7, 7 % 5 = 2 selects 63.
                switch (pos % 5) {
                    case 0:
                        key = 7;
                        break;
                    case 1:
                        key = 6;
                        break;
                    case 2:
                        key = 63;
                        break;
                    case 3:
                        key = 81;
                        break;
                    default:
                        key = 47;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            plain[index] = new String(chars).intern();
        }
        z = plain;
    }

    l(PushService service, long threshold) {
        this.b_3 = service;
        this.a = threshold;
    }

    @Override
    public final void run() {
        try {
            long now = System.currentTimeMillis() / 1000L;
            long lastTime = a_2.x();
            (new StringBuilder(z[3])).append(now).append(z[1]).append(lastTime);
            ac.b();
            // A stored value of -1 skips the window check, so the wake goes ahead.
            if (-1L != lastTime) {
                long elapsed = now - lastTime;
                // Math.abs also covers a clock set backwards; with a = 3600, last = 1000 and now =
                // 4000 the gap of 3000 is inside the window and run returns.
                if (Math.abs(elapsed) <= this.a) {
                    (new StringBuilder(z[0])).append(elapsed);
                    ac.a();
                    return;
                }
            }

            List<ComponentName> components = cn.jpush.android.util.b.v(this.b_3.getApplicationContext());
            // Recorded before any service starts, so a SecurityException part-way through the loop
            // still counts as this run's wake.
            a_2.b(now);
            int count = 0;
            if (components != null) {
                count = components.size();
            }

            for (int i = 0; i < count; ++i) {
                Intent intent = new Intent();
                intent.setComponent(components.get(i));
                // The flag is only set from API level 12, where it was introduced; earlier levels
                // send the intent without it.
                if (Build.VERSION.SDK_INT >= 12) {
                    // include stopped packages
                    intent.setFlags(32);
                }

                this.b_3.startService(intent);
            }
        } catch (SecurityException e) {
            ac.d(z[4], z[2]);
            e.printStackTrace();
        }

    }
}
