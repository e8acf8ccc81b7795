/*
 * Exercises the menu's category lists and the product list screen. Each test starts the app, opens
 * the menu, taps rows, and follows the intents those taps start, checking their extras or opening
 * the target screen. Static helpers read product names out of the pull-to-refresh list, tap rows,
 * find views by their text, and drive drag gestures. Each check waits on what the screen shows,
 * because lists fill from the server in the background. The after hook drains background work
 * between tests.
 */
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
import com.fenbetec.eshop2016android.Activity.FilterActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * There is no before hook here: each test calls AppRun.start itself, which starts the server and
 * goes from the splash screen to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /** Taps a row of a list as a person would. */
    static void tapRow(ListView list, int position) {
        // The adapter's freshly made view for that position serves as the tapped row, and the
        // position doubles as the id. No layout pass is needed, so rows that are off screen can be
        // tapped too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The names of the products a product list shows, in order. */
    static List<String> names(CatePageActivity page) {
        // The product rows live in the ListView inside the pull-to-refresh wrapper, not in the
        // wrapper itself.
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.lstStyleList)).getRefreshableView();
        List<String> names = new ArrayList<>();
        // With no adapter yet, the loop stops at once and yields an empty list, so callers can
        // poll before the first page arrives.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View name = row.findViewById(R.id.txtStyleItem);
            // Rows lacking the name view are skipped rather than failing the read.
            if (name != null) {
                names.add(((android.widget.TextView) name).getText().toString());
            }
        }
        return names;
    }

    /** Drags the list by dy pixels (down > 0 from its top, up < 0 from its bottom) and lets go. */
    static void pull(PullToRefreshListView view, float dy) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down one pixel inside the edge it pulls away from: the top for a
        // downward pull, the bottom for an upward one.
        float y = dy > 0 ? 1 : view.getHeight() - 1;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // The drag is five moves of a fifth of dy, 10 ms apart. With dy = −400 on a list h pixels
        // tall, the finger goes from h − 1 to h − 401 and lifts at 60 ms.
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 10, y + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    /** The menu tab at that position of the left list, with its categories loaded in the right list. */
    private static ListView menuTab(MainPage home, int position, String shownCategory) {
        // Clicking the menu group shows the menu fragment, whose left list holds the tabs.
        home.findViewById(R.id.menuGroup).performClick();
        View menu = home.menuGroupFragment.getView();
        tapRow(menu.findViewById(R.id.listview), position);
        ListView categories = menu.findViewById(R.id.listviewTabMenu);
        // Waits for a category known to belong to that tab, since the right list fills only after
        // the tab's data loads.
        AppRun.waitFor(shownCategory, () -> AppRun.shown(categories).contains(shownCategory));
        return categories;
    }

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    @Test
    public void aMenuTabListsItsCategoriesAndACategoryOpensItsProducts() {
        MainPage home = AppRun.start();
        ListView categories = menuTab(home, 1, "外套");
        // Only visible views are collected, so the list reads exactly these five names, in order.
        assertEquals(Arrays.asList("上衣", "外套", "连衣裙", "女装新品", "全部款式"), AppRun.shown(categories));
        tapRow(categories, 0);
        Intent tops = AppRun.nextStarted(home);
        // Row 0's id and name travel as extras to the product list, which then loads only that
        // category's single style.
        assertEquals("C2001", tops.getStringExtra("cateID"));
        assertEquals("上衣", tops.getStringExtra("cateName"));
        CatePageActivity page = AppRun.open(CatePageActivity.class, tops);
        AppRun.waitFor("the tops", () -> names(page).equals(Collections.singletonList("罗纹T恤")));
    }

    @Test
    public void allItemsOpensTheTabsBrandAndGenderAndALandingCategoryItsPage() {
        MainPage home = AppRun.start();
        ListView categories = menuTab(home, 1, "外套");
        // Row 4 is the all-items row. Instead of one category it passes a filter string fixing
        // brand GIO and gender 0, with the other fields empty.
        tapRow(categories, 4);
        Intent all = AppRun.nextStarted(home);
        assertEquals("女装", all.getStringExtra("cateName"));
        assertEquals("Brand:GIO;SysCate:;Gender:0;Size:;CustomCate:;Search:", all.getStringExtra("filter"));
        // Row 3 opens the domain page instead of a product list.
        tapRow(categories, 3);
        assertEquals(CatgPageDomainActivity.class.getName(), AppRun.nextStarted(home).getComponent().getClassName());
    }

    /** The shown view with that text, once the screen shows it. */
    static View withText(View root, String text) {
        View[] found = new View[1];
        // Polls with the looper running until find returns a view. The array carries the match out
        // of the lambda.
        AppRun.waitFor(text, () -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    private static View find(View view, String text) {
        // Hidden views cut off their whole subtree, so text inside an invisible or gone parent
        // never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches only the whole text. A TextView whose text merely contains the target is passed
        // over.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View hit = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The product list of the menu's last row, which lists everything. */
    private static CatePageActivity everything(MainPage home) {
        home.findViewById(R.id.menuGroup).performClick();
        ListView tabs = home.menuGroupFragment.getView().findViewById(R.id.listview);
        // The last tab is taken from the adapter's count, so the helper does not depend on how
        // many tabs the menu has.
        tapRow(tabs, tabs.getAdapter().getCount() - 1);
        CatePageActivity page = AppRun.open(CatePageActivity.class, AppRun.nextStarted(home));
        // Four names mean the first page has arrived. Page 2 adds three more, as the sorting test
        // shows.
        AppRun.waitFor("page 1", () -> names(page).size() == 4);
        return page;
    }

    @Test
    public void theFilterScreenReloadsTheListWithTheBrandGenderAndCategoryPicked() {
        CatePageActivity page = everything(AppRun.start());
        page.findViewById(R.id.filter_btn).performClick();
        // The filter opens for a result. Keeping its request intent lets the test hand the result
        // back to the list below.
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = org.robolectric.Shadows.shadowOf(page).getNextStartedActivityForResult();
        FilterActivity filter = AppRun.open(FilterActivity.class, opened.intent);
        // The gender, brand and category are picked by their shown labels. withText waits until
        // each one is visible before it is clicked.
        withText(filter.getWindow().getDecorView(), filter.getString(R.string.Filter_people_woman)).performClick();
        withText(filter.getWindow().getDecorView(), "GIO").performClick();
        withText(filter.getWindow().getDecorView(), "连衣裙").performClick();
        filter.findViewById(R.id.Filter_searchBtn).performClick();
        // The search button finishes the filter screen and puts the picks in its result intent.
        assertTrue(filter.isFinishing());
        assertEquals("GIO", org.robolectric.Shadows.shadowOf(filter).getResultIntent().getStringExtra("brand"));
        // Robolectric does not deliver activity results by itself, so the filter's result code and
        // intent are passed to the list by hand.
        org.robolectric.Shadows.shadowOf(page).receiveResult(opened.intent,
                org.robolectric.Shadows.shadowOf(filter).getResultCode(), org.robolectric.Shadows.shadowOf(filter).getResultIntent());
        // Only one style matches all three picks, so the reloaded list holds that single name.
        AppRun.waitFor("the women's dresses", () -> names(page).equals(java.util.Arrays.asList("亚麻连衣裙")));
    }

    @Test
    public void aProductListSortsPagesAndOpensAProduct() {
        CatePageActivity page = everything(AppRun.start());
        // The first price click sorts cheapest first and the second reverses the order. Each time
        // the list reloads to the first page of four.
        page.findViewById(R.id.price_btn).performClick();
        AppRun.waitFor("cheapest first", () -> names(page).equals(Arrays.asList("圆领T恤", "罗纹T恤", "牛津纺衬衫", "斜纹长裤")));
        page.findViewById(R.id.price_btn).performClick();
        AppRun.waitFor("dearest first", () -> names(page).equals(Arrays.asList("牛仔外套", "经典针织", "亚麻连衣裙", "牛津纺衬衫")));
        page.findViewById(R.id.sales_btn).performClick();
        List<String> bestSellers = Arrays.asList("斜纹长裤", "圆领T恤", "罗纹T恤", "牛津纺衬衫");
        AppRun.waitFor("best sellers first", () -> names(page).equals(bestSellers));

        PullToRefreshListView list = page.findViewById(R.id.lstStyleList);
        ListView rows = list.getRefreshableView();
        // Selecting row 3 scrolls to the last row, so the upward pull counts as being at the
        // list's end.
        rows.setSelection(3);
        AppRun.waitFor("the end of the list", () -> rows.getLastVisiblePosition() == 3);
        // Pulling up 400 pixels from the bottom loads page 2 and appends its three styles after
        // the first four, in the same best-seller order.
        pull(list, -400);
        AppRun.waitFor("page 2", () -> names(page).equals(Arrays.asList("斜纹长裤", "圆领T恤", "罗纹T恤", "牛津纺衬衫", "亚麻连衣裙", "牛仔外套", "经典针织")));
        rows.setSelection(0);
        AppRun.waitFor("the top of the list", () -> rows.getFirstVisiblePosition() == 0);
        // Pulling down from the top refreshes the list, replacing both pages with page 1 alone.
        pull(list, 400);
        AppRun.waitFor("page 1 again", () -> names(page).equals(bestSellers));

        // Row 0 of the best sellers opens its product page with style id 01040103000.
        tapRow(rows, 0);
        Intent product = AppRun.nextStarted(page);
        assertEquals(ProductPageActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("01040103000", product.getStringExtra("styleid"));
    }
}
