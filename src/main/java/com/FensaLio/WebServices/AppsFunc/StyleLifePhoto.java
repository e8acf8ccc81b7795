/*
 * Holds one photo record read from a ksoap2 SOAP response and presents it to ksoap2 serialization
 * as fifteen indexed properties. The SoapObject constructor looks up each element by name and
 * copies it into a public field. It parses the text of SoapPrimitive values into ints and booleans
 * and builds a nested Author from the Author child. getProperty, getPropertyInfo and
 * getPropertyCount describe the same fields through one shared index, from 0 for Author to 14 for
 * Title, so the serializer can walk them in order. The three must stay in step: a new field needs
 * a case in both switches and a larger count.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class StyleLifePhoto implements KvmSerializable
{
    /**
     * Built from the Author child element; stays null when the response has no Author element.
     */
    public Author author;
    public String colorID;
    /**
     * Stays 0 when CommentCount is absent, so 0 alone does not tell a missing count from a real
     * zero.
     */
    public int commentCount;
    /**
     * Each *Specified flag is copied from its own element like any other boolean and is never
     * derived from the paired value. A response with CommentCount but no CommentCountSpecified
     * therefore leaves this false.
     */
    public boolean commentCountSpecified;
    public String content;
    public String createDate;
    public boolean createDateSpecified;
    public String iD;
    public String imageUrl;
    public String imageUrlL;
    public String imageUrlS;
    public int index;
    public boolean indexSpecified;
    public String styleID;
    public String title;

    /**
     * Leaves every field at its Java default: null references, 0 for ints and false for flags.
     */
    public StyleLifePhoto(){}
    

    public StyleLifePhoto(SoapObject soapObject)
    {
        // A null response gives the same all-default object as the no-argument constructor instead
        // of an exception.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("Author"))
        {
            // The cast requires the Author element to be a complex SoapObject; its contents are
            // decoded by the Author constructor, not here.
            SoapObject authorObject = (SoapObject)soapObject.getProperty("Author");
            this.author = new Author(authorObject);
        }
        // Shared by every block below; each block assigns it before reading it, so no value
        // carries over from one element to the next.
        Object property;
        // Every string field follows the same pattern. An exact SoapPrimitive (getClass equality,
        // so subclasses do not match) gives its text through toString. An already decoded String
        // is taken as it is. A null or any other type leaves the field unchanged.
        if (soapObject.hasProperty("ColorID"))
        {
            property = soapObject.getProperty("ColorID");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.colorID = primitive.toString();
            }
            else if ((property != null) && ((property instanceof String)))
            {
                this.colorID = ((String)property);
            }
        }
        if (soapObject.hasProperty("CommentCount"))
        {
            property = soapObject.getProperty("CommentCount");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                // Integer.parseInt on the primitive's text turns "12" into 12. Text such as "12.5"
                // or "abc" throws NumberFormatException, which stops the constructor, so the
                // elements after this one are never read.
                this.commentCount = Integer.parseInt(primitive.toString());
            }
            else if ((property != null) && ((property instanceof Number)))
            {
                this.commentCount = ((Integer)property);
            }
        }
        if (soapObject.hasProperty("CommentCountSpecified"))
        {
            property = soapObject.getProperty("CommentCountSpecified");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                // Boolean.parseBoolean is true only for the text true in any letter case; for
                // example "TRUE" gives true, while "1" or "yes" gives false without an exception.
                this.commentCountSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if ((property != null) && ((property instanceof Boolean)))
            {
                this.commentCountSpecified = ((Boolean)property);
            }
        }
        if (soapObject.hasProperty("Content"))
        {
            property = soapObject.getProperty("Content");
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
        if (soapObject.hasProperty("CreateDate"))
        {
            property = soapObject.getProperty("CreateDate");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.createDate = primitive.toString();
            }
            else if ((property != null) && ((property instanceof String)))
            {
                this.createDate = ((String)property);
            }
        }
        if (soapObject.hasProperty("CreateDateSpecified"))
        {
            property = soapObject.getProperty("CreateDateSpecified");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.createDateSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if ((property != null) && ((property instanceof Boolean)))
            {
                this.createDateSpecified = ((Boolean)property);
            }
        }
        // The identifier is kept as the raw text of the element, with no parsing or trimming.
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
        if (soapObject.hasProperty("ImageUrl"))
        {
            property = soapObject.getProperty("ImageUrl");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.imageUrl = primitive.toString();
            }
            else if ((property != null) && ((property instanceof String)))
            {
                this.imageUrl = ((String)property);
            }
        }
        // ImageUrl, ImageUrlL and ImageUrlS are three separate elements read independently, so any
        // one may stay null while the others are set.
        if (soapObject.hasProperty("ImageUrlL"))
        {
            property = soapObject.getProperty("ImageUrlL");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.imageUrlL = primitive.toString();
            }
            else if ((property != null) && ((property instanceof String)))
            {
                this.imageUrlL = ((String)property);
            }
        }
        if (soapObject.hasProperty("ImageUrlS"))
        {
            property = soapObject.getProperty("ImageUrlS");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.imageUrlS = primitive.toString();
            }
            else if ((property != null) && ((property instanceof String)))
            {
                this.imageUrlS = ((String)property);
            }
        }
        if (soapObject.hasProperty("Index"))
        {
            property = soapObject.getProperty("Index");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                // Parsed like CommentCount, so a value beyond int range, such as 3000000000, also
                // throws NumberFormatException here.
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
        if (soapObject.hasProperty("StyleID"))
        {
            property = soapObject.getProperty("StyleID");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.styleID = primitive.toString();
            }
            else if ((property != null) && ((property instanceof String)))
            {
                this.styleID = ((String)property);
            }
        }
        if (soapObject.hasProperty("Title"))
        {
            property = soapObject.getProperty("Title");
            if ((property != null) && (property.getClass().equals(SoapPrimitive.class)))
            {
                SoapPrimitive primitive = (SoapPrimitive)property;
                this.title = primitive.toString();
            } else if ((property != null) && ((property instanceof String)))
            {
                this.title = ((String)property);
            }
        }
    }

    /**
     * Returns the field for an index, in the same order as getPropertyInfo. The int and boolean
     * fields come back boxed; for example, index 2 with commentCount 7 yields Integer 7. An index
     * outside 0 to 14 matches no case and returns null.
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
                result = this.colorID;
                break;
            case 2:
                result = this.commentCount;
                break;
            case 3:
                result = this.commentCountSpecified;
                break;
            case 4:
                result = this.content;
                break;
            case 5:
                result = this.createDate;
                break;
            case 6:
                result = this.createDateSpecified;
                break;
            case 7:
                result = this.iD;
                break;
            case 8:
                result = this.imageUrl;
                break;
            case 9:
                result = this.imageUrlL;
                break;
            case 10:
                result = this.imageUrlS;
                break;
            case 11:
                result = this.index;
                break;
            case 12:
                result = this.indexSpecified;
                break;
            case 13:
                result = this.styleID;
                break;
            case 14:
                result = this.title;
        }
        return result;
    }

    public void setProperty(int propertyIndex, Object value) {
    }

    /**
     * Fills in the element name and the ksoap2 type for an index, matching the order of
     * getProperty. Case 0 declares Author.class, so that property is typed as the nested class and
     * not a primitive. For an index outside 0 to 14, info is left as it was passed in, and the
     * properties table is never used.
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
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ColorID";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "CommentCount";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CommentCountSpecified";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Content";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CreateDate";
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CreateDateSpecified";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ID";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ImageUrl";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ImageUrlL";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ImageUrlS";
                break;
            case 11:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Index";
                break;
            case 12:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IndexSpecified";
                break;
            case 13:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "StyleID";
                break;
            case 14:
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
     * Must equal the number of cases in both switches; 15 covers indices 0 through 14, from Author
     * to Title.
     */
    public int getPropertyCount()
    {
        return 15;
    }
}
