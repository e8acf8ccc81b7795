/*
 * Builds a list of SiteMenu objects from the child elements of a ksoap2 SoapObject and exposes it
 * back to ksoap2 through KvmSerializable, with each element as one indexed property.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("serial")
public class VectorSiteMenu extends Vector<SiteMenu>  implements KvmSerializable
{
	
	public VectorSiteMenu()
	{
	}
	
	public VectorSiteMenu(SoapObject soapObject)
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
				// Only children whose class equals SoapObject are kept, so children [object,
				// object, null] give two menus in that order.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					SiteMenu item = new SiteMenu(itemObject);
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
	 * Every position reports this one type and name, whatever the index.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = SiteMenu.class;
		info.name = "SiteMenu";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
