/*
 * Shows one seal photo full-screen by URL. startSealPhotoActivity puts the URL in the intent, and
 * onCreate loads it with AQuery into the imageitem_img view, which is bound as a PhotoView.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.androidquery.AQuery;
import com.fenbetec.eshop2016android.Control.photoview.PhotoView;
import com.fenbetec.eshop2016android.R;

public class ProductSealPhotoActivity extends BaseActivity {
    private String TAG = "SealPhotoActivity";
    public static final String URL = "url";

    /**
     * The URL travels under the URL extra key; a null or empty value leaves the screen without an
     * image.
     */
    public static void startSealPhotoActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, ProductSealPhotoActivity.class);
        intent.putExtra(URL, url);
        activity.startActivity(intent);
    }

    private PhotoView sealPhoto;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_seal_photo);
        initView();
        url = getIntent().getStringExtra(URL);
        if (!TextUtils.isEmpty(url)) {
            Log.i(TAG, "url==" + url);
            AQuery
                    aQuery = new AQuery(this);
            // Memory and file caching are both off, so each opening fetches the image again, with
            // imageitem_progress shown meanwhile.
            aQuery.id(R.id.imageitem_img).progress(R.id.imageitem_progress).image(url, false, false);

        }
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    private void initView() {
        sealPhoto = (PhotoView) findViewById(R.id.imageitem_img);
    }
}
