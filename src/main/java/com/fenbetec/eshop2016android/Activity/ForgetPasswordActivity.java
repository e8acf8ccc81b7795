/*
 * Lets a user ask for a password reset by entering a mobile number in the CN market or an email
 * address in other markets, plus a picture verification code. On creation, a background task
 * fetches a Base64 picture code and draws it as the picture button's background. Tapping that
 * button fetches a new one, and each fetch result restarts a five-minute timer whose finish
 * fetches again. Submitting validates the account field for the market, then checks that the
 * picture code is non-empty, then sends both with the language and machine id on a background task
 * whose result string picks the toast.
 */
package com.fenbetec.eshop2016android.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener{

    private static final String TAG = ForgetPasswordActivity.class.getSimpleName();

    private Button getPasswordBtn;
    private EditText moblieEditView;
    private EditText picValifCode;
    private TextView tvEmailOrTelDesc;
    /**
     * The first focus change is ignored so no error shows before the user has typed; every later
     * focus change runs the full account validation.
     */
    private boolean isFirstInput = true;
    private TextView errMsg;
    private Button picButton;
    /**
     * 1000 * 60 * 5 = 300000 ms, or five minutes, ticking each second; ticks do nothing and only
     * the finish matters. The timer is first started by a picture-code fetch result, not here.
     */
    private CodeTimer codeTimer = new CodeTimer(1000 * 60 * 5, 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_forget_password);
        initToolbar();
        setToolbarTitleText(R.string.ForgetPassword_title);
        bindView();
        // Fetching at once shows the code on first display, and that fetch's result also starts
        // codeTimer.
        GetPicCode();
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    private void bindView() {

        moblieEditView = (EditText) findViewById(R.id.ForgotPasswrod_editText);
        getPasswordBtn = (Button) findViewById(R.id.ForgotPasswrod_getBtn);
        errMsg = (TextView) findViewById(R.id.ForgotPasswrod_errorMsg);

        tvEmailOrTelDesc = (TextView) findViewById(R.id.tvEmailOrTelDesc);

        picButton = (Button) findViewById(R.id.Forget_getPicValiCodeBtn);
        picValifCode = (EditText) findViewById(R.id.Forget_picValifCodeEditView);
        picButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetPicCode();
            }
        });

        errMsg.setVisibility(View.GONE);
        getPasswordBtn.setOnClickListener(this);
        moblieEditView.setOnFocusChangeListener(this);

        // The same CN test drives the labels here, the validation in CheckEditView and which
        // request parameter carries the input in onClick, so all three must change together.
        if (TextUtils.equals(AppController.GetMarketID(), "CN")) {
            tvEmailOrTelDesc.setText(R.string.ForgetPassword_labAccountTitle);
            moblieEditView.setHint(R.string.ForgetPassword_hintAccountTitle);
        } else {
            tvEmailOrTelDesc.setText(R.string.ForgetPassword_labAccountTitle_HK);
            moblieEditView.setHint(R.string.ForgetPassword_hintAccountTitle_HK);
        }
    }

    private void GetPicCode() {
        GetPicCodeTask task = new GetPicCodeTask();
        task.execute();
    }

    //判断验证码
    boolean isPicVerifyCodeEmpty() {
        // The input is trimmed, so a whitespace-only code counts as empty; a non-empty code hides
        // any earlier error.
        boolean isEmpty = TextUtils.isEmpty(picValifCode.getText().toString().trim());
        if (isEmpty) {
            errMsg.setText(getResources().getString(R.string.Register_msgError_PicCodeEmpty));
            errMsg.setVisibility(View.VISIBLE);
            return true;
        } else {
            errMsg.setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // The account check runs first, so its message wins. Each check overwrites or hides the
        // single errMsg label.
        if (!CheckEditView()) {
            return;
        }

        if (isPicVerifyCodeEmpty()) {//验证码为空
            return;
        }

        SendMsgTask task = new SendMsgTask();
        // Only one of emailAddress and mobile gets the input; the other stays "" and is sent
        // empty, e.g. emailAddress=&mobile=13812345678.
        String emailAddress = "";
        String mobile = "";
        String langid = AppController.GetCurrentLangID();
        String picCode = picValifCode.getText().toString().trim();

        if (AppController.GetMarketID().equals("CN")) {
            mobile = moblieEditView.getText().toString().trim();
        } else {
            emailAddress = moblieEditView.getText().toString().trim();
        }
        // The argument order must match the indexes read in doInBackground: 0 email, 1 mobile, 2
        // langid, 3 picCode.
        task.execute(emailAddress, mobile, langid, picCode);
    }

    /**
     * Shows the success text for the market as a short toast; onPostExecute calls it after its own
     * toast of the same string.
     */
    public void SendMsgCaLLBack()
    {
        if(AppController.GetMarketID().equals("CN")) {
            Toast.makeText( this, getResources().getString(R.string.ForgetPassword_alertDialog), Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(this, getResources().getString(R.string.ForgetPassword_alertDialog2), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (isFirstInput) {
            isFirstInput = false;
            return;
        } else {
            if (!CheckEditView())
                return;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from starting another picture fetch after the screen is gone.
        codeTimer.cancel();
        super.onDestroy();
    }
    //判断值与格式是否有效
    private boolean CheckEditView() {
        // This empty test uses the untrimmed length, so "   " passes here and is then rejected by
        // the trimmed format check below.
        if (moblieEditView.getText().toString().length() == 0) {
            errMsg.setText(getResources().getString(R.string.ForgetPassword_errMsgNull));
            errMsg.setVisibility(View.VISIBLE);
            return false;
        }
        if (AppController.GetMarketID().equals("CN")) {
            if (!CheckMobile(moblieEditView.getText().toString().trim())) {
                errMsg.setText(getResources().getString(R.string.ForgetPassword_errMsgMobile));
                errMsg.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            if (!CheckEmail(moblieEditView.getText().toString().trim())) {
                errMsg.setText(getResources().getString(R.string.ForgetPassword_errMsgEmail));
                errMsg.setVisibility(View.VISIBLE);
                return false;
            }
        }
        errMsg.setVisibility(View.GONE);
        return true;
    }
    //判断手机格式是否有效
    private boolean CheckMobile(String mobileNumbers) {
        // Eleven characters anchored at both ends: "1", one character from the class, one digit,
        // then exactly eight digits. For example, "13812345678" matches, while ten or twelve
        // digits fail.
        String telRegex = "^1[3|4|5|8|7][0-9]\\d{8,8}$";
        return Pattern.compile(telRegex).matcher(mobileNumbers).matches();
    }
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
    //判断邮箱格式是否有效
    private boolean CheckEmail(String email) {
        // Needs word characters with optional "-" or "." segments, then "@", then domain labels
        // joined by "." or "-" and a final dotted part. For example, "user.name@mail-host.com"
        // matches, but "a@b" fails for lack of a dot after "@".
        String emailRegex = "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";
        return Pattern.compile(emailRegex).matcher(email).matches();
    }
    //发送短信
    public class SendMsgTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // A market-specific https base plus the reset path; the five %s are filled in order
            // with email, mobile, langid, machineId and code.
            String url = GioUrl.getMarketHttpsUrl(AppController.GetMarketID()) +
                    "/ForgotPassword_new2?emailAddress=%s&mobile=%s&langid=%s&machineId=%s&code=%s";
            String machineId = AppController.GetMachineGuid();
            JSONObject s = JsonUtil.GetHttpJason(String.format(url, encodeQueryValue(params[0]), encodeQueryValue(params[1]),
                    encodeQueryValue(params[2]), encodeQueryValue(machineId), encodeQueryValue(params[3])));
            String result = null;
            try{
                // A missing key throws JSONException, which is caught and leaves result null, so
                // onPostExecute returns without any message.
                result = s.getString("ForgotPassword_new2Result");
            }catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Network state is checked after the request has finished, so an offline device still
            // shows this toast even though the request has already been attempted.
            if (!isNetAvailable()) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            if (result == null) {
                return;
            }

            // Server result codes: "-99" means the picture code was wrong, and "-10" means the
            // message could not be sent. Any other non-null value takes the success branch.
            if (TextUtils.equals(result, "-99")) {//验证码错误
                ShowToastMsgByID(R.string.Register_PicCodeError);
                return;
            }
            // This if/else is not chained to the "-99" test, but that case returns earlier, so
            // each result reaches at most one branch.
            if (TextUtils.equals(result, "-10")) {//短信发送失败
                if (TextUtils.equals(AppController.GetMarketID(), "CN")) {
                    ShowToastMsg(R.string.SMSFailtoSend);
                } else {
                    ShowToastMsg(R.string.SMSFailtoSend2);
                }
            }else{
                if(TextUtils.equals(AppController.GetMarketID(), "CN")) {
                    ShowToastMsg(R.string.ForgetPassword_alertDialog);
                    SendMsgCaLLBack();
                }
                else
                {
                    ShowToastMsg(R.string.ForgetPassword_alertDialog2);
                    SendMsgCaLLBack();
                }
            }
        }
    }

    public class CodeTimer extends CountDownTimer {

        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // GetPicCode's result restarts this timer, so the picture refreshes every five minutes
            // while the screen lives.
            cancel();
            GetPicCode();
        }
    }

    public class GetPicCodeTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            // Offline gives null without a request; onPostExecute still restarts the timer, so a
            // retry comes from the timer or a manual tap.
            if (!isNetAvailable()) {
                return null;
            }
            String requestUrl = GioUrl.getMarketHttpsUrl(AppController.GetMarketID()) + "/GetBase64CodePicture?market=%s&machineId=%s&ip=%s";
            String ip = AppController.getIp();
            String machineId = AppController.GetMachineGuid();
            JSONObject s = JsonUtil.GetHttpJason(String.format(requestUrl, AppController.getMarketID(), machineId, ip));
            String pic = null;
            try{
                pic = s.getString("GetBase64CodePictureResult");
            }catch (JSONException e) {
                e.printStackTrace();
            }
            return pic;
        }

        @Override
        protected void onPostExecute(String s) {
            // The timer is restarted on every fetch result while the screen is alive, including a
            // failed one. A manual refresh therefore begins a fresh five-minute window.
            if (isDestroyed()) return;
            codeTimer.cancel();
            codeTimer.start();
            if (s == null) return;
            try {
                // The result is read as "prefix,base64data": only the part after the first comma
                // is decoded. A string without a comma throws on index 1 and is swallowed by the
                // catch below, leaving the old image.
                byte[] backArray = Base64.decode(s.split(",")[1], Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(backArray, 0, backArray.length);
                BitmapDrawable d = new BitmapDrawable(bitmap);
                // The image is set as the button background, so the same button both shows the
                // code and, when tapped, refreshes it.
                picButton.setBackground(d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
