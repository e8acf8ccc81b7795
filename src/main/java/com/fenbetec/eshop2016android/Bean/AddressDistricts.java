/*
 * Data holder for one district: the private fields are named after the JSON keys and are reached
 * only through plain getters and setters.
 */
package com.fenbetec.eshop2016android.Bean;

/**
 * One district of GetAddressdDistrictsByLanguage, {"Id":…,"Name":…}.
 */
public class AddressDistricts {

    private int Id;
    private String Name;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
