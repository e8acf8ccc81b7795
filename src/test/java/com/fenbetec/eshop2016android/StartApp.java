package com.fenbetec.eshop2016android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenbetec.eshop2016android.Activity.MainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The program's start (README): the stand-in server, then the app from its launcher under Robolectric.
 * It prints what the home screen shows and saves a picture of it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        AppRun.waitFor("the menu", () -> AppRun.shown(screen).size() > 0);
        System.out.println("Home screen:");
        for (String line : AppRun.shown(screen)) {
            System.out.println("  " + line);
        }
        save(screen, "target/home.png");
        home.findViewById(R.id.menuGroup).performClick();
        AppRun.waitFor("the categories", () -> AppRun.shown(screen).size() > 7);
        System.out.println("Categories tab:");
        for (String line : AppRun.shown(screen)) {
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
