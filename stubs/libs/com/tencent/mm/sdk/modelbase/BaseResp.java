// Stand-in for the old WeChat SDK (no WeChat here): only the members this app calls.
package com.tencent.mm.sdk.modelbase;

/** WeChat's answer to a request. None ever arrives here. */
public abstract class BaseResp {

    public int errCode;
    public String errStr;
    public String transaction;
}
