/*
 * Holds one integer result under the key RegInvoiceResult, which the sample shows as 1; an
 * instance that was never set reads 0.
 */
package com.fenbetec.eshop2016android.Bean;

public class RegInvoiceResult {

    /**
     * RegInvoiceResult : 1
     */

    private int RegInvoiceResult;

    public int getRegInvoiceResult() {
        return RegInvoiceResult;
    }

    public void setRegInvoiceResult(int RegInvoiceResult) {
        this.RegInvoiceResult = RegInvoiceResult;
    }
}
