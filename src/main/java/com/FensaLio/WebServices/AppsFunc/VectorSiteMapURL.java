/*
 * Turns the child elements of a ksoap2 SoapObject into a list of SiteMapURL objects and hands that
 * list back to ksoap2 as KvmSerializable, one property per element.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("serial")
public class VectorSiteMapURL extends Vector<SiteMapURL>  implements KvmSerializable
{
	
	public VectorSiteMapURL()
	{
	}
	
	public VectorSiteMapURL(SoapObject soapObject)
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
				// Nulls and non-SoapObject children are skipped, so five children with two
				// primitives among them yield three entries.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					SiteMapURL item = new SiteMapURL(itemObject);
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
	 * The same type and name apply to every index.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = SiteMapURL.class;
		info.name = "SiteMapURL";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
