/*
 * Carries five values, two text fields, a double priority and two ...Specified flags, between a
 * SOAP response and ksoap2. The SoapObject constructor reads each property by name. getProperty,
 * getPropertyInfo and getPropertyCount publish the same fields by index 0 to 4.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SiteMapURL implements KvmSerializable 
{
	// dac tinh
	public String lastMod;
	/**
	 * lastModSpecified and prioritySpecified are parsed on their own, whether or not lastMod or
	 * priority was present.
	 */
	public boolean lastModSpecified;
	public String loc;
	public double priority;
	public boolean prioritySpecified;
	
	public SiteMapURL() 
	{
	}

	public String getInnerText() 
	{
		return null;
	}

	public void setInnerText(String s) 
	{
	}

	/**
	 * A null obj, or any absent property, leaves the defaults: null strings, 0.0 priority and
	 * false flags. Priority text that is not a number makes Double.parseDouble throw
	 * NumberFormatException.
	 */
	public SiteMapURL(SoapObject obj) 
	{
		if (obj == null) 
		{
			return;
		}
		if (obj.hasProperty("LastMod")) 
		{
			Object j=obj.getProperty("LastMod");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        // lastMod is kept as raw text, and no date parsing happens here.
		        lastMod = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				lastMod = (String) j;
			}
		}
		if (obj.hasProperty("LastModSpecified")) 
		{
			Object j=obj.getProperty("LastModSpecified");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        lastModSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Boolean)
			{
				lastModSpecified = (Boolean) j;
			}
		}
		if (obj.hasProperty("Loc")) 
		{
			Object j=obj.getProperty("Loc");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        loc = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				loc = (String) j;
			}
		}
		if (obj.hasProperty("Priority")) 
		{
			Object j=obj.getProperty("Priority");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        priority = Double.parseDouble(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Number) 
			{
				priority =((Number) j).doubleValue();
			}
		}
		if (obj.hasProperty("PrioritySpecified")) 
		{
			Object j=obj.getProperty("PrioritySpecified");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        prioritySpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Boolean)
			{
				prioritySpecified = (Boolean) j;
			}
		}
	}
	/**
	 * The index order must match getPropertyInfo. Index 3 returns priority boxed as a Double, and
	 * any index outside 0 to 4 returns null.
	 */
	@Override
	public Object getProperty(int index) 
	{
		switch (index) 
		{
		case 0:
			return lastMod;
		case 1:
			return lastModSpecified;
		case 2:
			return loc;
		case 3:
			return priority;
		case 4:
			return prioritySpecified;
		}
		return null;
	}
	@Override
	public int getPropertyCount() 
	{
		return 5;
	}
	@Override
	public void getPropertyInfo(int index, Hashtable paramHashTable,
			PropertyInfo info) 
	{
		switch (index) 
		{
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastMod";
			break;
		case 1:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "LastModSpecified";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Loc";
			break;
		case 3:
			info.type = Double.class;
			info.name = "Priority";
			break;
		case 4:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrioritySpecified";
			break;
		}
	}
	/**
	 * Does nothing, so values set through setProperty never reach the fields.
	 */
	@Override
	public void setProperty(int index, Object value) 
	{
	}
}
