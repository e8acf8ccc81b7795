/*
 * An Application subclass that sets up process-wide state at startup and exposes it through static
 * fields and lazy getters. onCreate stores this instance first, so getFenbetecApp works from then
 * on. It then builds the shared OkHttpClient and market config list and gives AppController the
 * "EShop2016" preferences. After that it applies the UI locale, initialises the Facebook and Baidu
 * map SDKs and creates the analytics tracker. attachBaseContext installs MultiDex before any of
 * this runs.
 */
package com.fenbetec.eshop2016android.App;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.FacebookSdk;
import com.fenbetec.eshop2016android.Bean.MarketConfig;
import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

public class FenbetecApp extends Application {
    private boolean isLeakCanary = false;
    public static final String TAG=FenbetecApp.class.getSimpleName();
    private static FenbetecApp fenbetecApp;
    private static OkHttpClient okHttpClient;
    private static List<MarketConfig> marketConfigList;
    private Tracker mTracker;

    @Override
    public void onCreate() {

        super.onCreate();
        // Set first so getFenbetecApp() already returns this instance during the calls that
        // follow.
        fenbetecApp = this;

        // These calls fill the static fields through the lazy getters, so every later caller gets
        // the same instances.
        okHttpClient = getOkHttpClient();
        marketConfigList = getMarketConfigList();

        //Set setting
        AppController.SetSetting(getSharedPreferences("EShop2016", Context.MODE_PRIVATE));

        // Runs after SetSetting has received the preferences, since it reads the channel id and
        // language id through AppController.
        transformationLanguage();

        //初始化facebook app（必須的）
        FacebookSdk.sdkInitialize(getApplicationContext());
        //初始化百度地图SDK（必須的）
        SDKInitializer.initialize(getApplicationContext());

        getDefaultTracker();

    }

    /**
     * Channel 52 takes precedence over the language id, so channel 52 with "EN" still gives
     * Korean. Language ids other than SC, TC and EN leave config.locale as it was, yet the
     * configuration is still applied and passed to AppController.
     */
    public void transformationLanguage(){

        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        int domainChannelId = AppController.GetDomainChannelID();
        if(domainChannelId == 52){
            config.locale = Locale.KOREAN;
        }else if("SC".equals(AppController.GetCurrentLangID())){
            config.locale = Locale.SIMPLIFIED_CHINESE;

        }else if("TC".equals(AppController.GetCurrentLangID())){
            config.locale = Locale.TRADITIONAL_CHINESE;

        }else if("EN".equals(AppController.GetCurrentLangID())){
            config.locale = Locale.ENGLISH;

        }
        resources.updateConfiguration(config, dm);
        AppController.SetConfiguration(config);
    }

    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so that classes in secondary dex files can
        // be loaded.
        MultiDex.install(this);
    }


    /**
     * Returns null until onCreate has run.
     */
    public static FenbetecApp getFenbetecApp(){

        return fenbetecApp;
    }

    /**
     * Synchronized so that concurrent first calls create only one tracker; later calls return the
     * cached one.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }

    public OkHttpClient getOkHttpClient() {

        if(null  == okHttpClient){
            okHttpClient = new OkHttpClient();
        }

        return okHttpClient;
    }

    /**
     * Fills the list from AppController on the first call only; later calls return that same list
     * even if the config changes.
     */
    public List<MarketConfig> getMarketConfigList() {

        if(null == marketConfigList){
            marketConfigList = AppController.InitMarektConfig();
        }
        return marketConfigList;
    }
}
