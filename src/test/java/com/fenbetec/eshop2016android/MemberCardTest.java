/*
 * Drives the member-card screens end to end under Robolectric, with one market per test. The tests
 * bind a card by number (HK), by mobile, texted password and birthday (TW), and by points (TW);
 * they also register a shop receipt (CN) and change the mobile with an SMS code (TH). Each test
 * logs out first and starts as a new member on the profile tab through startAsMemberIn. Screens
 * are opened through openRow, which also checks which activity a click started. Results are read
 * from toasts and message dialogs by helpers that wait for a new one rather than a stale one, and
 * some outcomes are checked against the market's server through rest.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenbetec.eshop2016android.Activity.BindFacebookActivity;
import com.fenbetec.eshop2016android.Activity.FillInWWSInfoActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.PayByCardActivity;
import com.fenbetec.eshop2016android.Activity.RegisterInvoiceActivity;
import com.fenbetec.eshop2016android.Activity.RegisterWWSActivity;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemberCardTest {
    /**
     * The main screen the tests click tabs and rows on; startAsMemberIn replaces it, so it is only
     * valid after that call.
     */
    private MainPage home;

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    @Before
    public void loggedOut() {
        // Logging out here means every startAsMemberIn signs in from no session, whatever the
        // previous test left.
        AppController.Logout(); // the app's state lives on between tests in one JVM
    }

    /** The app started in a market with a new member logged in, on the profile tab. */
    private void startAsMemberIn(String market, String mobile) {
        // The first start is only there to choose the market before signing in.
        home = AppRun.start();
        AppRun.useMarket(home, market, null);
        // The password rule is "pw" plus the mobile, so 61039000039 signs in with pw61039000039;
        // OrdersTest signs in the same way.
        AppRun.signIn(mobile, "pw" + mobile);
        // A second start builds a home screen that comes up after sign-in, and the profile tab is
        // clicked on that one.
        home = AppRun.start();
        home.findViewById(R.id.profileLayout).performClick();
    }

    /**
     * Clicks a row and takes the intent it started; the assertion fails the test if the click led
     * to another screen, and only then is the screen built from that intent.
     */
    private <T extends Activity> T openRow(Activity from, int row, Class<T> screen) {
        from.findViewById(row).performClick();
        Intent next = AppRun.nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return AppRun.open(screen, next);
    }

    private RegisterWWSActivity openCardForm() {
        RegisterWWSActivity form = openRow(home, R.id.viewWWSCard, RegisterWWSActivity.class);
        // The form counts as ready once one of the market-specific rows is hidden: the TW form
        // hides the card number row, so either row being GONE shows that the form has chosen its
        // layout.
        AppRun.waitFor("the card form", () -> form.findViewById(R.id.llWWSCardNo).getVisibility() == View.GONE
                || form.findViewById(R.id.llWWSCardBir).getVisibility() == View.GONE);
        return form;
    }

    private static String toastAfterClick(View button) {
        // Without the reset, a toast from an earlier click would satisfy the wait at once and its
        // text would be returned.
        ShadowToast.reset();
        button.performClick();
        AppRun.waitFor("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message of the dialog the click brings up. */
    private static String messageAfterClick(View button) {
        AppRun.finishBackgroundWork(); // no other screen's loading dialog comes after the message
        // The dialog on screen before the click is remembered so the wait below ignores it.
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        // A loading ProgressDialog or a dialog without a message view does not count; only a new,
        // showing dialog with a message view ends the wait.
        AppRun.waitFor("a message", () -> ShadowDialog.getLatestDialog() != before
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Confirms the message dialog on screen. */
    private static void ok() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the button click posted to the main thread, so the dialog's result
        // has taken effect when ok returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A REST operation of the market's server, for the logged-in member. */
    private static String rest(String market, String op, String... keysAndValues) {
        // The token always goes first; the remaining arguments are key, value pairs, so an odd
        // count throws ArrayIndexOutOfBoundsException at keysAndValues[i + 1].
        ContentValues query = new ContentValues();
        query.put("customerToken", AppController.GetToken());
        for (int i = 0; i < keysAndValues.length; i += 2) {
            query.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // For example rest("TH", "GetProfile", "langid", "EN") calls the TH server's GetProfile
        // with customerToken and langid=EN and returns the response as a string.
        return JsonUtil.getString(GioUrl.getUrl(GioUrl.getMarketHttpUrl(market) + op, query));
    }

    /**
     * Sets the latest dialog's date and confirms it. The month is zero-based as in
     * DatePickerDialog, so pickDate(1988, 2, 15) shows as 1988-03-15.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindsACardByNumberAndShowsItToPayInStore() {
        // Each test uses its own mobile, so each one gets a new member.
        startAsMemberIn("HK", "61039000039");
        RegisterWWSActivity form = openCardForm();
        // The HK form asks for a card number and has no password row.
        assertEquals(View.GONE, form.findViewById(R.id.llWWSCardPassword).getVisibility());
        View bind = form.findViewById(R.id.btnBindWWSCard);
        // Submitting the empty form gives submitwwserr.
        assertEquals(form.getString(R.string.submitwwserr), toastAfterClick(bind));
        AppRun.type(form, R.id.etWWSNO, "wws000138");
        AppRun.type(form, R.id.etWWSName, "Chan Tai Ming");
        AppRun.type(form, R.id.etWWSTel, "91234567");
        // A name that does not match the card (Ming for Man) gives submitwwserr3; with the right
        // name the bind succeeds and the form closes.
        assertEquals(form.getString(R.string.submitwwserr3), toastAfterClick(bind));
        AppRun.type(form, R.id.etWWSName, "Chan Tai Man");
        assertEquals(form.getString(R.string.submitwwssuccessful), toastAfterClick(bind));
        assertTrue(form.isFinishing());

        // Leaving the profile tab and coming back makes the summary show the new card.
        home.findViewById(R.id.homeLayout).performClick();
        home.findViewById(R.id.profileLayout).performClick();
        TextView cardNo = home.findViewById(R.id.MyProfile_WWSCarNoTextView);
        // The card was typed as wws000138 and is shown in upper case.
        AppRun.waitFor("the card on the summary", () -> "WWS000138".equals(cardNo.getText().toString()));
        // The QR row opens the pay-in-store screen with the card code and both a QR and a bar code
        // image.
        PayByCardActivity pay = openRow(home, R.id.PayCard_QR_Img, PayByCardActivity.class);
        assertEquals("WWS000138", ((TextView) pay.findViewById(R.id.PayCard_WWSCode)).getText().toString());
        assertNotNull(((ImageView) pay.findViewById(R.id.PayCard_QR_Img)).getDrawable());
        assertNotNull(((ImageView) pay.findViewById(R.id.PayCard_BarCode_Img)).getDrawable());
        RegisterInvoiceActivity invoice = openRow(home, R.id.viewInvoice, RegisterInvoiceActivity.class);
        // With a card bound, the receipt screen shows the card holder's warning.
        AppRun.waitFor("the card holder's warning", invoice.findViewById(R.id.llWarn)::isShown);

        // the card holder's profile, asked for by a home screen that is closed before it arrives
        org.robolectric.android.controller.ActivityController<MainPage> closed =
                org.robolectric.Robolectric.buildActivity(MainPage.class, new Intent(home, MainPage.class)).setup();
        // Work still running is finished first, so that held only takes the work of the click
        // below.
        AppRun.finishBackgroundWork();
        // The work the profile click starts is held back instead of being run, and is released
        // only after its screen is destroyed.
        java.util.List<Runnable> held = AppRun.heldBack(() -> {
            closed.get().findViewById(R.id.profileLayout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        });
        closed.pause().stop().destroy();
        // If the click started nothing, the case below would test nothing.
        assertFalse(held.isEmpty());
        // The profile response now reaches a destroyed home screen; the test fails if handling it
        // throws.
        held.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();

        AppController.Logout();
        // A second member tries the number the first one bound, typed in the upper case the
        // summary showed, and gets submitwwserr4.
        startAsMemberIn("HK", "61039000139");
        RegisterWWSActivity other = openCardForm();
        AppRun.type(other, R.id.etWWSNO, "WWS000138");
        AppRun.type(other, R.id.etWWSName, "Chan Tai Man");
        AppRun.type(other, R.id.etWWSTel, "91234567");
        assertEquals(other.getString(R.string.submitwwserr4), toastAfterClick(other.findViewById(R.id.btnBindWWSCard)));
    }

    @Test
    public void bindsATaiwanCardByMobileAndBirthdayThenFillsInTheDetails() {
        startAsMemberIn("TW", "0939000040");
        // The Facebook row is checked on the way: it opens a screen with its login button.
        BindFacebookActivity facebook = openRow(home, R.id.viewBindFaceBook, BindFacebookActivity.class);
        assertNotNull(facebook.findViewById(R.id.bindFacebookLoginBtn));
        RegisterWWSActivity form = openCardForm();
        // The TW form has no card number row; it binds by mobile, texted password and birthday.
        assertEquals(View.GONE, form.findViewById(R.id.llWWSCardNo).getVisibility());
        // The get-password button asks for a mobile in a dialog, and confirming it gives a toast
        // instead of a message dialog.
        form.findViewById(R.id.btnGetPassword).performClick();
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.etMobile)).setText("0912345678");
        ShadowToast.reset();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the password text", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(form.getString(R.string.wwsSendSMSSuccess), ShadowToast.getTextOfLatestToast());
        // The text sent is recorded in a system property named after the mobile; the TH test reads
        // that value as the code.
        assertNotNull(System.getProperty("shopserver.sms.0912345678"));

        AppRun.type(form, R.id.etWWSTel, "0912345678");
        AppRun.type(form, R.id.etWWSPassword, "424242");
        form.findViewById(R.id.etWWSBirthday).performClick();
        // 1988-03-16 does not match the card, which gives submitwwserr2; the next pick,
        // 1988-03-15, does.
        pickDate(1988, 2, 16);
        View bind = form.findViewById(R.id.btnBindWWSCard);
        assertEquals(form.getString(R.string.submitwwserr2), toastAfterClick(bind));
        form.findViewById(R.id.etWWSBirthday).performClick();
        pickDate(1988, 2, 15);
        assertEquals("1988-03-15", ((EditText) form.findViewById(R.id.etWWSBirthday)).getText().toString());
        // A successful bind here does not close with a toast; it starts the details form.
        bind.performClick();
        Intent next = AppRun.nextStarted(form);
        FillInWWSInfoActivity details = AppRun.open(FillInWWSInfoActivity.class, next);
        Spinner city = details.findViewById(R.id.spinnerCity);
        Spinner district = details.findViewById(R.id.spinnerDist);
        // Two cities load, and at least one district for the first city.
        AppRun.waitFor("the cities", () -> city.getCount() == 2 && district.getCount() > 0);

        View save = details.findViewById(R.id.btnBindWWSCard);
        // Saving with nothing filled in gives submitwwserr, the same message as the empty card
        // form.
        assertEquals(details.getString(R.string.submitwwserr), toastAfterClick(save));
        AppRun.type(details, R.id.etFirstName, "Mei");
        AppRun.type(details, R.id.etLastName, "Lin");
        AppRun.type(details, R.id.etEmailaddress, "lin.mei@mail.com");
        ((Spinner) details.findViewById(R.id.spinnerSex)).setSelection(1);
        city.setSelection(1);
        // Choosing the second city reloads the districts, and New Taipei has one.
        AppRun.waitFor("New Taipei's districts", () -> district.getCount() == 1);
        details.findViewById(R.id.etBirthday).performClick();
        pickDate(1988, 2, 15);
        assertEquals(details.getString(R.string.saveWWSResultSuccess), messageAfterClick(save));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the success message closes the details form.
        AppRun.waitFor("back to the profile", details::isFinishing);
        // Saving the details also announces login_successful, which other screens listen for.
        assertTrue(shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "login_successful".equals(i.getAction())));

        // A fresh details form loads what was saved: the last name, the birthday, the second sex
        // choice and the second city.
        FillInWWSInfoActivity again = AppRun.open(FillInWWSInfoActivity.class, new Intent(home, FillInWWSInfoActivity.class));
        Spinner againCity = again.findViewById(R.id.spinnerCity);
        AppRun.waitFor("the saved details", () -> againCity.getCount() == 2);
        assertEquals("Lin", ((EditText) again.findViewById(R.id.etLastName)).getText().toString());
        assertEquals("1988-03-15", ((TextView) again.findViewById(R.id.etBirthday)).getText().toString());
        assertEquals(1, ((Spinner) again.findViewById(R.id.spinnerSex)).getSelectedItemPosition());
        assertEquals(1, againCity.getSelectedItemPosition());
    }

    @Test
    public void registersAShopReceiptForPoints() {
        // The CN member starts with the 100 points for registering.
        startAsMemberIn("CN", "13841000041");
        RegisterInvoiceActivity invoice = openRow(home, R.id.viewInvoice, RegisterInvoiceActivity.class);
        AppRun.waitFor("the form", () -> invoice.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        View send = invoice.findViewById(R.id.btnRegistInvoice);
        // The checks come in this order: no receipt number gives regInvoiceErr2, then no amount
        // gives regInvoiceErr1.
        assertEquals(invoice.getString(R.string.regInvoiceErr2), toastAfterClick(send));
        AppRun.type(invoice, R.id.etInvoiceNum, "inv4100041");
        assertEquals(invoice.getString(R.string.regInvoiceErr1), toastAfterClick(send));
        // The shopping-time spinner offers 15 choices.
        assertEquals(15, ((Spinner) invoice.findViewById(R.id.spShoppingTime)).getCount());
        AppRun.type(invoice, R.id.etInvoicePrice, "250");
        // A complete receipt of 250 gives regInvoiceErr as a toast, and the points then sum to 100
        // + 250 = 350.
        assertEquals(invoice.getString(R.string.regInvoiceErr), toastAfterClick(send));
        assertEquals(350, (int) AppController.GetAppFuncClient().GetPoints(AppController.GetToken(), "SC")
                .stream().mapToDouble(p -> p.points).sum());

        // Sending the same receipt again brings up regInvoiceErr3 in a dialog instead of a toast.
        assertEquals(invoice.getString(R.string.regInvoiceErr3), messageAfterClick(send));
    }

    @Test
    public void aTaiwanMemberWithOver3000PointsBindsACardByPoints() {
        // 100 + 2950 = 3050 points, over the 3000 the title names; the receipt is registered
        // directly on the server, and the result code 0 is its reply.
        startAsMemberIn("TW", "0939000239");
        // 100 points for registering, 2950 for a shop receipt
        assertEquals("{\"RegInvoiceResult\":0}", rest("TW", "RegInvoice", "customerGuid", AppController.GetToken(),
                "invoiceID", "inv3900239", "amount", "2950", "tranDate", "2024-01-01", "md5", ""));
        RegisterWWSActivity form = openCardForm();
        View byPoints = form.findViewById(R.id.btnBindWWSCardByPoint);
        // The points button is shown only once the member's points have loaded.
        AppRun.waitFor("the points button", byPoints::isShown);
        assertEquals(form.getString(R.string.submitwwserr), toastAfterClick(byPoints));
        AppRun.type(form, R.id.etWWSTel, "0939390000");
        AppRun.type(form, R.id.etWWSPassword, "393939");
        form.findViewById(R.id.etWWSBirthday).performClick();
        pickDate(1990, 6, 20);
        // A mobile and password that match no card give submitwwserr9, and confirming it closes
        // the form.
        assertEquals(form.getString(R.string.submitwwserr9), messageAfterClick(byPoints));
        ok();
        assertTrue(form.isFinishing());

        RegisterWWSActivity again = openCardForm();
        View byPointsAgain = again.findViewById(R.id.btnBindWWSCardByPoint);
        AppRun.waitFor("the points button", byPointsAgain::isShown);
        AppRun.type(again, R.id.etWWSTel, "0939390039");
        AppRun.type(again, R.id.etWWSPassword, "424242");
        again.findViewById(R.id.etWWSBirthday).performClick();
        pickDate(1990, 6, 20);
        // A wrong password on the right mobile gives submitwwserr7 and the form stays open.
        assertEquals(again.getString(R.string.submitwwserr7), messageAfterClick(byPointsAgain));
        ok();
        assertFalse(again.isFinishing());
        AppRun.type(again, R.id.etWWSPassword, "393939");
        // With the right password the message is again submitwwserr7, but confirming it now closes
        // the form.
        assertEquals(again.getString(R.string.submitwwserr7), messageAfterClick(byPointsAgain));
        ok();
        assertTrue(again.isFinishing());
        home.findViewById(R.id.homeLayout).performClick();
        home.findViewById(R.id.profileLayout).performClick();
        TextView cardNo = home.findViewById(R.id.MyProfile_WWSCarNoTextView);
        // The card bound by points shows on the summary as TW0000039.
        AppRun.waitFor("the card on the summary", () -> "TW0000039".equals(cardNo.getText().toString()));
    }

    @Test
    public void aThaiMemberChangesTheMobileWithAnSmsCode() throws Exception {
        // The TH form shows a get-code button and a save button for changing the mobile.
        startAsMemberIn("TH", "0839000039");
        RegisterWWSActivity form = openCardForm();
        View getCode = form.findViewById(R.id.WWSCodeBtn);
        View save = form.findViewById(R.id.WWSCodeSave);
        assertTrue(getCode.isShown() && save.isShown());
        AppRun.type(form, R.id.etWWSTel, "0839000139");
        AppRun.type(form, R.id.etWWSPassword, "393939");
        form.findViewById(R.id.etWWSBirthday).performClick();
        pickDate(1990, 6, 20);
        // the bind button takes the mobile, password and birthday that TH is shown (no card has this mobile)
        assertEquals(form.getString(R.string.submitwwserr2), toastAfterClick(form.findViewById(R.id.btnBindWWSCard)));
        // Asking for a code disables the button.
        assertEquals(form.getString(R.string.Register_success_SendValiCode), toastAfterClick(getCode));
        assertFalse(getCode.isEnabled());
        AppRun.type(form, R.id.etWWSTelSave, "x");
        // These two toasts are literal strings, not resources.
        assertEquals("errValidCode", toastAfterClick(save));
        AppRun.type(form, R.id.etWWSTelSave, System.getProperty("shopserver.sms.0839000139"));
        assertEquals("Edit Success", toastAfterClick(save));
        // The server's profile now holds the new mobile.
        assertEquals("0839000139", JSONParserUtils.getCustomer(rest("TH", "GetProfile", "langid", "EN")).getMobile());
    }
}
