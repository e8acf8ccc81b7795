/*
 * Turns the child elements of a ksoap2 SoapObject into a typed list of PremiumItem objects and
 * exposes that same list to ksoap2 through KvmSerializable, with one property per element.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("serial")
public class VectorPremiumItem extends Vector<PremiumItem>  implements KvmSerializable
{
	
	public VectorPremiumItem()
	{
	}
	
	public VectorPremiumItem(SoapObject soapObject)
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
				// A child is converted only when its runtime class equals SoapObject, so null or
				// primitive children are dropped; for example, children [object, null, object]
				// give two items.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					PremiumItem item = new PremiumItem(itemObject);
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
	 * The same type and name are reported for any index.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = PremiumItem.class;
		info.name = "PremiumItem";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
