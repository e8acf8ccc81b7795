/*
 * Holds a record returned by a ksoap2 SOAP call. The record carries address, mobile and username
 * text, city and province ids and names, and error and existsData flags, with each id and flag
 * paired with a *Specified boolean. The SoapObject constructor copies every element it finds by
 * name into a field, parsing primitive text into ints and booleans. getProperty, getPropertyInfo
 * and getPropertyCount expose the fourteen fields by one shared index, from 0 for Address to 13
 * for Username, so all three must be edited together.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TAWDeliverySMS implements KvmSerializable
{
	public String address;
	public int cityID;
	public boolean cityIDSpecified;
	public String cityName;
	/**
	 * Set only from the Error element as it was sent; the constructor neither sets it when parsing
	 * fails nor looks at errorMessage.
	 */
	public boolean error;
	public boolean errorSpecified;
	public String errorMessage;
	/**
	 * Stays false both when ExistsData is absent and when it holds any text other than true.
	 */
	public boolean existsData;
	public boolean existsDataSpecified;
	public String mobile;
	public int provinceID;
	public boolean provinceIDSpecified;
	public String provinceName;
	public String username;

	/**
	 * Every field keeps its Java default: null strings, 0 ids and false flags.
	 */
	public TAWDeliverySMS() {}

	public TAWDeliverySMS(SoapObject soapObject)
	{
		// A null argument gives an all-default object instead of an exception.
		if (soapObject == null)
			return;
		// Shared by every block below and assigned at the start of each, so no value carries over
		// between elements.
		Object property;
		if (soapObject.hasProperty("Address"))
		{
			property = soapObject.getProperty("Address");
			// An exact SoapPrimitive class match gives its text through toString. An already
			// decoded String is used as it is. A null or any other type leaves the field null.
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				this.address = primitive.toString();
			}
			else if ((property != null) && ((property instanceof String)))
			{
				this.address = ((String)property);
			}
		}
		if (soapObject.hasProperty("CityID"))
		{
			property = soapObject.getProperty("CityID");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				// Integer.parseInt turns "310" into 310. Text such as "abc", or a number outside
				// int range, throws NumberFormatException and stops the constructor, so the later
				// fields, from CityIDSpecified onward, are never read.
				this.cityID = Integer.parseInt(primitive.toString());
			}
			else if ((property != null) && ((property instanceof Number)))
			{
				this.cityID = ((Integer)property);
			}
		}
		if (soapObject.hasProperty("CityIDSpecified"))
		{
			property = soapObject.getProperty("CityIDSpecified");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				this.cityIDSpecified = Boolean.parseBoolean(primitive.toString());
			}
			else if ((property != null) && ((property instanceof Boolean)))
			{
				this.cityIDSpecified = ((Boolean)property);
			}
		}
		if (soapObject.hasProperty("CityName"))
		{
			property = soapObject.getProperty("CityName");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				this.cityName = primitive.toString();
			}
			else if ((property != null) && ((property instanceof String)))
			{
				this.cityName = ((String)property);
			}
		}
		if (soapObject.hasProperty("Error"))
		{
			property = soapObject.getProperty("Error");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				// Boolean.parseBoolean is true only for true in any letter case; "TRUE" gives
				// true, while "1" or "yes" gives false.
				this.error = Boolean.parseBoolean(primitive.toString());
			}
			else if ((property != null) && ((property instanceof Boolean)))
			{
				this.error = ((Boolean)property);
			}
		}
		if (soapObject.hasProperty("ErrorSpecified"))
		{
			property = soapObject.getProperty("ErrorSpecified");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				this.errorSpecified = Boolean.parseBoolean(primitive.toString());
			}
			else if ((property != null) && ((property instanceof Boolean)))
			{
				this.errorSpecified = ((Boolean)property);
			}
		}
		if (soapObject.hasProperty("ErrorMessage"))
		{
			property = soapObject.getProperty("ErrorMessage");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				this.errorMessage = primitive.toString();
			}
			else if ((property != null) && ((property instanceof String)))
			{
				this.errorMessage = ((String)property);
			}
		}
		if (soapObject.hasProperty("ExistsData"))
		{
			property = soapObject.getProperty("ExistsData");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				this.existsData = Boolean.parseBoolean(primitive.toString());
			}
			else if ((property != null) && ((property instanceof Boolean)))
			{
				this.existsData = ((Boolean)property);
			}
		}
		if (soapObject.hasProperty("ExistsDataSpecified"))
		{
			property = soapObject.getProperty("ExistsDataSpecified");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				this.existsDataSpecified = Boolean.parseBoolean(primitive.toString());
			}
			else if ((property != null) && ((property instanceof Boolean)))
			{
				this.existsDataSpecified = ((Boolean)property);
			}
		}
		if (soapObject.hasProperty("Mobile"))
		{
			property = soapObject.getProperty("Mobile");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				// Kept as text, so leading zeros or a plus sign in the number stay as they were
				// sent.
				this.mobile = primitive.toString();
			}
			else if ((property != null) && ((property instanceof String)))
			{
				this.mobile = ((String)property);
			}
		}
		if (soapObject.hasProperty("ProvinceID"))
		{
			property = soapObject.getProperty("ProvinceID");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				this.provinceID = Integer.parseInt(primitive.toString());
			}
			else if ((property != null) && ((property instanceof Number)))
			{
				this.provinceID = ((Integer)property);
			}
		}
		if (soapObject.hasProperty("ProvinceIDSpecified"))
		{
			property = soapObject.getProperty("ProvinceIDSpecified");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				this.provinceIDSpecified = Boolean.parseBoolean(primitive.toString());
			}
			else if ((property != null) && ((property instanceof Boolean)))
			{
				this.provinceIDSpecified = ((Boolean)property);
			}
		}
		if (soapObject.hasProperty("ProvinceName"))
		{
			property = soapObject.getProperty("ProvinceName");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				this.provinceName = primitive.toString();
			}
			else if ((property != null) && ((property instanceof String)))
			{
				this.provinceName = ((String)property);
			}
		}
		if (soapObject.hasProperty("Username"))
		{
			property = soapObject.getProperty("Username");
			if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
			{
				SoapPrimitive primitive = (SoapPrimitive)property;
				this.username = primitive.toString();
			}
			else if ((property != null) && ((property instanceof String)))
			{
				this.username = ((String)property);
			}
		}
	}

	/**
	 * Returns the field for an index, in the order used by getPropertyInfo, with ints and booleans
	 * boxed; for example, index 10 with provinceID 5 yields Integer 5. An index outside 0 to 13
	 * returns null.
	 */
	public Object getProperty(int propertyIndex)
	{
		Object result = null;
		switch (propertyIndex)
		{
		case 0:
			result = this.address;
			break;
		case 1:
			result = this.cityID;
			break;
		case 2:
			result = this.cityIDSpecified;
			break;
		case 3:
			result = this.cityName;
			break;
		case 4:
			result = this.error;
			break;
		case 5:
			result = this.errorSpecified;
			break;
		case 6:
			result = this.errorMessage;
			break;
		case 7:
			result = this.existsData;
			break;
		case 8:
			result = this.existsDataSpecified;
			break;
		case 9:
			result = this.mobile;
			break;
		case 10:
			result = this.provinceID;
			break;
		case 11:
			result = this.provinceIDSpecified;
			break;
		case 12:
			result = this.provinceName;
			break;
		case 13:
			result = this.username;
		}
		return result;
	}

	public void setProperty(int propertyIndex, Object value) {
	}

	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{
		// The default label comes first and case 0 comes last. The order of labels does not affect
		// matching, so each index from 0 to 13 still finds its own case, and any other index
		// reaches default and leaves info unchanged.
		switch (propertyIndex)
		{
		default:
			break;
		case 1:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CityID";
			break;
		case 2:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CityIDSpecified";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CityName";
			break;
		case 4:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Error";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ErrorSpecified";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ErrorMessage";
			break;
		case 7:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ExistsData";
			break;
		case 8:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ExistsDataSpecified";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Mobile";
			break;
		case 10:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ProvinceID";
			break;
		case 11:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ProvinceIDSpecified";
			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ProvinceName";
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Username";
			break;
			// As the last label this needs no break; a case added after it would need a break here
			// to keep index 0 from falling into it.
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Address";
		}

	}

	public String getInnerText()
	{
		return null;
	}

	public void setInnerText(String text)
	{
	}

	/**
	 * Must equal the fourteen cases, 0 through 13, in both switches.
	 */
	public int getPropertyCount()
	{
		return 14;
	}
}
