/*
 * Fills a list of Province objects from the nested elements of a ksoap2 SoapObject and lets ksoap2
 * read that list back as KvmSerializable, with one property per element.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("serial")
public class VectorProvince extends Vector<Province>  implements KvmSerializable
{
	
	public VectorProvince()
	{
	}
	
	public VectorProvince(SoapObject soapObject)
	{
		super();
		if (soapObject == null)
			return;
		if (soapObject != null)
		{
			int size=soapObject.getPropertyCount();
			for (int i=0; i<size;i++)
			{
				Object obj = soapObject.getProperty(i);
				// The exact class test skips nulls and primitive values, so two SoapObject
				// children plus one SoapPrimitive give a list of two provinces.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					Province item = new Province(itemObject);
					add(item);
				}
			}
		}
	}

	public Object getProperty(int index) {
		return this.get(index);
	}

	public int getPropertyCount() {
		return this.size();
	}

	public void setProperty(int index, Object value) {
	}
	
	/**
	 * The index is not consulted, so every element is described alike.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = Province.class;
		info.name = "Province";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
