/*
 * Dispatches PushService control messages by Message.what on this handler's thread. Some codes
 * stop the service or call its package-private helpers, some call its field f, and some post other
 * codes back to this same handler. The service is held through a WeakReference, so once it has
 * been collected every message is only logged. Codes 1006 and 1007 are the only ones that schedule
 * further work here, as delayed 1011 and 1010 messages.
 */
package cn.jpush.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.helpers.ConnectingHelper;
import cn.jpush.android.util.ac;

import java.lang.ref.WeakReference;

final class m extends Handler {
    private static final String[] z;
    /**
     * Weak so that queued or delayed messages do not keep the service from being garbage
     * collected.
     */
    private final WeakReference<PushService> a_4;

    static {
        // Masked strings, unmasked with a rolling five-value XOR key
        String[] masked = {"", "", ""};
        String[] plain = new String[masked.length];
        for (int index = 0; index < masked.length; index++) {
            char[] chars = masked[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 114;
                        break;
                    case 1:
                        key = 71;
                        break;
                    case 2:
                        key = 66;
                        break;
                    case 3:
                        key = 37;
                        break;
                    default:
                        key = 94;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            plain[index] = new String(chars).intern();
        }
        z = plain;
    }

    public m(PushService service) {
        this.a_4 = new WeakReference<>(service);
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        (new StringBuilder(z[1])).append(message.toString());
        ac.a();
        PushService service = this.a_4.get();
        if (service == null) {
            ac.d();
        } else {
            Context context = service.getApplicationContext();
            switch(message.what) {
                // Stops the service, then calls the util helper and broadcasts connection state
                // a.b; 1031 runs only the helper and 1003 only the stop.
                case 1001:
                    ac.b();
                    service.stopSelf();
                    cn.jpush.android.util.b.k(service.getApplicationContext());
                    ConnectingHelper.sendConnectionChanged(context, a.b);
                    break;
                case 1002:
                    cn.jpush.android.helpers.k.a(context, true, PushService.b_3, PushService.d_2, PushService.c_2);
                    break;
                case 1003:
                    service.stopSelf();
                    break;
                case 1004:
                    PushService.access$3200(service, true);
                    break;
                case 1005:
                    PushService.access$3200(service, false);
                    break;
                // Cancels any pending 1011 and 1010 before scheduling 1011 three seconds out, so a
                // burst of 1006 messages yields a single 1011, 3000 ms after the last of them.
                case 1006:
                    this.removeMessages(1011);
                    this.removeMessages(1010);
                    this.sendEmptyMessageDelayed(1011, 3000L);
                    break;
                // Nothing is removed first, so two 1007 messages queue two 1010 runs, each 200 ms
                // after its own 1007.
                case 1007:
                    this.sendEmptyMessageDelayed(1010, 200L);
                    break;
                case 1009:
                    // When f is null the message is logged and dropped, not kept for later; 7403
                    // and 7404 follow the same rule.
                    if (service.f == null) {
                        ac.d();
                    } else {
                        service.f.a(k.a.get(), (cn.jpush.a.a.a.g) message.obj);
                    }
                    break;
                case 1010:
                    PushService.access$3100(service, service.g);
                    break;
                case 1011:
                    service.b();
                    break;
                // The 73xx codes carry a long in the message's data Bundle under key z[2];
                // Bundle.getLong yields 0 when that key is absent.
                case 7301:
                    PushService.access$3400(service, message.getData().getLong(z[2]));
                    break;
                case 7303:
                    PushService.access$3600(service, message.getData().getLong(z[2]));
                    break;
                case 7304:
                    PushService.access$2900(service, message.getData().getLong(z[2]));
                    break;
                case 7306:
                    // 7306 also forwards arg2 as a second argument.
                    PushService.access$3000(service, message.getData().getLong(z[2]), message.arg2);
                    break;
                case 7307:
                    // Only clears the shared flag k.b_3; the service itself is not called.
                    k.b_3.set(false);
                    break;
                case 7403:
                    if (service.f == null) {
                        ac.d();
                    } else {
                        // obj is cast to Long, so a message carrying another type throws
                        // ClassCastException on this handler's thread.
                        service.f.b((Long) message.obj);
                    }
                    break;
                case 7404:
                    if (service.f == null) {
                        ac.d();
                    } else {
                        service.f.a((Long) message.obj);
                    }
                    break;
                case 1031:
                    cn.jpush.android.util.b.k(service.getApplicationContext());
                    break;
                case 1022:
                    PushService.access$3500(service);
                    break;
                // Unknown codes are only logged together with their what value.
                default:
                    (new StringBuilder(z[0])).append(message.what);
                    ac.a();
            }

        }
    }
}
