package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.Order;
import com.FensaLio.WebServices.AppsFunc.Receiver;
import com.FensaLio.WebServices.AppsFunc.VectorReceiver;
import com.FensaLio.WebServices.AppsFunc.VectorOrder;
import com.fenbetec.eshop2016android.Activity.CheckOutActivity;
import com.fenbetec.eshop2016android.Activity.InvoiceGroupActivity;
import com.fenbetec.eshop2016android.Activity.TWApiPaymentActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.OrderCODComfirActivity;
import com.fenbetec.eshop2016android.Activity.OrderHistoryActivity;
import com.fenbetec.eshop2016android.Activity.OrderSubmitActivity;
import com.fenbetec.eshop2016android.Activity.PaypalVerifyPaymentActivity;
import com.fenbetec.eshop2016android.Activity.PickingShopActivity;
import com.fenbetec.eshop2016android.Activity.SelReceiverActivity;
import com.fenbetec.eshop2016android.Activity.ShoppingCartPageActivity;
import com.fenbetec.eshop2016android.Common.AppController;

import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ProofOfPayment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.UUID;

/** Check out, submit and pay, and the payment screens. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * The home screen left by the before hook, used as the Context for intents and for switching
     * market.
     */
    private MainPage home;

    /** A fresh device: its own cart (machine id), logged out, nothing cached. */
    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    @Before
    public void freshDevice() throws Exception {
        home = AppRun.startOnANewDevice();
    }

    /** A member (with the given delivery addresses) logged in, with one of each sku in the device's cart. */
    private void member(String mobile, String[] addresses, String... skus) {
        // The password is derived from the mobile number. signIn creates the account on the server
        // and logs in as the app does.
        AppRun.signIn(mobile, "pw" + mobile);
        for (String address : addresses) {
            // All addresses share the same receiver, mobile and region codes and differ only in
            // the street line, so tests tell them apart by that line.
            AppController.GetAppFuncClient().SubmitAddressBookII(AppController.GetToken(), UUID.randomUUID().toString(), "", "",
                    "Li Lei", mobile, "", "", "510000", 4401, false, 440106, false, address, true, false, true, false, "");
        }
        for (String sku : skus) {
            assertEquals(0, (int) new AppsFunc().AddSaleItem(AppController.GetMachineGuid(), AppController.GetToken(), sku, 1, true, "G"));
        }
        AppController.reloadShoppingcart = true; // as the product page leaves it after adding
    }

    /** The checkout screen, reached from the cart's Check out button, with its order loaded. */
    private CheckOutActivity checkout() {
        // Opening the cart screen first follows the app's own route: its Check out button is what
        // starts checkout with the cart's contents.
        ShoppingCartPageActivity cart = AppRun.open(ShoppingCartPageActivity.class, new Intent(home, ShoppingCartPageActivity.class));
        AppRun.waitFor("the cart", () -> cart.findViewById(R.id.panelShoppingCartSummary).isShown());
        cart.findViewById(R.id.btnCheckout).performClick();
        CheckOutActivity page = AppRun.open(CheckOutActivity.class, AppRun.nextStarted(cart));
        // The line list exists only after the order is prepared, so its presence ends the wait.
        AppRun.waitFor("the order", () -> page.findViewById(R.id.checkout_listview) != null);
        return page;
    }

    private static List<String> shown(Activity page) {
        // Runs the main looper once so pending updates reach the views before they are read.
        AppRun.waitFor("idle", () -> true);
        return AppRun.shown(page.getWindow().getDecorView());
    }

    private static Order serverOrder(String id) {
        // Reads the order straight from the server by id, with the current member's token.
        return new AppsFunc().GetCustomerOrder("SC", id, AppController.GetToken());
    }

    @Test
    public void theOrderComesFromTheCartAndIsPaidWithAlipay() {
        member("13900050201", new String[]{"1 Tianhe Road"}, "0104010100008M", "0104010200002L");
        CheckOutActivity page = checkout();
        List<String> seen = shown(page);
        // 278.0 is the tee's 79 plus the shirt's 199. The default market offers Alipay and WeChat
        // Pay, and not PayPal.
        assertTrue(seen.toString(), seen.containsAll(List.of("0104010100008M", "0104010200002L", "278.0", "广东省 广州市 天河区 1 Tianhe Road", "Alipay", "WeChat Pay")));
        assertFalse(seen.toString(), seen.contains("PayPal"));
        // The order number shown on the page is the id used to look the order up on the server.
        String orderID = ((android.widget.TextView) page.findViewById(R.id.labOrderNumber)).getText().toString();
        ListView lines = page.findViewById(R.id.checkout_listview);
        // Position 1 of the line list opens the tee's style. The row view comes from the adapter,
        // as in the other tap helpers.
        lines.performItemClick(lines.getAdapter().getView(1, null, lines), 1, 1); // a line opens its product
        assertEquals("01040101000", AppRun.nextStarted(page).getStringExtra("styleid"));

        // With no payment chosen, submitting sends payment KQF. The order is stored with status B
        // and that payment id, and the device's server cart is emptied.
        page.findViewById(R.id.btnCheckOut).performClick();
        Intent result = AppRun.nextStarted(page);
        assertEquals(OrderSubmitActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("KQF", result.getStringExtra("PAYMETHOD"));
        Order order = serverOrder(orderID);
        assertEquals("B", order.statusID);
        assertEquals("KQF", order.paymentID);
        assertEquals(278.0, order.totalAmount, 0.001);
        assertEquals(0, new AppsFunc().GetShoppingCart("SC", AppController.GetToken(), AppController.GetMachineGuid()).size());
        // The newest order comes first in the member's list of all orders.
        VectorOrder all = new AppsFunc().GetAllOrders("SC", AppController.GetToken());
        assertEquals(orderID, all.get(0).iD);
    }

    @Test
    public void addressPromotionCodeAndPointsChangeTheOrder() {
        member("13900050202", new String[]{"1 Tianhe Road", "9 Zhujiang Road"}, "0104010200002L", "010401030000532");
        CheckOutActivity page = checkout();
        // The checkout first shows the second address saved, not the first.
        assertTrue(shown(page).contains("广东省 广州市 天河区 9 Zhujiang Road"));

        // another delivery address
        page.findViewById(R.id.linReceiver).performClick();
        Intent pick = AppRun.nextStarted(page);
        SelReceiverActivity receivers = AppRun.open(SelReceiverActivity.class, pick);
        ListView list = receivers.findViewById(R.id.lstReceiver);
        // Both saved addresses are listed. Picking row 0 saves that choice and finishes the
        // picker.
        AppRun.waitFor("the addresses", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AppRun.waitFor("the address saved", receivers::isFinishing);
        // The picker's result is handed back by hand, and the page then shows the newly chosen
        // address.
        shadowOf(page).receiveResult(pick, shadowOf(receivers).getResultCode(), shadowOf(receivers).getResultIntent());
        AppRun.waitFor("the new address", () -> shown(page).contains("广东省 广州市 天河区 1 Tianhe Road"));

        // promotion codes
        EditText code = page.findViewById(R.id.checkout_summary_discountEditText);
        // An empty code is refused at once with a toast, before any server call changes the total.
        page.findViewById(R.id.checkout_summary_discountAddBtn).performClick();
        assertTrue(ShadowToast.showedToast(page.getString(R.string.addCouponFail)));
        code.setText("WELCOME10");
        page.findViewById(R.id.checkout_summary_discountAddBtn).performClick();
        // WELCOME10 takes 10 off 398, so 388.0 shows, and the code appears in the code list with
        // its label.
        AppRun.waitFor("the code's discount", () -> shown(page).contains("388.0"));
        ListView codes = page.findViewById(R.id.promotionCode_listview);
        assertTrue(AppRun.shown(codes).toString(), AppRun.shown(codes).containsAll(List.of("WELCOME10", "立减10元")));
        // Deleting the only code brings back 398.0 and hides the code list.
        codes.getAdapter().getView(0, null, codes).findViewById(R.id.btnDelPromotionCode).performClick();
        AppRun.waitFor("the code removed", () -> shown(page).contains("398.0") && !codes.isShown());

        // points
        page.findViewById(R.id.checkout_summaray_usePoints).performClick();
        // Using points takes 1 off: 398 − 1 = 397.0.
        AppRun.waitFor("the points' discount", () -> shown(page).contains("397.0"));
    }

    @Test
    public void noAddressStopsThePaymentAndWeChatAnswersUnpaid() {
        // No addresses are saved, so submitting must stop at a toast asking for a receiver.
        member("13900050203", new String[0], "0104010100008M");
        CheckOutActivity page = checkout();
        page.findViewById(R.id.btnCheckOut).performClick();
        AppRun.waitFor("idle", () -> true);
        assertTrue(ShadowToast.showedToast(page.getString(R.string.Receiver_Input)));

        // an address added meanwhile is taken when the order is prepared again for WeChat Pay
        AppController.GetAppFuncClient().SubmitAddressBookII(AppController.GetToken(), UUID.randomUUID().toString(), "", "",
                "Li Lei", "13900050203", "", "", "510000", 4401, false, 440106, false, "1 Tianhe Road", true, false, true, false, "");
        // Choosing WeChat Pay prepares the order again, and that picks up the address saved after
        // the first attempt.
        page.findViewById(R.id.checkout_summary_TENpay).performClick();
        AppRun.waitFor("the address", () -> shown(page).contains("广东省 广州市 天河区 1 Tianhe Road"));
        page.findViewById(R.id.btnCheckOut).performClick();
        // The failure toast ends with the NOT_ENABLED answer. The order is still submitted, which
        // the next wait confirms through status B.
        AppRun.waitFor("the WeChat answer", () -> ShadowToast.showedToast(page.getString(R.string.lbrst4) + " NOT_ENABLED"));
        String orderID = ((android.widget.TextView) page.findViewById(R.id.labOrderNumber)).getText().toString();
        AppRun.waitFor("the order submitted unpaid", () -> "B".equals(serverOrder(orderID).statusID));
    }

    @Test
    public void hongKongPayPalCancelledRefusedOrUnverifiedShowsItsResult() throws Exception {
        // Switches to the Hong Kong market's first configuration before the member is made, so the
        // cart and order belong to that market and offer PayPal and both delivery choices.
        AppRun.useMarket(home, "HK", null);
        member("13900050204", new String[]{"8 Nathan Road"}, "0104010200002L", "010401030000532");
        CheckOutActivity page = checkout();
        List<String> seen = shown(page);
        assertTrue(seen.toString(), seen.containsAll(List.of("PayPal", "Home delivery", "Store pickup")));
        assertFalse(seen.toString(), seen.contains("Alipay"));
        page.findViewById(R.id.btnCheckOut).performClick();
        // Submitting with PayPal starts the verify screen with the amount in HKD. The order is
        // already on the server with status B before any payment.
        Intent pay = AppRun.nextStarted(page);
        assertEquals(PaypalVerifyPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("HKD", pay.getStringExtra("currency"));
        assertEquals("B", serverOrder(pay.getStringExtra("orderId")).statusID);

        // cancelled in PayPal's own screen
        PaypalVerifyPaymentActivity paypal = AppRun.open(PaypalVerifyPaymentActivity.class, pay);
        // The verify screen starts the PayPal SDK's own activity, which binds to the SDK's
        // service. Registering the service's binder with the application lets that bind succeed,
        // so the SDK screen stays open.
        Intent sdk = AppRun.nextStarted(paypal);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(paypal, PayPalService.class),
                org.robolectric.Robolectric.buildService(PayPalService.class, sdk).create().get().onBind(sdk));
        assertFalse(AppRun.open(PaymentActivity.class, sdk).isFinishing()); // the SDK's own screen, with its service
        // A cancelled result leads to the result screen with the user-cancel text.
        shadowOf(paypal).receiveResult(sdk, Activity.RESULT_CANCELED, null);
        OrderSubmitActivity result = AppRun.open(OrderSubmitActivity.class, AppRun.nextStarted(paypal));
        assertTrue(shown(result).contains(result.getString(R.string.userCancel)));

        // refused by PayPal's screen as invalid: nothing was paid
        paypal = AppRun.open(PaypalVerifyPaymentActivity.class, pay);
        sdk = AppRun.nextStarted(paypal);
        shadowOf(paypal).receiveResult(sdk, PaymentActivity.RESULT_EXTRAS_INVALID, null);
        result = AppRun.open(OrderSubmitActivity.class, AppRun.nextStarted(paypal));
        assertTrue(shown(result).contains(result.getString(R.string.lbrst4)));

        // approved in PayPal, but the shop's verification answers unpaid
        paypal = AppRun.open(PaypalVerifyPaymentActivity.class, pay);
        sdk = AppRun.nextStarted(paypal);
        PayPalPayment payment = sdk.getParcelableExtra(PaymentActivity.EXTRA_PAYMENT);
        // The SDK's confirmation classes have no public constructors, so reflection builds an
        // approved proof of payment around the payment the verify screen sent.
        java.lang.reflect.Constructor<ProofOfPayment> proof = ProofOfPayment.class.getDeclaredConstructor(
                String.class, String.class, String.class, String.class, String.class);
        proof.setAccessible(true);
        java.lang.reflect.Constructor<PaymentConfirmation> confirmation = PaymentConfirmation.class.getDeclaredConstructor(
                String.class, PayPalPayment.class, ProofOfPayment.class);
        confirmation.setAccessible(true);
        Intent approved = new Intent().putExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION, confirmation.newInstance("live", payment,
                proof.newInstance("approved", "PAY-1", "2024-01-01T00:00:00Z", "sale", "T-1")));
        // The shop's verification answers unpaid for this confirmation, so the result screen again
        // shows the failure text.
        shadowOf(paypal).receiveResult(sdk, Activity.RESULT_OK, approved);
        result = AppRun.open(OrderSubmitActivity.class, AppRun.nextStarted(paypal));
        assertTrue(shown(result).contains(result.getString(R.string.lbrst4)));
    }

    @Test
    public void hongKongCashOnDeliveryAtTheDoorOrInAStore() {
        AppRun.useMarket(home, "HK", null);
        member("13900050205", new String[]{"8 Nathan Road"}, "0104010200002L", "010401030000532");
        CheckOutActivity page = checkout();
        // Cash at the door submits with payment COD, and the result screen shows its own text.
        page.findViewById(R.id.checkout_summary_HK_COD_Cash).performClick();
        page.findViewById(R.id.btnCheckOut).performClick();
        Intent next = AppRun.nextStarted(page);
        assertEquals("COD", next.getStringExtra("PAYMETHOD"));
        OrderSubmitActivity result = AppRun.open(OrderSubmitActivity.class, next);
        assertTrue(shown(result).toString(), shown(result).contains(result.getString(R.string.lbrst5)));

        // a second order, picked up in a store (the store the pickup screen saved) and confirmed on its own screen
        VectorReceiver shops = AppController.GetAppFuncClient().GetShopsAddressBook("HK", 810101, true, "", "TC");
        Receiver shop = shops.get(0);
        AppController.GetAppFuncClient().SubmitAddressBookII(AppController.GetToken(), shop.receiverGuid, "", "", "Li Lei",
                "13900050205", "", "", "000000", 8101, true, 810101, true, shop.address, false, false, true, true, "");
        // The first order emptied the cart, so a new line is added for the second order.
        assertEquals(0, (int) new AppsFunc().AddSaleItem(AppController.GetMachineGuid(), AppController.GetToken(), "0104010100008M", 1, true, "G"));
        page = checkout();
        page.findViewById(R.id.checkout_summary_shippingStore).performClick();
        // A final copy of page, because the lambda below cannot capture page while it is
        // reassigned.
        CheckOutActivity store = page;
        AppRun.waitFor("the store", () -> shown(store).toString().contains(shop.address));
        // Tapping the store block opens the store picker. The test only checks that it starts.
        page.findViewById(R.id.linReceiver_stores).performClick();
        assertEquals(PickingShopActivity.class.getName(), AppRun.nextStarted(page).getComponent().getClassName());
        page.findViewById(R.id.checkout_summary_HK_COD).performClick();
        page.findViewById(R.id.btnCheckOut).performClick();
        Intent confirm = AppRun.nextStarted(page);
        assertEquals(OrderCODComfirActivity.class.getName(), confirm.getComponent().getClassName());
        String orderID = confirm.getStringExtra("OrderID");
        assertEquals("I", serverOrder(orderID).statusID);

        OrderCODComfirActivity cod = AppRun.open(OrderCODComfirActivity.class, confirm);
        AppRun.waitFor("the order", () -> shown(cod).contains("0104010100008M"));
        // Backing out without confirming only shows a toast. The confirm screen is then reopened
        // from the same intent.
        cod.onBackPressed();
        assertTrue(ShadowToast.showedToast(cod.getString(R.string.CODNotComfir)));
        OrderCODComfirActivity again = AppRun.open(OrderCODComfirActivity.class, confirm);
        AppRun.waitFor("the order", () -> shown(again).contains("0104010100008M"));
        // Confirming opens the order history and moves the order to status P.
        again.findViewById(R.id.btnCheckOrderOnhand).performClick();
        assertEquals(OrderHistoryActivity.class.getName(), AppRun.nextStarted(again).getComponent().getClassName());
        assertEquals("P", serverOrder(orderID).statusID);
    }

    @Test
    public void taiwanInvoiceThenTheCardPage() {
        AppRun.useMarket(home, "TW", null);
        member("13900050206", new String[]{"5 Zhongshan Road"}, "0104010200002L");
        CheckOutActivity page = checkout();
        // The Taiwan market offers card, cash on delivery and convenience-store choices.
        assertTrue(shown(page).containsAll(List.of("Visa / MasterCard", "Cash on delivery", "7-Eleven")));

        page.findViewById(R.id.invoiceSetting).performClick();
        Intent ask = AppRun.nextStarted(page);
        InvoiceGroupActivity invoice = AppRun.open(InvoiceGroupActivity.class, ask);
        // Invoice type 2 needs two matching barcodes. These differ in their last character, so
        // Ensure refuses with a toast.
        invoice.findViewById(R.id.invoice2).performClick();
        AppRun.type(invoice, R.id.etBarcode1, "/ABC1234");
        AppRun.type(invoice, R.id.etBarcode2, "/ABC1235");
        invoice.findViewById(R.id.btnEnsure).performClick();
        assertTrue(ShadowToast.showedToast(invoice.getString(R.string.errBarcodeNotMatch)));
        // Invoice type 3 needs a code and a title. Left empty, Ensure refuses with a different
        // toast.
        invoice.findViewById(R.id.invoice3).performClick();
        invoice.findViewById(R.id.btnEnsure).performClick();
        assertTrue(ShadowToast.showedToast(invoice.getString(R.string.errCodeTitleNotMatch)));
        AppRun.type(invoice, R.id.etInvoiceCode, "12345678");
        AppRun.type(invoice, R.id.etInvoiceTitle, "Fenbe Ltd");
        // With both fields filled, the screen finishes. Once its result is passed back, the
        // checkout shows the type 3 block.
        invoice.findViewById(R.id.btnEnsure).performClick();
        assertTrue(invoice.isFinishing());
        shadowOf(page).receiveResult(ask, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        assertTrue(page.findViewById(R.id.invoice3).isShown());

        page.findViewById(R.id.btnCheckOut).performClick();
        // The card payment opens a view intent whose URL carries the order id and pay method FOC.
        // The order is already submitted unpaid.
        Intent browser = AppRun.nextStarted(page);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String orderID = ((android.widget.TextView) page.findViewById(R.id.labOrderNumber)).getText().toString();
        assertTrue(browser.getDataString(), browser.getDataString().contains("pay.aspx?orderID=" + orderID + "&paymethod=FOC"));
        assertEquals("B", serverOrder(orderID).statusID);
        // Searches every dialog shown so far for the one that shows the payment-trip text. Its
        // positive button opens the order history.
        AlertDialog trip = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && AppRun.shown(d.getWindow().getDecorView()).contains(page.getString(R.string.payTripDetail))).findFirst().get();
        trip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(OrderHistoryActivity.class.getName(), AppRun.nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void theCardEntryScreenGroupsTheNumber() {
        // The card screen is opened directly with an order id and amount, with no checkout before
        // it.
        Intent intent = new Intent(home, TWApiPaymentActivity.class).putExtra("orderid", "TW1").putExtra("AMOUNT", 1200.0);
        TWApiPaymentActivity card = AppRun.open(TWApiPaymentActivity.class, intent);
        EditText number = card.findViewById(R.id.cardNum);
        // Twenty digits are cut to sixteen and spaced every four.
        number.setText("41111111111111112222");
        assertEquals("4111 1111 1111 1111", number.getText().toString());
        // Text already grouped is kept as it is, and six plain digits get the same single space.
        number.setText("4111 11");
        assertEquals("4111 11", number.getText().toString());
        number.setText("411111");
        assertEquals("4111 11", number.getText().toString());
        number.setText("4111");
        number.setSelection(1);
        // Typing 9 at index 1 of 4111 gives 49111, regrouped as 4911 1. The cursor lands right
        // after the 9, at position 2.
        number.getText().insert(1, "9"); // a digit typed inside the number starts a new group
        assertEquals("4911 1", number.getText().toString());
        assertEquals(2, number.getSelectionEnd());
        assertTrue(shown(card).contains("TW1"));
    }

    @Test
    public void anUnpaidOrderCanBeCancelledAndTheResultScreenLeads() {
        member("13900050207", new String[]{"1 Tianhe Road"}, "0104010100008M");
        CheckOutActivity page = checkout();
        page.findViewById(R.id.checkout_summary_TENpay).performClick();
        page.findViewById(R.id.btnCheckOut).performClick(); // submitted; WeChat is not installed, so it stays unpaid
        String orderID = ((android.widget.TextView) page.findViewById(R.id.labOrderNumber)).getText().toString();
        AppRun.waitFor("the order submitted", () -> "B".equals(serverOrder(orderID).statusID));

        // An orderNumber extra opens an existing unpaid order: the cancel and pay-now buttons
        // appear, and the promotion code block is hidden.
        CheckOutActivity unpaid = AppRun.open(CheckOutActivity.class, new Intent(home, CheckOutActivity.class).putExtra("orderNumber", orderID));
        AppRun.waitFor("the order", () -> unpaid.findViewById(R.id.btnCancelOrder) != null && unpaid.findViewById(R.id.btnCancelOrder).isShown());
        assertTrue(unpaid.findViewById(R.id.btnPaynowOrder).isShown());
        assertFalse(unpaid.findViewById(R.id.ll_Promotion_Code).isShown());
        unpaid.findViewById(R.id.btnCancelOrder).performClick();
        AppRun.waitFor("the screen closed", unpaid::isFinishing);
        // Cancelling finishes the screen and sets the order's status to C on the server.
        assertEquals("C", serverOrder(orderID).statusID);

        // the payment result screens: each answer, then its buttons
        OrderSubmitActivity result = AppRun.open(OrderSubmitActivity.class, new Intent(home, OrderSubmitActivity.class)
                .putExtra("PAYMETHOD", "KQF").putExtra("RESPONSE", "1"));
        // The KQF answer 1 shows this fixed sentence rather than a resource string.
        assertTrue(shown(result).contains("您的订单信息已被非法篡改。"));
        result = AppRun.open(OrderSubmitActivity.class, new Intent(home, OrderSubmitActivity.class)
                .putExtra("PAYMETHOD", "COD").putExtra("RESPONSE", "FAIL"));
        assertTrue(shown(result).contains(result.getString(R.string.lbrst6)));
        // The click handlers are public and are called directly, with null for the view.
        result.btnOrderHistory_Click(null);
        assertEquals(OrderHistoryActivity.class.getName(), AppRun.nextStarted(result).getComponent().getClassName());
        result = AppRun.open(OrderSubmitActivity.class, new Intent(home, OrderSubmitActivity.class)
                .putExtra("PAYMETHOD", "PAY").putExtra("RESPONSE", "SUCCESS"));
        assertTrue(shown(result).contains(result.getString(R.string.lbrst1)));
        result.btnHome_Click(null);
        assertEquals(MainPage.class.getName(), AppRun.nextStarted(result).getComponent().getClassName());
    }

    @Test
    public void eMoneyAndTheBirthdayDiscountWhichClearsThePoints() {
        member("13900050208", new String[]{"1 Tianhe Road"}, "0104010200002L", "010401030000532"); // 60 e-money in the data
        // Sets the birthday to day 01 of the current month, so the birthday discount is offered on
        // any run.
        AppController.GetAppFuncClient().ChangeUserBirthday(AppController.GetToken(),
                new java.text.SimpleDateFormat("'1990-'MM'-01'").format(new java.util.Date()), true);
        CheckOutActivity page = checkout();
        CheckBox emoney = page.findViewById(R.id.checkout_summaray_useEmoney);
        CheckBox points = page.findViewById(R.id.checkout_summaray_usePoints);
        CheckBox birthday = page.findViewById(R.id.checkout_summaray_useBirthday);
        AppRun.waitFor("the discounts", () -> emoney.isShown() && points.isShown() && birthday.isShown());
        // The label shows the balance and the most the order may take, both 60 here.
        assertEquals("Use e-money 60 (up to 60)", emoney.getText().toString());
        emoney.performClick();
        // 398 − 60 = 338.0 once the e-money is used.
        AppRun.waitFor("the e-money taken", () -> shown(page).contains("338.0"));
        points.performClick();
        // Points then take one more: 338 − 1 = 337.0.
        AppRun.waitFor("the points taken", () -> shown(page).contains("337.0"));
        birthday.performClick(); // 10% of the goods, instead of the points
        AppRun.waitFor("the birthday discount", () -> shown(page).contains("299.0"));
        // The birthday discount replaces the points, so the points box is unchecked again.
        assertFalse(points.isChecked());
        birthday.performClick();
        // Turning the birthday discount off returns to the e-money-only 338.0. Points can then be
        // used again, back to 337.0.
        AppRun.waitFor("no birthday discount", () -> shown(page).contains("338.0"));
        points.performClick();
        AppRun.waitFor("the points again", () -> shown(page).contains("337.0"));
    }

    @Test
    public void hongKongRefusesStoreCashOnDeliveryForAnOrderToTheDoor() {
        member("13900050209", new String[]{"1 Tianhe Road"}, "0104010100008M");
        CheckOutActivity page = checkout();
        page.findViewById(R.id.checkout_summary_TENpay).performClick();
        page.findViewById(R.id.btnCheckOut).performClick(); // WeChat is not installed, so it stays unpaid
        String orderID = ((android.widget.TextView) page.findViewById(R.id.labOrderNumber)).getText().toString();
        AppRun.waitFor("the order submitted", () -> "B".equals(serverOrder(orderID).statusID));

        AppRun.useMarket(home, "HK", null); // paid later from the order list, in Hong Kong
        CheckOutActivity unpaid = AppRun.open(CheckOutActivity.class, new Intent(home, CheckOutActivity.class).putExtra("orderNumber", orderID));
        AppRun.waitFor("the order", () -> unpaid.findViewById(R.id.checkout_summary_HK_COD) != null
                && unpaid.findViewById(R.id.checkout_summary_HK_COD).isShown());
        // The order was submitted for delivery to the door, so choosing store cash on delivery and
        // paying now is refused with a toast, and the order keeps status B.
        unpaid.findViewById(R.id.checkout_summary_HK_COD).performClick();
        unpaid.findViewById(R.id.btnPaynowOrder).performClick();
        assertTrue(ShadowToast.showedToast(unpaid.getString(R.string.errShippDoorByCOD)));
        assertEquals("B", serverOrder(orderID).statusID);
    }
}
