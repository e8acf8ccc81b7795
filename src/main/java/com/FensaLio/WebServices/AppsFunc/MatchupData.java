/*
 * Wraps the list of matching styles from a SOAP reply. The MatchStyles child is passed to
 * VectorStyle, and ksoap2 sees it as one vector property at index 0.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Styles that match a style (GetMatchupByStyle).
 */
public class MatchupData implements KvmSerializable {

    public VectorStyle matchStyles;

    public MatchupData()
    {
    }

    public MatchupData(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        // The value is cast to SoapObject without a type check, so a primitive here throws
        // ClassCastException. A null value passes the cast and goes to VectorStyle as null.
        if (soapObject.hasProperty("MatchStyles"))
        {
            matchStyles = new VectorStyle((SoapObject) soapObject.getProperty("MatchStyles"));
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0)
        {
            return this.matchStyles;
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
            // Typed as VECTOR_CLASS so ksoap2 treats the style list as a vector.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "MatchStyles";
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
