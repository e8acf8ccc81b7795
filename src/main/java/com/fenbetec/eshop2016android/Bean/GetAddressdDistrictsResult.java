/*
 * Wraps a list of AddressDistricts objects. The getter hands back the stored list reference, so it
 * stays null until the setter runs, and changes made through it show up here.
 */
package com.fenbetec.eshop2016android.Bean;

import java.util.List;

public class GetAddressdDistrictsResult {

    private List<AddressDistricts> GetAddressdDistrictsByLanguageResult;

    public List<AddressDistricts> getGetAddressdDistrictsByLanguageResult() {
        return GetAddressdDistrictsByLanguageResult;
    }

    public void setGetAddressdDistrictsByLanguageResult(List<AddressDistricts> getAddressdDistrictsByLanguageResult) {
        GetAddressdDistrictsByLanguageResult = getAddressdDistrictsByLanguageResult;
    }
}
