/*
 * Wraps one Customer; getGetProfileResult returns the stored instance, or null if the setter was
 * never called.
 */
package com.fenbetec.eshop2016android.Bean;

public class GetProfileResult {

    private Customer GetProfileResult;

    public Customer getGetProfileResult() {
        return GetProfileResult;
    }

    public void setGetProfileResult(Customer GetProfileResult) {
        this.GetProfileResult = GetProfileResult;
    }


}
