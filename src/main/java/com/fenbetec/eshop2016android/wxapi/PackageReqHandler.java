package com.fenbetec.eshop2016android.wxapi;

/**
 * The merchant side of a WeChat pay request: which app and which merchant account it is for.
 */
public class PackageReqHandler {

    private String appid;
    private String mch_id;

    public PackageReqHandler() {
        this.appid = WeixinConfig.AppID();
        this.mch_id = WeixinConfig.MchID();
    }

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }
}
