package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Client for the IAppsFunc SOAP service. Each operation has a blocking method, with and without
 * extra HTTP headers, plus an Async variant that reports through eventHandler.
 */
public class AppsFunc
{  
    /**
     * Static, so every instance of the class talks to the same endpoint.
     */
    private static String url = "";
    /**
     * HttpTransportSE takes milliseconds, so the default of 100000 allows 100 seconds per call.
     */
    public int timeOut = 100000;
	public IFensaLioEvents eventHandler;

	public Shop GetClosetShop(float x, boolean xSpecified, float y, boolean ySpecified, List<HeaderProperty> httpHeaders)
    {
        // 110 is ksoap2's SOAP 1.1 version constant.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        // implicitTypes omits xsi:type attributes from the request, and dotNet makes ksoap2 shape
        // the body the way a .NET service expects. Every operation in this class sets both the
        // same way.
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetClosetShop");
        // ksoap2 cannot serialize float values on its own. Without MarshalFloat registered on this
        // envelope, writing x and y fails inside call, so registration must happen before the
        // call.
        MarshalFloat floatMarshal = new MarshalFloat();
        floatMarshal.register(envelope);
        // xSpecified and ySpecified follow the .NET "Specified" convention. Each one tells the
        // server whether the matching value was supplied.
        request.addProperty("x", x);
        request.addProperty("xSpecified", xSpecified);
        request.addProperty("y", y);
        request.addProperty("ySpecified", ySpecified);
        envelope.setOutputSoapObject(request);

        // timeOut and url are read here, when the transport is built, so changing them affects
        // only later calls.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	// The SOAPAction must name this exact operation on IAppsFunc. The header overload
            	// is used only when headers were given.
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetClosetShop", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetClosetShop", envelope);
            }
            // After call, bodyIn holds either a SoapFault or the response object.
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                // A fault is reported as a plain Exception carrying only the fault string.
                // Execution then falls through to return null.
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                // If bodyIn is not a SoapObject, this cast throws ClassCastException, which the
                // catch below reports like any other error.
                SoapObject result = (SoapObject)retObj;
	            // An empty response returns null without notifying the handler.
	            if (result.getPropertyCount() > 0)
	            {
	                // Property 0 is the operation's result element and is expected to be a complex
	                // SoapObject. A primitive value here throws ClassCastException into the catch.
	                Object obj = (Object) result.getProperty(0);
	                return new Shop(((SoapObject)obj));
	            }
            }
        }
        catch (Exception e)
        {
        	// Errors never propagate to the caller. They go to the handler when one is set and are
        	// always printed. A null return therefore cannot tell a fault, an error and an empty
        	// reply apart.
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        return null;
    }
    
    /**
     * The Async overloads without headers refuse to start without a handler, because results and
     * errors are delivered only through it.
     */
    public void GetClosetShopByShopAsync(float x, boolean xSpecified, float y, boolean ySpecified, String shopcode) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	GetClosetShopByShopAsync(x,xSpecified,y,ySpecified,shopcode,null);
    }

	/**
	 * Unlike the shorter overload, this one does not check eventHandler. With a null handler,
	 * onPreExecute throws a NullPointerException on the UI thread, so the handler must be set
	 * before calling.
	 */
	public void GetClosetShopByShopAsync(final float x, final boolean xSpecified, final float y, final boolean ySpecified, final String shopcode, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, Shop> task = new  AsyncTask<Void, Void, Shop>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected Shop doInBackground(Void... params) 
			{
				// doInBackground runs on a worker thread. Any FensaLioFinishedWithException
				// raised inside the blocking call is therefore delivered on that thread, not the
				// UI thread. Only the started and ended callbacks run on the UI thread.
				return GetClosetShopByShop(x, xSpecified, y, ySpecified, shopcode, httpHeaders);
			}

			@Override
			protected void onPostExecute(Shop result) {
				// FensaLioEndedRequest fires for every request, whatever the outcome.
				// FensaLioFinished follows only for a non-null Shop, so a fault, an error or an
				// empty reply ends with no finished call.
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("GetClosetShopByShop", result);
			}
		};
		// AsyncTask requires execute to be called from the UI thread. A new task is built on every
		// call, so overlapping requests each run their own callbacks.
		task.execute();
    }

    /**
     * Blocking call without extra HTTP headers. It follows the same result and error rules as the
     * header overload.
     */
    public Shop GetClosetShopByShop(float x, boolean xSpecified, float y, boolean ySpecified, String shopcode)
    {
        return GetClosetShopByShop(x, xSpecified, y, ySpecified, shopcode, null);
    }

	public Shop GetClosetShopByShop(float x, boolean xSpecified, float y, boolean ySpecified, String shopcode, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetClosetShopByShop");
        MarshalFloat floatMarshal = new MarshalFloat();
        floatMarshal.register(envelope);
        request.addProperty("x", x);
        request.addProperty("xSpecified", xSpecified);
        request.addProperty("y", y);
        request.addProperty("ySpecified", ySpecified);
        // The element is named "shopCode" although the parameter is shopcode. Element names must
        // match the service contract exactly, including case.
        request.addProperty("shopCode", shopcode);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetClosetShopByShop", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetClosetShopByShop", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                SoapObject result = (SoapObject)retObj;
	            if (result.getPropertyCount() > 0)
	            {
	            	Object obj = (Object) result.getProperty(0);
	                return new Shop(((SoapObject)obj));
	            }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        return null;
    }

    public void GetLocationAllShopAsync(float x, boolean xSpecified, float y, boolean ySpecified) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	GetLocationAllShopAsync(x,xSpecified,y,ySpecified,null);
    }

	public void GetLocationAllShopAsync(final float x, final boolean xSpecified, final float y, final boolean ySpecified, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, VectorShop> task = new  AsyncTask<Void, Void, VectorShop>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected VectorShop doInBackground(Void... params) 
			{
				return GetLocationAllShop(x, xSpecified, y, ySpecified, httpHeaders);
			}

			@Override
			protected void onPostExecute(VectorShop result) {
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("GetLocationAllShop", result);
			}
		};
		task.execute();
    }

    public VectorShop GetLocationAllShop(float x, boolean xSpecified, float y, boolean ySpecified)
    {
        return GetLocationAllShop(x, xSpecified, y, ySpecified, null);
    }

	public VectorShop GetLocationAllShop(float x, boolean xSpecified, float y, boolean ySpecified, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // Same request pattern as GetClosetShop. The first property of the reply is wrapped in a
        // VectorShop.
        SoapObject request = new SoapObject("http://tempuri.org/", "GetLocationAllShop");
        MarshalFloat floatMarshal = new MarshalFloat();
        floatMarshal.register(envelope);
        request.addProperty("x", x);
        request.addProperty("xSpecified", xSpecified);
        request.addProperty("y", y);
        request.addProperty("ySpecified", ySpecified);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetLocationAllShop", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetLocationAllShop", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                SoapObject result = (SoapObject)retObj;
	            if (result.getPropertyCount() > 0)
	            {
	            	Object obj = (Object) result.getProperty(0);
	                return new VectorShop(((SoapObject)obj));
	            }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        return null;
    }

    public void GetShopNameByCodeAsync(String shopcode) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	GetShopNameByCodeAsync(shopcode,null);
    }

	public void GetShopNameByCodeAsync(final String shopcode, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, String> task = new  AsyncTask<Void, Void, String>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected String doInBackground(Void... params) 
			{
				return GetShopNameByCode(shopcode, httpHeaders);
			}

			@Override
			protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("GetShopNameByCode", result);
			}
		};
		task.execute();
    }

    public String GetShopNameByCode(String shopcode)
    {
        return GetShopNameByCode(shopcode, null);
    }

	public String GetShopNameByCode(String shopcode, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetShopNameByCode");
        // Here the element is "shopcode" in lower case, unlike in GetClosetShopByShop. There is no
        // float parameter, so no MarshalFloat is registered.
        request.addProperty("shopcode", shopcode);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShopNameByCode", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShopNameByCode", envelope);
            }

            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                SoapObject result = (SoapObject)retObj;
                if (result.getPropertyCount() > 0)
                {
                	Object obj = (Object) result.getProperty(0);
                	// This matches the exact SoapPrimitive class only, not subclasses. A plain
                	// String is accepted as well, and any other value falls through to the empty
                	// string below.
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		return j.toString();
                	}
                	else if (obj!= null && obj instanceof String){
                		String result2 = (String) obj;
                		return result2;
                }
                }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        // Returns an empty string rather than null after a fault, an error or an unusable reply.
        // The async wrapper's null check therefore always passes, and FensaLioFinished fires in
        // those cases too.
        return "";
    }

    public void GetTabPageSysCateAsync(String marketID, int channelID, boolean channelIDSpecified, String tabpageID, String lang) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	GetTabPageSysCateAsync(marketID,channelID,channelIDSpecified,tabpageID,lang,null);
    }

	public void GetTabPageSysCateAsync(final String marketID, final int channelID, final boolean channelIDSpecified, final String tabpageID, final String lang, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, VectorCategory> task = new  AsyncTask<Void, Void, VectorCategory>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected VectorCategory doInBackground(Void... params) 
			{
				return GetTabPageSysCate(marketID, channelID, channelIDSpecified, tabpageID, lang, httpHeaders);
			}

			@Override
			protected void onPostExecute(VectorCategory result) {
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("GetTabPageSysCate", result);
			}
		};
		task.execute();
    }

    public VectorCategory GetTabPageSysCate(String marketID, int channelID, boolean channelIDSpecified, String tabpageID, String lang)
    {
        return GetTabPageSysCate(marketID, channelID, channelIDSpecified, tabpageID, lang, null);
    }

	public VectorCategory GetTabPageSysCate(String marketID, int channelID, boolean channelIDSpecified, String tabpageID, String lang, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetTabPageSysCate");
        // No float parameters here, so no MarshalFloat is needed; the int channelID is serialized
        // by ksoap2 directly.
        request.addProperty("marketID", marketID);
        request.addProperty("channelID", channelID);
        request.addProperty("channelIDSpecified", channelIDSpecified);
        // The service element names are "tabPageID" and "langID", not the Java parameter names.
        request.addProperty("tabPageID", tabpageID);
        request.addProperty("langID", lang);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTabPageSysCate", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTabPageSysCate", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                SoapObject result = (SoapObject)retObj;
	            if (result.getPropertyCount() > 0)
	            {
	            	Object obj = (Object) result.getProperty(0);
	                return new VectorCategory(((SoapObject)obj));
	            }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        return null;
    }

    public void GetTabPageCustomizeCateAsync(String marketID, int channelID, boolean channelIDSpecified, String tabpageID, String lang) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	GetTabPageCustomizeCateAsync(marketID,channelID,channelIDSpecified,tabpageID,lang,null);
    }

	public void GetTabPageCustomizeCateAsync(final String marketID, final int channelID, final boolean channelIDSpecified, final String tabpageID, final String lang, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, VectorCategory> task = new  AsyncTask<Void, Void, VectorCategory>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected VectorCategory doInBackground(Void... params) 
			{
				return GetTabPageCustomizeCate(marketID, channelID, channelIDSpecified, tabpageID, lang, httpHeaders);
			}

			@Override
			protected void onPostExecute(VectorCategory result) {
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("GetTabPageCustomizeCate", result);
			}
		};
		task.execute();
    }

    public VectorCategory GetTabPageCustomizeCate(String marketID, int channelID, boolean channelIDSpecified, String tabpageID, String lang)
    {
        return GetTabPageCustomizeCate(marketID, channelID, channelIDSpecified, tabpageID, lang, null);
    }

	public VectorCategory GetTabPageCustomizeCate(String marketID, int channelID, boolean channelIDSpecified, String tabpageID, String lang, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetTabPageCustomizeCate");
        request.addProperty("marketID", marketID);
        request.addProperty("channelID", channelID);
        request.addProperty("channelIDSpecified", channelIDSpecified);
        request.addProperty("tabPageID", tabpageID);
        request.addProperty("langID", lang);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTabPageCustomizeCate", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTabPageCustomizeCate", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                SoapObject result = (SoapObject)retObj;
	            if (result.getPropertyCount() > 0)
	            {
	            	Object obj = (Object) result.getProperty(0);
	                return new VectorCategory(((SoapObject)obj));
	            }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        return null;
    }

    public void GetDomainGroupByTabPageAsync(String tabpageID) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	GetDomainGroupByTabPageAsync(tabpageID,null);
    }

	public void GetDomainGroupByTabPageAsync(final String tabpageID, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, VectorDomainGroup> task = new  AsyncTask<Void, Void, VectorDomainGroup>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected VectorDomainGroup doInBackground(Void... params) 
			{
				return GetDomainGroupByTabPage(tabpageID, httpHeaders);
			}

			@Override
			protected void onPostExecute(VectorDomainGroup result) {
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("GetDomainGroupByTabPage", result);
			}
		};
		task.execute();
    }

    public VectorDomainGroup GetDomainGroupByTabPage(String tabpageID)
    {
        return GetDomainGroupByTabPage(tabpageID, null);
    }

	public VectorDomainGroup GetDomainGroupByTabPage(String tabpageID, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetDomainGroupByTabPage");
        request.addProperty("tabPageID", tabpageID);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetDomainGroupByTabPage", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetDomainGroupByTabPage", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                SoapObject result = (SoapObject)retObj;
	            if (result.getPropertyCount() > 0)
	            {
	            	Object obj = (Object) result.getProperty(0);
	                return new VectorDomainGroup(((SoapObject)obj));
	            }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        return null;
    }

    public void ChangeUserPasswordAsync(String token, String oldpsw, String newpsw) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	ChangeUserPasswordAsync(token,oldpsw,newpsw,null);
    }

	public void ChangeUserPasswordAsync(final String token, final String oldpsw, final String newpsw, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, Void> task = new  AsyncTask<Void, Void, Void>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected Void doInBackground(Void... params) 
			{
				 ChangeUserPassword(token, oldpsw, newpsw, httpHeaders);
				 return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("ChangeUserPassword", result);
			}
		};
		task.execute();
    }

    public void ChangeUserPassword(String token, String oldpsw, String newpsw)
    {
        ChangeUserPassword(token, oldpsw, newpsw, null);
    }

	public void ChangeUserPassword(String token, String oldpsw, String newpsw, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "ChangeUserPassword");
        // The token is sent under the element name "customertoken".
        request.addProperty("customertoken", token);
        request.addProperty("oldpsw", oldpsw);
        request.addProperty("newpsw", newpsw);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            // This operation returns no value: nothing from bodyIn is read after the call.
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeUserPassword", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeUserPassword", envelope);
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }
    }

    public void ChangeUserBirthdayAsync(String token, String birthday, boolean birthdaySpecified) throws Exception
    {
    	// Same handler precondition as the other Async methods.
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	ChangeUserBirthdayAsync(token,birthday,birthdaySpecified,null);
    }

}
