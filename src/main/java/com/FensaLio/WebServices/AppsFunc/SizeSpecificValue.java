/*
 * Copies a measurement's Name and Value, both text, from a response SoapObject and exposes them to
 * ksoap2 as string properties 0 and 1. Each is taken from a SoapPrimitive's text or from a String;
 * a missing element or any other value type leaves it null.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * One measurement of a size chart row.
 */
public class SizeSpecificValue implements KvmSerializable {

    public String name;
    public String value;

    public SizeSpecificValue()
    {
    }

    public SizeSpecificValue(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Name"))
        {
            Object obj = soapObject.getProperty("Name");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                name = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                name = (String) obj;
            }
        }
        // Value stays text, so a measurement such as "72.5" is not parsed and keeps its exact
        // spelling.
        if (soapObject.hasProperty("Value"))
        {
            Object obj = soapObject.getProperty("Value");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                value = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                value = (String) obj;
            }
        }
    }

    /**
     * Index 0 is Name and index 1 is Value, the same order getPropertyInfo uses; any other index
     * returns null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0)
        {
            return this.name;
        }
        if (propertyIndex == 1)
        {
            return this.value;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Value";
        }
    }

    /**
     * The parameter named value shadows the field of the same name; the body uses neither, so the
     * field stays unchanged.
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
