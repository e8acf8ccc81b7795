/*
 * Holds one key/value pair read from a SOAP element whose children are named key and value. The
 * key is stored as an int and the value as a double, and both are shown to ksoap2 as properties 0
 * and 1.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * An int key with a decimal value.
 */
public class KeyValuePairOfintdecimal implements KvmSerializable {

    public int key;
    public double value;

    public KeyValuePairOfintdecimal()
    {
    }

    public KeyValuePairOfintdecimal(SoapObject soapObject)
    {
        // A null element leaves key at 0 and value at 0.0, the same as when a child is absent.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("key"))
        {
            Object obj = soapObject.getProperty("key");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                // The key text must be a plain integer: "3" gives 3, and "3.0" throws
                // NumberFormatException.
                key = Integer.parseInt(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Number)
            {
                key = ((Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("value"))
        {
            Object obj = soapObject.getProperty("value");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                // The decimal value is stored as a double, so text "19.90" becomes 19.9.
                value = Double.parseDouble(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Number)
            {
                value = ((Number) obj).doubleValue();
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0)
        {
            return this.key;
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
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "key";
        }
        if (propertyIndex == 1)
        {
            // Declared as Double.class, which matches the boxed Double that getProperty returns
            // for index 1.
            info.type = Double.class;
            info.name = "value";
        }
    }

    /**
     * Does nothing; the fields change only through the constructor or direct assignment.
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
