/*
 * Links an existing shop account to a Facebook identity. The launcher passes the Facebook id and a
 * customer token; the user enters a login name and password, and BindFaceBookIDTask sends all of
 * these with the union type "FACEBOOK" to GenUnionLoginUserTokenByFacebook through a URL built by
 * GioUrl. A usable token parsed from the reply is stored with AppController.SetToken. Once the
 * user confirms the success dialog, a "login_successful" broadcast goes out and the activity
 * closes. Empty input, empty replies and parse errors each end in a dialog that leaves the screen
 * open for another try.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.R;

public class BindFacebookIDActivity extends BaseActivity {

    private static final String TAG = BindFacebookIDActivity.class.getSimpleName();
    /**
     * Extra keys shared by startBindFacebookIDActivity, which writes them, and onCreate, which
     * reads them back.
     */
    public static final String FACEBOOKID = "bindfacebookid";
    public static final String CUSTOMER_TOKEN = "customer_token";
    private String bindfacebookid;
    private String bindCustomerToken;

    EditText etLoginName, etLoginPassword;
    Button btnBind, btnCancel;

    public static void startBindFacebookIDActivity(Context context, String bindfacebookid, String bindCustomerToken){
        Intent intent = new Intent(context, BindFacebookIDActivity.class);
        intent.putExtra(FACEBOOKID, bindfacebookid);
        intent.putExtra(CUSTOMER_TOKEN, bindCustomerToken);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_facebook_id);
        bindfacebookid = getIntent().getStringExtra(FACEBOOKID);
        bindCustomerToken = getIntent().getStringExtra(CUSTOMER_TOKEN);
        initView();
    }

    void initView() {
        initToolbar();
        setToolbarTitleText(R.string.bindfacebookidTitle);
        setTbNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etLoginName = (EditText) findViewById(R.id.etLoginName);
        etLoginPassword = (EditText) findViewById(R.id.etLoginPassword);
        btnBind = (Button) findViewById(R.id.btnBind);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppController.GetToken();
                // The name is trimmed but the password is not, so any spaces in the password are
                // sent as typed.
                String userID = etLoginName.getText().toString().trim();
                String userPw = etLoginPassword.getText().toString();
                //送出
                if (!TextUtils.isEmpty(userID) && !TextUtils.isEmpty(userPw)) {
                    // The arguments are positional and must follow the order doInBackground reads
                    // them: customer token, Facebook id, user id, password, union type, market id.
                    new BindFaceBookIDTask().execute(bindCustomerToken, bindfacebookid, userID, userPw, "FACEBOOK", AppController.getMarketID());
                } else {
                    showErrMsgDialog(getString(R.string.bindfacebookidResultMsg2));
                }
            }
        });
    }

    void showErrMsgDialog(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.bindfacebookidResultTitle);
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.bindfacebookidResultBtn, null);
        dialog.create().show();
    }

    /**
     * On success the button broadcasts "login_successful" and then finishes; on failure the button
     * only dismisses, so the user can correct the input and try again.
     */
    void showisSuccessfulBindDialog(boolean isSuccessful){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.bindfacebookidResultTitle);
        if (isSuccessful){
            dialog.setMessage(R.string.bindfacebookidResultMsg);
            dialog.setPositiveButton(R.string.bindfacebookidResultBtn,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent("login_successful");
                            sendBroadcast(intent);
                            finish();
                        }
                    });
        }else {
            dialog.setMessage(R.string.bindfacebookidResultMsg1);
            dialog.setPositiveButton(R.string.bindfacebookidResultBtn,null);
        }
        dialog.create().show();
    }

    class BindFaceBookIDTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String customerToken = params[0];
            String unionID = params[1];
            String userID = params[2];
            String psw = params[3];
            String unionUserType = params[4];
            String marketID = params[5];
            // Any exception while building the URL or fetching becomes null, which onPostExecute
            // reports as a failed bind.
            try {
                ContentValues param = new ContentValues();
                param.put("customerToken", customerToken);
                param.put("unionID", unionID);
                param.put("userID", userID);
                param.put("psw", psw);
                param.put("unionUserType", unionUserType);
                String url = GioUrl.getUrl(marketID, "GenUnionLoginUserTokenByFacebook", param);
                String result = JsonUtil.getString(url);
                return result;
            } catch (Exception ex) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (TextUtils.isEmpty(result)) {
                showisSuccessfulBindDialog(false);
            } else {
                try {
                    String token = JSONParserUtils.getUnionFacebookTokenResult(result);
                    // A token equal to this literal is not stored, and the user sees the same
                    // message as for empty input; any other token replaces the app's current token
                    // before the success dialog appears.
                    if (TextUtils.equals(token, "00000000-0000-0000-0000-000000000000")) {
                        showErrMsgDialog(getString(R.string.bindfacebookidResultMsg2));
                    } else {
                        AppController.SetToken(token);
                        showisSuccessfulBindDialog(true);
                    }
                } catch (Exception ex) {
                    showisSuccessfulBindDialog(false);
                }
            }
        }

    }
}
