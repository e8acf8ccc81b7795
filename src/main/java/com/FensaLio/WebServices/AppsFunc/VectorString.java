/*
 * Collects the text of the primitive child values of a ksoap2 SoapObject into a list of Strings
 * and exposes it to ksoap2 as KvmSerializable, one property per string. It also implements
 * Android's Parcelable, whose CREATOR builds instances through the protected Parcel constructor.
 */
package com.FensaLio.WebServices.AppsFunc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("serial")
public class VectorString extends Vector<String>  implements KvmSerializable,  Parcelable
{
	
	public VectorString()
	{
	}
	
	public VectorString(SoapObject soapObject)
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
				// Here the filter keeps children whose class is exactly SoapPrimitive, storing
				// each one's toString text, while nested SoapObject children are skipped; for
				// example, two primitives and one object give two strings.
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					add(((SoapPrimitive)soapObject.getProperty(i)).toString());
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
	 * Every index reports the String type and the same name.
	 */
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = String.class;
		info.name = "String";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {
		
	}




	@Override
	public int describeContents() {
		return 0;
	}


	protected VectorString(Parcel in)
	{
			
	}
	
	/**
	 * Android calls this creator to rebuild an instance from a Parcel and to allocate a typed
	 * array of the requested size.
	 */
	public static final Creator<VectorString> CREATOR = new Creator<VectorString>() {
		@Override
		public VectorString createFromParcel(Parcel in) {
			return new VectorString(in);
		}

		@Override
		public VectorString[] newArray(int size) {
			return new VectorString[size];
		}
	};




	@Override
	public void writeToParcel(Parcel dest, int flags) {
	  
	}


}
