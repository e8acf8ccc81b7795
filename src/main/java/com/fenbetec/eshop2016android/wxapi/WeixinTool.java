package com.fenbetec.eshop2016android.wxapi;

import android.content.Context;

import com.fenbetec.eshop2016android.Common.MD5;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * The app's one WeChat API object and the calls made through it: sign-in, sharing and the pieces of
 * a pay request. WeixinInit must run first (the splash screen does it); before that every call
 * answers as if WeChat were missing.
 */
public class WeixinTool {

    private static IWXAPI api;

    /**
     * Creates the API object for the app id and registers the app with WeChat.
     */
    public static void WeixinInit(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WeixinConfig.AppID());
        api.registerApp(WeixinConfig.AppID());
    }

    public static IWXAPI getApi() {
        return api;
    }

    public static boolean isInstallWeixin() {
        return api != null && api.isWXAppInstalled();
    }

    public static boolean isSupportWeixinAPI() {
        return api != null && api.isWXAppSupportAPI();
    }

    /**
     * Asks WeChat to sign the user in. WeChat's answer arrives in WXEntryActivity.
     */
    public static boolean SendAuthRequest() {
        if (api == null) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "eshop_login";
        return api.sendReq(req);
    }

    /**
     * Shares a message to a chat or the timeline, as the request's scene says.
     */
    public static boolean sendreq(SendMessageToWX.Req req) {
        return api != null && api.sendReq(req);
    }

    /**
     * A random 32-character hex string for the pay request's noncestr.
     */
    public static String genNonceStr() {
        Random random = new Random();
        return MD5.getMD5(String.valueOf(random.nextInt(10000)) + System.nanoTime());
    }

    /**
     * Seconds since 1970.
     */
    public static long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * WeChat pay's signature: the non-empty parameters sorted by key as k1=v1&k2=v2&..., then
     * "&key=" and the API key, MD5 in upper case.
     */
    public static String createSign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            if (entry.getValue() != null && entry.getValue().length() > 0) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        sb.append("key=").append(WeixinConfig.ApiKey());
        return MD5.getMD5(sb.toString()).toUpperCase();
    }
}
