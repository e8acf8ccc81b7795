/*
 * Lets a user type a barcode and look up whether it is valid before opening store inventory. A
 * clear icon shows only while the field has text and empties it when tapped. The query button
 * shows a loading state and starts a background task that requests the barcode check with the
 * encoded value. The returned JSON is parsed; a valid result opens the store inventory screen with
 * the parsed data and closes this one, and any other outcome shows the same error toast.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenbetec.eshop2016android.Bean.ValidScanBarCode;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.R;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class InputSkuToqueryActivity extends BaseActivity {

    private static final String TAG = InputSkuToqueryActivity.class.getSimpleName();
    private Button btn_certain_query;
    private EditText et_inputsku;
    private ImageView iv_clean_txt;

    /**
     * Static entry point: starts this screen from any Context with no extras.
     */
    public static void startInputSkuToqueryActivity(Context context) {
        Intent intent = new Intent(context, InputSkuToqueryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_sku_toquery);
        btn_certain_query = (Button) findViewById(R.id.btn_certain_query);
        et_inputsku = (EditText) findViewById(R.id.et_inputsku);
        iv_clean_txt = (ImageView) findViewById(R.id.iv_clean_txt);
        initToolbar();
        setToolbarTitleText(R.string.inputskuTripTitle);

        iv_clean_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_inputsku.setText("");
            }
        });


        et_inputsku.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the setText("") from the clear icon, so
                // clearing also hides the icon.
                if (TextUtils.isEmpty(editable.toString())) {
                    iv_clean_txt.setVisibility(View.GONE);
                } else {
                    iv_clean_txt.setVisibility(View.VISIBLE);
                }
            }
        });

        btn_certain_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only trimmed, not checked: an empty field is still sent, as barcode= with no
                // value.
                String barcode = et_inputsku.getText().toString().trim();
                ShowLoading(true);
                GetValidScanBarcodeAsync validScanBarcodeAsync = new GetValidScanBarcodeAsync();
                validScanBarcodeAsync.execute(barcode);
            }
        });

    }

    /**
     * Same encoding as used elsewhere: null becomes "", and for example "AB 12/3" becomes
     * "AB+12%2F3".
     */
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

    public class GetValidScanBarcodeAsync extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... barcodes) {
            String url = String.format("http://shop-service.example/SVC/AppsFunc.svc/rest/ValidScanBarCode?barcode=%s", encodeQueryValue(barcodes[0]));
            // Returns the raw response text; empty or null text is handled in onPostExecute as a
            // failed lookup.
            return JsonUtil.getString(url);
        }

        @Override
        protected void onPostExecute(String json) {
            // Loading is hidden first so that every exit path below, success or error, clears it.
            ShowLoading(false);
            super.onPostExecute(json);
            if (TextUtils.isEmpty(json)) {
                ShowToastMsg(R.string.errGetBarcodeMsg);
                return;
            }
            try {
                ValidScanBarCode inventory = JSONParserUtils.getValidScanBarCode(json);
                // Only JsonSyntaxException is caught below. A valid flag opens inventory with the
                // whole parsed object, and any other flag shows the same error toast as an empty
                // reply.
                if (inventory.getValidScanBarCodeResult().isIsValid()) {
                    StoresInvetoryActivity.startStoresInvetoryActivity(InputSkuToqueryActivity.this, inventory);
                    // Finishing here means Back from the inventory screen returns past this input
                    // screen.
                    InputSkuToqueryActivity.this.finish();
                } else {
                    ShowToastMsg(R.string.errGetBarcodeMsg);
                }

            } catch (JsonSyntaxException e) {
                Log.e(TAG, "GetValidScanBarcodeAsync --" + e.getMessage());
                ShowToastMsg(R.string.errGetBarcodeMsg);
            }

        }
    }
}
