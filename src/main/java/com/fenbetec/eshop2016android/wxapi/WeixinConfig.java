package com.fenbetec.eshop2016android.wxapi;

/**
 * The app's WeChat registration: app id and secret for sign-in, merchant id and API key for pay.
 * No real values are kept here.
 */
public class WeixinConfig {

    private static final String APP_ID = "YOUR_WEIXIN_APP_ID";
    private static final String APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    private static final String MCH_ID = "YOUR_WEIXIN_MCH_ID";
    private static final String API_KEY = "YOUR_WEIXIN_API_KEY";

    public static String AppID() {
        return APP_ID;
    }

    public static String AppSecret() {
        return APP_SECRET;
    }

    public static String MchID() {
        return MCH_ID;
    }

    public static String ApiKey() {
        return API_KEY;
    }
}
