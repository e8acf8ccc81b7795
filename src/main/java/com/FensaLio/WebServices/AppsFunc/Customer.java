/*
 * Maps a customer profile from a SOAP reply into thirteen public fields and lets ksoap2 read them
 * back as indexed properties. The SoapObject constructor looks up each element by name and
 * converts it by the field's type. An element that is absent, null or of an unexpected type leaves
 * its field at the Java default. getProperty, getPropertyCount and getPropertyInfo share one fixed
 * index order, from 0 BackOrderDiscount to 12 WWSCard, so a change to one of them must be made in
 * all three.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Profile returned by GetProfile. Only the properties the app reads are mapped; element
 * names are those of the JSON form, Bean.Customer.
 */
public class Customer implements KvmSerializable {

    public int backOrderDiscount;
    /**
     * Balance is held as a double, so text "12.50" becomes 12.5. It is the only property here
     * whose getPropertyInfo type is Double.class rather than a PropertyInfo constant.
     */
    public double balance;
    /**
     * Birthday keeps the raw element text; no date parsing is done.
     */
    public String birthday;
    public int birthdayDiscount;
    public int discount;
    /**
     * The three flags default to false and stay false unless their element says true.
     */
    public boolean isStaff;
    public boolean isWWS;
    public boolean isWeChat;
    public int markDownDiscount;
    public String nickName;
    public int point;
    public String smallIcon;
    public String wWSCard;

    public Customer()
    {
    }

    /**
     * Each mapped element is read on its own, so one missing element does not affect the others. A
     * parse failure in any numeric element aborts the whole construction.
     */
    public Customer(SoapObject soapObject)
    {
        // A null reply leaves every field at its default: zeros, false and null strings.
        if (soapObject == null)
            return;
        // Each block below follows the same pattern. hasProperty guards against a missing element.
        // An object whose class is exactly SoapPrimitive, checked with getClass so a subclass
        // would not match, is converted from its text. A boxed Number, a Boolean or a String is
        // taken directly.
        if (soapObject.hasProperty("BackOrderDiscount"))
        {
            Object obj = soapObject.getProperty("BackOrderDiscount");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                // Integer.parseInt needs plain integer text: "15" gives 15, while "15.0" or text
                // with spaces throws NumberFormatException, which escapes the constructor.
                backOrderDiscount = Integer.parseInt(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Number)
            {
                // intValue truncates a Number that is not an Integer, so 7.9 becomes 7.
                backOrderDiscount = ((Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("Balance"))
        {
            Object obj = soapObject.getProperty("Balance");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                // Double.parseDouble accepts both "12.5" and "12"; unparseable text throws
                // NumberFormatException.
                balance = Double.parseDouble(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Number)
            {
                balance = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("Birthday"))
        {
            Object obj = soapObject.getProperty("Birthday");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                birthday = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                birthday = (String) obj;
            }
        }
        if (soapObject.hasProperty("BirthdayDiscount"))
        {
            Object obj = soapObject.getProperty("BirthdayDiscount");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                birthdayDiscount = Integer.parseInt(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Number)
            {
                birthdayDiscount = ((Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("Discount"))
        {
            Object obj = soapObject.getProperty("Discount");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                discount = Integer.parseInt(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Number)
            {
                discount = ((Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("IsStaff"))
        {
            Object obj = soapObject.getProperty("IsStaff");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                // Boolean.parseBoolean gives true only for "true" in any letter case. "1" or "yes"
                // give false rather than an error.
                isStaff = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Boolean)
            {
                // The Boolean value is unboxed into the primitive field.
                isStaff = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("IsWWS"))
        {
            Object obj = soapObject.getProperty("IsWWS");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                isWWS = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Boolean)
            {
                isWWS = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("IsWeChat"))
        {
            Object obj = soapObject.getProperty("IsWeChat");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                isWeChat = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Boolean)
            {
                isWeChat = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("MarkDownDiscount"))
        {
            Object obj = soapObject.getProperty("MarkDownDiscount");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                markDownDiscount = Integer.parseInt(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Number)
            {
                markDownDiscount = ((Number) obj).intValue();
            }
        }
        // NickName is handled the same way as Birthday: a SoapPrimitive's toString gives its text.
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
        if (soapObject.hasProperty("Point"))
        {
            Object obj = soapObject.getProperty("Point");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                point = Integer.parseInt(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Number)
            {
                point = ((Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("SmallIcon"))
        {
            Object obj = soapObject.getProperty("SmallIcon");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                smallIcon = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                smallIcon = (String) obj;
            }
        }
        // The element is named WWSCard and the field wWSCard; lookups and getPropertyInfo use the
        // element name.
        if (soapObject.hasProperty("WWSCard"))
        {
            Object obj = soapObject.getProperty("WWSCard");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                wWSCard = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                wWSCard = (String) obj;
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // Primitives are returned autoboxed, for example point as an Integer and balance as a
        // Double. The index order here must match getPropertyInfo, and any index outside 0 to 12
        // gives null.
        if (propertyIndex == 0)
        {
            return this.backOrderDiscount;
        }
        if (propertyIndex == 1)
        {
            return this.balance;
        }
        if (propertyIndex == 2)
        {
            return this.birthday;
        }
        if (propertyIndex == 3)
        {
            return this.birthdayDiscount;
        }
        if (propertyIndex == 4)
        {
            return this.discount;
        }
        if (propertyIndex == 5)
        {
            return this.isStaff;
        }
        if (propertyIndex == 6)
        {
            return this.isWWS;
        }
        if (propertyIndex == 7)
        {
            return this.isWeChat;
        }
        if (propertyIndex == 8)
        {
            return this.markDownDiscount;
        }
        if (propertyIndex == 9)
        {
            return this.nickName;
        }
        if (propertyIndex == 10)
        {
            return this.point;
        }
        if (propertyIndex == 11)
        {
            return this.smallIcon;
        }
        if (propertyIndex == 12)
        {
            return this.wWSCard;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indexes handled in getProperty and getPropertyInfo, because
        // ksoap2 asks for indexes 0 up to this count minus one.
        return 13;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        // Each index sets the element name and the type ksoap2 uses to write the value. An index
        // with no match leaves info untouched. The checks are separate ifs rather than else-ifs,
        // so every test runs but at most one matches.
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "BackOrderDiscount";
        }
        if (propertyIndex == 1)
        {
            info.type = Double.class;
            info.name = "Balance";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Birthday";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "BirthdayDiscount";
        }
        if (propertyIndex == 4)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Discount";
        }
        if (propertyIndex == 5)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsStaff";
        }
        if (propertyIndex == 6)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsWWS";
        }
        if (propertyIndex == 7)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IsWeChat";
        }
        if (propertyIndex == 8)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "MarkDownDiscount";
        }
        if (propertyIndex == 9)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NickName";
        }
        if (propertyIndex == 10)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Point";
        }
        if (propertyIndex == 11)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "SmallIcon";
        }
        if (propertyIndex == 12)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "WWSCard";
        }
    }

    /**
     * Ignores its arguments, so ksoap2 cannot fill this object through setProperty; values arrive
     * through the SoapObject constructor.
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
