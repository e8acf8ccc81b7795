/*
 * Holds one shopping cart line that is exchanged with a SOAP service through ksoap2: prices,
 * quantity, points, text statuses and a nested Sku. The SoapObject constructor reads each child
 * element by name into the matching field. It converts text with the Double, Integer and Boolean
 * parsers and builds the nested Sku from its own SoapObject. getPropertyCount, getPropertyInfo and
 * getProperty describe the same 25 fields in one fixed index order so that ksoap2 can write them
 * out, so those three methods must change together. Three extra fields at the top are not in that
 * index list, so they are never written by the serializer or set from a reply.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ShoppingCartItem implements KvmSerializable
{
	
	/**
	 * Not listed in getPropertyInfo, so the serializer never writes this field and the SoapObject
	 * constructor never sets it. It starts as false from this initializer.
	 */
	public boolean isEdit=false;
	/**
	 * Starts at 5 under both constructors, because field initializers run before either
	 * constructor body. Like isEdit, it is outside the 25 serialized properties.
	 */
	public int maxOnhand=5;
	/**
	 * Another client-only flag that starts false and is never filled from a reply.
	 */
	public boolean hideEdit=false;

    /**
     * Cancel is stored as text exactly as the service sent it, without any parsing.
     */
    public java.lang.String cancel;
    
    /**
     * Mapped to and from the element named "FinialPrice", which uses the same spelling as this
     * field.
     */
    public double finialPrice;
    
    public boolean finialPriceSpecified;
    
    public java.lang.String goodsType;
    
    public double newPrice;
    
    public boolean newPriceSpecified;
    
    public double originPrice;
    
    public boolean originPriceSpecified;
    
    /**
     * The Java name differs from the element name. The constructor reads "PackagePrice", and
     * getPropertyInfo writes index 8 under that same name, so the "Field" suffix never appears on
     * the wire.
     */
    public double packagePriceField;
    
    /**
     * Read from the "PackagePriceSpecified" element and written at index 9 under that name.
     */
    public boolean packagePriceSpecifiedField;
    
    public java.lang.String promotionID;
    
    /**
     * Parsed with Integer.parseInt, so the element text must be a whole number such as "2".
     */
    public int qty;
    
    public boolean qtySpecified;
    
    public java.lang.String reason;
    
    public int sequenceID;
    
    public boolean sequenceIDSpecified;
    
    /**
     * Stays null unless the reply has a "Sku" element; when present, it is built from that nested
     * element.
     */
    public com.FensaLio.WebServices.AppsFunc.Sku sku;
    
    public java.lang.String skuID;
    
    public java.lang.String soldOut;
    
    public double subTotalAmount;
    
    public boolean subTotalAmountSpecified;
    
    public double subTotalPoint;
    
    public boolean subTotalPointSpecified;
    
    public double unitPoint;
    
    public boolean unitPointSpecified;
    
    /**
     * Leaves the 25 serialized fields at their Java defaults (null, 0, 0.0, false), while isEdit,
     * maxOnhand and hideEdit take their declared initial values.
     */
    public ShoppingCartItem()
    {
    }
    
    /**
     * Converts each element in its own block, so an absent element, or one of a type that is not
     * handled, leaves only that field at its default. Parse errors are not caught, so bad numeric
     * text throws NumberFormatException from the constructor.
     */
    public ShoppingCartItem(SoapObject soapObject)
    {
        // A null source gives an object equal to one from the no-argument constructor, with
        // maxOnhand still at 5.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Cancel"))
        {
            java.lang.Object obj = soapObject.getProperty("Cancel");
            if (obj != null)
            {
                // This is an exact class match. A SoapPrimitive holds the element text, which
                // toString returns. A value that is neither a SoapPrimitive nor a String leaves
                // cancel as it was.
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.cancel =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.cancel =(java.lang.String)obj;
                }
            }
        }
        if (soapObject.hasProperty("FinialPrice"))
        {
            java.lang.Object obj = soapObject.getProperty("FinialPrice");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	// Double.parseDouble turns text such as "19.90" into 19.9. Blank or
                    	// non-numeric text throws NumberFormatException.
                    	this.finialPrice =Double.parseDouble(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.finialPrice =(double)(((java.lang.Double) obj).doubleValue());
                }
            }
        }
        // Each "Specified" flag is read from its own element and is never inferred from whether
        // the paired price element was present.
        if (soapObject.hasProperty("FinialPriceSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("FinialPriceSpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	// Boolean.parseBoolean returns true only for "true" in any letter case.
                    	// "TRUE" gives true, but "1" or "yes" gives false.
                    	this.finialPriceSpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.finialPriceSpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        // GoodsType is kept as the raw element text. Its possible values are not checked here.
        if (soapObject.hasProperty("GoodsType"))
        {
            java.lang.Object obj = soapObject.getProperty("GoodsType");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.goodsType =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.goodsType =(java.lang.String)obj;
                }
            }
        }
        // NewPrice and OriginPrice are parsed the same way as FinialPrice, each into its own
        // double with no relation enforced between them.
        if (soapObject.hasProperty("NewPrice"))
        {
            java.lang.Object obj = soapObject.getProperty("NewPrice");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.newPrice =Double.parseDouble(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.newPrice =(double)(((java.lang.Double) obj).doubleValue());
                }
            }
        }
        if (soapObject.hasProperty("NewPriceSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("NewPriceSpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.newPriceSpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.newPriceSpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        if (soapObject.hasProperty("OriginPrice"))
        {
            java.lang.Object obj = soapObject.getProperty("OriginPrice");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.originPrice =Double.parseDouble(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.originPrice =(double)(((java.lang.Double) obj).doubleValue());
                }
            }
        }
        if (soapObject.hasProperty("OriginPriceSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("OriginPriceSpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.originPriceSpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.originPriceSpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        // The element name "PackagePrice" is what fills packagePriceField; a lookup under the Java
        // field name would find nothing.
        if (soapObject.hasProperty("PackagePrice"))
        {
            java.lang.Object obj = soapObject.getProperty("PackagePrice");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.packagePriceField =Double.parseDouble(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.packagePriceField =(double)(((java.lang.Double) obj).doubleValue());
                }
            }
        }
        if (soapObject.hasProperty("PackagePriceSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("PackagePriceSpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.packagePriceSpecifiedField =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.packagePriceSpecifiedField =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        // PromotionID is taken as text, so identifiers that look numeric keep any leading zeros.
        if (soapObject.hasProperty("PromotionID"))
        {
            java.lang.Object obj = soapObject.getProperty("PromotionID");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.promotionID =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.promotionID =(java.lang.String)obj;
                }
            }
        }
        if (soapObject.hasProperty("Qty"))
        {
            java.lang.Object obj = soapObject.getProperty("Qty");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	// Integer.parseInt turns "3" into 3, while "3.0" or "3.5" throws
                    	// NumberFormatException.
                    	this.qty =Integer.parseInt(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.qty =(int)(((java.lang.Integer) obj).intValue());
                }
            }
        }
        if (soapObject.hasProperty("QtySpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("QtySpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.qtySpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.qtySpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        // Reason stays null when the element is absent, and also when its value is neither a
        // SoapPrimitive nor a String.
        if (soapObject.hasProperty("Reason"))
        {
            java.lang.Object obj = soapObject.getProperty("Reason");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.reason =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.reason =(java.lang.String)obj;
                }
            }
        }
        if (soapObject.hasProperty("SequenceID"))
        {
            java.lang.Object obj = soapObject.getProperty("SequenceID");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	// SequenceID is parsed the same way as Qty and must also be whole-number
                    	// text.
                    	this.sequenceID =Integer.parseInt(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.sequenceID =(int)(((java.lang.Integer) obj).intValue());
                }
            }
        }
        if (soapObject.hasProperty("SequenceIDSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("SequenceIDSpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.sequenceIDSpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.sequenceIDSpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        // The nested Sku is the only element read without the null check and the type check that
        // the other elements go through.
        if (soapObject.hasProperty("Sku"))
        {
            java.lang.Object obj = soapObject.getProperty("Sku");
             // The value must be a nested SoapObject. The cast throws ClassCastException for any
             // other non-null type, such as a SoapPrimitive.
             SoapObject skuObject = (SoapObject)obj;
             // Builds the nested item by passing that element to Sku's SoapObject constructor.
             this.sku = new Sku(skuObject);
        }
        // SkuID is read on its own as text and is not taken from the nested Sku object.
        if (soapObject.hasProperty("SkuID"))
        {
            java.lang.Object obj = soapObject.getProperty("SkuID");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.skuID =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.skuID =(java.lang.String)obj;
                }
            }
        }
        // SoldOut is kept as a string, not parsed as a boolean, so the field holds whatever text
        // the service sent.
        if (soapObject.hasProperty("SoldOut"))
        {
            java.lang.Object obj = soapObject.getProperty("SoldOut");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.soldOut =primitive.toString();}
                }else if (obj instanceof java.lang.String){
                    this.soldOut =(java.lang.String)obj;
                }
            }
        }
        if (soapObject.hasProperty("SubTotalAmount"))
        {
            java.lang.Object obj = soapObject.getProperty("SubTotalAmount");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	// Parsed as a double in the same way as the prices, so "120.5" gives
                    	// 120.5. It is not computed from qty or any price in this class.
                    	this.subTotalAmount =Double.parseDouble(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.subTotalAmount =(double)(((java.lang.Double) obj).doubleValue());
                }
            }
        }
        if (soapObject.hasProperty("SubTotalAmountSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("SubTotalAmountSpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.subTotalAmountSpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.subTotalAmountSpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        if (soapObject.hasProperty("SubTotalPoint"))
        {
            java.lang.Object obj = soapObject.getProperty("SubTotalPoint");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	// Points are doubles as well, so fractional text such as "12.5" is
                    	// accepted.
                    	this.subTotalPoint =Double.parseDouble(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.subTotalPoint =(double)(((java.lang.Double) obj).doubleValue());
                }
            }
        }
        if (soapObject.hasProperty("SubTotalPointSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("SubTotalPointSpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.subTotalPointSpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.subTotalPointSpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
        // UnitPoint is the last element read, and its flag is read from "UnitPointSpecified" just
        // after it.
        if (soapObject.hasProperty("UnitPoint"))
        {
            java.lang.Object obj = soapObject.getProperty("UnitPoint");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.unitPoint =Double.parseDouble(primitive.toString());}
                }else if (obj instanceof java.lang.Number){
                    this.unitPoint =(double)(((java.lang.Double) obj).doubleValue());
                }
            }
        }
        if (soapObject.hasProperty("UnitPointSpecified"))
        {
            java.lang.Object obj = soapObject.getProperty("UnitPointSpecified");
            if (obj != null)
            {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    if(primitive!=null){
                    	this.unitPointSpecified =Boolean.parseBoolean(primitive.toString());}
                }else if (obj instanceof java.lang.Boolean){
                    this.unitPointSpecified =(boolean)(((java.lang.Boolean) obj).booleanValue());
                }
            }
        }
    }
    
    /**
     * Returns the field for one serialization index and boxes primitives: qty comes back as an
     * Integer and prices as Doubles. Index 16 returns the nested Sku object, or null if none was
     * read.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        switch(propertyIndex){
            case 0:
                return cancel;
            case 1:
                return finialPrice;
            case 2:
                return finialPriceSpecified;
            case 3:
                return goodsType;
            case 4:
                return newPrice;
            case 5:
                return newPriceSpecified;
            case 6:
                return originPrice;
            case 7:
                return originPriceSpecified;
            case 8:
                return packagePriceField;
            case 9:
                return packagePriceSpecifiedField;
            case 10:
                return promotionID;
            case 11:
                return qty;
            case 12:
                return qtySpecified;
            case 13:
                return reason;
            case 14:
                return sequenceID;
            case 15:
                return sequenceIDSpecified;
            case 16:
                return sku;
            case 17:
                return skuID;
            case 18:
                return soldOut;
            case 19:
                return subTotalAmount;
            case 20:
                return subTotalAmountSpecified;
            case 21:
                return subTotalPoint;
            case 22:
                return subTotalPointSpecified;
            case 23:
                return unitPoint;
            case 24:
                return unitPointSpecified;
        }
        // Any index outside 0 to 24 returns null.
        return null;
    }
    
    @Override
    public int getPropertyCount()
    {
        // Must equal the number of cases in getProperty and getPropertyInfo. isEdit, maxOnhand and
        // hideEdit are not counted, which keeps them out of the serialized output.
        return 25;
    }
    
    /**
     * Sets the element name and declared type for one index, in the same order as getProperty. For
     * example, index 8 is named PackagePrice although the field is packagePriceField. The
     * properties table is not used, and an index outside 0 to 24 leaves info untouched.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
    {
        switch(index){
            case 0:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="Cancel";
                break;
            case 1:
                info.type =Double.class;
                info.name ="FinialPrice";
                break;
            case 2:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="FinialPriceSpecified";
                break;
            case 3:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="GoodsType";
                break;
            case 4:
                info.type =Double.class;
                info.name ="NewPrice";
                break;
            case 5:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="NewPriceSpecified";
                break;
            case 6:
                info.type =Double.class;
                info.name ="OriginPrice";
                break;
            case 7:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="OriginPriceSpecified";
                break;
            case 8:
                info.type =Double.class;
                info.name ="PackagePrice";
                break;
            case 9:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="PackagePriceSpecified";
                break;
            case 10:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="PromotionID";
                break;
            case 11:
                info.type =PropertyInfo.INTEGER_CLASS;
                info.name ="Qty";
                break;
            case 12:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="QtySpecified";
                break;
            case 13:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="Reason";
                break;
            case 14:
                info.type =PropertyInfo.INTEGER_CLASS;
                info.name ="SequenceID";
                break;
            case 15:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="SequenceIDSpecified";
                break;
            case 16:
                // The nested item is declared with the Sku class as its type instead of one of the
                // primitive PropertyInfo constants.
                info.type =com.FensaLio.WebServices.AppsFunc.Sku.class;
                info.name ="Sku";
                break;
            case 17:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="SkuID";
                break;
            case 18:
                info.type =PropertyInfo.STRING_CLASS;
                info.name ="SoldOut";
                break;
            case 19:
                info.type =Double.class;
                info.name ="SubTotalAmount";
                break;
            case 20:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="SubTotalAmountSpecified";
                break;
            case 21:
                info.type =Double.class;
                info.name ="SubTotalPoint";
                break;
            case 22:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="SubTotalPointSpecified";
                break;
            case 23:
                info.type =Double.class;
                info.name ="UnitPoint";
                break;
            case 24:
                info.type =PropertyInfo.BOOLEAN_CLASS;
                info.name ="UnitPointSpecified";
                break;
        }
    }
    
    /**
     * Leaves the object unchanged. Fields get values only from the SoapObject constructor or by
     * direct assignment.
     */
    @Override
    public void setProperty(int propertyIndex, Object value)
    {
    }
    /**
     * Returns null, so the item carries no text content of its own beyond its child properties.
     */
    @Override
    public String getInnerText() {
        return null;
    }
    /**
     * Ignores the given text, so this object never stores inner text.
     */
    @Override
    public void setInnerText(String s) {
    }
}
