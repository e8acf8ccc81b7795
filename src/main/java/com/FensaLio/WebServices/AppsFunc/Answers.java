/*
 * Maps one answer record of a SOAP web service to and from ksoap2. getProperty and getPropertyInfo
 * expose ten values by index 0 to 9, and getPropertyCount reports that count. The SoapObject
 * constructor reads each named property that is present, parsing text from a SoapPrimitive or
 * taking a value that already has the right type. Index n must mean the same field in both index
 * methods, since one supplies the value and the other its name and type.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Answers
        implements KvmSerializable {
    public String answer;
    /**
     * Stays 0 if the SoapObject has no Bit property or holds a null or differently typed value
     * there.
     */
    public int bit;

    public boolean bitSpecified;

    /**
     * Returns the value for an index, with the int and boolean fields boxed; any index outside 0
     * to 9 gives null.
     */
    @Override
    public Object getProperty(int propertyIndex) {

        switch (propertyIndex) {
            case 0:
                return answer;
            case 1:
                return bit;
            case 2:
                return bitSpecified;
            case 3:
                return questionID;
            case 4:
                return questionIDSpecified;
            case 5:
                return questionnaireGUID;
            case 6:
                return score;
            case 7:
                return scoreSpecified;
            case 8:
                return vdrght;
            case 9:
                return vdrghtSpecified;
        }
        return null;
    }


    /**
     * Fills info's type and name for the index; an index outside 0 to 9 leaves info as passed in,
     * and the Hashtable is never read.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable h, PropertyInfo info) {
        switch (propertyIndex) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Answer";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Bit";
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "BitSpecified";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "QuestionID";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "QuestionIDSpecified";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "QuestionnaireGUID";
                break;
            case 6:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Score";
                break;
            case 7:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "ScoreSpecified";
                break;
            case 8:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "";
                break;
            case 9:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "VdrghtSpecified";
                break;
            default:
                break;
        }
    }


    /**
     * Returns null, so the object carries no text of its own, only its ten indexed properties.
     */
    @Override
    public String getInnerText() {
        return null;
    }

    /**
     * Must match the ten indexes handled by getProperty and getPropertyInfo; change all three
     * together when adding a field.
     */
    @Override
    public int getPropertyCount() {
        return 10;
    }

    public int questionID;

    public boolean questionIDSpecified;

    public String questionnaireGUID;

    public int score;

    public boolean scoreSpecified;

    /**
     * Ignores its argument, so any inner text passed in is dropped.
     */
    @Override
    public void setInnerText(String s) {
    }


    public int vdrght;


    public boolean vdrghtSpecified;


    /**
     * Ignores both arguments, so values set by index are dropped; fields change only through the
     * SoapObject constructor or direct assignment.
     */
    @Override
    public void setProperty(int index, Object value) {
    }

    /**
     * Leaves every field at its default: null strings, 0 ints and false flags.
     */
    public Answers() {
    }

    /**
     * A null soapObject leaves the same defaults as the no-argument constructor. Each property is
     * read only when hasProperty finds it, and a present value that is null or of another type
     * leaves its field unchanged.
     */
    public Answers(SoapObject soapObject) {
        if (soapObject == null) {
            return;
        } else {
            Object server_field = null;

            if (soapObject.hasProperty("Answer")) {
                server_field = soapObject.getProperty("Answer");
                // The exact-class test means only a SoapPrimitive itself is read through toString;
                // any subclass falls through to the String check and is skipped.
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.answer = ((SoapPrimitive) server_field).toString();
                } else {
                    if ((server_field != null) && ((server_field instanceof String))) {
                        this.answer = (String) server_field;
                    }
                }
            }

            if (soapObject.hasProperty("Bit")) {
                server_field = soapObject.getProperty("Bit");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    // Text that is not a decimal int, such as "1.5" or blank, throws
                    // NumberFormatException out of the constructor, so the remaining properties
                    // are never read.
                    this.bit = (Integer.parseInt(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Number))) {
                        this.bit = (((Integer) server_field).intValue());
                    }
                }
            }

            if (soapObject.hasProperty("BitSpecified")) {
                server_field = soapObject.getProperty("BitSpecified");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    // parseBoolean yields true only for "true" in any letter case, so "1" or "yes"
                    // become false and never throw.
                    this.bitSpecified = (Boolean.parseBoolean(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Boolean))) {
                        this.bitSpecified = (((Boolean) server_field).booleanValue());
                    }
                }

            }

            if (soapObject.hasProperty("QuestionID")) {
                server_field = soapObject.getProperty("QuestionID");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.questionID = (Integer.parseInt(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Number))) {
                        this.questionID = (((Integer) server_field).intValue());
                    }
                }
            }

            if (soapObject.hasProperty("QuestionIDSpecified")) {
                server_field = soapObject.getProperty("QuestionIDSpecified");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.questionIDSpecified = (Boolean.parseBoolean(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Boolean))) {
                        this.questionIDSpecified = (((Boolean) server_field).booleanValue());
                    }
                }

            }

            if (soapObject.hasProperty("QuestionnaireGUID")) {
                server_field = soapObject.getProperty("QuestionnaireGUID");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.questionnaireGUID = (((SoapPrimitive) server_field).toString());
                } else {
                    if ((server_field != null) && ((server_field instanceof String))) {
                        this.questionnaireGUID = ((String) server_field);
                    }
                }

            }

            // Parsed like Bit: "42" becomes 42, while present but unparsable text aborts
            // construction.
            if (soapObject.hasProperty("Score")) {
                server_field = soapObject.getProperty("Score");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.score = (Integer.parseInt(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Number))) {
                        this.score = (((Integer) server_field).intValue());
                    }
                }
            }

            if (soapObject.hasProperty("ScoreSpecified")) {
                server_field = soapObject.getProperty("ScoreSpecified");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.scoreSpecified = (Boolean.parseBoolean(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Boolean))) {
                        this.scoreSpecified = (((Boolean) server_field).booleanValue());
                    }
                }

            }

            if (soapObject.hasProperty("")) {
                server_field = soapObject.getProperty("");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.vdrght = (Integer.parseInt(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Number))) {
                        this.vdrght = (((Integer) server_field).intValue());
                    }
                }
            }

            // Read like the other flags; an absent or null value leaves it false.
            if (soapObject.hasProperty("VdrghtSpecified")) {
                server_field = soapObject.getProperty("VdrghtSpecified");
                if ((server_field != null) && (server_field.getClass().equals(SoapPrimitive.class))) {
                    this.vdrghtSpecified = (Boolean.parseBoolean(((SoapPrimitive) server_field).toString()));
                } else {
                    if ((server_field != null) && ((server_field instanceof Boolean))) {
                        this.vdrghtSpecified = (((Boolean) server_field).booleanValue());
                    }
                }
            }
        }
    }
}
