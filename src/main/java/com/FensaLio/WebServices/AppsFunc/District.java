/*
 * Maps a SOAP object with CityID, CityIDSpecified, Id, IdSpecified and Name properties onto public
 * fields, and describes the same five values back to ksoap2 for serialization. The SoapObject
 * constructor is the only code here that fills the fields. getPropertyCount, getPropertyInfo and
 * getProperty are then read together by index, so positions 0 to 4 must mean the same property in
 * all three. Properties missing from the input leave fields at Java defaults: 0, false or null.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class District implements KvmSerializable {
    public int cityID;	
    /**
     * Read from its own CityIDSpecified property. The constructor never sets it from whether
     * CityID was present, so the value and its flag can disagree.
     */
    public boolean cityIDSpecified;	
    public int id;	
    public boolean idSpecified;	
    public String name;

    public District()
    {
    }

    public District(SoapObject soapObject)
    {
        // A null input gives the same object as the no-argument constructor, with every field at
        // its default.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("CityID"))
        {
            Object obj = soapObject.getProperty("CityID");
            // The exact-class test sends SoapPrimitive text through parsing, while a value already
            // boxed as a Number goes through intValue, so a Long 7 becomes 7. Text such as "7.5"
            // makes parseInt throw NumberFormatException, and the later properties are then never
            // read.
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                cityID = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                cityID = ((Number)obj).intValue();
            }
        }
        if (soapObject.hasProperty("CityIDSpecified"))
        {
            Object obj = soapObject.getProperty("CityIDSpecified");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // parseBoolean gives true only for "true" in any letter case, so "1" or "yes"
                // gives false.
                cityIDSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                cityIDSpecified = (boolean)obj;
            }
        }
        if (soapObject.hasProperty("Id"))
        {
            Object obj = soapObject.getProperty("Id");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                id = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                id = ((Number)obj).intValue();
            }
        }
        if (soapObject.hasProperty("IdSpecified"))
        {
            Object obj = soapObject.getProperty("IdSpecified");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                idSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                idSpecified = (boolean)obj;
            }
        }
        if (soapObject.hasProperty("Name"))
        {
            Object obj = soapObject.getProperty("Name");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                name = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                name = (String)obj;
            }
        }
    }
    
    @Override
    public java.lang.Object getProperty(int propertyIndex) {
        // The order of indices must match getPropertyInfo. An index outside 0 to 4 returns null.
        switch(propertyIndex)
        {
        case 0:
            return cityID;
        case 1:
            return cityIDSpecified;
        case 2:
            return id;
        case 3:
            return idSpecified;
        case 4:
            return name;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // ksoap2 asks for indices 0 up to this count minus one, so adding a property means raising
        // it and adding a case to both switches.
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Fills only type and name. For an unknown index, info is left as the caller passed it.
        switch(index)
        {
        case 0:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "CityID";
            break;
        case 1:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "CityIDSpecified";
            break;
        case 2:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Id";
            break;
        case 3:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IdSpecified";
            break;
        case 4:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
            break;
        }
    }

    /**
     * Fields are filled only by the SoapObject constructor, and this index-based setter stores
     * nothing.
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
