/*
 * Stores one string whose sample form is wwstoken=<token>,userid=<userid>, kept whole; no member
 * splits out the token or the user ID.
 */
package com.fenbetec.eshop2016android.Bean;

public class TWWWSTokenResult {


    /**
     * GetTWWWSTokenResult : wwstoken=<token>,userid=<userid>
     */

    private String GetTWWWSTokenResult;

    public String getGetTWWWSTokenResult() {
        return GetTWWWSTokenResult;
    }

    public void setGetTWWWSTokenResult(String GetTWWWSTokenResult) {
        this.GetTWWWSTokenResult = GetTWWWSTokenResult;
    }

}
