/*
 * Stores one unparsed string under the key GetWWSTokenResult, in the sample form
 * wwstoken=<token>,userid=<userid>; no member splits it.
 */
package com.fenbetec.eshop2016android.Bean;

public class WWSTokenResult {


    /**
     * GetWWSTokenResult : wwstoken=<token>,userid=<userid>
     */

    private String GetWWSTokenResult;

    public String getGetWWSTokenResult() {
        return GetWWSTokenResult;
    }

    public void setGetWWSTokenResult(String GetWWSTokenResult) {
        this.GetWWSTokenResult = GetWWSTokenResult;
    }

}
