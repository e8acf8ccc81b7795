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
 * Client for the IAppsFunc SOAP service. Each operation has a synchronous form that blocks until
 * the response or the timeout, so it belongs off the UI thread. The Async form runs the operation
 * in an AsyncTask and reports through eventHandler.
 */
public class AppsFunc
{
    /**
     * Static, so every instance posts to the same endpoint.
     */
    private static String url = "";
    /**
     * Milliseconds, handed to each new transport; 100000 gives each call a limit of 100 seconds.
     */
    public int timeOut = 100000;
    /**
     * Required by the Async methods. The synchronous methods report errors to it only when it is
     * set.
     */
    public IFensaLioEvents eventHandler;

    /**
     * The response is discarded. Only a thrown exception is reported, to eventHandler when one is
     * set.
     */
    public void CheckCustomerBuy(String customerToken,String style,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "CheckCustomerBuy");
		//Property which have to be passed to the web service
        request.addProperty("customerToken", customerToken);
        request.addProperty("style", style);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Omits xsi:type attributes on the parameters, so the server types them from its own
        // contract.
        envelope.implicitTypes = true;
        // Serializes the body the way a .NET SOAP endpoint reads it. The property names added
        // above must match the service's parameter names exactly.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        // A new transport is built on every call from the current url and timeOut. A change to
        // either affects only later calls, and no envelope or transport is shared between calls.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				// The SOAPAction is the namespace, the service interface and the operation name.
				// It has to match the service contract for the server to dispatch the call.
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckCustomerBuy", envelope, requestHeaders);
			}
			else
			{
				// Without extra headers the two-argument call is used, so a null list is never
				// handed to the transport.
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckCustomerBuy", envelope);
			}
        }
        catch (final Exception e)
        {
			// Synchronous callers may leave the handler unset, and the error is then only printed.
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
    }
	
    public void PostCommToppicByStyleAsync(final String customerToken,final String content,final String topicID) throws Exception
    {
        // Only this overload checks the handler. The header overload calls eventHandler in
        // onPreExecute without a check, so its callers must set the handler first.
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
		PostCommToppicByStyleAsync(customerToken, content, topicID, null);
    }
	
	/**
	 * Each call starts a new AsyncTask that captures the final arguments and this instance.
	 * eventHandler is read when each callback runs, not when the task is created.
	 */
	public void PostCommToppicByStyleAsync(final String customerToken,final String content,final String topicID,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            // Runs on the worker thread. An error reported inside PostCommToppicByStyle reaches
            // FensaLioFinishedWithException on this thread, while the started, ended and finished
            // callbacks run on the UI thread.
            protected String doInBackground(Void... unused)
            {
				return PostCommToppicByStyle(customerToken, content, topicID, requestHeaders);
            }

            protected void onPostExecute(String result)
            {
				eventHandler.FensaLioEndedRequest();
				// The synchronous call returns an empty string rather than null on failure. So
				// this test passes, and FensaLioFinished fires even after
				// FensaLioFinishedWithException has reported the error.
				if (result != null)
					eventHandler.FensaLioFinished("PostCommToppicByStyle", result);
            }

        }.execute();
    }

    /**
     * Sends no extra HTTP headers; never returns null.
     */
    public String PostCommToppicByStyle(String customerToken,String content,String topicID)
    {
        return PostCommToppicByStyle(customerToken, content, topicID, null);
    }
	
    /**
     * Returns the first result property as text. It returns an empty string on a fault, a thrown
     * exception, an empty response, or a first property that is neither a SoapPrimitive nor a
     * String.
     */
    public String PostCommToppicByStyle(String customerToken,String content,String topicID,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "PostCommToppicByStyle");
		//Property which have to be passed to the web service
        request.addProperty("customerToken", customerToken);
        request.addProperty("content", content);
        request.addProperty("topicID", topicID);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/PostCommToppicByStyle", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/PostCommToppicByStyle", envelope);
			}
			// After the call, bodyIn holds the parsed response body. A server-side fault arrives
			// here as a SoapFault object, not as a thrown exception.
			Object result = envelope.bodyIn;
			if (result instanceof SoapFault)
			{
				// A fault is reported to the handler but not thrown, so execution falls through
				// and the method returns an empty string. That is the same value a transport
				// failure or an empty response gives.
				Exception ex = new Exception(((SoapFault)result).faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else
			{
				SoapObject rootResult = (SoapObject)result;
				if (rootResult.getPropertyCount() > 0)
				{
					Object property = rootResult.getProperty(0);
					// Exact class match: a subclass of SoapPrimitive fails this test and is tried
					// only as a String below. Any other type falls through to the empty-string
					// return.
					if (property != null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive =(SoapPrimitive) property;
						// The primitive's text form is returned as is, with no trimming or
						// parsing.
						String resultVariable = primitive.toString();
						return resultVariable;
					}
					else if(property != null && property instanceof String)
					{
						return (String) property;
					}
				}
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
        // Reached on every path that did not return a value above, including the fault and
        // exception paths.
        return "";
    }
	
    public void GetCustomerTokenAsync(final String userName,final String passMD5) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

		GetCustomerTokenAsync(userName, passMD5, null);
    }
	
	public void GetCustomerTokenAsync(final String userName,final String passMD5,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected String doInBackground(Void... unused)
            {
				return GetCustomerToken(userName, passMD5, requestHeaders);
            }

            protected void onPostExecute(String result)
            {
				eventHandler.FensaLioEndedRequest();
				// GetCustomerToken returns an empty string rather than null on failure, so
				// FensaLioFinished fires here after a failure too.
				if (result != null)
					eventHandler.FensaLioFinished("GetCustomerToken", result);
            }

        }.execute();
    }

    public String GetCustomerToken(String userName,String passMD5)
    {
        return GetCustomerToken(userName, passMD5, null);
    }
	
    /**
     * Same response handling as PostCommToppicByStyle: the first property as text, or an empty
     * string on any failure.
     */
    public String GetCustomerToken(String userName,String passMD5,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerToken");
		//Property which have to be passed to the web service
        request.addProperty("userName", userName);
        // Sent as given, in the request body; nothing is hashed or encoded here.
        request.addProperty("passMD5", passMD5);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetCustomerToken", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetCustomerToken", envelope);
			}
			Object result = envelope.bodyIn;
			if (result instanceof SoapFault)
			{
				Exception ex = new Exception(((SoapFault)result).faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else
			{
				SoapObject rootResult = (SoapObject)result;
				if (rootResult.getPropertyCount() > 0)
				{
					Object property = rootResult.getProperty(0);
					if (property != null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive =(SoapPrimitive) property;
						String resultVariable = primitive.toString();
						return resultVariable;
					}
					else if(property != null && property instanceof String)
					{
						return (String) property;
					}
				}
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
        return "";
    }
	
    public void CheckCustomerTokenAsync(final String customerToken) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
		CheckCustomerTokenAsync(customerToken, null);
    }
	
	public void CheckCustomerTokenAsync(final String customerToken,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected Void doInBackground(Void... unused)
            {
				CheckCustomerToken(customerToken, requestHeaders);
                return null;
            }

            protected void onPostExecute(Void result)
            {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("CheckCustomerToken", result);
            }

        }.execute();
    }

    public void CheckCustomerToken(String customerToken)
    {
        CheckCustomerToken(customerToken, null);
    }
	
    /**
     * The response is ignored, so success shows only as the absence of an exception report.
     */
    public void CheckCustomerToken(String customerToken,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "CheckCustomerToken");
		//Property which have to be passed to the web service
        request.addProperty("customerToken", customerToken);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckCustomerToken", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckCustomerToken", envelope);
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
    }
	
    public void GetProfileAsync(final String customerToken,final String langid) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

		GetProfileAsync(customerToken, langid, null);
    }
	
	public void GetProfileAsync(final String customerToken,final String langid,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, Customer>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected Customer doInBackground(Void... unused)
            {
				return GetProfile(customerToken, langid, requestHeaders);
            }

            protected void onPostExecute(Customer result)
            {
				eventHandler.FensaLioEndedRequest();
				// GetProfile returns null on failure, so here FensaLioFinished fires only when a
				// Customer was built.
				if (result != null)
					eventHandler.FensaLioFinished("GetProfile", result);
            }

        }.execute();
    }

    public Customer GetProfile(String customerToken,String langid)
    {
        return GetProfile(customerToken, langid, null);
    }
	
    /**
     * Builds a Customer from the first result property, or returns null when there is none or the
     * call fails.
     */
    public Customer GetProfile(String customerToken,String langid,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "GetProfile");
		//Property which have to be passed to the web service
        request.addProperty("customerToken", customerToken);
        request.addProperty("langid", langid);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetProfile", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetProfile", envelope);
			}
			Object result = envelope.bodyIn;
			if (result instanceof SoapFault)
			{
				Exception ex = new Exception(((SoapFault)result).faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else
			{
				SoapObject rootResult = (SoapObject)result;
				if (rootResult.getPropertyCount() > 0)
				{
					// The cast throws ClassCastException if the first property is not a
					// SoapObject. The catch below reports it, and the method returns null.
					SoapObject s = (SoapObject) rootResult.getProperty(0);
					return new Customer(s) ;
				}
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
        // Null means a fault, a thrown exception, or a response with no properties. Only the first
        // two are reported to the handler.
        return null;
    }
	
    public void GetPointsAsync(final String customerToken,final String langid) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

		GetPointsAsync(customerToken, langid, null);
    }
	
	public void GetPointsAsync(final String customerToken,final String langid,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, VectorPoint>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected VectorPoint doInBackground(Void... unused)
            {
				return GetPoints(customerToken, langid, requestHeaders);
            }

            protected void onPostExecute(VectorPoint result)
            {
				eventHandler.FensaLioEndedRequest();
				// GetPoints returns null on failure, so FensaLioFinished fires only when a
				// VectorPoint was built.
				if (result != null)
					eventHandler.FensaLioFinished("GetPoints", result);
            }

        }.execute();
    }

    public VectorPoint GetPoints(String customerToken,String langid)
    {
        return GetPoints(customerToken, langid, null);
    }
	
    /**
     * Builds a VectorPoint from the first result property, or returns null on a fault, exception
     * or empty response.
     */
    public VectorPoint GetPoints(String customerToken,String langid,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "GetPoints");
		//Property which have to be passed to the web service
        request.addProperty("customerToken", customerToken);
        request.addProperty("langid", langid);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetPoints", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetPoints", envelope);
			}
			Object result = envelope.bodyIn;
			if (result instanceof SoapFault)
			{
				Exception ex = new Exception(((SoapFault)result).faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else
			{
				SoapObject rootResult = (SoapObject)result;
				if (rootResult.getPropertyCount() > 0)
				{
					SoapObject s = (SoapObject) rootResult.getProperty(0);
					return new VectorPoint(s) ;
				}
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
        // Null covers both a reported failure and a response with no properties.
        return null;
    }
	
    public void GetBalancesAsync(final String customerToken,final String lang,final String market) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

		GetBalancesAsync(customerToken, lang, market, null);
    }
	
	public void GetBalancesAsync(final String customerToken,final String lang,final String market,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, VectorBalance>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected VectorBalance doInBackground(Void... unused)
            {
				return GetBalances(customerToken, lang, market, requestHeaders);
            }

            protected void onPostExecute(VectorBalance result)
            {
				eventHandler.FensaLioEndedRequest();
				// GetBalances returns null on failure, so FensaLioFinished fires only when a
				// VectorBalance was built.
				if (result != null)
					eventHandler.FensaLioFinished("GetBalances", result);
            }

        }.execute();
    }

    public VectorBalance GetBalances(String customerToken,String lang,String market)
    {
        return GetBalances(customerToken, lang, market, null);
    }
	
    /**
     * Builds a VectorBalance from the first result property, or returns null on a fault, exception
     * or empty response.
     */
    public VectorBalance GetBalances(String customerToken,String lang,String market,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "GetBalances");
		//Property which have to be passed to the web service
        request.addProperty("customerToken", customerToken);
        request.addProperty("lang", lang);
        // Parameter order follows the method signature; the service matches on names.
        request.addProperty("market", market);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetBalances", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetBalances", envelope);
			}
			Object result = envelope.bodyIn;
			if (result instanceof SoapFault)
			{
				Exception ex = new Exception(((SoapFault)result).faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else
			{
				SoapObject rootResult = (SoapObject)result;
				if (rootResult.getPropertyCount() > 0)
				{
					SoapObject s = (SoapObject) rootResult.getProperty(0);
					return new VectorBalance(s) ;
				}
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
        // Null covers both a reported failure and a response with no properties.
        return null;
    }
	
    public void CreateCustomerAsync(final String userName,final String password,final String question,final String answer,final String mobile) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
		CreateCustomerAsync(userName, password, question, answer, mobile, null);
    }
	
	public void CreateCustomerAsync(final String userName,final String password,final String question,final String answer,final String mobile,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected Void doInBackground(Void... unused)
            {
				CreateCustomer(userName, password, question, answer, mobile, requestHeaders);
                return null;
            }

            protected void onPostExecute(Void result)
            {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("CreateCustomer", result);
            }

        }.execute();
    }

    public void CreateCustomer(String userName,String password,String question,String answer,String mobile)
    {
        CreateCustomer(userName, password, question, answer, mobile, null);
    }
	
    /**
     * The response is ignored; only a thrown exception is reported.
     */
    public void CreateCustomer(String userName,String password,String question,String answer,String mobile,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "CreateCustomer");
		//Property which have to be passed to the web service
        request.addProperty("userName", userName);
        // Sent as given in the request body, along with question and answer.
        request.addProperty("password", password);
        request.addProperty("question", question);
        request.addProperty("answer", answer);
        request.addProperty("mobile", mobile);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/CreateCustomer", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/CreateCustomer", envelope);
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
    }
	
    public void GenSignUpEmailAsync(final String marketID,final String emailaddress,final String cancel,final String customerID) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
		GenSignUpEmailAsync(marketID, emailaddress, cancel, customerID, null);
    }
	
	public void GenSignUpEmailAsync(final String marketID,final String emailaddress,final String cancel,final String customerID,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected Void doInBackground(Void... unused)
            {
				GenSignUpEmail(marketID, emailaddress, cancel, customerID, requestHeaders);
                return null;
            }

            protected void onPostExecute(Void result)
            {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("GenSignUpEmail", result);
            }

        }.execute();
    }

    public void GenSignUpEmail(String marketID,String emailaddress,String cancel,String customerID)
    {
        GenSignUpEmail(marketID, emailaddress, cancel, customerID, null);
    }
	
    /**
     * The response is ignored; only a thrown exception is reported.
     */
    public void GenSignUpEmail(String marketID,String emailaddress,String cancel,String customerID,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "GenSignUpEmail");
		//Property which have to be passed to the web service
        request.addProperty("marketID", marketID);
        request.addProperty("emailaddress", emailaddress);
        // Passed through as a string; its values are defined by the service.
        request.addProperty("cancel", cancel);
        request.addProperty("customerID", customerID);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GenSignUpEmail", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GenSignUpEmail", envelope);
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
    }
	
    public void CreateCustomerVerifiedAsync(final String emailAddress,final String password,final String question,final String answer,final String mobile) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
		CreateCustomerVerifiedAsync(emailAddress, password, question, answer, mobile, null);
    }
	
	public void CreateCustomerVerifiedAsync(final String emailAddress,final String password,final String question,final String answer,final String mobile,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected Void doInBackground(Void... unused)
            {
				CreateCustomerVerified(emailAddress, password, question, answer, mobile, requestHeaders);
                return null;
            }

            protected void onPostExecute(Void result)
            {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("CreateCustomerVerified", result);
            }

        }.execute();
    }

    /**
     * Passes null headers, so the call goes out with no extra HTTP headers.
     */
    public String CreateCustomerVerified(String emailAddress,String password,String question,String answer,String mobile)
    {
        return CreateCustomerVerified(emailAddress, password, question, answer, mobile, null);
    }
	
}
