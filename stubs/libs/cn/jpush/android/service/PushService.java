// Stand-in for JPush internals (no push service here): only the members service/l.java and m.java use.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.a.a.a.g;

/** A push service with no connection: f stays null and every call does nothing. */
public class PushService extends Service {

    static String b_3;
    static String c_2;
    static String d_2;

    /** The push connection; there is none here. */
    Link f;
    long g;

    /** What f would be: a push connection. */
    static class Link {
        void a(long id, g message) {
        }

        void a(Long id) {
        }

        void b(Long id) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    void b() {
    }

    static void access$2900(PushService service, long value) {
    }

    static void access$3000(PushService service, long value, int arg) {
    }

    static void access$3100(PushService service, long value) {
    }

    static void access$3200(PushService service, boolean flag) {
    }

    static void access$3400(PushService service, long value) {
    }

    static void access$3500(PushService service) {
    }

    static void access$3600(PushService service, long value) {
    }
}
