package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * This is a SOAP client for the IAppsFunc service. Each operation has a synchronous method with
 * optional HTTP headers, an overload without headers, and async variants that report through
 * eventHandler. Failures are reported to the handler and return null; GetCustomerBrief returns ""
 * instead.
 */
public class AppsFunc  {

	/**
	 * This is static, so it is shared by every AppsFunc instance. Each call reads it when it
	 * builds its HttpTransportSE.
	 */
	private static String url = "";;
	/**
	 * This is the HttpTransportSE timeout in milliseconds: 100000 is 100 seconds. Each call reads
	 * it when it builds its transport, so a change applies from the next request.
	 */
	public int timeOut = 100000;
	
    /**
     * The sync methods check this handler for null before reporting errors. The async task bodies
     * call it with no check. The two-argument Async overloads reject a null handler up front; the
     * overloads taking headers do not.
     */
    public IFensaLioEvents eventHandler;

    public VectorOrder GetCustomerOrders(String langID, String customerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet makes ksoap2 write the parameter elements in the method's namespace, as .NET
        // services expect. implicitTypes leaves out the xsi:type attributes.
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The namespace and method name here, together with the soapAction below, must match the
        // IAppsFunc contract, or the service will not dispatch the request.
        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerOrders");

        // The properties are serialized in the order they are added, so this order is the element
        // order in the request body.
        request.addProperty("langID", langID); 
        request.addProperty("customerToken", customerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetCustomerOrders";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        // After the call, bodyIn holds either a SoapFault or the response SoapObject. A fault
	        // is turned into an Exception carrying its faultstring, and the method then returns
	        // null.
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	// A body of any other type makes this cast throw. The catch below reports that
	        	// error like any other.
	        	soapObj =(SoapObject)retObj;
	        	// A response with no properties returns null without raising any event.
	        	if (soapObj.getPropertyCount() > 0) {
		        	// Only the first property, the result element, is read and wrapped into
		        	// VectorOrder.
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            VectorOrder resultVariable = new VectorOrder(j0);                    	            	
		            return resultVariable;
	        	}
		    }
		} catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
    	return null;
    }

	/**
	 * This throws before any task is created when no handler is set, so no Started event is fired.
	 */
	public void GetAllOrdersAsync(final String langID, final String customerToken) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		// Null headers select the transport.call overload that sends no extra HTTP headers.
		this.GetAllOrdersAsync(langID, customerToken, null);
	}

    public void GetAllOrdersAsync(final String langID, final String customerToken, final List<HeaderProperty> headers) throws Exception
    {         
        // onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
        // thread. With plain execute(), these tasks run one after another on AsyncTask's default
        // serial executor.
        new AsyncTask<Void, Void, VectorOrder>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected VectorOrder doInBackground(Void...voids){
			    VectorOrder result = GetAllOrders(langID, customerToken, headers); 
			    return result;
		    }
		    // FensaLioEndedRequest always fires here, but FensaLioFinished fires only for a
		    // non-null result. On a fault or exception, FensaLioFinishedWithException has already
		    // been called from inside doInBackground. That call happens on the worker thread,
		    // before Ended. An empty response raises neither Finished nor an exception event.
		    protected void onPostExecute(VectorOrder result){
			    eventHandler.FensaLioEndedRequest(); 
 		        if(result != null){
 		        	// The operation name is passed so that one handler can tell which request the
 		        	// result belongs to.
 		        	eventHandler.FensaLioFinished("GetAllOrders", result);
 		        }
		    }
       }.execute();
    }

    public VectorOrder GetAllOrders(String langID, String customerToken)
    {         
    	return GetAllOrders(langID, customerToken, null);
    }
    
    /**
     * This follows the same request and response handling as GetCustomerOrders. Only the operation
     * name and the soapAction differ.
     */
    public VectorOrder GetAllOrders(String langID, String customerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetAllOrders");

        request.addProperty("langID", langID); 
        request.addProperty("customerToken", customerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetAllOrders";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            VectorOrder resultVariable = new VectorOrder(j0);                    	            	
		            return resultVariable;
	        	}
		    }
		} catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
    	return null;
    }

	/**
	 * The same handler precondition applies as for the other async operations.
	 */
	public void GetCustomerBriefAsync(final String custmerToken) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.GetCustomerBriefAsync(custmerToken, null);
	}

    public void GetCustomerBriefAsync(final String custmerToken, final List<HeaderProperty> headers) throws Exception
    {         
        new AsyncTask<Void, Void, String>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected String doInBackground(Void...voids){
			    String result = GetCustomerBrief(custmerToken, headers); 
			    return result;
		    }
		    protected void onPostExecute(String result){
			    eventHandler.FensaLioEndedRequest(); 
 		        // GetCustomerBrief never returns null: it returns "" on faults, exceptions and
 		        // empty responses. So FensaLioFinished always fires for this operation, possibly
 		        // right after FensaLioFinishedWithException has reported the failure.
 		        if(result != null){
 		        	eventHandler.FensaLioFinished("GetCustomerBrief", result);
 		        }
		    }
       }.execute();
    }

    public String GetCustomerBrief(String custmerToken)
    {         
    	return GetCustomerBrief(custmerToken, null);
    }
    
    public String GetCustomerBrief(String custmerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerBrief");

        // The element name is spelled custmerToken and must stay that way, since it is the
        // parameter name the request sends.
        request.addProperty("custmerToken", custmerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetCustomerBrief";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	Object j0 =(Object) soapObj.getProperty(0);
		            // The class is compared exactly, so only a plain SoapPrimitive is converted
		            // with toString. A String is accepted as is. Any other value falls through to
		            // the empty-string return.
		            if (j0 != null && j0.getClass().equals(SoapPrimitive.class)){
		                SoapPrimitive j =(SoapPrimitive) j0;
		                String resultVariable = j.toString();
		                return resultVariable;
		            }else if (j0 != null && j0 instanceof String){
		                String resultVariable = (String)j0;
		                return resultVariable;
		            }
	        	}
		    }
		} catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
    	// Every failure path of GetCustomerBrief ends here with "" rather than null.
    	return "";
    }

	public void GetCustomerOrdersInMonthAsync(final String langID, final String customerToken) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.GetCustomerOrdersInMonthAsync(langID, customerToken, null);
	}

    public void GetCustomerOrdersInMonthAsync(final String langID, final String customerToken, final List<HeaderProperty> headers) throws Exception
    {         
        new AsyncTask<Void, Void, VectorOrder>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected VectorOrder doInBackground(Void...voids){
			    VectorOrder result = GetCustomerOrdersInMonth(langID, customerToken, headers); 
			    return result;
		    }
		    protected void onPostExecute(VectorOrder result){
			    eventHandler.FensaLioEndedRequest(); 
 		        if(result != null){
 		        	eventHandler.FensaLioFinished("GetCustomerOrdersInMonth", result);
 		        }
		    }
       }.execute();
    }

    public VectorOrder GetCustomerOrdersInMonth(String langID, String customerToken)
    {         
    	return GetCustomerOrdersInMonth(langID, customerToken, null);
    }
    
    public VectorOrder GetCustomerOrdersInMonth(String langID, String customerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerOrdersInMonth");

        request.addProperty("langID", langID); 
        request.addProperty("customerToken", customerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetCustomerOrdersInMonth";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            VectorOrder resultVariable = new VectorOrder(j0);                    	            	
		            return resultVariable;
	        	}
		    }
		} catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
    	return null;
    }

	public void GetCustomerOrderUnFinishAsync(final String langID, final String customerToken) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.GetCustomerOrderUnFinishAsync(langID, customerToken, null);
	}

    public void GetCustomerOrderUnFinishAsync(final String langID, final String customerToken, final List<HeaderProperty> headers) throws Exception
    {         
        new AsyncTask<Void, Void, VectorOrder>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected VectorOrder doInBackground(Void...voids){
			    VectorOrder result = GetCustomerOrderUnFinish(langID, customerToken, headers); 
			    return result;
		    }
		    protected void onPostExecute(VectorOrder result){
			    eventHandler.FensaLioEndedRequest(); 
 		        if(result != null){
 		        	eventHandler.FensaLioFinished("GetCustomerOrderUnFinish", result);
 		        }
		    }
       }.execute();
    }

    public VectorOrder GetCustomerOrderUnFinish(String langID, String customerToken)
    {         
    	return GetCustomerOrderUnFinish(langID, customerToken, null);
    }
    
    public VectorOrder GetCustomerOrderUnFinish(String langID, String customerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerOrderUnFinish");

        request.addProperty("langID", langID); 
        request.addProperty("customerToken", customerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetCustomerOrderUnFinish";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            VectorOrder resultVariable = new VectorOrder(j0);                    	            	
		            return resultVariable;
	        	}
		    }
		} catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
    	return null;
    }

	public void GetCustomerOrdersMonthAgoAsync(final String langID, final String customerToken) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.GetCustomerOrdersMonthAgoAsync(langID, customerToken, null);
	}

    public void GetCustomerOrdersMonthAgoAsync(final String langID, final String customerToken, final List<HeaderProperty> headers) throws Exception
    {         
        new AsyncTask<Void, Void, VectorOrder>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected VectorOrder doInBackground(Void...voids){
			    VectorOrder result = GetCustomerOrdersMonthAgo(langID, customerToken, headers); 
			    return result;
		    }
		    protected void onPostExecute(VectorOrder result){
			    eventHandler.FensaLioEndedRequest(); 
 		        if(result != null){
 		        	eventHandler.FensaLioFinished("GetCustomerOrdersMonthAgo", result);
 		        }
		    }
       }.execute();
    }

    public VectorOrder GetCustomerOrdersMonthAgo(String langID, String customerToken)
    {         
    	return GetCustomerOrdersMonthAgo(langID, customerToken, null);
    }
    
    public VectorOrder GetCustomerOrdersMonthAgo(String langID, String customerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerOrdersMonthAgo");

        request.addProperty("langID", langID); 
        request.addProperty("customerToken", customerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetCustomerOrdersMonthAgo";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            VectorOrder resultVariable = new VectorOrder(j0);                    	            	
		            return resultVariable;
	        	}
		    }
		} catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
    	return null;
    }

	public void GetCustomerOrderAsync(final String langID, final String orderID, final String customerToken) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.GetCustomerOrderAsync(langID, orderID, customerToken, null);
	}

    public void GetCustomerOrderAsync(final String langID, final String orderID, final String customerToken, final List<HeaderProperty> headers) throws Exception
    {         
        new AsyncTask<Void, Void, Order>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected Order doInBackground(Void...voids){
			    Order result = GetCustomerOrder(langID, orderID, customerToken, headers); 
			    return result;
		    }
		    protected void onPostExecute(Order result){
			    eventHandler.FensaLioEndedRequest(); 
 		        if(result != null){
 		        	eventHandler.FensaLioFinished("GetCustomerOrder", result);
 		        }
		    }
       }.execute();
    }

    public Order GetCustomerOrder(String langID, String orderID, String customerToken)
    {         
    	return GetCustomerOrder(langID, orderID, customerToken, null);
    }
    
    public Order GetCustomerOrder(String langID, String orderID, String customerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerOrder");

        request.addProperty("langID", langID); 
        request.addProperty("orderID", orderID); 
        request.addProperty("customerToken", customerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetCustomerOrder";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            // The first response property is wrapped as a single Order rather than a
		            // vector.
		            Order resultVariable = new Order(j0);                    	            	
		            return resultVariable;
	        	}
		    }
		} catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
    	return null;
    }

	/**
	 * Each coordinate is paired with a Specified flag, which is sent as its own boolean element.
	 * The coordinate value is sent even when its flag is false.
	 */
	public void GetShopsMapAsync(final String market, final String langid, final String shopID, final String style, final double longitude, final boolean longitudeSpecified, final double latitude, final boolean latitudeSpecified) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.GetShopsMapAsync(market, langid, shopID, style, longitude, longitudeSpecified, latitude, latitudeSpecified, null);
	}

    public void GetShopsMapAsync(final String market, final String langid, final String shopID, final String style, final double longitude, final boolean longitudeSpecified, final double latitude, final boolean latitudeSpecified, final List<HeaderProperty> headers) throws Exception
    {         
        new AsyncTask<Void, Void, VectorShop>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected VectorShop doInBackground(Void...voids){
			    VectorShop result = GetShopsMap(market, langid, shopID, style, longitude, longitudeSpecified, latitude, latitudeSpecified, headers); 
			    return result;
		    }
		    protected void onPostExecute(VectorShop result){
			    eventHandler.FensaLioEndedRequest(); 
 		        if(result != null){
 		        	eventHandler.FensaLioFinished("GetShopsMap", result);
 		        }
		    }
       }.execute();
    }

    public VectorShop GetShopsMap(String market, String langid, String shopID, String style, double longitude, boolean longitudeSpecified, double latitude, boolean latitudeSpecified)
    {         
    	return GetShopsMap(market, langid, shopID, style, longitude, longitudeSpecified, latitude, latitudeSpecified, null);
    }
    
    public VectorShop GetShopsMap(String market, String langid, String shopID, String style, double longitude, boolean longitudeSpecified, double latitude, boolean latitudeSpecified, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetShopsMap");
        
        //Register marshalling for the double parameters
        new MarshalFloat().register(envelope);

        request.addProperty("market", market); 
        request.addProperty("langid", langid); 
        request.addProperty("shopID", shopID); 
        request.addProperty("style", style); 
        request.addProperty("longitude", longitude); 
        request.addProperty("longitudeSpecified", longitudeSpecified); 
        request.addProperty("latitude", latitude); 
        request.addProperty("latitudeSpecified", latitudeSpecified); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetShopsMap";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            // The first response property is wrapped as a VectorShop.
		            VectorShop resultVariable = new VectorShop(j0);                    	            	
		            return resultVariable;
	        	}
		    }
		} catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
    	return null;
    }

	/**
	 * This throws when no handler is set, then delegates with null headers.
	 */
	public void CheckOrderOnhandAsync(final String marketID, final String orderID) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.CheckOrderOnhandAsync(marketID, orderID, null);
	}

}
