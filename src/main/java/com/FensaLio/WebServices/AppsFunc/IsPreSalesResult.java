/*
 * Maps a SOAP result with Fromdate, IsPreStyle, Price, PriceSpecified and Todate properties onto
 * fields, and exposes the same five values to ksoap2 by index 0 to 4. Fromdate, Todate and
 * IsPreStyle are kept as the raw text received, with no date or boolean parsing. Only Price and
 * PriceSpecified are converted. getPropertyCount, getPropertyInfo and getProperty must keep one
 * shared order of properties.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class IsPreSalesResult implements KvmSerializable {
    public String fromdate;	
    public String isPreStyle;	
    public double price;	
    public boolean priceSpecified;	
    public String todate;

    public IsPreSalesResult()
    {
    }

    public IsPreSalesResult(SoapObject soapObject)
    {
        // A null input leaves the three strings null, price 0.0 and priceSpecified false.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Fromdate"))
        {
            Object obj = soapObject.getProperty("Fromdate");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Stored exactly as sent: the text of a SoapPrimitive is taken as is, so whatever
                // date format the service uses passes through unchanged.
                fromdate = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                fromdate = (String)obj;
            }
        }
        if (soapObject.hasProperty("IsPreStyle"))
        {
            Object obj = soapObject.getProperty("IsPreStyle");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                isPreStyle = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                isPreStyle = (String)obj;
            }
        }
        if (soapObject.hasProperty("Price"))
        {
            Object obj = soapObject.getProperty("Price");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Text "19.90" gives 19.9. Text that cannot be parsed throws
                // NumberFormatException, and PriceSpecified and Todate are then never read.
                price = Double.parseDouble(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                // A number that is already boxed, such as an Integer 20, is widened to 20.0.
                price = ((Number)obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("PriceSpecified"))
        {
            Object obj = soapObject.getProperty("PriceSpecified");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Set only from its own property, so a parsed Price does not make it true.
                priceSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                priceSpecified = (boolean)obj;
            }
        }
        if (soapObject.hasProperty("Todate"))
        {
            Object obj = soapObject.getProperty("Todate");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                todate = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                todate = (String)obj;
            }
        }
    }
    
    @Override
    public java.lang.Object getProperty(int propertyIndex) {
        switch(propertyIndex)
        {
        case 0:
            return fromdate;
        case 1:
            return isPreStyle;
        case 2:
            // Autoboxed as a Double, which matches the Double.class type declared for index 2.
            return price;
        case 3:
            return priceSpecified;
        case 4:
            return todate;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index)
        {
        case 0:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Fromdate";
            break;
        case 1:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "IsPreStyle";
            break;
        case 2:
            // Price is the one case whose type is given as a plain class instead of a PropertyInfo
            // constant. ksoap2 takes the type of Price from this value.
            info.type = Double.class;
            info.name = "Price";
            break;
        case 3:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "PriceSpecified";
            break;
        case 4:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Todate";
            break;
        }
    }

    /**
     * Fields are set only by the SoapObject constructor, and this setter stores nothing.
     */
    @Override
    public void setProperty(int index, java.lang.Object value) {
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
