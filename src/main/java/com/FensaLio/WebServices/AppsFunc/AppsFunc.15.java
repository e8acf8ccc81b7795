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
 * Client for the IAppsFunc SOAP 1.1 service. Each operation has a blocking form, with or without
 * extra HTTP headers, and most have an Async form run on an AsyncTask that reports through
 * eventHandler. Blocking forms never throw. They pass failures to eventHandler when it is set and
 * return a fallback: "" for strings, null for objects.
 */
public class AppsFunc {
    /**
     * Passed to each new HttpTransportSE as its timeout in milliseconds, so 100000 is 100 s. It is
     * read per call, so a change affects only later requests.
     */
    public int timeOut = 100000;
    /**
     * Async forms call this unconditionally in onPreExecute and onPostExecute. Blocking forms call
     * it only when it is non-null.
     */
    public IFensaLioEvents eventHandler;
    
    /**
     * Static, so every instance builds its transports from the same endpoint.
     */
    private static String url ="";

	public void CheckOrderOnhandAsync(final String marketID,
    final String orderID, final List<HeaderProperty> headers)throws Exception  {
		// onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker.
		// Exception callbacks raised inside the blocking call therefore reach the handler from the
		// worker thread.
		AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected String doInBackground(Void... params) {
				// The blocking form never returns null, so FensaLioFinished fires after every
				// request, with "" after a fault or error.
				return CheckOrderOnhand(marketID,orderID, headers);
			}
			@Override
			protected void onPostExecute(final String result) {
				eventHandler.FensaLioEndedRequest();
				// FensaLioEndedRequest always comes before FensaLioFinished, and Finished is
				// skipped for a null result.
				if (result != null)
					eventHandler.FensaLioFinished("CheckOrderOnhand", result);
			}
		};

		// A new task is built per call because an AsyncTask instance can execute only once.
		asyncTask.execute();
	}

	public String CheckOrderOnhand(final String marketID,
    final String orderID)  {
	    // Null headers select the transport call overload that sends no extra headers.
	    return CheckOrderOnhand(marketID,orderID,  null);
	}

	public String CheckOrderOnhand(final String marketID,
    final String orderID, final List<HeaderProperty> headers)  {
        // SOAP 1.1 envelope. dotNet makes ksoap2 write namespace-qualified elements in the style
        // .NET services expect. implicitTypes leaves out xsi:type attributes.
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        // Namespace and operation name must match the service contract. The SOAPAction used below
        // is this namespace plus IAppsFunc plus the operation name.
        SoapObject soapReq = new SoapObject("http://tempuri.org/","CheckOrderOnhand");
		// The server binds arguments by element name, and they are written in the order added.
		soapReq.addProperty("marketID",marketID);
		soapReq.addProperty("orderID",orderID);
		envelope.setOutputSoapObject(soapReq);
		// A fresh transport per call, so nothing but url and timeOut is shared between requests.
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckOrderOnhand", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckOrderOnhand", envelope);
			// A fault left in bodyIn goes to the handler as a plain Exception carrying
			// faultstring. The method then falls through to the fallback return.
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					// Any non-fault body is taken to be a SoapObject. A different type raises
					// ClassCastException, which the catch below reports.
					SoapObject result=(SoapObject)envelope.bodyIn;
                    if(result.getPropertyCount()>0)
                    {
                        // Only the first child of the response wrapper is read, as the return
                        // value.
                        Object obj = result.getProperty(0);
                        // This is an exact class comparison, so a subclass of SoapPrimitive does
                        // not take this branch.
                        if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            String resultVariable = j.toString();
                            return resultVariable;
                        }else if (obj!=null && obj instanceof String){
                            String resultVariable = (String) obj;
                            return resultVariable;
                        }
                    }
                }
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        // The same "" comes back for a fault, an error, an empty response or a value of another
        // type. Callers cannot tell these apart from an empty reply.
        return "";	
	}

    
    public void ChangeReceiveTypeAsync(final String customerToken,
    final int type, final boolean typeSpecified, final String status)throws Exception  {
	    // Checked before any task is built, so the caller gets this exception synchronously.
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		ChangeReceiveTypeAsync(customerToken,type,typeSpecified,status,  null);
	}

	public void ChangeReceiveTypeAsync(final String customerToken,
    final int type, final boolean typeSpecified, final String status, final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected Void doInBackground(Void... params) {
				// The AsyncTask result is always null here. So the Finished branch below never
				// runs for this operation, and only Started, Ended and exception callbacks reach
				// the handler.
				ChangeReceiveType(customerToken,type,typeSpecified,status, headers);
                return null;
			}
			@Override
			protected void onPostExecute(final Void result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("ChangeReceiveType", result);
			}
		};

		asyncTask.execute();
	}

	public void ChangeReceiveType(final String customerToken,
    final int type, final boolean typeSpecified, final String status)  {
	    ChangeReceiveType(customerToken,type,typeSpecified,status,  null);
	}

	/**
	 * The response body is never read, so only a transport or parsing failure is reported.
	 */
	public void ChangeReceiveType(final String customerToken,
    final int type, final boolean typeSpecified, final String status, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","ChangeReceiveType");
		soapReq.addProperty("customerToken",customerToken);
		// type and typeSpecified go as two separate elements. The flag is sent exactly as passed.
		soapReq.addProperty("type",type);
		soapReq.addProperty("typeSpecified",typeSpecified);
		soapReq.addProperty("status",status);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeReceiveType", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeReceiveType", envelope);
                    
            }catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
       	
	}

    
    public void GetSiteMapAsync(final String marketID,
    final String culture, final String siteType)throws Exception  {
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		GetSiteMapAsync(marketID,culture,siteType,  null);
	}

	public void GetSiteMapAsync(final String marketID,
    final String culture, final String siteType, final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, VectorSiteMapURL> asyncTask = new AsyncTask<Void, Void, VectorSiteMapURL>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected VectorSiteMapURL doInBackground(Void... params) {
				return GetSiteMap(marketID,culture,siteType, headers);
			}
			@Override
			protected void onPostExecute(final VectorSiteMapURL result) {
				eventHandler.FensaLioEndedRequest();
				// GetSiteMap returns null on a fault, an error or an empty response, so Finished
				// fires only with a parsed VectorSiteMapURL.
				if (result != null)
					eventHandler.FensaLioFinished("GetSiteMap", result);
			}
		};

		asyncTask.execute();
	}

	public VectorSiteMapURL GetSiteMap(final String marketID,
    final String culture, final String siteType)  {
	    return GetSiteMap(marketID,culture,siteType,  null);
	}

	public VectorSiteMapURL GetSiteMap(final String marketID,
    final String culture, final String siteType, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","GetSiteMap");
		soapReq.addProperty("marketID",marketID);
		// The element name is "Culture" with a capital C, unlike the parameter. The server matches
		// the exact name.
		soapReq.addProperty("Culture",culture);
		soapReq.addProperty("siteType",siteType);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSiteMap", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSiteMap", envelope);
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					SoapObject result=(SoapObject)envelope.bodyIn;
					if(result.getPropertyCount()>0)
					{
                        // The first property must be a SoapObject for VectorSiteMapURL to parse.
                        // Any other type lands in the catch.
                        SoapObject j =(SoapObject) result.getProperty(0);
                        VectorSiteMapURL resultVariable = new VectorSiteMapURL(j);
                        return resultVariable;
					}
				}
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        // Null, not an empty object, marks a fault, an error or an empty response.
        return null;	
	}

    
    public void GetIp2NationByDBAsync(final String ip)throws Exception  {
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		GetIp2NationByDBAsync(ip,  null);
	}

	public void GetIp2NationByDBAsync(final String ip, final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected String doInBackground(Void... params) {
				return GetIp2NationByDB(ip, headers);
			}
			@Override
			protected void onPostExecute(final String result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("GetIp2NationByDB", result);
			}
		};

		asyncTask.execute();
	}

	public String GetIp2NationByDB(final String ip)  {
	    return GetIp2NationByDB(ip,  null);
	}

	public String GetIp2NationByDB(final String ip, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","GetIp2NationByDB");
		soapReq.addProperty("ip",ip);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetIp2NationByDB", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetIp2NationByDB", envelope);
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					SoapObject result=(SoapObject)envelope.bodyIn;
                    if(result.getPropertyCount()>0)
                    {
                        Object obj = result.getProperty(0);
                        if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            String resultVariable = j.toString();
                            return resultVariable;
                        }else if (obj!=null && obj instanceof String){
                            String resultVariable = (String) obj;
                            return resultVariable;
                        }
                    }
                }
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        return "";	
	}

    
    public void GetAppMarketByCountryAsync(final String countryCode)throws Exception  {
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		GetAppMarketByCountryAsync(countryCode,  null);
	}

	public void GetAppMarketByCountryAsync(final String countryCode, final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected String doInBackground(Void... params) {
				return GetAppMarketByCountry(countryCode, headers);
			}
			@Override
			protected void onPostExecute(final String result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("GetAppMarketByCountry", result);
			}
		};

		asyncTask.execute();
	}

	public String GetAppMarketByCountry(final String countryCode)  {
	    return GetAppMarketByCountry(countryCode,  null);
	}

	public String GetAppMarketByCountry(final String countryCode, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","GetAppMarketByCountry");
		soapReq.addProperty("countryCode",countryCode);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAppMarketByCountry", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAppMarketByCountry", envelope);
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					SoapObject result=(SoapObject)envelope.bodyIn;
                    if(result.getPropertyCount()>0)
                    {
                        Object obj = result.getProperty(0);
                        if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            String resultVariable = j.toString();
                            return resultVariable;
                        }else if (obj!=null && obj instanceof String){
                            String resultVariable = (String) obj;
                            return resultVariable;
                        }
                    }
                }
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        return "";	
	}

    
    public void GetSEOByPageAsync(final String lang,
    final String pageID)throws Exception  {
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		GetSEOByPageAsync(lang,pageID,  null);
	}

	public void GetSEOByPageAsync(final String lang,
    final String pageID, final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, SEOTitle> asyncTask = new AsyncTask<Void, Void, SEOTitle>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected SEOTitle doInBackground(Void... params) {
				return GetSEOByPage(lang,pageID, headers);
			}
			@Override
			protected void onPostExecute(final SEOTitle result) {
				eventHandler.FensaLioEndedRequest();
				// GetSEOByPage returns null on failure, so Finished fires only with a parsed
				// SEOTitle.
				if (result != null)
					eventHandler.FensaLioFinished("GetSEOByPage", result);
			}
		};

		asyncTask.execute();
	}

	public SEOTitle GetSEOByPage(final String lang,
    final String pageID)  {
	    return GetSEOByPage(lang,pageID,  null);
	}

	public SEOTitle GetSEOByPage(final String lang,
    final String pageID, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","GetSEOByPage");
		soapReq.addProperty("lang",lang);
		soapReq.addProperty("pageID",pageID);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSEOByPage", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSEOByPage", envelope);
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					SoapObject result=(SoapObject)envelope.bodyIn;
					if(result.getPropertyCount()>0)
					{
                        // The first property must be a SoapObject for SEOTitle to parse. Any other
                        // type lands in the catch.
                        SoapObject j =(SoapObject) result.getProperty(0);
                        SEOTitle resultVariable = new SEOTitle(j);
                        return resultVariable;
					}
				}
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        // Null marks a fault, an error or an empty response.
        return null;	
	}

    
    public void DoWorkAsync()throws Exception  {
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		DoWorkAsync(  null);
	}

	public void DoWorkAsync( final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected Void doInBackground(Void... params) {
				DoWork( headers);
                return null;
			}
			@Override
			protected void onPostExecute(final Void result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("DoWork", result);
			}
		};

		asyncTask.execute();
	}

	public void DoWork()  {
	    DoWork(  null);
	}

	/**
	 * The request carries no arguments and the response is not read. Only failures are visible to
	 * the caller.
	 */
	public void DoWork(final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","DoWork");
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/DoWork", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/DoWork", envelope);
                    
            }catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
       	
	}

    
    public void CheckUserNameAsync(final String username)throws Exception  {
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		CheckUserNameAsync(username,  null);
	}

	public void CheckUserNameAsync(final String username, final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected Void doInBackground(Void... params) {
				// The returned string is discarded and the task result stays null, so the handler
				// receives no Finished call for this operation.
				CheckUserName(username, headers);
                return null;
			}
			@Override
			protected void onPostExecute(final Void result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("CheckUserName", result);
			}
		};

		asyncTask.execute();
	}

	public String CheckUserName(final String username)  {
	    return CheckUserName(username,  null);
	}

	/**
	 * Same result rules as the other string operations: the first property as a string, otherwise
	 * "".
	 */
	public String CheckUserName(final String username, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","CheckUserName");
		soapReq.addProperty("username",username);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckUserName", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckUserName", envelope);
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					SoapObject result=(SoapObject)envelope.bodyIn;
                    if(result.getPropertyCount()>0)
                    {
                        Object obj = result.getProperty(0);
                        if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            String resultVariable = j.toString();
                            return resultVariable;
                        }else if (obj!=null && obj instanceof String){
                            String resultVariable = (String) obj;
                            return resultVariable;
                        }
                    }
                }
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        return "";	
	}

    
    /**
     * This operation has only the blocking form here. Run it off the UI thread, because it waits
     * for the network for up to timeOut.
     */
    public String GetBase64CodePicture(final String mobile,
    final String market, final String ip)  {
	    return GetBase64CodePicture(mobile,market,ip,  null);
	}

	public String GetBase64CodePicture(final String mobile,
    final String market, final String ip, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","GetBase64CodePicture");
		soapReq.addProperty("mobile",mobile);
		soapReq.addProperty("market",market);
		soapReq.addProperty("ip",ip);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetBase64CodePicture", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetBase64CodePicture", envelope);
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					SoapObject result=(SoapObject)envelope.bodyIn;
                    if(result.getPropertyCount()>0)
                    {
                        Object obj = result.getProperty(0);
                        if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            String resultVariable = j.toString();
                            return resultVariable;
                        }else if (obj!=null && obj instanceof String){
                            String resultVariable = (String) obj;
                            return resultVariable;
                        }
                    }
                }
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        return "";	
	}

    
    public void CheckValidCodeAsync(final String mobile,
    final String type, final String code)throws Exception  {
	    // Checked before delegating, so a missing handler fails before any request starts.
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		CheckValidCodeAsync(mobile,type,code,  null);
	}

    
}
