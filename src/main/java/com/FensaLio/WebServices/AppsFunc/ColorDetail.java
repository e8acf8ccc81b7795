/*
 * Holds one color detail record: an ID, a name, icons in four sizes, and gender and type ids that
 * each have a specified flag. It is built either from a ksoap2 SoapObject, matching properties by
 * name and parsing SoapPrimitive text or accepting typed values, or from an android Parcel read in
 * a fixed order. Ten positions, 0 to 9, describe the fields to ksoap2 through getProperty and
 * getPropertyInfo, and getPropertyCount reports that count. Writes through setProperty and
 * setInnerText are ignored.
 */
package com.FensaLio.WebServices.AppsFunc;

import android.os.Parcel;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ColorDetail implements KvmSerializable {

    public String extralargeIcon;
    public int genderID;
    public boolean genderIDSpecified;
    public String iD;
    public String largeIcon;
    public String mediumIcon;
    public String name;
    public String smallIcon;
    public int typeID;
    public boolean typeIDSpecified;

    public ColorDetail()
    {
    }

    public ColorDetail(SoapObject soapObject)
    {
        // A null input returns with both ints at 0, both flags false and every string null.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("ExtralargeIcon"))
        {
            Object obj = soapObject.getProperty("ExtralargeIcon");
			// Exact class check: only a plain SoapPrimitive is converted with toString. Otherwise
			// only a String is taken, and anything else leaves the field null.
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				extralargeIcon= ((SoapPrimitive) obj).toString();
			}
			else if (obj!= null && obj instanceof String){
				extralargeIcon= (String) obj;
			}
        }
        if (soapObject.hasProperty("GenderID"))
        {
            Object obj = soapObject.getProperty("GenderID");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				// Text such as "2" gives genderID 2. A decimal like "2.0" or empty text throws
				// NumberFormatException from the constructor.
				genderID=Integer.parseInt(((SoapPrimitive) obj).toString());
			}
			else if (obj != null && obj instanceof Number){
				genderID = ((Number) obj).intValue();
			}
        }
        if (soapObject.hasProperty("GenderIDSpecified"))
        {
            Object obj = soapObject.getProperty("GenderIDSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				// The flag is read separately from GenderID, so genderIDSpecified can be false
				// while genderID holds a parsed value.
				genderIDSpecified=Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			}
			else if (obj != null && obj instanceof Boolean){
				genderIDSpecified = (Boolean) obj;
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
        if (soapObject.hasProperty("LargeIcon"))
        {
            Object obj = soapObject.getProperty("LargeIcon");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				largeIcon= ((SoapPrimitive) obj).toString();
			}
			else if (obj!= null && obj instanceof String){
				largeIcon= (String) obj;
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
        if (soapObject.hasProperty("Name"))
        {
            Object obj = soapObject.getProperty("Name");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				name= ((SoapPrimitive) obj).toString();
			}
			else if (obj!= null && obj instanceof String){
				name= (String) obj;
			}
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
        if (soapObject.hasProperty("TypeID"))
        {
            Object obj = soapObject.getProperty("TypeID");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				// Same conversion as GenderID. A boxed Number such as a Long is narrowed with
				// intValue, so a value beyond int range wraps around.
				typeID=Integer.parseInt(((SoapPrimitive) obj).toString());
			}
			else if (obj != null && obj instanceof Number){
				typeID = ((Number) obj).intValue();
			}
        }
        if (soapObject.hasProperty("TypeIDSpecified"))
        {
            Object obj = soapObject.getProperty("TypeIDSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				typeIDSpecified=Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			}
			else if (obj != null && obj instanceof Boolean){
				typeIDSpecified = (Boolean) obj;
			}
        }
    }

    /**
     * Reads six strings, two ints and two bytes in exactly this sequence, and the Parcel must hold
     * them in the same order and types. Unlike the SoapObject path, every field is assigned here.
     */
    protected ColorDetail(Parcel parcel)
    {
        extralargeIcon = parcel.readString();
        genderID = parcel.readInt();
        // Any nonzero byte reads as true.
        genderIDSpecified = parcel.readByte() != 0;
        iD = parcel.readString();
        largeIcon = parcel.readString();
        mediumIcon = parcel.readString();
        name = parcel.readString();
        smallIcon = parcel.readString();
        typeID = parcel.readInt();
        typeIDSpecified = parcel.readByte() != 0;
    }

    @Override
    public String getInnerText()
    {
        return null;
    }

    /**
     * Positions follow the field order, from 0 extralargeIcon through 9 typeIDSpecified. Ints and
     * booleans are autoboxed, and indices outside 0 to 9 return null.
     */
    @Override
	public Object getProperty(int propertyIndex) {
    	if(propertyIndex==0)
    	{
    		return this.extralargeIcon;
    	}
    	if(propertyIndex==1)
    	{
    		return this.genderID;
    	}
    	if(propertyIndex==2)
    	{
    		return this.genderIDSpecified;
    	}
    	if(propertyIndex==3)
    	{
    		return this.iD;
    	}
    	if(propertyIndex==4)
    	{
    		return this.largeIcon;
    	}
    	if(propertyIndex==5)
    	{
    		return this.mediumIcon;
    	}
    	if(propertyIndex==6)
    	{
    		return this.name;
    	}
    	if(propertyIndex==7)
    	{
    		return this.smallIcon;
    	}
    	if(propertyIndex==8)
    	{
    		return this.typeID;
    	}
    	if(propertyIndex==9)
    	{
    		return this.typeIDSpecified;
    	}
    	return null;
    }

    /**
     * Must stay equal to the ten indices handled below; a mismatch makes ksoap2 see null values or
     * miss fields.
     */
    @Override
	public int getPropertyCount() {
        return 10;
    }
    /**
     * Sets only type and name on the caller's PropertyInfo. Indices outside 0 to 9 leave it as
     * passed, and the hashtable is unused.
     */
    @Override
	public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {

    	if(propertyIndex==0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ExtralargeIcon";

        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "GenderID";

        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "GenderIDSpecified";

        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ID";

        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LargeIcon";

        }
        if(propertyIndex==5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "MediumIcon";

        }
        if(propertyIndex==6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";

        }
        if(propertyIndex==7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SmallIcon";

        }
        if(propertyIndex==8)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "TypeID";

        }
        if(propertyIndex==9)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "TypeIDSpecified";

        }
    }
    @Override
	public void setInnerText(String s)
    {
    }

    /**
     * Empty, so values never arrive through this method; only the two constructors and direct
     * field writes populate a ColorDetail.
     */
    @Override
    public void setProperty(int propertyIndex, Object value) {
    }
}
