/*
 * Shows the code passed in the "code" extra as text, as a QR code and as a barcode. onCreate first
 * sets QRImageTool's static sizes from the screen's resolution class, then binds the views, then
 * builds and shows both bitmaps. bindView must run before SetImage, since SetImage writes to the
 * views it finds. On resume a screen view is sent to the application's analytics tracker.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbetec.eshop2016android.App.FenbetecApp;
import com.fenbetec.eshop2016android.Common.QRImageTool;
import com.fenbetec.eshop2016android.Common.ResolutionUtil;
import com.fenbetec.eshop2016android.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class PayByCardActivity extends FragmentActivity {

    private LinearLayout payCardLin;

    private ImageView barCodeImg;

    private ImageView QRCodeImg;

    private String wwsCode;

    private TextView WWSCodeText;

    /**
     * Each ratio scales a base of 500 pixels for one resolution class: 0.6 gives a 300-pixel QR
     * code on the 720 class.
     */
    private double SCREEN_PER_720 = 0.6;

    private double SCREEN_PER_480 = 0.4;

    private double SCREEN_PER_900 = 0.8;

    private double SCREEN_PER_1080 = 1;

    private int activityHeigth = 0;

    private static final String TAG = "PayByCardActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pay_by_card);

        Intent intent = getIntent();
        wwsCode = intent.getStringExtra("code");
        // 根据每台机器的分辨率设置图片的长,宽
        SetScreenSize();
        bindView();
        SetImage();
    }

    @Override
    protected void onResume() {

        sendScreenName(TAG);
        super.onResume();
    }
    /**
     * Casts the application to FenbetecApp to reach its default tracker, then names the screen and
     * sends one screen-view hit.
     */
    public void sendScreenName(String screenName) {
        Tracker t = ((FenbetecApp) this.getApplication())
                .getDefaultTracker();
        t.setScreenName(screenName);
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * 根据屏幕的分辨率计算条形码和二维码的宽度和高度
     */
    public void SetScreenSize() {

        // Levels 1 to 4 each set a QR size and a barcode width. Any other level leaves
        // QRImageTool's sizes as they were.
        int resLevel = ResolutionUtil.GetCurrentResolution(getWindowManager());
        switch (resLevel) {
            case 1:
                // 480
                QRImageTool.setQrWidth((int) (SCREEN_PER_480 * 500));
                QRImageTool.setQrHeight((int) (SCREEN_PER_480 * 500));

                // The barcode width is derived from the QR width just set, so the setter must come
                // first: 0.4*500 = 200, then 200*1.44 = 288 pixels.
                QRImageTool.setBarcodeWidth((int) (QRImageTool.getQrWidth() * 1.44));
                break;
            case 2:
                // 720
                QRImageTool.setQrWidth((int) (SCREEN_PER_720 * 500));
                QRImageTool.setQrHeight((int) (SCREEN_PER_720 * 500));
                // Example for level 2: a 300-pixel QR code gives a barcode width of
                // (int)(300*1.57) = 471.
                QRImageTool.setBarcodeWidth((int) (QRImageTool.getQrWidth() * 1.57));
                break;
            case 3:
                // 900
                QRImageTool.setQrWidth((int) (SCREEN_PER_900 * 500));
                QRImageTool.setQrHeight((int) (SCREEN_PER_900 * 500));
                QRImageTool.setBarcodeWidth((int) (QRImageTool.getQrWidth() * 1.4));
                break;
            case 4:
                // 1080
                QRImageTool.setQrWidth((int) (SCREEN_PER_1080 * 500));
                QRImageTool.setQrHeight((int) (SCREEN_PER_1080 * 500));
                // Example for level 4: a 500-pixel QR code gives a barcode width of 700.
                QRImageTool.setBarcodeWidth((int) (QRImageTool.getQrWidth() * 1.4));
                break;

            default:
                break;
        }
    }

    /**
     * 生成条形码图片并且显示到页面
     */
    public void SetImage() {

        // 设置WWSCode文本
        WWSCodeText.setText(wwsCode);

        // 生成二维码
        Bitmap qrBitmap = QRImageTool.createQRImage(wwsCode);
        // Both bitmaps are built from the same wwsCode, so the text, the QR code and the barcode
        // all show one value.
        QRCodeImg.setImageBitmap(qrBitmap);

        // 生成条形码
        Bitmap barcodeBitmap = QRImageTool.creatBarcode(this, wwsCode, false);

        barCodeImg.setImageBitmap(barcodeBitmap);

        qrBitmap.getHeight();
        barcodeBitmap.getHeight();
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest integer: 300 px at
     * density 2.0 gives 150.25, which becomes 150.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Inverse of px2dip with the same rounding: 100 dip at density 1.5 gives 150.5, which becomes
     * 150.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 设置整个条形码列表的大小
     */
    public void SetPayCardSize() {

        // 宽度为屏幕的0.7，高度为屏幕高度
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        Log.i("payby card", "屏幕高:" + d.getHeight());
        // Example: a 1080x1920 display gives a 756x1920 layout.
        payCardLin.setLayoutParams(new LinearLayout.LayoutParams(
                (int) (d.getWidth() * 0.7), d.getHeight()));
    }

    /**
     * 所有控件的实例化
     */
    private void bindView() {
        // The lookups only succeed after setContentView has loaded activity_pay_by_card.
        payCardLin = (LinearLayout) findViewById(R.id.PayCard_Linlayout);
        barCodeImg = (ImageView) findViewById(R.id.PayCard_BarCode_Img);
        QRCodeImg = (ImageView) findViewById(R.id.PayCard_QR_Img);
        WWSCodeText = (TextView) findViewById(R.id.PayCard_WWSCode);
    }
}
