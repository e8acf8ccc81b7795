/*
 * Represents one color entry from a ksoap2 response, carrying names, icons, a price with its
 * specified flag, and two nested lists of color details and sizes. The SoapObject constructor
 * reads each property by name, parsing SoapPrimitive text or accepting an already typed value. It
 * wraps the two list properties in VectorColorDetail and VectorSize. A Parcel-based constructor
 * restores only the scalar fields in a fixed read order. The KvmSerializable methods expose twelve
 * positions, 0 to 11, whose order must match across getProperty, getPropertyInfo and
 * getPropertyCount.
 */
package com.FensaLio.WebServices.AppsFunc;

import android.os.Parcel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Color implements KvmSerializable {

    /**
     * Null unless a SoapObject carried ColorDetails; the Parcel constructor never assigns it.
     */
    public VectorColorDetail colorDetails;
    public String englishName;
    public String fullName;
    public String iD;
    public String localName;
    public String mediumIcon;
    /**
     * Stays 0.0 when NewPrice is absent. newPriceSpecified is parsed on its own and is not derived
     * from whether a price arrived.
     */
    public double newPrice;
    public boolean newPriceSpecified;
    /**
     * Like colorDetails, filled only from the Sizes property of a SoapObject.
     */
    public VectorSize sizes;
    public String smallIcon;
    public String styleID;
    public String thumbImageUrl;

    public Color()
    {
    }

    public Color(SoapObject soapObject)
    {
        // A null source leaves all strings and both lists null, newPrice at 0.0 and
        // newPriceSpecified false.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("ColorDetails"))
        {
            // Requires ColorDetails to be a SoapObject; a primitive value throws
            // ClassCastException at this cast.
            SoapObject j_colorDetails=(SoapObject) soapObject.getProperty("ColorDetails");
            colorDetails = new VectorColorDetail(j_colorDetails);
        }
        if (soapObject.hasProperty("EnglishName"))
        {
            Object obj = soapObject.getProperty("EnglishName");
			// Exact class check: only a plain SoapPrimitive is turned into text. Otherwise only a
			// String is taken, and any other type leaves the field null.
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				englishName= ((SoapPrimitive) obj).toString();
			}
			else if (obj!= null && obj instanceof String){
				englishName= (String) obj;
			}
        }
        if (soapObject.hasProperty("FullName"))
        {
            Object obj = soapObject.getProperty("FullName");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				fullName= ((SoapPrimitive) obj).toString();
			}
			else if (obj!= null && obj instanceof String){
				fullName= (String) obj;
			}
        }
        if (soapObject.hasProperty("ID"))
        {
            Object obj = soapObject.getProperty("ID");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				iD= ((SoapPrimitive) obj).toString();
			}
			else if (obj!= null && obj instanceof String){
				iD= (String) obj;
			}
        }
        if (soapObject.hasProperty("LocalName"))
        {
            Object obj = soapObject.getProperty("LocalName");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				localName= ((SoapPrimitive) obj).toString();
			}
			else if (obj!= null && obj instanceof String){
				localName= (String) obj;
			}
        }
        if (soapObject.hasProperty("MediumIcon"))
        {
            Object obj = soapObject.getProperty("MediumIcon");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				mediumIcon= ((SoapPrimitive) obj).toString();
			}
			else if (obj!= null && obj instanceof String){
				mediumIcon= (String) obj;
			}
        }
        if (soapObject.hasProperty("NewPrice"))
        {
            Object obj = soapObject.getProperty("NewPrice");
			// Double.parseDouble accepts text such as "19.99", or "1E2" giving 100.0. Malformed
			// text throws NumberFormatException and aborts construction.
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				newPrice=Double.parseDouble(((SoapPrimitive) obj).toString());
			}
			else if (obj != null && obj instanceof Number){
				newPrice = ((Number) obj).doubleValue();
			}
        }
        if (soapObject.hasProperty("NewPriceSpecified"))
        {
            Object obj = soapObject.getProperty("NewPriceSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				// Only "true", ignoring case, sets the flag; "1" or any other text gives false.
				newPriceSpecified=Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			}
			else if (obj != null && obj instanceof Boolean){
				newPriceSpecified = (Boolean) obj;
			}
        }
        if (soapObject.hasProperty("Sizes"))
        {
            // Same cast requirement as ColorDetails, applied to the Sizes list.
            SoapObject j_sizes=(SoapObject) soapObject.getProperty("Sizes");
            sizes = new VectorSize(j_sizes);
        }
        if (soapObject.hasProperty("SmallIcon"))
        {
            Object obj = soapObject.getProperty("SmallIcon");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				smallIcon= ((SoapPrimitive) obj).toString();
			}
			else if (obj!= null && obj instanceof String){
				smallIcon= (String) obj;
			}
        }
        if (soapObject.hasProperty("StyleID"))
        {
            Object obj = soapObject.getProperty("StyleID");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				styleID= ((SoapPrimitive) obj).toString();
			}
			else if (obj!= null && obj instanceof String){
				styleID= (String) obj;
			}
        }
        if (soapObject.hasProperty("ThumbImageUrl"))
        {
            Object obj = soapObject.getProperty("ThumbImageUrl");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				thumbImageUrl= ((SoapPrimitive) obj).toString();
			}
			else if (obj!= null && obj instanceof String){
				thumbImageUrl= (String) obj;
			}
        }
    }

    /**
     * Reads ten values in exactly this order and type, so the Parcel must hold them in the same
     * sequence or each later read takes the wrong data. The two list fields are not read and stay
     * null.
     */
    protected Color(Parcel parcel)
    {
        englishName = parcel.readString();
        fullName = parcel.readString();
        iD = parcel.readString();
        localName = parcel.readString();
        mediumIcon = parcel.readString();
        newPrice = parcel.readDouble();
        // The boolean occupies one byte, and any nonzero value reads as true.
        newPriceSpecified = parcel.readByte() != 0;
        smallIcon = parcel.readString();
        styleID = parcel.readString();
        thumbImageUrl = parcel.readString();
    }

    @Override
    public String getInnerText()
    {
        return null;
    }

    /**
     * Positions: 0 colorDetails, 1 englishName, 2 fullName, 3 iD, 4 localName, 5 mediumIcon, 6
     * newPrice, 7 newPriceSpecified, 8 sizes, 9 smallIcon, 10 styleID, 11 thumbImageUrl. A
     * negative index or one of 12 and above returns null.
     */
    @Override
	public Object getProperty(int propertyIndex) {
    	if(propertyIndex==0)
    	{
    		return this.colorDetails;
    	}
    	if(propertyIndex==1)
    	{
    		return this.englishName;
    	}
    	if(propertyIndex==2)
    	{
    		return this.fullName;
    	}
    	if(propertyIndex==3)
    	{
    		return this.iD;
    	}
    	if(propertyIndex==4)
    	{
    		return this.localName;
    	}
    	if(propertyIndex==5)
    	{
    		return this.mediumIcon;
    	}
    	if(propertyIndex==6)
    	{
    		return this.newPrice;
    	}
    	if(propertyIndex==7)
    	{
    		return this.newPriceSpecified;
    	}
    	if(propertyIndex==8)
    	{
    		return this.sizes;
    	}
    	if(propertyIndex==9)
    	{
    		return this.smallIcon;
    	}
    	if(propertyIndex==10)
    	{
    		return this.styleID;
    	}
    	if(propertyIndex==11)
    	{
    		return this.thumbImageUrl;
    	}
    	return null;
    }

    /**
     * Must equal the highest handled index plus one, here 11 + 1 = 12; raising it without new
     * cases would expose null values under an unnamed PropertyInfo.
     */
    @Override
	public int getPropertyCount() {
        return 12;
    }
    /**
     * Fills type and name on the caller's PropertyInfo by position, matching getProperty; an index
     * outside 0 to 11 leaves the object unchanged, and the hashtable is not read.
     */
    @Override
	public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {

    	if(propertyIndex==0)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "ColorDetails";

        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EnglishName";

        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FullName";

        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ID";

        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LocalName";

        }
        if(propertyIndex==5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MediumIcon";

        }
        if(propertyIndex==6)
        {
            info.type = Double.class;
            info.name = "NewPrice";

        }
        if(propertyIndex==7)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "NewPriceSpecified";

        }
        if(propertyIndex==8)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Sizes";

        }
        if(propertyIndex==9)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SmallIcon";

        }
        if(propertyIndex==10)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "StyleID";

        }
        if(propertyIndex==11)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ThumbImageUrl";

        }
    }
    @Override
	public void setInnerText(String s)
    {
    }

    /**
     * Ignores its arguments, so values reach a Color only through the constructors or direct field
     * writes.
     */
    @Override
    public void setProperty(int propertyIndex, Object value) {
    }
}
