/*
 * Collects the child elements of a ksoap2 SoapObject into a list of ShoppingCartPremium objects
 * and lets ksoap2 read that list back through KvmSerializable, one property per element.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("serial")
public class VectorShoppingCartPremium extends Vector<ShoppingCartPremium>  implements KvmSerializable
{
	
	public VectorShoppingCartPremium()
	{
	}
	
	public VectorShoppingCartPremium(SoapObject soapObject)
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
				// Only SoapObject children are converted, each in its original order, so two
				// objects around one null child give a list of two.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					ShoppingCartPremium item = new ShoppingCartPremium(itemObject);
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
	 * The same type and name are reported no matter which index is asked for.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = ShoppingCartPremium.class;
		info.name = "ShoppingCartPremium";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
