package com.fenbetec.eshop2016android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.fenbetec.eshop2016android.Activity.CheckOutActivity;
import com.fenbetec.eshop2016android.Activity.LoginActivity;
import com.fenbetec.eshop2016android.Activity.MainPage;
import com.fenbetec.eshop2016android.Common.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private MainPage home;

    @Before
    public void openTheProfileTab() {
        AppController.Logout(); // the app's state lives on between tests in one JVM
        home = AppRun.start();
        home.findViewById(R.id.profileLayout).performClick();
    }

    private LoginActivity openLogin(Intent extra) {
        home.findViewById(R.id.cd_logout_state).performClick();
        Intent intent = AppRun.nextStarted(home);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        if (extra != null) {
            intent.putExtras(extra);
        }
        return AppRun.open(LoginActivity.class, intent);
    }

    private static boolean broadcast(String action) {
        List<Intent> sent = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (Intent i : sent) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void logsInWithAccountAndPasswordThenGoesOnToCheckout() {
        new AppsFunc().CreateCustomerVerified("", "pass26", "", "", "13826000026");
        Intent extra = new Intent().putExtra("shopping cart action", "shoppingcart");
        LoginActivity login = openLogin(extra);
        View loginBtn = login.findViewById(R.id.Login_loginBtn);

        loginBtn.performClick();
        TextView accountErr = login.findViewById(R.id.Login_ErrorMsg_AccountView);
        assertEquals(View.VISIBLE, accountErr.getVisibility());
        assertEquals(login.getString(R.string.Login_errAccountNull), accountErr.getText().toString());

        type(login, R.id.Login_accountEditView, "13826000026");
        loginBtn.performClick();
        TextView passwordErr = login.findViewById(R.id.Login_ErrorMsg_PasswordView);
        assertEquals(View.VISIBLE, passwordErr.getVisibility());

        type(login, R.id.Login_passwordEditView, "wrong");
        loginBtn.performClick();
        AppRun.waitFor("the token error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(login.getString(R.string.Login_tokenErr),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(AppController.getIsLogin());

        type(login, R.id.Login_passwordEditView, "pass26");
        loginBtn.performClick();
        AppRun.waitFor("the register coupon", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btnComfire) != null);
        assertTrue(AppController.getIsLogin());
        assertTrue(broadcast("login_successful"));
        SharedPreferences prefs = login.getSharedPreferences(AppController.PREFS_NAME, Context.MODE_PRIVATE);
        assertEquals("13826000026", prefs.getString("username", ""));
        assertEquals("新人礼券", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());

        ShadowDialog.getLatestDialog().findViewById(R.id.btnComfire).performClick();
        assertEquals(CheckOutActivity.class.getName(), AppRun.nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
