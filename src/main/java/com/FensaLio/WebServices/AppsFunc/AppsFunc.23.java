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
 * Client for the IAppsFunc SOAP service. Each operation has a blocking form that makes the HTTP
 * call on the calling thread. It also has an Async form that runs the blocking form in an
 * AsyncTask and reports through eventHandler.
 */
public class AppsFunc {

	/**
	 * Shared by every instance. Each call builds a new HttpTransportSE from it, so it must hold
	 * the endpoint before any request is made.
	 */
	private static String url = "";
	public IFensaLioEvents eventHandler;
	/**
	 * HttpTransportSE takes this in milliseconds, so 100000 lets one request run for up to 100
	 * seconds.
	 */
	public int timeOut = 100000;

	/**
	 * eventHandler must be set before this is called, because onPreExecute and onPostExecute use
	 * it without a null check. Call execute() from the main thread. Each call creates a new task
	 * because an AsyncTask can run only once.
	 */
	public void GetFBIDByCustomTokenAsync(final  String customerToken,final List<HeaderProperty> headers) throws Exception {
		AsyncTask<Void, Void,String> worker= new AsyncTask<Void, Void,String>() {
			protected void onPreExecute ( ){
				eventHandler.FensaLioStartedRequest();
			}

			protected String doInBackground(Void... params) {
				return GetFBIDByCustomToken(customerToken, headers);
			}
			protected void onPostExecute(final String result) {
				eventHandler.FensaLioEndedRequest();
				// The blocking call returns an empty string, not null, after a fault or exception.
				// In that case FensaLioFinished still fires with "" after
				// FensaLioFinishedWithException.
				if(result != null)
					eventHandler.FensaLioFinished("GetFBIDByCustomToken", result);
			}
		};
		worker.execute();
	}
	public String GetFBIDByCustomToken(final String customerToken){
		return GetFBIDByCustomToken(customerToken,null);
	}
	/**
	 * Runs on the caller's thread and returns the first response property as text. It returns an
	 * empty string on a fault, an exception, an empty response, or a first property that is
	 * neither a SoapPrimitive nor a String. Faults and exceptions go to eventHandler when it is
	 * set and are never thrown.
	 */
	public String GetFBIDByCustomToken(final String customerToken,final List<HeaderProperty> headers){
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// implicitTypes leaves xsi:type attributes out of the request. dotNet makes ksoap2 write
		// the body in the form .NET services expect.
		envelope.implicitTypes=true;
		envelope.dotNet=true;

		SoapObject request = new SoapObject("http://tempuri.org/","GetFBIDByCustomToken");
		request.addProperty("customerToken", customerToken);


		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);

		try
		{
			// The SOAPAction is the contract interface plus the operation name, and it has to
			// match what the service declares.
			if (headers != null)
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetFBIDByCustomToken", envelope,headers);
			else
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetFBIDByCustomToken", envelope);

			// Here a fault arrives as the response body, not as an exception. It becomes an
			// Exception carrying faultstring and goes to eventHandler, and the method then falls
			// through to return "".
			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault temp = (SoapFault)envelope.bodyIn;
				Exception temp2 = new Exception(temp.faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(temp2);
			}
			else {
				SoapObject result = (SoapObject)envelope.bodyIn;
				if(result.getPropertyCount() > 0){
					Object j;
					j = result.getProperty(0);
					// This is an exact class match, so a subclass of SoapPrimitive does not take
					// this branch.
					if (j != null && j.getClass().equals(SoapPrimitive.class))
							return ((SoapPrimitive) j).toString();
						else if (j != null && j instanceof String)
							return (String) j;
				}
			}
		}
		catch(Exception e)
		{
			// When reached through the Async form, this runs on the AsyncTask's background thread,
			// not the main thread.
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
		return "";
	}
	public void GetFackbookNickNameAsync(final String fbid)  throws Exception {
		// Only this overload checks eventHandler. The overload that takes headers uses it inside
		// the task without checking.
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetFackbookNickNameAsync(fbid,null);
	}
	public void GetFackbookNickNameAsync(final  String fbid,final List<HeaderProperty> headers) throws Exception {
		AsyncTask<Void, Void,String> worker= new AsyncTask<Void, Void,String>() {
			protected void onPreExecute ( ){
				eventHandler.FensaLioStartedRequest();
			}

			protected String doInBackground(Void... params) {
				return GetFackbookNickName(fbid, headers);
			}
			protected void onPostExecute(final String result) {
				eventHandler.FensaLioEndedRequest();
				if(result != null)
					eventHandler.FensaLioFinished("GetFackbookNickName", result);
			}
		};
		worker.execute();
	}
	public String GetFackbookNickName(final String fbid){
		return GetFackbookNickName(fbid,null);
	}
	/**
	 * Same result rules as GetFBIDByCustomToken: first property as text, or "" on a fault, an
	 * exception or an empty response.
	 */
	public String GetFackbookNickName(final String fbid,final List<HeaderProperty> headers){
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes=true;
		envelope.dotNet=true;

		SoapObject request = new SoapObject("http://tempuri.org/","GetFackbookNickName");
		request.addProperty("fbid", fbid);


		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);

		try
		{
			if (headers != null)
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetFackbookNickName", envelope,headers);
			else
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetFackbookNickName", envelope);

			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault temp = (SoapFault)envelope.bodyIn;
				Exception temp2 = new Exception(temp.faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(temp2);
			}
			else {
				SoapObject result = (SoapObject)envelope.bodyIn;
				if(result.getPropertyCount() > 0){
					Object j;
					j = result.getProperty(0);
					if (j != null && j.getClass().equals(SoapPrimitive.class))
							return ((SoapPrimitive) j).toString();
						else if (j != null && j instanceof String)
							return (String) j;
				}
			}
		}
		catch(Exception e)
		{
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * siteSpecified goes out as its own property next to site, following the .NET pairing of an
	 * optional value field with a ...Specified flag.
	 */
	public void pvuvlogAsync(final int site,final boolean siteSpecified,final String skun,final String machineid)  throws Exception {
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		pvuvlogAsync(site,siteSpecified,skun,machineid,null);
	}
	public void pvuvlogAsync(final int site,final boolean siteSpecified,final  String skun, final String machineid,final List<HeaderProperty> headers) throws Exception {
		AsyncTask<Void, Void,Void> worker= new AsyncTask<Void, Void,Void>() {
			protected void onPreExecute ( ){
				eventHandler.FensaLioStartedRequest();
			}

			protected Void doInBackground(Void... params) {
				pvuvlog(site, siteSpecified, skun, machineid, headers);
				return null;
			}
			protected void onPostExecute(final Void result) {
				eventHandler.FensaLioEndedRequest();
				if(result != null)
					eventHandler.FensaLioFinished("pvuvlog", result);
			}
		};
		worker.execute();
	}
	public void pvuvlog(final int site,final boolean siteSpecified,final String skun,final String machineid){
		pvuvlog(site,siteSpecified,skun,machineid,null);
	}
	/**
	 * Only sends. The reply body is not read, so a SoapFault reply is not reported, and only
	 * exceptions from the call reach eventHandler.
	 */
	public void pvuvlog(final int site,final boolean siteSpecified,final String skun,final String machineid,final List<HeaderProperty> headers){
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes=true;
		envelope.dotNet=true;

		SoapObject request = new SoapObject("http://tempuri.org/","pvuvlog");
		// Properties are serialized in the order they are added, so keep this order in line with
		// the service's parameter list.
		request.addProperty("site", site);
		request.addProperty("siteSpecified", siteSpecified);
		request.addProperty("skun", skun);
		request.addProperty("machineid", machineid);


		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);

		try
		{
			if (headers != null)
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/pvuvlog", envelope,headers);
			else
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/pvuvlog", envelope);
		}
		catch(Exception e)
		{
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
	}
	public void GetLangListAsync(final String market,final int websiteType,final boolean websiteTypeSpecified)  throws Exception {
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetLangListAsync(market,websiteType,websiteTypeSpecified,null);
	}
	public void GetLangListAsync(final String market,final int websiteType,final boolean websiteTypeSpecified,final  List<HeaderProperty> headers) throws Exception {
		AsyncTask<Void, Void,VectorLangRef> worker= new AsyncTask<Void, Void,VectorLangRef>() {
			protected void onPreExecute ( ){
				eventHandler.FensaLioStartedRequest();
			}

			protected VectorLangRef doInBackground(Void... params) {
				return GetLangList(market, websiteType, websiteTypeSpecified, headers);
			}
			protected void onPostExecute(final VectorLangRef result) {
				eventHandler.FensaLioEndedRequest();
				if(result != null)
					eventHandler.FensaLioFinished("GetLangList", result);
			}
		};
		worker.execute();
	}
	public VectorLangRef GetLangList(final String market,final int websiteType,final boolean websiteTypeSpecified){
		return GetLangList(market,websiteType,websiteTypeSpecified,null);
	}
	/**
	 * Returns null, not an empty list, on a fault, an exception or an empty response, so the Async
	 * form then skips FensaLioFinished. Property 0 is cast to SoapObject, and a
	 * ClassCastException there is caught and reported like any other exception.
	 */
	public VectorLangRef GetLangList(final String market,final int websiteType,final boolean websiteTypeSpecified,final List<HeaderProperty> headers){
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes=true;
		envelope.dotNet=true;

		SoapObject request = new SoapObject("http://tempuri.org/","GetLangList");
		request.addProperty("market", market);
		request.addProperty("websiteType", websiteType);
		request.addProperty("websiteTypeSpecified", websiteTypeSpecified);


		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);

		try
		{
			if (headers != null)
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetLangList", envelope,headers);
			else
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetLangList", envelope);

			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault temp = (SoapFault)envelope.bodyIn;
				Exception temp2 = new Exception(temp.faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(temp2);
			}
			else {
				SoapObject result = (SoapObject)envelope.bodyIn;
				if(result.getPropertyCount() > 0){
					SoapObject j;
					j = (SoapObject)result.getProperty(0);
					return new VectorLangRef(j);
				}
			}
		}
		catch(Exception e)
		{
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
		return null;
	}
	public void GetShopNameAsync(final String shopcode)  throws Exception {
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetShopNameAsync(shopcode,null);
	}
	public void GetShopNameAsync(final  String shopcode,final List<HeaderProperty> headers) throws Exception {
		AsyncTask<Void, Void,VectorString> worker= new AsyncTask<Void, Void,VectorString>() {
			protected void onPreExecute ( ){
				eventHandler.FensaLioStartedRequest();
			}

			protected VectorString doInBackground(Void... params) {
				return GetShopName(shopcode, headers);
			}
			protected void onPostExecute(final VectorString result) {
				eventHandler.FensaLioEndedRequest();
				if(result != null)
					eventHandler.FensaLioFinished("GetShopName", result);
			}
		};
		worker.execute();
	}
	public VectorString GetShopName(final String shopcode){
		return GetShopName(shopcode,null);
	}
	/**
	 * Same contract as GetLangList: null on a fault, an exception or an empty response. Property 0
	 * must be a SoapObject to build the VectorString.
	 */
	public VectorString GetShopName(final String shopcode,final List<HeaderProperty> headers){
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes=true;
		envelope.dotNet=true;

		SoapObject request = new SoapObject("http://tempuri.org/","GetShopName");
		request.addProperty("shopcode", shopcode);


		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);

		try
		{
			if (headers != null)
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShopName", envelope,headers);
			else
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShopName", envelope);

			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault temp = (SoapFault)envelope.bodyIn;
				Exception temp2 = new Exception(temp.faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(temp2);
			}
			else {
				SoapObject result = (SoapObject)envelope.bodyIn;
				if(result.getPropertyCount() > 0){
					SoapObject j;
					j = (SoapObject)result.getProperty(0);
					return new VectorString(j);
				}
			}
		}
		catch(Exception e)
		{
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
		return null;
	}
	public void GetShopDistinctAsync(final String shopid,final double longitude,final boolean longitudeSpecified,final double latitude,final boolean latitudeSpecified)  throws Exception {
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetShopDistinctAsync(shopid,longitude,longitudeSpecified,latitude,latitudeSpecified,null);
	}
	public void GetShopDistinctAsync(final String shopid,final double longitude,final boolean longitudeSpecified,final double latitude,final boolean latitudeSpecified,final  List<HeaderProperty> headers) throws Exception {
		AsyncTask<Void, Void,Void> worker= new AsyncTask<Void, Void,Void>() {
			protected void onPreExecute ( ){
				eventHandler.FensaLioStartedRequest();
			}

			protected Void doInBackground(Void... params) {
				GetShopDistinct(shopid, longitude, longitudeSpecified, latitude, latitudeSpecified, headers);
				return null;
			}
			protected void onPostExecute(final Void result) {
				eventHandler.FensaLioEndedRequest();
				if(result != null)
					eventHandler.FensaLioFinished("GetShopDistinct", result);
			}
		};
		worker.execute();
	}
	public void GetShopDistinct(final String shopid,final double longitude,final boolean longitudeSpecified,final double latitude,final boolean latitudeSpecified){
		GetShopDistinct(shopid,longitude,longitudeSpecified,latitude,latitudeSpecified,null);
	}
	/**
	 * Like pvuvlog, this only sends: the reply is not read, and a fault in the body is not
	 * reported.
	 */
	public void GetShopDistinct(final String shopid,final double longitude,final boolean longitudeSpecified,final double latitude,final boolean latitudeSpecified,final List<HeaderProperty> headers){
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes=true;
		envelope.dotNet=true;

		SoapObject request = new SoapObject("http://tempuri.org/","GetShopDistinct");
		// Lets the envelope serialize the double coordinates
		MarshalFloat mf = new MarshalFloat();
		// Registration belongs to this envelope alone, so it has to happen on every new envelope
		// before call runs.
		mf.register(envelope);
		request.addProperty("shopid", shopid);
		request.addProperty("longitude", longitude);
		// Each coordinate is followed by its own ...Specified flag, in the order the service lists
		// them.
		request.addProperty("longitudeSpecified", longitudeSpecified);
		request.addProperty("latitude", latitude);
		request.addProperty("latitudeSpecified", latitudeSpecified);


		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);

		try
		{
			if (headers != null)
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShopDistinct", envelope,headers);
			else
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShopDistinct", envelope);
		}
		catch(Exception e)
		{
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
	}
	public void SaveOrderPropertyAsync(final String order,final String property,final String value,final String customerToken)  throws Exception {
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		SaveOrderPropertyAsync(order,property,value,customerToken,null);
	}
	public void SaveOrderPropertyAsync(final  String order,final  String property,final  String value,final  String customerToken,final List<HeaderProperty> headers) throws Exception {
		AsyncTask<Void, Void,String> worker= new AsyncTask<Void, Void,String>() {
			protected void onPreExecute ( ){
				eventHandler.FensaLioStartedRequest();
			}

			protected String doInBackground(Void... params) {
				return SaveOrderProperty(order, property, value, customerToken, headers);
			}
			protected void onPostExecute(final String result) {
				eventHandler.FensaLioEndedRequest();
				if(result != null)
					eventHandler.FensaLioFinished("SaveOrderProperty", result);
			}
		};
		worker.execute();
	}
	public String SaveOrderProperty(final String order,final String property,final String value,final String customerToken){
		return SaveOrderProperty(order,property,value,customerToken,null);
	}
	/**
	 * Same result rules as GetFBIDByCustomToken: first property as text, or "" on a fault, an
	 * exception or an empty response.
	 */
	public String SaveOrderProperty(final String order,final String property,final String value,final String customerToken,final List<HeaderProperty> headers){
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes=true;
		envelope.dotNet=true;

		SoapObject request = new SoapObject("http://tempuri.org/","SaveOrderProperty");
		request.addProperty("order", order);
		request.addProperty("property", property);
		request.addProperty("value", value);
		request.addProperty("customerToken", customerToken);


		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);

		try
		{
			if (headers != null)
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveOrderProperty", envelope,headers);
			else
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveOrderProperty", envelope);

			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault temp = (SoapFault)envelope.bodyIn;
				Exception temp2 = new Exception(temp.faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(temp2);
			}
			else {
				SoapObject result = (SoapObject)envelope.bodyIn;
				if(result.getPropertyCount() > 0){
					Object j;
					j = result.getProperty(0);
					if (j != null && j.getClass().equals(SoapPrimitive.class))
							return ((SoapPrimitive) j).toString();
						else if (j != null && j instanceof String)
							return (String) j;
				}
			}
		}
		catch(Exception e)
		{
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
		return "";
	}
	public void GetCateNameAsync(final String cateid)  throws Exception {
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetCateNameAsync(cateid,null);
	}
	public void GetCateNameAsync(final  String cateid,final List<HeaderProperty> headers) throws Exception {
		AsyncTask<Void, Void,String> worker= new AsyncTask<Void, Void,String>() {
			protected void onPreExecute ( ){
				eventHandler.FensaLioStartedRequest();
			}

			protected String doInBackground(Void... params) {
				return GetCateName(cateid, headers);
			}
			protected void onPostExecute(final String result) {
				eventHandler.FensaLioEndedRequest();
				if(result != null)
					eventHandler.FensaLioFinished("GetCateName", result);
			}
		};
		worker.execute();
	}
	public String GetCateName(final String cateid){
		return GetCateName(cateid,null);
	}
	/**
	 * Same result rules as GetFBIDByCustomToken: first property as text, or "" on a fault, an
	 * exception or an empty response.
	 */
	public String GetCateName(final String cateid,final List<HeaderProperty> headers){
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes=true;
		envelope.dotNet=true;

		SoapObject request = new SoapObject("http://tempuri.org/","GetCateName");
		request.addProperty("cateid", cateid);


		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);

		try
		{
			if (headers != null)
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetCateName", envelope,headers);
			else
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetCateName", envelope);

			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault temp = (SoapFault)envelope.bodyIn;
				Exception temp2 = new Exception(temp.faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(temp2);
			}
			else {
				SoapObject result = (SoapObject)envelope.bodyIn;
				if(result.getPropertyCount() > 0){
					Object j;
					j = result.getProperty(0);
					if (j != null && j.getClass().equals(SoapPrimitive.class))
							return ((SoapPrimitive) j).toString();
						else if (j != null && j instanceof String)
							return (String) j;
				}
			}
		}
		catch(Exception e)
		{
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
		return "";
	}
	public void GetShopCodeByTokenIDAsync(final String shopToken)  throws Exception {
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetShopCodeByTokenIDAsync(shopToken,null);
	}
	public void GetShopCodeByTokenIDAsync(final  String shopToken,final List<HeaderProperty> headers) throws Exception {
		AsyncTask<Void, Void,String> worker= new AsyncTask<Void, Void,String>() {
			protected void onPreExecute ( ){
				eventHandler.FensaLioStartedRequest();
			}

			protected String doInBackground(Void... params) {
				return GetShopCodeByTokenID(shopToken, headers);
			}
			protected void onPostExecute(final String result) {
				eventHandler.FensaLioEndedRequest();
				if(result != null)
					eventHandler.FensaLioFinished("GetShopCodeByTokenID", result);
			}
		};
		worker.execute();
	}
	public String GetShopCodeByTokenID(final String shopToken){
		return GetShopCodeByTokenID(shopToken,null);
	}

}
