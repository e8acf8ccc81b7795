/*
 * Reads one boolean, IsError, from a response SoapObject and exposes it to ksoap2 as a single
 * property at index 0. The constructor is the only place the field gets set, because setProperty
 * ignores its value.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Outcome of SaveOrderAddress and ConfirmExchangeOrder. Inside this package the name shadows
 * java.lang.Process.
 */
public class Process implements KvmSerializable {

    public boolean isError;

    public Process()
    {
    }

    public Process(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        // An absent IsError element, a null value or a value of any other type leaves isError at
        // its default false, so a missing flag reads the same as an explicit false.
        if (soapObject.hasProperty("IsError"))
        {
            Object obj = soapObject.getProperty("IsError");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                // parseBoolean gives true only for the text "true" in any letter case; texts such
                // as "1" or "yes" give false.
                isError = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Boolean)
            {
                isError = (Boolean) obj;
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0)
        {
            return this.isError;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsError";
        }
    }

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
