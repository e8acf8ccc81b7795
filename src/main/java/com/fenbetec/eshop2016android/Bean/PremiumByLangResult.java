/*
 * Wraps a list of premium items under one field named like the key in the sample comment, storing
 * and returning the list reference exactly as given.
 */
package com.fenbetec.eshop2016android.Bean;

import java.util.List;

public class PremiumByLangResult {


    /**
     * GetPremiumByLangResult : [{"Amnt":1,"ColorID":"","GiftPoint":1,"GiftPrice":1,"LargerIcon":"","MediumIcon":"","OriginalPrice":1,"Small2Icon":"","SmallIcon":"","StyleID":"","StyleTitle":"","Title":""}]
     */

    private List<PremiumItem> GetPremiumByLangResult;

    /**
     * Returns null when no list has been set, not an empty list.
     */
    public List<PremiumItem> getGetPremiumByLangResult() {
        return GetPremiumByLangResult;
    }

    public void setGetPremiumByLangResult(List<PremiumItem> GetPremiumByLangResult) {
        this.GetPremiumByLangResult = GetPremiumByLangResult;
    }


}
