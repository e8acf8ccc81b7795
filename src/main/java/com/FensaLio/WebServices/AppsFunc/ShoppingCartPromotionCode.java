/*
 * Copies two text fields, Name and PromotionCode, out of a response SoapObject and reports them to
 * ksoap2 as string properties 0 and 1. Each value is taken from a SoapPrimitive's text or from a
 * String as it is. Any other type, a null value or a missing element leaves the field null.
 * setProperty ignores its value, so only the constructor fills the fields.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A promotion code applied to the shopping cart.
 */
public class ShoppingCartPromotionCode implements KvmSerializable {

    public String name;
    public String promotionCode;

    public ShoppingCartPromotionCode()
    {
    }

    public ShoppingCartPromotionCode(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Name"))
        {
            Object obj = soapObject.getProperty("Name");
            // The exact-class test means a subclass of SoapPrimitive falls through to the String
            // branch and, not being a String, is ignored.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                name = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                name = (String) obj;
            }
        }
        if (soapObject.hasProperty("PromotionCode"))
        {
            Object obj = soapObject.getProperty("PromotionCode");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                promotionCode = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                promotionCode = (String) obj;
            }
        }
    }

    /**
     * Index 0 is Name and index 1 is PromotionCode, matching getPropertyInfo; any other index
     * returns null.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0)
        {
            return this.name;
        }
        if (propertyIndex == 1)
        {
            return this.promotionCode;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    /**
     * Indexes other than 0 and 1 leave info untouched.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Name";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PromotionCode";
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
