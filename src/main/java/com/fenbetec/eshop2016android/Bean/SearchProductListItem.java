/*
 * Describes one product in a search result list: prices, discount, grade, gender, sale count,
 * flags, image addresses, a default color ID and a list of per-color entries held in the nested
 * ColorsBean. Fields whose sample value is null are typed Object, so whatever is put there is kept
 * without any type check. ExtensionData uses an empty nested class at both levels. All methods are
 * plain getters and setters; no member computes or validates anything.
 */
package com.fenbetec.eshop2016android.Bean;

import java.util.List;

public class SearchProductListItem {

    /**
     * AfterSaleTopic : null
     * AlterImageUrl :
     * BeforeSaleTopics : null
     * Colors : [{"ExtensionData":{},"ColorDetails":null,"EnglishName":"Green","FullName":"","ID":"9503","LocalName":"国奥绿","MediumIcon":"","NewPrice":4398,"Sizes":null,"SmallIcon":"","StyleID":"800129","ThumbImageUrl":""}]
     * DefaultColor : 9503
     * Description :
     * Discount : 0
     * ExtensionData : {}
     * Gender : 1
     * Grade : 10
     * ID : 800129
     * ImageUrl :
     * IsNew : false
     * LifePhotos : null
     * MSealPhotos : null
     * MemberPrice : 3979
     * Name :
     * NewPrice : 4398
     * OriginalPrice : 4398
     * PackageID : None
     * PackagePrice : 0
     * PropertyFabric : null
     * PropertyFiller : null
     * PropertyIroning : null
     * PropertyLining : null
     * PropertyWarmprompt : null
     * PropertyWash : null
     * SaleQty : 0
     * SealPhotos : null
     * ShowOPrice : false
     * SizeChart : null
     * Thickness : 0
     * ThicknessCate : null
     * ThicknessLevl : 0
     */

    private Object AfterSaleTopic;
    /**
     * Fields mirror the keys of the sample above, including capitalization and spellings such as
     * ThicknessLevl and MSealPhotos; keep these exact forms when matching keys by name.
     */
    private String AlterImageUrl;
    private Object BeforeSaleTopics;
    /**
     * DefaultColor is a string holding a color ID; in the sample it is 9503, the same value as the
     * ID of the single entry in Colors. Nothing here enforces that match, so a search of Colors
     * for this ID can come up empty.
     */
    private String DefaultColor;
    private String Description;
    /**
     * Discount is a float, MemberPrice an int, and NewPrice and OriginalPrice doubles; in the
     * sample these are 0, 3979, 4398 and 4398.
     */
    private float Discount;
    /**
     * Typed with the empty ExtensionDataBean, so this field holds no data of its own; the sample
     * shows it as an empty object.
     */
    private ExtensionDataBean ExtensionData;
    private int Gender;
    private int Grade;
    private String ID;
    private String ImageUrl;
    /**
     * IsNew and ShowOPrice are primitive booleans that default to false, and Gender, Grade,
     * SaleQty, Thickness and ThicknessLevl are ints that default to 0, so an item whose setters
     * were never called looks like one with real false or zero values.
     */
    private boolean IsNew;
    private Object LifePhotos;
    private Object MSealPhotos;
    private int MemberPrice;
    private String Name;
    private double NewPrice;
    private double OriginalPrice;
    /**
     * PackageID and PackagePrice are both strings; the sample shows PackageID as None and
     * PackagePrice as 0, so any numeric use of the price needs parsing outside this class.
     */
    private String PackageID;
    private String PackagePrice;
    /**
     * The property fields are Object because the sample gives them only as null; reading them
     * needs a cast, and the runtime type is whatever was stored.
     */
    private Object PropertyFabric;
    private Object PropertyFiller;
    private Object PropertyIroning;
    private Object PropertyLining;
    private Object PropertyWarmprompt;
    private Object PropertyWash;
    private int SaleQty;
    private Object SealPhotos;
    private boolean ShowOPrice;
    private Object SizeChart;
    private int Thickness;
    private Object ThicknessCate;
    private int ThicknessLevl;
    /**
     * Colors stays null until set, and getColors returns this same list reference, so code that
     * iterates it needs a null check and changes made through the returned list are seen by the
     * item.
     */
    private List<ColorsBean> Colors;

    public ExtensionDataBean getExtensionData() {
        return ExtensionData;
    }

    public void setExtensionData(ExtensionDataBean ExtensionData) {
        this.ExtensionData = ExtensionData;
    }

    public Object getAfterSaleTopic() {
        return AfterSaleTopic;
    }

    public void setAfterSaleTopic(Object AfterSaleTopic) {
        this.AfterSaleTopic = AfterSaleTopic;
    }

    public String getAlterImageUrl() {
        return AlterImageUrl;
    }

    public void setAlterImageUrl(String AlterImageUrl) {
        this.AlterImageUrl = AlterImageUrl;
    }

    public Object getBeforeSaleTopics() {
        return BeforeSaleTopics;
    }

    public void setBeforeSaleTopics(Object BeforeSaleTopics) {
        this.BeforeSaleTopics = BeforeSaleTopics;
    }

    public String getDefaultColor() {
        return DefaultColor;
    }

    public void setDefaultColor(String DefaultColor) {
        this.DefaultColor = DefaultColor;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public float getDiscount() {
        return Discount;
    }

    public void setDiscount(float Discount) {
        this.Discount = Discount;
    }


    public int getGender() {
        return Gender;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
    }

    public int getGrade() {
        return Grade;
    }

    public void setGrade(int Grade) {
        this.Grade = Grade;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    /**
     * The boolean getters are named isIsNew and isShowOPrice, formed by putting an is prefix in
     * front of the field names.
     */
    public boolean isIsNew() {
        return IsNew;
    }

    public void setIsNew(boolean IsNew) {
        this.IsNew = IsNew;
    }

    public Object getLifePhotos() {
        return LifePhotos;
    }

    public void setLifePhotos(Object LifePhotos) {
        this.LifePhotos = LifePhotos;
    }

    public Object getMSealPhotos() {
        return MSealPhotos;
    }

    public void setMSealPhotos(Object MSealPhotos) {
        this.MSealPhotos = MSealPhotos;
    }

    public int getMemberPrice() {
        return MemberPrice;
    }

    public void setMemberPrice(int MemberPrice) {
        this.MemberPrice = MemberPrice;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public double getNewPrice() {
        return NewPrice;
    }

    public void setNewPrice(double NewPrice) {
        this.NewPrice = NewPrice;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(double OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public String getPackageID() {
        return PackageID;
    }

    public void setPackageID(String PackageID) {
        this.PackageID = PackageID;
    }

    public String getPackagePrice() {
        return PackagePrice;
    }

    public void setPackagePrice(String PackagePrice) {
        this.PackagePrice = PackagePrice;
    }

    public Object getPropertyFabric() {
        return PropertyFabric;
    }

    public void setPropertyFabric(Object PropertyFabric) {
        this.PropertyFabric = PropertyFabric;
    }

    public Object getPropertyFiller() {
        return PropertyFiller;
    }

    public void setPropertyFiller(Object PropertyFiller) {
        this.PropertyFiller = PropertyFiller;
    }

    public Object getPropertyIroning() {
        return PropertyIroning;
    }

    public void setPropertyIroning(Object PropertyIroning) {
        this.PropertyIroning = PropertyIroning;
    }

    public Object getPropertyLining() {
        return PropertyLining;
    }

    public void setPropertyLining(Object PropertyLining) {
        this.PropertyLining = PropertyLining;
    }

    public Object getPropertyWarmprompt() {
        return PropertyWarmprompt;
    }

    public void setPropertyWarmprompt(Object PropertyWarmprompt) {
        this.PropertyWarmprompt = PropertyWarmprompt;
    }

    public Object getPropertyWash() {
        return PropertyWash;
    }

    public void setPropertyWash(Object PropertyWash) {
        this.PropertyWash = PropertyWash;
    }

    public int getSaleQty() {
        return SaleQty;
    }

    public void setSaleQty(int SaleQty) {
        this.SaleQty = SaleQty;
    }

    public Object getSealPhotos() {
        return SealPhotos;
    }

    public void setSealPhotos(Object SealPhotos) {
        this.SealPhotos = SealPhotos;
    }

    public boolean isShowOPrice() {
        return ShowOPrice;
    }

    public void setShowOPrice(boolean ShowOPrice) {
        this.ShowOPrice = ShowOPrice;
    }

    public Object getSizeChart() {
        return SizeChart;
    }

    public void setSizeChart(Object SizeChart) {
        this.SizeChart = SizeChart;
    }

    public int getThickness() {
        return Thickness;
    }

    public void setThickness(int Thickness) {
        this.Thickness = Thickness;
    }

    public Object getThicknessCate() {
        return ThicknessCate;
    }

    public void setThicknessCate(Object ThicknessCate) {
        this.ThicknessCate = ThicknessCate;
    }

    public int getThicknessLevl() {
        return ThicknessLevl;
    }

    public void setThicknessLevl(int ThicknessLevl) {
        this.ThicknessLevl = ThicknessLevl;
    }


    public List<ColorsBean> getColors() {
        return Colors;
    }

    public void setColors(List<ColorsBean> Colors) {
        this.Colors = Colors;
    }

    /**
     * Empty class used as the type of ExtensionData; having no fields, it can carry no content.
     */
    public static class ExtensionDataBean {
    }

    /**
     * One color of the product: English, local and full names, its own ID and StyleID, two icons,
     * a thumbnail address and a price. ColorDetails and Sizes are Object because the sample shows
     * them only as null.
     */
    public static class ColorsBean {
        /**
         * ExtensionData : {}
         * ColorDetails : null
         * EnglishName : Green
         * FullName :
         * ID : 9503
         * LocalName : 国奥绿
         * MediumIcon :
         * NewPrice : 4398
         * Sizes : null
         * SmallIcon :
         * StyleID : 800129
         * ThumbImageUrl :
         */

        private ExtensionDataBeanX ExtensionData;
        private Object ColorDetails;
        private String EnglishName;
        private String FullName;
        private String ID;
        private String LocalName;
        private String MediumIcon;
        /**
         * NewPrice in a color entry is an int, while the outer item's NewPrice is a double; the
         * sample gives both as 4398.
         */
        private int NewPrice;
        private Object Sizes;
        private String SmallIcon;
        /**
         * StyleID ties the color back to its product; in the sample it is 800129, equal to the
         * outer item's ID, though nothing here checks that.
         */
        private String StyleID;
        private String ThumbImageUrl;

        public ExtensionDataBeanX getExtensionData() {
            return ExtensionData;
        }

        public void setExtensionData(ExtensionDataBeanX ExtensionData) {
            this.ExtensionData = ExtensionData;
        }

        public Object getColorDetails() {
            return ColorDetails;
        }

        public void setColorDetails(Object ColorDetails) {
            this.ColorDetails = ColorDetails;
        }

        public String getEnglishName() {
            return EnglishName;
        }

        public void setEnglishName(String EnglishName) {
            this.EnglishName = EnglishName;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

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

        public String getMediumIcon() {
            return MediumIcon;
        }

        public void setMediumIcon(String MediumIcon) {
            this.MediumIcon = MediumIcon;
        }

        public int getNewPrice() {
            return NewPrice;
        }

        public void setNewPrice(int NewPrice) {
            this.NewPrice = NewPrice;
        }

        public Object getSizes() {
            return Sizes;
        }

        public void setSizes(Object Sizes) {
            this.Sizes = Sizes;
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

        public String getThumbImageUrl() {
            return ThumbImageUrl;
        }

        public void setThumbImageUrl(String ThumbImageUrl) {
            this.ThumbImageUrl = ThumbImageUrl;
        }

        /**
         * ExtensionDataBeanX is a second empty class, separate from the outer ExtensionDataBean,
         * and is used as the type of the color entry's ExtensionData field.
         */
        public static class ExtensionDataBeanX {
        }
    }
}
