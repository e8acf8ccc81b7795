/*
 * Carries one premium item: amount, gift point and gift price, original price, color and style
 * IDs, two titles and four icon strings. Every member is a getter or setter over its own field,
 * with no logic linking any of them.
 */
package com.fenbetec.eshop2016android.Bean;

public class PremiumItem {

    /**
     * Amnt : 1.0
     * ColorID :
     * GiftPoint : 1.0
     * GiftPrice : 1.0
     * LargerIcon :
     * MediumIcon :
     * OriginalPrice : 1.0
     * Small2Icon :
     * SmallIcon :
     * StyleID :
     * StyleTitle :
     * Title :
     */

    private float Amnt;
    /**
     * Field names keep the capitalization of the keys in the sample above; numeric values are
     * floats, while IDs, titles and icons are kept as strings.
     */
    private String ColorID;
    private float GiftPoint;
    private float GiftPrice;
    /**
     * The four icon fields are independent strings; nothing here picks one of them or falls back
     * to another when one is empty.
     */
    private String LargerIcon;
    private String MediumIcon;
    private float OriginalPrice;
    private String Small2Icon;
    private String SmallIcon;
    private String StyleID;
    private String StyleTitle;
    private String Title;

    /**
     * Amnt, GiftPoint, GiftPrice and OriginalPrice are primitive floats, so a value that was never
     * set reads as 0.0 and cannot be told apart from a real zero.
     */
    public float getAmnt() {
        return Amnt;
    }

    public void setAmnt(float Amnt) {
        this.Amnt = Amnt;
    }

    public String getColorID() {
        return ColorID;
    }

    public void setColorID(String ColorID) {
        this.ColorID = ColorID;
    }

    public float getGiftPoint() {
        return GiftPoint;
    }

    public void setGiftPoint(float GiftPoint) {
        this.GiftPoint = GiftPoint;
    }

    public float getGiftPrice() {
        return GiftPrice;
    }

    public void setGiftPrice(float GiftPrice) {
        this.GiftPrice = GiftPrice;
    }

    public String getLargerIcon() {
        return LargerIcon;
    }

    public void setLargerIcon(String LargerIcon) {
        this.LargerIcon = LargerIcon;
    }

    public String getMediumIcon() {
        return MediumIcon;
    }

    public void setMediumIcon(String MediumIcon) {
        this.MediumIcon = MediumIcon;
    }

    public float getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(float OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public String getSmall2Icon() {
        return Small2Icon;
    }

    public void setSmall2Icon(String Small2Icon) {
        this.Small2Icon = Small2Icon;
    }

    public String getSmallIcon() {
        return SmallIcon;
    }

    public void setSmallIcon(String SmallIcon) {
        this.SmallIcon = SmallIcon;
    }

    public String getStyleID() {
        return StyleID;
    }

    public void setStyleID(String StyleID) {
        this.StyleID = StyleID;
    }

    public String getStyleTitle() {
        return StyleTitle;
    }

    public void setStyleTitle(String StyleTitle) {
        this.StyleTitle = StyleTitle;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
