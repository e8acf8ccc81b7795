/*
 * Drives account sign-up in one of two modes chosen by market ID: "CN" or "HK" use a mobile number
 * plus an SMS code gated by a picture code, and any other market uses an email address. The
 * get-code button validates the form and runs CheckUserTask. Only if the name is free does it
 * request an SMS code, while TimeCount locks the button. The register button validates again and
 * runs RegisterTask; a "true" reply logs in through LoginTask, whose success broadcasts and
 * finishes the screen. Both timers and progressDialog are shared by the tasks and released in
 * onDestroy.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.Control.ESProgressDialog;
import com.fenbetec.eshop2016android.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户注册页面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
    /**
     * Used both as the log tag and as the screen name reported in onResume.
     */
    private static final String TAG = "RegisterActivity";
    private TextView statementBtn; // 声明条例
    private EditText accountEditText; // 账号编辑框
    private EditText accountEmailEditText;// 用于注册的的Email的Edit控件
    private EditText valifyEditText; // 验证码编辑框
    private EditText passwordEditText; // 密码编辑框
    private EditText passwordConfirEditText; // 确认密码编辑框
    private EditText picValifCode;//图形码
    private Button getValifBtn; // 获取验证码按钮
    private Button regosterBtn; // 注册按钮
    private Button picButton;//图形码
    private CheckBox agreeCheckBox; // 同意条款复选框
    private LinearLayout agreeLinear; // 勾选条款
    private LinearLayout emailPanel;// Email注册的Panel
    private LinearLayout mobliePanel;// 手机注册的Panel
    private RelativeLayout rlGetValiCode;// 获取验证码
    private RelativeLayout picView;//图形码
    /**
     * Locks the SMS-code button for 60000 ms, ticking about every 1000 ms, so its label counts
     * down from roughly 59 to 0.
     */
    private TimeCount timeCount = new TimeCount(60000, 1000);// 发送短信的时间计时器
    /**
     * 5*60000 = 300000 ms; only onFinish does work, reloading the picture code when the five
     * minutes run out.
     */
    private CodeTimer codeTimer = new CodeTimer(5*60000,1000);//5分钟获取一次图形验证码
    AlertDialog msgDialog;
    /**
     * Action of the broadcast that LoginCallBack sends with extra "msg" set to "Y".
     */
    public static String RegisterAction = "Register_Key";
    /**
     * Only CheckUserTask uses this instance; the other tasks take their client from
     * AppController.GetAppFuncClient().
     */
    private AppsFunc appsFunc = new AppsFunc();

    /**
     * Callbacks for the result of a user-name check; hasUserResponse is also reached from
     * RegisterTaskCallBack on an "errUserName" reply.
     */
    public interface UserExistListener {
        void hasUserResponse();

        void noUserResponse();
    }

    UserExistListener userexistListener = new UserExistListener() {
        @Override
        public void hasUserResponse() {
            // Both branches of the market test show the same Register_msgError_Account2 dialog.
            if ("CN".equals(AppController.GetMarketID())|| "HK".equals(AppController.GetMarketID()))
                ShowDialog(R.string.Register_msgError_Account2);
            else
                ShowDialog(R.string.Register_msgError_Account2);
        }

        @Override
        public void noUserResponse() {
            String machineGuid=AppController.GetMachineGuid();
            String languageID =AppController.GetCurrentLangID();
            String marketID =AppController.GetMarketID();

            // Only CN and HK request an SMS code; in other markets a free name leads to no further
            // action here.
            if ("CN".equals(AppController.GetMarketID())|| "HK".equals(AppController.GetMarketID())) {
                // Disabled before the task starts so a second tap cannot send another request;
                // TimeCount re-enables it.
                getValifBtn.setEnabled(false);
                // Order is guid, account, "RGW", market, picture code; GetValiCodeTask reorders
                // these when calling the server.
                String[] params = new String[]{machineGuid, accountEditText.getText().toString(), "RGW", marketID ,picValifCode.getText().toString()};
                new GetValiCodeTask().execute(params);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_register);

        initToolbar();

        setToolbarTitleText(R.string.Register_title);

        bindView();

        // First picture code is fetched here, and its completion starts CodeTimer.
        GetPicCode();
    }

    @Override
    protected void onResume()
    {
        sendScreenName(TAG);
        super.onResume();
    }

    // 回车键隐藏键盘并提交注册
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Enter acts as a submit key: key-up and other non-down actions are consumed with no
        // effect, so one press clicks register once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
        {
            if (event.getAction() != KeyEvent.ACTION_DOWN)
                return true;
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputmanger.isActive() && getCurrentFocus() != null)
            {
                // The keyboard is hidden before the click so it does not cover the progress or
                // error dialog.
                inputmanger.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            regosterBtn.performClick();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    // 绑定控件
    private void bindView()
    {
        this.emailPanel = (LinearLayout) findViewById(R.id.Register_panelEmial);
        this.mobliePanel = (LinearLayout) findViewById(R.id.Receiver_mobilePanel);

        this.rlGetValiCode= (RelativeLayout) findViewById(R.id.rlGetValiCode);
        this.picView=(RelativeLayout) findViewById(R.id.picCodePanel);

        this.accountEditText = (EditText) findViewById(R.id.Register_accountEditView);
        this.accountEmailEditText = (EditText) findViewById(R.id.Register_accountEditViewEmail);
        this.valifyEditText = (EditText) findViewById(R.id.Register_valifCodeEditView);
        this.passwordEditText = (EditText) findViewById(R.id.Register_passwordEditView);
        this.passwordConfirEditText = (EditText) findViewById(R.id.Register_passwordConfirEditView);
        this.getValifBtn = (Button) findViewById(R.id.Register_getValiCodeBtn);
        this.statementBtn = (TextView) findViewById(R.id.Register_labStatementBtn);
        this.regosterBtn = (Button) findViewById(R.id.Register_registerBtn);
        this.agreeCheckBox = (CheckBox) findViewById(R.id.Register_agreeCheckBox);
        this.agreeLinear = (LinearLayout) findViewById(R.id.Register_checkAgreeLinear);
        this.picButton=(Button) findViewById(R.id.Register_getPicValiCodeBtn);
        this.picValifCode=(EditText) findViewById(R.id.Register_picValifCodeEditView);

        // The same CN/HK test recurs in every method; these panels must match it, because
        // validation reads only the fields of the active mode.
        if("CN".equals(AppController.GetMarketID())|| "HK".equals(AppController.GetMarketID())){
            emailPanel.setVisibility(View.GONE);
            mobliePanel.setVisibility(View.VISIBLE);
            rlGetValiCode.setVisibility(View.VISIBLE);
            picView.setVisibility(View.VISIBLE);
        }else{
            emailPanel.setVisibility(View.VISIBLE);
            mobliePanel.setVisibility(View.GONE);
            rlGetValiCode.setVisibility(View.GONE);
            picView.setVisibility(View.GONE);
        }
        // The checkbox listener is empty; RegisterAction reads isChecked directly at submit time.
        this.getValifBtn.setOnClickListener(this);
        this.regosterBtn.setOnClickListener(this);
        this.statementBtn.setOnClickListener(this);
        this.agreeCheckBox.setOnCheckedChangeListener(this);

        this.picButton.setOnClickListener(this);// 图像验证码初始化
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
    }

    // 隐藏键盘
    private void hideKeyBoard()
    {
        // peekDecorView returns null when the window decor has not been created yet, hence the
        // guard.
        View decorView = getWindow().peekDecorView();
        if (decorView != null)
        {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    public void ShowDialog(@StringRes int strId)
    {
       // Each call builds a new dialog and keeps the latest one in msgDialog.
       msgDialog = new AlertDialog.Builder(this).setMessage(strId).setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.Register_getValiCodeBtn:
                GetVerifyCodeAction();
                break;

            case R.id.Register_getPicValiCodeBtn:
                GetPicCode();
                break;

            case R.id.Register_labStatementBtn:
                StatementAction();
                break;

            case R.id.Register_registerBtn:
                RegisterAction();
                break;
        }
    }

    private void GetPicCode(){
        GetPicCodeTask task=new GetPicCodeTask();
        task.execute();
    }

    private void GetVerifyCodeAction()
    {

        // In CN/HK an invalid mobile number stops here; other markets skip straight to the
        // password checks.
        if (("CN".equals(AppController.GetMarketID())|| "HK".equals(AppController.GetMarketID())) && !isMobile()){
            ShowDialog(R.string.Register_msgError_Account);
            return;

        }else {

            // Both password fields must be filled and equal even just to request a code.
            if (isPasswordEmpty()){
                ShowDialog(R.string.Register_msgError_PasswordNull);
                return;
            }

            if (!isPasswordConfir()){
                ShowDialog(R.string.Register_msgError_PasswordConfir);
                return;
            }

            // A picture code is required before the SMS request, because GetValiCodeTask sends it
            // along.
            if (("CN".equals(AppController.GetMarketID())|| "HK".equals(AppController.GetMarketID())) && isPicVerifyCodeEmpty()){
                ShowDialog(R.string.Register_msgError_PicCodeEmpty);
                return;
            }

            CheckUserTask checkUserTask = new CheckUserTask();
            // The account is trimmed, matching the trimmed value isMobile validated.
            checkUserTask.execute(accountEditText.getText().toString().trim());
        }
    }

    public void SetVailCodeBtn(long time)
    {
        this.getValifBtn.setEnabled(false);
        // Integer division drops the remainder, e.g. 59400 ms gives the label Register_retrySend +
        // "(59)".
        String btnText = getResources().getString(R.string.Register_retrySend) + "(" + time / 1000 + ")";
        this.getValifBtn.setText(btnText);
    }

    public void RecoverVailCodeBtn()
    {
        this.getValifBtn.setEnabled(true);
        this.getValifBtn.setText(getResources().getString(R.string.Register_getValiCodeBtn));
    }

    public void GetVailCodeCallBack(String json)
    {

        // On "Y" the countdown keeps running, so the button stays locked until TimeCount finishes.
        if ("Y".equals(json))
        {
            Toast.makeText(this, getResources().getString(R.string.Register_success_SendValiCode), Toast.LENGTH_SHORT).show();
        }else if ("R".equals(json)){

            // Calling onFinish directly cancels the countdown and restores the button at once,
            // letting the user retry after a wrong picture code.
            timeCount.onFinish();
            Toast.makeText(this, getResources().getString(R.string.Register_PicCodeError), Toast.LENGTH_SHORT).show();

        }
        else
        {
            // Any other reply, including null from a network failure, also unlocks the button.
            timeCount.onFinish();
            Toast.makeText(this, getResources().getString(R.string.Register_msgError_SendValiCode), Toast.LENGTH_SHORT).show();
        }
    }

    private void RegisterAction()
    {
        /**1,2,账号和验证码的输入校验*/
        if ("CN".equals(AppController.GetMarketID())|| "HK".equals(AppController.GetMarketID()))
        {
            // Checks run in the order account, code, passwords, agreement, and the first failure
            // shows its dialog and returns.
            if (!isMobile()){
                ShowDialog(R.string.Register_msgError_Account);
                return;
            }

            if (isVerifyCodeEmpty()){
                ShowDialog(R.string.Register_msgError_ValifyCodeNull);
                return;
            }

        }else{
            if (!isEmail()){
                ShowDialog(R.string.Register_msgError_email);
                return;
            }
        }

        /**3.密码校验*/
        if (isPasswordEmpty()){
            ShowDialog(R.string.Register_msgError_PasswordNull);
            return;
        }
        if (!isPasswordConfir()){
            ShowDialog(R.string.Register_msgError_PasswordConfir);
            return;
        }
        /**4.商店条款确认*/
        if (!agreeCheckBox.isChecked())
        {
            ShowDialog(R.string.Register_agreeStatment);
            return;
        } else{
            progressDialog = ESProgressDialog.show(this, getResources().getString(R.string.ProgressDialog_Title),
                    getResources().getString(R.string.ProgressDialog_Register), false, true);
            // Blocks repeat submits until RegisterTask.onPostExecute or a back press makes the
            // button clickable again.
            regosterBtn.setClickable(false);
            //提交操作
            RegisterTask registerTask = new RegisterTask();
            // 注册任务 参数：注册账号+登录密码+验证码
            if ("CN".equals(AppController.GetMarketID()) || "HK".equals(AppController.GetMarketID()))
            {
                String account = accountEditText.getText().toString().trim();
                String validCode = valifyEditText.getText().toString().trim();
                // The email branch sends passwordConfirEditText instead, which equals
                // passwordEditText after isPasswordConfir passed, with an empty code.
                registerTask.execute(account, passwordEditText.getText().toString(), validCode);
            }
            else
                registerTask.execute(accountEmailEditText.getText().toString().trim(), passwordConfirEditText.getText().toString(), "");
        }
    }


    /**
     * Created in RegisterAction, dismissed in RegisterTask.onPostExecute, and checked again in
     * LoginCallBack and onDestroy.
     */
    private ESProgressDialog progressDialog;

    @Override
    public void onBackPressed() {

        // Restores the register button in case a task is still pending when the user leaves.
        regosterBtn.setClickable(true);
        super.onBackPressed();
    }

    public void RegisterTaskCallBack(String json)
    {
        // Reply strings: "true" means the account was created, while "errValidCode" and
        // "errUserName" are produced by RegisterTask itself.
        if ("true".equals(json))
        {
            /** 注册成功后登录 */
            String account = "";
            if ("CN".equals(AppController.GetMarketID()) || "HK".equals(AppController.GetMarketID()))
            {
                account = accountEditText.getText().toString().trim();
            }
            else
                account = accountEmailEditText.getText().toString().trim();

            // The password is taken untrimmed, exactly as it was sent to registration.
            String password = passwordEditText.getText().toString();
            LoginTask loginTask=new LoginTask();
            loginTask.execute(account, password);
        }
        else if ("errValidCode".equals(json))
        {
            // The SMS code failed CheckValidCode_ver3, so no account was created.
            ShowDialog(R.string.Register_msgError_ValifyCode);
        }
        else if ("errUserName".equals(json))
        {
            // Only the email path returns "errUserName", when CheckUserName did not answer
            // "false".
            userexistListener.hasUserResponse();
        }
        else
        {
            // Also reached with a null result, after RegisterTask has already shown the network
            // toast.
            ShowDialog(R.string.Register_msgError_Register);
        }
    }

    private void StatementAction()
    {
        Intent intent=new Intent(this, ArticleActivity.class);
        startActivity(intent);
    }

    public static boolean checkMoblie(String Moblie)
    {
        // HK numbers are accepted without any pattern check.
        if (AppController.GetMarketID().equals("HK"))
            return true;
        // 大陆手机号段："^1[3|4|5|8|7][0-9]\\d{8,8}$"
        String str = "^1[3|4|5|8|7][0-9]\\d{8,8}$";
        // Requires 11 characters starting with 1: "13812345678" matches, while "12812345678" fails
        // at the second digit.
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(Moblie);
        return m.matches();
    }

    public static boolean checkEmail(String email)
    {
        // 验证Email合法性
        String emailStr = "^([a-zA-Z0-9_.+-])+@([a-zA-Z0-9_-])+((\\.[a-zA-Z0-9_-]{2,})+)$";
        Pattern pe = Pattern.compile(emailStr);
        Matcher me = pe.matcher(email);
        return me.matches();
    }

    boolean isMobile()
    {
        // The empty test sees untrimmed text, so in HK a field of only spaces still passes because
        // checkMoblie returns true there.
        return !TextUtils.isEmpty(accountEditText.getText()) && checkMoblie(accountEditText.getText().toString().trim());
    }

    boolean isEmail()
    {
        return !TextUtils.isEmpty(accountEmailEditText.getText()) && checkEmail(accountEmailEditText.getText().toString().trim());
    }

    boolean isVerifyCodeEmpty()
    {
        return TextUtils.isEmpty(valifyEditText.getText().toString().trim());
    }

    boolean isPicVerifyCodeEmpty()
    {
        return TextUtils.isEmpty(picValifCode.getText().toString().trim());
    }
    private boolean isPasswordEmpty()
    {
        // Not trimmed, so a password made only of spaces counts as non-empty.
        return TextUtils.isEmpty(passwordEditText.getText().toString())
                || TextUtils.isEmpty(passwordConfirEditText.getText().toString());
    }

    private boolean isPasswordConfir()
    {
        // Exact, case-sensitive comparison of the two raw strings.
        return TextUtils.equals(passwordEditText.getText().toString(), passwordConfirEditText.getText().toString());
    }

    public void LoginCallBack()
    {
        // Closes the register progress dialog if it is still shown before leaving the screen.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // Two broadcasts go out: RegisterAction with msg "Y", then "login_successful".
        Intent myIntent = new Intent(RegisterAction);
        myIntent.putExtra("msg", "Y");
        sendBroadcast(myIntent);
        sendBroadcast(new Intent("login_successful"));
        // RESULT_OK tells the calling activity that registration and login both completed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy()
    {
        // Dismissing here avoids a leaked window, and cancelling both timers stops their callbacks
        // from touching a dead activity.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        timeCount.cancel();
        codeTimer.cancel();
        super.onDestroy();
    }

    public class LoginTask extends AsyncTask<String, Void, Boolean>
    {
        @Override
        protected Boolean doInBackground(String... params)
        {
            // Logs in with the account and password just registered.
            return AppController.Login(params[0], params[1], true);
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            // Network state is checked only after the attempt; a false result shows nothing and
            // leaves the screen open.
            if (!isNetAvailable())
            {
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            if (result)
                LoginCallBack();
        }

    }

    public class RegisterTask extends AsyncTask<String, Void, String>
    {
        @Override
        protected String doInBackground(String... params)
        {
            // A null return is the no-network signal that onPostExecute turns into a toast.
            if (!isNetAvailable())
                return null;

            String account = params[0];
            String password = params[1];
            String validCode = params[2];
            String languageID =AppController.GetCurrentLangID();
            String marketID =AppController.GetMarketID();
            AppsFunc appsFunc=AppController.GetAppFuncClient();


            // In CN/HK the SMS code is verified on the server before an account is created.
            if ("CN".equals(marketID) || "HK".equals(marketID))
            {
                /**判断验证码的合法性*/
                String result=appsFunc.CheckValidCode_ver3(account, "RGW", validCode, languageID, marketID);

                if ("Y".equals(result))
                {
                    // The mobile number goes in the fifth argument with the first empty; the email
                    // path below puts the account first instead.
                    return appsFunc.CreateCustomerVerified("", password, "", "", account);
                }
                else
                {
                    return "errValidCode";
                }
            }
            else
            {
                String userExist = appsFunc.CheckUserName(account);
                // "false" from CheckUserName means no such user exists yet, so creation may
                // proceed.
                if ("false".equals(userExist))
                    return appsFunc.CreateCustomerVerified(account, password, "", "", "");
                else
                    return "errUserName";
            }
        }

        @Override
        protected void onPostExecute(String result)
        {
            // The button and dialog are restored before the result is handled, whatever the
            // outcome.
            regosterBtn.setClickable(true);
            if (progressDialog != null)
                progressDialog.dismiss();
            // A null result still goes on to RegisterTaskCallBack, which then shows the generic
            // register error too.
            if (result == null)
                ShowToastMsgByID(R.string.error_network_disconnect);
            Log.d(TAG, "RegisterTask result=="+result);
            RegisterTaskCallBack(result);
        }
    }

    public class GetValiCodeTask extends AsyncTask<String, Void, String>
    {
        @Override
        protected String doInBackground(String... params)
        {
            if (!isNetAvailable())
                return null;
            // The countdown begins before the server call returns.
            timeCount.start();
            AppsFunc appsFunc=AppController.GetAppFuncClient();
            // Reordered from the caller's array to picture code, account, "RGW", market, guid.
            String json = appsFunc.GetValidCode_ver4(params[4],params[1], params[2], params[3],params[0]);
            Log.i(TAG,"json=="+json);
            return json;
        }

        @Override
        protected void onPostExecute(String result)
        {
            // After no network the button is unlocked, and the callback then adds the send-error
            // toast as well.
            if (result == null){
                timeCount.onFinish();
                ShowToastMsgByID(R.string.error_network_disconnect);
            }

            GetVailCodeCallBack(result);
        }
    }

    public class CheckUserTask extends AsyncTask<String, Void, String>
    {

        @Override
        protected String doInBackground(String... params) {
            if (!isNetAvailable()) {
                return null;
            }
            // Returns the server's answer as a string, where "false" means the name is free.
            return appsFunc.CheckUserName(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {

            // Without network, neither listener method is called and the flow stops.
            if (result == null) {

                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            else{
                Log.d(TAG, "CheckUserName:" + result);

                // Any answer other than "false" is treated as an existing user.
                if ("false".equals(result)) {
                    userexistListener.noUserResponse();
                }
                else
                    userexistListener.hasUserResponse();
            }
        }
    }

    public class TimeCount extends CountDownTimer
    {
        public TimeCount(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish()
        {
            // cancel() makes direct calls to onFinish stop the running countdown, not just restore
            // the button.
            cancel();
            RecoverVailCodeBtn();
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Runs about once a second with the remaining milliseconds.
            SetVailCodeBtn(millisUntilFinished);
        }
    }


    public class CodeTimer extends CountDownTimer{

        public CodeTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish()
        {
            // Fetching a new code restarts this timer in GetPicCodeTask.onPostExecute, so the
            // refresh repeats every five minutes.
            cancel();
            GetPicCode();
        }

        @Override
        public void onTick(long millisUntilFinished)
        {

        }

    }

    public class GetPicCodeTask extends AsyncTask<Void, Void, String>
    {
        @Override
        protected String doInBackground(Void... params)
        {
            if (!isNetAvailable())
                return null;
            // The request carries market, machine GUID and device IP as query parameters on the
            // market's HTTPS base URL.
            String ip = AppController.getIp();
            String strUrl1=String.format(GioUrl.getMarketHttpsUrl(AppController.GetMarketID())
                    + "/GetBase64CodePicture?market=%s&machineId=%s&ip=%s",
                    AppController.getMarketID(),AppController.GetMachineGuid(),ip);
            JSONObject jsonObject= JsonUtil.GetHttpJason(strUrl1);

            String json="";
            try {
                // A missing key yields null, which onPostExecute skips without touching the image.
                json=jsonObject.getString("GetBase64CodePictureResult");
            }catch (JSONException e){
                e.printStackTrace();
                json=null;
            }

            return json;
        }

        @Override
        protected void onPostExecute(String result)
        {

            // Stops after the activity is destroyed, so the timer is not restarted and no view is
            // changed.
            if (isDestroyed())
                return;
            // Restarting here, on success or failure, means the five minutes always count from the
            // latest load or manual tap.
            codeTimer.cancel();
            codeTimer.start();

            if (result!=null){
                try{
                    // 返回格式为 data:image/...;base64,<数据>
                    String picString=result.split(",")[1];
                    byte[] bitmapArray;
                    bitmapArray= Base64.decode(picString, Base64.DEFAULT);
                    Bitmap bitmap=   BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                    BitmapDrawable drawable=   new BitmapDrawable(bitmap);
                    // The decoded image is shown as the picture-code button's background, and
                    // tapping the button requests a new one.
                    picButton.setBackground(drawable);
                }catch (Exception ex){
                    // Any decode failure is only logged, and the previous picture stays in place.
                    ex.printStackTrace();
                }

            }
        }
    }
}
