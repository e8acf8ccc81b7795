/*
 * Maps one coupon item between a ksoap2 SoapObject and Java fields. The SoapObject constructor
 * reads twelve named properties, and the KvmSerializable methods give the same twelve back under
 * fixed indices 0 to 11 for ksoap2 to write out. Reading is lenient for each field: a missing or
 * oddly typed value leaves the default, but malformed numeric text throws.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CouponItem implements KvmSerializable{

	/**
	 * Filled from Amount and stays 0.0 when that property is absent; amountSpecified is parsed on
	 * its own and never checked against it.
	 */
	public double amount; 

	public boolean amountSpecified; 

	public String couponMessage; 

	public String doubleFromHeadImgUrl; 

	public String doubleFromID; 

	public String doubleFromNickName; 

	public String headerImgUrl; 

	public String id; 

	public boolean isDouble; 

	public boolean isDoubleSpecified; 

	public String nickName; 

	public String receiverID; 


	//Constructor
	public CouponItem(){};

	/**
	 * Each property is looked up by its wire name and handled on its own, so the order of the
	 * blocks does not matter. A null soapObject returns an object with every field at its default.
	 */
	public  CouponItem(SoapObject soapObject)
	{
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("Amount"))
		{
			Object obj = soapObject.getProperty("Amount");
			// This is an exact class match: only a SoapPrimitive itself is parsed as text, and a
			// subclass goes on to the Number check or is skipped.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("Amount");
				// Text such as 12.50 parses to 12.5, but non-numeric text throws
				// NumberFormatException out of the constructor, so the caller gets no object.
				amount = Double.parseDouble(primitive.toString());
			}else if (obj!= null && obj instanceof Number){
				// Any Number subclass is widened through doubleValue; for example, an Integer 5
				// becomes 5.0.
				amount = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("AmountSpecified"))
		{
			Object obj = soapObject.getProperty("AmountSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("AmountSpecified");
				// Only the text true, in any letter case, gives true; 1, yes or an empty value all
				// give false.
				amountSpecified = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				amountSpecified = (Boolean) obj;
			}
		}
		if (soapObject.hasProperty("CouponMessage"))
		{
			Object obj = soapObject.getProperty("CouponMessage");
			// Every String field follows one pattern: a SoapPrimitive's text through toString, a
			// String kept as it is, and anything else ignored, which leaves the field null.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("CouponMessage");
				couponMessage = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				couponMessage = (String) obj;
			}
		}
		if (soapObject.hasProperty("DoubleFromHeadImgUrl"))
		{
			Object obj = soapObject.getProperty("DoubleFromHeadImgUrl");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("DoubleFromHeadImgUrl");
				doubleFromHeadImgUrl = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				doubleFromHeadImgUrl = (String) obj;
			}
		}
		if (soapObject.hasProperty("DoubleFromID"))
		{
			Object obj = soapObject.getProperty("DoubleFromID");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("DoubleFromID");
				doubleFromID = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				doubleFromID = (String) obj;
			}
		}
		if (soapObject.hasProperty("DoubleFromNickName"))
		{
			Object obj = soapObject.getProperty("DoubleFromNickName");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("DoubleFromNickName");
				doubleFromNickName = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				doubleFromNickName = (String) obj;
			}
		}
		if (soapObject.hasProperty("HeaderImgUrl"))
		{
			Object obj = soapObject.getProperty("HeaderImgUrl");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("HeaderImgUrl");
				headerImgUrl = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				headerImgUrl = (String) obj;
			}
		}
		if (soapObject.hasProperty("Id"))
		{
			Object obj = soapObject.getProperty("Id");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("Id");
				id = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				id = (String) obj;
			}
		}
		// isDouble and isDoubleSpecified are read independently, so a response that carries only
		// one of them sets just that one.
		if (soapObject.hasProperty("IsDouble"))
		{
			Object obj = soapObject.getProperty("IsDouble");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("IsDouble");
				isDouble = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				isDouble = (Boolean) obj;
			}
		}
		if (soapObject.hasProperty("IsDoubleSpecified"))
		{
			Object obj = soapObject.getProperty("IsDoubleSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("IsDoubleSpecified");
				isDoubleSpecified = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				isDoubleSpecified = (Boolean) obj;
			}
		}
		if (soapObject.hasProperty("NickName"))
		{
			Object obj = soapObject.getProperty("NickName");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("NickName");
				nickName = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				nickName = (String) obj;
			}
		}
		if (soapObject.hasProperty("ReceiverID"))
		{
			Object obj = soapObject.getProperty("ReceiverID");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("ReceiverID");
				receiverID = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				receiverID = (String) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// These positions must match the cases in getPropertyInfo and the count of 12. Primitive
		// fields come back autoboxed, so amount returns a Double, and any other index gives null.
		switch(index){
		case 0:
			return amount;
		case 1:
			return amountSpecified;
		case 2:
			return couponMessage;
		case 3:
			return doubleFromHeadImgUrl;
		case 4:
			return doubleFromID;
		case 5:
			return doubleFromNickName;
		case 6:
			return headerImgUrl;
		case 7:
			return id;
		case 8:
			return isDouble;
		case 9:
			return isDoubleSpecified;
		case 10:
			return nickName;
		case 11:
			return receiverID;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo, because ksoap2 walks
		// indices from 0 up to this count.
		return 12;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		// Amount is declared as Double.class, the flags as PropertyInfo.BOOLEAN_CLASS and the text
		// fields as STRING_CLASS. An index outside 0 to 11 leaves info as it was passed in.
		switch(index){
		case 0:
			info.type = Double.class;
			info.name = "Amount";
			break;
		case 1:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "AmountSpecified";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CouponMessage";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DoubleFromHeadImgUrl";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DoubleFromID";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DoubleFromNickName";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HeaderImgUrl";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Id";
			break;
		case 8:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsDouble";
			break;
		case 9:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsDoubleSpecified";
			break;
		case 10:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NickName";
			break;
		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ReceiverID";
			break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	@Override
	public String getInnerText() {
		return null;
	}

	@Override
	public void setInnerText(String text) {
	}

}
