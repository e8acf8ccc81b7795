/*
 * Tests store stock, bar codes and scanned tags, most of them in the Hong Kong English market that
 * startIn switches to. typeScreen follows the home's shortcut through the scanner to the screen
 * where a code is typed; query submits a code, and the stock screen it opens loads its stores in
 * the background. The helpers therefore wait on the texts AppRun.shown reads, and the tall screen
 * qualifier lets the stores' list lay out every row. The @After hook drains background work so
 * that no reload reaches the next test.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.Spinner;

import com.fenbetec.eshop2016android.Activity.CatePageActivity;
import com.fenbetec.eshop2016android.Activity.InputSkuToqueryActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Activity.QRCodeActivity;
import com.fenbetec.eshop2016android.Activity.ScannerBarcodeActivity;
import com.fenbetec.eshop2016android.Activity.StoreGoogleMapAddressActivity;
import com.fenbetec.eshop2016android.Activity.StoresInvetoryActivity;
import com.fenbetec.eshop2016android.Common.AppController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Store stock, scanning, and the HK "SKU inventory" shortcut of the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall screen: the stores' list shows all its rows
public class StockTest {

    /** The app started, switched to a market and language (as the language screen switches them) and started again. */
    static MainPage startIn(String market, String lang) {
        // The first start sets the app up; useMarket then changes its market and language, and
        // only the second start builds a home under them.
        AppRun.start();
        AppRun.useMarket(RuntimeEnvironment.getApplication(), market, lang);
        return AppRun.start();
    }

    /** The bar code screen, reached from the Hong Kong home's "SKU inventory" shortcut through the scanner. */
    private static InputSkuToqueryActivity typeScreen() {
        MainPage home = startIn("HK", "EN");
        View shortcut = home.findViewById(R.id.rbSkuInventory);
        // The shortcut must be visible in this market, so the click below goes to a shown view.
        assertEquals(View.VISIBLE, shortcut.getVisibility());
        shortcut.performClick();
        ScannerBarcodeActivity scanner = AppRun.open(ScannerBarcodeActivity.class, AppRun.nextStarted(home));
        scanner.findViewById(R.id.btnInputSku).performClick();
        // The scanner's button opens the screen for typing a bar code.
        return AppRun.open(InputSkuToqueryActivity.class, AppRun.nextStarted(scanner));
    }

    private static void query(InputSkuToqueryActivity input, String code) {
        // Nothing is awaited here; callers read the next started screen or a toast.
        AppRun.type(input, R.id.et_inputsku, code);
        input.findViewById(R.id.btn_certain_query).performClick();
    }

    /** The stores the stock screen lists, once it lists some. */
    private static List<String> stores(StoresInvetoryActivity stock, String expected) {
        RecyclerView list = stock.findViewById(R.id.recyclerView);
        // The stores arrive after the screen opens, so the texts are read only once the expected
        // store appears.
        AppRun.waitFor("the stores", () -> AppRun.shown(list).contains(expected));
        return AppRun.shown(list);
    }

    /** Waits until the list shows one text and not the other (each change reloads the stores, in stock only). */
    private static void showsWithout(View list, String shown, String notShown) {
        // Both conditions are needed, since the previous stores can still be shown until the
        // reload ends.
        AppRun.waitFor(shown + " without " + notShown,
                () -> AppRun.shown(list).contains(shown) && !AppRun.shown(list).contains(notShown));
    }

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    @Test
    public void aTypedBarCodeFromTheHongKongShortcutShowsItsStoreStock() {
        InputSkuToqueryActivity input = typeScreen();
        query(input, "0104010108M"); // crew-neck tee, navy, M
        StoresInvetoryActivity stock = AppRun.open(StoresInvetoryActivity.class, AppRun.nextStarted(input));
        assertTrue(input.isFinishing());
        List<String> shown = stores(stock, "Mong Kok");
        assertTrue(shown.toString(), shown.containsAll(List.of("Crew-neck tee", "79.0", "Navy", "M", "Causeway Bay", "Plenty", "Few left")));
        // The screen logs its requests under its class name; only those that carry customerToken=
        // are kept.
        List<String> asked = org.robolectric.shadows.ShadowLog.getLogsForTag("StoresInvetoryActivity").stream()
                .map(item -> item.msg).filter(msg -> msg.contains("customerToken=")) // the requests that carry the token go encrypted
                .collect(java.util.stream.Collectors.toList());
        // Checked non-empty so that the https check below cannot pass with no requests at all.
        assertFalse(asked.isEmpty());
        asked.forEach(url -> assertTrue(url, url.startsWith("https://")));
    }

    @Test
    public void anEmptyOrUnknownBarCodeIsRefused() {
        InputSkuToqueryActivity input = typeScreen();
        // Draining the intents started so far means the assertNull below sees only what the
        // refused codes started.
        while (shadowOf(input).getNextStartedActivity() != null) {
            continue; // the screens opened so far
        }
        // An empty code, an unknown one and one with a space inside must each get the same toast.
        for (String code : new String[]{"", "0104010199Q", "01040101 08M"}) {
            ShadowToast.reset();
            query(input, code);
            // The toast was reset first, so the wait ends only on this code's answer.
            AppRun.waitFor("the answer to " + code, () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Could not find this item", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(input).getNextStartedActivity());
        assertFalse(input.isFinishing());
    }

    @Test
    public void theStockScreenChangesSizeRegionAndStockOnlyAndOpensTheCartAndAStore() {
        InputSkuToqueryActivity input = typeScreen();
        query(input, "0104010108S");
        StoresInvetoryActivity stock = AppRun.open(StoresInvetoryActivity.class, AppRun.nextStarted(input));
        RecyclerView list = stock.findViewById(R.id.recyclerView);
        showsWithout(list, "Causeway Bay", "Mong Kok"); // only Causeway Bay has navy S
        CheckBox inStockOnly = list.findViewById(R.id.cbInStock);
        // Unchecking reloads the list with stores out of stock as well, such as Mong Kok.
        inStockOnly.setChecked(false);
        AppRun.waitFor("all stores", () -> AppRun.shown(list).containsAll(List.of("Mong Kok", "Out of stock")));
        inStockOnly.setChecked(true);
        showsWithout(list, "Causeway Bay", "Mong Kok");

        Spinner color = list.findViewById(R.id.spColor), size = list.findViewById(R.id.Spsize);
        color.setSelection(2); // White
        // White offers four sizes, so index 3 below is the last one, L.
        AppRun.waitFor("white's sizes", () -> size.getAdapter().getCount() == 4);
        size.setSelection(3); // White L: stocked only in Shenzhen, so no Hong Kong store
        // The header shows the chosen item's code while no Hong Kong store is listed.
        showsWithout(list, "0104010101L", "Causeway Bay");
        AppRun.finishBackgroundWork(); // the region picker's own reload, which follows each new header

        Spinner region = list.findViewById(R.id.sp_dist);
        list.findViewById(R.id.llSelectOther).performClick(); // the other colour and size dialog
        // The latest dialog is the one the click just opened.
        android.app.Dialog other = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Spinner otherColor = other.findViewById(R.id.spColor), otherSize = other.findViewById(R.id.Spsize);
        otherColor.setSelection(1);
        // Navy offers three sizes, so index 1 below is M.
        AppRun.waitFor("navy's sizes", () -> otherSize.getAdapter().getCount() == 3);
        otherSize.setSelection(1); // navy M, in both stores
        other.findViewById(R.id.btnComfire).performClick();
        AppRun.waitFor("navy M", () -> AppRun.shown(list).contains("Mong Kok"));
        // indexOf gives 2 for Kowloon in the picker's order, which leaves only the Kowloon store.
        region.setSelection(List.of("All", "Hong Kong Island", "Kowloon").indexOf("Kowloon"));
        showsWithout(list, "Mong Kok", "Causeway Bay");

        // The button opens the product page of the style rather than the cart.
        list.findViewById(R.id.btn_add_shoppingcar).performClick();
        Intent product = shadowOf(stock).getNextStartedActivity();
        assertEquals(ProductPageActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("01040101000", product.getStringExtra("styleid"));
        // The last child is the last store row, and its click opens the map with that store's id.
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent map = shadowOf(stock).getNextStartedActivity();
        assertEquals(StoreGoogleMapAddressActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("HK002", map.getStringExtra("SHOP_ID"));
    }

    @Test
    public void theProductPageCountsTheStoresOfTheChosenItemAndOpensTheirStock() {
        MainPage home = startIn("HK", "EN");
        // The product page is opened straight from an intent that carries the style id.
        ProductPageActivity page = AppRun.open(ProductPageActivity.class,
                new Intent(home, ProductPageActivity.class).putExtra("styleid", "01040101000"));
        // Both the grid and its adapter are checked, since the page fills them only once the
        // product loads.
        AppRun.waitFor("the colours", () -> page.findViewById(R.id.product_grdColor) != null
                && ((GridView) page.findViewById(R.id.product_grdColor)).getAdapter() != null);
        GridView colors = page.findViewById(R.id.product_grdColor);
        // The row that counts the selling stores lives in the view of the page's first fragment.
        View row = page.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rlGetSellingShops);
        GridView sizes = page.findViewById(R.id.product_grdSize);
        // Only a colour is chosen, so tapping the stores row must refuse with a toast.
        colors.performItemClick(colors.getChildAt(0), 0, 0); // navy, no size yet
        AppRun.waitFor("navy's sizes", () -> sizes.getAdapter() != null && sizes.getAdapter().getCount() == 3);
        row.performClick();
        assertEquals("Please choose a colour and size first", ShadowToast.getTextOfLatestToast());
        // The adapter builds row 1 so the click has a view; row 1 is M.
        sizes.performItemClick(sizes.getAdapter().getView(1, null, sizes), 1, 1); // M
        // Once a colour and size are chosen, the row shows how many stores sell the item, here
        // two.
        AppRun.waitFor("the stores with it", () -> AppRun.shown(row).contains("(2)"));
        row.performClick();
        StoresInvetoryActivity stock = AppRun.open(StoresInvetoryActivity.class, AppRun.nextStarted(page));
        stores(stock, "Causeway Bay");
    }

    @Test
    public void aScannedTagListsItsStyles() {
        AppRun.start();
        // The camera permission is granted before the scanner screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeActivity scan = AppRun.open(QRCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class));
        scan.onScanQRCodeSuccess("12345"); // what the scanner reads from something else
        assertEquals("请扫描商标上的二维码或者12位数字的条形码", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        scan.onScanQRCodeSuccess("http://www.shop.example/tag/"); // a tag whose code is cut off
        // A tag with no code also gets a toast: the count rises by exactly one, while its text is
        // not checked.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        scan.onScanQRCodeSuccess("http://www.shop.example/tag/0104010108M00"); // the tag of the navy crew-neck tee
        // The full tag opens a product list that shows the tagged style.
        CatePageActivity styles = AppRun.open(CatePageActivity.class, AppRun.nextStarted(scan));
        AppRun.waitFor("the styles", () -> AppRun.shown(styles.getWindow().getDecorView()).contains("圆领T恤"));
    }
}
