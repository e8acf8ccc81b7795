/*
 * Carries eight values, four strings, an int sequence and three booleans, between a SOAP response
 * and ksoap2. The SoapObject constructor reads each property by name and converts its text to the
 * field's type. getProperty, getPropertyInfo and getPropertyCount expose the same fields by index
 * 0 to 7, in one shared order.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SiteMenu implements KvmSerializable 
{
	// dac tinh
	public String filter;
	public String pageURL;
	/**
	 * sequence is an int, so the constructor parses its text with Integer.parseInt rather than
	 * Double.parseDouble.
	 */
	public int sequence;
	public boolean sequenceSpecified;
	public boolean subMenu;
	public boolean subMenuSpecified;
	public String tabID;
	public String tabName;
	
	public SiteMenu() 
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
	 * A null obj returns at once. Any absent property keeps its default: null strings, 0 sequence
	 * and false booleans.
	 */
	public SiteMenu(SoapObject obj) 
	{
		if (obj == null) 
		{
			return;
		}
		if (obj.hasProperty("Filter")) 
		{
			Object j=obj.getProperty("Filter");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        filter = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				filter = (String) j;
			}
		}
		if (obj.hasProperty("PageURL")) 
		{
			Object j=obj.getProperty("PageURL");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        pageURL = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				pageURL = (String) j;
			}
		}
		if (obj.hasProperty("Sequence")) 
		{
			Object j=obj.getProperty("Sequence");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        // Integer.parseInt accepts only whole-number text, so "3.0" would throw
		        // NumberFormatException out of the constructor. A boxed number instead goes
		        // through intValue, which truncates 3.9 to 3.
		        sequence = Integer.parseInt(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Number)
			{
				sequence = ((Number) j).intValue();
			}
		}
		if (obj.hasProperty("SequenceSpecified")) 
		{
			Object j=obj.getProperty("SequenceSpecified");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        sequenceSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Boolean)
			{
				sequenceSpecified = (Boolean) j;
			}
		}
		if (obj.hasProperty("SubMenu")) 
		{
			Object j=obj.getProperty("SubMenu");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        // subMenu is parsed like the flags, so only "true", in any letter case, gives
		        // true. Any other text gives false.
		        subMenu = Boolean.parseBoolean(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Boolean)
			{
				subMenu = (Boolean) j;
			}
		}
		if (obj.hasProperty("SubMenuSpecified")) 
		{
			Object j=obj.getProperty("SubMenuSpecified");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        subMenuSpecified = Boolean.parseBoolean(((SoapPrimitive)j).toString());
			} 
			else if (j != null && j instanceof Boolean)
			{
				subMenuSpecified = (Boolean) j;
			}
		}
		if (obj.hasProperty("TabID")) 
		{
			Object j=obj.getProperty("TabID");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        tabID = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				tabID = (String) j;
			}
		}
		if (obj.hasProperty("TabName")) 
		{
			Object j=obj.getProperty("TabName");
			if (j != null && j.getClass().equals(SoapPrimitive.class)) 
			{
		        tabName = j.toString();
			} 
			else if (j != null && j instanceof String)
			{
				tabName = (String) j;
			}
		}
	}
	/**
	 * Returns the field at each index in the order getPropertyInfo names them. sequence comes back
	 * as an Integer, and indexes outside 0 to 7 return null.
	 */
	@Override
	public Object getProperty(int index) 
	{
		switch (index) 
		{
		case 0:
			return filter;
		case 1:
			return pageURL;
		case 2:
			return sequence;
		case 3:
			return sequenceSpecified;
		case 4:
			return subMenu;
		case 5:
			return subMenuSpecified;
		case 6:
			return tabID;
		case 7:
			return tabName;
		}
		return null;
	}
	@Override
	public int getPropertyCount() 
	{
		// Must match the eight cases in both switches, or ksoap2 will read past them or skip
		// fields.
		return 8;
	}
	@Override
	public void getPropertyInfo(int index, Hashtable paramHashTable,
			PropertyInfo info) 
	{
		switch (index) 
		{
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Filter";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PageURL";
			break;
		// Sequence is the only field typed INTEGER_CLASS, which matches the Integer that
		// getProperty boxes from the int field at index 2.
		case 2:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Sequence";
			break;
		case 3:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SequenceSpecified";
			break;
		case 4:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SubMenu";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SubMenuSpecified";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TabID";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TabName";
			break;
		}
	}
	/**
	 * Ignores its arguments, so only the SoapObject constructor or direct field assignment sets
	 * values.
	 */
	@Override
	public void setProperty(int index, Object value) 
	{
	}
}
