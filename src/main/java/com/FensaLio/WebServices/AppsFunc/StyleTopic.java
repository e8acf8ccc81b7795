/*
 * Holds one topic record from a ksoap2 SOAP response, with its author and its comment list, and
 * presents it to ksoap2 as twelve indexed properties. The SoapObject constructor reads each
 * element by name into a public field. It builds Author and VectorComment objects from the nested
 * children and parses primitive text into ints and booleans. getProperty, getPropertyInfo and
 * getPropertyCount share one index order, from 0 for Author to 11 for Title, and must change
 * together.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/*
 * 话题，带有评论
 * 
 * */
public class StyleTopic implements KvmSerializable
{
    public Author author;
    /**
     * Built from the Comments child element; stays null when that element is absent.
     */
    public VectorComment comments;
    public String content;
    public String editTime;
    /**
     * Like the other *Specified flags here, this is read only from its own element and is never
     * inferred from whether EditTime was present.
     */
    public boolean editTimeSpecified;
    public String from;
    public String iD;
    public int index;
    public boolean indexSpecified;
    /**
     * Stays 0 when Point is missing, so 0 alone does not tell a missing score from a real zero.
     */
    public int point;
    public boolean pointSpecified;
    public String title;

    /**
     * Every field keeps its Java default: null objects, 0 for numbers and false for flags.
     */
    public StyleTopic() {
    }

    public StyleTopic(SoapObject soapObject)
    {
        // A null argument gives an all-default topic instead of an exception.
        if (soapObject == null)
            return;
        // Shared holder that each block assigns before use, so one element's value is never read
        // as another's.
        Object property;
        if (soapObject.hasProperty("Author"))
        {
            // Both nested elements must be SoapObject values for these casts to succeed; their
            // contents are decoded by the Author and VectorComment constructors.
            property = (SoapObject)soapObject.getProperty("Author");
            this.author = new Author((SoapObject)property);
        }
        if (soapObject.hasProperty("Comments"))
        {
            property = (SoapObject)soapObject.getProperty("Comments");
            this.comments = new VectorComment((SoapObject)property);
        }
        if (soapObject.hasProperty("Content"))
        {
            property = soapObject.getProperty("Content");
            // An exact SoapPrimitive class match gives its text through toString. A value already
            // decoded to String is used directly. A null or any other type leaves the field null.
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.content = primitive.toString();
            }
            else if ((property != null) && ((property instanceof String)))
            {
                this.content = ((String)property);
            }
        }
        if (soapObject.hasProperty("EditTime"))
        {
            property = soapObject.getProperty("EditTime");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                // Kept as raw text with no date parsing, so the format is whatever the service
                // sent.
                this.editTime = primitive.toString();
            }
            else if ((property != null) && ((property instanceof String)))
            {
                this.editTime = ((String)property);
            }
        }
        if (soapObject.hasProperty("EditTimeSpecified"))
        {
            property = soapObject.getProperty("EditTimeSpecified");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.editTimeSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if ((property != null) && ((property instanceof Boolean)))
            {
                this.editTimeSpecified = ((Boolean)property);
            }
        }
        if (soapObject.hasProperty("From"))
        {
            property = soapObject.getProperty("From");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.from = primitive.toString();
            }
            else if ((property != null) && ((property instanceof String)))
            {
                this.from = ((String)property);
            }
        }
        if (soapObject.hasProperty("ID"))
        {
            property = soapObject.getProperty("ID");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.iD = primitive.toString();
            }
            else if ((property != null) && ((property instanceof String)))
            {
                this.iD = ((String)property);
            }
        }
        if (soapObject.hasProperty("Index"))
        {
            property = soapObject.getProperty("Index");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                // Integer.parseInt turns "3" into 3. Text such as "3.0" or "abc" throws
                // NumberFormatException, which stops the constructor before Point, PointSpecified
                // and Title are read.
                this.index = Integer.parseInt(primitive.toString());
            }
            else if ((property != null) && ((property instanceof Number)))
            {
                this.index = ((Integer)property);
            }
        }
        if (soapObject.hasProperty("IndexSpecified"))
        {
            property = soapObject.getProperty("IndexSpecified");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.indexSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if ((property != null) && ((property instanceof Boolean)))
            {
                this.indexSpecified = ((Boolean)property);
            }
        }
        if (soapObject.hasProperty("Point"))
        {
            property = soapObject.getProperty("Point");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.point = Integer.parseInt(primitive.toString());
            }
            else if ((property != null) && ((property instanceof Number)))
            {
                this.point = ((Integer)property);
            }
        }
        if (soapObject.hasProperty("PointSpecified"))
        {
            property = soapObject.getProperty("PointSpecified");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                // Boolean.parseBoolean gives true only for true in any letter case; for example
                // "True" gives true and "1" gives false.
                this.pointSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if ((property != null) && ((property instanceof Boolean)))
            {
                this.pointSpecified = ((Boolean)property);
            }
        }
        if (soapObject.hasProperty("Title"))
        {
            property = soapObject.getProperty("Title");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.title = primitive.toString();
            }
            else if ((property != null) && ((property instanceof String)))
            {
                this.title = ((String)property);
            }
        }
    }

    /**
     * Returns fields in the order used by getPropertyInfo, boxing the ints and booleans; for
     * example, index 9 with point 5 yields Integer 5. An index outside 0 to 11 returns null.
     */
    public Object getProperty(int propertyIndex)
    {
        Object result = null;
        switch (propertyIndex)
        {
            case 0:
                result = this.author;
                break;
            case 1:
                result = this.comments;
                break;
            case 2:
                result = this.content;
                break;
            case 3:
                result = this.editTime;
                break;
            case 4:
                result = this.editTimeSpecified;
                break;
            case 5:
                result = this.from;
                break;
            case 6:
                result = this.iD;
                break;
            case 7:
                result = this.index;
                break;
            case 8:
                result = this.indexSpecified;
                break;
            case 9:
                result = this.point;
                break;
            case 10:
                result = this.pointSpecified;
                break;
            case 11:
                result = this.title;
        }
        return result;
    }

    public void setProperty(int propertyIndex, Object value) {
    }

    /**
     * Declares Comments with PropertyInfo.VECTOR_CLASS, while getProperty returns the comments
     * field for the same index. An index outside 0 to 11 leaves info unchanged.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
    {
        switch (propertyIndex)
        {
            case 0:
                info.type = Author.class;
                info.name = "Author";
                break;
            case 1:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "Comments";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Content";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "EditTime";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "EditTimeSpecified";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "From";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ID";
                break;
            case 7:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Index";
                break;
            case 8:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IndexSpecified";
                break;
            case 9:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Point";
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "PointSpecified";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Title";
        }
    }

    public String getInnerText()
    {
        return null;
    }

    public void setInnerText(String text)
    {
    }

    /**
     * Twelve matches the cases 0 through 11 in both switches, so change it together with them.
     */
    public int getPropertyCount()
    {
        return 12;
    }
}
