/*
 * Maps a ksoap2 response node onto a typed Vector of Color and offers that list back to ksoap2 as
 * KvmSerializable, with one property per entry and the size as count.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * List of Color elements, each built from one child of the SoapObject it is given.
 */
@SuppressWarnings("serial")
public class VectorColor extends Vector<Color>  implements KvmSerializable
{
	
	public VectorColor()
	{
	}
	
	public VectorColor(SoapObject soapObject)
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
				// Exact class comparison keeps SoapObject children only; three object children and
				// two primitives give five children read but three entries.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					Color item = new Color(itemObject);
					add(item);
				}
			}
		}
	}

	/**
	 * Any index outside zero to size minus one throws from Vector.get.
	 */
	public Object getProperty(int index) {
		return this.get(index);
	}

	public int getPropertyCount() {
		return this.size();
	}

	public void setProperty(int index, Object value) {
	}
	
	/**
	 * The reported type and name are the same for all indexes.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = Color.class;
		info.name = "Color";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
