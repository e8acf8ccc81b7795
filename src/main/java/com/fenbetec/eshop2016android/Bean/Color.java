/*
 * Holds one colour of a style: a price, names, ids, icon strings and the nested ColorDetail and
 * Size lists, each with a plain getter and setter. Nothing is derived or validated. Unset strings
 * and lists read as null, and NewPrice reads as 0.0.
 */
package com.fenbetec.eshop2016android.Bean;

import java.util.List;

public class Color {

    /**
     * NewPrice : 95
     * LocalName : 水混色
     * EnglishName : AQUA-MIX
     * ID : 139
     * StyleID : 5372202001139
     * FullName : AQUA-MIX水混色(5372202001139)
     */

    private double NewPrice;
    private String LocalName;
    private String EnglishName;
    /**
     * ID and StyleID are Strings, so a long value like the sample StyleID keeps all its digits
     * with no numeric range to overflow.
     */
    private String ID;
    private String StyleID;
    /**
     * In the sample above, FullName is EnglishName, then LocalName, then StyleID in parentheses.
     * The class never builds or checks this, so each field has to be set on its own.
     */
    private String FullName;
    private String SmallIcon;
    private String MediumIcon;
    private String ThumbImageUrl;
    private List<ColorDetail> ColorDetails;
    private List<Size> Sizes;

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String value) {
        this.EnglishName = value;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String value) {
        this.FullName = value;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getLocalName() {
        return LocalName;
    }

    public void setLocalName(String value) {
        this.LocalName = value;
    }

    public String getMediumIcon() {
        return MediumIcon;
    }

    public void setMediumIcon(String value) {
        this.MediumIcon = value;
    }

    public double getNewPrice() {
        return NewPrice;
    }

    public void setNewPrice(double value) {
        this.NewPrice = value;
    }

    public String getStyleID() {
        return StyleID;
    }

    public void setStyleID(String value) {
        this.StyleID = value;
    }

    public String getSmallIcon() {
        return SmallIcon;
    }

    public void setSmallIcon(String value) {
        this.SmallIcon = value;
    }

    public String getThumbImageUrl() {
        return ThumbImageUrl;
    }

    public void setThumbImageUrl(String value) {
        this.ThumbImageUrl = value;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object; it is
     * null until set.
     */
    public List<ColorDetail> getColorDetails() {
        return ColorDetails;
    }

    public void setColorDetails(List<ColorDetail> value) {
        this.ColorDetails = value;
    }

    /**
     * Like getColorDetails, returns the stored Sizes list itself, or null if the setter was never
     * called.
     */
    public List<Size> getSizes() {
        return Sizes;
    }

    public void setSizes(List<Size> value) {
        Sizes = value;
    }
}
