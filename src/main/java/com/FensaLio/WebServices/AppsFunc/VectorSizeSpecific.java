/*
 * Reads the child elements of a ksoap2 SoapObject into a list of SizeSpecific objects and lets
 * ksoap2 read it back through KvmSerializable, with one indexed property per element.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("serial")
public class VectorSizeSpecific extends Vector<SizeSpecific>  implements KvmSerializable
{
	
	public VectorSizeSpecific()
	{
	}
	
	public VectorSizeSpecific(SoapObject soapObject)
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
				// Only children of class exactly SoapObject are turned into items, so a response
				// with one null and two object children gives a list of two.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					SizeSpecific item = new SizeSpecific(itemObject);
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
	 * All indexes share the same type and name.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = SizeSpecific.class;
		info.name = "SizeSpecific";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
