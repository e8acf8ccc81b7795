/*
 * Maps a coupon master record, including its nested list of items, between a ksoap2 SoapObject and
 * Java fields. The SoapObject constructor reads twenty-four named properties and passes Items
 * whole to VectorCouponItem. The KvmSerializable methods report the same twenty-four fields under
 * fixed indices 0 to 23. The constructor's property names, the getProperty cases and the
 * getPropertyInfo cases share names and order, so adding a field means changing all three and the
 * count.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CouponMaster implements KvmSerializable{

	public String authorID; 

	public String couponMessage; 

	public double doubleValue; 

	public boolean doubleValueSpecified; 

	/**
	 * Holds the FromDate text; fromDateSpecified is a separate flag, and nothing in this class
	 * ties the two together.
	 */
	public String fromDate; 

	public boolean fromDateSpecified; 

	public String headerImgUrl; 

	public String id; 

	/**
	 * These booleans and their Specified flags read false when absent, the same as an explicit
	 * false from the wire.
	 */
	public boolean isDouble; 

	public boolean isDoubleSpecified; 

	public boolean isRand; 

	public boolean isRandSpecified; 

	/**
	 * Built only from the Items property; stays null when that property is absent or soapObject is
	 * null.
	 */
	public VectorCouponItem items; 

	public String nickName; 

	/**
	 * Filled from Status as an int; it is 0 when absent, which looks the same as a real 0 from the
	 * wire.
	 */
	public int status; 

	public boolean statusSpecified; 

	public String toDate; 

	public boolean toDateSpecified; 

	public int type; 

	public boolean typeSpecified; 

	/**
	 * Read from the wire property XXX; like the other double fields, it defaults to 0.0.
	 */
	public double xXX; 

	public boolean xXXSpecified; 

	public double y; 

	public boolean ySpecified; 


	//Constructor
	public CouponMaster(){};

	/**
	 * A null soapObject returns at once, leaving the strings and items null, the numbers 0 and the
	 * flags false. Otherwise each property is looked up by name and handled on its own, so a
	 * missing property affects only its own field.
	 */
	public  CouponMaster(SoapObject soapObject)
	{
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("AuthorID"))
		{
			Object obj = soapObject.getProperty("AuthorID");
			// Exact class check: a SoapPrimitive is read through toString, a String is used as it
			// is, and any other value type leaves authorID null without error.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("AuthorID");
				authorID = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				authorID = (String) obj;
			}
		}
		if (soapObject.hasProperty("CouponMessage"))
		{
			Object obj = soapObject.getProperty("CouponMessage");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("CouponMessage");
				couponMessage = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				couponMessage = (String) obj;
			}
		}
		if (soapObject.hasProperty("DoubleValue"))
		{
			Object obj = soapObject.getProperty("DoubleValue");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("DoubleValue");
				// Text such as 2.5 parses to 2.5; non-numeric text throws NumberFormatException
				// out of the constructor.
				doubleValue = Double.parseDouble(primitive.toString());
			}else if (obj!= null && obj instanceof Number){
				// The Number branch covers values that are already numeric objects; for example,
				// an Integer 2 becomes 2.0.
				doubleValue = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("DoubleValueSpecified"))
		{
			Object obj = soapObject.getProperty("DoubleValueSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("DoubleValueSpecified");
				// parseBoolean returns true only for true in any letter case; any other text,
				// including 1, gives false.
				doubleValueSpecified = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				doubleValueSpecified = (Boolean) obj;
			}
		}
		if (soapObject.hasProperty("FromDate"))
		{
			Object obj = soapObject.getProperty("FromDate");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("FromDate");
				// Dates are kept as the raw wire text with no parsing, so nothing here checks
				// their format.
				fromDate = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				fromDate = (String) obj;
			}
		}
		if (soapObject.hasProperty("FromDateSpecified"))
		{
			Object obj = soapObject.getProperty("FromDateSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("FromDateSpecified");
				fromDateSpecified = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				fromDateSpecified = (Boolean) obj;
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
		if (soapObject.hasProperty("IsRand"))
		{
			Object obj = soapObject.getProperty("IsRand");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("IsRand");
				isRand = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				isRand = (Boolean) obj;
			}
		}
		if (soapObject.hasProperty("IsRandSpecified"))
		{
			Object obj = soapObject.getProperty("IsRandSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("IsRandSpecified");
				isRandSpecified = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				isRandSpecified = (Boolean) obj;
			}
		}
		// Expects Items to hold a nested SoapObject; any other value type fails the cast with a
		// ClassCastException, and VectorCouponItem converts its children.
		if (soapObject.hasProperty("Items"))
		{
			SoapObject child =(SoapObject) soapObject.getProperty("Items");
			items =new VectorCouponItem(child);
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
		if (soapObject.hasProperty("Status"))
		{
			Object obj = soapObject.getProperty("Status");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("Status");
				// Integer.parseInt needs whole-number text: 3 gives 3, while 3.0 or an empty value
				// throws NumberFormatException.
				status = Integer.parseInt(primitive.toString());
			}else if (obj!= null && obj instanceof Number){
				// intValue truncates toward zero; for example, a Double 3.7 becomes 3.
				status = ((Number) obj).intValue();
			}
		}
		if (soapObject.hasProperty("StatusSpecified"))
		{
			Object obj = soapObject.getProperty("StatusSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("StatusSpecified");
				statusSpecified = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				statusSpecified = (Boolean) obj;
			}
		}
		// ToDate is stored as raw text like FromDate, and nothing compares the two.
		if (soapObject.hasProperty("ToDate"))
		{
			Object obj = soapObject.getProperty("ToDate");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("ToDate");
				toDate = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				toDate = (String) obj;
			}
		}
		if (soapObject.hasProperty("ToDateSpecified"))
		{
			Object obj = soapObject.getProperty("ToDateSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("ToDateSpecified");
				toDateSpecified = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				toDateSpecified = (Boolean) obj;
			}
		}
		// Type uses the same int parsing as Status, so the same whole-number rule applies.
		if (soapObject.hasProperty("Type"))
		{
			Object obj = soapObject.getProperty("Type");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("Type");
				type = Integer.parseInt(primitive.toString());
			}else if (obj!= null && obj instanceof Number){
				type = ((Number) obj).intValue();
			}
		}
		if (soapObject.hasProperty("TypeSpecified"))
		{
			Object obj = soapObject.getProperty("TypeSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("TypeSpecified");
				typeSpecified = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				typeSpecified = (Boolean) obj;
			}
		}
		// XXX, Y and their flags follow the double and boolean patterns above. Each flag is read
		// independently of its value, so if only the flag arrives, the object holds true with the
		// value still at 0.0.
		if (soapObject.hasProperty("XXX"))
		{
			Object obj = soapObject.getProperty("XXX");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("XXX");
				xXX = Double.parseDouble(primitive.toString());
			}else if (obj!= null && obj instanceof Number){
				xXX = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("XXXSpecified"))
		{
			Object obj = soapObject.getProperty("XXXSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("XXXSpecified");
				xXXSpecified = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				xXXSpecified = (Boolean) obj;
			}
		}
		if (soapObject.hasProperty("Y"))
		{
			Object obj = soapObject.getProperty("Y");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("Y");
				y = Double.parseDouble(primitive.toString());
			}else if (obj!= null && obj instanceof Number){
				y = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("YSpecified"))
		{
			Object obj = soapObject.getProperty("YSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("YSpecified");
				ySpecified = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				ySpecified = (Boolean) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// Indices follow the constructor's field order, and int, double and boolean fields come
		// back autoboxed. Index 12 returns the VectorCouponItem or null, and any index outside 0
		// to 23 returns null.
		switch(index){
		case 0:
			return authorID;
		case 1:
			return couponMessage;
		case 2:
			return doubleValue;
		case 3:
			return doubleValueSpecified;
		case 4:
			return fromDate;
		case 5:
			return fromDateSpecified;
		case 6:
			return headerImgUrl;
		case 7:
			return id;
		case 8:
			return isDouble;
		case 9:
			return isDoubleSpecified;
		case 10:
			return isRand;
		case 11:
			return isRandSpecified;
		case 12:
			return items;
		case 13:
			return nickName;
		case 14:
			return status;
		case 15:
			return statusSpecified;
		case 16:
			return toDate;
		case 17:
			return toDateSpecified;
		case 18:
			return type;
		case 19:
			return typeSpecified;
		case 20:
			return xXX;
		case 21:
			return xXXSpecified;
		case 22:
			return y;
		case 23:
			return ySpecified;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 24;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		// Doubles are declared as Double.class, ints as INTEGER_CLASS and Items as VECTOR_CLASS.
		// An index outside 0 to 23 leaves info as it was passed in.
		switch(index){
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AuthorID";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CouponMessage";
			break;
		case 2:
			info.type = Double.class;
			info.name = "DoubleValue";
			break;
		case 3:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DoubleValueSpecified";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FromDate";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "FromDateSpecified";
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
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsRand";
			break;
		case 11:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsRandSpecified";
			break;
		case 12:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Items";
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NickName";
			break;
		case 14:
			// Status and Type are the only int fields, and both are declared INTEGER_CLASS.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Status";
			break;
		case 15:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "StatusSpecified";
			break;
		case 16:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ToDate";
			break;
		case 17:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ToDateSpecified";
			break;
		case 18:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Type";
			break;
		case 19:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TypeSpecified";
			break;
		case 20:
			info.type = Double.class;
			info.name = "XXX";
			break;
		case 21:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "XXXSpecified";
			break;
		case 22:
			info.type = Double.class;
			info.name = "Y";
			break;
		case 23:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "YSpecified";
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
