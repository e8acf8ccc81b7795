/*
 * Turns the nested elements of a ksoap2 SoapObject into a list of ShoppingCartItem objects and
 * exposes that list to ksoap2 through KvmSerializable, with each element as one indexed property.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("serial")
public class VectorShoppingCartItem extends Vector<ShoppingCartItem>  implements KvmSerializable
{
	
	public VectorShoppingCartItem()
	{
	}
	
	public VectorShoppingCartItem(SoapObject soapObject)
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
				// The exact class check drops nulls and primitives, so children [object,
				// primitive, object] produce two cart items in their original order.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					ShoppingCartItem item = new ShoppingCartItem(itemObject);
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
	 * The index is ignored, so all elements share one type and name.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = ShoppingCartItem.class;
		info.name = "ShoppingCartItem";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
