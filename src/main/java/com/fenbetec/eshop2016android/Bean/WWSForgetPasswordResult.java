/*
 * Holds one integer result under the key SendTWWWSForgetPassSMSResult, which the sample shows as
 * 1; an instance that was never set reads 0.
 */
package com.fenbetec.eshop2016android.Bean;

public class WWSForgetPasswordResult {

    /**
     * SendTWWWSForgetPassSMSResult : 1
     */

    private int SendTWWWSForgetPassSMSResult;

    public int getSendTWWWSForgetPassSMSResult() {
        return SendTWWWSForgetPassSMSResult;
    }

    public void setSendTWWWSForgetPassSMSResult(int SendTWWWSForgetPassSMSResult) {
        this.SendTWWWSForgetPassSMSResult = SendTWWWSForgetPassSMSResult;
    }
}
