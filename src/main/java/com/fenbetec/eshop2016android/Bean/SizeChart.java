/*
 * Holder for one size-chart row: ID and Name describe the row, SizeID and SizeName tie it to a
 * size, and Specifics lists Name/Value pairs as strings. Field names follow the JSON keys listed
 * in the class, and the strings and the list stay null until set.
 */
package com.fenbetec.eshop2016android.Bean;

import java.util.List;

/**
 * One row of a style's size chart in GetStyle: a measurement of one size, with its values.
 */
public class SizeChart {

    /**
     * ID : ""
     * Name : ""
     * SizeID : ""
     * SizeName : ""
     * Specifics : [{"Name":"","Value":""}]
     */

    private String ID;
    private String Name;
    private String SizeID;
    private String SizeName;
    /**
     * Each entry is a Name and Value pair of strings, so values are kept as text, not numbers.
     */
    private List<SpecificsBean> Specifics;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getSizeID() {
        return SizeID;
    }

    public void setSizeID(String SizeID) {
        this.SizeID = SizeID;
    }

    public String getSizeName() {
        return SizeName;
    }

    public void setSizeName(String SizeName) {
        this.SizeName = SizeName;
    }

    public List<SpecificsBean> getSpecifics() {
        return Specifics;
    }

    public void setSpecifics(List<SpecificsBean> Specifics) {
        this.Specifics = Specifics;
    }

    /**
     * One measurement pair; both parts are plain strings with no unit or type of their own.
     */
    public static class SpecificsBean {
        private String Name;
        private String Value;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }
}
