/*
 * Turns one delivery-progress step from a SOAP reply into a remark, a step number and a time
 * string. ksoap2 sees them in the order Remark, Step, Time at indexes 0 to 2. Values are read
 * once, in the SoapObject constructor; setProperty does nothing.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * One step of an order's delivery progress.
 */
public class OrderProcess implements KvmSerializable {

    public String remark;
    /**
     * step defaults to 0 when the element is absent, so a step of 0 cannot be told apart from a
     * missing step.
     */
    public int step;
    /**
     * time is the raw element text; no date or time parsing happens here.
     */
    public String time;

    public OrderProcess()
    {
    }

    public OrderProcess(SoapObject soapObject)
    {
        // A null element leaves remark and time null and step at 0.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Remark"))
        {
            Object obj = soapObject.getProperty("Remark");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                remark = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                remark = (String) obj;
            }
        }
        if (soapObject.hasProperty("Step"))
        {
            Object obj = soapObject.getProperty("Step");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                // The step text must be a plain integer: "3" gives 3, while "3.0" throws
                // NumberFormatException and aborts the constructor.
                step = Integer.parseInt(((SoapPrimitive) obj).toString());
            }
            else if (obj != null && obj instanceof Number)
            {
                // A Number that is not an Integer is truncated, for example 2.7 becomes 2.
                step = ((Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("Time"))
        {
            Object obj = soapObject.getProperty("Time");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                time = ((SoapPrimitive) obj).toString();
            }
            else if (obj != null && obj instanceof String)
            {
                time = (String) obj;
            }
        }
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0)
        {
            return this.remark;
        }
        if (propertyIndex == 1)
        {
            return this.step;
        }
        if (propertyIndex == 2)
        {
            return this.time;
        }
        // Indexes outside 0 to 2 return null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Three, matching the indexes handled in getProperty and getPropertyInfo.
        return 3;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable hashtable, PropertyInfo info) {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Remark";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Step";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Time";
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
