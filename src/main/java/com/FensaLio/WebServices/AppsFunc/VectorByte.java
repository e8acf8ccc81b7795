/*
 * Decoding happens once, in the constructor; afterwards the list can be edited like any Vector,
 * and toString re-encodes whatever it then holds.
 */
package com.FensaLio.WebServices.AppsFunc;

import android.util.Base64;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The bytes of a base64Binary element. It is read from the element's text and sent back as that
 * text through toString().
 */
@SuppressWarnings("serial")
public class VectorByte extends Vector<Byte>  implements KvmSerializable
{

	public VectorByte(SoapPrimitive soapPrimitive)
	{
		super();
		if (soapPrimitive == null)
			return;
		// Base64.DEFAULT decoding throws IllegalArgumentException on malformed text; "AQID"
		// decodes to the three bytes 1, 2 and 3.
		for (byte b : Base64.decode(soapPrimitive.toString(), Base64.DEFAULT))
		{
			add(b);
		}
	}

	/**
	 * Synchronized like Vector's own methods, so the size read and the copy loop see one
	 * consistent list. NO_WRAP keeps the output on one line: bytes 1, 2 and 3 give "AQID", and an
	 * empty list gives "".
	 */
	@Override
	public synchronized String toString() {
		byte[] bytes = new byte[size()];
		for (int i = 0; i < bytes.length; i++)
		{
			bytes[i] = get(i);
		}
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

	public Object getProperty(int index) {
		return this.get(index);
	}

	public int getPropertyCount() {
		return this.size();
	}

	public void setProperty(int index, Object value) {
	}

	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		info.type = Byte.class;
		info.name = "byte";
	}

	public String getInnerText() {
		return null;
	}

	public void setInnerText(String s) {

	}

}
