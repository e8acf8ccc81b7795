/*
 * Carries one String field whose name repeats the class name; it stays null until the setter runs
 * and is returned unchanged.
 */
package com.fenbetec.eshop2016android.Bean;

public class GetTWWWSTokenByPointResult {


    /**
     * GetTWWWSTokenByPointResult : <token>
     */

    private String GetTWWWSTokenByPointResult;

    public String getGetTWWWSTokenByPointResult() {
        return GetTWWWSTokenByPointResult;
    }

    public void setGetTWWWSTokenByPointResult(String GetTWWWSTokenByPointResult) {
        this.GetTWWWSTokenByPointResult = GetTWWWSTokenByPointResult;
    }
}
