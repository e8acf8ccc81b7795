/*
 * Wraps one Style object, which is returned as stored and is null until setGetStyleResult is
 * called.
 */
package com.fenbetec.eshop2016android.Bean;

public class GetStyleResult {

    private Style GetStyleResult;

    public Style getGetStyleResult() {
        return GetStyleResult;
    }

    public void setGetStyleResult(Style getStyleResult) {
        GetStyleResult = getStyleResult;
    }

}
