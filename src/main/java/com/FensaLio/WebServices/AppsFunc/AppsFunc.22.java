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
 * SOAP client for the IAppsFunc service. Each operation comes as a blocking call that returns the
 * decoded result or null, an overload of it without headers, and an Async form that runs the
 * blocking call on an AsyncTask and reports through eventHandler.
 */
public class AppsFunc 
{
		/**
		 * Static, so one endpoint is shared by every instance of this class. Each call reads it
		 * when it builds its transport, so a change affects only calls started afterwards.
		 */
		private static String url = "";
	    /**
	     * Passed to HttpTransportSE as its timeout in milliseconds, so 100000 allows 100 seconds
	     * per call. It is read per call, so a change affects only later calls of this instance.
	     */
	    public int timeOut = 100000;
	    /**
	     * Must be set before any Async method is called. The blocking methods tolerate null, and
	     * then a failure shows only as a null return.
	     */
	    public IFensaLioEvents eventHandler;
    	
	    
	/**	
	 * 	
	 * A Callback Implementation of RequestWeixinCoupon
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void RequestWeixinCouponAsync (final  java.lang.String couponID,  final  java.lang.String weixinUnionID,  final  java.lang.String fromid,  final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Needs a non-null eventHandler, because onPreExecute and onPostExecute call it
	         // without a check and this operation has no overload that tests it first. Null
	         // headers are allowed and mean no extra headers.
	         new AsyncTask<Void, Void, KeyValuePairOfintdecimal>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				// Runs on the thread that calls execute(), before the
	     	            				// request starts, so Started always comes before the
	     	            				// network call.
	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected KeyValuePairOfintdecimal doInBackground(
	     	            					Void... params) 
	     	            			{
										// Runs on a worker thread. Faults and exceptions are
										// reported from inside the blocking call through
										// FensaLioFinishedWithException, so that callback arrives
										// on the worker thread, not the main thread.
										return RequestWeixinCoupon(couponID,weixinUnionID,fromid,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(KeyValuePairOfintdecimal result) 
									{
										// Ended is sent for every completed task, whether it
										// succeeded or not, and always before Finished.
										eventHandler.FensaLioEndedRequest();
										// A null result means a fault, an exception or a response
										// with no child. The first two were already reported from
										// the worker thread. The last gets no callback besides
										// Ended.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("RequestWeixinCoupon",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public KeyValuePairOfintdecimal RequestWeixinCoupon (java.lang.String couponID,java.lang.String weixinUnionID,java.lang.String fromid)
		{	
			// Passing null headers selects the transport call without headers.
			return RequestWeixinCoupon(couponID, weixinUnionID, fromid,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public KeyValuePairOfintdecimal RequestWeixinCoupon (java.lang.String couponID,java.lang.String weixinUnionID,java.lang.String fromid,java.util.List<HeaderProperty> headers)
	        {	
				// NAMESPACE and SOAP_ACTION must agree with the service contract. SOAP_ACTION is
				// the namespace, then the interface name, then methodName, so renaming an
				// operation means changing both strings.
				final String NAMESPACE = "http://tempuri.org/";
	            // SOAP 1.1 sends SOAP_ACTION in the SOAPAction HTTP header.
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "RequestWeixinCoupon";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/RequestWeixinCoupon";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            // Leaves out xsi:type attributes on the parameters.
	            envelope.implicitTypes = true;
	            // Gives compatibility with the .NET-style encoding the service expects.
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            // Property names must match the service's parameter names exactly, including case.
	            // They are written in the order they are added.
	            request.addProperty("couponID",couponID);
	            request.addProperty("weixinUnionID",weixinUnionID);
	            request.addProperty("fromid",fromid);

	            envelope.setOutputSoapObject(request);

	            // A new transport is built per call, using the url and timeOut current at this
	            // moment.
	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               // The headers list is used as given. The Async forms capture the same list, so
	               // edits made to it before the worker runs are sent.
	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            // bodyIn holds either the parsed response or a SoapFault returned by the service.
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	// Only faultstring is kept; the fault code and detail are dropped. The method
	            	// then falls through and returns null.
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	// If bodyIn is not a SoapObject this cast throws, and if it is null
	            	// getPropertyCount throws. Both end in the catch below and are reported as
	            	// exceptions.
	            	SoapObject result= (SoapObject)response;
	            	// An empty response is not treated as an error: it returns null without any
	            	// callback.
	            	if(result.getPropertyCount()>0){
	            	// Only the first child is read as the return value, and any further children
	            	// are ignored. If that child is not a SoapObject, the cast below throws and
	            	// the catch reports it.
	            	Object obj = (Object)result.getProperty(0);
	            	return new KeyValuePairOfintdecimal(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            // Every failure ends here, including timeouts, parse errors and the
	            // NetworkOnMainThreadException Android raises when this runs on the main thread.
	            // It is reported if a handler is set, then turned into a null result.
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            // Printing is in addition to the callback. The exception is not rethrown.
	            e.printStackTrace();
	            }

	            // From the return value alone, callers of the blocking form cannot tell a fault,
	            // an error and an empty response apart.
	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetWeixinCouponByCustomer
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetWeixinCouponByCustomerAsync (final  java.lang.String customerToken)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks. The overload with headers does not repeat this check.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        // Delegates with null headers, so the call goes out without extra headers.
	        this.GetWeixinCouponByCustomerAsync(customerToken,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void GetWeixinCouponByCustomerAsync (final  java.lang.String customerToken,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as RequestWeixinCouponAsync: Started on the calling thread, the
	         // blocking call on a worker, then Ended and, for a non-null result, Finished.
	         new AsyncTask<Void, Void, VectorCouponMaster>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected VectorCouponMaster doInBackground(
	     	            					Void... params) 
	     	            			{
										return GetWeixinCouponByCustomer(customerToken,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(VectorCouponMaster result) 
									{
										eventHandler.FensaLioEndedRequest();
										// The first argument names the operation. GetFBByCustomer
										// also delivers a VectorCouponMaster, so the name is what
										// tells a shared handler which call the result belongs to.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("GetWeixinCouponByCustomer",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public VectorCouponMaster GetWeixinCouponByCustomer (java.lang.String customerToken)
		{	
			return GetWeixinCouponByCustomer(customerToken,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public VectorCouponMaster GetWeixinCouponByCustomer (java.lang.String customerToken,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon, with a single
				// customerToken parameter. The first response child is decoded as
				// VectorCouponMaster.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "GetWeixinCouponByCustomer";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetWeixinCouponByCustomer";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("customerToken",customerToken);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new VectorCouponMaster(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetWeixinCouponByItem
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetWeixinCouponByItemAsync (final  java.lang.String customerToken,  final  java.lang.String couponItem)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        this.GetWeixinCouponByItemAsync(customerToken,couponItem,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void GetWeixinCouponByItemAsync (final  java.lang.String customerToken,  final  java.lang.String couponItem,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as the other Async forms. The blocking call runs on a worker thread,
	         // and its error callbacks arrive there.
	         new AsyncTask<Void, Void, CouponMaster>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected CouponMaster doInBackground(
	     	            					Void... params) 
	     	            			{
										return GetWeixinCouponByItem(customerToken,couponItem,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(CouponMaster result) 
									{
										eventHandler.FensaLioEndedRequest();
										// CouponMaster is returned by four operations, so this
										// name is the only way to tell this result from the
										// others.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("GetWeixinCouponByItem",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public CouponMaster GetWeixinCouponByItem (java.lang.String customerToken,java.lang.String couponItem)
		{	
			return GetWeixinCouponByItem(customerToken, couponItem,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public CouponMaster GetWeixinCouponByItem (java.lang.String customerToken,java.lang.String couponItem,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon. The first response
				// child is decoded as CouponMaster.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "GetWeixinCouponByItem";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetWeixinCouponByItem";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("customerToken",customerToken);
	            request.addProperty("couponItem",couponItem);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new CouponMaster(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetFBCoupon
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetFBCouponAsync (final  java.lang.String couponID)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        this.GetFBCouponAsync(couponID,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void GetFBCouponAsync (final  java.lang.String couponID,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as the other Async forms. Ended always precedes Finished, and
	         // Finished is skipped on a null result.
	         new AsyncTask<Void, Void, CouponMaster>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected CouponMaster doInBackground(
	     	            					Void... params) 
	     	            			{
										return GetFBCoupon(couponID,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(CouponMaster result) 
									{
										eventHandler.FensaLioEndedRequest();
										// The name tells this CouponMaster result apart from the
										// other operations that return the same type.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("GetFBCoupon",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public CouponMaster GetFBCoupon (java.lang.String couponID)
		{	
			return GetFBCoupon(couponID,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public CouponMaster GetFBCoupon (java.lang.String couponID,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon, with only couponID
				// sent. The first response child is decoded as CouponMaster.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "GetFBCoupon";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetFBCoupon";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("couponID",couponID);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new CouponMaster(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetFBCouponByFBId
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetFBCouponByFBIdAsync (final  java.lang.String couponID,  final  java.lang.String fbID)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        this.GetFBCouponByFBIdAsync(couponID,fbID,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void GetFBCouponByFBIdAsync (final  java.lang.String couponID,  final  java.lang.String fbID,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as the other Async forms. Errors are reported from the worker
	         // thread.
	         new AsyncTask<Void, Void, CouponMaster>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected CouponMaster doInBackground(
	     	            					Void... params) 
	     	            			{
										return GetFBCouponByFBId(couponID,fbID,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(CouponMaster result) 
									{
										eventHandler.FensaLioEndedRequest();
										// The name tells this CouponMaster result apart from the
										// other operations that return the same type.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("GetFBCouponByFBId",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public CouponMaster GetFBCouponByFBId (java.lang.String couponID,java.lang.String fbID)
		{	
			return GetFBCouponByFBId(couponID, fbID,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public CouponMaster GetFBCouponByFBId (java.lang.String couponID,java.lang.String fbID,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon. The parameter names
				// couponID and fbID must match the service's spelling.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "GetFBCouponByFBId";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetFBCouponByFBId";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("couponID",couponID);
	            request.addProperty("fbID",fbID);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new CouponMaster(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of RequestFBCoupon
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void RequestFBCouponAsync (final  java.lang.String couponID,  final  java.lang.String fBID,  final  java.lang.String fromFBId)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        this.RequestFBCouponAsync(couponID,fBID,fromFBId,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void RequestFBCouponAsync (final  java.lang.String couponID,  final  java.lang.String fBID,  final  java.lang.String fromFBId,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as RequestWeixinCouponAsync, and it delivers the same result type.
	         new AsyncTask<Void, Void, KeyValuePairOfintdecimal>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected KeyValuePairOfintdecimal doInBackground(
	     	            					Void... params) 
	     	            			{
										return RequestFBCoupon(couponID,fBID,fromFBId,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(KeyValuePairOfintdecimal result) 
									{
										eventHandler.FensaLioEndedRequest();
										// The name tells this result apart from
										// RequestWeixinCoupon, which also delivers a
										// KeyValuePairOfintdecimal.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("RequestFBCoupon",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public KeyValuePairOfintdecimal RequestFBCoupon (java.lang.String couponID,java.lang.String fBID,java.lang.String fromFBId)
		{	
			return RequestFBCoupon(couponID, fBID, fromFBId,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public KeyValuePairOfintdecimal RequestFBCoupon (java.lang.String couponID,java.lang.String fBID,java.lang.String fromFBId,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon. The first response
				// child is decoded as KeyValuePairOfintdecimal.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "RequestFBCoupon";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/RequestFBCoupon";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("couponID",couponID);
	            // Sent as "FBID" although the Java parameter is fBID. The element name has to stay
	            // as the service spells it.
	            request.addProperty("FBID",fBID);
	            request.addProperty("fromFBId",fromFBId);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new KeyValuePairOfintdecimal(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetFBByCustomer
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetFBByCustomerAsync (final  java.lang.String customerToken)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        this.GetFBByCustomerAsync(customerToken,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void GetFBByCustomerAsync (final  java.lang.String customerToken,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as the other Async forms. Errors are reported from the worker
	         // thread.
	         new AsyncTask<Void, Void, VectorCouponMaster>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected VectorCouponMaster doInBackground(
	     	            					Void... params) 
	     	            			{
										return GetFBByCustomer(customerToken,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(VectorCouponMaster result) 
									{
										eventHandler.FensaLioEndedRequest();
										// The name tells this result apart from
										// GetWeixinCouponByCustomer, which also delivers a
										// VectorCouponMaster.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("GetFBByCustomer",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public VectorCouponMaster GetFBByCustomer (java.lang.String customerToken)
		{	
			return GetFBByCustomer(customerToken,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public VectorCouponMaster GetFBByCustomer (java.lang.String customerToken,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon, with a single
				// customerToken parameter. The first response child is decoded as
				// VectorCouponMaster.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "GetFBByCustomer";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetFBByCustomer";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("customerToken",customerToken);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new VectorCouponMaster(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetFBByItem
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetFBByItemAsync (final  java.lang.String customerToken,  final  java.lang.String couponItem)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        this.GetFBByItemAsync(customerToken,couponItem,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void GetFBByItemAsync (final  java.lang.String customerToken,  final  java.lang.String couponItem,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as the other Async forms. Errors are reported from the worker
	         // thread.
	         new AsyncTask<Void, Void, CouponMaster>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected CouponMaster doInBackground(
	     	            					Void... params) 
	     	            			{
										return GetFBByItem(customerToken,couponItem,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(CouponMaster result) 
									{
										eventHandler.FensaLioEndedRequest();
										// The name tells this CouponMaster result apart from the
										// other operations that return the same type.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("GetFBByItem",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public CouponMaster GetFBByItem (java.lang.String customerToken,java.lang.String couponItem)
		{	
			return GetFBByItem(customerToken, couponItem,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public CouponMaster GetFBByItem (java.lang.String customerToken,java.lang.String couponItem,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon. The first response
				// child is decoded as CouponMaster.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "GetFBByItem";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetFBByItem";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("customerToken",customerToken);
	            request.addProperty("couponItem",couponItem);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new CouponMaster(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetFBIDByCustomToken
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetFBIDByCustomTokenAsync (final  java.lang.String customerToken)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        // Delegates with null headers, so the call goes out without extra headers.
	        this.GetFBIDByCustomTokenAsync(customerToken,null);
	    }
}
