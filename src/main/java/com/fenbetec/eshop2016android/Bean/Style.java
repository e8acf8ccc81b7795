/*
 * Holds the full details of one product style: prices, discount, grade, gender, sale count,
 * thickness values, text property fields, photo lists, size chart rows, colors and two video
 * addresses. Unlike the search list item, it types the property fields as String and the photo
 * fields as List<String>. Accessors only read or replace fields, and toString prints just ID, Name
 * and VedioUrl.
 */
package com.fenbetec.eshop2016android.Bean;

import java.util.List;

public class Style {


    /**
     * AfterSaleTopic, BeforeSaleTopics and LifePhotos are Object, so their runtime type is
     * whatever was stored and reading them needs a cast.
     */
    private Object AfterSaleTopic;
    private String AlterImageUrl;
    private Object BeforeSaleTopics;
    private String DefaultColor;
    private String Description;
    /**
     * Discount is a float; Grade, MemberPrice, NewPrice and OriginalPrice are doubles; Gender,
     * SaleQty, Thickness and ThicknessLevl are ints. All of them read as zero when never set.
     */
    private float Discount;
    private int Gender;
    private double Grade;
    private String ID;
    private String ImageUrl;
    /**
     * IsNew is exposed through isNew and setNew, so tools that derive property names from
     * accessors see a property named new rather than isNew.
     */
    private boolean IsNew;
    private Object LifePhotos;
    private double MemberPrice;
    private String Name;
    private double NewPrice;
    private double OriginalPrice;
    private String PackageID;
    /**
     * PackagePrice is a string, so any arithmetic on it needs parsing first.
     */
    private String PackagePrice;
    /**
     * The property fields are plain strings that stay null when unset; no setter trims or checks
     * them.
     */
    private String PropertyFabric;
    private String PropertyFiller;
    private String PropertyIroning;
    private String PropertyLining;
    private String PropertyWarmprompt;
    private String PropertyWash;
    private int SaleQty;
    private boolean ShowOPrice;
    private int Thickness;
    private String ThicknessCate;
    private int ThicknessLevl;
    /**
     * The photo lists, SizeChart and Colors are null until set, and their getters return the
     * stored list itself, so a caller that modifies the returned list modifies this style.
     */
    private List<String> MSealPhotos;
    private List<String> SealPhotos;
    /**
     * The field SizeChart shares its name with its element type; in type positions the name means
     * the class, and in expressions inside this class it means the field.
     */
    private List<SizeChart> SizeChart;
    private List<Color> Colors;
    /**
     * The two video fields are spelled VedioUrl and VedioUrlHorizontal; they are separate strings,
     * and neither falls back to the other.
     */
    private String VedioUrl;
    private String VedioUrlHorizontal;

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

    public List<Color> getColors() {
        return Colors;
    }

    public void setColors(List<Color> Colors) {
        this.Colors = Colors;
    }


    /**
     * 默认颜色
     * @return
     */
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

    /**
     * 评分
     * @return
     */
    public double getGrade() {
        return Grade;
    }

    public void setGrade(double Grade) {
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

    public boolean isNew() {
        return IsNew;
    }

    /**
     * The parameter is named aNew because new is a reserved word in Java; the method writes the
     * IsNew field.
     */
    public void setNew(boolean aNew) {
        IsNew = aNew;
    }

    public Object getLifePhotos() {
        return LifePhotos;
    }

    public void setLifePhotos(Object LifePhotos) {
        this.LifePhotos = LifePhotos;
    }

    public double getMemberPrice() {
        return MemberPrice;
    }

    public void setMemberPrice(double MemberPrice) {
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

    public String getPropertyFabric() {
        return PropertyFabric;
    }

    public void setPropertyFabric(String PropertyFabric) {
        this.PropertyFabric = PropertyFabric;
    }

    public String getPropertyFiller() {
        return PropertyFiller;
    }

    public void setPropertyFiller(String PropertyFiller) {
        this.PropertyFiller = PropertyFiller;
    }

    public String getPropertyIroning() {
        return PropertyIroning;
    }

    public void setPropertyIroning(String PropertyIroning) {
        this.PropertyIroning = PropertyIroning;
    }

    public String getPropertyLining() {
        return PropertyLining;
    }

    public void setPropertyLining(String PropertyLining) {
        this.PropertyLining = PropertyLining;
    }

    public String getPropertyWarmprompt() {
        return PropertyWarmprompt;
    }

    public void setPropertyWarmprompt(String PropertyWarmprompt) {
        this.PropertyWarmprompt = PropertyWarmprompt;
    }

    public String getPropertyWash() {
        return PropertyWash;
    }

    public void setPropertyWash(String PropertyWash) {
        this.PropertyWash = PropertyWash;
    }

    public int getSaleQty() {
        return SaleQty;
    }

    public void setSaleQty(int SaleQty) {
        this.SaleQty = SaleQty;
    }

    public boolean isShowOPrice() {
        return ShowOPrice;
    }

    public void setShowOPrice(boolean ShowOPrice) {
        this.ShowOPrice = ShowOPrice;
    }

    public int getThickness() {
        return Thickness;
    }

    public void setThickness(int Thickness) {
        this.Thickness = Thickness;
    }

    public String getThicknessCate() {
        return ThicknessCate;
    }

    public void setThicknessCate(String ThicknessCate) {
        this.ThicknessCate = ThicknessCate;
    }

    public int getThicknessLevl() {
        return ThicknessLevl;
    }

    public void setThicknessLevl(int ThicknessLevl) {
        this.ThicknessLevl = ThicknessLevl;
    }


    /**
     * MSealPhotos and SealPhotos are two independent lists; this class does not relate or merge
     * them.
     */
    public List<String> getMSealPhotos() {
        return MSealPhotos;
    }

    public void setMSealPhotos(List<String> MSealPhotos) {
        this.MSealPhotos = MSealPhotos;
    }

    public List<String> getSealPhotos() {
        return SealPhotos;
    }

    public void setSealPhotos(List<String> SealPhotos) {
        this.SealPhotos = SealPhotos;
    }

    /**
     * 尺码表
     * @return
     */
    public List<SizeChart> getSizeChart() {
        return SizeChart;
    }

    public void setSizeChart(List<SizeChart> SizeChart) {
        this.SizeChart = SizeChart;
    }

    public String getVedioUrl() {
        return VedioUrl;
    }

    public void setVedioUrl(String VedioUrl) {
        this.VedioUrl = VedioUrl;
    }

    public String getVedioUrlHorizontal() {
        return VedioUrlHorizontal;
    }

    public void setVedioUrlHorizontal(String VedioUrlHorizontal) {
        this.VedioUrlHorizontal = VedioUrlHorizontal;
    }

    @Override
    public String toString() {
        // Reports only ID, Name and VedioUrl, each wrapped in single quotes, and a null prints as
        // the text null. For ID 800129, Name Coat and no video, the result is Style{ID='800129',
        // Name='Coat', VedioUrl='null'}.
        return "Style{" +
                "ID='" + ID + '\'' +
                ", Name='" + Name + '\'' +
                ", VedioUrl='" + VedioUrl + '\'' +
                '}';
    }
}
