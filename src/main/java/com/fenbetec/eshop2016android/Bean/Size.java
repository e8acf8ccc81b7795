package com.fenbetec.eshop2016android.Bean;

/**
 * One size of a colour in GetStyle, {"ID":…,"LocalName":…,"EnglishName":…,"Sku":…}. The Sku is
 * what the cart and the stock checks take.
 */
public class Size {

    private String ID;
    private String LocalName;
    private String EnglishName;
    private String Sku;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLocalName() {
        return LocalName;
    }

    public void setLocalName(String LocalName) {
        this.LocalName = LocalName;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String EnglishName) {
        this.EnglishName = EnglishName;
    }

    public String getSku() {
        return Sku;
    }

    public void setSku(String Sku) {
        this.Sku = Sku;
    }
}
