/*
 * Reads the four text fields of one size (English name, ID, local name and SKU) from a response
 * SoapObject, each by its element name, and exposes them to ksoap2 as string properties 0 to 3 in
 * that order. A field is filled only when its element is present and its value is either a
 * SoapPrimitive, whose text is taken, or a String; otherwise the field stays null. getProperty,
 * getPropertyInfo and the count of four must list the same fields in the same order.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * One size of a colour of a style.
 */
public class Size implements KvmSerializable {

    public String englishName;
    public String iD;
    public String localName;
    public String sku;

    public Size()
    {
    }

    public Size(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        // The four blocks are independent, so a response carrying only Sku still yields an object
        // with sku set and the other three fields null.
        if (soapObject.hasProperty("EnglishName"))
        {
            Object obj = soapObject.getProperty("EnglishName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                englishName = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                englishName = (String) obj;
            }
        }
        if (soapObject.hasProperty("ID"))
        {
            Object obj = soapObject.getProperty("ID");
            // The ID stays text and is not parsed as a number, so "007" keeps its leading zeros.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                iD = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                iD = (String) obj;
            }
        }
        if (soapObject.hasProperty("LocalName"))
        {
            Object obj = soapObject.getProperty("LocalName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                localName = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                localName = (String) obj;
            }
        }
        if (soapObject.hasProperty("Sku"))
        {
            Object obj = soapObject.getProperty("Sku");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                sku = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                sku = (String) obj;
            }
        }
    }

    /**
     * Index 0 is EnglishName, 1 is ID, 2 is LocalName and 3 is Sku; any other index returns null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0)
        {
            return this.englishName;
        }
        if (propertyIndex == 1)
        {
            return this.iD;
        }
        if (propertyIndex == 2)
        {
            return this.localName;
        }
        if (propertyIndex == 3)
        {
            return this.sku;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    /**
     * Each matching index sets both the type and the name; an index above 3 leaves info as the
     * caller passed it.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "EnglishName";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ID";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LocalName";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Sku";
        }
    }

    /**
     * Ignores both arguments, so values can't be changed through the KvmSerializable interface;
     * the fields change only through the constructor or by direct assignment.
     */
    @Override
    public void setProperty(int propertyIndex, Object value) {
    }

    @Override
    public String getInnerText()
    {
        return null;
    }

    @Override
    public void setInnerText(String s)
    {
    }
}
