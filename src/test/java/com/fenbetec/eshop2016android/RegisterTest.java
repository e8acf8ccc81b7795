/*
 * Tests registration and password reset against the test server with Robolectric. The server
 * publishes the picture code under a system property keyed by this device's guid and SMS codes
 * under properties keyed by mobile number, and the tests type those values in. openFromLogin goes
 * from the profile tab to the login screen, clears the old picture code, opens the linked screen
 * and waits for a new code. dialogAfterClick and toastAfterClick clear Robolectric's record before
 * each click, so only a message caused by that click is read. The tests cover a mobile
 * registration, the order of its checks, registration by email in another market, and a reset by
 * mobile.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.fenbetec.eshop2016android.Activity.ArticleActivity;
import com.fenbetec.eshop2016android.Activity.ForgetPasswordActivity;
import com.fenbetec.eshop2016android.Activity.LoginActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Activity.RegisterActivity;
import com.fenbetec.eshop2016android.Common.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private MainPage home;
    /**
     * Set by openFromLogin; the first test delivers the register screen's result to it.
     */
    private LoginActivity login;

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    @Before
    public void openTheLoginScreen() {
        AppController.Logout(); // the app's state lives on between tests in one JVM
        home = AppRun.start();
    }

    /** Profile tab, then the login screen, then the link given; the screen that link opens. */
    private <T extends Activity> T openFromLogin(int link, Class<T> screen) {
        home.findViewById(R.id.profileLayout).performClick();
        // With the profile tab open, this control opens the login screen because the user is
        // logged out.
        home.findViewById(R.id.cd_logout_state).performClick();
        login = AppRun.open(LoginActivity.class, AppRun.nextStarted(home));
        // Cleared before the link is tapped, so the wait below sees the new screen's code and not
        // an earlier one.
        System.clearProperty("shopserver.piccode." + AppController.GetMachineGuid());
        login.findViewById(link).performClick();
        Intent next = AppRun.nextStarted(login);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = AppRun.open(screen, next);
        // The screen is returned only once the server has published its picture code.
        AppRun.waitFor("the picture code", () -> picCode() != null);
        return opened;
    }

    private static String picCode() {
        // Returns null until the server has set a code for this device.
        return System.getProperty("shopserver.piccode." + AppController.GetMachineGuid());
    }

    private static String dialogAfterClick(Activity a, int button) {
        // Reset first, so an earlier dialog cannot satisfy the wait.
        ShadowAlertDialog.reset();
        a.findViewById(button).performClick();
        AppRun.waitFor("a message", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static String toastAfterClick(Activity a, int button) {
        // Reset first, so the wait needs a toast shown after this click.
        ShadowToast.reset();
        a.findViewById(button).performClick();
        AppRun.waitFor("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static boolean broadcast(String action) {
        // Robolectric records each broadcast sent through the application; this checks whether any
        // of them had the given action.
        for (Intent i : shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void registersByMobileWithPictureAndSmsCodesAndIsLoggedIn() {
        RegisterActivity reg = openFromLogin(R.id.Login_registerBtn, RegisterActivity.class);
        AppRun.type(reg, R.id.Register_accountEditView, "13831000031");
        AppRun.type(reg, R.id.Register_passwordEditView, "pass31");
        AppRun.type(reg, R.id.Register_passwordConfirEditView, "pass31");
        AppRun.type(reg, R.id.Register_picValifCodeEditView, picCode());
        // With a valid picture code, requesting an SMS code shows the success toast.
        assertEquals(reg.getString(R.string.Register_success_SendValiCode), toastAfterClick(reg, R.id.Register_getValiCodeBtn));
        Button getCode = reg.findViewById(R.id.Register_getValiCodeBtn);
        // The button stays disabled while its countdown runs.
        assertFalse(getCode.isEnabled());
        // The countdown shows in brackets on the button, so a "(" means it has started.
        AppRun.waitFor("the 60 s count", () -> getCode.getText().toString().contains("("));

        // The SMS code the server published for this number.
        AppRun.type(reg, R.id.Register_valifCodeEditView, System.getProperty("shopserver.sms.13831000031"));
        ((CheckBox) reg.findViewById(R.id.Register_agreeCheckBox)).setChecked(true);
        reg.findViewById(R.id.Register_registerBtn).performClick();
        // A successful registration logs the member in and closes the screen.
        AppRun.waitFor("registered and logged in", reg::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        assertTrue(AppController.getIsLogin());
        assertEquals("13831000031", AppController.getCurrentCustomer().nickName);
        // Both the register broadcast and the login broadcast have to be sent.
        assertTrue(broadcast(RegisterActivity.RegisterAction) && broadcast("login_successful"));
        // The login screen closes when registration reports OK.
        shadowOf(login).receiveResult(new Intent(login, RegisterActivity.class), Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerRefusesEachBadInputInItsOrder() {
        // Creates a verified customer with this mobile, so registering it later fails as a taken
        // account.
        new AppsFunc().CreateCustomerVerified("", "taken", "", "", "13831000131");
        RegisterActivity reg = openFromLogin(R.id.Login_registerBtn, RegisterActivity.class);
        int code = R.id.Register_getValiCodeBtn;
        // Each step fixes the previous fault and expects the next one: account format, empty
        // password, mismatched confirmation, empty picture code, then the taken account.
        AppRun.type(reg, R.id.Register_accountEditView, "23831000031");
        assertEquals(reg.getString(R.string.Register_msgError_Account), dialogAfterClick(reg, code));
        AppRun.type(reg, R.id.Register_accountEditView, "13831000131");
        assertEquals(reg.getString(R.string.Register_msgError_PasswordNull), dialogAfterClick(reg, code));
        AppRun.type(reg, R.id.Register_passwordEditView, "pass31");
        AppRun.type(reg, R.id.Register_passwordConfirEditView, "pass32");
        assertEquals(reg.getString(R.string.Register_msgError_PasswordConfir), dialogAfterClick(reg, code));
        AppRun.type(reg, R.id.Register_passwordConfirEditView, "pass31");
        assertEquals(reg.getString(R.string.Register_msgError_PicCodeEmpty), dialogAfterClick(reg, code));
        AppRun.type(reg, R.id.Register_picValifCodeEditView, picCode());
        assertEquals(reg.getString(R.string.Register_msgError_Account2), dialogAfterClick(reg, code));

        // A free number with a wrong picture code gets a toast instead of a dialog, and the button
        // stays enabled for another try.
        AppRun.type(reg, R.id.Register_accountEditView, "13831000231");
        AppRun.type(reg, R.id.Register_picValifCodeEditView, "x" + picCode());
        assertEquals(reg.getString(R.string.Register_PicCodeError), toastAfterClick(reg, code));
        assertTrue(((Button) reg.findViewById(code)).isEnabled());

        int register = R.id.Register_registerBtn;
        // Registering runs its own checks: missing SMS code, then the statement not agreed, then a
        // wrong SMS code.
        assertEquals(reg.getString(R.string.Register_msgError_ValifyCodeNull), dialogAfterClick(reg, register));
        AppRun.type(reg, R.id.Register_valifCodeEditView, "000000x");
        assertEquals(reg.getString(R.string.Register_agreeStatment), dialogAfterClick(reg, register));
        ((CheckBox) reg.findViewById(R.id.Register_agreeCheckBox)).setChecked(true);
        assertEquals(reg.getString(R.string.Register_msgError_ValifyCode), dialogAfterClick(reg, register));
        // No failed step logs anyone in.
        assertFalse(AppController.getIsLogin());

        reg.findViewById(R.id.Register_labStatementBtn).performClick();
        assertEquals(ArticleActivity.class.getName(), AppRun.nextStarted(reg).getComponent().getClassName());
    }

    @Test
    public void registersByEmailOutsideChinaAndHongKong() {
        // In this market the mobile panel is hidden and the account is an email.
        AppRun.useMarket(home, "GB", null);
        // Makes the email taken, so the first full attempt fails on the account.
        new AppsFunc().CreateCustomerVerified("taken31@mail.com", "taken", "", "", "");
        RegisterActivity reg = openFromLogin(R.id.Login_registerBtn, RegisterActivity.class);
        assertEquals(android.view.View.GONE, reg.findViewById(R.id.Receiver_mobilePanel).getVisibility());
        int register = R.id.Register_registerBtn;
        AppRun.type(reg, R.id.Register_accountEditViewEmail, "not-an-email");
        assertEquals(reg.getString(R.string.Register_msgError_email), dialogAfterClick(reg, register));
        AppRun.type(reg, R.id.Register_accountEditViewEmail, "taken31@mail.com");
        AppRun.type(reg, R.id.Register_passwordEditView, "pass31");
        AppRun.type(reg, R.id.Register_passwordConfirEditView, "pass31");
        ((CheckBox) reg.findViewById(R.id.Register_agreeCheckBox)).setChecked(true);
        assertEquals(reg.getString(R.string.Register_msgError_Account2), dialogAfterClick(reg, register));

        AppRun.type(reg, R.id.Register_accountEditViewEmail, "new31@mail.com");
        reg.findViewById(register).performClick();
        AppRun.waitFor("registered and logged in", reg::isFinishing);
        assertTrue(AppController.getIsLogin());
        assertEquals("new31", AppController.getCurrentCustomer().nickName);
    }

    @Test
    public void resetsAForgottenPasswordByMobile() {
        new AppsFunc().CreateCustomerVerified("", "forgot", "", "", "13832000032");
        ForgetPasswordActivity fp = openFromLogin(R.id.Login_forgetPwdBtn, ForgetPasswordActivity.class);
        int send = R.id.ForgotPasswrod_getBtn;
        TextView err = fp.findViewById(R.id.ForgotPasswrod_errorMsg);
        fp.findViewById(send).performClick();
        // The reset screen shows its errors in a label, not in a dialog.
        assertEquals(fp.getString(R.string.ForgetPassword_errMsgNull), err.getText().toString());
        // Ten digits are rejected as a mobile.
        AppRun.type(fp, R.id.ForgotPasswrod_editText, "1383200003");
        fp.findViewById(send).performClick();
        assertEquals(fp.getString(R.string.ForgetPassword_errMsgMobile), err.getText().toString());
        AppRun.type(fp, R.id.ForgotPasswrod_editText, "13832000032");
        fp.findViewById(send).performClick();
        assertEquals(fp.getString(R.string.Register_msgError_PicCodeEmpty), err.getText().toString());

        // A wrong picture code is refused with a toast before any SMS is sent.
        AppRun.type(fp, R.id.Forget_picValifCodeEditView, "x" + picCode());
        assertEquals(fp.getString(R.string.Register_PicCodeError), toastAfterClick(fp, send));
        AppRun.type(fp, R.id.Forget_picValifCodeEditView, picCode());
        // A number with no account gets the send-failure toast.
        AppRun.type(fp, R.id.ForgotPasswrod_editText, "13832000099");
        assertEquals(fp.getString(R.string.SMSFailtoSend), toastAfterClick(fp, send));
        AppRun.type(fp, R.id.ForgotPasswrod_editText, "13832000032");
        assertEquals(fp.getString(R.string.ForgetPassword_alertDialog), toastAfterClick(fp, send));

        // The server publishes the new password as the SMS for this number; the old password stops
        // working and the sent one logs in.
        String sent = System.getProperty("shopserver.sms.13832000032");
        assertFalse(AppController.Login("13832000032", "forgot", false));
        assertTrue(AppController.Login("13832000032", sent, false));
    }
}
