/*
 * Acts as the start-up screen: onCreate records the screen size, points the web-service helper at
 * the service URL, shows the app version, starts Bugly crash reporting and WeChat setup, and
 * launches GetIPTask. GetIPTask picks the market, from an IP lookup when AppController.isGetIp is
 * set and from the first configured market on a first start, then hands off to GetProfileTask.
 * GetProfileTask loads domain and menu data in the background, and then LoadStart opens MainPage
 * and closes this screen, so the two tasks always run in that order. onActivityResult with
 * FIRSTSTART reruns the same chain.
 */
package com.fenbetec.eshop2016android.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.TextView;

import com.FensaLio.WebServices.AppsFunc.AppsFunc;
import com.fenbetec.eshop2016android.App.FenbetecApp;
import com.fenbetec.eshop2016android.Bean.MarketConfig;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;
import com.fenbetec.eshop2016android.wxapi.WeixinTool;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WaitingPage extends BaseActivity {
    private static final String TAG=WaitingPage.class.getSimpleName();
    /**
     * Request code checked in onActivityResult; a RESULT_OK return with it clears the first-start
     * flag and reruns GetIPTask.
     */
    private static final int FIRSTSTART = 1000;
    String _programVer="";
    private IWXAPI api;
    /**
     * On a 200 response the body is read in full and the text discarded; any other response is
     * closed. A failure is ignored.
     */
    public okhttp3.Callback callback = new okhttp3.Callback() {
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (response.code() == 200) {
                response.body().string();
            } else {
                response.close();
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_page);
        // Stores the default display's pixel width and height in AppController.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        AppController.setScreenWidth(screenWidth);
        AppController.setScreenHeight(screenHeight);
        AppsFunc.setUrl(AppController.GetSvcUrl());

        TextView txtVersion=(TextView)findViewById(R.id.txtVersion);
        _programVer=getVersion();
        // The label reads "Version:" followed by versionName, or "Version:1.00" when the package
        // lookup fails.
        _programVer="Version:"+_programVer;
        txtVersion.setText(_programVer);
        //初始化bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // Runs asynchronously, so the rest of onCreate continues while the market lookup and the
        // later profile load proceed.
        GetIPTask getip=new GetIPTask();
        getip.execute();

        initSdk();

        AppController.GetShareList(this);
    }
    @Override
    protected void onResume() {
        sendScreenName(TAG);
        super.onResume();
    }

    /**
     * Reads versionName of this app's own package; any exception is printed and "1.00" is returned
     * instead.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "1.00";
        }
    }

    /**
     * Formats a millisecond timestamp as 24-hour HH:mm:ss in the device's default time zone; for
     * example, 3,600,000 ms with a UTC default zone gives 01:00:00.
     */
    public String getTime(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        Date d = c.getTime();
        SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss");
        String startTime = f.format(d).toString();
        return startTime;
    }

    /**
     * The background step fetches IP-based market JSON, and the UI step applies it and then starts
     * GetProfileTask.
     */
    public class GetIPTask extends AsyncTask<String, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... param) {
            JSONObject json=null;
            // When isGetIp is false no lookup is made and null is passed on, so onPostExecute
            // skips straight to the first-start and InitMarketSetting steps.
            if(AppController.isGetIp){
                json=AppController.getMarketJson(AppController.getIp());
                return json;
            }
            else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject jsonObj) {
            if(jsonObj!=null){
                JSONObject result = null;
                try {
                    // getJSONObject and getString throw JSONException when a key is missing, which
                    // lands in the catch and falls back to InitMarketSetting.
                    result = jsonObj.getJSONObject("GetIPInformationResult");
                    if(result!=null)
                    {
                        String langId = result.getString("LangID");
                        String countryID = result.getString("websiteMarket");
                        Log.i(TAG,countryID+"--"+langId);
                        // The market and language IDs from the lookup go to GetMarektConfig; the
                        // log line shows them as market--language.
                        AppController.GetMarektConfig(countryID ,langId);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppController.InitMarketSetting(WaitingPage.this);
                }
            }
            // On a first start the first entry of the app's market list becomes the current market
            // and the first-start flag is cleared, so later launches skip this block.
            if (AppController.isFirstStart()) { // 第一次进入时默认使用列表中的第一个市场
                List<MarketConfig> glist = FenbetecApp.getFenbetecApp()
                        .getMarketConfigList();
                Resources resources = WaitingPage.this.getResources();
                Configuration config = resources.getConfiguration();
                config.locale = Locale.SIMPLIFIED_CHINESE;
                AppController.SetCurrentMarket(glist.get(0), WaitingPage.this);
                AppController.setStartStatus(WaitingPage.this, false);
            }
            // Runs on every path, after any market was chosen above, and only then is
            // GetProfileTask started.
            AppController.InitMarketSetting(WaitingPage.this);
            GetProfileTask gc = new GetProfileTask();
            gc.execute();
        }
    }

    private class GetProfileTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            // Both loads run off the UI thread; the task has no result and always proceeds to
            // LoadStart.
            AppController.getAllDomainByChannelID(WaitingPage.this);
            AppController.getMenuData();
            return null;
        }

        @Override
        protected void onPostExecute(final Void result) {
            // A missing network only shows a toast; MainPage is opened regardless.
            if (!isNetAvailable()) {
                Log.i(TAG, "showToast");
                ShowToastMsgByID(R.string.error_network_disconnect);
            }
            LoadStart();
        }
    }

    /**
     * Opens MainPage and finishes this activity, so Back does not return to the start-up screen.
     */
    private void LoadStart() {
        final Intent intent = new Intent(this, MainPage.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                             Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored.
        if (requestCode == FIRSTSTART && resultCode == RESULT_OK) {
            AppController.setStartStatus(this, false);
            GetIPTask getip=new GetIPTask();
            getip.execute();

        }
    }

    private void initSdk() {
        initWechat();
    }

    private void initWechat(){
        WeixinTool.WeixinInit(this);
    }

}
