/*
 * Holds a single boolean result, false until set; its getter takes the is prefix, giving
 * isCheckUserBindsResult.
 */
package com.fenbetec.eshop2016android.Bean;

public class CheckUserBindsResult {


    /**
     * CheckUserBindsResult : true
     */

    private boolean CheckUserBindsResult;

    public boolean isCheckUserBindsResult() {
        return CheckUserBindsResult;
    }

    public void setCheckUserBindsResult(boolean CheckUserBindsResult) {
        this.CheckUserBindsResult = CheckUserBindsResult;
    }
}
