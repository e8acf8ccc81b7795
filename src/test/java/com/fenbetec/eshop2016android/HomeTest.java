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
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Common.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** The tile a person sees under that name, somewhere in the view. */
    static View tile(View root, String name) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (name.equals(root.getTag(R.id.tag_linkName))) {
            return root;
        }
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
        assertNotNull(name + " in " + AppRun.shown(screen.getWindow().getDecorView()), tile);
        tile.performClick();
        return AppRun.nextStarted(screen);
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeTilesOpenTheirCategoryProductOrLandingPage() {
        MainPage home = AppRun.start();
        Intent cate = tap(home, "男士T恤");
        assertOpens(CatePageActivity.class, cate);
        assertEquals("C1001", cate.getStringExtra("cateID"));
        CatePageActivity list = AppRun.open(CatePageActivity.class, cate);
        AppRun.waitFor("the T-shirts", () -> AppRun.shown(list.getWindow().getDecorView()).contains("圆领T恤"));

        Intent product = tap(home, "牛津纺衬衫");
        assertOpens(ProductPageActivity.class, product);
        assertEquals("01040102000", product.getStringExtra("styleid"));

        Intent landing = tap(home, "女装新品");
        assertOpens(CatgPageDomainActivity.class, landing);

        Intent women = tap(home, "女士");
        assertOpens(CatePageActivity.class, women);
        assertEquals("Brand:;SysCate:;Gender:0;Size:;CustomCate:;Search:", women.getStringExtra("filter"));
        assertEquals("0", AppController.getPeopleSelectedID());
    }

    @Test
    public void aLandingPageShowsItsGroupsAndOpensTheirTiles() {
        MainPage home = AppRun.start();
        CatgPageDomainActivity landing = AppRun.open(CatgPageDomainActivity.class, tap(home, "女装新品"));
        System.out.println("SHOWN landing " + AppRun.shown(landing.getWindow().getDecorView()));
        Intent tops = tap(landing, "上衣");
        assertOpens(CatePageActivity.class, tops);
        assertEquals("C2001", tops.getStringExtra("cateID"));
        assertOpens(ProductPageActivity.class, tap(landing, "亚麻连衣裙"));
    }

    @Test
    public void aPushedLinkOpensItsProduct() {
        AppController.map = new java.util.HashMap<>();
        AppController.map.put("activity", "productPage");
        AppController.map.put("Id", "01040101000");
        try {
            MainPage home = AppRun.start();
            Intent next = AppRun.nextStarted(home);
            assertOpens(ProductPageActivity.class, next);
            assertEquals("01040101000", next.getStringExtra("styleid"));
        } finally {
            AppController.map = null;
        }
    }
}
