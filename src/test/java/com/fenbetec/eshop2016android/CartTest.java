/*
 * Drives the shop's cart flows end to end in Robolectric against the local shop server. Each test
 * opens screens through AppRun, taps their views, and then checks two things: what the screen
 * shows, and what the server's cart holds, read through direct AppsFunc calls. The before hook
 * resets the machine id, login and cached cart. The after hook waits out background tasks so none
 * posts into the next test. The helpers open a product page with a size picked, seed a cart on the
 * server, and wait for cart rows, because these screens fill themselves asynchronously.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.VectorShoppingCartItem;
import com.fenbetec.eshop2016android.Activity.CheckOutActivity;
import com.fenbetec.eshop2016android.Activity.LoginActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Activity.ShoppingCartPageActivity;
import com.fenbetec.eshop2016android.Common.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Add to cart, buy now, the cart, and on to checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * The home screen left by the before hook. The helpers use it only as the Context for intents
     * that open other screens directly.
     */
    private MainPage home;

    /** A fresh device: its own cart (machine id), logged out, nothing cached. */
    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        // Runs after every test, including one whose assertion failed, so tasks still talking to
        // the server finish here rather than during the next test's startup.
        AppRun.finishBackgroundWork();
    }

    /**
     * Runs before each test. startOnANewDevice first drains earlier background work and then
     * clears the device's identity, login and cached cart, so AppController's static state does
     * not carry one test's cart into another.
     */
    @Before
    public void freshDevice() throws Exception {
        home = AppRun.startOnANewDevice();
    }

    /** The product page of a style, loaded, with the size at the given index picked (none when negative). */
    private ProductPageActivity product(String styleID, int size) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a finger, not a d-pad: nothing pre-selected
        // The style id travels in the "styleid" extra. The cart screen uses the same key when a
        // line opens its product, as editTheCartLines checks.
        ProductPageActivity page = AppRun.open(ProductPageActivity.class,
                new Intent(home, ProductPageActivity.class).putExtra("styleid", styleID));
        // The size grid gets its adapter only after the style's data arrives, so the wait needs
        // both the view and its adapter. Clicking earlier would find no adapter to take a row
        // from.
        AppRun.waitFor("sizes", () -> page.findViewById(R.id.product_grdSize) != null
                && ((GridView) page.findViewById(R.id.product_grdSize)).getAdapter() != null);
        GridView sizes = page.findViewById(R.id.product_grdSize);
        if (size >= 0) {
            // performItemClick takes a row view, a position and an id. The adapter's fresh view
            // for that index serves as the tapped row, and the position doubles as the id. A
            // negative size skips the click and leaves no size chosen, which
            // addToCartWithoutASizeAsksForOne relies on.
            sizes.performItemClick(sizes.getAdapter().getView(size, null, sizes), size, size);
        }
        return page;
    }

    /** The product page's bottom bar button (Add to cart or Buy now). */
    private static View bar(ProductPageActivity page, int id) {
        // Looks the id up only within the parent of the Buy now button, so the search is confined
        // to the bottom bar.
        return ((View) page.findViewById(R.id.btnBuyNow).getParent()).findViewById(id);
    }

    private static VectorShoppingCartItem serverCart(String machine) {
        // Reads the cart straight from the server for the given machine id and the current token,
        // bypassing whatever the screen has cached.
        return new AppsFunc().GetShoppingCart("SC", AppController.GetToken(), machine);
    }

    /** The cart screen, opened with the given skus already in the device's cart (as the product page leaves it). */
    private ShoppingCartPageActivity cartWith(String... skus) {
        // Adds each sku with quantity 1 through the service. A return of 0 counts as success, and
        // the test stops at once if the server refuses a sku.
        for (String sku : skus) {
            assertEquals(0, (int) new AppsFunc().AddSaleItem(AppController.GetMachineGuid(), AppController.GetToken(), sku, 1, true, "G"));
        }
        // This flag makes the cart screen fetch its lines from the server instead of reusing
        // cached ones.
        AppController.reloadShoppingcart = true;
        ShoppingCartPageActivity cart = AppRun.open(ShoppingCartPageActivity.class, new Intent(home, ShoppingCartPageActivity.class));
        // The summary panel is shown only once the cart has loaded, so its visibility marks the
        // end of the fetch.
        AppRun.waitFor("the cart", () -> cart.findViewById(R.id.panelShoppingCartSummary).isShown());
        return cart;
    }

    private static View row(ShoppingCartPageActivity cart, int i) {
        RecyclerView list = cart.findViewById(R.id.recyclerview);
        View[] row = new View[1];
        // The layout manager places rows asynchronously. The lambda stores whatever it finds at
        // that adapter position, so the wait ends on the first non-null row and hands it back.
        AppRun.waitFor("cart row " + i, () -> (row[0] = list.getLayoutManager().findViewByPosition(i)) != null);
        return row[0];
    }

    private static List<String> shown(ShoppingCartPageActivity cart) {
        // Collects from the root view, so the totals and promotion text outside the list are read
        // along with the rows.
        return AppRun.shown(cart.findViewById(R.id.recyclerview).getRootView());
    }

    @Test
    public void addToCartOpensTheCartWithTheNewLine() {
        // Style 01040101000 with size index 1 becomes sku 0104010100008M on the server. That is
        // the line the cart then shows at 79.00.
        ProductPageActivity page = product("01040101000", 1);
        bar(page, R.id.product_btnAddCart).performClick();
        // The add click starts the cart screen. The test opens it from that started intent,
        // because Robolectric does not launch it by itself.
        ShoppingCartPageActivity cart = AppRun.open(ShoppingCartPageActivity.class, AppRun.nextStarted(page));
        row(cart, 0);
        List<String> seen = shown(cart);
        assertTrue(seen.toString(), seen.contains("圆领T恤 藏青 M"));
        assertEquals("79.00", ((android.widget.TextView) cart.findViewById(R.id.txtAmt)).getText().toString());
        VectorShoppingCartItem onServer = serverCart(AppController.GetMachineGuid());
        assertEquals(1, onServer.size());
        assertEquals("0104010100008M", onServer.get(0).skuID);
    }

    @Test
    public void addToCartWithoutASizeAsksForOne() {
        ProductPageActivity page = product("01040101000", -1);
        bar(page, R.id.product_btnAddCart).performClick();
        // An always-true condition runs the main looper once, so the toast posted by the click
        // exists before it is checked.
        AppRun.waitFor("idle", () -> true);
        assertTrue(ShadowToast.showedToast(page.getString(R.string.Size_Remind)));
        assertEquals(0, serverCart(AppController.GetMachineGuid()).size());
    }

    @Test
    public void buyNowUsesACartOfItsOwnThenChecksOutOrLogsInFirst() {
        ProductPageActivity page = product("01040102000", 0);
        // While logged out, Buy now puts the item into a separate shop-now cart and sends the user
        // to login with action buynow. The two server counts show that the device's own cart stays
        // empty.
        bar(page, R.id.btnBuyNow).performClick();
        Intent login = AppRun.nextStarted(page);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("buynow", login.getStringExtra("shopping cart action"));
        assertTrue(AppController.getIsShopNowTransation());
        assertEquals(1, serverCart(AppController.getShopNowMachineGuid()).size());
        assertEquals(0, serverCart(AppController.GetMachineGuid()).size());

        // After signing in directly, the same Buy now button goes straight on to checkout, using
        // the shop-now cart.
        AppRun.signIn("13900050101", "secret");
        bar(page, R.id.btnBuyNow).performClick();
        CheckOutActivity checkout = AppRun.open(CheckOutActivity.class, AppRun.nextStarted(page));
        AppRun.waitFor("the order", () -> checkout.findViewById(R.id.checkout_listview) != null);
        List<String> seen = AppRun.shown(checkout.getWindow().getDecorView());
        // Size index 0 of this style is the M sku. The L sku must not appear, showing the order
        // holds only the size that was picked.
        assertTrue(seen.toString(), seen.contains("0104010200002M"));
        assertFalse(seen.toString(), seen.contains("0104010200002L"));
    }

    @Test
    public void editTheCartLines() throws Exception {
        ShoppingCartPageActivity cart = cartWith("0104010100008M", "0104010200002L");
        // The seeded lines are the tee at 79 and the shirt at 199, so 79 + 199 = 278.00. The gift
        // promotion text must not show at this total.
        AppRun.waitFor("both lines", () -> shown(cart).containsAll(List.of("圆领T恤 藏青 M", "牛津纺衬衫 蓝色 L", "278.00")));
        assertFalse(shown(cart).toString(), shown(cart).contains("满300赠T恤"));

        // one more of the tee: the server's total reaches the gift (one row's taps, no rebind between them
        // that would drop the pending quantity)
        View tee = row(cart, 0);
        // The edit button opens the row's quantity controls, plus raises the pending quantity, and
        // the second edit click sends it to the server.
        tee.findViewById(R.id.ShoppingCart_edit_btn).performClick();
        tee.findViewById(R.id.shopcartEditAdd).performClick();
        tee.findViewById(R.id.ShoppingCart_edit_btn).performClick();
        // One more tee raises the total by 79: 278 + 79 = 357.00. The server line's qty becomes 2.
        AppRun.waitFor("the new total", () -> shown(cart).contains("357.00"));
        assertEquals(2, serverCart(AppController.GetMachineGuid()).get(0).qty);
        AppRun.waitFor("the gift", () -> shown(cart).toString().contains("T恤"));

        // remove the shirt
        row(cart, 1).findViewById(R.id.ShoppingCart_close_btn).performClick();
        // Removing the 199 shirt leaves the two tees: 357 − 199 = 158.00, and one line on the
        // server.
        AppRun.waitFor("the shirt gone", () -> !shown(cart).contains("牛津纺衬衫 蓝色 L"));
        assertEquals(1, serverCart(AppController.GetMachineGuid()).size());
        assertTrue(shown(cart).contains("158.00"));

        // pull to refresh shows what the server now holds
        new AppsFunc().AddSaleItem(AppController.GetMachineGuid(), AppController.GetToken(), "0204010100003S", 1, true, "G");
        // The new sku was added only through the service, so the screen can learn of it solely
        // through the refresh.
        SwipeRefreshLayout swipe = cart.findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is read from the layout's private field and called directly. This
        // is the same call a finished pull gesture would make.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // 158 + 89 = 247.00, so the sku added above is priced at 89.
        AppRun.waitFor("the refreshed cart", () -> shown(cart).contains("247.00"));

        // a line opens its product
        row(cart, 0).performClick();
        // Row 0 is the tee, so the started intent carries the tee's style id.
        Intent product = AppRun.nextStarted(cart);
        assertEquals(ProductPageActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("01040101000", product.getStringExtra("styleid"));
    }

    @Test
    public void aLineRemovedWhileItsStockCheckWaitsLeavesTheCartWorking() {
        ShoppingCartPageActivity cart = cartWith("0104010100008M", "0104010200002L");
        AppRun.waitFor("both lines", () -> shown(cart).contains("牛津纺衬衫 蓝色 L"));
        // Drains the first binding's stock checks, so the held list below catches only the ones
        // the rebind starts.
        AppRun.finishBackgroundWork();
        List<Runnable> held = new java.util.ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add); // the stock checks of the next binding wait
        RecyclerView list = cart.findViewById(R.id.recyclerview);
        // Rebinding every row starts one stock check per line. Waiting for at least two shows that
        // both lines queued theirs on the held executor.
        list.getAdapter().notifyDataSetChanged();
        AppRun.waitFor("the lines bound again", () -> held.size() >= 2);
        // The real executor is restored before the removal, so the removal's own task runs
        // normally while the two checks stay parked.
        ShadowPausedAsyncTask.overrideExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);

        row(cart, 1).findViewById(R.id.ShoppingCart_close_btn).performClick();
        AppRun.waitFor("the shirt gone", () -> !shown(cart).contains("牛津纺衬衫 蓝色 L"));
        held.forEach(Runnable::run); // the shirt's check ends after the shirt has left the list
        AppRun.waitFor("idle", () -> true);
        assertEquals(1, serverCart(AppController.GetMachineGuid()).size());
        // Only the 79.00 tee remains, and the cart still shows its total, after the removed row's
        // check finished late.
        assertTrue(shown(cart).contains("79.00"));
    }

    @Test
    public void checkoutFromTheCartGoesThroughLoginWhenLoggedOut() {
        // The member exists on the server, but the device stays logged out, so checkout must pass
        // through the login screen.
        new AppsFunc().CreateCustomerVerified("", "secret", "", "", "13900050102");
        ShoppingCartPageActivity cart = cartWith("0104010100008M");
        cart.findViewById(R.id.btnCheckout).performClick();
        Intent next = AppRun.nextStarted(cart);
        // The action extra tells the login screen to continue to checkout once it succeeds.
        assertEquals("shoppingcart", next.getStringExtra("shopping cart action"));
        LoginActivity login = AppRun.open(LoginActivity.class, next);
        AppRun.type(login, R.id.Login_accountEditView, "13900050102");
        AppRun.type(login, R.id.Login_passwordEditView, "secret");
        login.findViewById(R.id.Login_loginBtn).performClick();
        // a new member is first shown the register coupon; OK goes on
        AppRun.waitFor("the coupon", () -> ShadowDialog.getLatestDialog() instanceof com.flyco.dialog.widget.EasyDialog);
        // btnComfire is the coupon dialog's confirming button. After it, the login screen starts
        // checkout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnComfire).performClick();
        Intent checkout = AppRun.nextStarted(login);
        assertEquals(CheckOutActivity.class.getName(), checkout.getComponent().getClassName());

        cart.findViewById(R.id.btnCheckout).performClick(); // now logged in: straight to checkout
        assertEquals(CheckOutActivity.class.getName(), AppRun.nextStarted(cart).getComponent().getClassName());
    }
}
