package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Client for the IAppsFunc SOAP operations. Each operation has a blocking method, which returns
 * the parsed result or null, and Async variants that report through eventHandler. Each blocking
 * call builds its own envelope and transport, so calls share only url, timeOut and eventHandler.
 */
public class AppsFunc {

    /**
     * Static, so every instance of this class posts to the same endpoint. Each transport reads it
     * when the call is built, so a change affects only calls built after it.
     */
    private static String url="";
    /**
     * Passed to HttpTransportSE, which takes the timeout in milliseconds. 100000 is 100 seconds
     * per call.
     */
    public int timeOut = 100000;
	
	
    /**
     * The blocking methods check this for null before every callback. The Async callbacks call it
     * without a check, so it must be set before an Async method runs and must stay set until that
     * call ends.
     */
    public IFensaLioEvents eventHandler;
    
    
    /**
    *
    * VectorStyle GetStyleByCateOutletTAW(String langID, String shopToken, String cateID, String GenderID)
    */
    
    public VectorStyle GetStyleByCateOutletTAW(String langID, String shopToken, String cateID, String genderID, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	// With implicitTypes on, ksoap2 leaves out the xsi:type attributes on the request
    	// parameters.
    	envelope.implicitTypes = true;
    	// Tells ksoap2 to write the parameters in the method's namespace and to parse the response
    	// the way a .NET service shapes it. The service reads parameters by qualified element
    	// name.
    	envelope.dotNet = true;
    	// The namespace and operation name must match the service contract exactly, or the server
    	// returns a fault or finds no operation.
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCateOutletTAW");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	// XML element names are case-sensitive. This operation sends "shoptoken" in lowercase,
    	// while GetStyleByCateTAW and GetStyleBySearchTAW send "shopToken". Each name must match
    	// what its own operation expects.
    	request.addProperty("shoptoken", shopToken);
    	request.addProperty("cateID", cateID);
    	request.addProperty("genderID", genderID);

    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
      	
    	// The network call and the parsing share this try block. Any failure in either ends up in
    	// the catch below, so no exception ever reaches the caller.
    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    // The SOAPAction header must equal the operation's action string. Extra HTTP
    		 	    // headers are sent only when the list is non-null. An empty list takes this
    		 	    // branch and adds nothing.
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateOutletTAW", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateOutletTAW", envelope);
			}
    		Object retObj = null;
             
    		
    		// bodyIn holds the parsed body, or a SoapFault when the server answered with a fault.
    		retObj = envelope.bodyIn;
    		// A server fault is reported as an Exception carrying the fault string. Nothing is
    		// thrown, so the method falls through and returns null.
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			// An empty response yields null and fires no callback. The caller cannot tell this
			// case from a fault.
			if(response.getPropertyCount() > 0)
			{
			// The first child must be a complex object. A primitive value throws
			// ClassCastException here, which the catch reports. A null or non-object body fails
			// one line earlier in the same way.
			SoapObject result=(SoapObject)response.getProperty(0);
			return new VectorStyle(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		
    		// Network errors, timeouts and parse errors all end here. They are reported once
    		// through the handler and then turned into a null return.
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	// Null means a fault, an exception, or an empty response.
    	return null;
    }
    



    
    
    /**
     *
     * VectorStyle GetStyleByCateBrand(String langID, String customerToken, String cateID, String brandID, String genderID)
    */
    
    public void GetStyleByCateBrandAsync(String langID, String customerToken, String cateID, String brandID, String genderID) throws Exception
    {
       		// Only this overload checks for a missing handler. The overload that takes headers
       		// dereferences eventHandler without checking.
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleByCateBrandAsync(langID, customerToken, cateID, brandID, genderID, null);
    }
    
    
    
		/**
		 * Starts a new AsyncTask on every call, and it is never cancelled. AsyncTask requires
		 * execute() to run on the main thread, and onPreExecute runs on the thread that calls it.
		 */
		public void GetStyleByCateBrandAsync(final String langID, final String customerToken, final String cateID, final String brandID, final String genderID, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, VectorStyle>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				// Fires before the request is sent, on the calling thread.
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected VectorStyle doInBackground(Void... params) {
    		         // Runs on a worker thread. Any FensaLioFinishedWithException from the
    		         // blocking method is therefore delivered on this thread, before
    		         // FensaLioEndedRequest arrives on the main thread.
    		         return GetStyleByCateBrand(langID,customerToken,cateID,brandID,genderID,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(VectorStyle result) {
    				
    				 // Always fires, even after a failure. FensaLioFinished follows only for a
    				 // non-null result, so on a fault, an exception or an empty response the
    				 // handler gets no result callback. The operation name passed with the result
    				 // lets one handler tell the operations apart.
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetStyleByCateBrand", result); 
 				}
    	    }.execute();

	}	
  
    
    
    /**
     * Blocks until the server answers or timeOut passes. On Android a network call on the main
     * thread throws. The catch in the overload that takes headers reports this, and the method
     * returns null.
     */
    public VectorStyle GetStyleByCateBrand(String langID, String customerToken, String cateID, String brandID, String genderID){
    	
    	return GetStyleByCateBrand(langID, customerToken, cateID, brandID, genderID, null);
    
    }



    public VectorStyle GetStyleByCateBrand(String langID, String customerToken, String cateID, String brandID, String genderID, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCateBrand");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	// This operation takes a customer token rather than a shop token. The element name must
    	// match the service's casing.
    	request.addProperty("customerToken", customerToken);
    	request.addProperty("cateID", cateID);
    	request.addProperty("brandID", brandID);
    	request.addProperty("genderID", genderID);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateBrand", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateBrand", envelope);
			}
    		 
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			return new VectorStyle(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * VectorStyle GetStyleByCateBrandTAW(String langID, String shopToken, String cateID, String brandID, String GenderID)
    */
    
    public void GetStyleByCateBrandTAWAsync(String langID, String shopToken, String cateID, String brandID, String genderID) throws Exception
    {
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleByCateBrandTAWAsync(langID, shopToken, cateID, brandID, genderID, null);
    }
    
    
    
		public void GetStyleByCateBrandTAWAsync(final String langID, final String shoptoken, final String cateID, final String brandID, final String genderID, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, VectorStyle>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected VectorStyle doInBackground(Void... params) {
    		         return GetStyleByCateBrandTAW(langID,shoptoken,cateID,brandID,genderID,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(VectorStyle result) {
    				
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetStyleByCateBrandTAW", result); 
 				}
    	    }.execute();

	}	
  
    
    
    public VectorStyle GetStyleByCateBrandTAW(String langID, String shopToken, String cateID, String brandID, String genderID){
    	
    	return GetStyleByCateBrandTAW(langID, shopToken, cateID, brandID, genderID, null);
    
    }



    public VectorStyle GetStyleByCateBrandTAW(String langID, String shopToken, String cateID, String brandID, String genderID, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCateBrandTAW");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	// Sends "shoptoken" in lowercase, like GetStyleByCateOutletTAW.
    	request.addProperty("shoptoken", shopToken);
    	request.addProperty("cateID", cateID);
    	request.addProperty("brandID", brandID);
    	request.addProperty("genderID", genderID);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        
    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateBrandTAW", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateBrandTAW", envelope);
			}
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			return new VectorStyle(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * VectorStyle GetStyleByCateByMobile(String langID, String customerToken, String cateID, String mobileType)
    */
    
    public void GetStyleByCateByMobileAsync(String langID, String customerToken, String cateID, String mobileType) throws Exception
    {
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleByCateByMobileAsync(langID, customerToken, cateID, mobileType, null);
    }
    
    
    
		public void GetStyleByCateByMobileAsync(final String langID, final String customerToken, final String cateID, final String mobileType, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, VectorStyle>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected VectorStyle doInBackground(Void... params) {
    		         return GetStyleByCateByMobile(langID,customerToken,cateID,mobileType,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(VectorStyle result) {
    				
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetStyleByCateByMobile", result); 
 				}
    	    }.execute();

	}	
  
    
    
    public VectorStyle GetStyleByCateByMobile(String langID, String customerToken, String cateID, String mobileType){
    	
    	return GetStyleByCateByMobile(langID, customerToken, cateID, mobileType, null);
    
    }



    public VectorStyle GetStyleByCateByMobile(String langID, String customerToken, String cateID, String mobileType, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCateByMobile");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	request.addProperty("customerToken", customerToken);
    	request.addProperty("cateID", cateID);
    	request.addProperty("mobileType", mobileType);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        
    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateByMobile", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateByMobile", envelope);
			}
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			return new VectorStyle(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * VectorStyle GetStyleByCateTAW(String langID, String shopToken, String cateID)
    */
    
    public void GetStyleByCateTAWAsync(String langID, String shopToken, String cateID) throws Exception
    {
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleByCateTAWAsync(langID, shopToken, cateID, null);
    }
    
    
    
		public void GetStyleByCateTAWAsync(final String langID, final String shopToken, final String cateID, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, VectorStyle>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected VectorStyle doInBackground(Void... params) {
    		         return GetStyleByCateTAW(langID,shopToken,cateID,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(VectorStyle result) {
    				
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetStyleByCateTAW", result); 
 				}
    	    }.execute();

	}	
  
    
    
    public VectorStyle GetStyleByCateTAW(String langID, String shopToken, String cateID){
    	
    	return GetStyleByCateTAW(langID, shopToken, cateID, null);
    
    }



    public VectorStyle GetStyleByCateTAW(String langID, String shopToken, String cateID, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCateTAW");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	// Sends "shopToken" in camel case, unlike the two operations that send "shoptoken".
    	request.addProperty("shopToken", shopToken);
    	request.addProperty("cateID", cateID);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        
    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateTAW", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateTAW", envelope);
			}
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			return new VectorStyle(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * VectorStyle GetStyleBySearchTAW(String langID, String shopToken, String QueryText)
    */
    
    public void GetStyleBySearchTAWAsync(String langID, String shopToken, String queryText) throws Exception
    {
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleBySearchTAWAsync(langID, shopToken, queryText, null);
    }
    
    
    
		public void GetStyleBySearchTAWAsync(final String langID, final String shopToken, final String queryText, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, VectorStyle>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected VectorStyle doInBackground(Void... params) {
    		         return GetStyleBySearchTAW(langID,shopToken,queryText,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(VectorStyle result) {
    				
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetStyleBySearchTAW", result); 
 				}
    	    }.execute();

	}	
  
    
    
    public VectorStyle GetStyleBySearchTAW(String langID, String shopToken, String queryText){
    	
    	return GetStyleBySearchTAW(langID, shopToken, queryText, null);
    
    }



    public VectorStyle GetStyleBySearchTAW(String langID, String shopToken, String queryText, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleBySearchTAW");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	request.addProperty("shopToken", shopToken);
    	// The element name starts with a capital letter even though the Java parameter does not.
    	// The service matches the element name as written.
    	request.addProperty("QueryText", queryText);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
    
    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleBySearchTAW", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleBySearchTAW", envelope);
			}
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			return new VectorStyle(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * Style GetStyle(String langID, String customerToken, String styleID)
    */
    
    public void GetStyleAsync(String langID, String customerToken, String styleID) throws Exception
    {
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleAsync(langID, customerToken, styleID, null);
    }
    
    
    
		public void GetStyleAsync(final String langID, final String customerToken, final String styleID, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, Style>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected Style doInBackground(Void... params) {
    		         return GetStyle(langID,customerToken,styleID,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(Style result) {
    				
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetStyle", result); 
 				}
    	    }.execute();

	}	
  
    
    
    public Style GetStyle(String langID, String customerToken, String styleID){
    	
    	return GetStyle(langID, customerToken, styleID, null);
    
    }



    public Style GetStyle(String langID, String customerToken, String styleID, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyle");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	request.addProperty("customerToken", customerToken);
    	request.addProperty("styleID", styleID);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyle", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyle", envelope);
			}
    		 
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			return new Style(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * IsPreSalesResult GetIsPreSale(String styleID, String marketID)
    */
    
    public void GetIsPreSaleAsync(String styleID, String marketID) throws Exception
    {
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetIsPreSaleAsync(styleID, marketID, null);
    }
    
    
    
		public void GetIsPreSaleAsync(final String styleID, final String marketID, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, IsPreSalesResult>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected IsPreSalesResult doInBackground(Void... params) {
    		         return GetIsPreSale(styleID,marketID,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(IsPreSalesResult result) {
    				
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetIsPreSale", result); 
 				}
    	    }.execute();

	}	
  
    
    
    public IsPreSalesResult GetIsPreSale(String styleID, String marketID){
    	
    	return GetIsPreSale(styleID, marketID, null);
    
    }



    public IsPreSalesResult GetIsPreSale(String styleID, String marketID, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetIsPreSale");
    	//Add the input parameters to the request object
    	request.addProperty("styleID", styleID);
    	request.addProperty("marketID", marketID);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetIsPreSale", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetIsPreSale", envelope);
			}
    		 
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			// Wrapped as IsPreSalesResult. FensaLioFinished hands this object to the handler as a
			// plain Object, so the handler must cast it according to the operation name.
			return new IsPreSalesResult(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * GetStyleByMobile(String langID, String customerToken, String styleID, String mobileType)
    */
    
    public void GetStyleByMobileAsync(String langID, String customerToken, String styleID, String mobileType) throws Exception
    {
       		// Only the handler check happens on the calling thread. Request errors are reported
       		// later through the handler, not thrown from here.
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleByMobileAsync(langID, customerToken, styleID, mobileType, null);
    }
    
}
