/*
 * Robolectric tests of logging in and out. They cover account and password with their error
 * messages, Facebook outside China, linking a Facebook id to an existing account in Taiwan, and
 * WeChat in China. They also cover a login screen destroyed mid-login, automatic login from saved
 * preferences, and logout. Each test starts logged out with no Facebook profile and drains
 * background work afterwards. Tests that need an account create it first through
 * AppsFunc.CreateCustomerVerified. A login is recognised by a "login_successful" broadcast
 * recorded by the shadow application, and dialog texts are read with messageAfterClick. The home
 * field holds the MainPage the last openTheProfileTab started, which openLogin and later asserts
 * read from.
 */
package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.fenbetec.eshop2016android.Activity.CheckOutActivity;
import com.fenbetec.eshop2016android.Activity.LoginActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.Common.MD5;
import com.fenbetec.eshop2016android.Activity.BindFacebookIDActivity;
import com.fenbetec.eshop2016android.wxapi.WXEntryActivity;
import com.facebook.Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Set by openTheProfileTab or directly by a test; openLogin reads the login intent from
     * whatever screen it holds.
     */
    private MainPage home;

    /** The app's background work ends with the test, so that none of it reaches the next one. */
    @After
    public void letTheAppsWorkFinish() {
        AppRun.finishBackgroundWork();
    }

    @Before
    public void loggedOut() {
        AppController.Logout(); // the app's state lives on between tests in one JVM
        // Clears the SDK's current profile, since setting one is what triggers the Facebook logins
        // below.
        Profile.setCurrentProfile(null);
    }

    private void openTheProfileTab() {
        home = AppRun.start();
        home.findViewById(R.id.profileLayout).performClick();
    }

    /**
     * Goes profile tab, then the logged-out card, reads the intent that card starts, and merges
     * the caller's extras into it before the screen is built, so LoginActivity is created with
     * them. A null extra leaves the intent as started.
     */
    private LoginActivity openLogin(Intent extra) {
        openTheProfileTab();
        home.findViewById(R.id.cd_logout_state).performClick();
        Intent intent = AppRun.nextStarted(home);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        if (extra != null) {
            intent.putExtras(extra);
        }
        return AppRun.open(LoginActivity.class, intent);
    }

    private static boolean broadcast(String action) {
        // Any recorded broadcast with the action counts, wherever in the test it was sent, so this
        // only shows that one happened, not when.
        List<Intent> sent = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (Intent i : sent) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void logsInWithAccountAndPasswordThenGoesOnToCheckout() {
        // Only the password and the phone number are given; that number is the login name typed
        // below.
        new AppsFunc().CreateCustomerVerified("", "pass26", "", "", "13826000026");
        // This extra marks the login as coming from the cart; after success, the coupon dialog's
        // confirm leads to CheckOutActivity instead of back.
        Intent extra = new Intent().putExtra("shopping cart action", "shoppingcart");
        LoginActivity login = openLogin(extra);
        View loginBtn = login.findViewById(R.id.Login_loginBtn);

        // With both fields empty the click shows only the account error; with an account but no
        // password it shows the password error.
        loginBtn.performClick();
        TextView accountErr = login.findViewById(R.id.Login_ErrorMsg_AccountView);
        assertEquals(View.VISIBLE, accountErr.getVisibility());
        assertEquals(login.getString(R.string.Login_errAccountNull), accountErr.getText().toString());

        AppRun.type(login, R.id.Login_accountEditView, "13826000026");
        loginBtn.performClick();
        TextView passwordErr = login.findViewById(R.id.Login_ErrorMsg_PasswordView);
        assertEquals(View.VISIBLE, passwordErr.getVisibility());

        AppRun.type(login, R.id.Login_passwordEditView, "wrong");
        // A wrong password yields the token-error message dialog and must leave the app logged
        // out.
        assertEquals(login.getString(R.string.Login_tokenErr), messageAfterClick(loginBtn));
        assertFalse(AppController.getIsLogin());

        AppRun.type(login, R.id.Login_passwordEditView, "pass26");
        loginBtn.performClick();
        // A successful login shows the coupon dialog with a btnComfire button; the wait requires
        // that the dialog is showing and has the button.
        AppRun.waitFor("the register coupon", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btnComfire) != null);
        assertTrue(AppController.getIsLogin());
        assertTrue(broadcast("login_successful"));
        SharedPreferences prefs = login.getSharedPreferences(AppController.PREFS_NAME, Context.MODE_PRIVATE);
        // The login name is saved under "username" in PREFS_NAME, the same key the saved-login
        // test writes and logout clears.
        assertEquals("13826000026", prefs.getString("username", ""));
        assertEquals("新人礼券", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());

        ShadowDialog.getLatestDialog().findViewById(R.id.btnComfire).performClick();
        assertEquals(CheckOutActivity.class.getName(), AppRun.nextStarted(login).getComponent().getClassName());
        // The login screen finishes itself after starting checkout.
        assertTrue(login.isFinishing());
    }

    @Test
    public void logsInWithFacebookOutsideChina() {
        home = AppRun.start();
        // The market is set on the running home before openLogin calls AppRun.start again, so the
        // login screen is built for HK in English.
        AppRun.useMarket(home, "HK", "EN");
        LoginActivity login = openLogin(null);
        assertEquals(View.GONE, login.findViewById(R.id.Login_WexinLogin).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.Login_faceBookLogin).getVisibility());
        Profile.setCurrentProfile(new Profile("fb27", "Tai", null, "Chan", "Chan Tai", null)); // as the SDK's login reports it
        // No button is clicked: setting the profile alone leads to the login, seen through the
        // broadcast and the saved facebookID.
        AppRun.waitFor("the Facebook login", () -> broadcast("login_successful"));
        assertTrue(AppController.getIsLogin());
        assertEquals("fb27", login.getSharedPreferences(AppController.PREFS_NAME, Context.MODE_PRIVATE).getString("facebookID", ""));
    }

    @Test
    public void linksFacebookToAnExistingAccountInTaiwan() {
        home = AppRun.start();
        AppRun.useMarket(home, "TW", null);
        // The account exists but has no Facebook id, so the profile set next starts the link
        // screen, whose intent is read from home's starts rather than the login screen's.
        new AppsFunc().CreateCustomerVerified("", "pass30", "", "", "0930000030");
        LoginActivity login = openLogin(null);
        Profile.setCurrentProfile(new Profile("fb30", "Mei", null, "Lin", "Lin Mei", null));
        Intent link = AppRun.nextStarted(home);
        assertEquals("fb30", link.getStringExtra("bindfacebookid"));
        BindFacebookIDActivity bind = AppRun.open(BindFacebookIDActivity.class, link);
        // With the name alone, and then with a wrong password, the bind answers
        // bindfacebookidResultMsg2; only the right password gives bindfacebookidResultMsg.
        AppRun.type(bind, R.id.etLoginName, "0930000030");
        assertEquals(bind.getString(R.string.bindfacebookidResultMsg2), messageAfterClick(bind.findViewById(R.id.btnBind)));
        AppRun.type(bind, R.id.etLoginPassword, "wrong");
        assertEquals(bind.getString(R.string.bindfacebookidResultMsg2), messageAfterClick(bind.findViewById(R.id.btnBind)));
        AppRun.type(bind, R.id.etLoginPassword, "pass30");
        assertEquals(bind.getString(R.string.bindfacebookidResultMsg), messageAfterClick(bind.findViewById(R.id.btnBind)));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the dialog's positive button closes the link screen.
        AppRun.waitFor("the link closed", bind::isFinishing);

        assertTrue(AppController.LoginFacebook("fb30", false)); // the next Facebook login is the linked account
        assertEquals("0930000030", AppController.getCurrentCustomer().nickName);
    }

    @Test
    public void weChatLoginInChina() {
        home = AppRun.start();
        LoginActivity login = openLogin(null);
        // The default market shows no Facebook login, and the WeChat button answers with the
        // Login_CheckWeixin toast.
        assertEquals(View.GONE, login.findViewById(R.id.Login_faceBookLogin).getVisibility());
        login.findViewById(R.id.Login_WeixinBtn).performClick();
        assertEquals(login.getString(R.string.Login_CheckWeixin), ShadowToast.getTextOfLatestToast());

        // WeChat's answer as WXEntryActivity handles it: the server knows the open id, the app logs in and says so
        JsonUtil.getString("http://appsfunc-cn.example/SVC/AppsFunc.svc/rest/GetCustomerTokenByWeixinOpenIDFromApp?weixinOpenID=wx28&unionID=u28&nickName=Wei");
        assertTrue(AppController.LoginWeixin("wx28", true));
        // After LoginWeixin returns true, this broadcast with weixin "Y" is what the login screen
        // hears; the nickname sent in the lookup above is the one checked at the end.
        login.sendBroadcast(new Intent(WXEntryActivity.WeixinLoginAction).putExtra("weixin", "Y"));
        AppRun.waitFor("the login", () -> broadcast("login_successful"));
        assertEquals("Wei", AppController.getCurrentCustomer().nickName);
    }

    @Test
    public void aLoginScreenClosedDuringItsLoginStopsQuietly() throws ReflectiveOperationException {
        home = AppRun.start();
        AppRun.useMarket(home, "HK", "EN");
        new AppsFunc().CreateCustomerVerified("", "pass36", "", "", "13836000036");
        home.findViewById(R.id.profileLayout).performClick();
        home.findViewById(R.id.cd_logout_state).performClick();
        // The screen is built through a controller so the test can pause, stop and destroy it in
        // the middle of a login.
        org.robolectric.android.controller.ActivityController<LoginActivity> screen =
                org.robolectric.Robolectric.buildActivity(LoginActivity.class, AppRun.nextStarted(home)).setup();
        AppRun.type(screen.get(), R.id.Login_accountEditView, "13836000036");
        AppRun.type(screen.get(), R.id.Login_passwordEditView, "wrong");
        // Work is drained before the click, so the held list contains only what the login click
        // queued.
        AppRun.finishBackgroundWork();
        List<Runnable> held = AppRun.heldBack(() -> screen.get().findViewById(R.id.Login_loginBtn).performClick());
        // The login form fragment is fetched before destroy, because its tracker is inspected
        // afterwards.
        android.support.v4.app.Fragment form = screen.get().getSupportFragmentManager().findFragmentById(R.id.LoginActivity_content);
        screen.pause().stop().destroy(); // the user left while the login ran

        // profileTracker is private, hence reflection; after destroy it must not be tracking, so a
        // later profile change cannot start a login on a gone screen.
        java.lang.reflect.Field tracker = form.getClass().getDeclaredField("profileTracker");
        tracker.setAccessible(true);
        assertFalse(((com.facebook.ProfileTracker) tracker.get(form)).isTracking());
        // A non-empty list proves the click queued work; running it after destroy must end without
        // a login.
        assertFalse(held.isEmpty());
        held.forEach(Runnable::run); // the refused login ends after the screen has gone
        AppRun.waitFor("idle", () -> true);
        assertFalse(AppController.getIsLogin());
    }

    private static String messageAfterClick(View button) {
        AppRun.finishBackgroundWork(); // no other screen's loading dialog comes after the message
        // The dialog shown before the click is remembered, so an older dialog is never taken for
        // the new message.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        // The wait skips ProgressDialog and requires a standard message view, so only a real
        // message dialog ends it.
        AppRun.waitFor("a message", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void logsInAgainFromTheSavedLoginAtStart() {
        AppRun.start();
        new AppsFunc().CreateCustomerVerified("", "pass29", "", "", "13829000029");
        // The saved login is written directly: passMD5 is the MD5 of the user name followed by the
        // password, here "13829000029" + "pass29".
        RuntimeEnvironment.getApplication().getSharedPreferences(AppController.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("username", "13829000029").putString("passMD5", MD5.getMD5("13829000029pass29")).commit();
        openTheProfileTab();
        // No login screen is used; home's start logs in from the saved values.
        AppRun.waitFor("the login at start", () -> broadcast("login_successful"));
        TextView nick = home.findViewById(R.id.tvMemberNickName);
        AppRun.waitFor("the member's name", () -> "13829000029".equals(nick.getText().toString()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.cd_login_state).getVisibility());
        AppRun.waitFor("the register coupon", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle) != null);
    }

    @Test
    public void logsOutClearingTheSavedLogin() {
        AppRun.start();
        // After signIn, the next start is expected to log in by itself, as the wait below checks.
        AppRun.signIn("13833000033", "pass33");
        openTheProfileTab();
        AppRun.waitFor("the login at start", () -> broadcast("login_successful")
                && home.findViewById(R.id.cd_login_state).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.viewLogout).performClick();
        // The logout needs confirming; nothing changes until the positive button is pressed.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.ProgressDialog_logout), shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the logout", () -> broadcast("logout_successful"));
        assertFalse(AppController.getIsLogin());
        assertEquals(home.getString(R.string.ProgressDialog_logout_success), ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = home.getSharedPreferences(AppController.PREFS_NAME, Context.MODE_PRIVATE);
        // Both saved keys are gone, so AutoLoginSync finds no saved login and returns false.
        assertFalse(prefs.contains("username") || prefs.contains("passMD5"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.cd_logout_state).getVisibility());
        assertFalse(AppController.AutoLoginSync());
    }
}
