package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.fenbetec.eshop2016android.Activity.CatePageActivity;
import com.fenbetec.eshop2016android.Activity.CatgPageDomainActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /** Taps a row of a list as a person would. */
    static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The names of the products a product list shows, in order. */
    static List<String> names(CatePageActivity page) {
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.lstStyleList)).getRefreshableView();
        List<String> names = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View name = row.findViewById(R.id.txtStyleItem);
            if (name != null) {
                names.add(((android.widget.TextView) name).getText().toString());
            }
        }
        return names;
    }

    /** Drags the list by dy pixels (down > 0 from its top, up < 0 from its bottom) and lets go. */
    static void pull(PullToRefreshListView view, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = dy > 0 ? 1 : view.getHeight() - 1;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 10, y + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    @Test
    public void aMenuTabListsItsCategoriesAndACategoryOpensItsProducts() {
        MainPage home = AppRun.start();
        home.findViewById(R.id.menuGroup).performClick();
        View menu = home.menuGroupFragment.getView();
        ListView tabs = menu.findViewById(R.id.listview);
        ListView categories = menu.findViewById(R.id.listviewTabMenu);
        tapRow(tabs, 1);
        AppRun.waitFor("the women's categories", () -> AppRun.shown(categories).contains("外套"));
        System.out.println("SHOWN menu " + AppRun.shown(menu));
        tapRow(categories, 0);
        Intent tops = AppRun.nextStarted(home);
        assertEquals(CatePageActivity.class.getName(), tops.getComponent().getClassName());
        assertEquals("C2001", tops.getStringExtra("cateID"));
        CatePageActivity page = AppRun.open(CatePageActivity.class, tops);
        AppRun.waitFor("the tops", () -> names(page).size() > 0);
        System.out.println("SHOWN tops " + names(page));
    }

    @Test
    public void aProductListSortsPagesAndOpensAProduct() {
        MainPage home = AppRun.start();
        home.findViewById(R.id.menuGroup).performClick();
        ListView tabs = home.menuGroupFragment.getView().findViewById(R.id.listview);
        tapRow(tabs, tabs.getAdapter().getCount() - 1);
        CatePageActivity page = AppRun.open(CatePageActivity.class, AppRun.nextStarted(home));
        AppRun.waitFor("page 1", () -> names(page).size() == 4);
        System.out.println("SHOWN all " + names(page));
        page.findViewById(R.id.price_btn).performClick();
        AppRun.waitFor("cheapest first", () -> names(page).size() == 4);
        System.out.println("SHOWN PA " + names(page));
        page.findViewById(R.id.price_btn).performClick();
        AppRun.waitFor("dearest first", () -> names(page).size() == 4);
        System.out.println("SHOWN PD " + names(page));
        page.findViewById(R.id.sales_btn).performClick();
        AppRun.waitFor("best sellers first", () -> names(page).size() == 4);
        System.out.println("SHOWN SD " + names(page));
        PullToRefreshListView list = page.findViewById(R.id.lstStyleList);
        ListView lv = list.getRefreshableView();
        System.out.println("SHOWN geometry " + list.getHeight() + " " + lv.getHeight() + " " + lv.getChildCount() + " " + lv.getCount() + " " + lv.getLastVisiblePosition());
        pull(list, -400);
        AppRun.waitFor("page 2", () -> names(page).size() == 7);
        System.out.println("SHOWN up " + names(page));
        pull(list, 400);
        AppRun.waitFor("page 1 again", () -> names(page).size() == 4);
        System.out.println("SHOWN down " + names(page));
        tapRow(list.getRefreshableView(), 0);
        Intent product = AppRun.nextStarted(page);
        assertEquals(ProductPageActivity.class.getName(), product.getComponent().getClassName());
    }
}
