/*
 * Maps a record of dates, quantities, a name, shop and Sku text, and several flags between a
 * ksoap2 SoapObject and public fields. The SoapObject constructor reads elements by name and
 * converts their text to int or boolean as each field needs. getPropertyCount, getPropertyInfo and
 * getProperty then present the same 13 fields in one fixed index order, 0 to 12, for the ksoap2
 * serializer to write out. The element names in getPropertyInfo are the strings the constructor
 * looks up, so the reading side and the writing side stay aligned only while both are edited
 * together.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Follows the KvmSerializable contract the same way as TOrder: the serializer asks for the count,
 * then for each index the name and type and then the value.
 */
public class TawDraw implements KvmSerializable {
    
    /**
     * CreateDate stays as raw element text, and no date parsing is applied.
     */
    public String createDate;
    
    public boolean createDateSpecified;
    
    /**
     * A whole-number count parsed with Integer.parseInt, or 0 when DrawQty is absent.
     */
    public int drawQty;
    
    public boolean drawQtySpecified;
    
    /**
     * A data value rather than a companion flag, yet read by the same rule: only the text true, in
     * any letter case, sets it.
     */
    public boolean isTop;
    
    /**
     * IsTopSpecified is independent of IsTop, because each comes from its own element.
     */
    public boolean isTopSpecified;
    
    public String name;
    
    public String shopID;
    
    public String sku;
    
    public int totalQty;
    
    public boolean totalQtySpecified;
    
    /**
     * Holds the integer from the Type element. The element name Type reported in getPropertyInfo
     * has nothing to do with the PropertyInfo.type slot that is set alongside it.
     */
    public int type;
    
    public boolean typeSpecified;
    
    /**
     * All fields start at their Java defaults and are public, so they can be assigned directly
     * before serialization.
     */
    public TawDraw() {
    }
    
    /**
     * Reads each optional element in declaration order. A missing element, a null value or a value
     * of an unhandled class leaves the field at its default. A malformed integer throws
     * NumberFormatException and stops construction partway through.
     */
    public TawDraw(SoapObject soapObject) {
        // A null source yields the same all-default object as the no-argument constructor.
        if (soapObject == null) return;
            if(soapObject.hasProperty("CreateDate"))
            {
                Object obj = soapObject.getProperty("CreateDate");
                // Only an object whose class is exactly SoapPrimitive takes this branch, and its
                // toString gives the element text. A plain String is handled by the branch below.
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.createDate= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.createDate = (String)obj;
                }
            }
            if(soapObject.hasProperty("CreateDateSpecified"))
            {
                Object obj = soapObject.getProperty("CreateDateSpecified");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.createDateSpecified= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.createDateSpecified = ((Boolean)obj).booleanValue();
                }
            }
            if(soapObject.hasProperty("DrawQty"))
            {
                Object obj = soapObject.getProperty("DrawQty");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Text such as 5 gives 5, while 5.0, an empty string or a value beyond the int
                    // range throws NumberFormatException.
                    this.drawQty= Integer.parseInt(j.toString());
                }
                else if (obj!= null && obj instanceof Number){
                    // A value already held as a number is truncated by intValue, so a Double 2.7
                    // becomes 2.
                    this.drawQty = ((Number)obj).intValue();
                }
            }
            if(soapObject.hasProperty("DrawQtySpecified"))
            {
                Object obj = soapObject.getProperty("DrawQtySpecified");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.drawQtySpecified= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.drawQtySpecified = ((Boolean)obj).booleanValue();
                }
            }
            if(soapObject.hasProperty("IsTop"))
            {
                Object obj = soapObject.getProperty("IsTop");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Text such as TRUE gives true, while 1, yes or an empty string all give false
                    // without an error.
                    this.isTop= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.isTop = ((Boolean)obj).booleanValue();
                }
            }
            if(soapObject.hasProperty("IsTopSpecified"))
            {
                Object obj = soapObject.getProperty("IsTopSpecified");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.isTopSpecified= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.isTopSpecified = ((Boolean)obj).booleanValue();
                }
            }
            if(soapObject.hasProperty("Name"))
            {
                Object obj = soapObject.getProperty("Name");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.name= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.name = (String)obj;
                }
            }
            if(soapObject.hasProperty("ShopID"))
            {
                Object obj = soapObject.getProperty("ShopID");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.shopID= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.shopID = (String)obj;
                }
            }
            if(soapObject.hasProperty("Sku"))
            {
                Object obj = soapObject.getProperty("Sku");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.sku= j.toString();
                }
                else if (obj!= null && obj instanceof String){
                    this.sku = (String)obj;
                }
            }
            if(soapObject.hasProperty("TotalQty"))
            {
                Object obj = soapObject.getProperty("TotalQty");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.totalQty= Integer.parseInt(j.toString());
                }
                else if (obj!= null && obj instanceof Number){
                    this.totalQty = ((Number)obj).intValue();
                }
            }
            if(soapObject.hasProperty("TotalQtySpecified"))
            {
                Object obj = soapObject.getProperty("TotalQtySpecified");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.totalQtySpecified= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.totalQtySpecified = ((Boolean)obj).booleanValue();
                }
            }
            if(soapObject.hasProperty("Type"))
            {
                Object obj = soapObject.getProperty("Type");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Parsed like the quantities, so any non-integer text in Type aborts
                    // construction.
                    this.type= Integer.parseInt(j.toString());
                }
                else if (obj!= null && obj instanceof Number){
                    this.type = ((Number)obj).intValue();
                }
            }
            if(soapObject.hasProperty("TypeSpecified"))
            {
                Object obj = soapObject.getProperty("TypeSpecified");
                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) obj;
                    this.typeSpecified= Boolean.parseBoolean(j.toString());
                }
                else if (obj!= null && obj instanceof Boolean){
                    this.typeSpecified = ((Boolean)obj).booleanValue();
                }
            }
        }
    
    /**
     * Returns the fields boxed, in the same order that getPropertyInfo names them. Primitive flags
     * come back as Boolean objects, never null.
     */
    @Override
    public Object getProperty(int index) {
        switch(index){
        case 0:
            return this.createDate;
        case 1:
            return this.createDateSpecified;
        case 2:
            return this.drawQty;
        case 3:
            return this.drawQtySpecified;
        case 4:
            return this.isTop;
        case 5:
            return this.isTopSpecified;
        case 6:
            return this.name;
        case 7:
            return this.shopID;
        case 8:
            return this.sku;
        case 9:
            return this.totalQty;
        case 10:
            return this.totalQtySpecified;
        case 11:
            return this.type;
        case 12:
            return this.typeSpecified;
        }
        // Indices outside 0 to 12 give null rather than an exception.
        return null;
    }
    
    /**
     * Must equal the number of cases handled by getProperty and getPropertyInfo. The serializer
     * uses it as the upper bound of its index loop.
     */
    @Override
    public int getPropertyCount() {
        return 13;
    }
    
    /**
     * Sets the element name and type for one index. The Hashtable argument is unused, and an
     * out-of-range index leaves info unchanged.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        switch(index){
        case 0:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CreateDate";
            break;
        case 1:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CreateDateSpecified";
            break;
        case 2:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "DrawQty";
            break;
        case 3:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "DrawQtySpecified";
            break;
        case 4:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsTop";
            break;
        case 5:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsTopSpecified";
            break;
        case 6:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
            break;
        case 7:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ShopID";
            break;
        case 8:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Sku";
            break;
        case 9:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TotalQty";
            break;
        case 10:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "TotalQtySpecified";
            break;
        case 11:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Type";
            break;
        case 12:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "TypeSpecified";
            break;
        }
    }
    
    /**
     * Index-based writes are ignored, so values arrive only through direct assignment or the
     * SoapObject constructor.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
    
    /**
     * Reports no text content for the element itself, so the data travels only as child elements.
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
