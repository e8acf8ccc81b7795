/*
 * Maps a SOAP result with ContinueSign, SignToday and SignTotal properties onto three fields named
 * exactly like those properties, and exposes them back to ksoap2 by index 0 to 2. The SoapObject
 * constructor parses SoapPrimitive text or accepts numbers and booleans that are already boxed,
 * and leaves 0 or false for anything missing.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class GetShopSignInfoResult implements KvmSerializable {
    public int ContinueSign;	
    public boolean SignToday;	
    public int SignTotal;

    public GetShopSignInfoResult()
    {
    }

    public GetShopSignInfoResult(SoapObject soapObject)
    {
        // A null input gives the same result as the no-argument constructor: both counts are 0 and
        // SignToday is false.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("ContinueSign"))
        {
            Object obj = soapObject.getProperty("ContinueSign");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Text "5" gives 5. Text that is not an int throws NumberFormatException, so
                // SignToday and SignTotal are then never read.
                ContinueSign = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                ContinueSign = ((Number)obj).intValue();
            }
        }
        if (soapObject.hasProperty("SignToday"))
        {
            Object obj = soapObject.getProperty("SignToday");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Only "true" in any letter case gives true, so "1" gives false.
                SignToday = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                SignToday = (boolean)obj;
            }
        }
        if (soapObject.hasProperty("SignTotal"))
        {
            Object obj = soapObject.getProperty("SignTotal");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                SignTotal = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                SignTotal = ((Number)obj).intValue();
            }
        }
    }
    
    @Override
    public java.lang.Object getProperty(int propertyIndex) {
        // The order must match getPropertyInfo. Indices outside 0 to 2 return null.
        switch(propertyIndex)
        {
        case 0:
            return ContinueSign;
        case 1:
            return SignToday;
        case 2:
            return SignTotal;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // ksoap2 walks indices 0 to this count minus one, so this must equal the cases in both
        // switches.
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index)
        {
        case 0:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ContinueSign";
            break;
        case 1:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "SignToday";
            break;
        case 2:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SignTotal";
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
