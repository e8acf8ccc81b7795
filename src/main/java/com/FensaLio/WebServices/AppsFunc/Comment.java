/*
 * Holds one comment record read from a ksoap2 SOAP response and hands it back to ksoap2 through
 * the KvmSerializable index protocol. The SoapObject constructor fills the fields by property
 * name. getPropertyCount, getPropertyInfo and getProperty describe the same five fields in one
 * fixed index order, from 0 for Author to 4 for EditTimeSpecified.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Comment implements KvmSerializable{

	public Author author; 

	public String commandGuid; 

	public String content; 

	public String editTime; 

	/**
	 * Read separately from editTime; nothing here checks that the two agree, and an absent flag
	 * stays false.
	 */
	public boolean editTimeSpecified; 


	//Constructor
	public Comment(){};

	/**
	 * A null argument or a missing property leaves the field at its Java default, null or false. A
	 * SoapPrimitive becomes its string, a String is kept, and any other value type is skipped
	 * without error.
	 */
	public  Comment(SoapObject soapObject)
	{
		if (soapObject == null)
			return;
		// Expects Author to hold a nested SoapObject; any other value type fails the cast with a
		// ClassCastException.
		if (soapObject.hasProperty("Author"))
		{
			SoapObject child =(SoapObject) soapObject.getProperty("Author");
			author =new Author(child);
		}
		if (soapObject.hasProperty("CommandGuid"))
		{
			Object obj = soapObject.getProperty("CommandGuid");
			// getClass().equals matches SoapPrimitive exactly, so a subclass instance falls
			// through to the String check.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("CommandGuid");
				commandGuid = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				commandGuid = (String) obj;
			}
		}
		if (soapObject.hasProperty("Content"))
		{
			Object obj = soapObject.getProperty("Content");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("Content");
				content = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				content = (String) obj;
			}
		}
		if (soapObject.hasProperty("EditTime"))
		{
			Object obj = soapObject.getProperty("EditTime");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("EditTime");
				editTime = primitive.toString();
			}else if (obj!= null && obj instanceof String){
				editTime = (String) obj;
			}
		}
		if (soapObject.hasProperty("EditTimeSpecified"))
		{
			Object obj = soapObject.getProperty("EditTimeSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("EditTimeSpecified");
				// parseBoolean gives true only for the text true in any letter case, so a wire
				// value of 1 gives false.
				editTimeSpecified = Boolean.parseBoolean(primitive.toString());
			}else if (obj!= null && obj instanceof Boolean){
				editTimeSpecified = (Boolean) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// This order must match getPropertyInfo and getPropertyCount. Index 4 comes back as a
		// boxed Boolean, and any index outside 0 to 4 gives null.
		switch(index){
		case 0:
			return author;
		case 1:
			return commandGuid;
		case 2:
			return content;
		case 3:
			return editTime;
		case 4:
			return editTimeSpecified;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 5;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		switch(index){
		case 0:
			info.type = com.FensaLio.WebServices.AppsFunc.Author.class;
			info.name = "Author";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CommandGuid";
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
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	@Override
	public String getInnerText() {
		return null;
	}

	@Override
	public void setInnerText(String text) {
	}

}
