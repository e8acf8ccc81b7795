/*
 * Holds one customer's profile as plain fields, each with a getter and setter; nothing is
 * computed, validated or kept in sync between fields. Numeric and boolean fields are primitives,
 * so any field that was never set reads back as 0 or false. String fields and UnionLoginID read
 * back as null. Dates are kept as text, several in two parallel forms such as Birthday and
 * BirthdayString, and the class stores each form separately.
 */
package com.fenbetec.eshop2016android.Bean;

public class Customer {

    private String SmallIcon;
    /**
     * ID, CustomerGuid and WWSGuid are separate String identifiers; setting one never fills or
     * checks the others.
     */
    private String ID;
    /**
     * Emoney is an int while Balance is a double, so only Balance can hold a fractional amount;
     * 12.5 fits Balance but not Emoney.
     */
    private int Emoney;
    private String FirstName;
    private String LastName;
    private String Gender;
    private String NickName;
    /**
     * Typed as Object, so it accepts a value of any type; code reading it must check the runtime
     * type before casting.
     */
    private Object UnionLoginID;
    private String UnionType;
    private String WWSCard;
    private String EmailAddress;
    private String LoginName;
    private String Address;
    /**
     * The boolean flags default to false when never set. Their getters read isIsReceiveEmail and
     * so on, because the is prefix is added to names that already start with Is.
     */
    private boolean IsReceiveEmail;
    private boolean IsReceiveSMS;
    /**
     * JoinDate and JoinDateString, like ExpiryDate and ExpiryDateString, are separate String
     * fields. Setting one never updates the other, so code that changes a date must set both
     * forms.
     */
    private String JoinDate;
    private String ExpiryDate;
    /**
     * CityID is an int and PostCode a String, with no lookup or format check tying them together.
     */
    private int CityID;
    private String PostCode;
    /**
     * JoinShopID and JoinShopName are stored independently, so a changed ID does not update the
     * name.
     */
    private String JoinShopID;
    private String MidName;
    private String Title;
    /**
     * Status is a bare int with no named constants or range check here, so any value is stored as
     * given.
     */
    private int Status;
    private String SaleID;
    /**
     * Mobile, TelOffice and TelHome are plain Strings with no format check.
     */
    private String Mobile;
    private String TelOffice;
    private double Balance;
    private int RegPoint;
    /**
     * Point and RegPoint are separate ints; neither is derived from the other or from Balance.
     */
    private int Point;
    /**
     * WWSDiscount, BackOrderDiscount, MarkDownDiscount, Discount and BirthdayDiscount are
     * independent ints, and the class neither combines them nor limits their range.
     */
    private int WWSDiscount;
    private String CustomerLevel;
    private String CustomerLevelName;
    private boolean IsWeChat;
    private int BackOrderDiscount;
    private int MarkDownDiscount;
    private int Pants;
    private int Discount;
    /**
     * The birthday fields are all Strings: Birthday, BirthdayString, BirthdayBegin,
     * BirthdayBeginString, BirthdayEnd, BirthdayEndString and BirthdayUsed. Each is stored as
     * given, without parsing or cross-checking against the others.
     */
    private String BirthdayBeginString;
    private boolean IsStaff;
    private String BirthdayUsed;
    private int BirthdayDiscount;
    private String BirthdayEnd;
    private String WWSGuid;
    private String BirthdayString;
    private String BirthdayEndString;
    private String BirthdayBegin;
    private String ExpiryDateString;
    private String JoinDateString;
    private String Birthday;
    private String TelHome;
    private String CustomerGuid;
    private String JoinShopName;
    private boolean IsWWS;
    private String Reference;
    private String Nationality;
    /**
     * Unlike the Is-prefixed flags, this boolean is read through getCaneditbirthday rather than an
     * is-style getter.
     */
    private boolean Caneditbirthday;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String value) {
        this.Address = value;
    }

    public int getBackOrderDiscount() {
        return BackOrderDiscount;
    }

    public void setBackOrderDiscount(int value) {
        this.BackOrderDiscount = value;
    }

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double value) {
        this.Balance = value;
    }

    /**
     * Returns the stored text unchanged, since no date parsing happens anywhere in this class.
     */
    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String value) {
        this.Birthday = value;
    }

    public String getBirthdayBegin() {
        return BirthdayBegin;
    }

    public void setBirthdayBegin(String value) {
        this.BirthdayBegin = value;
    }

    public String getBirthdayBeginString() {
        return BirthdayBeginString;
    }

    public void setBirthdayBeginString(String value) {
        this.BirthdayBeginString = value;
    }

    public int getBirthdayDiscount() {
        return BirthdayDiscount;
    }

    public void setBirthdayDiscount(int value) {
        this.BirthdayDiscount = value;
    }

    public String getBirthdayEnd() {
        return BirthdayEnd;
    }

    public void setBirthdayEnd(String value) {
        this.BirthdayEnd = value;
    }

    public String getBirthdayEndString() {
        return BirthdayEndString;
    }

    public void setBirthdayEndString(String value) {
        this.BirthdayEndString = value;
    }

    public String getBirthdayString() {
        return BirthdayString;
    }

    public void setBirthdayString(String value) {
        this.BirthdayString = value;
    }

    public String getBirthdayUsed() {
        return BirthdayUsed;
    }

    public void setBirthdayUsed(String value) {
        this.BirthdayUsed = value;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int value) {
        this.CityID = value;
    }

    public String getCustomerGuid() {
        return CustomerGuid;
    }

    public void setCustomerGuid(String value) {
        this.CustomerGuid = value;
    }

    public String getCustomerLevel() {
        return CustomerLevel;
    }

    public void setCustomerLevel(String value) {
        this.CustomerLevel = value;
    }

    public String getCustomerLevelName() {
        return CustomerLevelName;
    }

    public void setCustomerLevelName(String value) {
        this.CustomerLevelName = value;
    }

    public int getDiscount() {
        return Discount;
    }

    public void setDiscount(int value) {
        this.Discount = value;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String value) {
        this.EmailAddress = value;
    }

    public int getEmoney() {
        return Emoney;
    }

    public void setEmoney(int value) {
        this.Emoney = value;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String value) {
        this.ExpiryDate = value;
    }

    public String getExpiryDateString() {
        return ExpiryDateString;
    }

    public void setExpiryDateString(String value) {
        this.ExpiryDateString = value;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String value) {
        this.FirstName = value;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String value) {
        this.Gender = value;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    /**
     * Returns false until setIsReceiveEmail(true) is called, because the field is a primitive
     * boolean.
     */
    public boolean isIsReceiveEmail() {
        return IsReceiveEmail;
    }

    public void setIsReceiveEmail(boolean value) {
        this.IsReceiveEmail = value;
    }

    public boolean isIsReceiveSMS() {
        return IsReceiveSMS;
    }

    public void setIsReceiveSMS(boolean value) {
        this.IsReceiveSMS = value;
    }

    public boolean isIsStaff() {
        return IsStaff;
    }

    public void setIsStaff(boolean value) {
        this.IsStaff = value;
    }

    public boolean isIsWWS() {
        return IsWWS;
    }

    public void setIsWWS(boolean value) {
        this.IsWWS = value;
    }

    public boolean isIsWeChat() {
        return IsWeChat;
    }

    public void setIsWeChat(boolean value) {
        this.IsWeChat = value;
    }

    public String getJoinDate() {
        return JoinDate;
    }

    public void setJoinDate(String value) {
        this.JoinDate = value;
    }

    public String getJoinDateString() {
        return JoinDateString;
    }

    public void setJoinDateString(String value) {
        this.JoinDateString = value;
    }

    public String getJoinShopID() {
        return JoinShopID;
    }

    public void setJoinShopID(String value) {
        this.JoinShopID = value;
    }

    public String getJoinShopName() {
        return JoinShopName;
    }

    public void setJoinShopName(String value) {
        this.JoinShopName = value;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String value) {
        this.LastName = value;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String value) {
        this.LoginName = value;
    }

    public int getMarkDownDiscount() {
        return MarkDownDiscount;
    }

    public void setMarkDownDiscount(int value) {
        this.MarkDownDiscount = value;
    }

    public String getMidName() {
        return MidName;
    }

    public void setMidName(String value) {
        this.MidName = value;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String value) {
        this.Mobile = value;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String value) {
        this.Nationality = value;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String value) {
        this.NickName = value;
    }

    public int getPants() {
        return Pants;
    }

    public void setPants(int value) {
        this.Pants = value;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int value) {
        this.Point = value;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String value) {
        this.PostCode = value;
    }

    public String getReference() {
        return Reference;
    }

    public void setReference(String value) {
        this.Reference = value;
    }

    public int getRegPoint() {
        return RegPoint;
    }

    public void setRegPoint(int value) {
        this.RegPoint = value;
    }

    public String getSaleID() {
        return SaleID;
    }

    public void setSaleID(String value) {
        this.SaleID = value;
    }

    public String getSmallIcon() {
        return SmallIcon;
    }

    public void setSmallIcon(String value) {
        this.SmallIcon = value;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int value) {
        this.Status = value;
    }

    public String getTelHome() {
        return TelHome;
    }

    public void setTelHome(String value) {
        this.TelHome = value;
    }

    public String getTelOffice() {
        return TelOffice;
    }

    public void setTelOffice(String value) {
        this.TelOffice = value;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    /**
     * Returns the stored object untouched, which may be null or of whatever type the setter
     * received.
     */
    public Object getUnionLoginID() {
        return UnionLoginID;
    }

    public void setUnionLoginID(Object value) {
        this.UnionLoginID = value;
    }

    public String getUnionType() {
        return UnionType;
    }

    public void setUnionType(String value) {
        this.UnionType = value;
    }

    public String getWWSCard() {
        return WWSCard;
    }

    public void setWWSCard(String value) {
        this.WWSCard = value;
    }

    public int getWWSDiscount() {
        return WWSDiscount;
    }

    public void setWWSDiscount(int value) {
        this.WWSDiscount = value;
    }

    public String getWWSGuid() {
        return WWSGuid;
    }

    public void setWWSGuid(String value) {
        this.WWSGuid = value;
    }

    /**
     * Returns false until setCaneditbirthday(true) is called, because the field is a primitive
     * boolean.
     */
    public boolean getCaneditbirthday() {
        return Caneditbirthday;
    }

    public void setCaneditbirthday(boolean value) {
        this.Caneditbirthday = value;
    }
}
