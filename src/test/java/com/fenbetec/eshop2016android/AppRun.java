package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.WaitingPage;
import com.fenbetec.eshop2016android.App.FenbetecApp;
import com.fenbetec.eshop2016android.Bean.MarketConfig;
import com.fenbetec.eshop2016android.Common.AppController;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Runs the app as a person would: from its launcher, against the stand-in server, waiting for its background work. */
public final class AppRun {
    private AppRun() {
    }

    /** Lets the main looper run until the condition holds, or fails after thirty seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        StringBuilder working = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey().getName().startsWith("AsyncTask")) {
                working.append("\n").append(thread.getKey().getName()).append(": ")
                        .append(Arrays.toString(Arrays.copyOf(thread.getValue(), Math.min(30, thread.getValue().length))));
            }
        }
        throw new AssertionError("timed out waiting for " + what + working);
    }

    /**
     * Lets the app's background work finish and post its results (its tasks, and the image loads of its
     * libraries), so that none reaches a later test's screens or the state that the test sets up.
     */
    public static void finishBackgroundWork() {
        int[] quiet = {0};
        waitFor("the app's background work", () -> {
            quiet[0] = busy() ? 0 : quiet[0] + 1;
            return quiet[0] == 2; // twice: a task handed on just now may not have woken its thread yet
        });
    }

    /** The AsyncTasks that the action starts, held back: each runs when the test runs it. */
    public static List<Runnable> heldBack(Runnable action) {
        List<Runnable> held = new ArrayList<>();
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(held::add);
        try {
            action.run();
        } finally {
            org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return held;
    }

    /** Runs the action while the shop's SOAP service does not answer (nothing listens on its port). */
    public static void withTheServiceUnanswered(Runnable action) {
        AppsFunc.setUrl("https://appsite.example:1/SVC/AppsFunc.svc");
        try {
            action.run();
        } finally {
            AppsFunc.setUrl(AppController.GetSvcUrl());
        }
    }

    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            boolean working = false;
            for (StackTraceElement frame : thread.getKey() == Thread.currentThread() ? new StackTraceElement[0] : thread.getValue()) {
                String name = frame.getClassName() + "." + frame.getMethodName();
                if (name.equals("java.util.concurrent.ThreadPoolExecutor.getTask")) {
                    working = false; // a pool's thread waiting for work
                    break;
                }
                working |= name.startsWith("com.fenbetec.") || name.startsWith("com.FensaLio.")
                        || name.startsWith("android.os.AsyncTask") || name.startsWith("com.androidquery.")
                        || name.startsWith("com.bumptech.glide.");
            }
            if (working) {
                return true;
            }
        }
        return false;
    }

    /** The next screen that this one started, once it has started one (the system's permission requests left aside). */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("a screen started by " + from.getClass().getSimpleName(), () -> {
            do {
                next[0] = shadowOf(from).getNextStartedActivity();
            } while (next[0] != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
            return next[0] != null;
        });
        return next[0];
    }

    /** Opens the screen that the intent names, through its whole start (create, start, resume). */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        return controller.get();
    }

    /** A member's account made on the server (as the register screen makes it, with a mobile number) and logged in as the app logs in. */
    public static void signIn(String mobile, String password) {
        ShopServer.ensureStarted();
        new AppsFunc().CreateCustomerVerified("", password, "", "", mobile);
        assertTrue("login " + mobile, AppController.Login(mobile, password, true));
    }

    /**
     * Switches the app to a market, as the language screen does: the market's configuration in the given language,
     * or its first one when lang is null.
     */
    public static void useMarket(Context context, String market, String lang) {
        for (MarketConfig config : FenbetecApp.getFenbetecApp().getMarketConfigList()) {
            if (config.get_marketID().equals(market) && (lang == null || config.get_langID().equals(lang))) {
                AppController.SetCurrentMarket(config, context);
                return;
            }
        }
        throw new AssertionError("no market " + market + " " + lang);
    }

    /** Types into a text field of a screen. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** What a person sees of a view: the texts of its shown text views and the names of its shown tiles, in order. */
    public static List<String> shown(View view) {
        List<String> seen = new ArrayList<>();
        collect(view, seen);
        return seen;
    }

    private static void collect(View view, List<String> seen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Object tile = view.getTag(R.id.tag_linkName);
        if (tile != null) {
            seen.add("[" + tile + "]");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            seen.add(((TextView) view).getText().toString());
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                collect(list.getAdapter().getView(i, null, list), seen);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), seen);
            }
        }
    }

    /**
     * Starts the app as on a new device: no machine id yet (so a cart of its own), logged out, no cart cached.
     * The app's static state outlives a test, as it would outlive a screen in one process.
     */
    public static MainPage startOnANewDevice() throws ReflectiveOperationException {
        finishBackgroundWork();
        java.lang.reflect.Field machine = AppController.class.getDeclaredField("_machineGuid");
        machine.setAccessible(true);
        machine.set(null, "00000000-0000-0000-0000-000000000000");
        AppController.Logout();
        AppController.setShoppingCartItem(null);
        return start();
    }

    /** Starts the server, then the app from its launcher: the splash screen, then the home screen that it opens. */
    public static MainPage start() {
        ShopServer.ensureStarted();
        WaitingPage splash = Robolectric.buildActivity(WaitingPage.class).setup().get();
        Intent home = nextStarted(splash);
        assertNotNull(home);
        return open(MainPage.class, home);
    }
}
