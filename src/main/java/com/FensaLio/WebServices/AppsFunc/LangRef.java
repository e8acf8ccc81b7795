/*
 * Converts a language record between ksoap2 SOAP data and plain public fields. The SoapObject
 * constructor copies each of six named properties into its field, either parsing the text of a
 * SoapPrimitive or taking an already-typed value. A field stays at its Java default when its
 * property is absent, null or of another type. For outgoing serialization, getPropertyCount,
 * getProperty and getPropertyInfo share one index order, 0 to 5, so each index returns, names and
 * types the same field.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class LangRef implements KvmSerializable {
    /**
     * Leaves every field at its default: 0, false or null.
     */
    public LangRef ()
    {
    }
    /**
     * Property names are matched exactly, including "Cluture", so an element spelled any other way
     * leaves that field unset.
     */
    public LangRef (SoapObject soapObject)
    {
        // A null source gives the same all-default object as the no-argument constructor.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("ChannelId"))
        {
            Object obj = soapObject.getProperty("ChannelId");
            // The exact-class test sends subclasses of SoapPrimitive to the instanceof branch. A
            // primitive text of "7" gives channelId 7, while "7.5" or an empty text makes
            // Integer.parseInt throw NumberFormatException out of the constructor.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                channelId= Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                channelId = ((Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("ChannelIdSpecified"))
        {
            Object obj = soapObject.getProperty("ChannelIdSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Boolean.parseBoolean gives true only for "true" in any letter case, so a text of
                // "1" or "yes" gives false.
                channelIdSpecified= Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                channelIdSpecified = (boolean) obj;
            }
        }
        if (soapObject.hasProperty("Cluture"))
        {
            Object obj = soapObject.getProperty("Cluture");
            // A null or non-string value leaves the String field null.
            if (obj!=null) {
                if (obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    cluture = primitive.toString();
                }
                else if (obj instanceof String){
                    cluture = (String)obj;
                }
            }
        }
        if (soapObject.hasProperty("Description"))
        {
            Object obj = soapObject.getProperty("Description");
            if (obj!=null) {
                if (obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    description = primitive.toString();
                }
                else if (obj instanceof String){
                    description = (String)obj;
                }
            }
        }
        if (soapObject.hasProperty("LangId"))
        {
            Object obj = soapObject.getProperty("LangId");
            if (obj!=null) {
                if (obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    langId = primitive.toString();
                }
                else if (obj instanceof String){
                    langId = (String)obj;
                }
            }
        }
        if (soapObject.hasProperty("Name"))
        {
            Object obj = soapObject.getProperty("Name");
            if (obj!=null) {
                if (obj.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive primitive =(SoapPrimitive) obj;
                    name = primitive.toString();
                }
                else if (obj instanceof String){
                    name = (String)obj;
                }
            }
        }
    }
    public int channelId;
    /**
     * Read from and sent as its own SOAP property; nothing here ties it to whether channelId was
     * present.
     */
    public boolean channelIdSpecified;
    public String cluture;
    public String description;
    public String langId;
    public String name;
    @Override
    public Object getProperty(int index) {
        // Indices must match getPropertyInfo: index 0 returns channelId boxed as an Integer, which
        // getPropertyInfo declares as ChannelId of integer type.
        switch(index){
            case 0:
                return channelId;
            case 1:
                return channelIdSpecified;
            case 2:
                return cluture;
            case 3:
                return description;
            case 4:
                return langId;
            case 5:
                return name;
        }
        // Any index outside 0 to 5 gives null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Bounds the indices passed to getProperty and getPropertyInfo. Adding a field needs a new
        // case in both and a higher count here.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable hashtable, PropertyInfo info) {
        // An index outside 0 to 5 leaves info unchanged.
        switch(index){
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "ChannelId";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "ChannelIdSpecified";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Cluture";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Description";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LangId";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Name";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }
    @Override
    public java.lang.String getInnerText() {return null;}

    @Override
    public void setInnerText(java.lang.String text) {}
}
