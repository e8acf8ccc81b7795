/*
 * Builds one size-chart row from a response SoapObject. The four text fields (ID, Name, SizeID and
 * SizeName) are copied from a SoapPrimitive's text or from a String, and Specifics is turned into
 * a VectorSizeSpecificValue list. ksoap2 sees the same five fields under indexes 0 to 4, with
 * Specifics typed as a vector and the rest as strings. getProperty, getPropertyInfo and the count
 * of five must stay in step. A missing element or a value of another type leaves the matching
 * field null.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * One row of a style's size chart: a size and its measurements.
 */
public class SizeSpecific implements KvmSerializable {

    public String iD;
    public String name;
    public String sizeID;
    public String sizeName;
    public VectorSizeSpecificValue specifics;

    public SizeSpecific()
    {
    }

    public SizeSpecific(SoapObject soapObject)
    {
        // Null input returns at once, leaving all four text fields null and specifics without a
        // list.
        if (soapObject == null)
            return;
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
        // SizeID and SizeName are read separately from ID and Name; nothing here checks that the
        // two pairs agree or that both are present.
        if (soapObject.hasProperty("SizeID"))
        {
            Object obj = soapObject.getProperty("SizeID");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                sizeID = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                sizeID = (String) obj;
            }
        }
        if (soapObject.hasProperty("SizeName"))
        {
            Object obj = soapObject.getProperty("SizeName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                sizeName = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                sizeName = (String) obj;
            }
        }
        // Only a present Specifics element creates the list; without that element specifics stays
        // null rather than empty, so readers must check for null. The child must be a SoapObject
        // for the cast.
        if (soapObject.hasProperty("Specifics"))
        {
            specifics = new VectorSizeSpecificValue((SoapObject) soapObject.getProperty("Specifics"));
        }
    }

    /**
     * Index 4 returns the held list object itself, so changes made to it show up in the serialized
     * row; indexes outside 0..4 return null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0)
        {
            return this.iD;
        }
        if (propertyIndex == 1)
        {
            return this.name;
        }
        if (propertyIndex == 2)
        {
            return this.sizeID;
        }
        if (propertyIndex == 3)
        {
            return this.sizeName;
        }
        if (propertyIndex == 4)
        {
            return this.specifics;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 5;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ID";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SizeID";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SizeName";
        }
        // Only index 4 is typed as a vector; the other four properties are plain strings.
        if (propertyIndex == 4)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Specifics";
        }
    }

    /**
     * Ignores its arguments, so the fields change only through the constructor or by direct
     * assignment.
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
