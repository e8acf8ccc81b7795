/*
 * Maps one SOAP item record onto public fields and lists fourteen values back to ksoap2 by index.
 * The values are Col, Row and Index, ItemID, Title and Description, ImagePath, LinkParam and
 * LinkTo, plus the Specified flags. The SoapObject constructor fills fields from the properties
 * that are present, parsing SoapPrimitive text or accepting values that are already boxed.
 * getPropertyCount, getPropertyInfo and getProperty then describe positions 0 to 13 in one shared
 * order. LinkTo is the one enum field: it is built with WS_Enums.LinktoType.fromString on input
 * and sent as its toString text on output.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class DomainItemData implements KvmSerializable, Serializable {
    public int col;	
    public boolean colSpecified;	
    public String description;	
    public String imagePath;
    public int imageHeight;
    public int imageWidth;	
    public int index;	
    public boolean indexSpecified;	
    public int itemID;	
    public boolean itemIDSpecified;	
    public String linkParam;	
    /**
     * Stays null unless the input holds LinkTo as a SoapPrimitive, because the constructor has no
     * branch for a value that is already converted.
     */
    public WS_Enums.LinktoType linkTo;
    public boolean linkToSpecified;	
    public int row;	
    public boolean rowSpecified;	
    public String title;

    public DomainItemData()
    {
    }

    public DomainItemData(SoapObject soapObject)
    {
        // A null input leaves every field at its default: 0 for numbers, false for flags and null
        // for strings and linkTo.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Col"))
        {
            Object obj = soapObject.getProperty("Col");
            // Every property below follows the same pattern. It is skipped when absent, its
            // toString text is parsed when the value's class is exactly SoapPrimitive, and
            // otherwise a value already boxed as the right Number, Boolean or String is accepted.
            // Anything else keeps the default.
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Text "3" gives 3. Text that is not an int, such as "3.0", makes parseInt throw
                // NumberFormatException, which stops the constructor before the remaining
                // properties are read.
                col = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                col = ((Number)obj).intValue();
            }
        }
        if (soapObject.hasProperty("ColSpecified"))
        {
            Object obj = soapObject.getProperty("ColSpecified");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // parseBoolean yields true only for "true" ignoring case, so "1" yields false.
                colSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                colSpecified = (boolean)obj;
            }
        }
        if (soapObject.hasProperty("Description"))
        {
            Object obj = soapObject.getProperty("Description");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                description = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                description = (String)obj;
            }
        }
        if (soapObject.hasProperty("ImagePath"))
        {
            Object obj = soapObject.getProperty("ImagePath");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                imagePath = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                imagePath = (String)obj;
            }
        }
        if (soapObject.hasProperty("Index"))
        {
            Object obj = soapObject.getProperty("Index");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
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
                indexSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                indexSpecified = (boolean)obj;
            }
        }
        if (soapObject.hasProperty("ItemID"))
        {
            Object obj = soapObject.getProperty("ItemID");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                itemID = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                itemID = ((Number)obj).intValue();
            }
        }
        // Each Specified flag is read from its own property. Finding the matching value property
        // does not set it.
        if (soapObject.hasProperty("ItemIDSpecified"))
        {
            Object obj = soapObject.getProperty("ItemIDSpecified");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                itemIDSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                itemIDSpecified = (boolean)obj;
            }
        }
        if (soapObject.hasProperty("LinkParam"))
        {
            Object obj = soapObject.getProperty("LinkParam");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                linkParam = primitive.toString();
            }
            else if (obj!= null && obj instanceof String){
                linkParam = (String)obj;
            }
        }
        if (soapObject.hasProperty("LinkTo"))
        {
            Object obj = soapObject.getProperty("LinkTo");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // fromString receives the raw text, and whatever it returns is stored directly in
                // linkTo.
                linkTo = WS_Enums.LinktoType.fromString(primitive.toString());
            }
        }
        if (soapObject.hasProperty("LinkToSpecified"))
        {
            Object obj = soapObject.getProperty("LinkToSpecified");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                linkToSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                linkToSpecified = (boolean)obj;
            }
        }
        if (soapObject.hasProperty("Row"))
        {
            Object obj = soapObject.getProperty("Row");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // For example, Row "4" with RowSpecified "true" gives row 4 and rowSpecified true.
                // If RowSpecified is missing, row is still 4 but the flag stays false.
                row = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof Number){
                row = ((Number)obj).intValue();
            }
        }
        if (soapObject.hasProperty("RowSpecified"))
        {
            Object obj = soapObject.getProperty("RowSpecified");
            if (obj != null  && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive primitive =(SoapPrimitive) obj;
                rowSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof Boolean){
                rowSpecified = (boolean)obj;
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
        // Positions must match getPropertyInfo case by case. An index outside 0 to 13 returns
        // null.
        switch(propertyIndex)
        {
        case 0:
            return col;
        case 1:
            return colSpecified;
        case 2:
            return description;
        case 3:
            return imagePath;
        case 4:
            return index;
        case 5:
            return indexSpecified;
        case 6:
            return itemID;
        case 7:
            return itemIDSpecified;
        case 8:
            return linkParam;
        case 9:
            // This index sends the toString text of linkTo, or null when linkTo is not set.
            return linkTo == null ? null : linkTo.toString();
        case 10:
            return linkToSpecified;
        case 11:
            return row;
        case 12:
            return rowSpecified;
        case 13:
            return title;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Counts the properties exposed to ksoap2, which calls the other two methods for indices 0
        // to 13. Changing the property list means changing this count and both switches together.
        return 14;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Sets only type and name. An unknown index leaves info as passed.
        switch(index)
        {
        case 0:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Col";
            break;
        case 1:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ColSpecified";
            break;
        case 2:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Description";
            break;
        case 3:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ImagePath";
            break;
        case 4:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Index";
            break;
        case 5:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "IndexSpecified";
            break;
        case 6:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ItemID";
            break;
        case 7:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "ItemIDSpecified";
            break;
        case 8:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LinkParam";
            break;
        case 9:
            // Declared as a string because getProperty sends the text of linkTo rather than the
            // enum value.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LinkTo";
            break;
        case 10:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "LinkToSpecified";
            break;
        case 11:
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Row";
            break;
        case 12:
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "RowSpecified";
            break;
        case 13:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Title";
            break;
        }
    }

    /**
     * Fields are filled only by the SoapObject constructor, and values passed here are not stored.
     */
    @Override
    public void setProperty(int index, java.lang.Object value) {
        
    }

    @Override
    public String getInnerText()
    {
        // There is no text content, because all data travels as named properties.
        return null;
    }
    
    @Override
    public void setInnerText(String s)
    {
        
    }

}
