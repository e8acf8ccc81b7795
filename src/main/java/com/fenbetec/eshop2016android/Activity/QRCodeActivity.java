/*
 * Runs a camera scanner for product codes and turns each accepted scan into a style lookup that
 * opens a category page. The camera starts only once the CAMERA permission is held;
 * EasyPermissions routes the grant or denial back through the callbacks here, and a denial closes
 * the screen. Each scan is reduced to an 8-character code, either from the last segment of a tag
 * URL or from a 12- or 15-character code. That code goes to GetStyleTask, whose background query
 * result is stored in AppController before CatePageActivity is started with the code.
 * `isFlashState` mirrors the torch state and is reset whenever the camera restarts.
 */
package com.fenbetec.eshop2016android.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.FensaLio.WebServices.AppsFunc.VectorStyle;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;

import fenbetec.android.com.scannercode.viewcore.QRCodeView;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class QRCodeActivity extends BaseActivity implements  EasyPermissions.PermissionCallbacks,QRCodeView.Delegate {
    public static final String TAG = "QRCodeActivity";
    private QRCodeView mQRCodeView;
    private ImageView flashLight;
    /**
     * True while the torch is on; every camera start resets it to false together with the
     * flash_off icon so the toggle stays in step.
     */
    boolean isFlashState=false;
    /**
     * Last parsed codes; only sku8 is sent to the lookup.
     */
    String sku12 = "",sku8 = "";
    /**
     * Latest lookup, kept so a newer scan can cancel it before starting its own.
     */
    private GetStyleTask mStyleTask;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop stops the camera, so coming back re-runs the permission check; when permission is
        // already held, its else branch restarts the camera.
        requestCodeQrcodePermissions();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        flashLight = (ImageView)findViewById(R.id.flashLight);
        mQRCodeView = (QRCodeView) findViewById(R.id.qrCodeView);
        // The delegate must be set before scanning starts so scan results and camera errors reach
        // this activity.
        mQRCodeView.setDelegate(this);
        flashLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch flips the torch, swaps the icon and inverts the flag, so two taps
                // return to the starting state.
                if(isFlashState){
                    mQRCodeView.closeFlashlight();
                    view.setBackground(getResources().getDrawable(R.drawable.flash_off));
                    isFlashState = !isFlashState;
                }else{
                    mQRCodeView.openFlashlight();
                    view.setBackground(getResources().getDrawable(R.drawable.flash_on));
                    isFlashState = !isFlashState;
                }
            }
        });
        requestCodeQrcodePermissions();
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions dispatches to onPermissionsGranted or onPermissionsDenied and re-invokes
        // methods annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.i(TAG,"onPermissionsGranted-requestCode=="+requestCode);
        Log.i(TAG,"onPermissionsGranted-perms=="+perms);
        // Only this screen's camera request starts the scanner.
        if (requestCode == REQUEST_CODE_QRCODE_PERMISSIONS) {
            if (mQRCodeView != null) {
                isFlashState = false;
                flashLight.setBackground(getResources().getDrawable(R.drawable.flash_off));
                mQRCodeView.showScanRect();
                mQRCodeView.startCamera();
                mQRCodeView.startSpot();
            }else{
                flashLight.setBackground(getResources().getDrawable(R.drawable.flash_off));
                mQRCodeView.showScanRect();
                mQRCodeView.startCamera();
                mQRCodeView.startSpot();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.i(TAG,"onPermissionsDenied-requestCode=="+requestCode);
        Log.i(TAG,"onPermissionsDenied-perms=="+perms);
        // Without the camera the screen cannot work, so it closes.
        finish();
    }

    /**
     * Ties the request, the result callbacks and the AfterPermissionGranted annotation together.
     */
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    /**
     * After a grant, EasyPermissions calls this method again, so the camera can also be started
     * from its else branch.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQrcodePermissions() {
        String[] perms = {Manifest.permission.CAMERA};

        // When permission is missing, the request is shown with the rationale text, and the result
        // arrives in onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        } else {
            if (mQRCodeView != null) {
                isFlashState = false;
                flashLight.setBackground(getResources().getDrawable(R.drawable.flash_off));
                mQRCodeView.showScanRect();
                mQRCodeView.startCamera();
                mQRCodeView.startSpot();
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if(result.contains("http://www.shop.example/tag/")){
            // The SKU is the segment after the last slash. For example ".../tag/123456789012"
            // gives sku12 "123456789012" and sku8 "12345678". A segment shorter than 8 characters
            // shows a toast and re-arms scanning.
            sku12=result.substring(result.lastIndexOf("/")+1);
            if(sku12.length()<8){
                Toast.makeText(this, "请扫描商标上的二维码或者12位数字的条形码", Toast.LENGTH_SHORT).show();
                if(mQRCodeView!=null)mQRCodeView.startSpot();
                return;
            }
            sku8=sku12.substring(0,8);
        }else if(result.length()==12||result.length()==15){
            sku8=result.substring(0,8);
        }else{
            Toast.makeText(this, "请扫描商标上的二维码或者12位数字的条形码", Toast.LENGTH_SHORT).show();
            if(mQRCodeView!=null)mQRCodeView.startSpot();
            return;
        }
        // Scanning is re-armed on every path, including a successful one, so the camera keeps
        // reading while the lookup runs.
        if(mQRCodeView!=null)mQRCodeView.startSpot();
        // cancel(false) lets a running request finish, but AsyncTask then skips its onPostExecute,
        // so only the newest scan opens a page.
        if(mStyleTask!=null)mStyleTask.cancel(false);
        GetStyleTask task = new GetStyleTask();
        mStyleTask = task;
        // Argument order is language, token, code; doInBackground reads only arg[2].
        task.execute(AppController.GetCurrentLangID(), AppController.GetToken() ,sku8);
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws the scan frame when a started activity returns a result.
        mQRCodeView.showScanRect();
    }

    @Override
    protected void onStop() {
        // Releases the camera whenever the screen is hidden; onRestart acquires it again.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    class GetStyleTask extends AsyncTask<String, Void, VectorStyle> {
        private String qrCode;

        /**
         * 后台执行调用方法获取网页信息
         */
        @Override
        protected VectorStyle doInBackground(String... arg) {
            // Kept for onPostExecute, which passes it on as the QR_CODE extra.
            qrCode = arg[2];
            if (!isNetAvailable())
                return null;
            String BrandCodes="";
            String SysCateCodes="";
            String GenderIDs="";
            String SizeSymbles="";
            String CustomCateCodes="";
            // All fields except Search are empty; for example, code "12345678" yields
            // "Brand:;SysCate:;Gender:;Size:;CustomCate:;Search:12345678".
            String strFilter = "Brand:"+BrandCodes+";SysCate:"+SysCateCodes
                    +";Gender:"+GenderIDs+";Size:"+SizeSymbles+";CustomCate:"
                    +CustomCateCodes+";Search:" +arg[2];
            AppController.setFilterStr(strFilter);
            VectorStyle pageStyle = AppController.GetAppFuncClient()
                    .RetrieStyles(AppController.GetCurrentLangID(), "", "" ,strFilter, "");
            return pageStyle;
        }

        /**
         * 调用之后的操作
         */
        @Override
        protected void onPostExecute(VectorStyle result) {
            // Null covers both no network and a null service reply; both show the same disconnect
            // toast.
            if (result == null) {
                ShowToastMsgByID(R.string.error_network_disconnect);
                return;
            }
            Intent intent=new Intent();
            intent.setClass(QRCodeActivity.this, CatePageActivity.class);
            intent.putExtra("QR_CODE", qrCode);
            startActivity(intent);
            AppController.SetVectorStyle(result);
        }
    }
}
