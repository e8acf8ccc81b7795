/*
 * Carries one balance entry of a SOAP web service for ksoap2, exposing fifteen values by index 0
 * to 14 through getProperty, getPropertyInfo and getPropertyCount. The SoapObject constructor
 * fills the public fields from named properties, parsing text held in a SoapPrimitive or taking a
 * value already of the right type. Any property it does not find leaves its field at the default.
 * Most values stay strings, Date included; only OrderBalance, Quantity and the three flags are
 * converted.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Balance implements KvmSerializable {

    /**
     * Returns the value at an index, with orderBalance boxed as a Double, quantity as an Integer
     * and the flags as Booleans; indexes outside 0 to 14 give null.
     */
    @Override
    public Object getProperty(int propertyIndex) {

        switch (propertyIndex) {
            case 0:
                return balanceType;
            case 1:
                return balanceTypeName;
            case 2:
                return date;
            case 3:
                return dateSpecified;
            case 4:
                return orderBalance;
            case 5:
                return orderBalanceSpecified;
            case 6:
                return orderID;
            case 7:
                return quantity;
            case 8:
                return quantitySpecified;
            case 9:
                return reference;
            case 10:
                return skun;
            case 11:
                return status;
            case 12:
                return statusDesc;
            case 13:
                return type;
            case 14:
                return typeName;
            default:
                return null;
        }

    }

    /**
     * Gives each index its SOAP name and type in the same order as getProperty, so index 4 is
     * OrderBalance in both. Indexes outside 0 to 14 leave info unchanged, and the Hashtable is
     * never read.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable h, PropertyInfo info) {

        switch (propertyIndex) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BalanceType";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BalanceTypeName";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Date";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "DateSpecified";
                break;
            case 4:
                // Declared as Double to match the double orderBalance returned at index 4.
                info.type = Double.class;
                info.name = "OrderBalance";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "OrderBalanceSpecified";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "OrderID";
                break;
            case 7:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Quantity";
                break;
            case 8:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "QuantitySpecified";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Reference";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Skun";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Status";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "StatusDesc";
                break;
            case 13:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Type";
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "TypeName";
                break;
            default:
                break;
        }
    }

    /**
     * Returns null: the entry has no text content of its own, only its fifteen properties.
     */
    @Override
    public String getInnerText() {
        return null;
    }

    /**
     * Fifteen, matching cases 0 to 14 in both index methods; change all three together when adding
     * a field.
     */
    @Override
    public int getPropertyCount() {
        return 15;
    }

    /**
     * Ignores its argument, so inner text passed in is dropped.
     */
    @Override
    public void setInnerText(String innerText) {

    }

    /**
     * Does nothing, so index-based assignment leaves the fields as they were; the SoapObject
     * constructor is what fills them.
     */
    @Override
    public void setProperty(int index,
                                Object value) {

    }

    public String balanceType;
    public String balanceTypeName;
    /**
     * Kept as the raw text from the service; no date parsing happens in this class.
     */
    public String date;
    public boolean dateSpecified;

    /**
     * Stays 0.0 until the constructor reads an OrderBalance property.
     */
    public double orderBalance;

    public boolean orderBalanceSpecified;

    public String orderID;

    public int quantity;

    public boolean quantitySpecified;

    public String reference;

    public String skun;

    public String status;

    public String statusDesc;

    public String type;

    public String typeName;


    /**
     * All strings stay null, numbers zero and flags false.
     */
    public Balance() {

    }

    /**
     * Each of the fifteen properties is read only if hasProperty reports it; a null soapObject
     * returns at once with the defaults.
     */
    public Balance(SoapObject soapObject) {
        if (soapObject == null) {
            return;
        } else {
            Object server_field = null;

            if (soapObject.hasProperty("BalanceType")) {
                server_field = soapObject.getProperty("BalanceType");
                // An exact SoapPrimitive class match is required and its toString gives the text;
                // any other object is taken only if it is a String.
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.balanceType = ((SoapPrimitive) server_field).toString();
                } else {
                    if ((server_field != null) && ((server_field instanceof String))) {
                        this.balanceType = ((String) server_field);
                    }
                }
            }

            if (soapObject.hasProperty("BalanceTypeName")) {
                server_field = soapObject.getProperty("BalanceTypeName");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.balanceTypeName = ((SoapPrimitive) server_field).toString();
                } else {
                    if ((server_field != null) && ((server_field instanceof String))) {
                        this.balanceTypeName = ((String) server_field);
                    }
                }
            }

            if (soapObject.hasProperty("Date")) {
                server_field = soapObject.getProperty("Date");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.date = ((SoapPrimitive) server_field).toString();
                } else {
                    if ((server_field != null) && ((server_field instanceof String))) {
                        this.date = ((String) server_field);
                    }
                }
            }

            if (soapObject.hasProperty("DateSpecified")) {
                server_field = soapObject.getProperty("DateSpecified");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    // "true" in any letter case gives true, while "false", "1" or blank give
                    // false; parseBoolean never throws here.
                    this.dateSpecified = (Boolean.parseBoolean(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Boolean))) {
                        this.dateSpecified = (((Boolean) server_field).booleanValue());
                    }
                }

            }

            if (soapObject.hasProperty("OrderBalance")) {
                server_field = soapObject.getProperty("OrderBalance");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    // Text such as "12.50" becomes 12.5; unparsable text throws
                    // NumberFormatException and stops the constructor, leaving later fields
                    // unread.
                    this.orderBalance = (Double.parseDouble(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Number))) {
                        this.orderBalance = (((Double) server_field).doubleValue());
                    }
                }
            }

            if (soapObject.hasProperty("OrderBalanceSpecified")) {
                server_field = soapObject.getProperty("OrderBalanceSpecified");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.orderBalanceSpecified = (Boolean.parseBoolean(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Boolean))) {
                        this.orderBalanceSpecified = (((Boolean) server_field).booleanValue());
                    }
                }
            }

            if (soapObject.hasProperty("OrderID")) {
                server_field = soapObject.getProperty("OrderID");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.orderID = (((SoapPrimitive) server_field).toString());
                } else {
                    if ((server_field != null) && ((server_field instanceof String))) {
                        this.orderID = ((String) server_field);
                    }
                }

            }

            if (soapObject.hasProperty("Quantity")) {
                server_field = soapObject.getProperty("Quantity");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    // "3" becomes 3, but parseInt rejects a decimal such as "3.0" with
                    // NumberFormatException, which ends construction.
                    this.quantity = (Integer.parseInt(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Number))) {
                        this.quantity = (((Integer) server_field).intValue());
                    }
                }

            }

            if (soapObject.hasProperty("QuantitySpecified")) {
                server_field = soapObject.getProperty("QuantitySpecified");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.quantitySpecified = (Boolean.parseBoolean(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Boolean))) {
                        this.quantitySpecified = (((Boolean) server_field).booleanValue());
                    }
                }
            }

            if (soapObject.hasProperty("Reference")) {
                server_field = soapObject.getProperty("Reference");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.reference = (((SoapPrimitive) server_field).toString());
                } else {
                    if ((server_field != null) && ((server_field instanceof String))) {
                        this.reference = ((String) server_field);
                    }
                }
            }

            if (soapObject.hasProperty("Skun")) {
                server_field = soapObject.getProperty("Skun");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.skun = (((SoapPrimitive) server_field).toString());
                } else {
                    if ((server_field != null) && ((server_field instanceof String))) {
                        this.skun = ((String) server_field);
                    }
                }
            }

            if (soapObject.hasProperty("Status")) {
                server_field = soapObject.getProperty("Status");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.status = (((SoapPrimitive) server_field).toString());
                } else {
                    if ((server_field != null) && ((server_field instanceof String))) {
                        this.status = ((String) server_field);
                    }
                }
            }

            if (soapObject.hasProperty("StatusDesc")) {
                server_field = soapObject.getProperty("StatusDesc");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.statusDesc = (((SoapPrimitive) server_field).toString());
                } else {
                    if ((server_field != null) && ((server_field instanceof String))) {
                        this.statusDesc = ((String) server_field);
                    }
                }
            }

            if (soapObject.hasProperty("Type")) {
                server_field = soapObject.getProperty("Type");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.type = (((SoapPrimitive) server_field).toString());
                } else {
                    if ((server_field != null) && ((server_field instanceof String))) {
                        this.type = ((String) server_field);
                    }
                }
            }

            // Last property read, so it is never reached if an earlier numeric parse threw.
            if (soapObject.hasProperty("TypeName")) {
                server_field = soapObject.getProperty("TypeName");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.typeName = (((SoapPrimitive) server_field).toString());
                } else {
                    if ((server_field != null) && ((server_field instanceof String))) {
                        this.typeName = ((String) server_field);
                    }
                }
            }
        }
    }
}
