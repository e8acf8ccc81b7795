/*
 * Shows the outcome of a payment on a result screen. Callers start it through one of the three
 * StartOrderSubActivity overloads. Each overload puts a pay method with a response string or a
 * result code, or an error code alone, into the intent, clears the stack above this activity and
 * finishes the caller. onCreate picks a message by pay method: the PAY, KQF and COD resource
 * strings each map response strings to texts. Otherwise the errcode extra decides, and code 0
 * starts a background query whose JSON reply sets the final text. The home button, the
 * order-history button and the back key each open another screen and finish this one.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.R;

import org.json.JSONObject;

public class OrderSubmitActivity extends BaseActivity {


    private static final String TAG="OrderSubmitActivity";

    String paymethod ;
    String response;
    Integer errCode;
    int resultCode;
    TextView textView1;
    TextView textView2;
    private static final String PAYMETHOD="PAYMETHOD" ;
    private static final String RESPONSE="RESPONSE" ;
    private static final String ERRCODE="errcode"  ;
    private static final String RESULT_CODE="RESULT_CODE"  ;
    /**
     * Fallback for both the errcode and RESULT_CODE extras when the intent does not carry them.
     */
    private static final Integer DEFAULT_ERRCODE=-1000;

    /**
     * Puts no pay method, so onCreate gets null for it, matches none of the three pay-method
     * branches and falls through to the errcode handling.
     */
    public static void StartOrderSubActivity(Activity activity,int errerCode)
    {
        Intent intent = new Intent(activity,OrderSubmitActivity.class);
        intent.putExtra(ERRCODE, errerCode);
        // CLEAR_TOP closes any activities above an existing instance of this screen, and finishing
        // the caller keeps the back key from returning to the payment step.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);

        activity.finish();

    }


    /**
     * PAY专用
     */
    public static void StartOrderSubActivity(Activity activity,String PayMethod,String PayResult)
    {
        // No RESULT_CODE is put here, so onCreate's resultCode becomes -1000 and only the response
        // string decides the text.
        Intent intent = new Intent(activity,OrderSubmitActivity.class);
        intent.putExtra(PAYMETHOD, PayMethod);
        intent.putExtra(RESPONSE, PayResult);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);

        activity.finish();

    }

    /**
     * 传递支付方式和结果码
     */
    public static void StartOrderSubActivity(Activity activity,String PayMethod,int PayResult)
    {
        // No RESPONSE is put here, so response is null in onCreate. PaypalVerifyPaymentActivity
        // passes RESULT_CANCELED, which is 0, so the PAY branch reaches its resultCode==0 test and
        // shows the user-cancel text.
        Intent intent = new Intent(activity,OrderSubmitActivity.class);
        intent.putExtra(PAYMETHOD, PayMethod);
        intent.putExtra(RESULT_CODE, PayResult);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);

        activity.finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_submit);
        paymethod=getIntent().getStringExtra(PAYMETHOD);
        response=getIntent().getStringExtra(RESPONSE);
        resultCode=getIntent().getIntExtra(RESULT_CODE,DEFAULT_ERRCODE);
        // Runs before any branch returns, so every path through onCreate resets this AppController
        // flag.
        AppController.setIsShopNowTransation(false);
        textView1=(TextView)findViewById(R.id.textView1);
        textView2=(TextView)findViewById(R.id.textView2);
        // Hidden by default; only branches with a detail line or a success note make it visible.
        textView2.setVisibility(View.INVISIBLE);

        // Order matters inside this branch. "approved" is tested before resultCode, so a null
        // response with resultCode 0 shows userCancel, while "FAIL" with resultCode -1000 skips
        // the cancel test and shows lbrst4. "approved" and any unknown response both end at
        // lbrst3.
        if( getResources().getString(R.string.paymethod_PAY).equals(paymethod) )
        {
            if ("approved".equals(response))
            {
                Log.d("OrderSubmitActivity", "paymethod="+paymethod);
                textView1.setText(R.string.lbrst3);
            }
            else if(resultCode==0)
            {//用户取消
                textView1.setText(R.string.userCancel);
            }
            else if("FAIL".equals(response))
            {//失败
                textView1.setText(R.string.lbrst4);
            }
            else if("SUCCESS".equals(response))
            {//成功
                textView1.setText(R.string.lbrst1);
            }
            else
            {
                textView1.setText(R.string.lbrst3);
            }
            // Returning here keeps the errcode handling below from overwriting the text.
            return;
        }
        else if(getResources().getString(R.string.paymethod_KQF).equals(paymethod))
        {
            // TextUtils.equals accepts null, so a missing response falls to the final else and
            // shows lbrst4.
            if (TextUtils.equals(response, "9000")) {
                Toast.makeText(this, R.string.lbrst1, Toast.LENGTH_SHORT).show();
                textView1.setText(R.string.lbrst1);
                textView2.setVisibility(View.VISIBLE);
            }
            else if (TextUtils.equals(response, "8000")) {
                Toast.makeText(this,R.string.lbrst3,Toast.LENGTH_SHORT).show();
                textView1.setText(R.string.lbrst3);
            }
            else if (TextUtils.equals(response, "1")) {
                Toast.makeText(this,"您的订单信息已被非法篡改。",Toast.LENGTH_SHORT).show();
                textView1.setText("您的订单信息已被非法篡改。");
            }
            else {
                Toast.makeText(this, R.string.lbrst4, Toast.LENGTH_SHORT).show();
                textView1.setText(R.string.lbrst4);
            }
            return;
        }
        else if(TextUtils.equals(getResources().getString(R.string.paymethod_COD), paymethod))
        {
            // Only the exact string "SUCCESS" gives lbrst5; null or any other value gives lbrst6.
            if (TextUtils.equals("SUCCESS", response)) {
                textView1.setText(R.string.lbrst5);
            } else {
                textView1.setText(R.string.lbrst6);
            }
            return;
        }


        // Reached only when the pay method matches none of the three resources, for example the
        // null pay method from the errcode-only starter.
        errCode = getIntent().getIntExtra(ERRCODE,DEFAULT_ERRCODE);
        if(errCode==0)//成功
        {
            ShowLoading(false);
            // The task runs the network call off the UI thread and passes the reply to
            // SearchWXPayResultOK, which replaces the text set so far.
            new SearchWXPayResultTask().execute();
        }
        else if(errCode==-1)//失败
        {
            Toast.makeText(this,R.string.lbrst4,Toast.LENGTH_SHORT).show();
            textView1.setText(R.string.lbrst4);
        }
        else if(errCode==-2)//取消
        {
            Toast.makeText(this,R.string.userCancel,Toast.LENGTH_SHORT).show();
            textView1.setText(R.string.userCancel);
        }
        else if(errCode==DEFAULT_ERRCODE)
        {
            Toast.makeText(this,R.string.lbrst4,Toast.LENGTH_SHORT).show();
            textView1.setText(R.string.lbrst4);
        }

    }


    @Override
    protected void onResume() {

        sendScreenName("OrderSubmitActivity");
        super.onResume();

    }


    /**
     * Leaves for MainPage with CLEAR_TOP and finishes this screen so it is not kept in the back
     * stack.
     */
    public void btnHome_Click(View view)
    {
        Intent intent=new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(OrderSubmitActivity.this, MainPage.class);
        startActivity(intent);
        finish();
    }

    public void btnOrderHistory_Click(View view)
    {
        Intent intent=new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(OrderSubmitActivity.this, OrderHistoryActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to order history instead of the previous screen, which the starters have
        // already finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent=new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(OrderSubmitActivity.this, OrderHistoryActivity.class);
            startActivity(intent);
            finish();

        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * doInBackground runs on a worker thread; onPostExecute runs on the UI thread, so it may touch
     * the views.
     */
    private class SearchWXPayResultTask extends AsyncTask<Void, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(Void... voids) {
            // The order id is read from AppController at the moment the task runs.
            // JsonUtil.GetHttpJason turns the reply into a JSONObject, and a null result is
            // handled in SearchWXPayResultOK.
            String url = "https://m.shop.example/WXPay/WXPResult2.ashx?order="
                    + AppController.get_Current_WechatPayOrderId();

            return JsonUtil.GetHttpJason(url);
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            if (!isNetAvailable()) {
                ShowLoading(false);
                ShowToastMsg( "网络不可达,请检查Wifi或者移动数据网络");
            }
            SearchWXPayResultOK(jsonObject);


        }
    }


    /**
     * Three outcomes: return_code "SUCCESS" shows lbrst1, any other code shows lbrst4 with the
     * detail line, and a null reply shows a pending message that asks the user to check the order
     * later.
     */
    private void SearchWXPayResultOK(JSONObject jsonObject) {
        if (jsonObject != null) {
            String payResultID ="";
            try {

                // getString throws if the key is absent, which sends control to the catch block,
                // where the detail line is hidden.
                payResultID = jsonObject.getString("return_code");
                // Falls back to the code itself, so {"return_code":"FAIL"} with no return_msg
                // shows "FAIL" as the detail line.
                String payResultDetail= jsonObject.optString("return_msg", payResultID);

                if (!TextUtils.isEmpty(payResultID) && TextUtils.equals(payResultID, "SUCCESS")) {
                    Toast.makeText(OrderSubmitActivity.this, R.string.lbrst1, Toast.LENGTH_SHORT).show();
                    textView1.setText(R.string.lbrst1);
                    textView2.setVisibility(View.VISIBLE);

                } else {
                    Log.e("PAY_GET", "异常：" + payResultDetail);
                    textView1.setText(R.string.lbrst4);
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(payResultDetail);
                }

            } catch (Exception e) {
                Log.e("PAY_GET", "异常：" + e.getMessage());
                textView1.setText(R.string.lbrst4);
                textView2.setVisibility(View.INVISIBLE);
            }

        } else {
            Log.e("PAY_GET", "异常：JSON为null,不能获取签名");
            textView1.setText("正在确认微信支付状态");
            textView2.setVisibility(View.VISIBLE);
            textView2.setText("正在确认微信支付状态，请稍后再查询订单状态");
        }
    }
}
