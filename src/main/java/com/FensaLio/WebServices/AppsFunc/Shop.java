/*
 * Holds one shop record that is exchanged with a SOAP service through the ksoap2 library, stored
 * as public fields. The SoapObject constructor looks up each child element by its element name and
 * converts it into the matching field. A field stays at its Java default when its element is
 * absent or has a type the constructor does not handle. For writing, ksoap2 calls getPropertyCount
 * and then, for each index from 0 to 16, calls getPropertyInfo for the element name and type and
 * getProperty for the value. Those three methods share one fixed index order, so adding or moving
 * a field means changing all three together with the constructor.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Shop implements KvmSerializable
{
    
    public java.lang.String address;
    
    public java.lang.String appsShopUrl;
    
    /**
     * Parsed from the "Distance" element with Float.parseFloat, so the text "1.5" becomes 1.5f;
     * the value stays 0 when the element is missing.
     */
    public float distance;
    
    /**
     * Read from its own "DistanceSpecified" element rather than derived from whether Distance was
     * present, so a record can carry a distance while this flag is false, or the reverse.
     */
    public boolean distanceSpecified;
    
    /**
     * Filled by Integer.parseInt from the "Index" element, so the text "3" gives 3; the value
     * stays 0 when the element is absent.
     */
    public int index;
    
    public boolean indexSpecified;
    
    public boolean isSupportAlipay;
    
    public boolean isSupportAlipaySpecified;
    
    /**
     * Latitude and longitude are single-precision floats, parsed the same way as distance and
     * written back with Float.class as their declared type.
     */
    public float latitude;
    
    public boolean latitudeSpecified;
    
    public float longitude;
    
    public boolean longitudeSpecified;
    
    public java.lang.String name;
    
    public java.lang.String promoMessage;
    
    public java.lang.String shopID;
    
    public java.lang.String smallIcon;
    
    public java.lang.String tel;
    
    /**
     * Leaves every field at its Java default: null strings, 0 numbers and false flags. Callers
     * then assign the public fields directly before the object is serialized.
     */
    public Shop()
    {
    }
    
    /**
     * Reads each element in its own independent block, so a missing or unusable element affects
     * only its own field. Parse errors are not caught here: non-numeric text in Distance, Index,
     * Latitude or Longitude throws NumberFormatException out of the constructor.
     */
    public Shop(SoapObject soapObject)
    {
        // A null source gives the same all-default object as the no-argument constructor.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Address"))
        {
            // The lookup key is the element name on the wire, which matches the name that
            // getPropertyInfo writes at index 0.
            java.lang.Object obj = soapObject.getProperty("Address");
            if (obj != null)
            {
                // This is an exact class match, not instanceof. A plain SoapPrimitive holds the
                // element text, and toString returns that text. A value that is neither a
                // SoapPrimitive nor a String, such as a nested SoapObject, leaves address
                // unchanged.
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.address =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.address =(java.lang.String)obj;
                }
            }
        }
        // String elements such as this one follow the same pattern as Address: the primitive text
        // is used if present, and otherwise a raw String.
        if (soapObject.hasProperty("AppsShopUrl"))
        {
            java.lang.Object obj = soapObject.getProperty("AppsShopUrl");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.appsShopUrl =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.appsShopUrl =(java.lang.String)obj;
                }
            }
        }
        if (soapObject.hasProperty("Distance"))
        {
            java.lang.Object obj = soapObject.getProperty("Distance");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	// Float.parseFloat accepts text such as "2.75" or "-0.5". Empty or
                    	// non-numeric text throws NumberFormatException.
                    	this.distance =Float.parseFloat(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.distance =(int)(((java.lang.Integer) obj).intValue());
                }
            }
        }
        // Each "Specified" flag is read from its own element and is independent of its paired
        // value.
        if (soapObject.hasProperty("DistanceSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("DistanceSpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	// Boolean.parseBoolean returns true only for "true" in any letter case. So
                    	// "True" gives true, while "1", "yes" or empty text gives false.
                    	this.distanceSpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.distanceSpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        if (soapObject.hasProperty("Index"))
        {
            java.lang.Object obj = soapObject.getProperty("Index");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	// Integer.parseInt needs a whole number. "7" gives 7, but "7.0" or "7.5"
                    	// throws NumberFormatException.
                    	this.index =Integer.parseInt(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.index =(int)(((java.lang.Integer) obj).intValue());
                }
            }
        }
        if (soapObject.hasProperty("IndexSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("IndexSpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.indexSpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.indexSpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        if (soapObject.hasProperty("IsSupportAlipay"))
        {
            java.lang.Object obj = soapObject.getProperty("IsSupportAlipay");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.isSupportAlipay =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.isSupportAlipay =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        if (soapObject.hasProperty("IsSupportAlipaySpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("IsSupportAlipaySpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.isSupportAlipaySpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.isSupportAlipaySpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        if (soapObject.hasProperty("Latitude"))
        {
            java.lang.Object obj = soapObject.getProperty("Latitude");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	// A typical element text such as "31.2304" becomes the nearest float
                    	// value. The float keeps about seven significant digits.
                    	this.latitude =Float.parseFloat(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.latitude =(int)(((java.lang.Integer) obj).intValue());
                }
            }
        }
        if (soapObject.hasProperty("LatitudeSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("LatitudeSpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.latitudeSpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.latitudeSpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        // Longitude is parsed exactly like Latitude. Its presence flag is read separately from
        // "LongitudeSpecified".
        if (soapObject.hasProperty("Longitude"))
        {
            java.lang.Object obj = soapObject.getProperty("Longitude");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.longitude =Float.parseFloat(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.longitude =(int)(((java.lang.Integer) obj).intValue());
                }
            }
        }
        if (soapObject.hasProperty("LongitudeSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("LongitudeSpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.longitudeSpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.longitudeSpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        if (soapObject.hasProperty("Name"))
        {
            java.lang.Object obj = soapObject.getProperty("Name");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.name =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.name =(java.lang.String)obj;
                }
            }
        }
        if (soapObject.hasProperty("PromoMessage"))
        {
            java.lang.Object obj = soapObject.getProperty("PromoMessage");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.promoMessage =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.promoMessage =(java.lang.String)obj;
                }
            }
        }
        if (soapObject.hasProperty("ShopID"))
        {
            java.lang.Object obj = soapObject.getProperty("ShopID");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.shopID =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.shopID =(java.lang.String)obj;
                }
            }
        }
        if (soapObject.hasProperty("SmallIcon"))
        {
            java.lang.Object obj = soapObject.getProperty("SmallIcon");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.smallIcon =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.smallIcon =(java.lang.String)obj;
                }
            }
        }
        // Tel is the last element in the shared index order, at index 16.
        if (soapObject.hasProperty("Tel"))
        {
            java.lang.Object obj = soapObject.getProperty("Tel");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.tel =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.tel =(java.lang.String)obj;
                }
            }
        }
    }
    
    /**
     * Returns the field for one serialization index and boxes primitives. For example, index 2
     * returns distance as a Float and index 4 returns index as an Integer. The order must match
     * getPropertyInfo, so index 8 is Latitude in both methods.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        switch(propertyIndex){
            case 0:
                return address;
            case 1:
                return appsShopUrl;
            case 2:
                return distance;
            case 3:
                return distanceSpecified;
            case 4:
                return index;
            case 5:
                return indexSpecified;
            case 6:
                return isSupportAlipay;
            case 7:
                return isSupportAlipaySpecified;
            case 8:
                return latitude;
            case 9:
                return latitudeSpecified;
            case 10:
                return longitude;
            case 11:
                return longitudeSpecified;
            case 12:
                return name;
            case 13:
                return promoMessage;
            case 14:
                return shopID;
            case 15:
                return smallIcon;
            case 16:
                return tel;
        }
        // Any index outside 0 to 16 returns null.
        return null;
    }
    
    @Override
    public int getPropertyCount()
    {
        // Must equal the number of cases in getProperty and getPropertyInfo. The serializer asks
        // for indexes 0 up to this count minus one.
        return 17;
    }
    
    /**
     * Sets the element name and declared type for one index, in the same order as getProperty. The
     * properties table is not read, and an index outside 0 to 16 leaves info untouched.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        switch(index){
            case 0:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="Address";
                break;
            case 1:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="AppsShopUrl";
                break;
            case 2:
                info.type =Float.class;
                info.name ="Distance";
                break;
            case 3:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="DistanceSpecified";
                break;
            case 4:
                info.type =PropertyInfo.INTEGER_CLASS;
                info.name ="Index";
                break;
            case 5:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="IndexSpecified";
                break;
            case 6:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="IsSupportAlipay";
                break;
            case 7:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="IsSupportAlipaySpecified";
                break;
            case 8:
                info.type =Float.class;
                info.name ="Latitude";
                break;
            case 9:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="LatitudeSpecified";
                break;
            case 10:
                info.type =Float.class;
                info.name ="Longitude";
                break;
            case 11:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="LongitudeSpecified";
                break;
            case 12:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="Name";
                break;
            case 13:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="PromoMessage";
                break;
            case 14:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="ShopID";
                break;
            case 15:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="SmallIcon";
                break;
            case 16:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="Tel";
                break;
        }
    }
    
    /**
     * Leaves the object unchanged. Fields get values only from the SoapObject constructor or by
     * direct assignment.
     */
    @Override
    public void setProperty(int propertyIndex, Object value)
    {
    }
    
    /**
     * Returns null, so the object carries no text content of its own beyond its child properties.
     */
    @Override
    public String getInnerText() {
       return null;
    }
    
    /**
     * Ignores the given text, so this object never stores inner text.
     */
    @Override
    public void setInnerText(String s) {
    	
    }
}
