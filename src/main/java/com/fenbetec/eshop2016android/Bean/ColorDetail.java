/*
 * Holds one colour detail entry: four icon strings from extra large to small, a name, an ID and
 * two int codes, each with a plain getter and setter. No field depends on another.
 */
package com.fenbetec.eshop2016android.Bean;

public class ColorDetail{

    /**
     * The four icon sizes are independent Strings; nothing here falls back to another size when
     * one is null.
     */
    private String ExtralargeIcon;
    private String LargeIcon;
    private String MediumIcon;
    private String SmallIcon;
    /**
     * TypeID and GenderID are bare ints with no range check, and both read 0 until set.
     */
    private int TypeID;
    private String Name;
    private int GenderID;
    private String ID;

    public String getExtralargeIcon() {
        return ExtralargeIcon;
    }

    public void setExtralargeIcon(String value) {
        this.ExtralargeIcon = value;
    }

    public int getGenderID() {
        return GenderID;
    }

    public void setGenderID(int value) {
        this.GenderID = value;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getLargeIcon() {
        return LargeIcon;
    }

    public void setLargeIcon(String value) {
        this.LargeIcon = value;
    }

    public String getMediumIcon() {
        return MediumIcon;
    }

    public void setMediumIcon(String value) {
        this.MediumIcon = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public String getSmallIcon() {
        return SmallIcon;
    }

    public void setSmallIcon(String value) {
        this.SmallIcon = value;
    }

    public int getTypeID() {
        return TypeID;
    }

    public void setTypeID(int value) {
        this.TypeID = value;
    }
}
