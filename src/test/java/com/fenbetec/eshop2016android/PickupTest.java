/*
 * Drives the store-pickup picker that checkout opens, using Robolectric. pickupScreen signs a
 * member in, adds one item to the cart on the server, opens checkout, switches it to store pickup
 * and opens the picker. It keeps the checkout activity and the intent that started the picker in
 * fields, so a test can hand the picker's result back to checkout. pick chooses a row on one
 * spinner level and waits until the next level offers exactly the expected choices and has stopped
 * reloading. save fills name and phone, taps save and reads one error label. The tests cover a
 * full pick through to the server's order, the order of the save checks, and a market with no
 * district level.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.Order;
import com.fenbetec.eshop2016android.Activity.CheckOutActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.PickingShopActivity;
import com.fenbetec.eshop2016android.Common.AppController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Picking a store to collect the order from, at a Hong Kong checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PickupTest {
    /**
     * Set by pickupScreen; a test hands the picker's result back to this activity.
     */
    private CheckOutActivity checkout;
    /**
     * The request intent for the picker; receiveResult is given this same intent so checkout
     * matches the result to its request.
     */
    private Intent pick;

    /** The pickup screen, reached from a member's checkout of one item by choosing store pickup and tapping the store row. */
    private PickingShopActivity pickupScreen(String market, String mobile, String region) {
        // Each call to pickupScreen gets its own market and member mobile, so the tests do not
        // share a cart.
        MainPage home = StockTest.startIn(market, "EN");
        AppRun.signIn(mobile, "pw" + mobile);
        // Goes straight to the web service with this device's guid and the token from signIn, so
        // it must follow signIn; checkout then has one item to order.
        new AppsFunc().AddSaleItem(AppController.GetMachineGuid(), AppController.GetToken(), "0104010100008M", 1, true, "G");
        checkout = AppRun.open(CheckOutActivity.class, new Intent(home, CheckOutActivity.class));
        // The shipping controls are clicked only once the order list exists.
        AppRun.waitFor("the order", () -> checkout.findViewById(R.id.checkout_listview) != null);
        // Store shipping has to be chosen first; only then does the store row start the picker.
        checkout.findViewById(R.id.checkout_summary_shippingStore).performClick();
        checkout.findViewById(R.id.linReceiver_stores).performClick();
        pick = AppRun.nextStarted(checkout);
        PickingShopActivity picker = AppRun.open(PickingShopActivity.class, pick);
        // A row of -1 selects nothing; this only waits for the top level to offer the prompt plus
        // the one region of this market.
        pick(picker, 0, -1, R.id.PickingShop_spinnerity, "Please choose", region);
        return picker;
    }

    /**
     * Picks a row of a picker (none: -1) and waits until the next picker offers the given choices
     * and has settled (each pick can load the next level more than once).
     */
    private static void pick(Activity screen, int picker, int row, int next, String... choices) {
        // A negative row skips the selection, so a caller can wait on a level without touching the
        // one above it.
        if (row >= 0) {
            ((Spinner) screen.findViewById(picker)).setSelection(row);
        }
        Spinner following = screen.findViewById(next);
        // One-element arrays keep state between polls, because the lambda can only capture
        // effectively final locals.
        Object[] last = {null};
        int[] quiet = {0};
        AppRun.waitFor(String.join(", ", choices), () -> {
            List<Object> offered = new ArrayList<>();
            // With no adapter the list stays empty, so it can never equal a non-empty set of
            // choices.
            for (int i = 0; following.getAdapter() != null && i < following.getCount(); i++) {
                offered.add(following.getAdapter().getItem(i));
            }
            // Counts consecutive polls that see the same adapter instance; when a reload installs
            // a new adapter the count drops back to 0.
            quiet[0] = last[0] == following.getAdapter() ? quiet[0] + 1 : 0;
            last[0] = following.getAdapter();
            // Holds only when the choices match and more than 30 polls in a row saw no new
            // adapter. For example, if a second load replaces the adapter on poll 5, counting
            // starts again from that poll.
            return offered.equals(List.of(choices)) && quiet[0] > 30;
        });
    }

    /**
     * A message of 0 reads no label and returns null, for saves that are expected to succeed.
     */
    private static String save(PickingShopActivity picker, String name, String phone, int message) {
        AppRun.type(picker, R.id.PickingShop_nameEditText, name);
        AppRun.type(picker, R.id.PickingShop_phoneEditText, phone);
        picker.findViewById(R.id.Picking_saveBtn).performClick();
        // Reads the error label right after the click, so the check it shows must run
        // synchronously inside the click.
        return message == 0 ? null : ((TextView) picker.findViewById(message)).getText().toString();
    }

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    /**
     * Rows count the "Please choose" prompt as row 0, so row 1 is the first real choice.
     */
    @Test
    public void picksAStoreThroughItsRegionAndTheOrderIsCollectedThere() {
        PickingShopActivity picker = pickupScreen("HK", "13900060001", "Hong Kong");
        // Row 1 of the region level is the region; the area level then has to offer two areas.
        pick(picker, R.id.PickingShop_spinnerity, 1, R.id.PickingShop_spinnerrea, "Please choose", "Hong Kong Island", "Kowloon");
        // Row 2 is the second area, and its district level has to offer one district.
        pick(picker, R.id.PickingShop_spinnerrea, 2, R.id.PickingShop_spinnerDist, "Please choose", "Mong Kok");
        String store = "Mong Kok - 688 Nathan Road, Mong Kok";
        pick(picker, R.id.PickingShop_spinnerDist, 1, R.id.PickingShop_spinnerAddress, "Please choose", store);
        ((Spinner) picker.findViewById(R.id.PickingShop_spinnerAddress)).setSelection(1);
        // The condition holds at once, so this only gives AppRun.waitFor one turn after the store
        // is selected and before the save.
        AppRun.waitFor("the choice", () -> true);
        // Message 0, because a valid save shows no error and closes the picker.
        save(picker, "Chan Tai Man", "61234567", 0);
        AppRun.waitFor("the store saved", picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Delivers the picker's own result intent to checkout as the answer to the request stored
        // in pick.
        shadowOf(checkout).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TextView address = checkout.findViewById(R.id.labDisplayAddress_store);
        // Checkout shows the store address once it has taken in the picked store; the order number
        // is read only after that.
        AppRun.waitFor("the order to the store", () -> address.getText().toString().contains("688 Nathan Road"));
        String orderID = ((TextView) checkout.findViewById(R.id.labOrderNumber)).getText().toString();
        // Fetches the order from the server, so these checks cover what was stored, not only what
        // the screen shows.
        Order order = new AppsFunc().GetCustomerOrder("EN", orderID, AppController.GetToken());
        assertEquals("S", order.shippingType);
        assertEquals("Chan Tai Man", order.receiverName);
        assertEquals("61234567", order.mobile);
        assertTrue(order.address, order.address.contains("688 Nathan Road"));
    }

    /**
     * Each save checks one fault, in the order the picker checks them: name, then phone, then each
     * level of the store from the top down.
     */
    @Test
    public void refusesToSaveUntilNamePhoneAndEachLevelOfTheStoreArePicked() {
        PickingShopActivity picker = pickupScreen("HK", "13900060002", "Hong Kong");
        // A name of one space still counts as no name.
        assertEquals("Please enter the name", save(picker, " ", "61234567", R.id.PickingShop_namErrMsg));
        assertEquals("Please enter the phone number", save(picker, "Chan", "", R.id.PickingShop_phomeErrMsg));
        // The phone is present but fails the validity check, so the same label now shows a
        // different message.
        assertEquals("The phone number is not valid", save(picker, "Chan", "41234567", R.id.PickingShop_phomeErrMsg));
        // The name error is hidden once the name passes, while a later check fails.
        assertEquals(View.GONE, picker.findViewById(R.id.PickingShop_namErrMsg).getVisibility());
        // This phone passes the checks, so the first failure moves to the city level.
        assertEquals("Please choose a city", save(picker, "Chan", "85361234567", R.id.PickingShop_CityErrMsg));
        pick(picker, R.id.PickingShop_spinnerity, 1, R.id.PickingShop_spinnerrea, "Please choose", "Hong Kong Island", "Kowloon");
        assertEquals("Please choose an area", save(picker, "Chan", "61234567", R.id.PickingShop_AreaErrMsg));
        pick(picker, R.id.PickingShop_spinnerrea, 1, R.id.PickingShop_spinnerDist, "Please choose", "Wan Chai", "Central");
        assertEquals("Please choose a district", save(picker, "Chan", "61234567", R.id.PickingShop_distErrMsg));
        pick(picker, R.id.PickingShop_spinnerDist, 1, R.id.PickingShop_spinnerAddress, "Please choose", "Causeway Bay - 500 Hennessy Road, Causeway Bay");
        assertEquals("Please choose a store", save(picker, "Chan", "61234567", R.id.PickingShop_AddressErrMsg));
        // Gives background work a turn, so that a delayed close of the picker would show up in the
        // next assertion.
        AppRun.waitFor("a while", () -> true);
        assertFalse(picker.isFinishing());
    }

    /**
     * In this market the level below the city lists the stores directly.
     */
    @Test
    public void inMalaysiaTheStoresFollowTheCityWithNoDistrict() {
        PickingShopActivity picker = pickupScreen("MY", "13900060003", "Malaysia");
        pick(picker, R.id.PickingShop_spinnerity, 1, R.id.PickingShop_spinnerrea, "Please choose", "Kuala Lumpur");
        // Picking the city's row on the area spinner fills the store spinner, not the district
        // spinner.
        pick(picker, R.id.PickingShop_spinnerrea, 1, R.id.PickingShop_spinnerAddress, "Please choose",
                "Kuala Lumpur Pavilion - 168 Jalan Bukit Bintang, Kuala Lumpur");
        // The district spinner never gets an adapter in this market.
        assertNull(((Spinner) picker.findViewById(R.id.PickingShop_spinnerDist)).getAdapter());
        ((Spinner) picker.findViewById(R.id.PickingShop_spinnerAddress)).setSelection(1);
        save(picker, "Tan Mei Ling", "61234567", 0);
        // The save is accepted without any district being chosen.
        AppRun.waitFor("the store saved", picker::isFinishing);
    }
}
