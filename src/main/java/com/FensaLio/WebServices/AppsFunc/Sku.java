/*
 * Carries ten string values, identifiers, a display name and five icon references, between a SOAP
 * response and ksoap2. Every field is a String, so the constructor does no number or boolean
 * parsing and cannot throw on malformed text. getProperty, getPropertyInfo and getPropertyCount
 * expose the fields by index 0 to 9 in one shared order.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Sku implements KvmSerializable 
{
	// dac tinh
	public String colorID;
	public String displayName;
	public String extralargeIcon;
	public String largeIcon;
	public String mediumIcon;
	public String sizeID;
	public String skuID;
	public String small2Icon;
	public String smallIcon;
	public String styleID;
	
	public Sku() 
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
	 * A null obj returns at once. Each property name is checked before it is read, so absent
	 * properties leave their fields null.
	 */
	public Sku(SoapObject obj) 
	{
		if (obj == null) 
		{
			return;
		}
		if (obj.hasProperty("ColorID")) 
		{
			Object j=obj.getProperty("ColorID");
			// The exact class check means a subclass of SoapPrimitive fails this test and also
			// fails instanceof String, so such a value leaves the field null. A plain
			// SoapPrimitive gives its text through toString.
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        colorID = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				colorID = (String) j;
			}
		}
		if (obj.hasProperty("DisplayName")) 
		{
			Object j=obj.getProperty("DisplayName");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        displayName = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				displayName = (String) j;
			}
		}
		if (obj.hasProperty("ExtralargeIcon")) 
		{
			Object j=obj.getProperty("ExtralargeIcon");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        extralargeIcon = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				extralargeIcon = (String) j;
			}
		}
		if (obj.hasProperty("LargeIcon")) 
		{
			Object j=obj.getProperty("LargeIcon");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        largeIcon = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				largeIcon = (String) j;
			}
		}
		if (obj.hasProperty("MediumIcon")) 
		{
			Object j=obj.getProperty("MediumIcon");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        mediumIcon = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				mediumIcon = (String) j;
			}
		}
		if (obj.hasProperty("SizeID")) 
		{
			Object j=obj.getProperty("SizeID");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        sizeID = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				sizeID = (String) j;
			}
		}
		if (obj.hasProperty("SkuID")) 
		{
			Object j=obj.getProperty("SkuID");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        skuID = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				skuID = (String) j;
			}
		}
		if (obj.hasProperty("Small2Icon")) 
		{
			Object j=obj.getProperty("Small2Icon");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        small2Icon = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				small2Icon = (String) j;
			}
		}
		if (obj.hasProperty("SmallIcon")) 
		{
			Object j=obj.getProperty("SmallIcon");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        smallIcon = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				smallIcon = (String) j;
			}
		}
		if (obj.hasProperty("StyleID")) 
		{
			Object j=obj.getProperty("StyleID");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        styleID = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				styleID = (String) j;
			}
		}
	}
	/**
	 * Index order must match getPropertyInfo, or values go out under the wrong element names.
	 * Indexes outside 0 to 9 return null.
	 */
	@Override
	public Object getProperty(int index) 
	{
		switch (index) 
		{
		case 0:
			return colorID;
		case 1:
			return displayName;
		case 2:
			return extralargeIcon;
		case 3:
			return largeIcon;
		case 4:
			return mediumIcon;
		case 5:
			return sizeID;
		case 6:
			return skuID;
		case 7:
			return small2Icon;
		case 8:
			return smallIcon;
		case 9:
			return styleID;
		}
		return null;
	}
	/**
	 * Equals the ten cases handled by getProperty and getPropertyInfo.
	 */
	@Override
	public int getPropertyCount() 
	{
		return 10;
	}
	/**
	 * Every index is typed STRING_CLASS, named with the same strings the constructor reads.
	 * paramHashTable is unused, and out-of-range indexes leave info unchanged.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable paramHashTable,
			PropertyInfo info) 
	{
		switch (index) 
		{
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ColorID";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DisplayName";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExtralargeIcon";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LargeIcon";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MediumIcon";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SizeID";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SkuID";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Small2Icon";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SmallIcon";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "StyleID";
			break;
		}
	}
	/**
	 * Does nothing, so the fields are set only by the SoapObject constructor or by direct
	 * assignment.
	 */
	@Override
	public void setProperty(int index, Object value) 
	{
	}
}
