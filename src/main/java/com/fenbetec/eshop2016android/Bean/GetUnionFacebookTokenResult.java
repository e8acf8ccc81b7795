/*
 * Holds one String whose name, GenUnionLoginUserTokenByFacebookResult, differs from the class
 * name, so its accessors use that longer name rather than the class name. It is null until set.
 */
package com.fenbetec.eshop2016android.Bean;

public class GetUnionFacebookTokenResult {

    /**
     * GenUnionLoginUserTokenByFacebookResult : <token>
     */

    private String GenUnionLoginUserTokenByFacebookResult;

    public String getGenUnionLoginUserTokenByFacebookResult() {
        return GenUnionLoginUserTokenByFacebookResult;
    }

    public void setGenUnionLoginUserTokenByFacebookResult(String GenUnionLoginUserTokenByFacebookResult) {
        this.GenUnionLoginUserTokenByFacebookResult = GenUnionLoginUserTokenByFacebookResult;
    }
}
