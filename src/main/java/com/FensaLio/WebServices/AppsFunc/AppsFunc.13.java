package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Client for the IAppsFunc SOAP service. Every operation comes in four forms: a blocking call with
 * and without extra HTTP headers, and an AsyncTask wrapper with and without headers. The blocking
 * calls report failures through eventHandler when one is set, and fall back to a default return
 * value.
 */
public class AppsFunc {
    /**
     * This field is static, so all instances share one endpoint. Each call reads it when its
     * transport is built, so a change affects only later calls.
     */
    private static String url = "";

    /**
     * This is the ksoap2 HttpTransportSE timeout in milliseconds, so 100000 means 100 seconds per
     * call.
     */
    public int timeOut = 100000;

    /**
     * The Async methods require this handler. Its exception callback is invoked from the worker
     * thread inside doInBackground, while Started, Ended and Finished run on the thread that owns
     * the AsyncTask callbacks.
     */
    public IFensaLioEvents eventHandler;

    /*****************************************************************************************************
     *
     *ConfirmOrderTAWMobile
     *
     *****************************************************************************************************/

    public void ConfirmOrderTAWMobileAsync(final String orderid , final String orderGuid) throws Exception {
        // Only this overload checks the handler. The headers overload dereferences eventHandler
        // directly in onPreExecute, so calling it with no handler throws a NullPointerException on
        // the calling thread.
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	ConfirmOrderTAWMobileAsync(orderid , orderGuid , null);
    }

    /**
     * execute() is the standard AsyncTask entry point and must be called from the main thread.
     * Each call starts a new task, and no result is returned from here; it arrives through
     * eventHandler.
     */
    public void ConfirmOrderTAWMobileAsync(final String orderid , final String orderGuid , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, String>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected String doInBackground(Void... arg0) {
    			// This runs the blocking call on the worker thread. Any exception is caught inside
    			// that call, so the task itself never fails.
    			return ConfirmOrderTAWMobile(orderid , orderGuid , headers);
    		}
    		@Override
    		protected void onPostExecute(String result) {
    			eventHandler.FensaLioEndedRequest();
                // ConfirmOrderTAWMobile never returns null. Finished therefore fires even after a
                // failure, with an empty string, and by then the exception callback has already
                // run.
                if(result != null)
                	eventHandler.FensaLioFinished("ConfirmOrderTAWMobile", result);
    		}
    	}.execute();
    }

    public String ConfirmOrderTAWMobile(String orderid , String orderGuid) {
    	return ConfirmOrderTAWMobile(orderid , orderGuid , null );
    }

    /**
     * Builds a SOAP 1.1 request, sends it and reads property 0 of the response. Returns its string
     * value, or an empty string on a fault, no properties, an unexpected type or any exception.
     */
    public String ConfirmOrderTAWMobile(String orderid , String orderGuid , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// With implicitTypes set, no xsi:type attributes are written on the parameters.
		envelope.implicitTypes = true;
		// The dotNet setting makes ksoap2 write namespace-qualified child elements, as a .NET
		// service expects.
		envelope.dotNet = true;
		// The namespace and method name form the body element. Together with the SOAPAction below,
		// they must match the service contract exactly.
		SoapObject request = new SoapObject("http://tempuri.org/","ConfirmOrderTAWMobile");

		request.addProperty("orderid",orderid);

		request.addProperty("orderGuid",orderGuid);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			// A null header list selects the plain call, so an empty list and null are not handled
			// the same way.
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/ConfirmOrderTAWMobile", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/ConfirmOrderTAWMobile", envelope);
			}
			// bodyIn holds either a SoapFault or the response SoapObject after the call. A fault
			// is reported through eventHandler but not thrown, so the method goes on to return its
			// default value.
			Object retObj = (Object) envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler != null)
				{
					eventHandler.FensaLioFinishedWithException(ex);
				}
			}
			else
			{
			// The result is taken by position rather than by name, so the first property of the
			// response is the return value.
			SoapObject result = (SoapObject)retObj;
				if(result.getPropertyCount() > 0)
                {
                    Object obj = (Object)result.getProperty(0);
                    // This exact class comparison excludes subclasses of SoapPrimitive. Those, and
                    // any other type that is not a String, fall through to the empty-string
                    // return.
                    if(obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    }
                    else if( obj!= null && obj instanceof String)
                    {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
		} catch (Exception e) {
			// Transport and parsing errors, as well as ClassCastException from the casts above,
			// all end here. The exception is reported once and never rethrown.
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		// An empty string is the shared result for a fault, an empty response and an exception, so
		// callers cannot distinguish these cases from the value alone.
		return "";
	}

    /*****************************************************************************************************
     *
     *PreareOrderTM
     *
     *****************************************************************************************************/

    public void PreareOrderTMAsync(final String langID , final String username , final int paymentType , final boolean paymentTypeSpecified , final String machineGuid , final String firstName , final String midName , final String lastName , final String mobile , final String telhome , final String teloffice , final String postcode , final int cityID , final boolean cityIDSpecified , final int districtID , final boolean districtIDSpecified , final String address , final String orderguid) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	PreareOrderTMAsync(langID , username , paymentType , paymentTypeSpecified , machineGuid , firstName , midName , lastName , mobile , telhome , teloffice , postcode , cityID , cityIDSpecified , districtID , districtIDSpecified , address , orderguid , null);
    }

    public void PreareOrderTMAsync(final String langID , final String username , final int paymentType , final boolean paymentTypeSpecified , final String machineGuid , final String firstName , final String midName , final String lastName , final String mobile , final String telhome , final String teloffice , final String postcode , final int cityID , final boolean cityIDSpecified , final int districtID , final boolean districtIDSpecified , final String address , final String orderguid , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, Order>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected Order doInBackground(Void... arg0) {
    			return PreareOrderTM(langID , username , paymentType , paymentTypeSpecified , machineGuid , firstName , midName , lastName , mobile , telhome , teloffice , postcode , cityID , cityIDSpecified , districtID , districtIDSpecified , address , orderguid , headers);
    		}
    		@Override
    		protected void onPostExecute(Order result) {
    			eventHandler.FensaLioEndedRequest();
                if(result != null)
                	eventHandler.FensaLioFinished("PreareOrderTM", result);
    		}
    	}.execute();
    }

    public Order PreareOrderTM(String langID , String username , int paymentType , boolean paymentTypeSpecified , String machineGuid , String firstName , String midName , String lastName , String mobile , String telhome , String teloffice , String postcode , int cityID , boolean cityIDSpecified , int districtID , boolean districtIDSpecified , String address , String orderguid) {
    	return PreareOrderTM(langID , username , paymentType , paymentTypeSpecified , machineGuid , firstName , midName , lastName , mobile , telhome , teloffice , postcode , cityID , cityIDSpecified , districtID , districtIDSpecified , address , orderguid , null );
    }

    /**
     * The parameters are written as elements in the order of these addProperty calls.
     */
    public Order PreareOrderTM(String langID , String username , int paymentType , boolean paymentTypeSpecified , String machineGuid , String firstName , String midName , String lastName , String mobile , String telhome , String teloffice , String postcode , int cityID , boolean cityIDSpecified , int districtID , boolean districtIDSpecified , String address , String orderguid , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/","PreareOrderTM");

		request.addProperty("langID",langID);

		request.addProperty("username",username);

		// An int is added as a boxed Integer. Since implicitTypes is set, its type is not written
		// in the XML.
		request.addProperty("paymentType",paymentType);

		// The Specified flags are sent as separate boolean elements next to their values. They
		// follow the .NET convention for marking whether an optional value type was supplied.
		request.addProperty("paymentTypeSpecified",paymentTypeSpecified);

		request.addProperty("machineGuid",machineGuid);

		request.addProperty("firstName",firstName);

		request.addProperty("midName",midName);

		request.addProperty("lastName",lastName);

		request.addProperty("mobile",mobile);

		request.addProperty("telhome",telhome);

		request.addProperty("teloffice",teloffice);

		request.addProperty("postcode",postcode);

		request.addProperty("cityID",cityID);

		request.addProperty("cityIDSpecified",cityIDSpecified);

		request.addProperty("districtID",districtID);

		request.addProperty("districtIDSpecified",districtIDSpecified);

		request.addProperty("address",address);

		request.addProperty("orderguid",orderguid);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/PreareOrderTM", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/PreareOrderTM", envelope);
			}
			Object retObj = (Object) envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler != null)
				{
					eventHandler.FensaLioFinishedWithException(ex);
				}
			}
			else
			{
			SoapObject result = (SoapObject)retObj;
				if(result.getPropertyCount() > 0)
                {
                    // The first property is assumed to be a complex object. Any other type throws
                    // ClassCastException, which the catch reports before the method returns null.
                    SoapObject j =(SoapObject) result.getProperty(0);
                    Order resultVariable = new Order(j);
                    return resultVariable;
                }
            }
		} catch (Exception e) {
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		// Null covers a fault, an empty response and any exception. PreareOrderTMAsync then skips
		// Finished, so callers see only Ended.
		return null;
	}

    /*****************************************************************************************************
     *
     *ConfirmOrder
     *
     *****************************************************************************************************/

    public void ConfirmOrderAsync(final String customerToken , final String machineGuid , final String orderID , final String remark) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	ConfirmOrderAsync(customerToken , machineGuid , orderID , remark , null);
    }

    public void ConfirmOrderAsync(final String customerToken , final String machineGuid , final String orderID , final String remark , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, Void>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected Void doInBackground(Void... arg0) {
    			ConfirmOrder(customerToken , machineGuid , orderID , remark , headers);
    			return null;
    		}
    		@Override
    		protected void onPostExecute(Void result) {
    			eventHandler.FensaLioEndedRequest();
                // A Void task always yields null, so for ConfirmOrder only the Started and Ended
                // events ever fire, never Finished.
                if(result != null)
                	eventHandler.FensaLioFinished("ConfirmOrder", result);
    		}
    	}.execute();
    }

    public void ConfirmOrder(String customerToken , String machineGuid , String orderID , String remark) {
    	ConfirmOrder(customerToken , machineGuid , orderID , remark , null );
    }

    /**
     * The response body is not examined. Completing the call without an exception is the only
     * success signal, and a returned fault goes unreported.
     */
    public void ConfirmOrder(String customerToken , String machineGuid , String orderID , String remark , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/","ConfirmOrder");

		request.addProperty("customerToken",customerToken);

		request.addProperty("machineGuid",machineGuid);

		request.addProperty("orderID",orderID);

		request.addProperty("remark",remark);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/ConfirmOrder", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/ConfirmOrder", envelope);
			}
			// This return sits inside the try so that the trailing return is reached only after
			// the catch.
			return;
		} catch (Exception e) {
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return;
	}

    /*****************************************************************************************************
     *
     *ConfirmOrderByPaymethod
     *
     *****************************************************************************************************/

    public void ConfirmOrderByPaymethodAsync(final String customerToken , final String machineGuid , final String orderID , final String remark , final String paymethod) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	ConfirmOrderByPaymethodAsync(customerToken , machineGuid , orderID , remark , paymethod , null);
    }

    public void ConfirmOrderByPaymethodAsync(final String customerToken , final String machineGuid , final String orderID , final String remark , final String paymethod , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, Void>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected Void doInBackground(Void... arg0) {
    			ConfirmOrderByPaymethod(customerToken , machineGuid , orderID , remark , paymethod , headers);
    			return null;
    		}
    		@Override
    		protected void onPostExecute(Void result) {
    			eventHandler.FensaLioEndedRequest();
                if(result != null)
                	eventHandler.FensaLioFinished("ConfirmOrderByPaymethod", result);
    		}
    	}.execute();
    }

    public void ConfirmOrderByPaymethod(String customerToken , String machineGuid , String orderID , String remark , String paymethod) {
    	ConfirmOrderByPaymethod(customerToken , machineGuid , orderID , remark , paymethod , null );
    }

    /**
     * Follows the same pattern as ConfirmOrder and adds paymethod as the last element.
     */
    public void ConfirmOrderByPaymethod(String customerToken , String machineGuid , String orderID , String remark , String paymethod , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/","ConfirmOrderByPaymethod");

		request.addProperty("customerToken",customerToken);

		request.addProperty("machineGuid",machineGuid);

		request.addProperty("orderID",orderID);

		request.addProperty("remark",remark);

		request.addProperty("paymethod",paymethod);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/ConfirmOrderByPaymethod", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/ConfirmOrderByPaymethod", envelope);
			}
			return;
		} catch (Exception e) {
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return;
	}

    /*****************************************************************************************************
     *
     *Sign
     *
     *****************************************************************************************************/

    public void SignAsync(final String langID , final String orderid , final String customerToken) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	SignAsync(langID , orderid , customerToken , null);
    }

    public void SignAsync(final String langID , final String orderid , final String customerToken , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, String>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected String doInBackground(Void... arg0) {
    			return Sign(langID , orderid , customerToken , headers);
    		}
    		@Override
    		protected void onPostExecute(String result) {
    			eventHandler.FensaLioEndedRequest();
                if(result != null)
                	eventHandler.FensaLioFinished("Sign", result);
    		}
    	}.execute();
    }

    public String Sign(String langID , String orderid , String customerToken) {
    	return Sign(langID , orderid , customerToken , null );
    }

    public String Sign(String langID , String orderid , String customerToken , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/","Sign");

		request.addProperty("langID",langID);

		request.addProperty("orderid",orderid);

		request.addProperty("customerToken",customerToken);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/Sign", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/Sign", envelope);
			}
			// This method has no SoapFault branch. A fault body fails this cast and is reported
			// through the catch below, and the method then returns an empty string.
			SoapObject result=(SoapObject)envelope.bodyIn;
			if(result.hasProperty("SignResult")){
				Object obj = (Object)result.getProperty("SignResult");
			        // Unlike its sibling methods, this looks the result up by the name SignResult
			        // rather than by position. A non-primitive value falls through to the
			        // empty-string return.
			        if(obj.getClass().equals(SoapPrimitive.class)){
			            SoapPrimitive j =(SoapPrimitive) obj;
			            String resultVariable = j.toString();
			            return resultVariable;
			            }
				}
			} catch (Exception e) {
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return "";
	}

    /*****************************************************************************************************
     *
     *IsVerify
     *
     *****************************************************************************************************/

    public void IsVerifyAsync(final String str , final String langID , final String customerToken , final String machineGuid) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	IsVerifyAsync(str , langID , customerToken , machineGuid , null);
    }

    public void IsVerifyAsync(final String str , final String langID , final String customerToken , final String machineGuid , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, Void>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected Void doInBackground(Void... arg0) {
    			IsVerify(str , langID , customerToken , machineGuid , headers);
    			return null;
    		}
    		@Override
    		protected void onPostExecute(Void result) {
    			eventHandler.FensaLioEndedRequest();
                if(result != null)
                	eventHandler.FensaLioFinished("IsVerify", result);
    		}
    	}.execute();
    }

    public String IsVerify(String str , String langID , String customerToken , String machineGuid) {
    	return IsVerify(str , langID , customerToken , machineGuid , null );
    }

    /**
     * Reads the result exactly as ConfirmOrderTAWMobile does, but the fallback value differs.
     */
    public String IsVerify(String str , String langID , String customerToken , String machineGuid , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/","IsVerify");

		request.addProperty("str",str);

		request.addProperty("langID",langID);

		request.addProperty("customerToken",customerToken);

		request.addProperty("machineGuid",machineGuid);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/IsVerify", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/IsVerify", envelope);
			}
			Object retObj = (Object) envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler != null)
				{
					eventHandler.FensaLioFinishedWithException(ex);
				}
			}
			else
			{
			SoapObject result = (SoapObject)retObj;
				if(result.getPropertyCount() > 0)
                {
                    Object obj = (Object)result.getProperty(0);
                    if(obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    }
                    else if( obj!= null && obj instanceof String)
                    {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
		} catch (Exception e) {
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		// IsVerify returns "1", not an empty string, when the call fails, returns a fault or
		// carries no usable value. Callers cannot tell that outcome apart from a server reply of
		// "1".
		return "1";
	}

    /*****************************************************************************************************
     *
     *GetWapPayUrl
     *
     *****************************************************************************************************/

    public void GetWapPayUrlAsync(final String langID , final String orderID , final String customerToken) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	GetWapPayUrlAsync(langID , orderID , customerToken , null);
    }

    public void GetWapPayUrlAsync(final String langID , final String orderID , final String customerToken , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, String>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected String doInBackground(Void... arg0) {
    			return GetWapPayUrl(langID , orderID , customerToken , headers);
    		}
    		@Override
    		protected void onPostExecute(String result) {
    			eventHandler.FensaLioEndedRequest();
                if(result != null)
                	eventHandler.FensaLioFinished("GetWapPayUrl", result);
    		}
    	}.execute();
    }

    public String GetWapPayUrl(String langID , String orderID , String customerToken) {
    	return GetWapPayUrl(langID , orderID , customerToken , null );
    }

    /**
     * Reads the result exactly as ConfirmOrderTAWMobile does, so the return value is an empty
     * string whenever no URL was obtained.
     */
    public String GetWapPayUrl(String langID , String orderID , String customerToken , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/","GetWapPayUrl");

		request.addProperty("langID",langID);

		request.addProperty("orderID",orderID);

		request.addProperty("customerToken",customerToken);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/GetWapPayUrl", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/GetWapPayUrl", envelope);
			}
			Object retObj = (Object) envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler != null)
				{
					eventHandler.FensaLioFinishedWithException(ex);
				}
			}
			else
			{
			SoapObject result = (SoapObject)retObj;
				if(result.getPropertyCount() > 0)
                {
                    Object obj = (Object)result.getProperty(0);
                    if(obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    }
                    else if( obj!= null && obj instanceof String)
                    {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
		} catch (Exception e) {
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return "";
	}

    /*****************************************************************************************************
     *
     *GetCustomerOrders
     *
     *****************************************************************************************************/

    public void GetCustomerOrdersAsync(final String langID , final String customerToken) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	GetCustomerOrdersAsync(langID , customerToken , null);
    }

    public void GetCustomerOrdersAsync(final String langID , final String customerToken , final List<HeaderProperty> headers) throws Exception {

    	// Finished fires only for a non-null VectorOrder returned by GetCustomerOrders.
    	new AsyncTask<Void, Void, VectorOrder>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected VectorOrder doInBackground(Void... arg0) {
    			return GetCustomerOrders(langID , customerToken , headers);
    		}
    		@Override
    		protected void onPostExecute(VectorOrder result) {
    			eventHandler.FensaLioEndedRequest();
                if(result != null)
                	eventHandler.FensaLioFinished("GetCustomerOrders", result);
    		}
    	}.execute();
    }

    /**
     * Passes null headers, which selects the plain transport call.
     */
    public VectorOrder GetCustomerOrders(String langID , String customerToken) {
    	return GetCustomerOrders(langID , customerToken , null );
    }

}
