/*
 * Fills a list of ShoppingCartPromotionCode objects from the child elements of a ksoap2 SoapObject
 * and presents it back to ksoap2 as KvmSerializable, treating each element as one indexed
 * property.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("serial")
public class VectorShoppingCartPromotionCode extends Vector<ShoppingCartPromotionCode>  implements KvmSerializable
{
	
	public VectorShoppingCartPromotionCode()
	{
	}
	
	public VectorShoppingCartPromotionCode(SoapObject soapObject)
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
				// A child becomes an entry only when its class is exactly SoapObject, so a
				// response whose single child is a primitive value leaves the list empty.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					ShoppingCartPromotionCode item = new ShoppingCartPromotionCode(itemObject);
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
	 * The index is not used; every element is described the same way.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = ShoppingCartPromotionCode.class;
		info.name = "ShoppingCartPromotionCode";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
