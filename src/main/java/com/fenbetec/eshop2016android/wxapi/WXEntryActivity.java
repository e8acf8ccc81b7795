package com.fenbetec.eshop2016android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.fenbetec.eshop2016android.Common.AppController;
import com.fenbetec.eshop2016android.Common.JsonUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * WeChat calls this screen back with its answer. A sign-in answer is turned into an app login
 * (code -> access token and openid -> AppController.LoginWeixin), and the outcome is broadcast
 * with action WeixinLoginAction and the extra "weixin" = "Y" or "N". The screen has no view and
 * closes itself.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    public static final String WeixinLoginAction = "com.fenbetec.eshop2016android.wxapi.WeixinLoginAction";
    private static final int ERR_OK = 0;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeixinConfig.AppID());
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == ERR_OK) {
            new WeixinLoginTask().execute(((SendAuth.Resp) resp).code);
        } else {
            // Cancelled, denied or not a sign-in answer (a share comes back here too).
            Log.i(TAG, "onResp errCode=" + resp.errCode);
            if (resp instanceof SendAuth.Resp) {
                sendLoginBroadcast(false);
            }
            finish();
        }
    }

    private void sendLoginBroadcast(boolean isSuccess) {
        Intent intent = new Intent(WeixinLoginAction);
        intent.setPackage(getPackageName());
        intent.putExtra("weixin", isSuccess ? "Y" : "N");
        sendBroadcast(intent);
    }

    /**
     * Trades the sign-in code for WeChat's access token and openid, keeps them, and logs in with the
     * openid.
     */
    private class WeixinLoginTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... codes) {
            String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + WeixinConfig.AppID()
                    + "&secret=" + WeixinConfig.AppSecret() + "&code=" + codes[0]
                    + "&grant_type=authorization_code";
            JSONObject json = JsonUtil.GetHttpJason(url);
            if (json == null || !json.has("openid")) {
                return false;
            }
            String openid = json.optString("openid");
            AppController.setWeixinConfig(json.optString("access_token"), json.optString("refresh_token"),
                    json.optString("scope"), openid);
            return AppController.LoginWeixin(openid, true);
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            sendLoginBroadcast(isSuccess);
            finish();
        }
    }
}
