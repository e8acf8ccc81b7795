/*
 * Drives a screen that binds a card to the signed-in customer's account, with the form and the
 * bind request chosen by the market ID held in AppController. onCreate wires the views, then
 * initData starts GetProfileDataTask, whose result decides which rows show and which fields can be
 * typed into, and GetPointsTask, whose summed points decide whether the bind-by-points button
 * shows. Each button reads and checks the form and hands the values to an AsyncTask that makes the
 * network calls in doInBackground, then turns the result code into a toast, a dialog or a move to
 * another screen in onPostExecute. A 40-second TimeCount, started by the verify-code request,
 * locks and relabels the code button until it ends.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.FensaLio.WebServices.AppsFunc.Point;
import com.FensaLio.WebServices.AppsFunc.VectorPoint;
import com.fenbetec.eshop2016android.Bean.Customer;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RegisterWWSActivity extends BaseActivity{
    private static final String TAG = "RegisterWWSActivity";
    private LinearLayout llWWSInfo, llWWSCardBir,llBindWWSCard,llWWSCardNo,llWWSCardPassword,llWWSCardName,llWWSCardSelection;
    private TextView etWWSTelSave;
    private EditText etWWSTel, etWWSName, etWWSNO, etWWSPassword,etWWSBirthday;
    private Button btnBindWWSCard,btnBindWWSCardByPoint, btnViewPoint, btnViewInfo,btnGetPassword,wwsCodeBtn,wwsCodeSave;
    private TextView wwsCodeTitle;
    private RelativeLayout wwsCodeView;

    /**
     * Counts down 40000 ms in 1000 ms steps, so onTick runs about once a second and the code
     * button shows a count that starts near 40 and drops by one each second until onFinish
     * restores it.
     */
    private TimeCount timeCount=new TimeCount(40000,1000);
    private AppsFunc appsFunc = new AppsFunc();

    /**
     * The layout must be set before initView, since every findViewById there needs the inflated
     * views; initData runs last because its task callbacks write into the fields initView fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_wws);
        initView();
        initData();
    }

    /**
     * Binds every view field and attaches all click handlers; the handlers read the market ID from
     * AppController when clicked, not when they are attached.
     */
    void initView() {
        initToolbar();
        setToolbarTitleText(R.string.viewWWScardnotext);
        setTbNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        llWWSInfo = (LinearLayout) findViewById(R.id.llWWSInfo);
        llWWSCardBir = (LinearLayout) findViewById(R.id.llWWSCardBir);
        llBindWWSCard = (LinearLayout) findViewById(R.id.llBindWWSCard);
        llWWSCardNo = (LinearLayout) findViewById(R.id.llWWSCardNo);
        llWWSCardSelection = (LinearLayout) findViewById(R.id.llWWSCardSelection);
        llWWSCardPassword = (LinearLayout)findViewById(R.id.llWWSCardPassword);
        llWWSCardName = (LinearLayout) findViewById(R.id.llWWSCardName);

        etWWSNO = (EditText) findViewById(R.id.etWWSNO);
        etWWSName = (EditText) findViewById(R.id.etWWSName);
        etWWSTel = (EditText) findViewById(R.id.etWWSTel);
        etWWSPassword = (EditText)findViewById(R.id.etWWSPassword);
        etWWSBirthday = (EditText)findViewById(R.id.etWWSBirthday);

        btnBindWWSCard = (Button) findViewById(R.id.btnBindWWSCard);
        btnBindWWSCardByPoint = (Button)findViewById(R.id.btnBindWWSCardByPoint);
        btnViewPoint = (Button) findViewById(R.id.btnViewPoint);
        btnViewInfo = (Button) findViewById(R.id.btnViewInfo);
        btnGetPassword = (Button)findViewById(R.id.btnGetPassword);

        wwsCodeBtn= (Button)findViewById(R.id.WWSCodeBtn);
        wwsCodeTitle = (TextView)findViewById(R.id.wwsCodeTitle);
        wwsCodeSave = (Button)findViewById(R.id.WWSCodeSave);
        wwsCodeView = (RelativeLayout)findViewById(R.id.wwsCodeView);
        etWWSTelSave = (TextView)findViewById(R.id.etWWSTelSave);

        // Outside market TH the code row, its title and the code-request button are hidden, so a
        // verify code can only be requested in TH; wwsCodeSave and etWWSTelSave are not changed
        // here.
        if(!TextUtils.equals("TH",AppController.getMarketID())){
            wwsCodeView.setVisibility(View.GONE);
            wwsCodeTitle.setVisibility(View.GONE);
            wwsCodeBtn.setVisibility(View.GONE);
        }
        wwsCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetVerifyCodeAction();
            }
        });

        wwsCodeSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code typed into etWWSTelSave goes in the third slot, which is the value
                // SaveTelTask passes to CheckValidCode_ver3 along with the trimmed phone.
                new SaveTelTask().execute(etWWSTel.getText().toString().trim(),"",etWWSTelSave.getText().toString().trim());
            }
        });

        btnBindWWSCardByPoint.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Only market TW may bind by points; every other market gets the submitwwserr6
                // toast and no request is made.
                String marketID=AppController.getMarketID();
                String customerToken = AppController.GetToken();
                if(TextUtils.equals("TW",marketID)){
                    String wwsMobi = etWWSTel.getText().toString().trim();
                    String wwsPass = etWWSPassword.getText().toString();
                    String wwsBorn = etWWSBirthday.getText().toString();
                    SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat format=new SimpleDateFormat("MMdd");
                    // A ParseException from a malformed or empty birthday is caught and only
                    // logged, so the flow carries on to the empty-field check below.
                    try {
                        format.format(formatter.parse(wwsBorn));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The empty check runs after the parse attempt, so an empty birthday first
                    // raises a caught ParseException and then stops here with the submitwwserr
                    // toast.
                    if (TextUtils.isEmpty(wwsMobi) || TextUtils.isEmpty(wwsPass) || TextUtils.isEmpty(wwsBorn)) {
                        showToast(R.string.submitwwserr);
                        return;
                    }
                    // The birthday goes out in its typed yyyy-MM-dd form, for example 1990-03-07,
                    // not the MMdd form the bind button sends; the order mobile, password,
                    // birthday, token, market matches the indexes GetTWWWSTokenByPointTask reads.
                    new GetTWWWSTokenByPointTask().execute(wwsMobi,wwsPass,wwsBorn,AppController.GetToken(),AppController.getMarketID());
                }else{
                    showToast(R.string.submitwwserr6);
                }
            }
        });
        btnBindWWSCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String marketID = AppController.GetMarketID();
                String customerToken = AppController.GetToken();
                // TW and TH bind with mobile, password and birthday; every other market binds with
                // card number, name and mobile.
                if(TextUtils.equals("TW",marketID)||TextUtils.equals("TH",marketID)){
                    String wwsMobi= etWWSTel.getText().toString().trim();
                    String wwsPass = etWWSPassword.getText().toString();
                    String wwsBorn = etWWSBirthday.getText().toString();
                    // The birthday text is in yyyy-MM-dd, as datapick writes it, and is
                    // reformatted to MMdd, so 1990-03-07 is sent as 0307; if parsing fails the
                    // exception is only logged and dates stays empty, and that empty value is what
                    // gets sent.
                    SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat format=new SimpleDateFormat("MMdd");
                    String dates="";
                    try {
                        dates=format.format(formatter.parse(wwsBorn));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(wwsMobi) || TextUtils.isEmpty(wwsPass) || TextUtils.isEmpty(wwsBorn)) {
                        showToast(R.string.submitwwserr);
                        return;
                    }
                    // The order mobile, password, MMdd birthday, market, token matches the indexes
                    // BindTWWWSCardTask reads; unlike the by-points task, the market comes before
                    // the token.
                    new BindTWWWSCardTask().execute(wwsMobi,wwsPass,dates,marketID,customerToken);
                }else{
                    // The card number is trimmed and upper-cased, so " ab12 " is sent as AB12.
                    String wwsNo = etWWSNO.getText().toString().trim().toUpperCase();
                    String custName = etWWSName.getText().toString().trim();
                    String mobile = etWWSTel.getText().toString().trim();
                    if (TextUtils.isEmpty(wwsNo) || TextUtils.isEmpty(custName) || TextUtils.isEmpty(mobile)) {
                        showToast(R.string.submitwwserr);
                        return;
                    }
                    // Only this card-number path (neither TW nor TH) shows the progress dialog, and
                    // BindWWSCardTask.onPostExecute hides it.
                    showLoadingProgressDialog(true);
                    new BindWWSCardTask().execute(wwsNo,custName,mobile,marketID,customerToken);
                }
            }

        });

        btnViewPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisterWWSActivity.this, PointsActivity.class);
                startActivity(intent);
            }
        });

        btnViewInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RegisterWWSActivity.this,ProfileActivity.class);
                startActivity(intent);
            }
        });

        btnGetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each click and stored in the dialog field, replacing
                // any earlier one.
                dialog = createDialog();
                dialog.show();
            }
        });
    }

    /**
     * Holds the dialog most recently built by createDialog for the password request.
     */
    AlertDialog dialog;

    /**
     * Builds a dialog around an inflated mobile input; Cancel has no listener, so it only closes
     * the dialog, while the confirm button reads the market ID and the trimmed mobile and starts
     * GetWWSPasswordTask with them in that order.
     */
    private AlertDialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(RegisterWWSActivity.this);
        final View view = getLayoutInflater().inflate(R.layout.get_wws_password_mobile, null);
        final EditText etMobile = (EditText) view.findViewById(R.id.etMobile);
        builder.setView(view);
        builder.setTitle(R.string.getwwspasswordmobileTitle);
        builder.setNegativeButton(R.string.cancelSend, null);
        builder.setPositiveButton(R.string.ensuerSend, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String marketId=AppController.GetMarketID();
                String mobileStr=etMobile.getText().toString().trim();
                new GetWWSPasswordTask().execute(marketId,mobileStr);
            }
        });
        return builder.create();
    }

    /**
     * Shows the progress dialog that GetProfileDataTask.onPostExecute hides; GetPointsTask never
     * touches that dialog and only sets the bind-by-points button.
     */
    private void initData(){
        showLoadingProgressDialog(true);
        new GetProfileDataTask().execute(AppController.GetToken(), AppController.GetCurrentLangID(), AppController.getMarketID());
        new GetPointsTask().execute(AppController.GetToken(),AppController.GetCurrentLangID());
    }

    /**
     * Sets focusable, focusable-in-touch-mode and clickable together, so false stops the field
     * from taking focus or typed input and true restores all three.
     */
    private void editTextable(EditText editText,boolean bool){
        if(!bool){
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setClickable(false);
        }else {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setClickable(true);
        }
    }

    /**
     * Adds the points field of each entry in the vector, and a null vector counts as zero; the
     * button shows only when the sum is above 3000, so exactly 3000 keeps it hidden while 2000
     * plus 1500, or 3500, shows it.
     */
    private void LoadPoints(VectorPoint points) {
        Double sumPoints = 0.0;
        if (points != null) {
            for (int i = 0; i < points.size(); i++) {
                Point point = (Point) points.get(i);
                sumPoints += point.points;
            }
        }
        if(sumPoints>3000)
            btnBindWWSCardByPoint.setVisibility(View.VISIBLE);
        else
            btnBindWWSCardByPoint.setVisibility(View.GONE);
    }

    /**
     * Opens a date picker preset to today and writes the chosen date into etWWSBirthday as
     * yyyy-MM-dd; the picker's month is zero-based, as Calendar.set expects, so picking March 7
     * 1990 gives calendar.set(1990, 2, 7) and the text 1990-03-07.
     */
    public void datapick() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener dataListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(i, i1, i2);
                String data = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()).toString();
                etWWSBirthday.setText(data);
            }
        };
        DatePickerDialog datePickDlog = new DatePickerDialog(this, 0, dataListener, year, month, day);
        datePickDlog.show();
    }

    /**
     * Takes the market ID and then the mobile; any exception while parsing the reply becomes -1,
     * so onPostExecute shows the success toast only for 0 and the fail toast for every other
     * value.
     */
    class GetWWSPasswordTask extends AsyncTask<String,Void,Integer>{

        @Override
        protected Integer doInBackground(String... strings) {
            String marketId=strings[0];
            String mobile=strings[1];
            ContentValues keyValueList = new ContentValues();
            keyValueList.put("mobile",mobile);
            // The market's base URL from getMarketHttpUrl is joined with the method name
            // SendTWWWSForgetPassSMS, with the mobile as the only parameter.
            String requestUrl = GioUrl.getUrl(GioUrl.getMarketHttpUrl(marketId)+"SendTWWWSForgetPassSMS",keyValueList);
            String json= JsonUtil.getString(requestUrl);
            try {
                Integer result =JSONParserUtils.getWWSForgetPasswordResult(json).getSendTWWWSForgetPassSMSResult();
                return result;
            } catch (Exception e){
                return -1;
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            if(result==0){
                showToast(R.string.wwsSendSMSSuccess);
            }else{
                showToast(R.string.wwsSendSMSFail);
            }
        }
    }

    /**
     * Takes mobile, password, birthday, customer token and market ID in that order and sends all
     * five as request parameters; any exception while building, fetching or parsing makes the
     * result null.
     */
    class GetTWWWSTokenByPointTask extends AsyncTask<String,Void,String>{

        @Override
        protected String doInBackground(String... strings) {
            String wwsMobi=strings[0];
            String wwsPass=strings[1];
            String wwsBorn=strings[2];
            String customerToken=strings[3];
            String marketID=strings[4];
            ContentValues keyValueList = new ContentValues();
            keyValueList.put("wwsMobi",wwsMobi);
            keyValueList.put("wwsBorn",wwsBorn);
            keyValueList.put("wwsPass",wwsPass);
            keyValueList.put("customerToken",customerToken);
            keyValueList.put("marketID",marketID);
            String result = "";
            try {
                // Unlike the other tasks here, this one passes the market ID itself to
                // GioUrl.getUrl rather than the base URL from getMarketHttpUrl.
                String reqPath = GioUrl.getUrl(marketID, "GetTWWWSTokenByPoint", keyValueList);
                String json = JsonUtil.getString(reqPath);
                result = JSONParserUtils.getGetTWWWSTokenByPointResult(json);
            } catch (Exception e) {
                result = null;
            }
            return result;

        }

        @Override
        protected void onPostExecute(String result) {

            // A result of 0 shows submitwwserr7 and a result of -1 shows submitwwserr9, each in a
            // dialog whose button closes this screen; any other value, null included, shows
            // submitwwserr7 without that finish listener.
            if(TextUtils.equals("0",result)){
                showErrMsgDialog(R.string.getwwspasswordmobileTitle, R.string.submitwwserr7, R.string.ensuerSend, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
            }else if(TextUtils.equals("-1",result)){
                showErrMsgDialog(R.string.getwwspasswordmobileTitle, R.string.submitwwserr9, R.string.ensuerSend, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
            }else{
                showErrMsgDialog(R.string.getwwspasswordmobileTitle, R.string.submitwwserr7, R.string.ensuerSend);
            }
        }
    }

    /**
     * Takes customer token, language ID and market ID; it returns null without a request when
     * isNetAvailable is false, and null on any parse exception, in which case onPostExecute only
     * hides the progress dialog and leaves the rows as the layout sets them.
     */
    public class GetProfileDataTask extends AsyncTask<String, Void, Customer>{
        @Override
        protected Customer doInBackground(String... strings) {
            if (!isNetAvailable()) return null;
            String customerToken = strings[0];
            String langId = strings[1];
            String marketID = strings[2];
            ContentValues keyValueList = new ContentValues();
            keyValueList.put("customerToken", customerToken);
            keyValueList.put("langid", langId);
            String reqPath = GioUrl.getUrl(GioUrl.getMarketHttpUrl(marketID) + "GetProfile", keyValueList);
            String strJson = JsonUtil.getString(reqPath);

            try {
                Customer result = JSONParserUtils.getCustomer(strJson);
                return result;
            }catch (Exception e){
                return null;
            }
        }

        @Override
        protected void onPostExecute(Customer customer) {
            showLoadingProgressDialog(false);
            if (customer == null) return;
            // A customer GUID equal to this literal stops here with the submitwwserr5 dialog, and
            // llWWSInfo stays as it was.
            if (TextUtils.equals("00000000-0000-0000-0000-000000000000", customer.getCustomerGuid())) {
                showErrMsgDialog(R.string.viewWWScardnotext,R.string.submitwwserr5, R.string.ensuerSend);
                return;
            } else{
                llWWSInfo.setVisibility(View.VISIBLE);
                // For a customer already bound, the bind row is hidden and the stored card number,
                // name, mobile and birthday are filled in and locked; only in market TH does the
                // mobile stay editable, which the TH code-and-save flow relies on to change it.
                if(customer.isIsWWS()){
                    llBindWWSCard.setVisibility(View.GONE);
                    llWWSCardSelection.setVisibility(View.VISIBLE);
                    // If reading or showing the birthday throws, the birthday row is hidden again
                    // and the rest of the form is still filled.
                    try {
                        llWWSCardBir.setVisibility(View.VISIBLE);
                        etWWSBirthday.setText(customer.getBirthdayString());
                    }catch (Exception e){
                        llWWSCardBir.setVisibility(View.GONE);
                    }
                    etWWSNO.setText(customer.getWWSCard());
                    // Null or empty name parts become empty strings before joining, so the shown
                    // name never contains the text null; the parts are joined with no separator,
                    // so Ann and Lee show as AnnLee.
                    if (TextUtils.isEmpty(customer.getFirstName())) {
                        customer.setFirstName("");
                    }
                    if (TextUtils.isEmpty(customer.getLastName())) {
                        customer.setLastName("");
                    }

                    String name = customer.getFirstName() + customer.getLastName();
                    etWWSName.setText(name);
                    etWWSTel.setText(customer.getMobile());
                    editTextable(etWWSBirthday,false);
                    editTextable(etWWSNO,false);
                    editTextable(etWWSName,false);
                    editTextable(etWWSTel,TextUtils.equals("TH",AppController.getMarketID())?true:false);
                }else {
                    String marketID=AppController.getMarketID();
                    // Not yet bound in TW or TH: the card number, name and selection rows are
                    // hidden and the password, bind and birthday rows are shown; typing into the
                    // birthday is turned off and its click listener opens datapick.
                    if(TextUtils.equals("TW",marketID)||TextUtils.equals("TH",marketID)){
                        llWWSCardNo.setVisibility(View.GONE);
                        llWWSCardName.setVisibility(View.GONE);
                        llWWSCardSelection.setVisibility(View.GONE);

                        llWWSCardPassword.setVisibility(View.VISIBLE);
                        llBindWWSCard.setVisibility(View.VISIBLE);
                        llWWSCardBir.setVisibility(View.VISIBLE);

                        etWWSBirthday.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datapick();
                            }
                        });

                        editTextable(etWWSBirthday,false);
                        editTextable(etWWSNO,false);
                        editTextable(etWWSTel,true);
                        editTextable(etWWSName,true);

                    }else{
                        // Other markets bind by card number, so that row shows while the password,
                        // selection and birthday rows are hidden, and all four fields are left
                        // editable.
                        llWWSCardNo.setVisibility(View.VISIBLE);
                        llWWSCardPassword.setVisibility(View.GONE);

                        llBindWWSCard.setVisibility(View.VISIBLE);
                        llWWSCardSelection.setVisibility(View.GONE);
                        llWWSCardBir.setVisibility(View.GONE);

                        editTextable(etWWSNO,true);
                        editTextable(etWWSName,true);
                        editTextable(etWWSTel,true);
                        editTextable(etWWSBirthday,true);

                    }
                }
            }
        }
    }

    /**
     * Takes customer token and language ID; the vector returned by the AppFunc client's GetPoints
     * goes straight to LoadPoints, which treats null as zero points.
     */
    public class GetPointsTask extends AsyncTask<String, Void, VectorPoint> {
        @Override
        protected VectorPoint doInBackground(String... strings) {
            String customerToken = strings[0];
            String languageID = strings[1];
            VectorPoint result = AppController.GetAppFuncClient().GetPoints(customerToken, languageID);
            return result;
        }

        @Override
        protected void onPostExecute(VectorPoint result) {
            LoadPoints(result);
        }
    }

    /**
     * Two-step bind for markets other than TW and TH, taking card number, name, mobile, market ID
     * and customer token: GetWWSToken is called with the first three, and a reply that is empty, 2
     * or the GUID literal is returned as is without calling BindWWS; any other reply is sent to
     * BindWWS as wwsCustomerToken and the bind result, as a string, is returned.
     */
    public class BindWWSCardTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            ContentValues keyValueList = new ContentValues();
            keyValueList.put("wwsNO", strings[0]);
            keyValueList.put("customerName", strings[1]);
            keyValueList.put("mobile", strings[2]);
            String marketID = strings[3];
            String customerToken = strings[4];
            String reqPath = GioUrl.getUrl(GioUrl.getMarketHttpUrl(marketID) + "GetWWSToken", keyValueList);
            String strJson = JsonUtil.getString(reqPath);
            String wwsCustomerToken = "";
            String bindResult;

            try {
                wwsCustomerToken = JSONParserUtils.getWWsTokenResult(strJson).getGetWWSTokenResult();
                if (!TextUtils.isEmpty(wwsCustomerToken) && !TextUtils.equals("2", wwsCustomerToken)
                        && !TextUtils.equals("00000000-0000-0000-0000-000000000000", wwsCustomerToken)) {
                    ContentValues nvList = new ContentValues();
                    nvList.put("customerToken", customerToken);
                    nvList.put("wwsCustomerToken", wwsCustomerToken);
                    String reqBindPath = GioUrl.getUrl(GioUrl.getMarketHttpUrl(marketID) + "BindWWS", nvList);
                    String bindJson = JsonUtil.getString(reqBindPath);
                    bindResult = String.valueOf(JSONParserUtils.getBindWWSResult(bindJson).getBindWWSResult());
                    return bindResult;
                }else {
                    return wwsCustomerToken;
                }
            }catch (Exception e){
                wwsCustomerToken = "-1";
            }


            return wwsCustomerToken;
        }

        @Override
        protected void onPostExecute(String result) {
            // Maps the result: empty gives submitwwserr1, 2 gives submitwwserr2, -2 gives
            // submitwwserr4, and -1 or any unlisted value gives submitwwserr3, so a GUID literal
            // passed straight through also gives submitwwserr3; 0 means success.
            showLoadingProgressDialog(false);
            if (TextUtils.isEmpty(result)) {
                showToast(R.string.submitwwserr1);
            } else if (TextUtils.equals("2", result)) {
                showToast(R.string.submitwwserr2);
            } else if (TextUtils.equals("-1", result)) {
                showToast(R.string.submitwwserr3);
            } else if (TextUtils.equals("-2", result)) {
                showToast(R.string.submitwwserr4);
            } else if (TextUtils.equals("0", result)) {
                //jump to fillinwwsinfo
                if(TextUtils.equals("TW",AppController.getMarketID())){
                    Intent intent=new Intent(RegisterWWSActivity.this,FillInWWSInfoActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    showToast(R.string.submitwwssuccessful);
                    finish();
                }
            } else {
                showToast(R.string.submitwwserr3);
            }
        }
    }

    /**
     * Two-step bind for TW and TH, taking mobile, password, MMdd birthday, market ID and customer
     * token: GetTWWWSToken is called with the first three, and a reply that is not empty and not 2
     * is split and passed on to BindWWS.
     */
    public class BindTWWWSCardTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            ContentValues keyValueList = new ContentValues();
            keyValueList.put("wwsMobi", strings[0]);
            keyValueList.put("wwsPass", strings[1]);
            keyValueList.put("wwsBorn", strings[2]);
            String marketID = strings[3];
            String customerToken = strings[4];
            String reqPath = GioUrl.getUrl(GioUrl.getMarketHttpUrl(marketID) + "GetTWWWSToken", keyValueList);
            String strJson = JsonUtil.getString(reqPath);
            String wwsCustomerToken = "";
            String bindResult;

            try {
                wwsCustomerToken = JSONParserUtils.getTWWWSTokenResult(strJson).getGetTWWWSTokenResult();
                if (!TextUtils.isEmpty(wwsCustomerToken) && !TextUtils.equals("2", wwsCustomerToken)){
                    // The reply must split on semicolons into exactly three parts, and only the
                    // second is bound, so a;b;c binds b; because String.split drops trailing empty
                    // strings, a;b; gives two parts and returns an empty string, which shows
                    // submitwwserr1.
                    String[] str=wwsCustomerToken.split(";");
                    if(str.length != 3 )
                        return "";
                    String sheetNumber =str[1];
                    ContentValues nvList = new ContentValues();
                    nvList.put("customerToken", customerToken);
                    nvList.put("wwsCustomerToken", sheetNumber);
                    String reqBindPath = GioUrl.getUrl(GioUrl.getMarketHttpUrl(marketID) + "BindWWS", nvList);
                    String bindJson = JsonUtil.getString(reqBindPath);
                    bindResult = String.valueOf(JSONParserUtils.getBindWWSResult(bindJson).getBindWWSResult());
                    return bindResult;
                }else {
                    return wwsCustomerToken;
                }
            }catch (Exception e){
                wwsCustomerToken = "-1";
            }

            return wwsCustomerToken;
        }

        @Override
        protected void onPostExecute(String result) {
            // No progress dialog is hidden here because the TW and TH click path never shows one.
            if (TextUtils.isEmpty(result)) {
                showToast(R.string.submitwwserr1);
            } else if (TextUtils.equals("2", result)) {
                showToast(R.string.submitwwserr2);
            } else if (TextUtils.equals("-1", result)) {
                showToast(R.string.submitwwserr3);
            } else if (TextUtils.equals("-2", result)) {
                showToast(R.string.submitwwserr4);
            } else if (TextUtils.equals("0", result)) {
                //jump to fillinwwsinfo
                    Intent intent=new Intent(RegisterWWSActivity.this,FillInWWSInfoActivity.class);
                    startActivity(intent);
                    finish();

            } else {
                showToast(R.string.submitwwserr3);
            }
        }
    }

    /**
     * Each tick disables and relabels the code button with the seconds left; onFinish re-enables
     * it with its default label.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            SetVailCodeBtn(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            RecoverVailCodeBtn();
        }
    }

    /**
     * Takes machine GUID, mobile, the RGW value, language ID and market ID; with no network it
     * returns null before the countdown starts, otherwise it starts the 40-second timer, gets a
     * ticket for the machine GUID and device IP, and passes that ticket with the other values to
     * GetValidCode_ver3.
     */
    public class GetValiCodeTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            if (!isNetAvailable()) return null;
            timeCount.start();

            String address = AppController.getIp();
            Log.i(TAG, "AddressIP==" + address);
            String ticket = AppController.GetAppFuncClient().GetTicket(AppController.GetMachineGuid(), address);
            if (ticket.length() != 0) {
                AppController.SetSmsTicket(ticket);   //带去下一步验证
            }
            Log.i(TAG, "ticket==" + ticket);
            // Arguments go in the order machine GUID, ticket, mobile, RGW, language, market, so
            // the ticket fetched just above sits in the second slot.
            String resultValidCode = AppController.GetAppFuncClient().GetValidCode_ver3(params[0],ticket,params[1],params[2],params[3],params[4]);
            Log.i(TAG, "json==" + resultValidCode);

            return  resultValidCode;
        }

        @Override
        protected void onPostExecute(String result) {
            // Null means there was no network and the timer was never started, so onFinish is
            // called directly to re-enable the button before the network-error toast.
            if (result == null) {
                timeCount.onFinish();
                ShowToastMsgByID(R.string.error_network_disconnect);
            }
            GetVailCodeCallBack(result);
        }
    }

    /**
     * Keeps the button disabled and appends the whole seconds left in brackets; 25400 ms left
     * gives (25) after the retry label.
     */
    public void SetVailCodeBtn(long millisUntilFinished) {
        wwsCodeBtn.setEnabled(false);
        String timeStr = "(" + millisUntilFinished / 1000 + ")";
        String localbox = this.getResources().getString(R.string.Register_retrySend);
        wwsCodeBtn.setText(localbox + timeStr);
    }

    public void RecoverVailCodeBtn() {
        wwsCodeBtn.setEnabled(true);
        wwsCodeBtn.setText(this.getResources().getString(R.string.Register_getValiCodeBtn));
    }

    /**
     * Only the exact string Y counts as a sent code; null or any other reply shows the error
     * toast.
     */
    public void GetVailCodeCallBack(String result) {
        if ("Y".equals(result)) {
            Toast.makeText(this, this.getResources().getString(R.string.Register_success_SendValiCode), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, this.getResources().getString(R.string.Register_msgError_SendValiCode), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The button is disabled at once, before the first timer tick, so a second tap cannot start
     * another request; the mobile is sent untrimmed, and RGW is the same value SaveTelTask passes
     * when checking the code.
     */
    public void GetVerifyCodeAction() {
        String machineGuid = AppController.GetMachineGuid();
        String langId = AppController.GetCurrentLangID();
        String marketID = AppController.GetMarketID();

        wwsCodeBtn.setEnabled(false);
        new GetValiCodeTask().execute(machineGuid, etWWSTel.getText().toString(), "RGW", langId, marketID);
    }

    /**
     * Checks the code against the phone with RGW, language and market; only when the reply is Y
     * does it call ChangeCustomerMobile with the customer token and return Edit Success, a failed
     * check returns errValidCode, and no network returns null.
     */
    public class SaveTelTask extends AsyncTask<String,Void,String>{
        /*mobile,Code,ValiCode*/
        @Override
        protected String doInBackground(String... strings) {
            if(!isNetAvailable()) return null;
            String phone=strings[0];
            String vaildCode=strings[1];
            String valiNum=strings[2];
            String langId=AppController.GetCurrentLangID();
            String marketID=AppController.GetMarketID();
            AppsFunc client=AppController.GetAppFuncClient();
            String jsonStr=client.CheckValidCode_ver3(phone,"RGW",valiNum,langId,marketID);
            if("Y".equals(jsonStr)){
                client.ChangeCustomerMobile(AppController.GetToken(),phone);
                return "Edit Success";
            }
            else
                return "errValidCode";
        }

        @Override
        protected void onPostExecute(String result) {
            // The returned text, whichever of the three values it is, is passed straight to
            // ShowToastMsg.
            ShowToastMsg(result);
        }
    }
}
