/*
 * Builds an author record from a SOAP reply and shows it to ksoap2 as one string property,
 * NickName, at index 0. The fields are filled only in the SoapObject constructor, because
 * setProperty ignores what it is given.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Author of a topic, comment or life photo.
 */
public class Author implements KvmSerializable {

    public String nickName;

    public Author()
    {
    }

    public Author(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        // A missing NickName element or a null value leaves nickName null. A SoapPrimitive
        // supplies its text, a plain String is taken as is, and any other type is skipped.
        if (soapObject.hasProperty("NickName"))
        {
            Object obj = soapObject.getProperty("NickName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                nickName = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                nickName = (String) obj;
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // Any index other than 0 returns null, which matches the property count of one.
        if (propertyIndex == 0)
        {
            return this.nickName;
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
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NickName";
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
