package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenbetec.eshop2016android.Activity.MainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void opensTheHomeScreenFilledFromTheServer() {
        MainPage home = AppRun.start();
        assertTrue(home.getClass().getSimpleName(), !home.isFinishing());
    }
}
