/*
 * Wraps a list of AddressCity objects. The getter returns the stored list itself, so it is null
 * until set, and edits made through it change this object.
 */
package com.fenbetec.eshop2016android.Bean;

import java.util.List;

public class GetAddressCitiesResult {

    private List<AddressCity> GetAddressCitiesByLanguageResult;

    public List<AddressCity> getGetAddressCitiesByLanguageResult() {
        return GetAddressCitiesByLanguageResult;
    }

    public void setGetAddressCitiesByLanguageResult(List<AddressCity> getAddressCitiesByLanguageResult) {
        GetAddressCitiesByLanguageResult = getAddressCitiesByLanguageResult;
    }
}
