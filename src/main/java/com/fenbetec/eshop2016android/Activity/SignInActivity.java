/*
 * Shows the user's daily shop sign-in state and lets a logged-in user sign in. When the user is
 * logged in, onCreate fetches sign info through GetShopSignInfoTask, whose result fills the total
 * and continuous counts and sets the button label. The label doubles as the state that onClick
 * reads: the signIn or signInfail label starts ShopSignInTask together with a fresh info fetch,
 * while the signInSuccess label opens the points dialog. Every started task is kept in tasks so
 * onDestroy can cancel it.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.GetShopSignInfoResult;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.MD5;
import com.fenbetec.eshop2016android.Control.ESProgressDialog;
import com.fenbetec.eshop2016android.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SignInActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = SignInActivity.class.getSimpleName();
    private Button btnSignIn;
    private ImageView ivSignInStatue;
    private TextView signInCount;
    private TextView tvRule;
    private String shopID = "CA138";
    /**
     * Appended after shopID and the date to form the MD5 input in onClick.
     */
    private String signKey = "YOUR_SIGN_KEY";
    /**
     * Points shown in the success dialog; ShopSignInTask replaces this with any non-negative
     * result before the dialog opens.
     */
    private int getPoint = 10;
    /**
     * Last non-null reply of GetShopSignInfoTask; it is set only in that task's onPostExecute.
     */
    private GetShopSignInfoResult signInfo;
    /**
     * Tasks are added when started and are never removed until onDestroy cancels and clears them
     * all.
     */
    private ArrayList<AsyncTask> tasks = new ArrayList();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // initView must run before the branch below, which reads btnSignIn and ivSignInStatue.
        initView();
        initToolbar();
        setToolbarTitleText(R.string.signIn);
        if(AppController.getIsLogin()){
            Log.i(TAG,"token==***");
            this.ShowLoading(true);
            GetShopSignInfoTask getShopSignInfoTask = new GetShopSignInfoTask();
            tasks.add(getShopSignInfoTask);
            // Arguments are shopID then token, in the order GetShopSignInfoTask passes them to
            // GetShopSignInfo.
            getShopSignInfoTask.execute(shopID, AppController.GetToken());
        }else {
            // Without a login no request is made: the button is shown in the signIn style right
            // away, and a tap on it only repeats the login toast.
            ShowToastMsgByID(R.string.logintTip);
            btnSignIn.setText(R.string.signIn);
            btnSignIn.setBackground(getResources().getDrawable(R.drawable.btn_shape_signin_1));
            ivSignInStatue.setBackground(getResources().getDrawable(R.drawable.sign_in_status_1));
            setViewVisible(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        for (AsyncTask task : tasks) {
            // cancel(true) makes AsyncTask skip onPostExecute, so no callback touches this
            // activity's views once it is gone.
            task.cancel(true);
        }
        tasks.clear();
        super.onDestroy();
    }

    private void initView() {
        btnSignIn = (Button) this.findViewById(R.id.btnSignIn);
        signInCount = (TextView) this.findViewById(R.id.signInCount);
        btnSignIn.setOnClickListener(this);
        ivSignInStatue = (ImageView) this.findViewById(R.id.ivSignInStatue);
        tvRule = (TextView) this.findViewById(R.id.tvRule);
        // The signInCount template takes two numbers, total and continuous sign-ins, in the order
        // GetShopSignInfoTask fills them; both start at 0.
        String countText = String.format(getResources().getString(R.string.signInCount), 0, 0);
        signInCount.setText(countText);
        // The button and status image stay hidden until sign info arrives or the not-logged-in
        // branch shows them.
        setViewVisible(View.GONE);
    }

    public void setViewVisible(int visable) {
        // The button and the status image are toggled together; the count text is not affected.
        btnSignIn.setVisibility(visable);
        ivSignInStatue.setVisibility(visable);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSignIn) {
            //已经签过了
            if (getResources().getString(R.string.signInSuccess).equals(btnSignIn.getText().toString()) && AppController.getIsLogin()) {
                ShowDialog();
            } else if (getResources().getString(R.string.signInSuccess).equals(btnSignIn.getText().toString())
                    && !AppController.getIsLogin()) {
                ShowToastMsgByID(R.string.logintTip);
            } else if ((getResources().getString(R.string.signIn).equals(btnSignIn.getText())||(getResources().getString(R.string.signInfail).equals(btnSignIn.getText())))&& AppController.getIsLogin()) {
                // The date is the device's local day as eight digits, year then month then day.
                // The hash input is shopID, date and signKey joined with no separator.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                String date = sdf.format(new Date(System.currentTimeMillis()));
                String md5 = MD5.getMD5(shopID + date + signKey);
                //签到
                ShopSignInTask shopSignInTask = new ShopSignInTask();
                tasks.add(shopSignInTask);
                // The argument order is shopID, date, token, hash, as ShopSignInTask passes them
                // to ShopSign. The info fetch below runs in parallel with it, and neither task
                // waits for the other.
                shopSignInTask.execute(shopID, date, AppController.GetToken(), md5);

                GetShopSignInfoTask getShopSignInfoTask = new GetShopSignInfoTask();
                tasks.add(getShopSignInfoTask);
                getShopSignInfoTask.execute(shopID, AppController.GetToken());
            } else if (getResources().getString(R.string.signIn).equals(btnSignIn.getText())
                    && !AppController.getIsLogin()) {
                ShowToastMsgByID(R.string.logintTip);
            }
        }

    }

    public void ShowDialog() {
        View rootView = getLayoutInflater().inflate(
                R.layout.layout_sign_in_success, null, false);
        DialogVH viewHolder = new DialogVH(rootView);
        // getMorePoint is formatted with getPoint; for example, after a sign-in result of 5 the
        // text reads signInSuccess, a comma, then getMorePoint filled with 5.
        String info = String.format(getResources().getString(R.string.getMorePoint), getPoint);
        String signInfo = getResources().getString(R.string.signInSuccess);
        viewHolder.tvSignInInfo.setText(signInfo + "," + info);
        viewHolder.btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is the field assigned at the end of this method, so it is already set by
                // the time a button can be pressed.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        viewHolder.btnCheckPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent();
                intent.setClass(SignInActivity.this, PointsActivity.class);
                startActivity(intent);
            }
        });
        // Stored in the field so both button listeners above can dismiss it.
        dialog = new AlertDialog.Builder(this).setView(rootView).show();
    }

    /**
     * Holds the success layout's text view and two buttons, looked up once per dialog.
     */
    public class DialogVH {
        public View rootView;
        public TextView tvSignInInfo;
        public Button btnCheckPoint;
        public Button btnback;

        public DialogVH(View rootView) {
            this.rootView = rootView;
            this.tvSignInInfo = (TextView) rootView.findViewById(R.id.tvSignInInfo);
            this.btnCheckPoint = (Button) rootView.findViewById(R.id.btnCheckPoint);
            this.btnback = (Button) rootView.findViewById(R.id.btnback);
        }
    }

    AlertDialog dialog;

    @Override
    public void onBackPressed() {
        ESProgressDialog dialog = getLoadingProgressDialog();
        if (dialog != null) {
            dialog.isShowing();
        }
        super.onBackPressed();
    }

    public class ShopSignInTask extends AsyncTask<String, Void, Integer> {
        @Override
        protected Integer doInBackground(String... strings) {
            if (!isNetAvailable()) {
                return null;
            }
            AppsFunc func = AppController.GetAppFuncClient();
            Integer signResult = func.ShopSign(strings[0], strings[1], strings[2], strings[3]);
            return signResult;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // A null result, from no network or no reply, shows the toast and then falls into the
            // fail style below.
            if (result == null) {
                ShowToastMsgByID(R.string.error_network_disconnect);
            }
            Log.i(TAG, "ShopSignInTask--result==" + result);
            // -3 also gives the fail style, and -1 gives the success style without the dialog. A
            // value of 0 or more is stored as getPoint and opens the dialog, and any other
            // negative value leaves the button unchanged.
            if ((result == null) || (result != null && result == -3)) {
                btnSignIn.setText(R.string.signInfail);
                btnSignIn.setBackground(getResources().getDrawable(R.drawable.btn_shape_signin_3));
                ivSignInStatue.setBackground(getResources().getDrawable(R.drawable.sign_in_status_3));
            } else {
                if (result == -1) {
                    btnSignIn.setText(R.string.signInSuccess);
                    btnSignIn.setBackground(getResources().getDrawable(R.drawable.btn_shape_signin_2));
                    ivSignInStatue.setBackground(getResources().getDrawable(R.drawable.sign_in_status_2));
                } else if (result >= 0) {
                    getPoint = result;
                    ShowDialog();
                    btnSignIn.setText(R.string.signInSuccess);
                    btnSignIn.setBackground(getResources().getDrawable(R.drawable.btn_shape_signin_2));
                    ivSignInStatue.setBackground(getResources().getDrawable(R.drawable.sign_in_status_2));
                }
            }
        }
    }

    public class GetShopSignInfoTask extends AsyncTask<String, Void, GetShopSignInfoResult> {
        @Override
        protected GetShopSignInfoResult doInBackground(String... strings) {
            if (!isNetAvailable()) {
                return null;
            }
            AppsFunc func = AppController.GetAppFuncClient();
            GetShopSignInfoResult getShopSignInfoResult = func.GetShopSignInfo(strings[0], strings[1]);
            return getShopSignInfoResult;
        }

        @Override
        protected void onPostExecute(GetShopSignInfoResult getShopSignInfoResult) {
            ShowLoading(false);
            if (getShopSignInfoResult == null) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                // The counts fall back to 0 and 0.
                String countText = String.format(getResources().getString(R.string.signInCount), 0, 0);
                signInCount.setText(countText);
                setViewVisible(View.VISIBLE); // the button stays, so that the user can try again
            } else {
                Log.i(TAG, "GetShopSignInfoResult-result" + getShopSignInfoResult.SignToday);
                signInfo = getShopSignInfoResult;
                String countText = String.format(getResources().getString(R.string.signInCount),
                        signInfo.SignTotal, signInfo.ContinueSign);
                signInCount.setText(countText);
                // Not signed today always gives the signIn style. Signed today gives signInSuccess
                // only while the user is logged in, and otherwise signIn.
                if (!signInfo.SignToday) {
                    btnSignIn.setText(R.string.signIn);
                    btnSignIn.setBackground(getResources().getDrawable(R.drawable.btn_shape_signin_1));
                    ivSignInStatue.setBackground(getResources().getDrawable(R.drawable.sign_in_status_1));
                } else {
                    if (AppController.getIsLogin()) {
                        btnSignIn.setText(R.string.signInSuccess);
                        btnSignIn.setBackground(getResources().getDrawable(R.drawable.btn_shape_signin_2));
                        ivSignInStatue.setBackground(getResources().getDrawable(R.drawable.sign_in_status_2));
                    } else {
                        btnSignIn.setText(R.string.signIn);
                        btnSignIn.setBackground(getResources().getDrawable(R.drawable.btn_shape_signin_1));
                        ivSignInStatue.setBackground(getResources().getDrawable(R.drawable.sign_in_status_1));
                    }
                }
                // The views become visible on this path too, so the button appears once the status
                // is known.
                setViewVisible(View.VISIBLE);
            }
        }
    }
}
