package com.fenbetec.eshop2016android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenbetec.eshop2016android.Activity.MainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The program's start (README): the stand-in server, then the app from its launcher under Robolectric.
 * It prints what the home screen shows and, with Robolectric's native graphics (-Dgraphics=NATIVE), saves a
 * picture of it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        // the native graphics must load on this thread before the app decodes images on its own threads
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        android.graphics.BitmapFactory.decodeStream(new java.io.ByteArrayInputStream(png.toByteArray()));
        javax.net.ssl.SSLContext.getDefault().getSocketFactory().createSocket().close();
        MainPage home = AppRun.start();
        View screen = home.getWindow().getDecorView();
        AppRun.waitFor("the home tiles", () -> AppRun.shown(screen).stream().anyMatch(line -> line.startsWith("[")));
        System.out.println("Home screen:");
        for (String line : AppRun.shown(screen)) {
            System.out.println("  " + line);
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            save(screen, "target/home.png");
        }
        // the categories tab as it stands behind the home tab, filled by the menu of the market
        android.view.ViewGroup menu = (android.view.ViewGroup) home.menuGroupFragment.getView();
        java.util.List<String> names = new java.util.ArrayList<>();
        AppRun.waitFor("the menu", () -> {
            names.clear();
            for (int i = 0; i < menu.getChildCount(); i++) {
                names.addAll(AppRun.shown(menu.getChildAt(i)));
            }
            return names.size() > 3;
        });
        System.out.println("Categories tab:");
        for (String line : names) {
            System.out.println("  " + line);
        }
    }

    private static void save(View screen, String file) throws Exception {
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
