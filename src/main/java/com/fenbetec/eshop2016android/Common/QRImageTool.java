/*
 * Text becomes bitmaps here. createQRImage and creatBarcode each encode with a zxing writer into a
 * BitMatrix and pass it to toBitmap, which paints one pixel per cell. The size fields are shared
 * by every caller, so a size set by one screen stays in force until set again. Empty text or a
 * failed encode gives null, so callers must check the result.
 */
package com.fenbetec.eshop2016android.Common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.oned.Code128Writer;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes and CODE-128 bar codes as black-on-white bitmaps with zxing. The sizes are
 * static, so a screen sets them (from ResolutionUtil) before it draws.
 */
public class QRImageTool {

    private static final String TAG = "QRImageTool";

    /**
     * These defaults hold until a setter runs, and they are the pixel sizes requested from the
     * zxing writers.
     */
    private static int qrWidth = 500;
    private static int qrHeight = 500;
    private static int barcodeWidth = 720;
    private static int barcodeHeight = 200;

    public static int getQrWidth() {
        return qrWidth;
    }

    public static void setQrWidth(int width) {
        qrWidth = width;
    }

    public static int getQrHeight() {
        return qrHeight;
    }

    public static void setQrHeight(int height) {
        qrHeight = height;
    }

    public static int getBarcodeWidth() {
        return barcodeWidth;
    }

    public static void setBarcodeWidth(int width) {
        barcodeWidth = width;
    }

    /**
     * The QR code of the text at qrWidth x qrHeight, or null for empty text or a failed encode.
     */
    public static Bitmap createQRImage(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // This is a quiet zone of one module around the symbol, narrower than zxing's QR
            // default, so more of the requested size goes to the code itself.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    qrWidth, qrHeight, hints);
            return toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException e) {
            // zxing reports unusable input either as a WriterException or as an
            // IllegalArgumentException, such as a negative size, and both end as a logged null.
            Log.e(TAG, "createQRImage: " + e.getMessage());
            return null;
        }
    }

    /**
     * The CODE-128 bar code of the text at barcodeWidth x barcodeHeight; with displayCode the text
     * is printed under the bars. Null for empty text or text CODE-128 cannot hold.
     */
    public static Bitmap creatBarcode(Context context, String contents, boolean displayCode) {
        if (TextUtils.isEmpty(contents)) {
            return null;
        }
        Bitmap barcode;
        try {
            BitMatrix matrix = new Code128Writer().encode(contents, BarcodeFormat.CODE_128,
                    barcodeWidth, barcodeHeight);
            barcode = toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException e) {
            // Code128Writer rejects characters outside the CODE-128 set with
            // IllegalArgumentException, and the caller gets null instead of a crash.
            Log.e(TAG, "creatBarcode: " + e.getMessage());
            return null;
        }
        if (!displayCode) {
            return barcode;
        }
        // The context is needed only on this path. The caption is 14 sp, so at a scaledDensity of
        // 2.0 it is 28 px and textHeight is 42 px, and a 200 px bar code grows to 242 px with 14
        // px below the baseline.
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        int textHeight = (int) (textSize * 1.5f);
        Bitmap withText = Bitmap.createBitmap(barcode.getWidth(), barcode.getHeight() + textHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(withText);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(barcode, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // With centre alignment, x is the middle of the text, and y is its baseline, one text size
        // below the bars.
        canvas.drawText(contents, barcode.getWidth() / 2f, barcode.getHeight() + textSize, paint);
        return withText;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // The array is row-major for setPixels with stride width, so on a 500 px wide matrix, cell
        // (3, 2) goes to index 2 * 500 + 3 = 1003.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
