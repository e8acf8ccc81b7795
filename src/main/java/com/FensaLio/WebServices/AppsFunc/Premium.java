package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Element of VectorPremium (GetPremiumList).
 * No caller reads a member of it, so it holds no fields; ksoap2 sees no properties.
 */
public class Premium implements KvmSerializable {

    public Premium()
    {
    }

    public Premium(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 0;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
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
