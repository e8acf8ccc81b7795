/*
 * Holds one integer result; the field and accessors use the spelling SaveWWSParasResult, as in the
 * sample key, which differs from the class name.
 */
package com.fenbetec.eshop2016android.Bean;

public class SaveWWSParamsResult {


    /**
     * SaveWWSParasResult : 1
     */

    private int SaveWWSParasResult;

    public int getSaveWWSParasResult() {
        return SaveWWSParasResult;
    }

    public void setSaveWWSParasResult(int SaveWWSParasResult) {
        this.SaveWWSParasResult = SaveWWSParasResult;
    }
}
