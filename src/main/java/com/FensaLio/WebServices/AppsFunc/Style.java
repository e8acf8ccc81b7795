/*
 * Holds one product style record from a SOAP reply and moves it between three forms: a parsed
 * SoapObject, an Android Parcel, and the indexed property view that KSOAP serialization reads. The
 * SoapObject constructor fills the fields by element name and leaves any element that is absent at
 * its default. Parceling writes the scalar and string fields, then reads them back in the same
 * fixed order. The serialization view exposes 43 entries by index, and each index needs the same
 * meaning in getProperty and getPropertyInfo. Each primitive value has a companion boolean whose
 * name ends in Specified, and that flag is parsed and carried as a separate field.
 */
package com.FensaLio.WebServices.AppsFunc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The fields are public and mutable, and no method checks them, so any code holding a Style can
 * change any value. Most field names mirror a SOAP element name with a lowercase first letter, so
 * the Discount element fills discount and the ID element fills iD.
 */
public class Style implements KvmSerializable, Parcelable
{
	/**
	 * The vector-typed fields hold nested lists, each built by passing the child SoapObject to its
	 * own constructor. Only the SoapObject constructor sets them; an object rebuilt from a Parcel
	 * leaves all of them null.
	 */
	public VectorStyleTopic afterSaleTopic;
	public String alterImageUrl;
	public VectorStyleTopic beforeSaleTopics;
	public VectorColor colors;
	public String defaultColor;
	public String description;
	/**
	 * The discount is a float, while grade and the three prices are doubles. This matches the
	 * Float.class type that getPropertyInfo reports at index 6 and the Double.class type it
	 * reports at indexes 10, 17, 20 and 22.
	 */
	public float discount;
	/**
	 * Each Specified flag is read from its own SOAP element. Having the value never sets the flag,
	 * so a reply with Discount but no DiscountSpecified leaves discountSpecified false even though
	 * discount holds a real number.
	 */
	public boolean discountSpecified;
	public int gender;
	public boolean genderSpecified;
	public double grade;
	public boolean gradeSpecified;
	public String iD;
	public String imageUrl;
	public boolean isNew;
	public boolean isNewSpecified;
	public VectorStyleLifePhoto lifePhotos;
	public double memberPrice;
	public boolean memberPriceSpecified;
	public String name;
	public double newPrice;
	public boolean newPriceSpecified;
	public double originalPrice;
	public boolean originalPriceSpecified;
	/**
	 * The SOAP elements are named PackageID and PackagePrice; the Field suffix exists only on the
	 * Java side. The package price is kept as unparsed text, unlike the double price fields.
	 */
	public String packageIDField;
	public String packagePriceField;
	public String propertyFabric;
	public String propertyFiller;
	public String propertyIroning;
	public String propertyLining;
	public String propertyWarmprompt;
	public String propertyWash;
	public int saleQty;
	public boolean saleQtySpecified;
	public VectorString sealPhotos;
	/**
	 * The MSealPhotos element fills this field, but no index in getProperty or getPropertyInfo
	 * refers to it, so serialization through those methods does not write it out.
	 */
	public VectorString mSealPhotos;
	public boolean showOPrice;
	public boolean showOPriceSpecified;
	public VectorSizeSpecific sizeChart;
	public int thickness;
	public boolean thicknessSpecified;
	public String thicknessCate;
	public int thicknessLevl;
	public boolean thicknessLevlSpecified;
	public String VedioUrl;
	public String VedioUrlHorizontal;
	
	/**
	 * Leaves every reference null, every number 0 and every flag false, so callers fill fields by
	 * direct assignment.
	 */
	public Style ()
	{
	}
	
	/**
	 * Each element gets its own independent block that first calls hasProperty, so a reply missing
	 * some elements still produces an object with only those fields left at their defaults.
	 * Because the blocks share no state, their order does not affect the result. A value that
	 * fails to parse throws out of the constructor, and no object is returned.
	 */
	public Style (SoapObject soapObject)
	{
		// A null reply produces an object in the same all-default state as the no-argument
		// constructor, not an exception.
		if (soapObject == null)
			return;
		// Vector elements are cast straight to SoapObject, so the element must be a complex node.
		// A SoapPrimitive or String in that slot makes the cast throw ClassCastException.
		if (soapObject.hasProperty("AfterSaleTopic"))
		{
			SoapObject j = (SoapObject) soapObject.getProperty("AfterSaleTopic");
			VectorStyleTopic obj = new VectorStyleTopic(j);
			this.afterSaleTopic = obj;
		}
		// String elements are accepted in two shapes. A value whose class is exactly SoapPrimitive
		// is turned into text, and a plain String is used as is. A null value, a SoapPrimitive
		// subclass, or any other type matches neither test and leaves the field null without an
		// error.
		if (soapObject.hasProperty("AlterImageUrl"))
		{
			Object obj = soapObject.getProperty("AlterImageUrl");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("AlterImageUrl");
				// This fetches the same element already checked as obj, which is non-null in this
				// branch, so the test repeats the one above.
				if (j!=null)
				this.alterImageUrl = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.alterImageUrl = (String)obj;
			}
		}
		if (soapObject.hasProperty("BeforeSaleTopics"))
		{
			SoapObject j = (SoapObject) soapObject.getProperty("BeforeSaleTopics");
			VectorStyleTopic obj = new VectorStyleTopic(j);
			this.beforeSaleTopics = obj;
		}
		if (soapObject.hasProperty("Colors"))
		{
			SoapObject j = (SoapObject) soapObject.getProperty("Colors");
			VectorColor obj = new VectorColor(j);
			this.colors = obj;
		}
		if (soapObject.hasProperty("DefaultColor"))
		{
			Object obj = soapObject.getProperty("DefaultColor");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("DefaultColor");
				if (j!=null)
				this.defaultColor = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.defaultColor = (String)obj;
			}
		}
		if (soapObject.hasProperty("Description"))
		{
			Object obj = soapObject.getProperty("Description");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("Description");
				if (j!=null)
				this.description = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.description = (String)obj;
			}
		}
		// For numeric elements, a SoapPrimitive is parsed from its text and a Number is converted
		// directly. Any other type, including a String, leaves the field at 0.
		if (soapObject.hasProperty("Discount"))
		{
			Object obj = soapObject.getProperty("Discount");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("Discount");
				// Float.parseFloat turns text such as 12.5 into 12.5f. Empty or non-numeric text
				// throws NumberFormatException out of the constructor.
				if (j!=null)
				this.discount = Float.parseFloat(j.toString());
			}
			else if (obj!= null && obj instanceof Number){
				// floatValue narrows wider numbers, so a Double of 0.85 becomes the float nearest
				// 0.85.
				this.discount =((Number)obj).floatValue();
			}
		}
		// For boolean elements, a SoapPrimitive is parsed from its text and a Boolean is unboxed.
		// Other types leave the flag false.
		if (soapObject.hasProperty("DiscountSpecified"))
		{
			Object obj = soapObject.getProperty("DiscountSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("DiscountSpecified");
				// Boolean.parseBoolean returns true only for the text true in any letter case. The
				// text 1 or yes yields false rather than an error.
				if (j!=null)
				this.discountSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.discountSpecified =(Boolean)obj;
			}
		}
		if (soapObject.hasProperty("Gender"))
		{
			Object obj = soapObject.getProperty("Gender");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("Gender");
				// Integer.parseInt accepts only whole-number text: 2 gives 2, while 2.0 or a blank
				// value throws NumberFormatException.
				if (j!=null)
				this.gender = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number){
				// intValue truncates toward zero, so a Double of 2.9 becomes 2 and -2.9 becomes
				// -2.
				this.gender =((Number)obj).intValue();
			}
		}
		if (soapObject.hasProperty("GenderSpecified"))
		{
			Object obj = soapObject.getProperty("GenderSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("GenderSpecified");
				if (j!=null)
				this.genderSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.genderSpecified =(Boolean)obj;
			}
		}
		if (soapObject.hasProperty("Grade"))
		{
			Object obj = soapObject.getProperty("Grade");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("Grade");
				// Double.parseDouble accepts decimal and exponent text, so 4.5 and 4.5E0 both give
				// 4.5. Non-numeric text throws NumberFormatException.
				if (j!=null)
				this.grade = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number){
				this.grade =((Number)obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("GradeSpecified"))
		{
			Object obj = soapObject.getProperty("GradeSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("GradeSpecified");
				if (j!=null)
				this.gradeSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.gradeSpecified =(Boolean)obj;
			}
		}
		if (soapObject.hasProperty("ID"))
		{
			Object obj = soapObject.getProperty("ID");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("ID");
				if (j!=null)
				this.iD = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.iD = (String)obj;
			}
		}
		if (soapObject.hasProperty("ImageUrl"))
		{
			Object obj = soapObject.getProperty("ImageUrl");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("ImageUrl");
				if (j!=null)
				this.imageUrl = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.imageUrl = (String)obj;
			}
		}
		if (soapObject.hasProperty("IsNew"))
		{
			Object obj = soapObject.getProperty("IsNew");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("IsNew");
				if (j!=null)
				this.isNew = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.isNew =(Boolean)obj;
			}
		}
		if (soapObject.hasProperty("IsNewSpecified"))
		{
			Object obj = soapObject.getProperty("IsNewSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("IsNewSpecified");
				if (j!=null)
				this.isNewSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.isNewSpecified =(Boolean)obj;
			}
		}
		// The same cast rule applies as for the other vector elements: LifePhotos must arrive as a
		// SoapObject.
		if (soapObject.hasProperty("LifePhotos"))
		{
			SoapObject j = (SoapObject) soapObject.getProperty("LifePhotos");
			VectorStyleLifePhoto obj = new VectorStyleLifePhoto(j);
			this.lifePhotos = obj;
		}
		if (soapObject.hasProperty("MemberPrice"))
		{
			Object obj = soapObject.getProperty("MemberPrice");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("MemberPrice");
				// Member, new and original prices all follow this parse path, so each one throws
				// on non-numeric text instead of defaulting to 0.
				if (j!=null)
				this.memberPrice = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number){
				this.memberPrice =((Number)obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("MemberPriceSpecified"))
		{
			Object obj = soapObject.getProperty("MemberPriceSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("MemberPriceSpecified");
				if (j!=null)
				this.memberPriceSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.memberPriceSpecified =(Boolean)obj;
			}
		}
		if (soapObject.hasProperty("Name"))
		{
			Object obj = soapObject.getProperty("Name");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("Name");
				if (j!=null)
				this.name = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.name = (String)obj;
			}
		}
		if (soapObject.hasProperty("NewPrice"))
		{
			Object obj = soapObject.getProperty("NewPrice");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("NewPrice");
				if (j!=null)
				this.newPrice = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number){
				this.newPrice =((Number)obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("NewPriceSpecified"))
		{
			Object obj = soapObject.getProperty("NewPriceSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("NewPriceSpecified");
				if (j!=null)
				this.newPriceSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.newPriceSpecified =(Boolean)obj;
			}
		}
		if (soapObject.hasProperty("OriginalPrice"))
		{
			Object obj = soapObject.getProperty("OriginalPrice");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("OriginalPrice");
				if (j!=null)
				this.originalPrice = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number){
				this.originalPrice =((Number)obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("OriginalPriceSpecified"))
		{
			Object obj = soapObject.getProperty("OriginalPriceSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("OriginalPriceSpecified");
				if (j!=null)
				this.originalPriceSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.originalPriceSpecified =(Boolean)obj;
			}
		}
		// The PackageID element fills packageIDField, one of the places where the Java name
		// differs from the element name.
		if (soapObject.hasProperty("PackageID"))
		{
			Object obj = soapObject.getProperty("PackageID");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PackageID");
				if (j!=null)
				this.packageIDField = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.packageIDField = (String)obj;
			}
		}
		if (soapObject.hasProperty("PackagePrice"))
		{
			Object obj = soapObject.getProperty("PackagePrice");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PackagePrice");
				// The package price text is stored verbatim. A value such as 99.00 stays as the
				// string 99.00 and is never turned into a number here.
				if (j!=null)
				this.packagePriceField = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.packagePriceField = (String)obj;
			}
		}
		if (soapObject.hasProperty("PropertyFabric"))
		{
			Object obj = soapObject.getProperty("PropertyFabric");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PropertyFabric");
				if (j!=null)
				this.propertyFabric = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.propertyFabric = (String)obj;
			}
		}
		if (soapObject.hasProperty("PropertyFiller"))
		{
			Object obj = soapObject.getProperty("PropertyFiller");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PropertyFiller");
				if (j!=null)
				this.propertyFiller = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.propertyFiller = (String)obj;
			}
		}
		if (soapObject.hasProperty("PropertyIroning"))
		{
			Object obj = soapObject.getProperty("PropertyIroning");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PropertyIroning");
				if (j!=null)
				this.propertyIroning = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.propertyIroning = (String)obj;
			}
		}
		if (soapObject.hasProperty("PropertyLining"))
		{
			Object obj = soapObject.getProperty("PropertyLining");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PropertyLining");
				if (j!=null)
				this.propertyLining = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.propertyLining = (String)obj;
			}
		}
		if (soapObject.hasProperty("PropertyWarmprompt"))
		{
			Object obj = soapObject.getProperty("PropertyWarmprompt");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PropertyWarmprompt");
				if (j!=null)
				this.propertyWarmprompt = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.propertyWarmprompt = (String)obj;
			}
		}
		if (soapObject.hasProperty("PropertyWash"))
		{
			Object obj = soapObject.getProperty("PropertyWash");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PropertyWash");
				if (j!=null)
				this.propertyWash = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.propertyWash = (String)obj;
			}
		}
		if (soapObject.hasProperty("SaleQty"))
		{
			Object obj = soapObject.getProperty("SaleQty");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("SaleQty");
				// Sale quantity is parsed as an int, so text beyond the int range, such as
				// 3000000000, throws NumberFormatException rather than wrapping.
				if (j!=null)
				this.saleQty = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number){
				this.saleQty =((Number)obj).intValue();
			}
		}
		if (soapObject.hasProperty("SaleQtySpecified"))
		{
			Object obj = soapObject.getProperty("SaleQtySpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("SaleQtySpecified");
				if (j!=null)
				this.saleQtySpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.saleQtySpecified =(Boolean)obj;
			}
		}
		// SealPhotos and MSealPhotos are separate elements that fill separate fields. Both are
		// built through the VectorString constructor from a SoapObject.
		if (soapObject.hasProperty("SealPhotos"))
		{
			SoapObject j = (SoapObject) soapObject.getProperty("SealPhotos");
			VectorString obj = new VectorString(j);
			this.sealPhotos = obj;
		}
		if (soapObject.hasProperty("MSealPhotos"))
		{
			SoapObject j = (SoapObject) soapObject.getProperty("MSealPhotos");
			VectorString obj = new VectorString(j);
			this.mSealPhotos = obj;
		}
		if (soapObject.hasProperty("ShowOPrice"))
		{
			Object obj = soapObject.getProperty("ShowOPrice");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("ShowOPrice");
				// ShowOPrice and its Specified flag use the same boolean parsing, so the text TRUE
				// sets it and the text 1 clears it.
				if (j!=null)
				this.showOPrice = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.showOPrice =(Boolean)obj;
			}
		}
		if (soapObject.hasProperty("ShowOPriceSpecified"))
		{
			Object obj = soapObject.getProperty("ShowOPriceSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("ShowOPriceSpecified");
				if (j!=null)
				this.showOPriceSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.showOPriceSpecified =(Boolean)obj;
			}
		}
		// SizeChart must also be a SoapObject, or the cast throws.
		if (soapObject.hasProperty("SizeChart"))
		{
			SoapObject j = (SoapObject) soapObject.getProperty("SizeChart");
			VectorSizeSpecific obj = new VectorSizeSpecific(j);
			this.sizeChart = obj;
		}
		if (soapObject.hasProperty("Thickness"))
		{
			Object obj = soapObject.getProperty("Thickness");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("Thickness");
				// Thickness and thicknessLevl are parsed as ints. ThicknessCate, in between, is
				// kept as text.
				if (j!=null)
				this.thickness = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number){
				this.thickness =((Number)obj).intValue();
			}
		}
		if (soapObject.hasProperty("ThicknessSpecified"))
		{
			Object obj = soapObject.getProperty("ThicknessSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("ThicknessSpecified");
				if (j!=null)
				this.thicknessSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.thicknessSpecified =(Boolean)obj;
			}
		}
		if (soapObject.hasProperty("ThicknessCate"))
		{
			Object obj = soapObject.getProperty("ThicknessCate");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("ThicknessCate");
				if (j!=null)
				this.thicknessCate = j.toString();
			}
			else if (obj!= null && obj instanceof String){
				this.thicknessCate = (String)obj;
			}
		}
		if (soapObject.hasProperty("ThicknessLevl"))
		{
			Object obj = soapObject.getProperty("ThicknessLevl");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("ThicknessLevl");
				// The element name ThicknessLevl is matched exactly as spelled, so a reply using
				// any other spelling leaves thicknessLevl at 0.
				if (j!=null)
				this.thicknessLevl = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number){
				this.thicknessLevl =((Number)obj).intValue();
			}
		}
		if (soapObject.hasProperty("ThicknessLevlSpecified"))
		{
			Object obj = soapObject.getProperty("ThicknessLevlSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("ThicknessLevlSpecified");
				if (j!=null)
				this.thicknessLevlSpecified = Boolean.parseBoolean(j.toString());
			}
			else if (obj!= null && obj instanceof Boolean){
				this.thicknessLevlSpecified =(Boolean)obj;
			}
		}
	}
	
	// Only the scalar and string fields are parceled; vector fields are not.
	protected Style(Parcel in) {
        // Reads values in exactly the order writeToParcel wrote them. Parcel values are
        // positional, not named, so adding, removing or reordering a field in one method without
        // the other shifts every later read onto the wrong bytes.
        alterImageUrl = in.readString();
        defaultColor = in.readString();
        description = in.readString();
        discount = in.readFloat();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        discountSpecified = in.readByte() != 0;
        gender = in.readInt();
        genderSpecified = in.readByte() != 0;
        grade = in.readDouble();
        gradeSpecified = in.readByte() != 0;
        iD = in.readString();
        imageUrl = in.readString();
        isNew = in.readByte() != 0;
        isNewSpecified = in.readByte() != 0;
        memberPrice = in.readDouble();
        memberPriceSpecified = in.readByte() != 0;
        name = in.readString();
        newPrice = in.readDouble();
        newPriceSpecified = in.readByte() != 0;
        originalPrice = in.readDouble();
        originalPriceSpecified = in.readByte() != 0;
        packageIDField = in.readString();
        packagePriceField = in.readString();
        propertyFabric = in.readString();
        propertyFiller = in.readString();
        propertyIroning = in.readString();
        propertyLining = in.readString();
        propertyWarmprompt = in.readString();
        propertyWash = in.readString();
        saleQty = in.readInt();
        saleQtySpecified = in.readByte() != 0;
        showOPrice = in.readByte() != 0;
        showOPriceSpecified = in.readByte() != 0;
        thickness = in.readInt();
        thicknessSpecified = in.readByte() != 0;
        thicknessCate = in.readString();
        thicknessLevl = in.readInt();
        thicknessLevlSpecified = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild a Style from a Parcel, and newArray to size typed
     * arrays. Both must stay public static and named CREATOR for the framework to find them.
     */
    public static final Creator<Style> CREATOR = new Creator<Style>() {
        @Override
        public Style createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the rebuilt object carries the scalar and
            // string fields and leaves every vector field null.
            return new Style(in);
        }

        @Override
        public Style[] newArray(int size) {
            // Returns an array of nulls of the requested length; Android fills the entries itself.
            return new Style[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero reports that the Parcel holds no file descriptors, which is true because only
        // strings, numbers and bytes are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract that the Parcel constructor reads back. Three
        // strings come first, then discount with its flag, then the rest in field order. Nullable
        // strings pass through writeString and readString and come back as null.
        dest.writeString(alterImageUrl);
        dest.writeString(defaultColor);
        dest.writeString(description);
        dest.writeFloat(discount);
        // Each flag becomes byte 1 or 0; for example, discountSpecified true writes 1, and the
        // reader turns 1 back into true.
        dest.writeByte((byte) (discountSpecified ? 1 : 0));
        dest.writeInt(gender);
        dest.writeByte((byte) (genderSpecified ? 1 : 0));
        dest.writeDouble(grade);
        dest.writeByte((byte) (gradeSpecified ? 1 : 0));
        dest.writeString(iD);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeByte((byte) (isNewSpecified ? 1 : 0));
        dest.writeDouble(memberPrice);
        dest.writeByte((byte) (memberPriceSpecified ? 1 : 0));
        dest.writeString(name);
        dest.writeDouble(newPrice);
        dest.writeByte((byte) (newPriceSpecified ? 1 : 0));
        dest.writeDouble(originalPrice);
        dest.writeByte((byte) (originalPriceSpecified ? 1 : 0));
        dest.writeString(packageIDField);
        dest.writeString(packagePriceField);
        dest.writeString(propertyFabric);
        dest.writeString(propertyFiller);
        dest.writeString(propertyIroning);
        dest.writeString(propertyLining);
        dest.writeString(propertyWarmprompt);
        dest.writeString(propertyWash);
        dest.writeInt(saleQty);
        dest.writeByte((byte) (saleQtySpecified ? 1 : 0));
        dest.writeByte((byte) (showOPrice ? 1 : 0));
        dest.writeByte((byte) (showOPriceSpecified ? 1 : 0));
        // Thickness, thicknessLevl and their flags close the Parcel. Any new field added at the
        // end must be read at the end of the Parcel constructor as well.
        dest.writeInt(thickness);
        dest.writeByte((byte) (thicknessSpecified ? 1 : 0));
        dest.writeString(thicknessCate);
        dest.writeInt(thicknessLevl);
        dest.writeByte((byte) (thicknessLevlSpecified ? 1 : 0));
    }

	/**
	 * KSOAP reads the outgoing values by index when serializing a Style. Each index must name the
	 * same field that getPropertyInfo describes under that index.
	 */
	@Override
	public Object getProperty(int index)
	{
		// Primitive fields are autoboxed on return: discount comes back as a Float, gender as an
		// Integer, grade as a Double and each flag as a Boolean.
		switch (index)
		{
		case 0:
			// Vector fields are returned as stored, so they are null here when the object came
			// from a Parcel or when the reply lacked that element.
			return afterSaleTopic;
		case 1:
			return alterImageUrl;
		case 2:
			return beforeSaleTopics;
		case 3:
			return colors;
		case 4:
			return defaultColor;
		case 5:
			return description;
		case 6:
			return discount;
		case 7:
			return discountSpecified;
		case 8:
			return gender;
		case 9:
			return genderSpecified;
		case 10:
			return grade;
		case 11:
			return gradeSpecified;
		case 12:
			return iD;
		case 13:
			return imageUrl;
		case 14:
			return isNew;
		case 15:
			return isNewSpecified;
		case 16:
			return lifePhotos;
		case 17:
			return memberPrice;
		case 18:
			return memberPriceSpecified;
		case 19:
			return name;
		case 20:
			return newPrice;
		case 21:
			return newPriceSpecified;
		case 22:
			return originalPrice;
		case 23:
			return originalPriceSpecified;
		case 24:
			return packageIDField;
		case 25:
			return packagePriceField;
		case 26:
			return propertyFabric;
		case 27:
			return propertyFiller;
		case 28:
			return propertyIroning;
		case 29:
			return propertyLining;
		case 30:
			return propertyWarmprompt;
		case 31:
			return propertyWash;
		case 32:
			return saleQty;
		case 33:
			return saleQtySpecified;
		case 34:
			// Index 34 returns sealPhotos. Its sibling mSealPhotos has no index at all.
			return sealPhotos;
		case 35:
			return showOPrice;
		case 36:
			return showOPriceSpecified;
		case 37:
			// SizeChart sits at index 37, between the ShowOPrice flags and Thickness, which
			// matches the alphabetical order of the element names.
			return sizeChart;
		case 38:
			return thickness;
		case 39:
			return thicknessSpecified;
		case 40:
			return thicknessCate;
		case 41:
			return thicknessLevl;
		case 42:
			return thicknessLevlSpecified;
		}
		// Any index outside 0 to 42, including negatives, returns null instead of throwing.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		// The 43 here counts the cases 0 to 42 in both switches. A new serialized field needs this
		// count, a case in getProperty and a case in getPropertyInfo changed together, or
		// serialization will skip a value or read a null.
		return 43;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties,
			PropertyInfo info)
	{
		// Sets the element name and value type that KSOAP uses to write the value at the same
		// index of getProperty. The names are exactly the element names the SoapObject constructor
		// looks up.
		switch (propertyIndex)
		{
		case 0:
			// Lists are declared as VECTOR_CLASS, and their items are written by the vector
			// objects themselves.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "AfterSaleTopic";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AlterImageUrl";
			break;
		case 2:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "BeforeSaleTopics";
			break;
		case 3:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Colors";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DefaultColor";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Description";
			break;
		case 6:
			// The floating-point fields use Float.class and Double.class directly, which tells the
			// serializer to write them as float and double values rather than as strings.
			info.type = Float.class;
			info.name = "Discount";
			break;
		case 7:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DiscountSpecified";
			break;
		case 8:
			// Gender is declared as INTEGER_CLASS to match the boxed Integer returned by
			// getProperty at index 8.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Gender";
			break;
		case 9:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "GenderSpecified";
			break;
		case 10:
			info.type = Double.class;
			info.name = "Grade";
			break;
		case 11:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "GradeSpecified";
			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ID";
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ImageUrl";
			break;
		case 14:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsNew";
			break;
		case 15:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsNewSpecified";
			break;
		case 16:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "LifePhotos";
			break;
		case 17:
			info.type = Double.class;
			info.name = "MemberPrice";
			break;
		case 18:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "MemberPriceSpecified";
			break;
		case 19:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Name";
			break;
		case 20:
			info.type = Double.class;
			info.name = "NewPrice";
			break;
		case 21:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NewPriceSpecified";
			break;
		case 22:
			info.type = Double.class;
			info.name = "OriginalPrice";
			break;
		case 23:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "OriginalPriceSpecified";
			break;
		case 24:
			info.type = PropertyInfo.STRING_CLASS;
			// The PackageID and PackagePrice names here pair with packageIDField and
			// packagePriceField in getProperty, even though the Java names differ.
			info.name = "PackageID";
			break;
		case 25:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PackagePrice";
			break;
		case 26:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PropertyFabric";
			break;
		case 27:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PropertyFiller";
			break;
		case 28:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PropertyIroning";
			break;
		case 29:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PropertyLining";
			break;
		case 30:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PropertyWarmprompt";
			break;
		case 31:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PropertyWash";
			break;
		case 32:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SaleQty";
			break;
		case 33:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SaleQtySpecified";
			break;
		case 34:
			// Only SealPhotos is declared for output at index 34, so a serialized Style carries
			// that list and not the MSealPhotos list.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SealPhotos";
			break;
		case 35:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ShowOPrice";
			break;
		case 36:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ShowOPriceSpecified";
			break;
		case 37:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SizeChart";
			break;
		case 38:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Thickness";
			break;
		case 39:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ThicknessSpecified";
			break;
		case 40:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ThicknessCate";
			break;
		case 41:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ThicknessLevl";
			break;
		case 42:
			// The last described index is 42. Beyond it no case matches and info keeps whatever
			// type and name it already held.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ThicknessLevlSpecified";
			break;
		}

	}

	/**
	 * Ignores every index and value, so KSOAP cannot fill a Style through this path. Fields are
	 * set only by the SoapObject constructor, the Parcel constructor or direct assignment.
	 */
	@Override
	public void setProperty(int index, Object value)
	{
	}

	@Override
	public String getInnerText()
	{
		// Returns null, which tells the serializer that a Style has no text content beside its
		// child elements.
		return null;
	}

	@Override
	public void setInnerText(String text)
	{
	}

}
