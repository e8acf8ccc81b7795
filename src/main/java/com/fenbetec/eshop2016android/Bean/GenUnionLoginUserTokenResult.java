/*
 * Wraps a single String whose field name repeats the class name, so the getter reads
 * getGenUnionLoginUserTokenResult; it is null until set.
 */
package com.fenbetec.eshop2016android.Bean;

public class GenUnionLoginUserTokenResult {


    /**
     * GenUnionLoginUserTokenResult : <token>
     */

    private String GenUnionLoginUserTokenResult;

    public String getGenUnionLoginUserTokenResult() {
        return GenUnionLoginUserTokenResult;
    }

    public void setGenUnionLoginUserTokenResult(String GenUnionLoginUserTokenResult) {
        this.GenUnionLoginUserTokenResult = GenUnionLoginUserTokenResult;
    }
}
