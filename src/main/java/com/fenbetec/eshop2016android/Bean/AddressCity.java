/*
 * Data holder for one city: the private fields are named after the JSON keys and are reached only
 * through plain getters and setters.
 */
package com.fenbetec.eshop2016android.Bean;

/**
 * One city of GetAddressCitiesByLanguage, {"Id":…,"Name":…}.
 */
public class AddressCity {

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
