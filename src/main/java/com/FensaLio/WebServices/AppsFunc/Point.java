/*
 * Reads one points-history entry from a SOAP reply into date, market, points and type-name fields,
 * converting only Points to a number. ksoap2 sees four properties in the order Date, Market,
 * Points, TypeName. Reply data enters through the constructor, and setProperty ignores its input.
 * getProperty, getPropertyInfo and getPropertyCount must agree on that order.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * One entry of the customer's points history (GetPoints).
 */
public class Point implements KvmSerializable {

    /**
     * date holds the element's text and is not parsed into a date type.
     */
    public String date;
    public String market;
    /**
     * points is a double, so fractions survive: text "2.5" gives 2.5, and "-10" gives -10.0.
     */
    public double points;
    public String typeName;

    public Point()
    {
    }

    public Point(SoapObject soapObject)
    {
        // A null element leaves every string null and points at 0.0.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Date"))
        {
            Object obj = soapObject.getProperty("Date");
            // Only an object whose class is exactly SoapPrimitive takes this branch. A String
            // takes the next branch, and any other type leaves date null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                date = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                date = (String) obj;
            }
        }
        if (soapObject.hasProperty("Market"))
        {
            Object obj = soapObject.getProperty("Market");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                market = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                market = (String) obj;
            }
        }
        if (soapObject.hasProperty("Points"))
        {
            Object obj = soapObject.getProperty("Points");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                // Unparseable text such as "n/a" makes Double.parseDouble throw
                // NumberFormatException, which leaves construction unfinished.
                points = Double.parseDouble(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Number)
            {
                points = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("TypeName"))
        {
            Object obj = soapObject.getProperty("TypeName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                typeName = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                typeName = (String) obj;
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0)
        {
            return this.date;
        }
        if (propertyIndex == 1)
        {
            return this.market;
        }
        if (propertyIndex == 2)
        {
            // Returned as a boxed Double.
            return this.points;
        }
        if (propertyIndex == 3)
        {
            return this.typeName;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Four properties, at indexes 0 to 3.
        return 4;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Date";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Market";
        }
        if (propertyIndex == 2)
        {
            // Declared as Double.class, matching the boxed Double that getProperty returns.
            info.type = Double.class;
            info.name = "Points";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TypeName";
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
