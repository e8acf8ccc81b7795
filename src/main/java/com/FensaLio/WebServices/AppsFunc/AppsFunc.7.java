package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Client for the IAppsFunc SOAP service. Each operation has a blocking method, with an optional
 * list of extra HTTP headers, and an AsyncTask wrapper that reports through eventHandler.
 */
public class AppsFunc
{
	/**
	 * This field is static, so every instance posts to the same endpoint, and changing it affects
	 * all clients at once.
	 */
	private static String url = "";
	public IFensaLioEvents eventHandler;
	/**
	 * HttpTransportSE reads this in milliseconds, so one call can block for up to 100 seconds.
	 */
	public int timeOut = 100000;
	
	/**
	 * Set eventHandler before calling this. onPreExecute and onPostExecute use it without a null
	 * check.
	 */
	public void GetShoppingCartQtyAsync(final String machineGuid, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, Void>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected Void doInBackground(Void... params){
				// This runs on a worker thread. A transport failure is reported from here through
				// FensaLioFinishedWithException, before FensaLioEndedRequest runs on the UI
				// thread.
				GetShoppingCartQty(machineGuid, headers);			 
				return null;
			 }
			 protected void onPostExecute(Void result) {
				 eventHandler.FensaLioEndedRequest();
				 // doInBackground always returns null here, so FensaLioFinished is never raised
				 // for this operation. Callers see only the started and ended events, plus an
				 // exception if one occurs.
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetShoppingCartQty", result);
			 }
		}.execute();
	}
    
    public void GetShoppingCartQty(String machineGuid){
    	GetShoppingCartQty(machineGuid, null);
    }
    
    /**
     * This blocking call does network I/O on the current thread. On Android it must run off the
     * main thread, as the Async wrapper does. The reply body is not read.
     */
    public void GetShoppingCartQty(String machineGuid, List<HeaderProperty> headers)
	{
		// This builds a SOAP 1.1 envelope. dotNet makes ksoap2 encode parameters the way .NET
		// services expect, and implicitTypes leaves out xsi:type attributes.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    // The namespace and method name together form the request element, so both must match the
	    // service contract.
	    SoapObject request = new SoapObject("http://tempuri.org/", "GetShoppingCartQty");
	    // The service matches property names against its parameter names, including case.
	    request.addProperty("machineGuid", machineGuid);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        // A null header list selects the call that sends no extra HTTP headers.
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShoppingCartQty", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShoppingCartQty", envelope);
	    }
	    catch (Exception e)
	    {
	    	// The exception is reported and then swallowed, so this method returns normally
	    	// whether or not the call succeeded.
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	         e.printStackTrace();
	    }
	}

	public void GetTOrderAsync(final String tid) throws Exception{
		
		// This fails fast with an exception when no eventHandler is set, before any task is
		// started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		GetTOrderAsync(tid, null);	 
 	}
    
    public void GetTOrderAsync(final String tid, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, TOrder>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected TOrder doInBackground(Void... params){
				// A null result means a fault, a transport error or an empty reply. In that case
				// FensaLioFinished is skipped and only FensaLioEndedRequest fires, plus the
				// exception callback for the first two cases.
				return GetTOrder(tid, headers);			 
			 }
			 protected void onPostExecute(TOrder result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetTOrder", result);
			 }
		}.execute();
	}	
   
    public TOrder GetTOrder(String tid){
    	return GetTOrder(tid, null);
    }
    
    /**
     * This returns null on a SOAP fault, on any exception, and when the reply has no properties.
     * Faults and exceptions are also reported to eventHandler if one is set.
     */
    public TOrder GetTOrder(String tid, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "GetTOrder");
	    // This is sent as "Tid" with a capital T, which must match the service parameter exactly.
	    request.addProperty("Tid", tid);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTOrder", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTOrder", envelope);
	        // After the call, ksoap2 puts either the parsed SoapObject or a SoapFault into bodyIn.
	        Object response=envelope.bodyIn;
	        if (response instanceof SoapFault){
	        	SoapFault fault =(SoapFault)response;
	        	// Only the fault string is kept. The fault is reported but not printed, unlike the
	        	// exceptions caught below.
	        	Exception ex =new Exception(fault.faultstring);
	        	if(eventHandler != null)
		    		eventHandler.FensaLioFinishedWithException(ex);
	        }
	        else	
	        {
	        	// If the body is any other type, this cast throws, and the catch below reports it
	        	// like a transport error.
	        	SoapObject result= (SoapObject)response;
		        // The result is taken as the first child of the response element, and any later
		        // children are ignored. For example, a reply with three children yields only the
		        // first.
		        if(result.getPropertyCount()>0){
		        	SoapObject j = (SoapObject) result.getProperty(0);
		        	return new TOrder(j);
		        }
	    	}
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	        e.printStackTrace();
	    }
	    // Reached after a fault, an exception or an empty reply, so callers cannot tell these
	    // apart by the return value alone.
	    return null;
	}

    
    public void CleanShoppingCartTAWAsync(final String langID, final String shopToken, final String machineGuid) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		CleanShoppingCartTAWAsync(langID, shopToken, machineGuid, null);	 
 	}
    
    public void CleanShoppingCartTAWAsync(final String langID, final String shopToken, final String machineGuid, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, Void>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected Void doInBackground(Void... params){
				// The blocking call returns nothing, so the task result is always null and
				// FensaLioFinished is not raised.
				CleanShoppingCartTAW(langID, shopToken, machineGuid, headers);
				return null;			 
			 }
			 protected void onPostExecute(Void result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("CleanShoppingCartTAW", result);
			 }
		}.execute();
	}	
   
    public void CleanShoppingCartTAW(String langID, String shopToken, String machineGuid){
    	CleanShoppingCartTAW(langID, shopToken, machineGuid, null);
    }
    
    /**
     * This sends the three values and ignores the reply body. Errors go only to eventHandler and
     * the stack trace.
     */
    public void CleanShoppingCartTAW(String langID, String shopToken, String machineGuid, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "CleanShoppingCartTAW");
	    request.addProperty("langID", langID);
	    request.addProperty("shopToken", shopToken);
	    request.addProperty("machineGuid", machineGuid);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/CleanShoppingCartTAW", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/CleanShoppingCartTAW", envelope);
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	         e.printStackTrace();
	    }
	}

    
    public void CleanShoppingCartCacheAsync(final String langID, final String customerToken, final String machineGuid) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		CleanShoppingCartCacheAsync(langID, customerToken, machineGuid, null);	 
 	}
    
    public void CleanShoppingCartCacheAsync(final String langID, final String customerToken, final String machineGuid, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, Void>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected Void doInBackground(Void... params){
				// The blocking call returns nothing, so the task result is always null and only
				// the started and ended events fire.
				CleanShoppingCartCache(langID, customerToken, machineGuid, headers);
				return null;			 
			 }
			 protected void onPostExecute(Void result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("CleanShoppingCartCache", result);
			 }
		}.execute();
	}	
   
    public void CleanShoppingCartCache(String langID, String customerToken, String machineGuid){
    	CleanShoppingCartCache(langID, customerToken, machineGuid, null);
    }
    
    /**
     * This is a fire-and-forget request. The reply body is not read, and errors are reported but
     * not rethrown.
     */
    public void CleanShoppingCartCache(String langID, String customerToken, String machineGuid, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "CleanShoppingCartCache");
	    request.addProperty("langID", langID);
	    request.addProperty("customerToken", customerToken);
	    request.addProperty("machineGuid", machineGuid);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/CleanShoppingCartCache", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/CleanShoppingCartCache", envelope);
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	         e.printStackTrace();
	    }
	}

    
    public void GetStyleBySearchAsync(final String langID, final String customerToken, final String queryText) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		GetStyleBySearchAsync(langID, customerToken, queryText, null);	 
 	}
    
    /**
     * eventHandler must already be non-null, because this overload does not check it.
     */
    public void GetStyleBySearchAsync(final String langID, final String customerToken, final String queryText, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, VectorStyle>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected VectorStyle doInBackground(Void... params){
				return GetStyleBySearch(langID, customerToken, queryText, headers);			 
			 }
			 protected void onPostExecute(VectorStyle result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetStyleBySearch", result);
			 }
		}.execute();
	}	
   
    public VectorStyle GetStyleBySearch(String langID, String customerToken, String queryText){
    	return GetStyleBySearch(langID, customerToken, queryText, null);
    }
    
    /**
     * Reply handling works as in GetTOrder, with the first child of the response wrapped in a
     * VectorStyle. The method returns null on a fault, an exception or an empty reply.
     */
    public VectorStyle GetStyleBySearch(String langID, String customerToken, String queryText, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleBySearch");
	    request.addProperty("langID", langID);
	    request.addProperty("customerToken", customerToken);
	    // This is sent as "QueryText", capitalised differently from the Java parameter, and must
	    // match the service name exactly.
	    request.addProperty("QueryText", queryText);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleBySearch", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleBySearch", envelope);
	        Object response=envelope.bodyIn;
	        if (response instanceof SoapFault){
	        	SoapFault fault =(SoapFault)response;
	        	Exception ex =new Exception(fault.faultstring);
	        	if(eventHandler != null)
		    		eventHandler.FensaLioFinishedWithException(ex);
	        }
	        else	
	        {
	        	SoapObject result= (SoapObject)response;
		        if(result.getPropertyCount()>0){
		        	SoapObject j = (SoapObject) result.getProperty(0);
		        	return new VectorStyle(j);
		        }
	    	}
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}

    public void GetStyleBySearchByMobileAsync(final String langID, final String customerToken, final String queryText, final String mobileType) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		GetStyleBySearchByMobileAsync(langID, customerToken, queryText, mobileType, null);	 
 	}
    
    public void GetStyleBySearchByMobileAsync(final String langID, final String customerToken, final String queryText, final String mobileType, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, VectorStyle>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected VectorStyle doInBackground(Void... params){
				return GetStyleBySearchByMobile(langID, customerToken, queryText, mobileType, headers);			 
			 }
			 protected void onPostExecute(VectorStyle result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetStyleBySearchByMobile", result);
			 }
		}.execute();
	}	
   
    public VectorStyle GetStyleBySearchByMobile(String langID, String customerToken, String queryText, String mobileType){
    	return GetStyleBySearchByMobile(langID, customerToken, queryText, mobileType, null);
    }
    
    /**
     * This works like GetStyleBySearch, with mobileType sent as an extra parameter. It returns
     * null in the same cases.
     */
    public VectorStyle GetStyleBySearchByMobile(String langID, String customerToken, String queryText, String mobileType, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleBySearchByMobile");
	    request.addProperty("langID", langID);
	    request.addProperty("customerToken", customerToken);
	    request.addProperty("QueryText", queryText);
	    request.addProperty("mobileType", mobileType);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleBySearchByMobile", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleBySearchByMobile", envelope);
	        Object response=envelope.bodyIn;
	        if (response instanceof SoapFault){
	        	SoapFault fault =(SoapFault)response;
	        	Exception ex =new Exception(fault.faultstring);
	        	if(eventHandler != null)
		    		eventHandler.FensaLioFinishedWithException(ex);
	        }
	        else	
	        {
	        	SoapObject result= (SoapObject)response;
		        if(result.getPropertyCount()>0){
		        	SoapObject j = (SoapObject) result.getProperty(0);
		        	return new VectorStyle(j);
		        }
	    	}
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}

    
    public void GetStyleByCateAsync(final String langID, final String customerToken, final String cateID) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		GetStyleByCateAsync(langID, customerToken, cateID, null);	 
 	}
    
    public void GetStyleByCateAsync(final String langID, final String customerToken, final String cateID, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, VectorStyle>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected VectorStyle doInBackground(Void... params){
				return GetStyleByCate(langID, customerToken, cateID, headers);			 
			 }
			 protected void onPostExecute(VectorStyle result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetStyleByCate", result);
			 }
		}.execute();
	}	
   
    public VectorStyle GetStyleByCate(String langID, String customerToken, String cateID){
    	return GetStyleByCate(langID, customerToken, cateID, null);
    }
    
    /**
     * This returns the first child of the response as a VectorStyle. It returns null on a fault,
     * an exception or an empty reply.
     */
    public VectorStyle GetStyleByCate(String langID, String customerToken, String cateID, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCate");
	    request.addProperty("langID", langID);
	    request.addProperty("customerToken", customerToken);
	    request.addProperty("cateID", cateID);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCate", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCate", envelope);
	        Object response=envelope.bodyIn;
	        if (response instanceof SoapFault){
	        	SoapFault fault =(SoapFault)response;
	        	Exception ex =new Exception(fault.faultstring);
	        	if(eventHandler != null)
		    		eventHandler.FensaLioFinishedWithException(ex);
	        }
	        else	
	        {
	        	SoapObject result= (SoapObject)response;
		        if(result.getPropertyCount()>0){
		        	SoapObject j = (SoapObject) result.getProperty(0);
		        	return new VectorStyle(j);
		        }
	    	}
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}

    
    public void GetStyleByCateOutletAsync(final String langID, final String customerToken, final String cateID, final String genderID) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		GetStyleByCateOutletAsync(langID, customerToken, cateID, genderID, null);	 
 	}
    
    public void GetStyleByCateOutletAsync(final String langID, final String customerToken, final String cateID, final String genderID, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, VectorStyle>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected VectorStyle doInBackground(Void... params){
				return GetStyleByCateOutlet(langID, customerToken, cateID, genderID, headers);			 
			 }
			 protected void onPostExecute(VectorStyle result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetStyleByCateOutlet", result);
			 }
		}.execute();
	}	
   
    public VectorStyle GetStyleByCateOutlet(String langID, String customerToken, String cateID, String genderID){
    	return GetStyleByCateOutlet(langID, customerToken, cateID, genderID, null);
    }
    
    /**
     * This works like GetStyleByCate, with genderID sent as a fourth parameter. It returns null in
     * the same cases.
     */
    public VectorStyle GetStyleByCateOutlet(String langID, String customerToken, String cateID, String genderID, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCateOutlet");
	    request.addProperty("langID", langID);
	    request.addProperty("customerToken", customerToken);
	    request.addProperty("cateID", cateID);
	    request.addProperty("genderID", genderID);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateOutlet", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateOutlet", envelope);
	        Object response=envelope.bodyIn;
	        if (response instanceof SoapFault){
	        	SoapFault fault =(SoapFault)response;
	        	Exception ex =new Exception(fault.faultstring);
	        	if(eventHandler != null)
		    		eventHandler.FensaLioFinishedWithException(ex);
	        }
	        else	
	        {
	        	SoapObject result= (SoapObject)response;
		        if(result.getPropertyCount()>0){
		        	SoapObject j = (SoapObject) result.getProperty(0);
		        	return new VectorStyle(j);
		        }
	    	}
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}

    
    public void GetStyleByCateOutletTAWAsync(final String langID, final String shoptoken, final String cateID, final String genderID) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		GetStyleByCateOutletTAWAsync(langID, shoptoken, cateID, genderID, null);	 
 	}
    
    public void GetStyleByCateOutletTAWAsync(final String langID, final String shoptoken, final String cateID, final String genderID, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, VectorStyle>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected VectorStyle doInBackground(Void... params){
				return GetStyleByCateOutletTAW(langID, shoptoken, cateID, genderID, headers);			 
			 }
			 protected void onPostExecute(VectorStyle result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetStyleByCateOutletTAW", result);
			 }
		}.execute();
	}	
   
    /**
     * This blocking variant sends no extra HTTP headers.
     */
    public VectorStyle GetStyleByCateOutletTAW(String langID, String shoptoken, String cateID, String genderID){
    	return GetStyleByCateOutletTAW(langID, shoptoken, cateID, genderID, null);
    }
    

			
}
