/*
 * Maps one question element of a SOAP response onto public fields, and reports the same fields
 * back to the ksoap2 serializer by index. The SoapObject constructor reads each child it finds by
 * name and converts text primitives to int, boolean or String. It passes the Answers and
 * SubQuestion children to VectorAnswers and VectorQuestions, so a question can hold nested
 * questions of its own type. getPropertyCount, getProperty and getPropertyInfo share one fixed
 * index order from 0 to 13 that pairs each field with its element name and type, so the three must
 * be changed together.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements the ksoap2 KvmSerializable contract. The serializer asks for the count, then for the
 * name, type and value at each index below it.
 */
public class Questions implements KvmSerializable
{	
	/**
	 * Stays null when the source has no Answers child; otherwise it is built by VectorAnswers from
	 * that nested SoapObject.
	 */
	public VectorAnswers answers;
	/**
	 * Each int field has a companion ...Specified flag, and the constructor reads the flag only
	 * from its own element. For example, DisplayRange "5" with no DisplayRangeSpecified element
	 * gives displayRange 5 and displayRangeSpecified false.
	 */
	public int displayRange;
	public boolean displayRangeSpecified;
	public int parentQuestion;
	public boolean parentQuestionSpecified;
	public int questionID;
	public boolean questionIDSpecified;
	public String questionType;
	public String questionnaireGUID;
	public int relateQuesion;
	public boolean relateQuesionSpecified;
	public String require;
	/**
	 * Holds questions of this same class, which makes the structure recursive; null when the
	 * element is absent.
	 */
	public VectorQuestions subQuestion;
	public String subject;
	
	
	
	/**
	 * Leaves every field at its Java default: 0, false or null.
	 */
	public Questions(){};
    /**
     * A null argument returns at once, giving the same all-default object as the no-argument
     * constructor.
     */
    public Questions(SoapObject inObj){
        if (inObj == null)
            return;
        // Reused for both nested children. The cast requires Answers and SubQuestion to arrive as
        // complex elements, not primitives.
        SoapObject nested;
        if (inObj.hasProperty("Answers"))
            {
            	nested = (SoapObject)inObj.getProperty("Answers");
            	answers = new VectorAnswers(nested);
            }
        if (inObj.hasProperty("DisplayRange"))
            {
            Object DisplayRange_obj = (Object)inObj.getProperty("DisplayRange");
            // A SoapPrimitive carries the element text, so the value is parsed: text "7" gives 7.
            // Text that is not a decimal int throws NumberFormatException out of the constructor.
            // The test matches the exact class, so a subclass of SoapPrimitive falls through to
            // the second branch.
            if (DisplayRange_obj != null && DisplayRange_obj.getClass().equals(SoapPrimitive.class)){
               displayRange = Integer.parseInt(((SoapPrimitive)DisplayRange_obj).toString());
            }
            else if (DisplayRange_obj != null && DisplayRange_obj instanceof Number){
               displayRange = (Integer)DisplayRange_obj;
            }
            }
        if (inObj.hasProperty("DisplayRangeSpecified"))
            {
            Object DisplayRangeSpecified_obj = (Object)inObj.getProperty("DisplayRangeSpecified");
            if (DisplayRangeSpecified_obj != null && DisplayRangeSpecified_obj.getClass().equals(SoapPrimitive.class)){
               // Boolean.parseBoolean ignores case and never throws: "True" gives true, while "1"
               // or "yes" gives false.
               displayRangeSpecified = Boolean.parseBoolean((inObj.getProperty("DisplayRangeSpecified").toString()));
            }
            else if (DisplayRangeSpecified_obj != null && DisplayRangeSpecified_obj instanceof Boolean){
               displayRangeSpecified = (Boolean) DisplayRangeSpecified_obj;
            }
            }
        if (inObj.hasProperty("ParentQuestion"))
            {
            Object ParentQuestion_obj = (Object)inObj.getProperty("ParentQuestion");
            if (ParentQuestion_obj != null && ParentQuestion_obj.getClass().equals(SoapPrimitive.class)){
               parentQuestion = Integer.parseInt(((SoapPrimitive)ParentQuestion_obj).toString());
            }
            else if (ParentQuestion_obj != null && ParentQuestion_obj instanceof Number){
               parentQuestion = (Integer)ParentQuestion_obj;
            }
            }
        if (inObj.hasProperty("ParentQuestionSpecified"))
            {
            Object ParentQuestionSpecified_obj = (Object)inObj.getProperty("ParentQuestionSpecified");
            if (ParentQuestionSpecified_obj != null && ParentQuestionSpecified_obj.getClass().equals(SoapPrimitive.class)){
               parentQuestionSpecified = Boolean.parseBoolean((inObj.getProperty("ParentQuestionSpecified").toString()));
            }
            else if (ParentQuestionSpecified_obj != null && ParentQuestionSpecified_obj instanceof Boolean){
               parentQuestionSpecified = (Boolean) ParentQuestionSpecified_obj;
            }
            }
        if (inObj.hasProperty("QuestionID"))
            {
            Object QuestionID_obj = (Object)inObj.getProperty("QuestionID");
            if (QuestionID_obj != null && QuestionID_obj.getClass().equals(SoapPrimitive.class)){
               questionID = Integer.parseInt(((SoapPrimitive)QuestionID_obj).toString());
            }
            else if (QuestionID_obj != null && QuestionID_obj instanceof Number){
               questionID = (Integer)QuestionID_obj;
            }
            }
        if (inObj.hasProperty("QuestionIDSpecified"))
            {
            Object QuestionIDSpecified_obj = (Object)inObj.getProperty("QuestionIDSpecified");
            if (QuestionIDSpecified_obj != null && QuestionIDSpecified_obj.getClass().equals(SoapPrimitive.class)){
               questionIDSpecified = Boolean.parseBoolean((inObj.getProperty("QuestionIDSpecified").toString()));
            }
            else if (QuestionIDSpecified_obj != null && QuestionIDSpecified_obj instanceof Boolean){
               questionIDSpecified = (Boolean) QuestionIDSpecified_obj;
            }
            }
        if (inObj.hasProperty("QuestionType"))
            {
            Object QuestionType_obj = (Object)inObj.getProperty("QuestionType");
            // String fields take the primitive's text unchanged. A null value or any other type
            // leaves the field null.
            if (QuestionType_obj != null && QuestionType_obj.getClass().equals(SoapPrimitive.class)){
               questionType = ((SoapPrimitive)QuestionType_obj).toString();
            }
            else if (QuestionType_obj != null && QuestionType_obj instanceof String){
               questionType = (String) QuestionType_obj;
            }
            }
        if (inObj.hasProperty("QuestionnaireGUID"))
            {
            Object QuestionnaireGUID_obj = (Object)inObj.getProperty("QuestionnaireGUID");
            if (QuestionnaireGUID_obj != null && QuestionnaireGUID_obj.getClass().equals(SoapPrimitive.class)){
               questionnaireGUID = ((SoapPrimitive)QuestionnaireGUID_obj).toString();
            }
            else if (QuestionnaireGUID_obj != null && QuestionnaireGUID_obj instanceof String){
               questionnaireGUID = (String) QuestionnaireGUID_obj;
            }
            }
        if (inObj.hasProperty("RelateQuesion"))
            {
            Object RelateQuesion_obj = (Object)inObj.getProperty("RelateQuesion");
            if (RelateQuesion_obj != null && RelateQuesion_obj.getClass().equals(SoapPrimitive.class)){
               relateQuesion = Integer.parseInt(((SoapPrimitive)RelateQuesion_obj).toString());
            }
            else if (RelateQuesion_obj != null && RelateQuesion_obj instanceof Number){
               relateQuesion = (Integer)RelateQuesion_obj;
            }
            }
        if (inObj.hasProperty("RelateQuesionSpecified"))
            {
            Object RelateQuesionSpecified_obj = (Object)inObj.getProperty("RelateQuesionSpecified");
            if (RelateQuesionSpecified_obj != null && RelateQuesionSpecified_obj.getClass().equals(SoapPrimitive.class)){
               relateQuesionSpecified = Boolean.parseBoolean((inObj.getProperty("RelateQuesionSpecified").toString()));
            }
            else if (RelateQuesionSpecified_obj != null && RelateQuesionSpecified_obj instanceof Boolean){
               relateQuesionSpecified = (Boolean) RelateQuesionSpecified_obj;
            }
            }
        if (inObj.hasProperty("Require"))
            {
            Object Require_obj = (Object)inObj.getProperty("Require");
            if (Require_obj != null && Require_obj.getClass().equals(SoapPrimitive.class)){
               require = ((SoapPrimitive)Require_obj).toString();
            }
            else if (Require_obj != null && Require_obj instanceof String){
               require = (String) Require_obj;
            }
            }
        if (inObj.hasProperty("SubQuestion"))
            {
            	nested = (SoapObject)inObj.getProperty("SubQuestion");
            	// Recursion point: each nested question is built the same way by VectorQuestions.
            	subQuestion = new VectorQuestions(nested);
            }
        if (inObj.hasProperty("Subject"))
            {
            Object Subject_obj = (Object)inObj.getProperty("Subject");
            if (Subject_obj != null && Subject_obj.getClass().equals(SoapPrimitive.class)){
               subject = ((SoapPrimitive)Subject_obj).toString();
            }
            else if (Subject_obj != null && Subject_obj instanceof String){
               subject = (String) Subject_obj;
            }
            }}

	/**
	 * Ints and booleans come back boxed. Indexes outside 0..13 return null. Each case must match
	 * the same index in getPropertyInfo, or a value is written under the wrong element name.
	 */
	@Override
	public Object getProperty(int index) {
		switch(index)
        {
			case 0:
				return answers;
			case 1:
				return displayRange;
			case 2:
				return displayRangeSpecified;
			case 3:
				return parentQuestion;
			case 4:
				return parentQuestionSpecified;
			case 5:
				return questionID;
			case 6:
				return questionIDSpecified;
			case 7:
				return questionType;
			case 8:
				return questionnaireGUID;
			case 9:
				return relateQuesion;
			case 10:
				return relateQuesionSpecified;
			case 11:
				return require;
			case 12:
				return subQuestion;
			case 13:
				return subject;
                
            default:
                    return null;
        }
	}

	/**
	 * The serializer visits only indexes below this count, so adding a field needs a new case in
	 * both switches and a higher number here.
	 */
	@Override
	public int getPropertyCount() {
		return 14;
	}

	/**
	 * Sets only the type and name on the supplied info; the hashtable is not read. An unknown
	 * index leaves info unchanged.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		switch(index)
        {
            case 0:
	            // Answers and SubQuestion are declared with the vector type marker, so the
	            // serializer handles them as list values rather than single primitives.
	            info.type = PropertyInfo.VECTOR_CLASS;
	            info.name = "Answers";
	            break;
	        case 1:
	            info.type = PropertyInfo.INTEGER_CLASS;
	            info.name = "DisplayRange";
	            break;
	        case 2:
	            info.type = PropertyInfo.BOOLEAN_CLASS;
	            info.name = "DisplayRangeSpecified";
	            break;
	        case 3:
	            info.type = PropertyInfo.INTEGER_CLASS;
	            info.name = "ParentQuestion";
	            break;
	        case 4:
	            info.type = PropertyInfo.BOOLEAN_CLASS;
	            info.name = "ParentQuestionSpecified";
	            break;
	        case 5:
	            info.type = PropertyInfo.INTEGER_CLASS;
	            info.name = "QuestionID";
	            break;
	        case 6:
	            info.type = PropertyInfo.BOOLEAN_CLASS;
	            info.name = "QuestionIDSpecified";
	            break;
	        case 7:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "QuestionType";
	            break;
	        case 8:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "QuestionnaireGUID";
	            break;
	        case 9:
	            info.type = PropertyInfo.INTEGER_CLASS;
	            info.name = "RelateQuesion";
	            break;
	        case 10:
	            info.type = PropertyInfo.BOOLEAN_CLASS;
	            info.name = "RelateQuesionSpecified";
	            break;
	        case 11:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "Require";
	            break;
	        case 12:
	            info.type = PropertyInfo.VECTOR_CLASS;
	            info.name = "SubQuestion";
	            break;
	        case 13:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "Subject";
	            break;
            default:break;
        }
	}

	/**
	 * Ignores both arguments, so fields change only through the SoapObject constructor or by
	 * direct assignment.
	 */
	@Override
	public void setProperty(int index, Object value) {
		
	}

	@Override
	public String getInnerText() {
		// No inner text is kept for this element.
		return null;
	}

	/**
	 * The given text is discarded.
	 */
	@Override
	public void setInnerText(String s) {
		
	}

}
