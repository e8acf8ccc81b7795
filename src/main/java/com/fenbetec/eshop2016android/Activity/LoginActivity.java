/*
 * Hosts the login fragment and, once it reports a successful login, asks the server for a
 * registration coupon before leaving. onCreate reuses or adds the fragment and registers itself as
 * its listener. The callback broadcasts LOGIN_SUCCESSFUL and runs GetRegisterCouponTask with the
 * current token and language ID. If the server answers with result "1", a coupon dialog appears,
 * and closing it by its button or by cancelling moves on; every other outcome moves on at once.
 * Moving on means opening CheckOutActivity when the launching intent asked for it, then finishing.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.widget.EasyDialog;
import com.fenbetec.eshop2016android.Bean.RegisterCouponForAppsResult;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.Fragment.LoginFragment;
import com.fenbetec.eshop2016android.R;

public class LoginActivity extends BaseActivity implements LoginFragment.LoginActionListener {
    public static final int REQUEST_CODE = 100;
    private static final String TAG = "LoginActivity";

    /**
     * Broadcast action sent as soon as the login fragment reports success, before the coupon
     * request runs.
     */
    public static final String LOGIN_SUCCESSFUL = "login_successful";
    public static final String LOGOUT_SUCCESSFUL = "logout_successful";
    public final static String BIND_FACEBOOKID_BROACAST = "BIND_FACEBOOKID_BROADCAST";

    private FragmentManager fragmentManager;

    private LoginFragment loginFragment;

    private GetRegisterCouponTask couponTask;

    private FrameLayout loginFrame;

    private String ACTION_LOGIN_SUCCESSFUL;

    private String ACTON;//shoppingcart

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pans the window rather than resizing the layout when the soft keyboard opens; it is set
        // before super.onCreate.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_login);
        initToolbar();
        setToolbarTitleText(R.string.Login_labTitle);
        fragmentManager = getSupportFragmentManager();
        loginFrame = (FrameLayout) findViewById(R.id.LoginActivity_content);
        // After recreation the fragment manager has already restored the fragment into the
        // container, so it is looked up instead of being added a second time.
        if (savedInstanceState != null) {
            loginFragment = (LoginFragment) fragmentManager.findFragmentById(R.id.LoginActivity_content);
        }
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
            FragmentTransaction mft = fragmentManager.beginTransaction();
            mft.add(R.id.LoginActivity_content, loginFragment);
            mft.show(loginFragment);
            mft.commit();
        }
        // Done on both paths so that a restored fragment also reports to this activity instance.
        loginFragment.setLoginActionListener(this);

    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    public void LoginMainPageCallBack(Fragment fragment) {
        sendBroadcast(new Intent(LOGIN_SUCCESSFUL));
        couponTask = new GetRegisterCouponTask();
        // The token and language ID arrive as strings[0] and strings[1] in doInBackground.
        couponTask.execute(AppController.GetToken(), AppController.GetCurrentLangID());

    }

    public class GetRegisterCouponTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            String customerToken = strings[0];
            String langid = strings[1];
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("customerToken", customerToken);
            mContentValues.put("langid", langid);
            // GioUrl builds the request URL from the market ID, the method name and the two
            // parameters; JsonUtil fetches the response body as a string.
            String url = GioUrl.getUrl(AppController.getMarketID(), "GetRegisterCouponForApps", mContentValues);
            String s = JsonUtil.getString(url);
            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            // The activity may have closed while the request ran; returning here avoids showing a
            // dialog or starting an activity from it.
            if (isFinishing()) {
                return;
            }
            if (!TextUtils.isEmpty(s)) {
                Log.d(TAG, "s:" + s);
                try {
                    RegisterCouponForAppsResult registerCouponForAppsResult = JSONParserUtils.GetRegisterCouponResult(s);
                    // Only a result of exactly "1" shows the dialog, using the server's message
                    // and title; any other value goes straight to the checkout step.
                    if (TextUtils.equals(registerCouponForAppsResult.getGetRegisterCouponForAppsResult().getResult(), "1")) {
                        getCouponDialog(registerCouponForAppsResult.getGetRegisterCouponForAppsResult().getMsg(),
                                registerCouponForAppsResult.getGetRegisterCouponForAppsResult().getTitle());
                    } else {
                        actionToCheckOutActivity();
                        finish();
                    }
                } catch (Exception e) {
                    actionToCheckOutActivity();
                    finish();
                }
            } else {
                actionToCheckOutActivity();
                finish();
            }
        }
    }

    /**
     * Kept as a field so the OK button can close it and onDestroy can dismiss it if it is still
     * open.
     */
    EasyDialog dialog;

    private void getCouponDialog(String tripstring, String titlestring) {
        BounceEnter bas_in = new BounceEnter();
        ZoomOutExit bas_out = new ZoomOutExit();
        dialog = new EasyDialog(this);
        View view = getLayoutInflater().inflate(R.layout.get_coupon_trip_dialog, null);
        TextView tvTrip = (TextView) view.findViewById(R.id.tvTrip);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        Button btnOk = (Button) view.findViewById(R.id.btnComfire);
        // Empty strings keep whatever text the layout defines.
        if (!TextUtils.isEmpty(tripstring)) {
            tvTrip.setText(tripstring);
        }
        if (!TextUtils.isEmpty(titlestring)) {
            tvTitle.setText(titlestring);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed only while the activity is still running; the checkout
                // step and finish happen either way.
                if (LoginActivity.this != null && !LoginActivity.this.isFinishing()) {
                    dialog.dismiss();
                }
                actionToCheckOutActivity();
                finish();
            }
        });
        dialog.setMyselfView(view);
        // Cancelling the dialog, for example with the back key, leaves the same way as the OK
        // button.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                actionToCheckOutActivity();
                finish();
            }
        });
        dialog.showAnim(bas_in).show();
    }

    @Override
    protected void onDestroy() {
        if (couponTask != null) {
            // Cancelling stops a pending coupon request, so onPostExecute does not run after the
            // activity is gone.
            couponTask.cancel(true);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void actionToCheckOutActivity() {
        // The action comes from the launching intent's "shopping cart action" extra. "buynow"
        // opens checkout directly, and "shoppingcart" first clears the shop-now flag. Any other
        // value, or none, opens nothing, so the caller's finish simply returns.
        ACTON = getIntent().getStringExtra("shopping cart action");
        if ("buynow".equals(ACTON)) {
            Intent intent = new Intent();
            intent.setClass(this, CheckOutActivity.class);
            startActivity(intent);
        } else if ("shoppingcart".equals(ACTON)) {
            AppController.setIsShopNowTransation(false);
            Intent intent = new Intent();
            intent.setClass(this, CheckOutActivity.class);
            startActivity(intent);
        }
    }

}
