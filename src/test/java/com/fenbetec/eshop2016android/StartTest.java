/*
 * Tests the app's start, switching the market, the update offer and leaving, each starting the app
 * with AppRun.start. Market, service address and the checked-update flag live in static
 * AppController state that the tests read and set directly. The @After hook drains background work
 * and lets the server publish its own data version again, so one test's setup does not carry into
 * the next.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.fenbetec.eshop2016android.Activity.LanguageActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.WaitingPage;
import com.fenbetec.eshop2016android.App.FenbetecApp;
import com.fenbetec.eshop2016android.Bean.MarketConfig;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;
import java.util.List;
import java.util.Locale;

import shopserver.ShopServer;

/** Open the app, choose the market, the update check, leave the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Granted in the update test before the app starts, so that the start does not stop at
     * permission prompts.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
        ShopServer.setPublishedVersion(null); // and the server publishes its data files' version again
    }

    @Test
    public void opensTheHomeWithTheMarketsTilesAndMenu() {
        MainPage home = AppRun.start();
        View screen = home.getWindow().getDecorView();

        List<String> shown = AppRun.shown(screen);
        assertTrue(shown.toString(), shown.contains("FENBETEC"));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Home", "Categories", "Orders", "Cart", "Me")));
        // Tiles show their titles in brackets; this one belongs to the CN market that the app
        // starts in.
        assertTrue(shown.toString(), shown.contains("[女装新品]"));
        assertFalse("HK's own tiles stay out of CN's home", shown.contains("[牛仔外套]"));

        home.findViewById(R.id.menuGroup).performClick();
        // The menu's categories load in the background, so the test waits for them instead of
        // reading once.
        AppRun.waitFor("the menu's categories", () -> AppRun.shown(screen).contains("T恤"));
    }

    @Test
    public void choosingAMarketSwitchesTheServiceTheLanguageAndTheHome() {
        MainPage home = AppRun.start();
        home.findViewById(R.id.profileLayout).performClick();
        home.findViewById(R.id.viewLanguage).performClick();
        LanguageActivity languages = AppRun.open(LanguageActivity.class, AppRun.nextStarted(home));

        List<MarketConfig> markets = FenbetecApp.getFenbetecApp().getMarketConfigList();
        // The row is found by its place in the app's own market list; if several rows match, the
        // last one wins.
        int hongKongEnglish = -1;
        for (int i = 0; i < markets.size(); i++) {
            if (markets.get(i).get_marketID().equals("HK") && markets.get(i).get_langID().equals("EN")) {
                hongKongEnglish = i;
            }
        }
        ListView list = (ListView) languages.findViewById(R.id.lvLanguage);
        // The row view comes from the adapter, and the position and id passed are both the index
        // found above.
        list.performItemClick(list.getAdapter().getView(hongKongEnglish, null, list), hongKongEnglish, hongKongEnglish);
        Intent restart = AppRun.nextStarted(languages);

        // The click has already switched market, service address and locale before the restart
        // intent is used.
        assertEquals("HK", AppController.GetMarketID());
        assertEquals("https://appsite.example/SVC/AppsFunc.svc", AppController.GetSvcUrl());
        assertEquals("https://appsite.example/SVC/AppsFunc.svc/rest/", GioUrl.getMarketHttpsUrl(AppController.GetMarketID()));
        assertEquals(Locale.ENGLISH.getLanguage(),
                RuntimeEnvironment.getApplication().getResources().getConfiguration().locale.getLanguage());

        // The restart goes through the waiting page, which opens a new home that shows Hong Kong's
        // English tiles.
        WaitingPage splash = AppRun.open(WaitingPage.class, restart);
        MainPage hongKong = AppRun.open(MainPage.class, AppRun.nextStarted(splash));
        List<String> shown = AppRun.shown(hongKong.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("[Denim jacket]"));
    }

    @Test
    public void aHigherPublishedVersionOffersTheUpdateAndTheSameOneDoesNot() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // A published version of 9.5 makes the app offer the update.
        ShopServer.setPublishedVersion("9.5");
        // The flag is cleared so that this start runs the check at all.
        AppController.SetCheckedUpdate(false);
        AppRun.start();
        // The check runs in the background, so the dialog has to be waited for.
        AppRun.waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update", shadowOf(offer).getTitle().toString());

        // Clearing the latest dialog lets the null check below see only what the second start
        // shows.
        ShadowAlertDialog.reset();
        ShopServer.setPublishedVersion(null);
        AppController.SetCheckedUpdate(false);
        MainPage home = AppRun.start();
        // The test waits for both the finished check and the drawn home before asserting that no
        // dialog came, or it could check too early.
        AppRun.waitFor("the check", () -> AppController.GetCheckedUpdate());
        AppRun.waitFor("the home's menu", () -> AppRun.shown(home.getWindow().getDecorView()).size() > 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backAsksAndConfirmingLeavesTheApp() {
        MainPage home = AppRun.start();
        // Back does not leave at once; it shows a dialog that asks first.
        home.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());

        SecurityManager before = System.getSecurityManager();
        // This manager allows every permission but throws when System.exit is called, so
        // confirming cannot end the JVM that runs the tests.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.waitFor("the home screen to close", home::isFinishing);
        } finally {
            // Restored in finally, so later tests run under the earlier manager even when the wait
            // fails.
            System.setSecurityManager(before);
        }
        // Leaving starts the launcher's home screen, an intent with CATEGORY_HOME.
        assertTrue(AppRun.nextStarted(home).hasCategory(Intent.CATEGORY_HOME));
    }
}
