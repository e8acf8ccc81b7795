// Stand-in for the old WeChat SDK (no WeChat here): only the members this app calls.
package com.tencent.mm.sdk.modelbase;

/** A request to WeChat. */
public abstract class BaseReq {

    public String transaction;
}
