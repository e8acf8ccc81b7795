/*
 * Maps one order record between a ksoap2 SoapObject and plain public fields, in both directions.
 * The SoapObject constructor reads each element by name and converts its text to int, double or
 * boolean as the field needs. getPropertyCount, getPropertyInfo and getProperty expose the same 26
 * fields by index so the ksoap2 serializer can write them out as named, typed elements. All three
 * index-based methods share one fixed order from 0 to 25, and the names reported by
 * getPropertyInfo are the strings the constructor looks up. Several values have a companion
 * ...Specified boolean that travels as its own element and is read and written like any other
 * field.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The ksoap2 serializer walks these fields by index. It asks for the count, then for each index
 * asks for the name and type and then the value, so position N in getPropertyInfo must describe
 * the value that getProperty returns at position N.
 */
public class TOrder implements KvmSerializable {
    
    public String address;
    
    /**
     * Filled by Double.parseDouble from the element text, so a value such as 19.90 is held as the
     * nearest double rather than as an exact decimal.
     */
    public double amount;
    
    /**
     * Read from its own AmountSpecified element and never derived from whether Amount was present,
     * so an incoming Amount with no AmountSpecified element leaves this false.
     */
    public boolean amountSpecified;
    
    /**
     * Holds the integer read from CityID, or 0 when that element is missing or its value is of an
     * unhandled type.
     */
    public int cityID;
    
    public boolean cityIDSpecified;
    
    public String cityName;
    
    /**
     * Kept as the raw text of the element with no date parsing, so whatever format the service
     * sends is stored unchanged.
     */
    public String createTime;
    
    public boolean createTimeSpecified;
    
    public String customerGuid;
    
    public String mobile;
    
    /**
     * OrderGuid and OrderID are both kept as plain text, with no format check on either.
     */
    public String orderGuid;
    
    public String orderID;
    
    public String paymentTime;
    
    public boolean paymentTimeSpecified;
    
    public int paymentType;
    
    public boolean paymentTypeSpecified;
    
    public String posShop;
    
    public String posShopName;
    
    public int provinceID;
    
    public boolean provinceIDSpecified;
    
    public String provinceName;
    
    public int qty;
    
    public boolean qtySpecified;
    
    public String receiver;

    public String status;
    
    /**
     * Returned at index 25 like every other field, so whatever is assigned here is written into
     * any outgoing serialized copy of the object.
     */
    public String token;
    
    /**
     * Leaves every field at its Java default (null, 0 or false). The fields are public and can be
     * assigned directly before the object is serialized.
     */
    public TOrder() {
    }
    
    /**
     * Copies values out of a received SoapObject, one element at a time in declaration order. Each
     * element is optional: a missing element, a null value or a value of an unhandled class leaves
     * the field at its default. A malformed number throws NumberFormatException partway through,
     * so the partly filled object is never returned.
     */
    public TOrder(SoapObject soapObject) {
        // A null source gives the same all-default object as the no-argument constructor.
        if (soapObject == null) return;
            // hasProperty is checked first so that an absent element is skipped instead of being
            // looked up.
            if(soapObject.hasProperty("Address"))
            {
                Object obj = soapObject.getProperty("Address");
                // The exact class check means only a plain SoapPrimitive takes this branch, and
                // its toString yields the element's text content.
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.address= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.address = (String)obj;
                }
            }
            if(soapObject.hasProperty("Amount"))
            {
                Object obj = soapObject.getProperty("Amount");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Double.parseDouble accepts text such as 12.50 (giving 12.5) or 1e3. Empty or
                    // non-numeric text throws NumberFormatException out of the constructor.
                    this.amount= Double.parseDouble(j.toString());
                }
                else if (obj!= null && obj instanceof Number){
                    this.amount = ((Number)obj).doubleValue();
                }
            }
            // Companion flags are read with the same rules as any boolean field, independent of
            // the value they accompany.
            if(soapObject.hasProperty("AmountSpecified"))
            {
                Object obj = soapObject.getProperty("AmountSpecified");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Boolean.parseBoolean returns true only for the text true in any letter case.
                    // Text such as 1, yes or an empty string becomes false rather than raising an
                    // error.
                    this.amountSpecified= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    // A value already held as a Boolean is copied directly.
                    this.amountSpecified = ((Boolean)obj).booleanValue();
                }
            }
            if(soapObject.hasProperty("CityID"))
            {
                Object obj = soapObject.getProperty("CityID");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Integer.parseInt takes only whole-number text. 42 gives 42, while 42.0, an
                    // empty string or a value past 2147483647 throws NumberFormatException.
                    this.cityID= Integer.parseInt(j.toString());
                }
                else if (obj!= null && obj instanceof Number){
                    // intValue truncates toward zero, so a Double 3.9 becomes 3, and a Long
                    // outside the int range wraps around.
                    this.cityID = ((Number)obj).intValue();
                }
            }
            if(soapObject.hasProperty("CityIDSpecified"))
            {
                Object obj = soapObject.getProperty("CityIDSpecified");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.cityIDSpecified= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.cityIDSpecified = ((Boolean)obj).booleanValue();
                }
            }
            if(soapObject.hasProperty("CityName"))
            {
                Object obj = soapObject.getProperty("CityName");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.cityName= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.cityName = (String)obj;
                }
            }
            if(soapObject.hasProperty("CreateTime"))
            {
                Object obj = soapObject.getProperty("CreateTime");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.createTime= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.createTime = (String)obj;
                }
            }
            if(soapObject.hasProperty("CreateTimeSpecified"))
            {
                Object obj = soapObject.getProperty("CreateTimeSpecified");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.createTimeSpecified= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.createTimeSpecified = ((Boolean)obj).booleanValue();
                }
            }
            if(soapObject.hasProperty("CustomerGuid"))
            {
                Object obj = soapObject.getProperty("CustomerGuid");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.customerGuid= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.customerGuid = (String)obj;
                }
            }
            if(soapObject.hasProperty("Mobile"))
            {
                Object obj = soapObject.getProperty("Mobile");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.mobile= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.mobile = (String)obj;
                }
            }
            if(soapObject.hasProperty("OrderGuid"))
            {
                Object obj = soapObject.getProperty("OrderGuid");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.orderGuid= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.orderGuid = (String)obj;
                }
            }
            if(soapObject.hasProperty("OrderID"))
            {
                Object obj = soapObject.getProperty("OrderID");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.orderID= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.orderID = (String)obj;
                }
            }
            if(soapObject.hasProperty("PaymentTime"))
            {
                Object obj = soapObject.getProperty("PaymentTime");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.paymentTime= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.paymentTime = (String)obj;
                }
            }
            if(soapObject.hasProperty("PaymentTimeSpecified"))
            {
                Object obj = soapObject.getProperty("PaymentTimeSpecified");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.paymentTimeSpecified= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.paymentTimeSpecified = ((Boolean)obj).booleanValue();
                }
            }
            if(soapObject.hasProperty("PaymentType"))
            {
                Object obj = soapObject.getProperty("PaymentType");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.paymentType= Integer.parseInt(j.toString());
                }
                else if (obj!= null && obj instanceof Number){
                    this.paymentType = ((Number)obj).intValue();
                }
            }
            if(soapObject.hasProperty("PaymentTypeSpecified"))
            {
                Object obj = soapObject.getProperty("PaymentTypeSpecified");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.paymentTypeSpecified= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.paymentTypeSpecified = ((Boolean)obj).booleanValue();
                }
            }
            if(soapObject.hasProperty("PosShop"))
            {
                Object obj = soapObject.getProperty("PosShop");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.posShop= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.posShop = (String)obj;
                }
            }
            if(soapObject.hasProperty("PosShopName"))
            {
                Object obj = soapObject.getProperty("PosShopName");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.posShopName= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.posShopName = (String)obj;
                }
            }
            if(soapObject.hasProperty("ProvinceID"))
            {
                Object obj = soapObject.getProperty("ProvinceID");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.provinceID= Integer.parseInt(j.toString());
                }
                else if (obj!= null && obj instanceof Number){
                    this.provinceID = ((Number)obj).intValue();
                }
            }
            if(soapObject.hasProperty("ProvinceIDSpecified"))
            {
                Object obj = soapObject.getProperty("ProvinceIDSpecified");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.provinceIDSpecified= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.provinceIDSpecified = ((Boolean)obj).booleanValue();
                }
            }
            if(soapObject.hasProperty("ProvinceName"))
            {
                Object obj = soapObject.getProperty("ProvinceName");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.provinceName= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.provinceName = (String)obj;
                }
            }
            if(soapObject.hasProperty("Qty"))
            {
                Object obj = soapObject.getProperty("Qty");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Qty follows the same integer rules as CityID, so text like 2.0 stops
                    // construction with an exception.
                    this.qty= Integer.parseInt(j.toString());
                }
                else if (obj!= null && obj instanceof Number){
                    this.qty = ((Number)obj).intValue();
                }
            }
            if(soapObject.hasProperty("QtySpecified"))
            {
                Object obj = soapObject.getProperty("QtySpecified");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.qtySpecified= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.qtySpecified = ((Boolean)obj).booleanValue();
                }
            }
            if(soapObject.hasProperty("Receiver"))
            {
                Object obj = soapObject.getProperty("Receiver");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.receiver= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.receiver = (String)obj;
                }
            }
            if(soapObject.hasProperty("Status"))
            {
                Object obj = soapObject.getProperty("Status");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.status= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.status = (String)obj;
                }
            }
            // Token is the last element read. As with the others, its absence leaves the field
            // null.
            if(soapObject.hasProperty("Token"))
            {
                Object obj = soapObject.getProperty("Token");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.token= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.token = (String)obj;
                }
            }
        }
    
    /**
     * Returns each field in the index order described by getPropertyInfo. Primitives come back
     * boxed as Double, Integer or Boolean, so a zero quantity is returned as Integer 0, not null.
     */
    @Override
    public Object getProperty(int index) {
        switch(index){
        case 0:
            return this.address;
        case 1:
            // The primitive double autoboxes to a Double, matching the Double.class type reported
            // for index 1.
            return this.amount;
        case 2:
            return this.amountSpecified;
        case 3:
            return this.cityID;
        case 4:
            return this.cityIDSpecified;
        case 5:
            return this.cityName;
        case 6:
            return this.createTime;
        case 7:
            return this.createTimeSpecified;
        case 8:
            return this.customerGuid;
        case 9:
            return this.mobile;
        case 10:
            return this.orderGuid;
        case 11:
            return this.orderID;
        case 12:
            return this.paymentTime;
        case 13:
            return this.paymentTimeSpecified;
        case 14:
            return this.paymentType;
        case 15:
            return this.paymentTypeSpecified;
        case 16:
            return this.posShop;
        case 17:
            return this.posShopName;
        case 18:
            return this.provinceID;
        case 19:
            return this.provinceIDSpecified;
        case 20:
            return this.provinceName;
        case 21:
            return this.qty;
        case 22:
            return this.qtySpecified;
        case 23:
            return this.receiver;
        case 24:
            return this.status;
        case 25:
            return this.token;
        }
        // Any index outside 0 to 25 yields null instead of throwing.
        return null;
    }
    
    /**
     * Must equal the number of cases in getProperty and getPropertyInfo. A larger count would make
     * the serializer ask for indices that return null and leave the PropertyInfo with no name set.
     */
    @Override
    public int getPropertyCount() {
        return 26;
    }
    
    /**
     * Fills in the element name and type for one index. The Hashtable argument is not used, and an
     * index outside 0 to 25 leaves info untouched. Because the names here are the same strings the
     * SoapObject constructor looks up, renaming an element means changing both places.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        switch(index){
        case 0:
            // String fields report STRING_CLASS, integers INTEGER_CLASS and flags BOOLEAN_CLASS,
            // matching the boxed types that getProperty returns for the same index.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Address";
            break;
        case 1:
            // Amount is typed with Double.class directly, so how it is written depends on how the
            // envelope handles Double values.
            info.type = Double.class;
            info.name = "Amount";
            break;
        case 2:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "AmountSpecified";
            break;
        case 3:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CityID";
            break;
        case 4:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CityIDSpecified";
            break;
        case 5:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CityName";
            break;
        case 6:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CreateTime";
            break;
        case 7:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CreateTimeSpecified";
            break;
        case 8:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CustomerGuid";
            break;
        case 9:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Mobile";
            break;
        case 10:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OrderGuid";
            break;
        case 11:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "OrderID";
            break;
        case 12:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaymentTime";
            break;
        case 13:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "PaymentTimeSpecified";
            break;
        case 14:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PaymentType";
            break;
        case 15:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "PaymentTypeSpecified";
            break;
        case 16:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PosShop";
            break;
        case 17:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PosShopName";
            break;
        case 18:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ProvinceID";
            break;
        case 19:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ProvinceIDSpecified";
            break;
        case 20:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ProvinceName";
            break;
        case 21:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Qty";
            break;
        case 22:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "QtySpecified";
            break;
        case 23:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Receiver";
            break;
        case 24:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
            break;
        case 25:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Token";
            break;
        }
    }
    
    /**
     * Index-based writes are ignored. Field values come only from direct assignment or from the
     * SoapObject constructor.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
    
    /**
     * Reports no text content for the element itself, so all data travels in the child elements.
     */
    @Override
    public String getInnerText() {
        return null;
    }
    
    /**
     * Any text content passed in is discarded.
     */
    @Override
    public void setInnerText(String s) {
    }
}
