/*
 * Drives the app's address screens end to end under Robolectric with the AppRun helpers. Each test
 * starts the home page, signs in a member with a mobile number no other test uses, opens screens
 * from the intents they start, and polls with waitFor until the UI shows the expected state.
 * AppsFunc is called directly to seed addresses as if from another device, and to check what the
 * server holds after each action. The tests cover adding with the province, city and district
 * pickers, required fields, editing, deleting, pull-to-refresh, and choosing and managing an
 * order's address. Background work is drained after each test so late callbacks cannot land in the
 * next one.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.District;
import com.FensaLio.WebServices.AppsFunc.VectorReceiver;
import com.fenbetec.eshop2016android.Activity.CheckOutActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.ReceiverActivity;
import com.fenbetec.eshop2016android.Activity.ReceiverEditorActivity;
import com.fenbetec.eshop2016android.Activity.SelReceiverActivity;
import com.fenbetec.eshop2016android.Common.AppController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

/** The delivery addresses, their editor, and the order's address. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Set by the tests that go through the home page;
     * picksTheOrdersAddressAndManagesThemAtCheckout uses it after addresses() returns to build the
     * checkout intent.
     */
    private MainPage home;

    /** The address list, reached from the profile tab of a member just signed in. */
    private ReceiverActivity addresses(String mobile) {
        home = AppRun.start();
        AppRun.signIn(mobile, "pass" + mobile);
        home.findViewById(R.id.profileLayout).performClick();
        home.findViewById(R.id.viewReceiver).performClick();
        // nextStarted takes the intent the last click started from home, and open runs it as the
        // address list activity.
        return AppRun.open(ReceiverActivity.class, AppRun.nextStarted(home));
    }

    /** The editor, once its province, city and district pickers are filled. */
    private static ReceiverEditorActivity editor(ReceiverActivity list, View button) {
        button.performClick();
        ReceiverEditorActivity editor = AppRun.open(ReceiverEditorActivity.class, AppRun.nextStarted(list));
        // Settling waits on the district picker having an adapter while the loading dialog stays
        // hidden.
        Spinner district = editor.findViewById(R.id.drpDist);
        settle(district);
        return editor;
    }

    /** Waits for the pickers to settle: filled, and no load running for a while (each load can start another). */
    private static void settle(Spinner picker) {
        // A one-element array so the lambda can change it. It counts polls in a row with no dialog
        // showing and resets to 0 whenever one shows. The wait ends only after 31 quiet polls in a
        // row with the adapter set.
        int[] quiet = {0};
        AppRun.waitFor("the pickers", () -> picker.getAdapter() != null
                && (ShadowDialog.getLatestDialog().isShowing() ? (quiet[0] = 0) : ++quiet[0]) > 30);
    }

    /** Picks a row of a picker and waits for the pickers to settle. */
    private static void pick(Spinner picker, int row) {
        // A new selection can start another load, which is why settle follows.
        picker.setSelection(row);
        settle(picker);
    }

    private static void type(ReceiverEditorActivity editor, String name, String mobile, String address) {
        AppRun.type(editor, R.id.txtLastName, name);
        AppRun.type(editor, R.id.txtMobile, mobile);
        AppRun.type(editor, R.id.txtAddr, address);
        // Save is pressed straight after typing; each caller checks the outcome itself, whether a
        // toast, a closed editor or a new row.
        editor.findViewById(R.id.btnSave).performClick();
    }

    /** An address saved on the server by another of the member's devices. */
    private static void submit(String guid, String name, int district, String address) {
        // The city passed is district / 100, so 110105 gives 1101. The mobile is fixed, and each
        // distinct guid stores a separate address.
        new AppsFunc().SubmitAddressBookII(AppController.GetToken(), guid, "", "", name, "13700000600", "", "", "",
                district / 100, false, district, false, address, true, false, true, false, "");
    }

    private static VectorReceiver onServer() {
        return new AppsFunc().GetAddressBook(AppController.GetToken());
    }

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        // Called after every test, whether it passed or failed.
        AppRun.finishBackgroundWork();
    }

    @Test
    public void addsAnAddressWithThePickersAndListsIt() {
        ReceiverActivity list = addresses("13700000601");
        RecyclerView rows = list.findViewById(R.id.ryReceivers);
        ReceiverEditorActivity editor = editor(list, list.findViewById(R.id.btnAddReceiver));
        Spinner province = editor.findViewById(R.id.drpProv), city = editor.findViewById(R.id.drpCity);
        Spinner district = editor.findViewById(R.id.drpDist);
        pick(province, 1); // Beijing: its cities, then its districts
        assertEquals(List.of("北京市"), AppRun.shown(city));
        assertEquals(List.of("朝阳区"), AppRun.shown(district));
        pick(province, 0);
        pick(city, 1);
        assertEquals(List.of("南山区", "福田区"), AppRun.shown(district));
        // Inside this block the save shows the network-disconnect toast and the editor stays open;
        // the same save is then repeated with the service answering.
        AppRun.withTheServiceUnanswered(() -> { // the form stays
            type(editor, "Wang Li", "13700000601", "1 Keyuan Road");
            AppRun.waitFor("the message", () -> editor.getString(R.string.error_network_disconnect).equals(ShadowToast.getTextOfLatestToast()));
        });
        assertFalse(editor.isFinishing());
        type(editor, "Wang Li", "13700000601", "1 Keyuan Road");

        // The row count is polled because the list refills only after the editor's save completes.
        AppRun.waitFor("the new row", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(editor.isFinishing());
        assertEquals(List.of("Delete", "Edit", "广东省 深圳市 南山区 1 Keyuan Road", "13700000601", "Wang Li"), AppRun.shown(rows));
        // The district chosen in the pickers is what the server stores for the address.
        assertEquals(440305, onServer().get(0).districtID);
    }

    @Test
    public void editsDeletesAndReloadsOnPull() {
        home = AppRun.start();
        AppRun.signIn("13700000602", "pass602");
        // Seeded before the list opens, so it appears on the first load.
        submit("a6020000-0000-0000-0000-000000000001", "Chen Bo", 110105, "8 Jianguo Road");
        home.findViewById(R.id.profileLayout).performClick();
        home.findViewById(R.id.viewReceiver).performClick();
        ReceiverActivity list = AppRun.open(ReceiverActivity.class, AppRun.nextStarted(home));
        RecyclerView rows = list.findViewById(R.id.ryReceivers);
        AppRun.waitFor("the address", () -> rows.getAdapter().getItemCount() == 1);
        // an address added elsewhere (on another phone) shows once the list is pulled down
        submit("a6020000-0000-0000-0000-000000000002", "Chen Yu", 440104, "9 Beijing Road");
        pull(list.findViewById(R.id.swipeRefreshLayout));
        AppRun.waitFor("the pulled row", () -> rows.getAdapter().getItemCount() == 2);

        // Row 0 is the first seeded address, and the editor opens with its text filled in and its
        // district selected.
        ReceiverEditorActivity editor = editor(list, rows.getChildAt(0).findViewById(R.id.Receiver_list_editBtn));
        assertEquals("8 Jianguo Road", ((EditText) editor.findViewById(R.id.txtAddr)).getText().toString());
        assertEquals(110105, ((District) ((Spinner) editor.findViewById(R.id.drpDist)).getSelectedItem()).id);
        // Only the mobile changes. The server count staying at 2 shows the edit updated the
        // address instead of adding one.
        type(editor, "Chen Bo", "13700000699", "8 Jianguo Road");
        AppRun.waitFor("the edited row", () -> AppRun.shown(rows).contains("13700000699"));
        assertEquals(2, onServer().size());

        // Deleting row 0 leaves only the second seeded address on the server.
        rows.getChildAt(0).findViewById(R.id.Receiver_list_delBtn).performClick();
        AppRun.waitFor("the row gone", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Chen Yu", onServer().get(0).lastName);
    }

    @Test
    public void refusesAnAddressWithoutNameMobileOrAddress() {
        ReceiverActivity list = addresses("13700000603");
        ReceiverEditorActivity editor = editor(list, list.findViewById(R.id.btnAddReceiver));
        // Each case leaves one field missing. A mobile of a single space counts as missing too.
        String[][] cases = {{"", "13700000603", "1 Road", "Please enter the name"},
                {"Li", " ", "1 Road", "Please enter the phone number"}, {"Li", "13700000603", "", "Please enter the address"}};
        for (String[] c : cases) {
            type(editor, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // After all three refusals the editor is still open and nothing reached the server.
        assertFalse(editor.isFinishing());
        assertEquals(0, onServer().size());
    }

    @Test
    public void picksTheOrdersAddressAndManagesThemAtCheckout() {
        ReceiverActivity list = addresses("13700000604");
        RecyclerView rows = list.findViewById(R.id.ryReceivers);
        type(editor(list, list.findViewById(R.id.btnAddReceiver)), "Home Wu", "13700000604", "1 Home Road");
        AppRun.waitFor("the first address", () -> rows.getAdapter().getItemCount() == 1);
        type(editor(list, list.findViewById(R.id.btnAddReceiver)), "Office Wu", "13700000604", "2 Office Road");
        AppRun.waitFor("the second address", () -> rows.getAdapter().getItemCount() == 2);
        // Adds one sale item on the server for this machine and member, so checkout has an order
        // to show.
        new AppsFunc().AddSaleItem(AppController.GetMachineGuid(), AppController.GetToken(), "0104010100008M", 1, true, "G");

        CheckOutActivity checkout = AppRun.open(CheckOutActivity.class, new Intent(home, CheckOutActivity.class));
        // Checkout starts with the address added last.
        AppRun.waitFor("the order, to the latest address", () -> checkout.findViewById(R.id.linReceiver) != null
                && AppRun.shown(checkout.findViewById(R.id.linReceiver)).contains("Office Wu"));
        checkout.findViewById(R.id.linReceiver).performClick();
        Intent pick = AppRun.nextStarted(checkout);
        SelReceiverActivity choose = AppRun.open(SelReceiverActivity.class, pick);
        ListView choices = choose.findViewById(R.id.lstReceiver);
        AppRun.waitFor("the addresses", () -> choices.getAdapter() != null && choices.getAdapter().getCount() == 2);
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        AppRun.waitFor("the choice saved", choose::isFinishing);
        // Robolectric does not pass the chooser's result back by itself, so it is handed to
        // checkout with the same request intent.
        shadowOf(checkout).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        AppRun.waitFor("the order's new address", () -> AppRun.shown(checkout.findViewById(R.id.linReceiver)).contains("Home Wu"));
        // The order ID is read from the intent checkout used to open the chooser; the server's
        // order must now name the chosen receiver.
        assertEquals("Home Wu", new AppsFunc().GetCustomerOrder("SC", pick.getStringExtra("orderID"), AppController.GetToken()).receiverName);
    }

    @Test
    public void theOrdersAddressListDeletesAfterConfirmingAndAdds() {
        home = AppRun.start();
        AppRun.signIn("13700000605", "pass605");
        submit("a6050000-0000-0000-0000-000000000001", "Old Xu", 440106, "3 Old Road");
        // The chooser is opened directly with mode 1, not from checkout.
        SelReceiverActivity choose = AppRun.open(SelReceiverActivity.class, new Intent(home, SelReceiverActivity.class).putExtra("mode", 1));
        ListView choices = choose.findViewById(R.id.lstReceiver);
        AppRun.waitFor("the address", () -> choices.getAdapter() != null && choices.getAdapter().getCount() == 1);

        choices.getChildAt(0).performLongClick();
        clickRow(ShadowDialog.getLatestDialog(), 1); // the context menu's "delete"
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete the address of Old Xu？", shadowOf(confirm).getMessage().toString());
        // Cancelling leaves the address on the server.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(1, onServer().size());
        choices.getChildAt(0).performLongClick();
        clickRow(ShadowDialog.getLatestDialog(), 1);
        // Confirming deletes it on the server and empties the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the address gone", () -> choices.getAdapter().getCount() == 0);
        assertEquals(0, onServer().size());

        // An address added from the chooser's own button must show up in the chooser's list.
        choose.findViewById(R.id.btnAddReceiver).performClick();
        ReceiverEditorActivity editor = AppRun.open(ReceiverEditorActivity.class, AppRun.nextStarted(choose));
        settle(editor.findViewById(R.id.drpDist));
        type(editor, "New Xu", "13700000605", "4 New Road");
        AppRun.waitFor("the added address", () -> choices.getAdapter().getCount() == 1);
        assertTrue(AppRun.shown(choices).contains("New Xu"));
    }

    private static void clickRow(android.app.Dialog menu, int row) {
        ListView items = ((AlertDialog) menu).getListView();
        items.performItemClick(items.getAdapter().getView(row, null, items), row, row);
        // A condition that is true at once, used only for waitFor's polling pass, so the menu
        // choice's follow-up dialog exists before the caller reads it.
        AppRun.waitFor("the choice", () -> true);
    }

    /** A finger pulling the list down from its top. */
    private static void pull(SwipeRefreshLayout layout) {
        // Every event shares down time t, and each move's event time is t plus its y, so the drag
        // advances in time as it moves.
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y=10 near the top, moves down in 20-pixel steps to 600, and
        // lifts there, a drag of 590 pixels.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        assertTrue("the spinner shows", layout.isRefreshing());
        try { // the spinner's move into place ends (a frame Robolectric does not draw), which starts the refresh
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            // Ends the animation of every child that has one running.
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i).getAnimation() != null) {
                    end.invoke(layout.getChildAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible method fails the test instead of being skipped.
            throw new AssertionError(e);
        }
    }
}
