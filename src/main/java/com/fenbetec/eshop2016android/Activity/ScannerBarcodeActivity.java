/*
 * Camera scanner that turns a decoded barcode into a stock lookup. onCreate makes this activity
 * the QRCodeView's delegate and asks for the camera permission if it is missing. onResume, or a
 * granted permission, then starts the preview and decoding, and onPause stops the camera. Each
 * decoded result reaches onScanQRCodeSuccess, which sets isQuerying and runs
 * GetValidScanBarcodeAsync. Its onPostExecute clears the flag, then either opens the inventory
 * screen and finishes, or shows an error and restarts decoding.
 */
package com.fenbetec.eshop2016android.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.fenbetec.eshop2016android.Bean.ValidScanBarCode;
import com.fenbetec.eshop2016android.Common.JSONParserUtils;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.fenbetec.eshop2016android.R;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import fenbetec.android.com.scannercode.viewcore.QRCodeView;

/**
 * Scans the barcode on a product tag to look up the SKU's stock in the stores. A valid code opens
 * the store inventory screen; the button below the scanner opens InputSkuToqueryActivity for
 * typing the code instead (shown when the starter asks for it).
 */
public class ScannerBarcodeActivity extends BaseActivity implements QRCodeView.Delegate {

    private static final String TAG = ScannerBarcodeActivity.class.getSimpleName();
    public static final String SHOW_INPUT_SKU = "SHOW_INPUT_SKU";
    private static final int REQUEST_CODE_CAMERA = 1;

    private QRCodeView scannerView;
    private Button btnInputSku;
    /**
     * True from a decoded code until its lookup returns, so decodes in between are dropped instead
     * of starting more requests.
     */
    private boolean isQuerying = false;

    /**
     * showInputSku: whether the "enter the barcode by hand" button is shown.
     */
    public static void startScannerBarcodeActivity(Context context, boolean showInputSku) {
        Intent intent = new Intent(context, ScannerBarcodeActivity.class);
        intent.putExtra(SHOW_INPUT_SKU, showInputSku);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_barcode);
        initToolbar();
        setToolbarTitleText(R.string.scannerBarcode_title);
        scannerView = (QRCodeView) findViewById(R.id.scannerBarcodeView);
        scannerView.setDelegate(this);
        btnInputSku = (Button) findViewById(R.id.btnInputSku);
        // The extra defaults to false, so a starter that does not pass it gets no typing button.
        btnInputSku.setVisibility(getIntent().getBooleanExtra(SHOW_INPUT_SKU, false) ? View.VISIBLE : View.GONE);
        btnInputSku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputSkuToqueryActivity.startInputSkuToqueryActivity(ScannerBarcodeActivity.this);
                // Finishing here takes the scanner off the back stack, so leaving the input screen
                // does not return to it.
                finish();
            }
        });
        // Scanning is not started here. It starts in onResume once the permission is held, or in
        // onRequestPermissionsResult when the user grants it.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        }
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
        // Checked on every resume, so a permission granted meanwhile starts the scan on return,
        // and no camera is opened without it.
        if (hasCameraPermission()) {
            startScan();
        }
    }

    @Override
    protected void onPause() {
        // Pairs with startScan in onResume, so the camera is released while the screen is not in
        // front.
        scannerView.stopCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        scannerView.onDestroy();
        super.onDestroy();
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void startScan() {
        // Shows the frame, opens the preview, then begins decoding; startSpot is also called alone
        // later to resume decoding after a result.
        scannerView.showScanRect();
        scannerView.startCamera();
        scannerView.startSpot();
    }

    /**
     * Without the camera the screen stays open, so the code can still be typed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults counts as refused, and the scan is then left unstarted.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // One lookup at a time; scanning resumes when it fails.
        if (isQuerying || TextUtils.isEmpty(result)) {
            // startSpot is called again so decoding goes on when this result is dropped.
            scannerView.startSpot();
            return;
        }
        isQuerying = true;
        ShowLoading(true);
        // Trimmed so stray spaces around the decoded text do not become part of the query.
        new GetValidScanBarcodeAsync().execute(result.trim());
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "camera open error");
        ShowToastMsg(R.string.scannerBarcode_cameraError);
    }

    /**
     * The same check as InputSkuToqueryActivity: the server's ValidScanBarCode.
     */
    public class GetValidScanBarcodeAsync extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... barcodes) {
            // Returning null without a network sends onPostExecute to the same error toast as a
            // failed lookup.
            if (!isNetAvailable()) {
                return null;
            }
            try {
                // The barcode is URL-encoded so characters such as & or spaces cannot break the
                // query string.
                String url = "http://shop-service.example/SVC/AppsFunc.svc/rest/ValidScanBarCode?barcode="
                        + URLEncoder.encode(barcodes[0], "UTF-8");
                return JsonUtil.getString(url);
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run.
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected void onPostExecute(String json) {
            ShowLoading(false);
            // Cleared before the body is checked, so a rescan after a failure can start a new
            // lookup.
            isQuerying = false;
            if (!TextUtils.isEmpty(json)) {
                try {
                    ValidScanBarCode inventory = JSONParserUtils.getValidScanBarCode(json);
                    // A missing result object or IsValid false falls through to the error toast
                    // below, as an empty body or malformed JSON does.
                    if (inventory.getValidScanBarCodeResult() != null
                            && inventory.getValidScanBarCodeResult().isIsValid()) {
                        StoresInvetoryActivity.startStoresInvetoryActivity(ScannerBarcodeActivity.this, inventory);
                        finish();
                        return;
                    }
                } catch (JsonSyntaxException e) {
                    Log.e(TAG, "GetValidScanBarcodeAsync --" + e.getMessage());
                }
            }
            // Decoding resumes only on this failure path; on success the activity has already
            // finished.
            ShowToastMsg(R.string.errGetBarcodeMsg);
            scannerView.startSpot();
        }
    }
}
