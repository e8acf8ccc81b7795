/*
 * Runs a PayPal payment and hands the outcome to OrderSubmitActivity. startPayActivity passes the
 * order id, amount, currency and client id; onCreate starts PayPalService with a production
 * configuration and opens the SDK's PaymentActivity. onActivityResult reads the SDK's
 * confirmation. On success SendPaypalIDtoServerAsync sends the order number and payment id to the
 * server and forwards its return_code. Cancel and invalid-extras results are forwarded directly,
 * without the server call.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.R;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class PaypalVerifyPaymentActivity extends BaseActivity {

    private static final String TAG="PaypalActivity";
    private static final String CLIENT_ID="config_client_id";
    private static final String ORDER_ID="orderId";
    private static final String TOTAL_AMOUNT="totalAmount";
    private static final String CURRENCY="currency";


    /**
     * Matched in onActivityResult to recognise the SDK payment screen's reply.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;
    private PayPalConfiguration config ;
    private String orderId ;
    private String totalAmount ;

    private TextView textView1;
    String currency;
    String clientId;

    /**
     * Unlike the OrderSubmitActivity starters, this one leaves the calling activity running.
     */
    public static void startPayActivity(Activity activity,String orderId,String totalAmount,String currency,String clientId)
    {
        Intent intent = new Intent(activity,PaypalVerifyPaymentActivity.class);
        intent.putExtra(ORDER_ID,orderId);
        intent.putExtra(TOTAL_AMOUNT,totalAmount);
        intent.putExtra(CURRENCY,currency);
        intent.putExtra(CLIENT_ID,clientId);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paypal_verify_payment);

        orderId = getIntent().getStringExtra(ORDER_ID);
        totalAmount = getIntent().getStringExtra(TOTAL_AMOUNT);
        currency = getIntent().getStringExtra(CURRENCY);
        clientId = getIntent().getStringExtra(CLIENT_ID);

        //启动一个后台服务
        Intent intent = new Intent(this,PayPalService.class);

        // The same configuration object goes to both the service and the payment screen, so both
        // use the client id from the intent.
        config = new PayPalConfiguration()
                .environment(PayPalConfiguration.ENVIRONMENT_PRODUCTION)
                .clientId(clientId)
                .merchantName(getResources().getString(R.string.app_name));

        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION,config);
        startService(intent);

        // If the order id or the amount is empty, no payment screen opens and this activity only
        // shows its layout.
        if(!TextUtils.isEmpty(orderId)&&!TextUtils.isEmpty(totalAmount))
        {
            // The order id becomes the payment's short description, which onActivityResult later
            // reads back as "short_description" to get the order number.
            PayPalPayment payment = getThingToBuy(orderId,totalAmount,currency, PayPalPayment.PAYMENT_INTENT_SALE);
            Intent intent2 = new Intent(this, com.paypal.android.sdk.payments.PaymentActivity.class);
            intent2.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION,config);
            intent2.putExtra(com.paypal.android.sdk.payments.PaymentActivity.EXTRA_PAYMENT, payment);
            startActivityForResult(intent2,REQUEST_CODE_PAYMENT);
        }
    }


    @Override
    protected void onResume() {

        sendScreenName(TAG);
        super.onResume();
    }

    private PayPalPayment getThingToBuy(String orderId,String totalAmount,String currency, String paymentIntent) {

        // new BigDecimal needs a numeric string such as "12.50"; a non-numeric amount throws
        // NumberFormatException.
        return new PayPalPayment(new BigDecimal(totalAmount), currency,orderId,
                paymentIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                PaymentConfirmation confirm = data.getParcelableExtra(com.paypal.android.sdk.payments.PaymentActivity.EXTRA_RESULT_CONFIRMATION);
                if (confirm != null) {
                    try {
                        Log.i(TAG, confirm.toJSONObject().toString(4));

                        // The SDK objects are turned into JSON text and parsed into new
                        // JSONObjects. A missing key below throws JSONException, which is only
                        // logged, so nothing is forwarded and this screen stays open.
                        JSONObject paymentInfo = new JSONObject(confirm.getPayment().toJSONObject().toString(4));
                        JSONObject confirmJson = new JSONObject(confirm.toJSONObject().toString(4));

                        JSONObject  responseJson = confirmJson.getJSONObject("response");

                        Log.i(TAG,"paymentInfo=="+paymentInfo.toString());
                        Log.i(TAG,"confirmJson=="+confirmJson.toString());
                        Log.i(TAG,"responseJson=="+responseJson.toString());

                        String state = responseJson.getString("state");
                        String paymentId = responseJson.getString("id");

                        String orderNumber  = paymentInfo.getString("short_description");


                        SendPaypalIDtoServerAsync task = new SendPaypalIDtoServerAsync();
                        // Argument order matters: doInBackground reads the order number as
                        // strings[0] and the payment id as strings[1].
                        task.execute(orderNumber,paymentId);



                    } catch (JSONException e) {
                        Log.e(TAG, "an extremely unlikely failure occurred: ", e);
                    }
                }
            }
            else if (resultCode == Activity.RESULT_CANCELED) {
                Log.i(TAG, "The user canceled.");
                // RESULT_CANCELED is 0. With no response string, OrderSubmitActivity's PAY branch
                // shows the user-cancel text when the stored method matches the PAY resource.
                OrderSubmitActivity.StartOrderSubActivity(this, AppController.getSelectedPaymethod(), resultCode);
                finish();
            }
            else if (resultCode == com.paypal.android.sdk.payments.PaymentActivity.RESULT_EXTRAS_INVALID) {
                Log.i(TAG, "An invalid Payment or PayPalConfiguration was submitted. Please see the docs.");
                // "FAIL" maps to the lbrst4 text in OrderSubmitActivity's PAY branch.
                OrderSubmitActivity.StartOrderSubActivity(this, AppController.getSelectedPaymethod(), "FAIL");
            }

        }
    }


    //将订单号和PayPal支付ID提交到服务器校验
    public class SendPaypalIDtoServerAsync extends AsyncTask<String,Void,JSONObject> {


        @Override
        protected JSONObject doInBackground(String... strings) {

            // Both values are appended directly as query parameters in the order the task was
            // given them.
            String url = "https://eshop-h5.example/paypalfolder/verifypayment.ashx?order="+ strings[0]+"&paymentId="+strings[1];

            return JsonUtil.GetHttpJason(url);
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {

            if(jsonObject==null){
                android.util.Log.i(TAG, "支付回调为null");
                // A null reply is forwarded as "approved", which the PAY branch shows as lbrst3,
                // the same text as an unknown response.
                OrderSubmitActivity.StartOrderSubActivity(PaypalVerifyPaymentActivity.this, AppController.getSelectedPaymethod(), "approved");
            }

            if(jsonObject!=null)
            {
                android.util.Log.i(TAG,"支付回调"+jsonObject.toString());
                try {
                    // The server's code is passed on as the response. When the stored method
                    // matches the PAY resource, "SUCCESS" shows lbrst1, "FAIL" shows lbrst4 and
                    // anything else shows lbrst3.
                    String rst = jsonObject.getString("return_code");
                    OrderSubmitActivity.StartOrderSubActivity(PaypalVerifyPaymentActivity.this,
                            AppController.getSelectedPaymethod(),rst);
                } catch (JSONException e) {
                    e.printStackTrace();
                    OrderSubmitActivity.StartOrderSubActivity(PaypalVerifyPaymentActivity.this,
                            AppController.getSelectedPaymethod(),"approved");
                }
            }
            // Runs after every branch above, so this screen closes once the result has been
            // forwarded.
            finish();
        }
    }


}
