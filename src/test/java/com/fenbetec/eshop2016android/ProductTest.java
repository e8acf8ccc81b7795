/*
 * Exercises the product page and the screens it opens, using Robolectric: choosing a size with its
 * price, stock and quantity cap; the detail tabs; the full-screen photo browser and its result;
 * the size chart; the share sheet in two markets; and a product with no colours. product opens the
 * page the way a product list does, by a style id in the "styleid" extra. row builds and binds one
 * recycler row directly from the adapter, tab selects a detail tab and waits until its list is
 * filled, and shownPage finds the pager child that is in view. AppRun supplies starting, waiting
 * and opening of screens.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fenbetec.eshop2016android.Activity.AllStyleActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ProductImageBrowser;
import com.fenbetec.eshop2016android.Activity.ProductInfoDetailActivity;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Activity.ProductSealPhotoActivity;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Control.photoview.PhotoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    /**
     * Set in start; the market test replaces it after it changes the market.
     */
    private MainPage home;

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    @Before
    public void start() {
        // a person's taps put the screen in touch mode, where lists keep no selection of their own
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Runs after touch mode is set, so the app starts in touch mode.
        home = AppRun.start();
    }

    /** A product page as a product list opens it. */
    private ProductPageActivity product(String styleID) {
        Intent intent = new Intent(home, ProductPageActivity.class).putExtra("styleid", styleID);
        return AppRun.open(ProductPageActivity.class, intent);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void tapCell(GridView grid, int position) {
        // Builds a fresh cell view from the adapter and passes the position as the item id too;
        // performItemClick runs the grid's item listener with them.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void pickingAColourAndSizeShowsPriceAndStockAndCapsTheQuantity() {
        ProductPageActivity page = product("02040102000");
        AppRun.waitFor("the sizes", () -> page.findViewById(R.id.product_grdSize) != null);
        GridView sizes = page.findViewById(R.id.product_grdSize);
        View screen = page.getWindow().getDecorView();
        // Adding before any size is chosen is refused with the size reminder toast.
        page.findViewById(R.id.btnAdd).performClick();
        assertEquals(page.getString(R.string.Size_Remind), ShadowToast.getTextOfLatestToast());

        tapCell(sizes, 1);
        AppRun.waitFor("the stock", () -> text(screen, R.id.tvSkuOnhand).startsWith(page.getString(R.string.skuOnHand)));
        // The stock is the number after the prefix; for example, if the label reads the prefix
        // followed by 5, stock is 5.
        int stock = Integer.parseInt(text(screen, R.id.tvSkuOnhand).substring(page.getString(R.string.skuOnHand).length()));
        assertEquals("239.0", text(screen, R.id.txtProduct_Nprice));
        // The quantity starts at 1, so stock minus one taps reach the stock; with stock 5 that is
        // 4 taps, up to 5.
        for (int i = 1; i < stock; i++) {
            page.findViewById(R.id.btnAdd).performClick();
        }
        assertEquals(String.valueOf(stock), text(screen, R.id.tvProductNum));
        // One more tap over the stock is refused with a toast, and the quantity stays at the
        // stock.
        page.findViewById(R.id.btnAdd).performClick();
        assertEquals(page.getString(R.string.numOverSku), ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(stock), text(screen, R.id.tvProductNum));
    }

    /** Row position of a recycler list, made and bound as the list makes it. */
    private static View row(RecyclerView list, int position) {
        // Creates and binds a holder outside the list's own layout, so rows that are not laid out
        // can still be read and clicked.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The recycler list of the detail tab at that position, once filled. */
    private static RecyclerView tab(ProductInfoDetailActivity details, int position, int listId) {
        ((TabLayout) details.findViewById(R.id.tabTitle)).getTabAt(position).select();
        ViewPager pager = details.findViewById(R.id.viewPager);
        // Waits until the pager shows the tab and that tab's fragment has a view, because the
        // fragment's view is null until it is created.
        AppRun.waitFor("tab " + position, () -> pager.getCurrentItem() == position
                && ((ProductInfoDetailActivity.DetailFragmentAdapter) pager.getAdapter()).getItem(position).getView() != null);
        RecyclerView list = ((ProductInfoDetailActivity.DetailFragmentAdapter) pager.getAdapter()).getItem(position).getView().findViewById(listId);
        // Returns only once the tab's list has an adapter with at least one row.
        AppRun.waitFor("the list of tab " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void detailsShowTheDescriptionReviewsSuggestionsAndMatchingStyles() {
        ProductPageActivity page = product("01040101000");
        AppRun.waitFor("the product", () -> page.findViewById(R.id.viewProductDetail).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.viewProductDetail).performClick();
        Intent intent = AppRun.nextStarted(page);
        // The detail screen gets the page's current colour id as an extra.
        assertEquals("08", intent.getStringExtra(ProductInfoDetailActivity.COLOR_ID));
        ProductInfoDetailActivity details = AppRun.open(ProductInfoDetailActivity.class, intent);

        RecyclerView photos = tab(details, 0, R.id.recyclerView);
        assertTrue(AppRun.shown(row(photos, 0)).contains("100% cotton"));
        // The image in the third row opens the zoom screen; the test checks it shows the image in
        // a PhotoView.
        row(photos, 2).findViewById(R.id.imageitem_img).performClick();
        Intent seal = AppRun.nextStarted(details);
        ProductSealPhotoActivity zoom = AppRun.open(ProductSealPhotoActivity.class, seal);
        assertTrue(zoom.findViewById(R.id.imageitem_img) instanceof PhotoView);

        RecyclerView reviews = tab(details, 1, R.id.rvTopic);
        assertTrue(AppRun.shown(row(reviews, 0)).contains("Soft and fits true to size."));

        RecyclerView suggested = tab(details, 2, R.id.rvSuggestStyle);
        assertTrue(AppRun.shown(row(suggested, 0)).contains("斜纹长裤"));
        // Tapping a suggested style starts a product page for that style id.
        row(suggested, 0).performClick();
        assertEquals("01040103000", AppRun.nextStarted(details).getStringExtra("styleid"));

        RecyclerView matching = tab(details, 3, R.id.rvMatchup);
        assertTrue(AppRun.shown(row(matching, 0)).contains("牛津纺衬衫"));
        row(matching, 0).performClick();
        assertEquals("01040102000", AppRun.nextStarted(details).getStringExtra("styleid"));
    }

    /** The page a pager shows now, once laid out. */
    private static View shownPage(ViewPager pager) {
        // A one-element array, so the lambda can hand the found page back out.
        View[] page = new View[1];
        AppRun.waitFor("the page shown", () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                // A child whose left edge equals the pager's scroll offset is the one in view; for
                // example, with width 1080 the page at item 1 sits at left 1080 while scrollX is
                // 1080. Width above 0 makes sure the pager has been laid out.
                if (pager.getWidth() > 0 && child.getLeft() == pager.getScrollX()) {
                    page[0] = child;
                }
            }
            // When several children match, the last one in child order is kept.
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void aPhotoOpensFullScreenAndBackReturnsThePageShownThere() {
        ProductPageActivity page = product("01040101000");
        AppRun.waitFor("the photos", () -> page.findViewById(R.id.product_viewPager) != null);
        ViewPager photos = page.findViewById(R.id.product_viewPager);
        // The photo pager starts on item 1, not item 0.
        assertEquals(1, photos.getCurrentItem());
        shownPage(photos).performClick();
        // The browser is started for a result, and the request intent is kept to deliver the
        // result back later.
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        // Built with Robolectric's controller rather than AppRun.open, so that recreate is
        // available.
        org.robolectric.android.controller.ActivityController<ProductImageBrowser> shown =
                org.robolectric.Robolectric.buildActivity(ProductImageBrowser.class, opened.intent).setup();
        assertEquals(1, ((ViewPager) shown.get().findViewById(R.id.ProductImageBrowser_ViewPager)).getCurrentItem());
        ProductImageBrowser browser = shown.recreate().get(); // the phone turned: the photos are still there
        ViewPager full = browser.findViewById(R.id.ProductImageBrowser_ViewPager);
        // Needs more than two photos, so that item 2 exists.
        assertTrue(full.getAdapter().getCount() > 2);
        full.setCurrentItem(2);
        // Back finishes the browser and sets a result; delivering it moves the page's pager to the
        // photo shown at that moment, 2.
        browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(browser.isFinishing());
        shadowOf(page).receiveResult(opened.intent, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        assertEquals(2, photos.getCurrentItem());
    }

    @Test
    public void theSizeChartListsEachSizesMeasurements() {
        ProductPageActivity page = product("01040101000");
        AppRun.waitFor("the product", () -> page.findViewById(R.id.viewSizeChart) != null);
        page.findViewById(R.id.viewSizeChart).performClick();
        AllStyleActivity chart = AppRun.open(AllStyleActivity.class, AppRun.nextStarted(page));
        // Waits for the data list's adapter, since the size list and the data list fill together.
        AppRun.waitFor("the chart", () -> chart.findViewById(R.id.rvAllStyleData) != null
                && ((RecyclerView) chart.findViewById(R.id.rvAllStyleData)).getAdapter() != null);
        RecyclerView sizes = chart.findViewById(R.id.rvAllStyle);
        RecyclerView data = chart.findViewById(R.id.rvAllStyleData);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < data.getAdapter().getItemCount(); i++) {
            // Collects every cell of every data row in order: each row is one measurement name
            // followed by one value per size.
            cells.addAll(AppRun.shown(row(data, i)));
        }
        assertEquals(Arrays.asList("S", "M", "L"), AppRun.shown(sizes));
        // The values keep a trailing space, as the chart shows them.
        assertEquals(Arrays.asList("Chest", "96 ", "100 ", "104 ", "Length", "66 ", "68 ", "70 "), cells);
        assertEquals(chart.getString(R.string.Measurement) + "(CM)", text(chart.getWindow().getDecorView(), R.id.tvMeasurement));
    }

    @Test
    public void shareOffersTheInstalledAppsAndCopiesTheLink() {
        ProductPageActivity page = product("01040101000");
        AppRun.waitFor("the product", () -> page.findViewById(R.id.product_btnShare) != null);
        page.findViewById(R.id.product_btnShare).performClick();
        // The share sheet is the latest dialog shown.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        GridView targets = sheet.findViewById(R.id.share_gridView);
        assertEquals(Collections.singletonList("link"), AppRun.shown(targets)); // WeChat is not installed
        // The only cell is the link target; tapping it copies the product link and shows a toast.
        tapCell(targets, 0);
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://m3.store.example/CN/zh-CN/Product/01040101000/08", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(page.getString(R.string.share_link), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inHongKongShareOffersTheInstalledWhatsAppAndFacebook() {
        // Both packages are registered in the shadow package manager, so the app finds them
        // installed.
        for (String app : new String[]{"com.whatsapp", "com.facebook.katana"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            shadowOf(home.getPackageManager()).installPackage(info);
        }
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.INTERNET); // granted at install
        // The market change takes effect on a fresh start of the home screen, which reloads the
        // share list.
        AppRun.useMarket(RuntimeEnvironment.getApplication(), "HK", null);
        home = AppRun.start();
        // The product page is opened only after the share list has loaded.
        AppRun.waitFor("the share targets", () -> AppController.get_shareList().contains("facebook"));
        ProductPageActivity page = product("01040101000");
        AppRun.waitFor("the product", () -> page.findViewById(R.id.product_btnShare) != null);
        page.findViewById(R.id.product_btnShare).performClick();
        GridView targets = ShadowDialog.getLatestDialog().findViewById(R.id.share_gridView);
        assertEquals(Arrays.asList("whatsapp", "facebook", "link"), AppRun.shown(targets));
        // Each call removes one started intent; the loop empties the queue, so the next intent
        // read is the one the tap starts.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // the screens started before the share (the permission request)
        }
        tapCell(targets, 0);
        // The first cell starts an intent bound to the messaging app's package, carrying the
        // product name and the market's link.
        Intent whatsapp = shadowOf(page).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("圓領T恤 http://m3.store.example/HK/zh-CHT/Product/01040101000/08", whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        tapCell(targets, 1); // the Facebook SDK's share dialog
        assertEquals("com.facebook.FacebookActivity", AppRun.nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void aProductWithNoColoursShowsTheMaintenancePage() {
        // A style with no colours shows the maintenance text, both as a toast and on the page.
        ProductPageActivity page = product("01040199000");
        AppRun.waitFor("the maintenance page",
                () -> page.getString(R.string.productMaintenance).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppRun.shown(page.getWindow().getDecorView()).contains(page.getString(R.string.productMaintenance)));
    }
}
