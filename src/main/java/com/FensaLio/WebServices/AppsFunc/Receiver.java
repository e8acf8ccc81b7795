/*
 * Maps one receiver element of a SOAP response onto twenty-two public String, int and boolean
 * fields, and reports them back to the ksoap2 serializer by index. The SoapObject constructor
 * looks up each element by name. It copies text values unchanged, parses integer ones with
 * Integer.parseInt and boolean ones with Boolean.parseBoolean, and skips any element that is
 * absent or null. Unlike Questions, nothing here is nested. getPropertyCount, getProperty and
 * getPropertyInfo share one index order from 0 to 21, so a field added, removed or moved must
 * change in all three at once.
 */
package com.FensaLio.WebServices.AppsFunc;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Also implements java.io.Serializable, which works because every field is a String, int or
 * boolean. No serialVersionUID is declared, so the JVM derives one from the class shape, and any
 * change to the fields changes that identifier.
 */
public class Receiver implements KvmSerializable, Serializable
{	
	public String address;
	public String addressBookGuid;
	/**
	 * Three int codes here (cityID, districtID, provID) each come with a ...Specified flag read
	 * from its own element. A CityID of "12" with no CityIDSpecified element leaves cityID 12 and
	 * cityIDSpecified false.
	 */
	public int cityID;
	public boolean cityIDSpecified;
	/**
	 * Named with a leading underscore because default is a Java keyword; it is read from and
	 * reported as the element Default.
	 */
	public boolean _default;
	/**
	 * Filled only from DefaultSpecified, never from whether Default itself was present.
	 */
	public boolean defaultSpecified;
	public String displayAddress;
	public String displayName;
	public int districtID;
	public boolean districtIDSpecified;
	public String emailAddress;
	public String firstName;
	public String lastName;
	public String midName;
	public String mobile;
	public String postCode;
	public int provID;
	public boolean provIDSpecified;
	public String receiverGuid;
	public String reference;
	public String telHome;
	public String telOffice;
	
	
	
	/**
	 * Leaves every field at its Java default: null for Strings, 0 for ints and false for booleans.
	 */
	public Receiver(){};
    /**
     * A null argument returns at once with all defaults, the same as the no-argument constructor.
     */
    public Receiver(SoapObject inObj){
        if (inObj == null)
            return;
        // Each block runs only when its element is present, so a missing element keeps the field's
        // default. No block reads another field, so the order of the blocks does not change the
        // result.
        if (inObj.hasProperty("Address"))
            {
            
                Object Address_obj = (Object)inObj.getProperty("Address");
                // An element parsed as a SoapPrimitive gives its text through toString. A plain
                // String value is copied as is. A null value or any other type leaves the field
                // null.
                if (Address_obj != null && Address_obj.getClass().equals(SoapPrimitive.class)){
                   address = ((SoapPrimitive)Address_obj).toString();
                }
                else if (Address_obj != null && Address_obj instanceof String){
                   address = (String) Address_obj;
                }
            }
        if (inObj.hasProperty("AddressBookGuid"))
            {
            
                Object AddressBookGuid_obj = (Object)inObj.getProperty("AddressBookGuid");
                if (AddressBookGuid_obj != null && AddressBookGuid_obj.getClass().equals(SoapPrimitive.class)){
                   addressBookGuid = ((SoapPrimitive)AddressBookGuid_obj).toString();
                }
                else if (AddressBookGuid_obj != null && AddressBookGuid_obj instanceof String){
                   addressBookGuid = (String) AddressBookGuid_obj;
                }
            }
        if (inObj.hasProperty("CityID"))
            {
            
                Object CityID_obj = (Object)inObj.getProperty("CityID");
                // CityID text "42" gives 42. Text such as "4.2" or " 42" with a space makes
                // Integer.parseInt throw NumberFormatException, which ends construction and loses
                // the partly filled object.
                if (CityID_obj != null && CityID_obj.getClass().equals(SoapPrimitive.class)){
                   cityID = Integer.parseInt(((SoapPrimitive)CityID_obj).toString());
                }
                else if (CityID_obj != null && CityID_obj instanceof Number){
                   cityID = (Integer)CityID_obj;
                }
            }
        if (inObj.hasProperty("CityIDSpecified"))
            {
            
                Object CityIDSpecified_obj = (Object)inObj.getProperty("CityIDSpecified");
                if (CityIDSpecified_obj != null && CityIDSpecified_obj.getClass().equals(SoapPrimitive.class)){
                   // Boolean.parseBoolean ignores case and never throws: "TRUE" gives true, and
                   // "1" or "no" gives false.
                   cityIDSpecified = Boolean.parseBoolean((inObj.getProperty("CityIDSpecified").toString()));
                }
                else if (CityIDSpecified_obj != null && CityIDSpecified_obj instanceof Boolean){
                   cityIDSpecified = (Boolean) CityIDSpecified_obj;
                }
            }
        if (inObj.hasProperty("Default"))
            {
            
                Object Default_obj = (Object)inObj.getProperty("Default");
                if (Default_obj != null && Default_obj.getClass().equals(SoapPrimitive.class)){
                   // Text "true" sets _default to true. Any other text, such as "false" or "0",
                   // sets it to false without an error.
                   _default = Boolean.parseBoolean((inObj.getProperty("Default").toString()));
                }
                else if (Default_obj != null && Default_obj instanceof Boolean){
                   _default = (Boolean) Default_obj;
                }
            }
        if (inObj.hasProperty("DefaultSpecified"))
            {
            
                Object DefaultSpecified_obj = (Object)inObj.getProperty("DefaultSpecified");
                if (DefaultSpecified_obj != null && DefaultSpecified_obj.getClass().equals(SoapPrimitive.class)){
                   defaultSpecified = Boolean.parseBoolean((inObj.getProperty("DefaultSpecified").toString()));
                }
                else if (DefaultSpecified_obj != null && DefaultSpecified_obj instanceof Boolean){
                   defaultSpecified = (Boolean) DefaultSpecified_obj;
                }
            }
        if (inObj.hasProperty("DisplayAddress"))
            {
            
                Object DisplayAddress_obj = (Object)inObj.getProperty("DisplayAddress");
                if (DisplayAddress_obj != null && DisplayAddress_obj.getClass().equals(SoapPrimitive.class)){
                   displayAddress = ((SoapPrimitive)DisplayAddress_obj).toString();
                }
                else if (DisplayAddress_obj != null && DisplayAddress_obj instanceof String){
                   displayAddress = (String) DisplayAddress_obj;
                }
            }
        if (inObj.hasProperty("DisplayName"))
            {
            
                Object DisplayName_obj = (Object)inObj.getProperty("DisplayName");
                if (DisplayName_obj != null && DisplayName_obj.getClass().equals(SoapPrimitive.class)){
                   displayName = ((SoapPrimitive)DisplayName_obj).toString();
                }
                else if (DisplayName_obj != null && DisplayName_obj instanceof String){
                   displayName = (String) DisplayName_obj;
                }
            }
        if (inObj.hasProperty("DistrictID"))
            {
            
                Object DistrictID_obj = (Object)inObj.getProperty("DistrictID");
                if (DistrictID_obj != null && DistrictID_obj.getClass().equals(SoapPrimitive.class)){
                   // Same parsing as CityID: decimal text such as "305" gives 305, and anything
                   // else throws NumberFormatException.
                   districtID = Integer.parseInt(((SoapPrimitive)DistrictID_obj).toString());
                }
                else if (DistrictID_obj != null && DistrictID_obj instanceof Number){
                   districtID = (Integer)DistrictID_obj;
                }
            }
        if (inObj.hasProperty("DistrictIDSpecified"))
            {
            
                Object DistrictIDSpecified_obj = (Object)inObj.getProperty("DistrictIDSpecified");
                if (DistrictIDSpecified_obj != null && DistrictIDSpecified_obj.getClass().equals(SoapPrimitive.class)){
                   districtIDSpecified = Boolean.parseBoolean((inObj.getProperty("DistrictIDSpecified").toString()));
                }
                else if (DistrictIDSpecified_obj != null && DistrictIDSpecified_obj instanceof Boolean){
                   districtIDSpecified = (Boolean) DistrictIDSpecified_obj;
                }
            }
        if (inObj.hasProperty("EmailAddress"))
            {
            
                Object EmailAddress_obj = (Object)inObj.getProperty("EmailAddress");
                if (EmailAddress_obj != null && EmailAddress_obj.getClass().equals(SoapPrimitive.class)){
                   emailAddress = ((SoapPrimitive)EmailAddress_obj).toString();
                }
                else if (EmailAddress_obj != null && EmailAddress_obj instanceof String){
                   emailAddress = (String) EmailAddress_obj;
                }
            }
        if (inObj.hasProperty("FirstName"))
            {
            
                Object FirstName_obj = (Object)inObj.getProperty("FirstName");
                if (FirstName_obj != null && FirstName_obj.getClass().equals(SoapPrimitive.class)){
                   firstName = ((SoapPrimitive)FirstName_obj).toString();
                }
                else if (FirstName_obj != null && FirstName_obj instanceof String){
                   firstName = (String) FirstName_obj;
                }
            }
        if (inObj.hasProperty("LastName"))
            {
            
                Object LastName_obj = (Object)inObj.getProperty("LastName");
                if (LastName_obj != null && LastName_obj.getClass().equals(SoapPrimitive.class)){
                   lastName = ((SoapPrimitive)LastName_obj).toString();
                }
                else if (LastName_obj != null && LastName_obj instanceof String){
                   lastName = (String) LastName_obj;
                }
            }
        if (inObj.hasProperty("MidName"))
            {
            
                Object MidName_obj = (Object)inObj.getProperty("MidName");
                if (MidName_obj != null && MidName_obj.getClass().equals(SoapPrimitive.class)){
                   midName = ((SoapPrimitive)MidName_obj).toString();
                }
                else if (MidName_obj != null && MidName_obj instanceof String){
                   midName = (String) MidName_obj;
                }
            }
        if (inObj.hasProperty("Mobile"))
            {
            
                Object Mobile_obj = (Object)inObj.getProperty("Mobile");
                if (Mobile_obj != null && Mobile_obj.getClass().equals(SoapPrimitive.class)){
                   mobile = ((SoapPrimitive)Mobile_obj).toString();
                }
                else if (Mobile_obj != null && Mobile_obj instanceof String){
                   mobile = (String) Mobile_obj;
                }
            }
        if (inObj.hasProperty("PostCode"))
            {
            
                Object PostCode_obj = (Object)inObj.getProperty("PostCode");
                if (PostCode_obj != null && PostCode_obj.getClass().equals(SoapPrimitive.class)){
                   postCode = ((SoapPrimitive)PostCode_obj).toString();
                }
                else if (PostCode_obj != null && PostCode_obj instanceof String){
                   postCode = (String) PostCode_obj;
                }
            }
        if (inObj.hasProperty("ProvID"))
            {
            
                Object ProvID_obj = (Object)inObj.getProperty("ProvID");
                if (ProvID_obj != null && ProvID_obj.getClass().equals(SoapPrimitive.class)){
                   // Same parsing as CityID and DistrictID, so the three int codes accept exactly
                   // the same text forms.
                   provID = Integer.parseInt(((SoapPrimitive)ProvID_obj).toString());
                }
                else if (ProvID_obj != null && ProvID_obj instanceof Number){
                   provID = (Integer)ProvID_obj;
                }
            }
        if (inObj.hasProperty("ProvIDSpecified"))
            {
            
                Object ProvIDSpecified_obj = (Object)inObj.getProperty("ProvIDSpecified");
                if (ProvIDSpecified_obj != null && ProvIDSpecified_obj.getClass().equals(SoapPrimitive.class)){
                   provIDSpecified = Boolean.parseBoolean((inObj.getProperty("ProvIDSpecified").toString()));
                }
                else if (ProvIDSpecified_obj != null && ProvIDSpecified_obj instanceof Boolean){
                   provIDSpecified = (Boolean) ProvIDSpecified_obj;
                }
            }
        if (inObj.hasProperty("ReceiverGuid"))
            {
            
                Object ReceiverGuid_obj = (Object)inObj.getProperty("ReceiverGuid");
                if (ReceiverGuid_obj != null && ReceiverGuid_obj.getClass().equals(SoapPrimitive.class)){
                   // Taken as text with no format check; the value is not parsed or validated as
                   // any identifier form.
                   receiverGuid = ((SoapPrimitive)ReceiverGuid_obj).toString();
                }
                else if (ReceiverGuid_obj != null && ReceiverGuid_obj instanceof String){
                   receiverGuid = (String) ReceiverGuid_obj;
                }
            }
        if (inObj.hasProperty("Reference"))
            {
            
                Object Reference_obj = (Object)inObj.getProperty("Reference");
                if (Reference_obj != null && Reference_obj.getClass().equals(SoapPrimitive.class)){
                   reference = ((SoapPrimitive)Reference_obj).toString();
                }
                else if (Reference_obj != null && Reference_obj instanceof String){
                   reference = (String) Reference_obj;
                }
            }
        if (inObj.hasProperty("TelHome"))
            {
            
                Object TelHome_obj = (Object)inObj.getProperty("TelHome");
                if (TelHome_obj != null && TelHome_obj.getClass().equals(SoapPrimitive.class)){
                   telHome = ((SoapPrimitive)TelHome_obj).toString();
                }
                else if (TelHome_obj != null && TelHome_obj instanceof String){
                   telHome = (String) TelHome_obj;
                }
            }
        if (inObj.hasProperty("TelOffice"))
            {
            
                Object TelOffice_obj = (Object)inObj.getProperty("TelOffice");
                if (TelOffice_obj != null && TelOffice_obj.getClass().equals(SoapPrimitive.class)){
                   // The last element read. Its absence, like that of any other element, throws
                   // nothing and leaves telOffice null.
                   telOffice = ((SoapPrimitive)TelOffice_obj).toString();
                }
                else if (TelOffice_obj != null && TelOffice_obj instanceof String){
                   telOffice = (String) TelOffice_obj;
                }
            }}

	/**
	 * Ints and booleans come back boxed. Indexes outside 0..21 return null. Each case must line up
	 * with the same index in getPropertyInfo, or a value is written under the wrong element name.
	 */
	@Override
	public Object getProperty(int index) {
		switch(index)
        {
			case 0:
				return address;
			case 1:
				return addressBookGuid;
			case 2:
				return cityID;
			case 3:
				return cityIDSpecified;
			case 4:
				// Returns the field whose element name is Default, as declared at index 4 of
				// getPropertyInfo.
				return _default;
			case 5:
				return defaultSpecified;
			case 6:
				return displayAddress;
			case 7:
				return displayName;
			case 8:
				return districtID;
			case 9:
				return districtIDSpecified;
			case 10:
				return emailAddress;
			case 11:
				return firstName;
			case 12:
				return lastName;
			case 13:
				return midName;
			case 14:
				return mobile;
			case 15:
				return postCode;
			case 16:
				return provID;
			case 17:
				return provIDSpecified;
			case 18:
				return receiverGuid;
			case 19:
				return reference;
			case 20:
				return telHome;
			case 21:
				return telOffice;
                
            default:
                    return null;
        }
	}

	/**
	 * The serializer asks only for indexes below this count, so a field missing from it is never
	 * written even if a switch case exists.
	 */
	@Override
	public int getPropertyCount() {
		return 22;
	}

	/**
	 * Sets only the type and name on the supplied info and does not read the hashtable. An unknown
	 * index leaves info as it was passed in.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
		switch(index)
        {
            case 0:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "Address";
	            break;
	        case 1:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "AddressBookGuid";
	            break;
	        case 2:
	            info.type = PropertyInfo.INTEGER_CLASS;
	            info.name = "CityID";
	            break;
	        case 3:
	            info.type = PropertyInfo.BOOLEAN_CLASS;
	            info.name = "CityIDSpecified";
	            break;
	        case 4:
	            // The keyword-safe field _default is exposed under the element name Default, so
	            // the name on the wire differs from the Java field name.
	            info.type = PropertyInfo.BOOLEAN_CLASS;
	            info.name = "Default";
	            break;
	        case 5:
	            info.type = PropertyInfo.BOOLEAN_CLASS;
	            info.name = "DefaultSpecified";
	            break;
	        case 6:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "DisplayAddress";
	            break;
	        case 7:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "DisplayName";
	            break;
	        case 8:
	            info.type = PropertyInfo.INTEGER_CLASS;
	            info.name = "DistrictID";
	            break;
	        case 9:
	            info.type = PropertyInfo.BOOLEAN_CLASS;
	            info.name = "DistrictIDSpecified";
	            break;
	        case 10:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "EmailAddress";
	            break;
	        case 11:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "FirstName";
	            break;
	        case 12:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "LastName";
	            break;
	        case 13:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "MidName";
	            break;
	        case 14:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "Mobile";
	            break;
	        case 15:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "PostCode";
	            break;
	        case 16:
	            info.type = PropertyInfo.INTEGER_CLASS;
	            info.name = "ProvID";
	            break;
	        case 17:
	            info.type = PropertyInfo.BOOLEAN_CLASS;
	            info.name = "ProvIDSpecified";
	            break;
	        case 18:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "ReceiverGuid";
	            break;
	        case 19:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "Reference";
	            break;
	        case 20:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "TelHome";
	            break;
	        case 21:
	            info.type = PropertyInfo.STRING_CLASS;
	            info.name = "TelOffice";
	            break;
            default:break;
        }
	}

	/**
	 * Ignores both arguments, so values set by index are not stored. Fields change only through
	 * the SoapObject constructor or by direct assignment.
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
