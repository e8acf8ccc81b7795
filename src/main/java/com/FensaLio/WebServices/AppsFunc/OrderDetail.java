/*
 * Converts one order line between ksoap2 SOAP data and public fields: prices, points, quantity,
 * goods type, SKU id, a nested Sku object and a commentable flag. Most of these are paired with a
 * boolean "Specified" property. The SoapObject constructor reads each property by exact name,
 * parsing a SoapPrimitive's text or taking an already-typed Number, Boolean or String value. It
 * builds the nested Sku by handing that property's SoapObject to the Sku constructor. Apart from
 * Sku, a field whose property is absent or null stays at 0, false or null. getPropertyCount,
 * getProperty and getPropertyInfo share one index order from 0 to 28, so each index returns, names
 * and types the same field.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OrderDetail implements KvmSerializable {
    /**
     * Leaves every field at 0, false or null, with sku null.
     */
    public OrderDetail() {
    }

    /**
     * Each property is looked up by name on its own, so element order in the message does not
     * matter and a missing property affects only its own field. A parse failure, however, throws
     * and abandons the whole object.
     */
    public OrderDetail(SoapObject soapObject) {
        // A null source gives the same all-default object as the no-argument constructor.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("ActualPrice")) {
            Object obj = soapObject.getProperty("ActualPrice");
            // The exact-class test sends subclasses of SoapPrimitive on to the instanceof branch.
            // A text of "19.90" gives 19.9; an empty or non-numeric text makes Double.parseDouble
            // throw NumberFormatException.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                actualPrice = Double.parseDouble(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                actualPrice = ((Number) obj).doubleValue();
            }
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case, so "1" or "yes"
        // gives false instead of failing.
        if (soapObject.hasProperty("ActualPriceSpecified")) {
            Object obj = soapObject.getProperty("ActualPriceSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                actualPriceSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                actualPriceSpecified = (boolean) obj;
            }
        }
        // Looked up under the name "FinialPrice" exactly as written; an element spelled any other
        // way leaves finialPrice at 0.0.
        if (soapObject.hasProperty("FinialPrice")) {
            Object obj = soapObject.getProperty("FinialPrice");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                finialPrice = Double.parseDouble(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                finialPrice = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("FinialPriceSpecified")) {
            Object obj = soapObject.getProperty("FinialPriceSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                finialPriceSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                finialPriceSpecified = (boolean) obj;
            }
        }
        // String properties need no parsing: primitive text is copied as is, and a value of any
        // other type leaves the field null.
        if (soapObject.hasProperty("GoodsType")) {
            Object obj = soapObject.getProperty("GoodsType");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    goodsType = primitive.toString();
                } else if (obj instanceof String) {
                    goodsType = (String) obj;
                }
            }
        }
        // Iscommentable is itself a boolean, read the same way as the Specified flags, and has its
        // own IscommentableSpecified partner below.
        if (soapObject.hasProperty("Iscommentable")) {
            Object obj = soapObject.getProperty("Iscommentable");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                iscommentable = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                iscommentable = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("IscommentableSpecified")) {
            Object obj = soapObject.getProperty("IscommentableSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                iscommentableSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                iscommentableSpecified = (boolean) obj;
            }
        }
        // Each price and its Specified flag are separate properties, so a message can carry one
        // without the other; the flag is not derived from the value's presence.
        if (soapObject.hasProperty("NewPrice")) {
            Object obj = soapObject.getProperty("NewPrice");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                newPrice = Double.parseDouble(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                newPrice = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("NewPriceSpecified")) {
            Object obj = soapObject.getProperty("NewPriceSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                newPriceSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                newPriceSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("OriginalPrice")) {
            Object obj = soapObject.getProperty("OriginalPrice");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                originalPrice = Double.parseDouble(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                originalPrice = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("OriginalPriceSpecified")) {
            Object obj = soapObject.getProperty("OriginalPriceSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                originalPriceSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                originalPriceSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("PackagePrice")) {
            Object obj = soapObject.getProperty("PackagePrice");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                // The SOAP name "PackagePrice" is stored in packagePriceField. The Field suffix
                // exists only on the Java side; index 11 of getPropertyInfo maps it back to
                // "PackagePrice".
                packagePriceField = Double.parseDouble(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                packagePriceField = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("PackagePriceSpecified")) {
            Object obj = soapObject.getProperty("PackagePriceSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                packagePriceSpecifiedField = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                packagePriceSpecifiedField = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("PantStick")) {
            Object obj = soapObject.getProperty("PantStick");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                pantStick = Double.parseDouble(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                pantStick = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("PantStickSpecified")) {
            Object obj = soapObject.getProperty("PantStickSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                pantStickSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                pantStickSpecified = (boolean) obj;
            }
        }
        // Qty is the only integer property of this class.
        if (soapObject.hasProperty("Qty")) {
            Object obj = soapObject.getProperty("Qty");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                // A text of "3" gives 3, but "3.0" throws NumberFormatException because
                // Integer.parseInt accepts no decimal point.
                qty = Integer.parseInt(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                // A Number value such as 3.7 is cut to 3 by intValue.
                qty = ((Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("QtySpecified")) {
            Object obj = soapObject.getProperty("QtySpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                qtySpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                qtySpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("Sku")) {
            // The value is cast straight to SoapObject, so a SoapPrimitive here throws
            // ClassCastException. Unlike the other properties, a present Sku is always handed to
            // the Sku constructor, even when its value is null.
            SoapObject skuObject = (SoapObject) soapObject.getProperty("Sku");
            sku = new Sku(skuObject);
        }
        // Read independently of the nested Sku, so skuID and sku can come from different parts of
        // the message.
        if (soapObject.hasProperty("SkuID")) {
            Object obj = soapObject.getProperty("SkuID");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive primitive = (SoapPrimitive) obj;
                    skuID = primitive.toString();
                } else if (obj instanceof String) {
                    skuID = (String) obj;
                }
            }
        }
        // Sub-totals are stored as received; nothing here recomputes them from qty and the unit
        // values.
        if (soapObject.hasProperty("SubTotalActualAmount")) {
            Object obj = soapObject.getProperty("SubTotalActualAmount");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                subTotalActualAmount = Double.parseDouble(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                subTotalActualAmount = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("SubTotalActualAmountSpecified")) {
            Object obj = soapObject.getProperty("SubTotalActualAmountSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                subTotalActualAmountSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                subTotalActualAmountSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("SubTotalAmount")) {
            Object obj = soapObject.getProperty("SubTotalAmount");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                subTotalAmount = Double.parseDouble(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                subTotalAmount = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("SubTotalAmountSpecified")) {
            Object obj = soapObject.getProperty("SubTotalAmountSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                subTotalAmountSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                subTotalAmountSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("SubTotalPantStick")) {
            Object obj = soapObject.getProperty("SubTotalPantStick");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                subTotalPantStick = Double.parseDouble(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                subTotalPantStick = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("SubTotalPantStickSpecified")) {
            Object obj = soapObject.getProperty("SubTotalPantStickSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                subTotalPantStickSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                subTotalPantStickSpecified = (boolean) obj;
            }
        }
        // Point values are doubles like the prices and go through the same text-or-Number parsing.
        if (soapObject.hasProperty("SubTotalPoint")) {
            Object obj = soapObject.getProperty("SubTotalPoint");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                subTotalPoint = Double.parseDouble(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                subTotalPoint = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("SubTotalPointSpecified")) {
            Object obj = soapObject.getProperty("SubTotalPointSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                subTotalPointSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                subTotalPointSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("UnitPoint")) {
            Object obj = soapObject.getProperty("UnitPoint");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                unitPoint = Double.parseDouble(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                unitPoint = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("UnitPointSpecified")) {
            Object obj = soapObject.getProperty("UnitPointSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                unitPointSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                unitPointSpecified = (boolean) obj;
            }
        }
    }

    public double actualPrice;
    /**
     * Holds only what the ActualPriceSpecified property said; it stays false when that property is
     * missing, even if ActualPrice was read.
     */
    public boolean actualPriceSpecified;
    public double finialPrice;
    public boolean finialPriceSpecified;
    public String goodsType;
    public boolean iscommentable;
    public boolean iscommentableSpecified;
    public double newPrice;
    public boolean newPriceSpecified;
    public double originalPrice;
    public boolean originalPriceSpecified;
    /**
     * Filled from the SOAP property "PackagePrice" despite the Java name.
     */
    public double packagePriceField;
    public boolean packagePriceSpecifiedField;
    public double pantStick;
    public boolean pantStickSpecified;
    /**
     * Declared as INTEGER_CLASS at index 15, so it is sent back as an Integer.
     */
    public int qty;
    public boolean qtySpecified;
    /**
     * Stays null when the message has no Sku property.
     */
    public Sku sku;
    public String skuID;
    public double subTotalActualAmount;
    public boolean subTotalActualAmountSpecified;
    public double subTotalAmount;
    public boolean subTotalAmountSpecified;
    public double subTotalPantStick;
    public boolean subTotalPantStickSpecified;
    public double subTotalPoint;
    public boolean subTotalPointSpecified;
    public double unitPoint;
    public boolean unitPointSpecified;

    @Override
    public Object getProperty(int index) {
        // Primitive fields come back boxed, with doubles as Double to match the Double.class
        // declared at the same index in getPropertyInfo. Reordering a case here without the same
        // change there would pair one field's value with another's name.
        switch (index) {
            case 0:
                return actualPrice;
            case 1:
                return actualPriceSpecified;
            case 2:
                return finialPrice;
            case 3:
                return finialPriceSpecified;
            case 4:
                return goodsType;
            case 5:
                return iscommentable;
            case 6:
                return iscommentableSpecified;
            case 7:
                return newPrice;
            case 8:
                return newPriceSpecified;
            case 9:
                return originalPrice;
            case 10:
                return originalPriceSpecified;
            case 11:
                return packagePriceField;
            case 12:
                return packagePriceSpecifiedField;
            case 13:
                return pantStick;
            case 14:
                return pantStickSpecified;
            case 15:
                return qty;
            case 16:
                return qtySpecified;
            case 17:
                // May return null when no Sku property was read; getPropertyInfo types this index
                // as Sku.class.
                return sku;
            case 18:
                return skuID;
            case 19:
                return subTotalActualAmount;
            case 20:
                return subTotalActualAmountSpecified;
            case 21:
                return subTotalAmount;
            case 22:
                return subTotalAmountSpecified;
            case 23:
                return subTotalPantStick;
            case 24:
                return subTotalPantStickSpecified;
            case 25:
                return subTotalPoint;
            case 26:
                return subTotalPointSpecified;
            case 27:
                return unitPoint;
            case 28:
                return unitPointSpecified;
        }
        // Any index outside 0 to 28 gives null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // 29 is 13 value and Specified pairs (26) plus GoodsType, Sku and SkuID. Adding a property
        // needs this count raised along with new cases in getProperty and getPropertyInfo.
        return 29;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable hashtable, PropertyInfo info) {
        // The names set here are the SOAP element names and must match the ones the constructor
        // reads, such as "FinialPrice" and "Iscommentable".
        switch (index) {
            case 0:
                // Double properties are declared with Double.class directly, while the integer,
                // boolean and string ones use PropertyInfo constants.
                info.type = Double.class;
                info.name = "ActualPrice";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "ActualPriceSpecified";
                break;
            case 2:
                info.type = Double.class;
                info.name = "FinialPrice";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "FinialPriceSpecified";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "GoodsType";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "Iscommentable";
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IscommentableSpecified";
                break;
            case 7:
                info.type = Double.class;
                info.name = "NewPrice";
                break;
            case 8:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "NewPriceSpecified";
                break;
            case 9:
                info.type = Double.class;
                info.name = "OriginalPrice";
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "OriginalPriceSpecified";
                break;
            case 11:
                info.type = Double.class;
                // Index 11 sends packagePriceField under the SOAP name "PackagePrice", matching
                // the name the constructor reads it from.
                info.name = "PackagePrice";
                break;
            case 12:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "PackagePriceSpecified";
                break;
            case 13:
                info.type = Double.class;
                info.name = "PantStick";
                break;
            case 14:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "PantStickSpecified";
                break;
            case 15:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Qty";
                break;
            case 16:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "QtySpecified";
                break;
            case 17:
                // The nested object is declared by its own class, so its contents come from Sku's
                // own property methods, not from this class.
                info.type = Sku.class;
                info.name = "Sku";
                break;
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SkuID";
                break;
            case 19:
                info.type = Double.class;
                info.name = "SubTotalActualAmount";
                break;
            case 20:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "SubTotalActualAmountSpecified";
                break;
            case 21:
                info.type = Double.class;
                info.name = "SubTotalAmount";
                break;
            case 22:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "SubTotalAmountSpecified";
                break;
            case 23:
                info.type = Double.class;
                info.name = "SubTotalPantStick";
                break;
            case 24:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "SubTotalPantStickSpecified";
                break;
            case 25:
                info.type = Double.class;
                info.name = "SubTotalPoint";
                break;
            case 26:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "SubTotalPointSpecified";
                break;
            case 27:
                info.type = Double.class;
                info.name = "UnitPoint";
                break;
            case 28:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "UnitPointSpecified";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public java.lang.String getInnerText() {
        // No element text is carried; all data travels in the named properties.
        return null;
    }

    @Override
    public void setInnerText(java.lang.String text) {
    }
}
