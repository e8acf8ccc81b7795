/*
 * Drives the login screen, offering account-and-password login plus one social login chosen by
 * market ID: Weixin for "CN", Facebook for every other market. Manual and Facebook logins run as
 * AsyncTasks that call AppController off the main thread. Weixin success arrives later as a
 * broadcast. Every route ends in LoginCallBack, which hides the loading indicators, broadcasts
 * "checkout", and then either notifies the host's LoginActionListener or shows a failure dialog.
 * The same market check that registers the Weixin receiver and creates the Facebook objects in
 * onCreateView and bindView decides what onDestroy tears down.
 */
package com.fenbetec.eshop2016android.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.fenbetec.eshop2016android.Activity.ForgetPasswordActivity;
import com.fenbetec.eshop2016android.Activity.RegisterActivity;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.Control.ESProgressDialog;
import com.fenbetec.eshop2016android.Manifest;
import com.fenbetec.eshop2016android.R;
import com.fenbetec.eshop2016android.wxapi.WXEntryActivity;
import com.fenbetec.eshop2016android.wxapi.WeixinTool;

import java.util.HashMap;
import java.util.Map;

public class LoginFragment extends BaseFragment implements View.OnClickListener
{
    private static final String TAG = "LoginFragment";
    private Button loginBtn;
    private EditText accountEdtitText, passwordEditText;
    private TextView registerBtn, forgetPwdBtn;
    private LinearLayout facebookLogin,WeixinLogin;
    private Button weixinLoginBtn;
    /**
     * Supplied by the host through setLoginActionListener. LoginCallBack calls it on every
     * successful login, so it must be set before any login can finish.
     */
    LoginActionListener listener;
    private ProgressDialog progressDialog;

    private TextView errMsgAccount;
    private TextView errMsgPassword;
    /**
     * Loading dialog owned by ShowLoading. It is kept after dismissal so that a later call can
     * check isShowing.
     */
    private ESProgressDialog pd;
    //Facebook
    private LoginButton Login_FaceBookLoginBtn;
    private ProfileTracker profileTracker;
    /**
     * Keys into the map built by LoginFacebookTask_1. doInBackground writes the same values as
     * literals, so renaming a key means changing both places.
     */
    private static final String FACEBOOKID = "facebook";
    private static final String FACEBOOK_TOKEN = "facebook_token";
    private static final String ISLOGIN="islogin";
    private static final String CHECK_FACEBOOK_BIND = "CHECK_FACEBOOK_BIND";
    /**
     * Created only for non-"CN" markets and null otherwise, which is why onActivityResult checks
     * it first.
     */
    CallbackManager callbackManager;



    public static LoginFragment newInstance()
    {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    public LoginFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onResume()
    {
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Panning the window keeps the focused field visible above the soft keyboard instead of
        // resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        final View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Registered only for the "CN" market. onDestroy unregisters under the same check, so the
        // two must stay in step.
        if (AppController.GetMarketID().equals("CN"))
        {
            IntentFilter filter = new IntentFilter(WXEntryActivity.WeixinLoginAction);
            getActivity().registerReceiver(broadcastReceiver, filter);
        }
        bindView(view);
        return view;
    }

    public void bindView(final View v)
    {
        facebookLogin = (LinearLayout) v.findViewById(R.id.Login_faceBookLogin);
        WeixinLogin=(LinearLayout)v.findViewById(R.id.Login_WexinLogin);
        weixinLoginBtn = (Button)v.findViewById(R.id.Login_WeixinBtn);
        accountEdtitText = (EditText) v.findViewById(R.id.Login_accountEditView);
        passwordEditText = (EditText) v.findViewById(R.id.Login_passwordEditView);
        registerBtn = (TextView) v.findViewById(R.id.Login_registerBtn);
        forgetPwdBtn = (TextView) v.findViewById(R.id.Login_forgetPwdBtn);

        loginBtn = (Button) v.findViewById(R.id.Login_loginBtn);

        errMsgAccount = (TextView) v.findViewById(R.id.Login_ErrorMsg_AccountView);
        errMsgPassword = (TextView) v.findViewById(R.id.Login_ErrorMsg_PasswordView);

        errMsgAccount.setVisibility(View.GONE);
        errMsgPassword.setVisibility(View.GONE);
        registerBtn.setOnClickListener(this);
        forgetPwdBtn.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        weixinLoginBtn.setOnClickListener(this);
        // Each field gets its own watcher, and either watcher can clear both error labels.
        accountEdtitText.addTextChangedListener(new EditTextListener());
        passwordEditText.addTextChangedListener(new EditTextListener());
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event)
            {

                // On action id 6 from the password field, the keyboard is hidden and the same
                // validation and login run as for the login button.
                if (actionId == 6)
                {

                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (imm.isActive())
                    {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

                    }
                    SignAction();
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }

        });

        // Hides the social login block that does not apply to this market. Only the non-"CN"
        // branch wires up Facebook.
        if (AppController.GetMarketID().equals("CN"))//根据marketID显示
        {
            facebookLogin.setVisibility(View.GONE);
        } else
        {
            WeixinLogin.setVisibility(View.GONE);
            Login_FaceBookLoginBtn=(LoginButton)v.findViewById(R.id.Login_FaceBookLoginBtn);
            // The manager gets the Facebook activity result through onActivityResult, which lets
            // the LoginButton report to the callback below.
            callbackManager=CallbackManager.Factory.create();
            Login_FaceBookLoginBtn.setFragment(this);
            // The success callback only logs the token. The server login starts from the profile
            // tracker below, once the SDK publishes a profile.
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>()
                    {
                        @Override
                        public void onSuccess(LoginResult loginResult)
                        {
                            Log.d(TAG,"loginResult  "+loginResult.getAccessToken());
                        }

                        @Override
                        public void onCancel() {
                            Log.d(TAG," FacebookCallback onCancel  ");
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            Log.d(TAG," FacebookCallback FacebookException  ");
                        }
                    });
            // Tracking is stopped in onDestroy.
            profileTracker = new ProfileTracker()
            {
                @Override
                protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                    // A null current profile means no one is logged in to Facebook, so nothing is
                    // sent to the server.
                    if (currentProfile == null) return;                             //unlogin
                    // Only the change from no profile to a profile triggers a login. A switch from
                    // profile A to profile B has a non-null old profile and is ignored.
                    if (oldProfile == null)                                         //first login
                    {
                        // "TW" uses the two-request task that fetches a token and checks binding.
                        // Other markets make a single AppController.LoginFacebook call.
                        if (TextUtils.equals("TW", AppController.getMarketID())) {
                            LoginFacebookTask_1 task = new LoginFacebookTask_1();
                            task.execute(currentProfile.getId(),AppController.getMarketID());
                        } else {
                            LoginFacebookTask task = new LoginFacebookTask();
                            task.execute(currentProfile.getId(),AppController.getMarketID());
                        }
                    }
                }
            };

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Facebook SDK. Nothing is forwarded when there is no data or the
        // market is "CN".
        if(data!=null && callbackManager!=null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from RegisterAction. A successful registration closes the hosting
        // activity.
        if (requestCode==100&&resultCode==Activity.RESULT_OK)
            getActivity().finish();
    }

    @Override
    public void onClick(View v)
    {
        // One listener serves the login, forgot-password, register and Weixin buttons, told apart
        // by view id.
        switch (v.getId())
        {
            case R.id.Login_loginBtn:
                SignAction();
                break;
            case R.id.Login_forgetPwdBtn:
                ForgotPassword();
                break;
            case R.id.Login_registerBtn:
                RegisterAction();
                break;
            case R.id.Login_WeixinBtn: //微信登录
                WeixinLoginAction();
                break;
            default:
                break;
        }
    }

    /**
     * Sent to the fragment after the Weixin authorization flow. Only a "weixin" extra of "Y"
     * completes the login. Any other value is logged and then ignored, so no failure dialog
     * appears.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() //微信登陆广播
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {

            String st = intent.getStringExtra("weixin");
            Log.i("微信登陆广播",st+"------------==============");
            if (st.equals("Y"))
                LoginCallBack(true);
        }
    };

    /**
     * Runs two checks in order: first that the Weixin client is installed, then that its version
     * supports the API. Each failure shows its own toast and stops before the auth request. The
     * result comes back through broadcastReceiver, not a return value.
     */
    public void WeixinLoginAction()
    {
        if (!WeixinTool.isInstallWeixin())//判断是否安装微信客户端
        {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Login_CheckWeixin), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!WeixinTool.isSupportWeixinAPI())//判断微信版本是否支持API
        {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.Login_CheckWeixinAPI), Toast.LENGTH_SHORT).show();
            return;
        }
        WeixinTool.SendAuthRequest();
    }

    public void SignAction()//手动输入账号密码登陆
    {
        InputMethodManager imm = (InputMethodManager) getView().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive())
        {
            imm.hideSoftInputFromWindow(getView().getApplicationWindowToken(), 0);
        }

        // The checks run in order and stop at the first failure. With both fields empty, only the
        // account error shows, and the password error appears on the next attempt.
        if (accountEdtitText.getText().toString().length() == 0)
        {
            errMsgAccount.setText(getActivity().getResources().getString(R.string.Login_errAccountNull));
            errMsgAccount.setVisibility(View.VISIBLE);
        } else if (passwordEditText.getText().toString().length() == 0)
        {
            errMsgPassword.setText(getActivity().getResources().getString(R.string.Login_errPasswordNull));
            errMsgPassword.setVisibility(View.VISIBLE);
        } else
        {
            String jsonParam = accountEdtitText.getText().toString();
            String jsonParam2 = passwordEditText.getText().toString();
            // The loading dialog is shown before the task starts and is hidden in LoginCallBack
            // once the task finishes.
            ShowLoading(true);
            LoginTask task = new LoginTask();
            task.execute(jsonParam, jsonParam2);

        }
    }

    /**
     * With true, it shows the dialog unless one is already visible. With false, it dismisses the
     * current dialog if there is one.
     */
    @Override
    public void ShowLoading(boolean _show)
    {
        if (_show)
        {
            // Skipping creation while a dialog is visible keeps repeated taps from stacking
            // several dialogs.
            if (pd == null || !pd.isShowing())
                pd = ESProgressDialog.show(getActivity(), "", "Loading...", true);
        } else
        {
            if (pd != null)
                pd.dismiss();
        }
    }
    /**
     * 登陆完成回调
     */
    public void LoginCallBack(boolean isSuccess)
    {
        // Both possible loading indicators are closed on every outcome, success or failure.
        ShowLoading(false);
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }
        try
        {
            // The "checkout" broadcast goes out on every outcome. Any exception from sending it is
            // swallowed so that the success or failure handling below still runs.
            Intent intent = new Intent("checkout");
            getActivity().sendBroadcast(intent);
        } catch (Exception e)
        {
        }

        if (isSuccess)
            listener.LoginMainPageCallBack(this);
        else if (getActivity() != null) // the screen may have gone while the login ran
            ShowDialog();
    }

    /**
     * 发送绑定facebookID的广播
     */
    public void loginBindFacebookID(String customer_token, String bindfacebookid) {
        // Only receivers holding the app's BIND_FACEBOOKID permission get this broadcast. The
        // extras carry the server token and the Facebook ID to bind.
        Intent intent = new Intent("BIND_FACEBOOKID_BROADCAST"); //自定义intent
        intent.putExtra("customer_token", customer_token);
        intent.putExtra("bindfacebookid", bindfacebookid);
        getActivity().sendBroadcast(intent, Manifest.permission.BIND_FACEBOOKID);         //发送广播
    }

    public void setLoginActionListener(LoginActionListener _listener) {
        listener = _listener;
    }

    //登陆页面主接口
    public interface LoginActionListener {
        /**
         * Receives this fragment when a login succeeds.
         */
        public void LoginMainPageCallBack(Fragment fragment);
    }

    public void recoveryAccountMsg()//恢复用户名错误提示界面
    {
        errMsgAccount.setVisibility(View.GONE);
    }


    public void recoveryPasswordMsg()//恢复密码错误提示界面
    {
        errMsgPassword.setVisibility(View.GONE);
    }

    public void RegisterAction()//用户注册入口
    {
        Intent intent = new Intent(getActivity(), RegisterActivity.class);
        // Request code 100 is what onActivityResult checks to close the activity after
        // registration.
        startActivityForResult(intent,100);
    }

    public void ForgotPassword()//忘记密码跳转
    {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ForgetPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * Both buttons have empty handlers, so either one only closes the dialog.
     */
    public void ShowDialog()//提示对话框  登陆失败
    {
        new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.ProgressDialog_Title))
                .setMessage(getActivity().getResources().getString(R.string.Login_tokenErr))
                .setPositiveButton(getActivity().getResources().getString(R.string.ensure), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {

                    }
                })
                .setNegativeButton(getActivity().getResources().getString(R.string.Register_backTitle), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {

                    }
                }).show();

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Log.d(TAG, "laoginfragmentOnDestroy");
        // Mirrors the market check in onCreateView, so the receiver is unregistered only if it was
        // registered.
        if (AppController.GetMarketID().equals("CN")) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
        // The tracker is null for "CN", where Facebook is never set up.
        if (profileTracker != null) {
            profileTracker.stopTracking();
        }
    }

    /**
     * Expects exactly two parameters, account then password, as passed by SignAction.
     */
    public class LoginTask extends AsyncTask<String, Void, Boolean>//账号密码登陆
    {
        @Override
        protected Boolean doInBackground(String... _params)
        {
            return AppController.Login(_params[0], _params[1], true);
        }

        @Override
        protected void onPostExecute(Boolean _result)
        {
            // The offline toast is extra information. LoginCallBack still runs with the task's
            // result, so a failed login also shows the failure dialog.
            if (!isNetAvailable()) {
                showToast(R.string.error_network_disconnect);
            }
            LoginCallBack(_result);
        }
    }

    public class LoginFacebookTask extends AsyncTask<String, Void, Boolean>//faceboook 登陆
    {
        @Override
        protected Boolean doInBackground(String... _params)
        {
            // Only the Facebook ID in the first parameter is passed on.
            return AppController.LoginFacebook(_params[0], true);
        }

        @Override
        protected void onPostExecute(Boolean _result)
        {
            if (!isNetAvailable()) {
                showToast(R.string.error_network_disconnect);
            }
            LoginCallBack(_result);
        }
    }

    // The Facebook for Taiwan
    class LoginFacebookTask_1 extends AsyncTask<String, Void, Map<String, Object>> {
        /**
         * Makes two server calls in sequence. The first trades the Facebook ID for a customer
         * token. The second, reached only if a token came back, asks whether the account is
         * already bound. A failed login yields a map holding only "islogin" = false and
         * "facebook". A successful one also holds the token and the bind flag.
         */
        @Override
        protected Map<String, Object> doInBackground(String... params) {

        /*
         * 1 : facebookId
                 2: marketId
         */
            Map<String, Object> resultMap = new HashMap<String, Object>();
            // Parameter order is fixed by the profile tracker: Facebook ID first, market ID
            // second.
            String facebookId = params[0];
            String marketId = params[1];

            // 先通过该账号获取授权 customer_token
            ContentValues param = new ContentValues();//接口参数
            param.put("marketID", marketId);
            param.put("unionUserID", facebookId);
            param.put("unionUserType", "FACEBOOK");
            param.put("emallAddress", "");
            param.put("mobile", "");
            param.put("md5", "");
            try {
                // A null or empty token is treated as a failed login and returns early, so
                // CheckUserBinds is never called.
                String customer_token = JSONParserUtils.getGenUnionLoginUserTokenResult(
                        JsonUtil.getString(GioUrl.getUrl(
                                GioUrl.getMarketHttpUrl(marketId) + "GenUnionLoginUserToken",
                                param))).getGenUnionLoginUserTokenResult();
                if (customer_token == null || customer_token.length() == 0) {                    //未获取到customer_token
                    resultMap.put("islogin", false);
                    resultMap.put("facebook", facebookId);
                    return resultMap;
                }
                // 检测绑定的相关接口联合登录状态
                ContentValues param_CKUB = new ContentValues();
                param_CKUB.put("marketID", marketId);
                param_CKUB.put("unionUserID", facebookId);
                param_CKUB.put("unionUserType", "FACEBOOK");
                boolean isFacebookBilnd = JSONParserUtils.getCheckUserBindsResult(
                        JsonUtil.getString(GioUrl.getUrl(
                                GioUrl.getMarketHttpUrl(marketId) + "CheckUserBinds",
                                param_CKUB)));
                // Only this map holds all four keys, which the success branch of onPostExecute
                // reads.
                resultMap.put("islogin", true);
                resultMap.put("facebook", facebookId);
                resultMap.put("facebook_token", customer_token);
                resultMap.put(CHECK_FACEBOOK_BIND, isFacebookBilnd);
                return resultMap;
            } catch (Exception e) {
                // Any exception from either request or from parsing becomes a plain failed login,
                // not a crash.
                resultMap.put("islogin", false);
                resultMap.put("facebook", facebookId);
                return resultMap;
            }

        }

        @Override
        protected void onPostExecute(Map<String, Object> result) {
            // Runs on the main thread. The network toast does not change how the result is
            // handled.
            if (!isNetAvailable()) {
                showToast(R.string.error_network_disconnect);
            }
            // "islogin" is set on every path of doInBackground, so this unboxing always finds a
            // value.
            boolean islogin = (boolean) result.get(ISLOGIN);
            try {
                if (!islogin) {//初始化相关信息  00000000-0000-0000-0000-000000000000
                    // Clears the stored token, Facebook ID and login flag so that no earlier
                    // session remains after a failed Facebook login.
                    AppController.SetToken("00000000-0000-0000-0000-000000000000");
                    AppController.setFacebookID("");
                    AppController.setIsLogin(false);
                } else {
                    String facebookID = result.get(FACEBOOKID).toString();
                    boolean isFacebookBilnd = (boolean) result.get(CHECK_FACEBOOK_BIND);
                    String facebook_token = result.get(FACEBOOK_TOKEN).toString();
                    //Login 清空邮箱手机  恢复token
                    AppController.SaveLogin("", "", facebookID, "facebook");
                    AppController.setFacebookID(facebookID);
                    AppController.setIsLogin(islogin);
                    AppController.SetToken(facebook_token);
                    // A bind broadcast goes out only when CheckUserBinds reported the account as
                    // not bound.
                    if (!isFacebookBilnd)
                        //如果绑定状态是未绑定，请求绑定facebookID
                        loginBindFacebookID(facebook_token, facebookID);
                }

            } catch (Exception e) {
                // Any failure while reading the map or storing state resets the same values as a
                // failed login.
                AppController.setFacebookID("");
                AppController.setIsLogin(false);
                AppController.SetToken("00000000-0000-0000-0000-000000000000");
            }
            // The flag read from the map decides between the listener and the failure dialog.
            LoginCallBack(islogin);
        }

    }

    public class EditTextListener implements TextWatcher
    {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count)
        {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // Each error label hides as soon as its own field has text. A change in either field
            // checks both fields, so typing in the account field also clears a password error if
            // the password is already filled.
            if (accountEdtitText.getText().length() > 0) recoveryAccountMsg();
            if (passwordEditText.getText().length() > 0) recoveryPasswordMsg();


        }
    }
}
