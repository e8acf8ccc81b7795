/*
 * Screen for registering a purchase invoice. On creation it loads the customer profile in the
 * background, and the profile's isWWS flag decides whether the entry form or a warning panel is
 * shown. The form takes an invoice number, an amount and a shopping date chosen from the last 15
 * days, and it shows a market-specific sample invoice image. On submit the fields are validated
 * and sent through RegisterInvoiceTask, whose reply becomes a toast and/or a dialog. Both
 * background tasks post their results to views bound in initView, so initView must run before
 * either task starts.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.ContentValues;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.FensaLio.WebServices.AppsFunc.Customer;
import com.bumptech.glide.Glide;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.GioUrl;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 *
 * 注册发票界面
 *
 */
public class RegisterInvoiceActivity extends BaseActivity {

    private static final String TAG = "RegisterInvoiceActivity";
    ImageView ivSample;
    ScrollView scrollView;
    View llWarn;
    Button btnRegistInvoice;
    EditText etInvoiceNum, etInvoicePrice;
    Spinner spShoppingTime;
    ArrayAdapter spShoppingTimeAdapter;
    ArrayList<String> timesList;
    /**
     * Sample invoice images, one per market; initView picks one by market ID.
     */
    String img_CN = "http://m3.shop.example/Image/InvoiceSample/invoicesample_CN.png";
    String img_TW = "http://m3.shop.example/Image/InvoiceSample/invoicesample_TW.png";
    String img_HK = "http://m3.shop.example/Image/InvoiceSample/invoicesample_HK.gif";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_invoice);
        initView();

        // Token and language ID go in the order GetProfileDataTask reads them, params[0] then
        // params[1]; the task starts after initView so onPostExecute finds its views bound.
        String[] params = new String[]{AppController.GetToken(), AppController.GetCurrentLangID()};
        GetProfileDataTask getProfileDataTask = new GetProfileDataTask();
        getProfileDataTask.execute(params);
    }

    private void initView() {
        initToolbar();
        setToolbarTitleText(R.string.regInvoice);
        etInvoiceNum = (EditText) findViewById(R.id.etInvoiceNum);
        llWarn = findViewById(R.id.llWarn);
        etInvoicePrice = (EditText) findViewById(R.id.etInvoicePrice);
        spShoppingTime = (Spinner) findViewById(R.id.spShoppingTime);
        btnRegistInvoice = (Button) findViewById(R.id.btnRegistInvoice);
        ivSample = (ImageView) findViewById(R.id.ivSample);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        // The dates are built once here, so the spinner holds the 15 days ending on the day the
        // screen opened, even if it stays open past midnight.
        timesList = getTimeStringList();

        // The market ID chooses the sample image: "CN" and "TW" get their own, and every other
        // value, null included, falls through to the HK image.
        if (TextUtils.equals(AppController.getMarketID(), "CN")) {
            Glide.with(this).load(img_CN).centerCrop().into(ivSample);
        } else if (TextUtils.equals(AppController.getMarketID(), "TW")) {
            Glide.with(this).load(img_TW).centerCrop().into(ivSample);
        } else {
            Glide.with(this).load(img_HK).centerCrop().into(ivSample);
        }

        spShoppingTimeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, timesList);
        spShoppingTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spShoppingTime.setAdapter(spShoppingTimeAdapter);

        btnRegistInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invoice number is upper-cased and trimmed, while the amount is sent as
                // typed; the shopping time is the selected spinner string in yyyy-MM-dd form.
                String strInvoiceNum = etInvoiceNum.getText().toString().toUpperCase().trim();
                String strInvoicePrice = etInvoicePrice.getText().toString();
                String shoppingTime = (String) spShoppingTime.getSelectedItem();
                Log.d(TAG, "shoppingTime==" + shoppingTime);
                // The number is checked before the amount, so with both empty only the number
                // error shows; a number of only spaces is empty after trim and is rejected too.
                if (TextUtils.isEmpty(strInvoiceNum)) {
                    showToast(R.string.regInvoiceErr2);
                    return;
                }

                if (TextUtils.isEmpty(strInvoicePrice)) {
                    showToast(R.string.regInvoiceErr1);
                    return;
                }
                // The loading dialog shown here is hidden in RegisterInvoiceTask.onPostExecute;
                // the array order must match the indices read in its doInBackground.
                showLoadingProgressDialog(true);
                RegisterInvoiceTask regInvoiceTask = new RegisterInvoiceTask();
                regInvoiceTask.execute(new String[]{AppController.getMarketID(), AppController.GetToken(), strInvoiceNum,
                        strInvoicePrice, shoppingTime});
            }
        });
    }

    /**
     * Returns 15 yyyy-MM-dd strings counting back from today: i runs 0, -1, ... -14, so entry 0 is
     * today and entry 14 is fourteen days ago. A fresh Calendar for each step keeps every offset
     * relative to now instead of adding up.
     */
    private ArrayList<String> getTimeStringList() {
        ArrayList<String> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i > -15; i--) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, i);
            list.add(sdf.format(calendar.getTime()).toString());
        }
        return list;
    }




    /**
     * Sends the registration as named values that GioUrl turns into a request URL, and returns the
     * raw reply text; params are market ID, token, invoice number, amount and date, in that order.
     */
    private class RegisterInvoiceTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String marketID = params[0];
            String strToken = params[1];
            String strInvoiceNum = params[2];
            String strInvoicePrice = params[3];
            String strTranDate = params[4];

            ContentValues cvs = new ContentValues();
            cvs.put("customerGuid", strToken);
            cvs.put("invoiceID", strInvoiceNum);
            cvs.put("amount", strInvoicePrice);
            cvs.put("tranDate", strTranDate);
            cvs.put("md5", "");

            String url = GioUrl.getUrl(marketID, "RegInvoice", cvs);

            // Only the market base URL and method name are logged, not the full URL carrying the
            // token and invoice values.
            Log.d(TAG, "url==" + GioUrl.getMarketHttpUrl(marketID) + "RegInvoice");
            String result = JsonUtil.getString(url);
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            showLoadingProgressDialog(false);
            // An empty or null reply and a reply that fails to parse both end in the
            // regInvoiceErr3 toast; otherwise the parsed code picks the message, with 0 giving the
            // regInvoiceErr toast plus dialog and any other value the regInvoiceErr3 dialog.
            if (TextUtils.isEmpty(s)) {
                showToast(R.string.regInvoiceErr3);
            } else {
                try {
                    int result = JSONParserUtils.getRegInvoiceResult(s);
                    if (result == 0) {
                        showToast(R.string.regInvoiceErr);
                        showErrMsgDialog(R.string.regInvoice, R.string.regInvoiceErr, R.string.regInvoicesure);
                    } else {
                        showErrMsgDialog(R.string.regInvoice, R.string.regInvoiceErr3, R.string.regInvoicesure);
                    }
                } catch (Exception e) {
                    showToast(R.string.regInvoiceErr3);
                }
            }
        }
    }


    /**
     * Loads the customer profile for the token and language ID; it returns null when the network
     * is unavailable, and onPostExecute reports that with an error dialog and leaves both panels
     * as the layout set them.
     */
    private class GetProfileDataTask extends AsyncTask<String, Void, Customer> {


        @Override
        protected Customer doInBackground(String... params) {
            if (!isNetAvailable()) {
                return null;
            }
            String token = params[0];
            String langID = params[1];

            Customer info = AppController.GetAppFuncClient().GetProfile(token, langID);
            return info;
        }

        @Override
        protected void onPostExecute(Customer result) {
            if (result != null) {
                // Customers with isWWS set see only the warning panel; all others see the
                // scrolling form.
                if (result.isWWS) {
                    scrollView.setVisibility(View.GONE);
                    llWarn.setVisibility(View.VISIBLE);
                } else {
                    scrollView.setVisibility(View.VISIBLE);
                    llWarn.setVisibility(View.GONE);
                }
            } else {
                showErrMsgDialog(R.string.regInvoice, R.string.error_get_data, R.string.regInvoicesure, null);
            }
        }
    }
}
