/*
 * Loads one style's products and shows them: startAllStyleActivity passes a style id, onCreate
 * hands it to GetStyleDataTask, and the task fetches the Style from the app-function client off
 * the main thread. Back on the main thread it either shows an error toast and closes, or adds a
 * ProductAllStyleFragment built from the result. The task is kept in a field so that finish and
 * onDestroy can cancel it, which keeps onPostExecute from running once the activity is closing.
 */
package com.fenbetec.eshop2016android.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.FensaLio.WebServices.AppsFunc.Style;
import com.fenbetec.eshop2016android.App.FenbetecApp;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.NetWorkHelper;
import com.fenbetec.eshop2016android.Fragment.ProductAllStyleFragment;
import com.fenbetec.eshop2016android.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AllStyleActivity extends FragmentActivity {

    private static final String TAG = AllStyleActivity.class.getSimpleName();
    GetStyleDataTask getstyleData;

    private static final String STYLE_ID = "styleid";

    private String styleID;
    ProductAllStyleFragment allStyleFrag;

    /**
     * The id travels in the intent under STYLE_ID, which onCreate reads back, so the launcher and
     * the receiver must use the same key.
     */
    public static void startAllStyleActivity(Activity fromAct, String styleid) {
        Intent i = new Intent(fromAct, AllStyleActivity.class);
        i.putExtra(STYLE_ID, styleid);
        fromAct.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_style);
        styleID = getIntent().getStringExtra(STYLE_ID);

        // A missing or empty id leaves nothing to load, so the screen closes instead of showing an
        // empty frame.
        if (!TextUtils.isEmpty(styleID)) {
            getstyleData = new GetStyleDataTask();
            getstyleData.execute(styleID);
        } else {
            finish();
        }
    }

    public void sendScreenName(String screenName) {
        Tracker tracker = ((FenbetecApp) getApplication()).getDefaultTracker();
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (getstyleData != null) {
            getstyleData.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Cancelling here as well as in onDestroy means a late result cannot add a fragment or
        // call finish again while the activity is already closing.
        if (getstyleData != null) {
            getstyleData.cancel(true);
        }
        super.finish();
    }

    public boolean isNetAvailable() {
        return NetWorkHelper.isNetAvailable(FenbetecApp.getFenbetecApp());
    }

    private class GetStyleDataTask extends AsyncTask<String, Void, Style> {

        @Override
        protected Style doInBackground(String... params) {
            // When offline, no request is made and null is returned; onPostExecute treats every
            // null as a failure.
            if (!isNetAvailable()) {
                return null;
            }
            Style style = AppController.GetAppFuncClient().GetStyle(
                    AppController.GetCurrentLangID(),
                    AppController.GetToken(),
                    params[0]
            );
            return style;
        }

        @Override
        protected void onPostExecute(Style style) {
            if (style == null) {
                // Connectivity is checked a second time only to choose the message: still offline
                // gives error_network_disconnect, otherwise the failure is reported as
                // error_get_data.
                if (!isNetAvailable()) {
                    showToast(R.string.error_network_disconnect);
                } else {
                    showToast(R.string.error_get_data);
                }
                finish();
                return;
            } else {
                allStyleFrag = ProductAllStyleFragment.newInstance(style);
            }
            // commitAllowingStateLoss lets the fragment be added even when the result arrives
            // after the activity has saved its state, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.FrameLayout, allStyleFrag).commitAllowingStateLoss();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void showToast(int id) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
    }
}
