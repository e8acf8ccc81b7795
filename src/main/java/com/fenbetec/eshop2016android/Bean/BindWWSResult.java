/*
 * Holds a single int result with a plain getter and setter; it reads 0 until set.
 */
package com.fenbetec.eshop2016android.Bean;

public class BindWWSResult {


    /**
     * BindWWSResult : 0
     */

    private int BindWWSResult;

    public int getBindWWSResult() {
        return BindWWSResult;
    }

    public void setBindWWSResult(int BindWWSResult) {
        this.BindWWSResult = BindWWSResult;
    }
}
