/*
 * Builds a list of Premium objects from the child elements of a ksoap2 SoapObject and hands it
 * back to ksoap2 as KvmSerializable, where each list element serves as one indexed property.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("serial")
public class VectorPremium extends Vector<Premium>  implements KvmSerializable
{
	
	public VectorPremium()
	{
	}
	
	public VectorPremium(SoapObject soapObject)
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
				// Only children whose class is exactly SoapObject are kept, so three children with
				// one SoapPrimitive among them give a list of two.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					Premium item = new Premium(itemObject);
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
	 * The index is ignored, so every position reports the same type and name.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = Premium.class;
		info.name = "Premium";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
