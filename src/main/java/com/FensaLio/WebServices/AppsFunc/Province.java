/*
 * Builds a province from a response SoapObject: Cities becomes a VectorCity, Id is parsed to an
 * int, IdSpecified is parsed to a boolean and Name is kept as text. getProperty and
 * getPropertyInfo describe the same four fields under indexes 0 to 3, so ksoap2 pairs each value
 * with its element name and type. Changing either table means changing the other and the count of
 * four.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A province and its cities.
 */
public class Province implements KvmSerializable {

    public VectorCity cities;
    public int id;
    public boolean idSpecified;
    public String name;

    public Province()
    {
    }

    public Province(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        // The child must be a SoapObject for the cast; a null child gives an empty VectorCity,
        // since that constructor returns early on null.
        if (soapObject.hasProperty("Cities"))
        {
            cities = new VectorCity((SoapObject) soapObject.getProperty("Cities"));
        }
        if (soapObject.hasProperty("Id"))
        {
            Object obj = soapObject.getProperty("Id");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                // Integer.parseInt throws NumberFormatException on text such as "" or "12.5", and
                // that exception leaves the constructor; "42" gives 42.
                id = Integer.parseInt(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Number)
            {
                // intValue truncates other Number types, so a Double 7.9 becomes 7.
                id = ((Number) obj).intValue();
            }
        }
        // IdSpecified is read as sent and does not depend on whether an Id element was present.
        if (soapObject.hasProperty("IdSpecified"))
        {
            Object obj = soapObject.getProperty("IdSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                idSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Boolean)
            {
                idSpecified = (Boolean) obj;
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
    }

    /**
     * Index 1 returns the int boxed as an Integer; any index outside 0..3 returns null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0)
        {
            return this.cities;
        }
        if (propertyIndex == 1)
        {
            return this.id;
        }
        if (propertyIndex == 2)
        {
            return this.idSpecified;
        }
        if (propertyIndex == 3)
        {
            return this.name;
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
            // Cities is typed as a vector, which matches the VectorCity held at index 0.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Cities";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Id";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IdSpecified";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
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
