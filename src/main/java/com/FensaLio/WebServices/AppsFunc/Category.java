/*
 * Holds one category record decoded from a ksoap2 SoapObject and hands the same six values back to
 * ksoap2 through the KvmSerializable index protocol. The SoapObject constructor copies each known
 * property by name. It accepts either a SoapPrimitive, whose text is parsed, or a value that
 * already has the matching Java type. getProperty, getPropertyInfo and getPropertyCount then
 * describe the fields by position 0 to 5, so all three must agree on order and count.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Category implements KvmSerializable {

    /**
     * Stays 0 when the response has no Count, or when its value is neither a plain SoapPrimitive
     * nor a Number.
     */
    public int count;
    public boolean countSpecified;
    public String iD;
    public String name;
    public String smallIcon;
    public String sortID;

    public Category()
    {
    }

    public Category(SoapObject soapObject)
    {
        // With a null source every field keeps its Java default: 0, false and null.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Count"))
        {
            Object obj = soapObject.getProperty("Count");
			// Exact class match, so a SoapPrimitive subclass skips this branch and falls to the
			// Number test. Text such as "12" becomes 12, while non-numeric text makes
			// Integer.parseInt throw NumberFormatException out of the constructor.
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				count=Integer.parseInt(((SoapPrimitive) obj).toString());
			}
			else if (obj != null && obj instanceof Number){
				count = ((Number) obj).intValue();
			}
        }
        if (soapObject.hasProperty("CountSpecified"))
        {
            Object obj = soapObject.getProperty("CountSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				// Boolean.parseBoolean gives true only for "true" in any letter case, so "1" or
				// "yes" give false rather than an error.
				countSpecified=Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			}
			else if (obj != null && obj instanceof Boolean){
				countSpecified = (Boolean) obj;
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
        if (soapObject.hasProperty("SortID"))
        {
            Object obj = soapObject.getProperty("SortID");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				sortID= ((SoapPrimitive) obj).toString();
			}
			else if (obj!= null && obj instanceof String){
				sortID= (String) obj;
			}
        }
    }
    @Override
    public String getInnerText()
    {
        return null;
    }

    /**
     * Order must match getPropertyInfo: 0 Count, 1 CountSpecified, 2 ID, 3 Name, 4 SmallIcon, 5
     * SortID. Primitives come back autoboxed, and any other index returns null.
     */
    @Override
	public Object getProperty(int propertyIndex) {
    	if(propertyIndex==0)
    	{
    		return this.count;
    	}
    	if(propertyIndex==1)
    	{
    		return this.countSpecified;
    	}
    	if(propertyIndex==2)
    	{
    		return this.iD;
    	}
    	if(propertyIndex==3)
    	{
    		return this.name;
    	}
    	if(propertyIndex==4)
    	{
    		return this.smallIcon;
    	}
    	if(propertyIndex==5)
    	{
    		return this.sortID;
    	}
    	return null;
    }

    /**
     * Must equal the number of indices handled by getProperty and getPropertyInfo.
     */
    @Override
	public int getPropertyCount() {
        return 6;
    }
    /**
     * Fills the caller's PropertyInfo in place and leaves it untouched for an index outside 0 to
     * 5; the hashtable argument is not read.
     */
    @Override
	public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {

    	if(propertyIndex==0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Count";

        }
        if(propertyIndex==1)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CountSpecified";

        }
        if(propertyIndex==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ID";

        }
        if(propertyIndex==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";

        }
        if(propertyIndex==4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SmallIcon";

        }
        if(propertyIndex==5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SortID";

        }
    }
    @Override
	public void setInnerText(String s)
    {
    }

    /**
     * Ignores both arguments, so values arrive only through the SoapObject constructor or direct
     * field writes.
     */
    @Override
    public void setProperty(int propertyIndex, Object value) {
    }
}
