/*
 * Reads the child elements of a ksoap2 SoapObject into a list of Receiver objects and exposes that
 * list to ksoap2 via KvmSerializable, counting each element as one property.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("serial")
public class VectorReceiver extends Vector<Receiver>  implements KvmSerializable
{
	
	public VectorReceiver()
	{
	}
	
	public VectorReceiver(SoapObject soapObject)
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
				// Children that are null or not exactly SoapObject are passed over, so children
				// [primitive, object] give a one-element list.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					Receiver item = new Receiver(itemObject);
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
	 * The index plays no part; all positions share this type and name.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = Receiver.class;
		info.name = "Receiver";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
