/*
 * Holds one order record exchanged with a SOAP service through ksoap2, with one public field per
 * wire property and a separate boolean "Specified" companion for most numeric, boolean and
 * date-like values. The SoapObject constructor reads each named property from a parsed element,
 * turning primitive text into int, double or boolean, and hands the two nested lists to
 * VectorOrderDetail and VectorOrderProcess. When ksoap2 serializes the object it calls
 * getPropertyCount, getProperty and getPropertyInfo, which share one fixed index order from 0 to
 * 68 and must stay aligned. setProperty and setInnerText discard their input, so fields are filled
 * only by the constructor or by direct assignment.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable so ksoap2 can treat an order as a complex type; every field is public
 * and nothing here keeps a value consistent with its Specified flag or with the other amounts.
 */
public class Order implements KvmSerializable {
/**
 * Text fields stay null unless the constructor finds a matching non-null property, numeric fields
 * default to 0 and flags to false, and getProperty reports those defaults as though they had been
 * received.
 */
public String address;
public double cardFee;
/**
 * Each Specified flag is read from its own property, the value's name plus "Specified", and is
 * never derived from whether the value arrived, so a response carrying CardFee but not
 * CardFeeSpecified leaves this false while cardFee holds the number.
 */
public boolean cardFeeSpecified;
public double cashBalance;
public boolean cashBalanceSpecified;
public double cashCoupon;
public boolean cashCouponSpecified;
public String cfrom;
public String cfromDesc;
public int cityID;
public boolean cityIDSpecified;
/**
 * Date-like values such as this one are kept as the raw text of the element; no date parsing or
 * time zone handling happens in this class.
 */
public String createTime;
public boolean createTimeSpecified;
public String customerGuid;
public int distID;
public boolean distIDSpecified;
public String expressCompany;
public String expressNo;
public String finishTime;
public boolean finishTimeSpecified;
public double goodsAmount;
public boolean goodsAmountSpecified;
/**
 * Filled from the element spelled "ID"; the field name differs only in letter case, and the
 * constructor and getPropertyInfo must both keep the wire spelling.
 */
public String iD;
/**
 * Kept as text rather than a boolean, unlike iscommentable below, and it has no Specified
 * companion.
 */
public String isExchange;
public boolean iscommentable;
public boolean iscommentableSpecified;
public String mobile;
/**
 * Built from the child element OrderDetails; it stays null when that element is absent, and
 * getProperty then returns null for index 27.
 */
public VectorOrderDetail orderDetails;
/**
 * Built from the child element OrderProcess the same way and exposed at index 28; null when the
 * response lacks it.
 */
public VectorOrderProcess orderProcess;
public int orderType;
public boolean orderTypeSpecified;
public double paymentFee;
public boolean paymentFeeSpecified;
public String paymentID;
public String paymentName;
public String paymentTime;
public boolean paymentTimeSpecified;
public double pointRedeemCash;
public boolean pointRedeemCashSpecified;
public String postCode;
public int provID;
public boolean provIDSpecified;
public String receiverGuid;
public String receiverName;
public String remark;
/**
 * Shcrid, Shiden, Shshop and Shtxdt are handled as plain text and Shinvo as an int, with the same
 * two-branch conversion as every other scalar.
 */
public String shcrid;
public String shiden;
public int shinvo;
public boolean shinvoSpecified;
public double shippingFee;
public boolean shippingFeeSpecified;
public String shippingType;
public String shopAddress;
public String shopAddressID;
public String shopID;
public String shshop;
public String shtxdt;
public boolean shtxdtSpecified;
public String statusID;
public String statusName;
public String suitableCouponItem;
public String telHome;
public String telOffice;
public double totalAmount;
public boolean totalAmountSpecified;
/**
 * Points are held as a double, while totalQty just below is an int, so the two are parsed by
 * different rules.
 */
public double totalPoints;
public boolean totalPointsSpecified;
public int totalQty;
public boolean totalQtySpecified;

/**
 * Leaves every field at its Java default; the caller sets fields directly before the object is
 * serialized.
 */
public Order()
{
}

/**
 * Copies properties from a parsed SOAP element by name, in the same order as the field list. A
 * property that is absent, or present with a null value, leaves its field at the default, so a
 * partial response still yields an Order with the missing fields unset.
 */
public Order(SoapObject soapObject)
{
	// A null element gives the same result as the no-argument constructor: every field at its
	// default.
	if (soapObject == null)
		return;
	// Each scalar block follows one pattern: a SoapPrimitive is converted from its text, a value
	// ksoap2 has already mapped to String, Number or Boolean is copied or unboxed, and any other
	// type is ignored without error.
	if (soapObject.hasProperty("Address"))
	{
		Object obj = soapObject.getProperty("Address");
		// getClass().equals is an exact class match, so only an instance of SoapPrimitive itself
		// takes this branch; a subclass would fall to the instanceof test below.
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			// toString on a SoapPrimitive gives its text content, which is stored without trimming
			// or validation.
			address = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			// A String that ksoap2 has already produced is stored as it is.
			address = (String)obj;
		}
	}
	// Amounts are parsed with Double.parseDouble, so "12.50" becomes 12.5, while text that is not
	// a number throws NumberFormatException out of the constructor and no Order is returned.
	if (soapObject.hasProperty("CardFee"))
	{
		Object obj = soapObject.getProperty("CardFee");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			cardFee = Double.parseDouble(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			// Handles a value already decoded to a Number; for example an Integer 12 becomes 12.0
			// through doubleValue.
			cardFee = ((Number)obj).doubleValue();
		}
	}
	// Flag properties never throw: Boolean.parseBoolean gives true only for "true" in any letter
	// case, and every other text, including "1", gives false.
	if (soapObject.hasProperty("CardFeeSpecified"))
	{
		Object obj = soapObject.getProperty("CardFeeSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			cardFeeSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			// Unboxes the Boolean; the null check in the same condition keeps this from throwing
			// NullPointerException.
			cardFeeSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("CashBalance"))
	{
		Object obj = soapObject.getProperty("CashBalance");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			cashBalance = Double.parseDouble(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			cashBalance = ((Number)obj).doubleValue();
		}
	}
	if (soapObject.hasProperty("CashBalanceSpecified"))
	{
		Object obj = soapObject.getProperty("CashBalanceSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			cashBalanceSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			cashBalanceSpecified = (Boolean)obj;
		}
	}
	// Money values are stored as double, so an amount such as 0.1 is held in binary floating point
	// and adding several amounts can show small rounding differences.
	if (soapObject.hasProperty("CashCoupon"))
	{
		Object obj = soapObject.getProperty("CashCoupon");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			cashCoupon = Double.parseDouble(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			cashCoupon = ((Number)obj).doubleValue();
		}
	}
	if (soapObject.hasProperty("CashCouponSpecified"))
	{
		Object obj = soapObject.getProperty("CashCouponSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			cashCouponSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			cashCouponSpecified = (Boolean)obj;
		}
	}
	// Cfrom and CfromDesc are both kept as plain text; nothing links one to the other here.
	if (soapObject.hasProperty("Cfrom"))
	{
		Object obj = soapObject.getProperty("Cfrom");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			cfrom = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			cfrom = (String)obj;
		}
	}
	if (soapObject.hasProperty("CfromDesc"))
	{
		Object obj = soapObject.getProperty("CfromDesc");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			cfromDesc = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			cfromDesc = (String)obj;
		}
	}
	// Integer properties use the same two branches as the amounts but convert to int.
	if (soapObject.hasProperty("CityID"))
	{
		Object obj = soapObject.getProperty("CityID");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			// Integer.parseInt needs whole-number text, so "310" gives 310 while "310.0" throws
			// NumberFormatException and aborts the whole constructor.
			cityID = Integer.parseInt(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			// intValue truncates toward zero, so a Double 3.9 delivered here becomes 3, while the
			// text branch above would reject "3.9".
			cityID = ((Number)obj).intValue();
		}
	}
	if (soapObject.hasProperty("CityIDSpecified"))
	{
		Object obj = soapObject.getProperty("CityIDSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			cityIDSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			cityIDSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("CreateTime"))
	{
		Object obj = soapObject.getProperty("CreateTime");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			// The timestamp is kept exactly as the service sent it; callers that need a date must
			// parse it themselves.
			createTime = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			createTime = (String)obj;
		}
	}
	if (soapObject.hasProperty("CreateTimeSpecified"))
	{
		Object obj = soapObject.getProperty("CreateTimeSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			createTimeSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			createTimeSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("CustomerGuid"))
	{
		Object obj = soapObject.getProperty("CustomerGuid");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			customerGuid = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			customerGuid = (String)obj;
		}
	}
	// Handled exactly like CityID, including the NumberFormatException on non-integer text.
	if (soapObject.hasProperty("DistID"))
	{
		Object obj = soapObject.getProperty("DistID");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			distID = Integer.parseInt(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			distID = ((Number)obj).intValue();
		}
	}
	if (soapObject.hasProperty("DistIDSpecified"))
	{
		Object obj = soapObject.getProperty("DistIDSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			distIDSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			distIDSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("ExpressCompany"))
	{
		Object obj = soapObject.getProperty("ExpressCompany");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			expressCompany = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			expressCompany = (String)obj;
		}
	}
	if (soapObject.hasProperty("ExpressNo"))
	{
		Object obj = soapObject.getProperty("ExpressNo");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			expressNo = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			expressNo = (String)obj;
		}
	}
	// Like CreateTime, the finish time stays as text, with finishTimeSpecified read independently
	// below.
	if (soapObject.hasProperty("FinishTime"))
	{
		Object obj = soapObject.getProperty("FinishTime");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			finishTime = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			finishTime = (String)obj;
		}
	}
	if (soapObject.hasProperty("FinishTimeSpecified"))
	{
		Object obj = soapObject.getProperty("FinishTimeSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			finishTimeSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			finishTimeSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("GoodsAmount"))
	{
		Object obj = soapObject.getProperty("GoodsAmount");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			goodsAmount = Double.parseDouble(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			goodsAmount = ((Number)obj).doubleValue();
		}
	}
	if (soapObject.hasProperty("GoodsAmountSpecified"))
	{
		Object obj = soapObject.getProperty("GoodsAmountSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			goodsAmountSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			goodsAmountSpecified = (Boolean)obj;
		}
	}
	// The wire name "ID" is matched with exact case by hasProperty and getProperty, so an element
	// spelled differently is skipped and iD stays null.
	if (soapObject.hasProperty("ID"))
	{
		Object obj = soapObject.getProperty("ID");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			iD = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			iD = (String)obj;
		}
	}
	// IsExchange is taken as text, so a value such as "true" is stored as that string and is never
	// converted to a boolean.
	if (soapObject.hasProperty("IsExchange"))
	{
		Object obj = soapObject.getProperty("IsExchange");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			isExchange = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			isExchange = (String)obj;
		}
	}
	// Unlike IsExchange, Iscommentable is parsed as a boolean, so any text other than "true" in
	// any case gives false.
	if (soapObject.hasProperty("Iscommentable"))
	{
		Object obj = soapObject.getProperty("Iscommentable");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			iscommentable = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			iscommentable = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("IscommentableSpecified"))
	{
		Object obj = soapObject.getProperty("IscommentableSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			iscommentableSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			iscommentableSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("Mobile"))
	{
		Object obj = soapObject.getProperty("Mobile");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			mobile = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			mobile = (String)obj;
		}
	}
	// Collection properties skip the primitive handling used by the scalar fields: the value must
	// be a nested element.
	if (soapObject.hasProperty("OrderDetails"))
	{
		// The value is cast straight to SoapObject with no type check, so a primitive in this
		// position throws ClassCastException; all parsing of the list items is left to
		// VectorOrderDetail.
		SoapObject child=(SoapObject)soapObject.getProperty("OrderDetails");
		// Assigns a new list object; when OrderDetails is absent the field stays null, so code
		// reading orderDetails has to allow for null.
		orderDetails = new VectorOrderDetail(child);
	}
	if (soapObject.hasProperty("OrderProcess"))
	{
		// Same unchecked cast as OrderDetails; a non-element value throws ClassCastException, and
		// VectorOrderProcess does the item parsing.
		SoapObject child=(SoapObject)soapObject.getProperty("OrderProcess");
		orderProcess = new VectorOrderProcess(child);
	}
	if (soapObject.hasProperty("OrderType"))
	{
		Object obj = soapObject.getProperty("OrderType");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			// The order type is taken as a whole number; a decimal in the text throws
			// NumberFormatException like the other int fields.
			orderType = Integer.parseInt(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			orderType = ((Number)obj).intValue();
		}
	}
	if (soapObject.hasProperty("OrderTypeSpecified"))
	{
		Object obj = soapObject.getProperty("OrderTypeSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			orderTypeSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			orderTypeSpecified = (Boolean)obj;
		}
	}
	// Each charge is stored separately as sent; the constructor never checks that they add up to
	// totalAmount.
	if (soapObject.hasProperty("PaymentFee"))
	{
		Object obj = soapObject.getProperty("PaymentFee");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			paymentFee = Double.parseDouble(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			paymentFee = ((Number)obj).doubleValue();
		}
	}
	if (soapObject.hasProperty("PaymentFeeSpecified"))
	{
		Object obj = soapObject.getProperty("PaymentFeeSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			paymentFeeSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			paymentFeeSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("PaymentID"))
	{
		Object obj = soapObject.getProperty("PaymentID");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			paymentID = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			paymentID = (String)obj;
		}
	}
	if (soapObject.hasProperty("PaymentName"))
	{
		Object obj = soapObject.getProperty("PaymentName");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			paymentName = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			paymentName = (String)obj;
		}
	}
	// Another timestamp kept as raw text, paired with PaymentTimeSpecified below.
	if (soapObject.hasProperty("PaymentTime"))
	{
		Object obj = soapObject.getProperty("PaymentTime");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			paymentTime = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			paymentTime = (String)obj;
		}
	}
	if (soapObject.hasProperty("PaymentTimeSpecified"))
	{
		Object obj = soapObject.getProperty("PaymentTimeSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			paymentTimeSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			paymentTimeSpecified = (Boolean)obj;
		}
	}
	// Parsed like the other amounts, so non-numeric text throws NumberFormatException.
	if (soapObject.hasProperty("PointRedeemCash"))
	{
		Object obj = soapObject.getProperty("PointRedeemCash");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			pointRedeemCash = Double.parseDouble(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			pointRedeemCash = ((Number)obj).doubleValue();
		}
	}
	if (soapObject.hasProperty("PointRedeemCashSpecified"))
	{
		Object obj = soapObject.getProperty("PointRedeemCashSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			pointRedeemCashSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			pointRedeemCashSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("PostCode"))
	{
		Object obj = soapObject.getProperty("PostCode");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			postCode = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			postCode = (String)obj;
		}
	}
	if (soapObject.hasProperty("ProvID"))
	{
		Object obj = soapObject.getProperty("ProvID");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			provID = Integer.parseInt(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			provID = ((Number)obj).intValue();
		}
	}
	if (soapObject.hasProperty("ProvIDSpecified"))
	{
		Object obj = soapObject.getProperty("ProvIDSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			provIDSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			provIDSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("ReceiverGuid"))
	{
		Object obj = soapObject.getProperty("ReceiverGuid");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			receiverGuid = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			receiverGuid = (String)obj;
		}
	}
	if (soapObject.hasProperty("ReceiverName"))
	{
		Object obj = soapObject.getProperty("ReceiverName");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			receiverName = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			receiverName = (String)obj;
		}
	}
	if (soapObject.hasProperty("Remark"))
	{
		Object obj = soapObject.getProperty("Remark");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			remark = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			remark = (String)obj;
		}
	}
	// Copied as text with the same SoapPrimitive or String branches as the other text fields.
	if (soapObject.hasProperty("Shcrid"))
	{
		Object obj = soapObject.getProperty("Shcrid");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			shcrid = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			shcrid = (String)obj;
		}
	}
	if (soapObject.hasProperty("Shiden"))
	{
		Object obj = soapObject.getProperty("Shiden");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			shiden = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			shiden = (String)obj;
		}
	}
	if (soapObject.hasProperty("Shinvo"))
	{
		Object obj = soapObject.getProperty("Shinvo");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			// Parsed as an int, so non-integer text throws NumberFormatException, while a decoded
			// Number is truncated by intValue.
			shinvo = Integer.parseInt(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			shinvo = ((Number)obj).intValue();
		}
	}
	if (soapObject.hasProperty("ShinvoSpecified"))
	{
		Object obj = soapObject.getProperty("ShinvoSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			shinvoSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			shinvoSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("ShippingFee"))
	{
		Object obj = soapObject.getProperty("ShippingFee");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			shippingFee = Double.parseDouble(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			shippingFee = ((Number)obj).doubleValue();
		}
	}
	if (soapObject.hasProperty("ShippingFeeSpecified"))
	{
		Object obj = soapObject.getProperty("ShippingFeeSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			shippingFeeSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			shippingFeeSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("ShippingType"))
	{
		Object obj = soapObject.getProperty("ShippingType");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			shippingType = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			shippingType = (String)obj;
		}
	}
	if (soapObject.hasProperty("ShopAddress"))
	{
		Object obj = soapObject.getProperty("ShopAddress");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			shopAddress = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			shopAddress = (String)obj;
		}
	}
	if (soapObject.hasProperty("ShopAddressID"))
	{
		Object obj = soapObject.getProperty("ShopAddressID");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			shopAddressID = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			shopAddressID = (String)obj;
		}
	}
	if (soapObject.hasProperty("ShopID"))
	{
		Object obj = soapObject.getProperty("ShopID");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			shopID = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			shopID = (String)obj;
		}
	}
	if (soapObject.hasProperty("Shshop"))
	{
		Object obj = soapObject.getProperty("Shshop");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			shshop = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			shshop = (String)obj;
		}
	}
	if (soapObject.hasProperty("Shtxdt"))
	{
		Object obj = soapObject.getProperty("Shtxdt");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			// Kept as text, with its own flag ShtxdtSpecified read in the next block.
			shtxdt = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			shtxdt = (String)obj;
		}
	}
	if (soapObject.hasProperty("ShtxdtSpecified"))
	{
		Object obj = soapObject.getProperty("ShtxdtSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			shtxdtSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			shtxdtSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("StatusID"))
	{
		Object obj = soapObject.getProperty("StatusID");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			statusID = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			statusID = (String)obj;
		}
	}
	if (soapObject.hasProperty("StatusName"))
	{
		Object obj = soapObject.getProperty("StatusName");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			statusName = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			statusName = (String)obj;
		}
	}
	if (soapObject.hasProperty("SuitableCouponItem"))
	{
		Object obj = soapObject.getProperty("SuitableCouponItem");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			suitableCouponItem = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			suitableCouponItem = (String)obj;
		}
	}
	if (soapObject.hasProperty("TelHome"))
	{
		Object obj = soapObject.getProperty("TelHome");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			telHome = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			telHome = (String)obj;
		}
	}
	if (soapObject.hasProperty("TelOffice"))
	{
		Object obj = soapObject.getProperty("TelOffice");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			telOffice = primitive.toString();
		}
		else if (obj!= null && obj instanceof String){
			telOffice = (String)obj;
		}
	}
	// The total is taken as sent; nothing here recomputes it from goodsAmount, shippingFee or the
	// other charges.
	if (soapObject.hasProperty("TotalAmount"))
	{
		Object obj = soapObject.getProperty("TotalAmount");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			totalAmount = Double.parseDouble(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			totalAmount = ((Number)obj).doubleValue();
		}
	}
	if (soapObject.hasProperty("TotalAmountSpecified"))
	{
		Object obj = soapObject.getProperty("TotalAmountSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			totalAmountSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			totalAmountSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("TotalPoints"))
	{
		Object obj = soapObject.getProperty("TotalPoints");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			// Points go through parseDouble, so "150" gives 150.0 even though the value may arrive
			// without a fraction.
			totalPoints = Double.parseDouble(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			totalPoints = ((Number)obj).doubleValue();
		}
	}
	if (soapObject.hasProperty("TotalPointsSpecified"))
	{
		Object obj = soapObject.getProperty("TotalPointsSpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			totalPointsSpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			totalPointsSpecified = (Boolean)obj;
		}
	}
	if (soapObject.hasProperty("TotalQty"))
	{
		Object obj = soapObject.getProperty("TotalQty");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			// Quantity uses parseInt, so "2" gives 2 and "2.0" throws NumberFormatException.
			totalQty = Integer.parseInt(primitive.toString());
		}
		else if (obj!= null && obj instanceof Number){
			totalQty = ((Number)obj).intValue();
		}
	}
	// Last property read; the order of these blocks has no effect on the result because each one
	// writes only its own field.
	if (soapObject.hasProperty("TotalQtySpecified"))
	{
		Object obj = soapObject.getProperty("TotalQtySpecified");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class))
		{
			SoapPrimitive primitive =(SoapPrimitive) obj;
			totalQtySpecified = Boolean.parseBoolean(primitive.toString());
		}
		else if (obj!= null && obj instanceof Boolean){
			totalQtySpecified = (Boolean)obj;
		}
	}
}

/**
 * Returns the field for a ksoap2 property index, boxing primitives so that index 1 yields a
 * Double, index 9 an Integer and index 2 a Boolean. ksoap2 pairs each value with the name and type
 * that getPropertyInfo gives for the same index, so the two switches must list the fields in the
 * same order.
 */
public java.lang.Object getProperty(int propertyIndex) {
// Indices run from 0 to 68 in the order the fields are declared; a field inserted in the middle
// shifts every later index in both switches.
switch(propertyIndex){
case 0:
return address;
case 1:
return cardFee;
case 2:
return cardFeeSpecified;
case 3:
return cashBalance;
case 4:
return cashBalanceSpecified;
case 5:
return cashCoupon;
case 6:
return cashCouponSpecified;
case 7:
return cfrom;
case 8:
return cfromDesc;
case 9:
return cityID;
case 10:
return cityIDSpecified;
case 11:
return createTime;
case 12:
return createTimeSpecified;
case 13:
return customerGuid;
case 14:
return distID;
case 15:
return distIDSpecified;
case 16:
return expressCompany;
case 17:
return expressNo;
case 18:
return finishTime;
case 19:
return finishTimeSpecified;
case 20:
return goodsAmount;
case 21:
return goodsAmountSpecified;
case 22:
return iD;
case 23:
return isExchange;
case 24:
return iscommentable;
case 25:
return iscommentableSpecified;
case 26:
return mobile;
case 27:
// Returns the list object itself, or null when the response had no OrderDetails.
return orderDetails;
case 28:
return orderProcess;
case 29:
return orderType;
case 30:
return orderTypeSpecified;
case 31:
return paymentFee;
case 32:
return paymentFeeSpecified;
case 33:
return paymentID;
case 34:
return paymentName;
case 35:
return paymentTime;
case 36:
return paymentTimeSpecified;
case 37:
return pointRedeemCash;
case 38:
return pointRedeemCashSpecified;
case 39:
return postCode;
case 40:
return provID;
case 41:
return provIDSpecified;
case 42:
return receiverGuid;
case 43:
return receiverName;
case 44:
return remark;
case 45:
return shcrid;
case 46:
return shiden;
case 47:
return shinvo;
case 48:
return shinvoSpecified;
case 49:
return shippingFee;
case 50:
return shippingFeeSpecified;
case 51:
return shippingType;
case 52:
return shopAddress;
case 53:
return shopAddressID;
case 54:
return shopID;
case 55:
return shshop;
case 56:
return shtxdt;
case 57:
return shtxdtSpecified;
case 58:
return statusID;
case 59:
return statusName;
case 60:
return suitableCouponItem;
case 61:
return telHome;
case 62:
return telOffice;
case 63:
return totalAmount;
case 64:
return totalAmountSpecified;
case 65:
return totalPoints;
case 66:
return totalPointsSpecified;
case 67:
return totalQty;
case 68:
return totalQtySpecified;
}
// Any index outside 0 to 68 falls through to here and yields null instead of throwing.
return null;
}

/**
 * Must equal the number of cases in getProperty and getPropertyInfo, since ksoap2 asks for indices
 * from 0 up to this count minus one; adding a field means raising 69 and appending a case to both
 * switches.
 */
public int getPropertyCount() {
return 69;
}

/**
 * Fills in the wire name and Java type for one index in the PropertyInfo supplied by ksoap2; the
 * properties table is not used. An index outside 0 to 68 leaves propertyInfo unchanged.
 */
public void getPropertyInfo(int propertyIndex,
@SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo propertyInfo) {
switch(propertyIndex){
case 0:
// The names set here are the same element names the constructor reads, so an order serialized by
// this class maps back onto the same fields when parsed.
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "Address";
break;
case 1:
// Double fields are typed as Double.class, matching the Double that getProperty returns for the
// same index after boxing.
propertyInfo.type = Double.class;
propertyInfo.name = "CardFee";
break;
case 2:
// Flag properties use BOOLEAN_CLASS and are written even when false, because getProperty returns
// the primitive default rather than null.
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "CardFeeSpecified";
break;
case 3:
propertyInfo.type = Double.class;
propertyInfo.name = "CashBalance";
break;
case 4:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "CashBalanceSpecified";
break;
case 5:
propertyInfo.type = Double.class;
propertyInfo.name = "CashCoupon";
break;
case 6:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "CashCouponSpecified";
break;
case 7:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "Cfrom";
break;
case 8:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "CfromDesc";
break;
case 9:
// int fields use INTEGER_CLASS, matching the Integer that getProperty boxes for index 9.
propertyInfo.type = PropertyInfo.INTEGER_CLASS;
propertyInfo.name = "CityID";
break;
case 10:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "CityIDSpecified";
break;
case 11:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "CreateTime";
break;
case 12:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "CreateTimeSpecified";
break;
case 13:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "CustomerGuid";
break;
case 14:
propertyInfo.type = PropertyInfo.INTEGER_CLASS;
propertyInfo.name = "DistID";
break;
case 15:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "DistIDSpecified";
break;
case 16:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "ExpressCompany";
break;
case 17:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "ExpressNo";
break;
case 18:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "FinishTime";
break;
case 19:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "FinishTimeSpecified";
break;
case 20:
propertyInfo.type = Double.class;
propertyInfo.name = "GoodsAmount";
break;
case 21:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "GoodsAmountSpecified";
break;
case 22:
propertyInfo.type = PropertyInfo.STRING_CLASS;
// Written as "ID" to match the element name the constructor reads for the iD field.
propertyInfo.name = "ID";
break;
case 23:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "IsExchange";
break;
case 24:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "Iscommentable";
break;
case 25:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "IscommentableSpecified";
break;
case 26:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "Mobile";
break;
case 27:
// Typed as VECTOR_CLASS for ksoap2; the value given for this index is the VectorOrderDetail built
// by the constructor, or null.
propertyInfo.type = PropertyInfo.VECTOR_CLASS;
propertyInfo.name = "OrderDetails";
break;
case 28:
// Same list typing for OrderProcess at index 28, paired with the VectorOrderProcess field.
propertyInfo.type = PropertyInfo.VECTOR_CLASS;
propertyInfo.name = "OrderProcess";
break;
case 29:
propertyInfo.type = PropertyInfo.INTEGER_CLASS;
propertyInfo.name = "OrderType";
break;
case 30:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "OrderTypeSpecified";
break;
case 31:
propertyInfo.type = Double.class;
propertyInfo.name = "PaymentFee";
break;
case 32:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "PaymentFeeSpecified";
break;
case 33:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "PaymentID";
break;
case 34:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "PaymentName";
break;
case 35:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "PaymentTime";
break;
case 36:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "PaymentTimeSpecified";
break;
case 37:
propertyInfo.type = Double.class;
propertyInfo.name = "PointRedeemCash";
break;
case 38:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "PointRedeemCashSpecified";
break;
case 39:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "PostCode";
break;
case 40:
propertyInfo.type = PropertyInfo.INTEGER_CLASS;
propertyInfo.name = "ProvID";
break;
case 41:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "ProvIDSpecified";
break;
case 42:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "ReceiverGuid";
break;
case 43:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "ReceiverName";
break;
case 44:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "Remark";
break;
case 45:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "Shcrid";
break;
case 46:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "Shiden";
break;
case 47:
propertyInfo.type = PropertyInfo.INTEGER_CLASS;
propertyInfo.name = "Shinvo";
break;
case 48:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "ShinvoSpecified";
break;
case 49:
propertyInfo.type = Double.class;
propertyInfo.name = "ShippingFee";
break;
case 50:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "ShippingFeeSpecified";
break;
case 51:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "ShippingType";
break;
case 52:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "ShopAddress";
break;
case 53:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "ShopAddressID";
break;
case 54:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "ShopID";
break;
case 55:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "Shshop";
break;
case 56:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "Shtxdt";
break;
case 57:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "ShtxdtSpecified";
break;
case 58:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "StatusID";
break;
case 59:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "StatusName";
break;
case 60:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "SuitableCouponItem";
break;
case 61:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "TelHome";
break;
case 62:
propertyInfo.type = PropertyInfo.STRING_CLASS;
propertyInfo.name = "TelOffice";
break;
case 63:
propertyInfo.type = Double.class;
propertyInfo.name = "TotalAmount";
break;
case 64:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "TotalAmountSpecified";
break;
case 65:
propertyInfo.type = Double.class;
propertyInfo.name = "TotalPoints";
break;
case 66:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
propertyInfo.name = "TotalPointsSpecified";
break;
case 67:
propertyInfo.type = PropertyInfo.INTEGER_CLASS;
propertyInfo.name = "TotalQty";
break;
case 68:
propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
// The last case must stay at index 68 so that it lines up with getPropertyCount and with the final
// case of getProperty.
propertyInfo.name = "TotalQtySpecified";
break;
}
}

@Override
public String getInnerText() {
// Returns null on every call, because an order carries only child properties and no text content
// of its own.
return null;
}

@Override
public void setInnerText(String innerText) {

}

@Override
public void setProperty(int index, Object value) {

}
}
