/*
 * Fills a list of SizeSpecificValue objects from the nested elements of a ksoap2 SoapObject and
 * exposes that list to ksoap2 as KvmSerializable, counting each element as one property.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("serial")
public class VectorSizeSpecificValue extends Vector<SizeSpecificValue>  implements KvmSerializable
{
	
	public VectorSizeSpecificValue()
	{
	}
	
	public VectorSizeSpecificValue(SoapObject soapObject)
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
				// A child is kept only when its runtime class equals SoapObject, so children
				// [primitive, object, object] give two entries, in the order they appear.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					SizeSpecificValue item = new SizeSpecificValue(itemObject);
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
	 * Every index is given the same type and element name.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = SizeSpecificValue.class;
		info.name = "SizeSpecificValue";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
