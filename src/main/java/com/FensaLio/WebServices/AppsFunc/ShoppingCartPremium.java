/*
 * Carries sixteen price, gift, icon and style values between a SOAP response and ksoap2's
 * KvmSerializable model. The SoapObject constructor copies each named property it finds into a
 * public field. getPropertyCount, getProperty and getPropertyInfo hand those same fields back to
 * the serializer by position, and indexes 0 to 15 must line up across all three methods. Numbers
 * and booleans are stored as primitives, so a property missing from the response leaves 0.0 or
 * false, and missing text leaves null.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ShoppingCartPremium implements KvmSerializable 
{
	// dac tinh
	public double amnt;
	/**
	 * Each ...Specified flag is read on its own, apart from its paired value, so a nonzero amnt
	 * can sit beside a false amntSpecified. getProperty sends both out.
	 */
	public boolean amntSpecified;
	public String colorID;
	public double giftPoint;
	public boolean giftPointSpecified;
	public double giftPrice;
	public boolean giftPriceSpecified;
	public String largerIcon;
	public String mediumIcon;
	public double originalPrice;
	public boolean originalPriceSpecified;
	public String small2Icon;
	public String smallIcon;
	public String styleID;
	public String styleTitle;
	public String title;
	
	public ShoppingCartPremium() 
	{
	}

	/**
	 * Always returns null, and setInnerText below discards its argument, so this object keeps no
	 * text content.
	 */
	public String getInnerText() 
	{
		return null;
	}

	public void setInnerText(String s) 
	{
	}

	/**
	 * Looks up each expected property name in turn and skips any that are absent, so the matching
	 * fields keep Java defaults. A null obj gives the same state as the no-argument constructor.
	 */
	public ShoppingCartPremium(SoapObject obj) 
	{
		if (obj == null) 
		{
			return;
		}
		if (obj.hasProperty("Amnt")) 
		{
			Object j=obj.getProperty("Amnt");
			// Uses an exact class match, so only a plain SoapPrimitive goes through text parsing.
			// Its toString gives the element text, so "12.5" becomes 12.5. Text that is not a
			// number makes Double.parseDouble throw NumberFormatException out of the constructor.
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        amnt = Double.parseDouble(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Number) 
			{
				// A value that arrives already boxed as a number is read with doubleValue. Any
				// other type, including a SoapPrimitive subclass, leaves amnt at 0.0.
				amnt =((Number) j).doubleValue();
			}
		}
		if (obj.hasProperty("AmntSpecified")) 
		{
			Object j=obj.getProperty("AmntSpecified");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        // Boolean.parseBoolean gives true only for "true" in any letter case. "1" or "yes"
		        // become false without an error.
		        amntSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Boolean)
			{
				amntSpecified = (Boolean) j;
			}
		}
		if (obj.hasProperty("ColorID")) 
		{
			Object j=obj.getProperty("ColorID");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        // String fields keep the primitive's text exactly as received, with no trimming.
		        colorID = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				colorID = (String) j;
			}
		}
		if (obj.hasProperty("GiftPoint")) 
		{
			Object j=obj.getProperty("GiftPoint");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        giftPoint = Double.parseDouble(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Number) {
				giftPoint =((Number) j).doubleValue();
			}
		}
		if (obj.hasProperty("GiftPointSpecified")) 
		{
			Object j=obj.getProperty("GiftPointSpecified");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        giftPointSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Boolean)
			{
				giftPointSpecified = (Boolean) j;
			}
		}
		if (obj.hasProperty("GiftPrice")) 
		{
			Object j=obj.getProperty("GiftPrice");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        giftPrice = Double.parseDouble(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Number)
			{
				giftPrice =((Number) j).doubleValue();
			}
		}
		if (obj.hasProperty("GiftPriceSpecified")) 
		{
			Object j=obj.getProperty("GiftPriceSpecified");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        giftPriceSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Boolean)
			{
				giftPriceSpecified = (Boolean) j;
			}
		}
		if (obj.hasProperty("LargerIcon")) 
		{
			Object j=obj.getProperty("LargerIcon");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        largerIcon = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				largerIcon = (String) j;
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
		if (obj.hasProperty("OriginalPrice")) 
		{
			Object j=obj.getProperty("OriginalPrice");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        originalPrice = Double.parseDouble(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Number)
			{
				originalPrice =((Number) j).doubleValue();
			}
		}
		if (obj.hasProperty("OriginalPriceSpecified")) 
		{
			Object j=obj.getProperty("OriginalPriceSpecified");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        originalPriceSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Boolean)
			{
				originalPriceSpecified = (Boolean) j;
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
		if (obj.hasProperty("StyleTitle")) 
		{
			Object j=obj.getProperty("StyleTitle");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        styleTitle = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				styleTitle = (String) j;
			}
		}
		if (obj.hasProperty("Title")) 
		{
			Object j=obj.getProperty("Title");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        title = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				title = (String) j;
			}
		}
	}
	/**
	 * Returns each field at the same index under which getPropertyInfo names it, so reordering one
	 * switch without the other pairs values with the wrong element names. Primitive fields come
	 * back boxed, for example Double for amnt. Indexes outside 0 to 15 return null.
	 */
	@Override
	public Object getProperty(int index) 
	{
		switch (index) 
		{
		case 0:
			return amnt;
		case 1:
			return amntSpecified;
		case 2:
			return colorID;
		case 3:
			return giftPoint;
		case 4:
			return giftPointSpecified;
		case 5:
			return giftPrice;
		case 6:
			return giftPriceSpecified;
		case 7:
			return largerIcon;
		case 8:
			return mediumIcon;
		case 9:
			return originalPrice;
		case 10:
			return originalPriceSpecified;
		case 11:
			return small2Icon;
		case 12:
			return smallIcon;
		case 13:
			return styleID;
		case 14:
			return styleTitle;
		case 15:
			return title;
		}
		return null;
	}
	/**
	 * Must equal the number of cases in getProperty and getPropertyInfo, because ksoap2 walks
	 * indexes from 0 up to this count.
	 */
	@Override
	public int getPropertyCount() 
	{
		return 16;
	}
	/**
	 * Fills the caller's PropertyInfo with the name and type for one index. The names are the same
	 * strings the constructor reads, so parsed values go back out under matching element names.
	 * paramHashTable is not read, and an out-of-range index leaves info unchanged.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable paramHashTable,
			PropertyInfo info) 
	{
		switch (index) 
		{
		case 0:
			// Doubles are typed with Double.class, while booleans and strings use PropertyInfo's
			// BOOLEAN_CLASS and STRING_CLASS constants.
			info.type = Double.class;
			info.name = "Amnt";
			break;
		case 1:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "AmntSpecified";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ColorID";
			break;
		case 3:
			info.type = Double.class;
			info.name = "GiftPoint";
			break;
		case 4:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "GiftPointSpecified";
			break;
		case 5:
			info.type = Double.class;
			info.name = "GiftPrice";
			break;
		case 6:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "GiftPriceSpecified";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LargerIcon";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "MediumIcon";
			break;
		case 9:
			info.type = Double.class;
			info.name = "OriginalPrice";
			break;
		case 10:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "OriginalPriceSpecified";
			break;
		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Small2Icon";
			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SmallIcon";
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "StyleID";
			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "StyleTitle";
			break;
		case 15:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Title";
			break;
		}
	}
	/**
	 * Ignores its arguments, so fields are filled only by the SoapObject constructor or by
	 * assigning the public fields directly.
	 */
	@Override
	public void setProperty(int index, Object value) 
	{
	}
}
