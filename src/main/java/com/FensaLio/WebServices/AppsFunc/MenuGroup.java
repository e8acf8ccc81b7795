/*
 * Reads one menu group from a SOAP reply. Its nested Categories list is passed to VectorCategory,
 * while ID, Name and SortID are copied as text. All four are shown to ksoap2 in the fixed order
 * Categories, ID, Name, SortID. getProperty and getPropertyInfo must keep that order in step with
 * the count of four.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * One menu group and its categories.
 */
public class MenuGroup implements KvmSerializable {

    public VectorCategory categories;
    public String iD;
    public String name;
    /**
     * SortID is kept as text and is not parsed into a number.
     */
    public String sortID;

    public MenuGroup()
    {
    }

    public MenuGroup(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        // Categories is cast to SoapObject without a check. A primitive value would throw
        // ClassCastException, and a null one reaches VectorCategory as null.
        if (soapObject.hasProperty("Categories"))
        {
            categories = new VectorCategory((SoapObject) soapObject.getProperty("Categories"));
        }
        // The three string elements share one pattern. An exact SoapPrimitive gives its text and a
        // String is used as is. Anything else, or a missing element, leaves the field null.
        if (soapObject.hasProperty("ID"))
        {
            Object obj = soapObject.getProperty("ID");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                iD = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                iD = (String) obj;
            }
        }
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
        if (soapObject.hasProperty("SortID"))
        {
            Object obj = soapObject.getProperty("SortID");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                sortID = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                sortID = (String) obj;
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0)
        {
            // Index 0 returns the VectorCategory reference held in the field.
            return this.categories;
        }
        if (propertyIndex == 1)
        {
            return this.iD;
        }
        if (propertyIndex == 2)
        {
            return this.name;
        }
        if (propertyIndex == 3)
        {
            return this.sortID;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        if (propertyIndex == 0)
        {
            // Declared as VECTOR_CLASS to match the list held at index 0.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Categories";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ID";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SortID";
        }
    }

    /**
     * Ignores the index and value, so deserializing through setProperty sets nothing on this
     * object.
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
