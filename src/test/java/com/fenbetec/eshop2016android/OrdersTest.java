/*
 * Tests the orders list and the order detail screen under Robolectric, on a new device for each
 * test. Orders are made directly through the shop client with the same calls checkout makes (add
 * items, prepare, confirm), so each screen only has to show them. The list is driven by the
 * broadcasts the app uses, login_successful, checkout and logout_successful, and each one is
 * checked for how it changes the list. Row lookups wait for the RecyclerView to lay out the
 * position asked for.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.Order;
import com.FensaLio.WebServices.AppsFunc.PreOrdByOptChanShop;
import com.fenbetec.eshop2016android.Activity.CheckOutActivity;
import com.fenbetec.eshop2016android.Activity.LoginActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.OrderDetailActivity;
import com.fenbetec.eshop2016android.Activity.OrderHistoryActivity;
import com.fenbetec.eshop2016android.Activity.ProductPageActivity;
import com.fenbetec.eshop2016android.Common.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.UUID;

/** My orders, and one order. A tall screen, so that a whole order fits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class OrdersTest {
    /**
     * Passed as the receiverGuid of every order made in submittedOrder.
     */
    private static final String ZERO = "00000000-0000-0000-0000-000000000000";
    private MainPage home;

    /** A fresh device: its own cart (machine id), logged out, nothing cached. */
    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    @Before
    public void freshDevice() throws Exception {
        // Each test gets its own cart, under the device's machine id, and starts logged out.
        home = AppRun.startOnANewDevice();
    }

    /** An order submitted (unpaid) by the logged-in member, made with the calls checkout makes. */
    private static String submittedOrder(String... skus) {
        // Each sku goes into the device's cart once, and PrepareOrderByOptionsChannelShop makes
        // the order from that cart.
        AppsFunc shop = AppController.GetAppFuncClient();
        for (String sku : skus) {
            shop.AddSaleItem(AppController.GetMachineGuid(), AppController.GetToken(), sku, 1, true, "G");
        }
        PreOrdByOptChanShop p = new PreOrdByOptChanShop();
        p.langID = "SC";
        p.customerToken = AppController.GetToken();
        p.machineGuid = AppController.GetMachineGuid();
        p.receiverGuid = ZERO;
        p.remark = "";
        p.paymethodID = "GAL";
        p.pointsSpecified = p.emoneySpecified = p.cashBalanceSpecified = p.channelIDSpecified = true;
        p.promotionKey = "";
        p.shippingtype = "";
        p.orderID = "";
        // The order is confirmed with paymethod KQF but not paid, so both screens offer a pay
        // button for it.
        String id = shop.PrepareOrderByOptionsChannelShop(p).iD;
        shop.ConfirmOrderByPaymethod(AppController.GetToken(), AppController.GetMachineGuid(), id, "", "KQF");
        return id;
    }

    private static void member(String mobile) {
        AppRun.signIn(mobile, "pw" + mobile);
        // The address is named Li Lei, which the order detail test expects to see on screen.
        AppController.GetAppFuncClient().SubmitAddressBookII(AppController.GetToken(), UUID.randomUUID().toString(), "", "",
                "Li Lei", mobile, "", "", "510000", 4401, false, 440106, false, "1 Tianhe Road", true, false, true, false, "");
    }

    private static List<String> shown(android.app.Activity page) {
        // The wait's condition is always true, so it only lets pending work run before the texts
        // are read.
        AppRun.waitFor("idle", () -> true);
        return AppRun.shown(page.getWindow().getDecorView());
    }

    private static View row(android.app.Activity page, int i) {
        RecyclerView list = page.findViewById(R.id.rvOrder);
        View[] row = new View[1];
        // The row is caught through a one-element array because a lambda can only capture a final
        // local.
        AppRun.waitFor("order row " + i, () -> (row[0] = list.getLayoutManager().findViewByPosition(i)) != null);
        return row[0];
    }

    @Test
    public void myOrdersAskToLogInThenListAndRefresh() {
        OrderHistoryActivity orders = AppRun.open(OrderHistoryActivity.class, new Intent(home, OrderHistoryActivity.class));
        // Logged out, the list shows the login tip and clicking it starts the login screen.
        assertTrue(shown(orders).contains(orders.getString(R.string.logintTip)));
        orders.findViewById(R.id.rl_login).performClick();
        assertEquals(LoginActivity.class.getName(), AppRun.nextStarted(orders).getComponent().getClassName());
        // Without this, the logged-out load could finish after the order below is made and
        // overwrite the list.
        AppRun.finishBackgroundWork(); // the logged-out list's load, done before the order is made

        member("13900050301");
        String first = submittedOrder("0104010100008M");
        // The login broadcast alone reloads the list for the new member.
        orders.sendBroadcast(new Intent("login_successful")); // as the login screen does
        assertTrue(row(orders, 0).findViewById(R.id.list_item_payBtn).isShown());
        assertTrue(shown(orders).toString(), shown(orders).contains(first));

        // an unpaid order is paid from the list
        row(orders, 0).findViewById(R.id.list_item_payBtn).performClick();
        Intent pay = AppRun.nextStarted(orders);
        assertEquals(CheckOutActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(first, pay.getStringExtra("orderNumber"));

        // a checkout elsewhere refreshes the list
        String second = submittedOrder("0104010200002L");
        orders.sendBroadcast(new Intent("checkout"));
        // After the checkout broadcast the new order is shown; row 0 then opens the second order,
        // so the newest order comes first.
        AppRun.waitFor("the new order", () -> shown(orders).contains(second));

        row(orders, 0).performClick();
        Intent detail = AppRun.nextStarted(orders);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(second, detail.getStringExtra("OrderID"));

        AppController.Logout();
        // The logout broadcast brings the tip back and hides the list.
        orders.sendBroadcast(new Intent("logout_successful"));
        assertTrue(shown(orders).contains(orders.getString(R.string.logintTip)));
        assertFalse(orders.findViewById(R.id.rvOrder).isShown());
    }

    @Test
    public void oneOrderShowsItsItemsAndCanBePaidOrCancelled() {
        member("13900050302");
        String id = submittedOrder("0104010100008M", "0104010200002L");
        Intent intent = new Intent(home, OrderDetailActivity.class).putExtra("OrderID", id);
        OrderDetailActivity detail = AppRun.open(OrderDetailActivity.class, intent);
        // The cancel button being shown means the order has loaded.
        AppRun.waitFor("the order", () -> detail.findViewById(R.id.btnCancelOrder) != null && detail.findViewById(R.id.btnCancelOrder).isShown());
        List<String> seen = shown(detail);
        // Both items are shown with their names, along with the total 278.0 and the receiver's
        // name.
        assertTrue(seen.toString(), seen.containsAll(List.of("圆领T恤 藏青 M", "牛津纺衬衫 蓝色 L", "278.0", "Li Lei")));

        detail.findViewById(R.id.btnPaynowOrder).performClick();
        Intent pay = AppRun.nextStarted(detail);
        assertEquals(CheckOutActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id, pay.getStringExtra("orderNumber"));

        OrderDetailActivity again = AppRun.open(OrderDetailActivity.class, intent);
        AppRun.waitFor("the order", () -> again.findViewById(R.id.btnCancelOrder) != null && again.findViewById(R.id.btnCancelOrder).isShown());
        RecyclerView items = again.findViewById(R.id.rvOrderDetail);
        // Clicking the second item opens its product page.
        items.getLayoutManager().findViewByPosition(1).performClick();
        Intent product = AppRun.nextStarted(again);
        assertEquals(ProductPageActivity.class.getName(), product.getComponent().getClassName());
        again.findViewById(R.id.btnCancelOrder).performClick();
        AppRun.waitFor("the screen closed", again::isFinishing);
        // Cancelling closes the screen, and a fresh client reads the order's status as C.
        Order cancelled = new AppsFunc().GetCustomerOrder("SC", id, AppController.GetToken());
        assertEquals("C", cancelled.statusID);
    }
}
