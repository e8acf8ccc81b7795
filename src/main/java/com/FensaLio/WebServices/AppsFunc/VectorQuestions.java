/*
 * Converts the child elements of a ksoap2 SoapObject into a list of Questions objects and presents
 * that list back to ksoap2 as KvmSerializable, where each element is one indexed property.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

@SuppressWarnings("serial")
public class VectorQuestions extends Vector<Questions>  implements KvmSerializable
{
	
	public VectorQuestions()
	{
	}
	
	public VectorQuestions(SoapObject soapObject)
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
				// Only children of class SoapObject become items, so a response with four
				// children, one of them null, yields three entries.
				if (obj != null && obj.getClass().equals(SoapObject.class))
				{
					SoapObject itemObject = (SoapObject) soapObject.getProperty(i);
					Questions item = new Questions(itemObject);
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
	 * Every index gets the same type and element name.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = Questions.class;
		info.name = "Questions";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}

}
