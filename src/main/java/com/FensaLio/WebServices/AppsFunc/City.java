/*
 * Decodes one city record from a ksoap2 SoapObject, including a nested district list, and reports
 * six values back to ksoap2 by position through KvmSerializable. Scalar properties are matched by
 * name and taken either from SoapPrimitive text or from an already typed value. The Districts
 * property is handed whole to VectorDistrict. Position 0 is the district list, and getProperty,
 * getPropertyInfo and getPropertyCount must keep that order and the count of six in step.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class City implements KvmSerializable {

    public VectorDistrict districts;
    public int id;
    public boolean idSpecified;
    public String name;
    public int provinceID;
    public boolean provinceIDSpecified;

    public City()
    {
    }

    public City(SoapObject soapObject)
    {
        // A null source leaves districts and name null, both ints 0 and both flags false.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Districts"))
        {
            // The cast requires Districts to be a SoapObject, and a SoapPrimitive value throws
            // ClassCastException here. A null value passes the cast and reaches VectorDistrict as
            // null.
            SoapObject j_districts=(SoapObject) soapObject.getProperty("Districts");
            districts = new VectorDistrict(j_districts);
        }
        if (soapObject.hasProperty("Id"))
        {
            Object obj = soapObject.getProperty("Id");
			// Id text such as "42" becomes 42. A SoapPrimitive subclass misses this exact-class
			// test and is kept only if it is also a Number.
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				id=Integer.parseInt(((SoapPrimitive) obj).toString());
			}
			else if (obj != null && obj instanceof Number){
				id = ((Number) obj).intValue();
			}
        }
        if (soapObject.hasProperty("IdSpecified"))
        {
            Object obj = soapObject.getProperty("IdSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				// Only "true", ignoring case, sets the flag; any other text sets it to false.
				idSpecified=Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			}
			else if (obj != null && obj instanceof Boolean){
				idSpecified = (Boolean) obj;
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
        if (soapObject.hasProperty("ProvinceID"))
        {
            Object obj = soapObject.getProperty("ProvinceID");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				// Same rule as Id: non-numeric text throws NumberFormatException, and an absent
				// property leaves 0.
				provinceID=Integer.parseInt(((SoapPrimitive) obj).toString());
			}
			else if (obj != null && obj instanceof Number){
				provinceID = ((Number) obj).intValue();
			}
        }
        if (soapObject.hasProperty("ProvinceIDSpecified"))
        {
            Object obj = soapObject.getProperty("ProvinceIDSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				provinceIDSpecified=Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			}
			else if (obj != null && obj instanceof Boolean){
				provinceIDSpecified = (Boolean) obj;
			}
        }
    }
    @Override
    public String getInnerText()
    {
        return null;
    }

    /**
     * Index 0 returns the held VectorDistrict instance itself, ints and booleans come back boxed,
     * and an index outside 0 to 5 gives null.
     */
    @Override
	public Object getProperty(int propertyIndex) {
    	if(propertyIndex==0)
    	{
    		return this.districts;
    	}
    	if(propertyIndex==1)
    	{
    		return this.id;
    	}
    	if(propertyIndex==2)
    	{
    		return this.idSpecified;
    	}
    	if(propertyIndex==3)
    	{
    		return this.name;
    	}
    	if(propertyIndex==4)
    	{
    		return this.provinceID;
    	}
    	if(propertyIndex==5)
    	{
    		return this.provinceIDSpecified;
    	}
    	return null;
    }

    @Override
	public int getPropertyCount() {
        return 6;
    }
    /**
     * Sets only type and name on the caller's PropertyInfo; other indices leave it as passed.
     */
    @Override
	public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {

    	if(propertyIndex==0)
        {
            // Marks Districts as a vector type, matching the VectorDistrict returned at index 0.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Districts";

        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Id";

        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IdSpecified";

        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";

        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ProvinceID";

        }
        if(propertyIndex==5)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ProvinceIDSpecified";

        }
    }
    @Override
	public void setInnerText(String s)
    {
    }

    /**
     * Does nothing with its arguments, so a City is filled only by its SoapObject constructor or
     * direct field writes.
     */
    @Override
    public void setProperty(int propertyIndex, Object value) {
    }
}
