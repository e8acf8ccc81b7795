/*
 * Maps a SOAP group record with GroupID, Index, IndexSpecified, Items, PageID and Title properties
 * onto fields, and exposes the six values back to ksoap2 by index. Scalar values are parsed from
 * SoapPrimitive text or taken directly when they are already boxed. The nested Items object is
 * handed to VectorDomainItemData, so each group carries its own list of item records.
 * getPropertyCount, getPropertyInfo and getProperty must agree on what positions 0 to 5 mean.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class DomainGroup implements KvmSerializable, Serializable {
    public String groupID;	
    public int index;	
    public boolean indexSpecified;	
    public VectorDomainItemData items;	
    public String pageID;	
    public String title;

    public DomainGroup()
    {
    }

    public DomainGroup(SoapObject soapObject)
    {
        // A null input leaves groupID, pageID, title and items null, index 0 and indexSpecified
        // false.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("GroupID"))
        {
            Object obj = soapObject.getProperty("GroupID");
            // Only an exact SoapPrimitive is read through toString. A value that is already a
            // String is kept as is, and any other type leaves groupID null.
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                groupID = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                groupID = (String)obj;
            }
        }
        if (soapObject.hasProperty("Index"))
        {
            Object obj = soapObject.getProperty("Index");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Text "2" gives 2. Text that is not an int makes parseInt throw
                // NumberFormatException, so IndexSpecified, Items, PageID and Title are then not
                // read.
                index = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                index = ((Number)obj).intValue();
            }
        }
        if (soapObject.hasProperty("IndexSpecified"))
        {
            Object obj = soapObject.getProperty("IndexSpecified");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // True only for "true" in any case. The flag comes from its own property and is
                // not set because Index was found.
                indexSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                indexSpecified = (boolean)obj;
            }
        }
        if (soapObject.hasProperty("Items"))
        {
            // The Items value is cast to SoapObject, and the VectorDomainItemData constructor
            // turns its contents into the list.
            SoapObject itemsObject = (SoapObject)soapObject.getProperty("Items");
            items = new VectorDomainItemData(itemsObject);
        }
        if (soapObject.hasProperty("PageID"))
        {
            Object obj = soapObject.getProperty("PageID");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                pageID = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                pageID = (String)obj;
            }
        }
        if (soapObject.hasProperty("Title"))
        {
            Object obj = soapObject.getProperty("Title");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                title = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                title = (String)obj;
            }
        }
    }
    
    @Override
    public java.lang.Object getProperty(int propertyIndex) {
        // Index 3 returns the list object itself, which getPropertyInfo declares as VECTOR_CLASS.
        // Indices outside 0 to 5 return null.
        switch(propertyIndex)
        {
        case 0:
            return groupID;
        case 1:
            return index;
        case 2:
            return indexSpecified;
        case 3:
            return items;
        case 4:
            return pageID;
        case 5:
            return title;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in both switches, because ksoap2 walks indices 0 to count
        // minus one.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The names set here are the same element names the constructor reads, so renaming one on
        // only one side stops that value from round-tripping.
        switch(index)
        {
        case 0:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "GroupID";
            break;
        case 1:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Index";
            break;
        case 2:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IndexSpecified";
            break;
        case 3:
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Items";
            break;
        case 4:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PageID";
            break;
        case 5:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Title";
            break;
        }
    }

    /**
     * Fields are filled only by the SoapObject constructor, and this setter stores nothing.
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
