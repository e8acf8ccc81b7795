/*
 * Robolectric tests that start the home screen through AppRun, tap its tiles and shortcut row, and
 * check which screen each tap starts and with what extras. tile searches the window for a visible
 * view whose tag_linkName tag equals a name, tap clicks that view and returns the intent it
 * started, and shortcut does the same for a view found by id. Several tests switch market with
 * AppRun.useMarket and then call AppRun.start again, so the market must be set before the start
 * that should load its pages. Background work is drained after each test.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fenbetec.eshop2016android.Activity.CatePageActivity;
import com.fenbetec.eshop2016android.Activity.CatgPageDomainActivity;
import com.fenbetec.eshop2016android.Activity.FilterActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Activity.SignInActivity;
import com.fenbetec.eshop2016android.Activity.StoreGoogleMapAddressActivity;
import com.fenbetec.eshop2016android.Activity.StoreListAddressActivity;
import com.fenbetec.eshop2016android.Common.AppController;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** The tile a person sees under that name, somewhere in the view. */
    static View tile(View root, String name) {
        // A hidden view hides its whole subtree, so the search stops here rather than finding a
        // tile the user cannot see.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The name is the receiver of equals, so a view with no tag simply fails to match instead
        // of throwing.
        if (name.equals(root.getTag(R.id.tag_linkName))) {
            return root;
        }
        // Depth-first in child order; the instanceof check sits in the loop condition, so a plain
        // View runs no iterations. The first match wins, so of two visible tiles with the same
        // name the earlier one in tree order is returned.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = tile(((ViewGroup) root).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the named tile of the screen and returns the screen that it starts. */
    static Intent tap(Activity screen, String name) {
        View tile = tile(screen.getWindow().getDecorView(), name);
        // The failure message carries everything AppRun.shown reads from the screen, so a missing
        // tile reports what was there instead.
        assertNotNull(name + " in " + AppRun.shown(screen.getWindow().getDecorView()), tile);
        tile.performClick();
        // The click only starts an intent, and the started screen is not built; tests that need it
        // pass this intent to AppRun.open.
        return AppRun.nextStarted(screen);
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        // Matches by class name through getComponent, so an intent without a component fails with
        // a NullPointerException rather than an assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    @Test
    public void homeTilesOpenTheirCategoryProductOrLandingPage() {
        MainPage home = AppRun.start();
        Intent cate = tap(home, "男士T恤");
        assertOpens(CatePageActivity.class, cate);
        assertEquals("C1001", cate.getStringExtra("cateID"));
        CatePageActivity list = AppRun.open(CatePageActivity.class, cate);
        // The list fills after loading, so the product name is polled with waitFor instead of
        // being asserted at once.
        AppRun.waitFor("the T-shirts", () -> AppRun.shown(list.getWindow().getDecorView()).contains("圆领T恤"));

        // home is still the same screen, so each later tap on it reads the next intent it starts.
        Intent product = tap(home, "牛津纺衬衫");
        assertOpens(ProductPageActivity.class, product);
        assertEquals("01040102000", product.getStringExtra("styleid"));

        Intent landing = tap(home, "女装新品");
        assertOpens(CatgPageDomainActivity.class, landing);

        Intent women = tap(home, "女士");
        assertOpens(CatePageActivity.class, women);
        // The gender tile carries a filter string instead of a category id; Gender:0 in it matches
        // the person id "0" stored in AppController.
        assertEquals("Brand:;SysCate:;Gender:0;Size:;CustomCate:;Search:", women.getStringExtra("filter"));
        assertEquals("0", AppController.getPeopleSelectedID());
    }

    /** Taps a shortcut of the home screen's row and returns the screen that it starts. */
    static Intent shortcut(MainPage home, int id) {
        // The view is found by id, not by tile, so it is clicked even when hidden; the test checks
        // its height separately.
        home.findViewById(id).performClick();
        return AppRun.nextStarted(home);
    }

    @Test
    public void theShortcutRowOpensMenWomenSaleStoresAndCheckIn() {
        MainPage home = AppRun.start();
        // A height above zero shows the shortcut row was actually laid out.
        assertTrue(home.findViewById(R.id.rbItem0).getHeight() > 0);
        Intent men = shortcut(home, R.id.rbItem0);
        assertOpens(CatePageActivity.class, men);
        assertEquals("男装", men.getStringExtra("cateName"));
        // Men and women differ only in Gender, 1 against 0, and cateName.
        assertEquals("Brand:GIO;SysCate:;Gender:1;Size:;CustomCate:;Search:", men.getStringExtra("filter"));
        Intent women = shortcut(home, R.id.rbItem1);
        assertEquals("女装", women.getStringExtra("cateName"));
        assertEquals("Brand:GIO;SysCate:;Gender:0;Size:;CustomCate:;Search:", women.getStringExtra("filter"));
        Intent sale = shortcut(home, R.id.rbItem2);
        assertOpens(CatgPageDomainActivity.class, sale);
        CatgPageDomainActivity landing = AppRun.open(CatgPageDomainActivity.class, sale);
        assertNotNull(tile(landing.getWindow().getDecorView(), "全部特惠"));
        // In the default market the fourth shortcut opens the store list and the fifth sign-in; in
        // HK the fourth opens the map screen instead.
        assertOpens(StoreListAddressActivity.class, shortcut(home, R.id.rbItem3));
        assertOpens(SignInActivity.class, shortcut(home, R.id.rbItem4));

        AppRun.useMarket(RuntimeEnvironment.getApplication(), "TW", null); // the splash loads TW's pages, in TC
        // A fresh start is needed so the splash loads the TW pages; the same shortcut then shows a
        // landing page with a different tile name.
        landing = AppRun.open(CatgPageDomainActivity.class, shortcut(AppRun.start(), R.id.rbItem2));
        assertNotNull(tile(landing.getWindow().getDecorView(), "男裝"));
    }

    @Test
    public void inHongKongSaleOpensItsSaleCategoryWithTheFilterBar() {
        // The app is started once before useMarket, which is handed the application; the second
        // start then runs in HK.
        AppRun.start();
        AppRun.useMarket(RuntimeEnvironment.getApplication(), "HK", null);
        MainPage home = AppRun.start();
        Intent sale = shortcut(home, R.id.rbItem2);
        // In HK the sale shortcut opens a category list with its own id, not a landing page.
        assertOpens(CatePageActivity.class, sale);
        assertEquals("Z04800", sale.getStringExtra("cateID"));
        CatePageActivity list = AppRun.open(CatePageActivity.class, sale);
        assertEquals(View.VISIBLE, list.findViewById(R.id.filter_top_Linear).getVisibility());
        // List equality checks order too, so the products must arrive in exactly this sequence.
        AppRun.waitFor("the sale products", () -> CategoryTest.names(list).equals(Arrays.asList("圓領T恤", "斜紋長褲", "亞麻連身裙")));
        list.findViewById(R.id.filter_btn).performClick();
        assertOpens(FilterActivity.class, AppRun.nextStarted(list));
        assertOpens(StoreGoogleMapAddressActivity.class, shortcut(home, R.id.rbItem3));
    }

    @Test
    public void withNoHomeGroupsTheReloadPanelShowsAndReloads() {
        AppRun.start();
        AppRun.useMarket(RuntimeEnvironment.getApplication(), "AU", null); // its home page has no groups
        AppController.set_domainGroup(null); // a new process: nothing loaded before its start
        MainPage home = AppRun.start();
        View panel = home.findViewById(R.id.rlReLoad);
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.performClick();
        // AU's home has no groups, so the reload fails again; the toast is matched against the
        // reloadFail text and the panel must stay visible.
        AppRun.waitFor("the reload", () -> home.getString(R.string.reloadFail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void aLandingPageShowsItsGroupsAndOpensTheirTiles() {
        MainPage home = AppRun.start();
        CatgPageDomainActivity landing = AppRun.open(CatgPageDomainActivity.class, tap(home, "女装新品"));
        Intent tops = tap(landing, "上衣");
        assertOpens(CatePageActivity.class, tops);
        assertEquals("C2001", tops.getStringExtra("cateID"));
        assertOpens(ProductPageActivity.class, tap(landing, "亚麻连衣裙"));
    }

    @Test
    public void aPushedLinkOpensItsProduct() {
        // AppController.map is static, so the finally resets it to null; left set, it would make
        // every later start open this product.
        AppController.map = new java.util.HashMap<>();
        AppController.map.put("activity", "productPage");
        AppController.map.put("Id", "01040101000");
        try {
            MainPage home = AppRun.start();
            // No tap: starting the home screen alone is expected to start the product page from
            // the pushed values.
            Intent next = AppRun.nextStarted(home);
            assertOpens(ProductPageActivity.class, next);
            assertEquals("01040101000", next.getStringExtra("styleid"));
        } finally {
            AppController.map = null;
        }
    }
}
