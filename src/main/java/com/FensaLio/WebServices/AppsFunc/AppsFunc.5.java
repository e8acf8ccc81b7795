package com.FensaLio.WebServices.AppsFunc;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Client for the IAppsFunc SOAP service. Each operation comes as a blocking call, an overload
 * without headers, and an AsyncTask wrapper that reports progress through eventHandler.
 */
public class AppsFunc 
{
	public IFensaLioEvents eventHandler;
	/**
	 * Static, so every instance of this class sends its requests to the same endpoint.
	 */
	private static String url = "";
	/**
	 * Passed to HttpTransportSE, which reads it as milliseconds: 100000 gives each call 100
	 * seconds.
	 */
	public int timeOut = 100000;

	/**
	 * Set eventHandler before calling this. onPreExecute and onPostExecute use it without a null
	 * check, and this overload does not check it up front.
	 */
	public void GetMenuGroupByTabIDAsync(final String langID, final String tabID, final List<HeaderProperty> headers) throws Exception{

		android.os.AsyncTask<Void, Void, VectorMenuGroup> task = new android.os.AsyncTask<Void, Void, VectorMenuGroup>() {


				@Override
				protected void onPreExecute() {
					// Runs on the UI thread before the request starts. doInBackground then runs on
					// a worker thread.
					eventHandler.FensaLioStartedRequest();
				}

				@Override
				protected VectorMenuGroup doInBackground(Void... params) {
					// Any fault or exception in this call reaches FensaLioFinishedWithException
					// from the worker thread, not the UI thread.
					return GetMenuGroupByTabID(langID, tabID, headers);
				}

				@Override
				protected void onPostExecute(VectorMenuGroup result) {
					// Ended is always reported before Finished, including when the request failed.
					eventHandler.FensaLioEndedRequest();
					// A null result means a fault, an exception or an empty response. The listener
					// then gets no Finished call, only Ended and possibly the exception.
					if(result != null)
						eventHandler.FensaLioFinished("GetMenuGroupByTabID", result);

				}

		};

		task.execute();

	}



	public VectorMenuGroup GetMenuGroupByTabID(String langID,String tabID){
		return this.GetMenuGroupByTabID(langID,tabID, null);
	}


	/**
	 * Returns null on a SOAP fault, on an empty response and on any exception. None of these throw
	 * to the caller, so a null return is the only failure signal here.
	 */
	public VectorMenuGroup GetMenuGroupByTabID(String langID,String tabID, List<HeaderProperty> headers)
	{
		// Must match the operation's action in the service contract exactly, or the server rejects
		// the call.
		String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetMenuGroupByTabID";
		String METHOD_NAME = "GetMenuGroupByTabID";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// implicitTypes leaves out xsi:type attributes, and dotNet writes the request in the form
		// a .NET service expects. Keep both if the service stays on .NET.
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		// The namespace here and in SOAP_ACTION must agree with the service's namespace.
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		// The server matches parameters by name, so these keys must match the contract's parameter
		// names.
		request.addProperty("langID",langID);
		request.addProperty("tabID",tabID);

		envelope.setOutputSoapObject(request);
		// A new transport is built for every call, so no connection state is shared between calls.
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try
		{

			// A null headers list selects the call without extra HTTP headers.
			if(headers != null){
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			}
			Object  retObj = envelope.bodyIn;
			// A server fault becomes an Exception carrying the faultstring. It is reported to the
			// listener, and the method then falls through to return null.
			if (retObj instanceof SoapFault){
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);

				if(eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}else{
				// Any body that is not a SoapObject fails this cast. The catch below reports the
				// failure and the method returns null.
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					// Only the first child of the response body is read. It holds the operation's
					// result element.
					Object obj = (Object) result.getProperty(0);
					SoapObject j =(SoapObject) obj;
					VectorMenuGroup resultVariable = new VectorMenuGroup(j);


					return resultVariable;
				}
			}
		}catch (Exception e) {

			// The listener is optional for blocking calls. Without it the failure is only printed.
			if(eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * This overload fails fast when eventHandler is missing. The overload with headers skips the
	 * check and fails later in onPreExecute.
	 */
	public void GetMenuGroupByOutletAsync(final String langID,final String genderID) throws Exception{
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");

		GetMenuGroupByOutletAsync(langID, genderID, null);

	}


	public void GetMenuGroupByOutletAsync(final String langID,final String genderID, final List<HeaderProperty> headers) throws Exception{

		android.os.AsyncTask<Void, Void, VectorMenuGroup> task = new android.os.AsyncTask<Void, Void, VectorMenuGroup>() {


				@Override
				protected void onPreExecute() {
					eventHandler.FensaLioStartedRequest();
				}

				@Override
				protected VectorMenuGroup doInBackground(Void... params) {
					return GetMenuGroupByOutlet(langID, genderID, headers);
				}

				@Override
				protected void onPostExecute(VectorMenuGroup result) {
					eventHandler.FensaLioEndedRequest();
					if(result != null)
						eventHandler.FensaLioFinished("GetMenuGroupByOutlet", result);

				}

		};

		task.execute();

	}



	public VectorMenuGroup GetMenuGroupByOutlet(String langID,String genderID){
		return this.GetMenuGroupByOutlet(langID,genderID, null);
	}


	/**
	 * Same request and response handling as GetMenuGroupByTabID. Null means fault, empty response
	 * or exception.
	 */
	public VectorMenuGroup GetMenuGroupByOutlet(String langID,String genderID, List<HeaderProperty> headers)
	{
		String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetMenuGroupByOutlet";
		String METHOD_NAME = "GetMenuGroupByOutlet";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		request.addProperty("langID",langID);
		request.addProperty("genderID",genderID);

		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try
		{

			if(headers != null){
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			}
			Object  retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);

				if(eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}else{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = (Object) result.getProperty(0);
					SoapObject j =(SoapObject) obj;
					VectorMenuGroup resultVariable = new VectorMenuGroup(j);


					return resultVariable;
				}
			}
		}catch (Exception e) {

			if(eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}

		return null;
	}

	public void GetMenuGroupByBrandAsync(final String langID,final String genderID,final String brandID) throws Exception{
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");

		GetMenuGroupByBrandAsync(langID, genderID, brandID, null);

	}


	public void GetMenuGroupByBrandAsync(final String langID,final String genderID,final String brandID, final List<HeaderProperty> headers) throws Exception{

		android.os.AsyncTask<Void, Void, VectorMenuGroup> task = new android.os.AsyncTask<Void, Void, VectorMenuGroup>() {


				@Override
				protected void onPreExecute() {
					eventHandler.FensaLioStartedRequest();
				}

				@Override
				protected VectorMenuGroup doInBackground(Void... params) {
					return GetMenuGroupByBrand(langID, genderID, brandID, headers);
				}

				@Override
				protected void onPostExecute(VectorMenuGroup result) {
					eventHandler.FensaLioEndedRequest();
					if(result != null)
						eventHandler.FensaLioFinished("GetMenuGroupByBrand", result);

				}

		};

		task.execute();

	}



	public VectorMenuGroup GetMenuGroupByBrand(String langID,String genderID,String brandID){
		return this.GetMenuGroupByBrand(langID,genderID,brandID, null);
	}


	/**
	 * Same request and response handling as GetMenuGroupByTabID, with three parameters.
	 */
	public VectorMenuGroup GetMenuGroupByBrand(String langID,String genderID,String brandID, List<HeaderProperty> headers)
	{
		String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetMenuGroupByBrand";
		String METHOD_NAME = "GetMenuGroupByBrand";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		request.addProperty("langID",langID);
		request.addProperty("genderID",genderID);
		request.addProperty("brandID",brandID);

		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try
		{

			if(headers != null){
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			}
			Object  retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);

				if(eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}else{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = (Object) result.getProperty(0);
					SoapObject j =(SoapObject) obj;
					VectorMenuGroup resultVariable = new VectorMenuGroup(j);


					return resultVariable;
				}
			}
		}catch (Exception e) {

			if(eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}

		return null;
	}

	public void LogDeviceInfoAsync(final String machineGuid,final int deviceType,final boolean deviceTypeSpecified,final String programVer,final String systemVer,final int screenWidth,final boolean screenWidthSpecified,final int screenHeight,final boolean screenHeightSpecified,final String deviceID) throws Exception{
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");

		LogDeviceInfoAsync(machineGuid, deviceType, deviceTypeSpecified, programVer, systemVer, screenWidth, screenWidthSpecified, screenHeight, screenHeightSpecified, deviceID, null);

	}


	public void LogDeviceInfoAsync(final String machineGuid,final int deviceType,final boolean deviceTypeSpecified,final String programVer,final String systemVer,final int screenWidth,final boolean screenWidthSpecified,final int screenHeight,final boolean screenHeightSpecified,final String deviceID, final List<HeaderProperty> headers) throws Exception{

		android.os.AsyncTask<Void, Void, Void> task = new android.os.AsyncTask<Void, Void, Void>() {


				@Override
				protected void onPreExecute() {
					eventHandler.FensaLioStartedRequest();
				}

				@Override
				protected Void doInBackground(Void... params) {
					LogDeviceInfo(machineGuid, deviceType, deviceTypeSpecified, programVer, systemVer, screenWidth, screenWidthSpecified, screenHeight, screenHeightSpecified, deviceID, headers);
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					eventHandler.FensaLioEndedRequest();
					// Always false, because doInBackground returns null. For this operation the
					// listener only sees Started, Ended and any exception.
					if(result != null)
						eventHandler.FensaLioFinished("LogDeviceInfo", result);

				}

		};

		task.execute();

	}



	public void LogDeviceInfo(String machineGuid,int deviceType,boolean deviceTypeSpecified,String programVer,String systemVer,int screenWidth,boolean screenWidthSpecified,int screenHeight,boolean screenHeightSpecified,String deviceID){
		this.LogDeviceInfo(machineGuid, deviceType, deviceTypeSpecified, programVer, systemVer, screenWidth, screenWidthSpecified, screenHeight, screenHeightSpecified, deviceID, null);
	}


	/**
	 * Each int is sent together with its matching Specified flag. Both values always go into the
	 * request, whatever the flag says.
	 */
	public void LogDeviceInfo(String machineGuid,int deviceType,boolean deviceTypeSpecified,String programVer,String systemVer,int screenWidth,boolean screenWidthSpecified,int screenHeight,boolean screenHeightSpecified,String deviceID, List<HeaderProperty> headers)
	{
		String SOAP_ACTION = "http://tempuri.org/IAppsFunc/LogDeviceInfo";
		String METHOD_NAME = "LogDeviceInfo";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		request.addProperty("machineGuid",machineGuid);
		request.addProperty("deviceType",deviceType);
		request.addProperty("deviceTypeSpecified",deviceTypeSpecified);
		request.addProperty("programVer",programVer);
		request.addProperty("systemVer",systemVer);
		request.addProperty("screenWidth",screenWidth);
		request.addProperty("screenWidthSpecified",screenWidthSpecified);
		request.addProperty("screenHeight",screenHeight);
		request.addProperty("screenHeightSpecified",screenHeightSpecified);
		request.addProperty("deviceID",deviceID);

		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try
		{

			if(headers != null){
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			}
			// The response body is never read here, so a fault reply is not reported. Only
			// exceptions thrown by the transport reach the listener.
			return;
		}catch (Exception e) {

			if(eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}

		return;
	}

	public void LastUpdateTAWAsync(final String machineID,final String shopToken) throws Exception{
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");

		LastUpdateTAWAsync(machineID, shopToken, null);

	}


	public void LastUpdateTAWAsync(final String machineID,final String shopToken, final List<HeaderProperty> headers) throws Exception{

		android.os.AsyncTask<Void, Void, Void> task = new android.os.AsyncTask<Void, Void, Void>() {


				@Override
				protected void onPreExecute() {
					eventHandler.FensaLioStartedRequest();
				}

				@Override
				protected Void doInBackground(Void... params) {
					LastUpdateTAW(machineID, shopToken, headers);
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					eventHandler.FensaLioEndedRequest();
					// Always false, because doInBackground returns null. Completion is signalled
					// only by FensaLioEndedRequest.
					if(result != null)
						eventHandler.FensaLioFinished("LastUpdateTAW", result);

				}

		};

		task.execute();

	}



	public void LastUpdateTAW(String machineID,String shopToken){
		this.LastUpdateTAW(machineID, shopToken, null);
	}


	/**
	 * Fire-and-forget call. Nothing is returned, and only transport exceptions are reported.
	 */
	public void LastUpdateTAW(String machineID,String shopToken, List<HeaderProperty> headers)
	{
		String SOAP_ACTION = "http://tempuri.org/IAppsFunc/LastUpdateTAW";
		String METHOD_NAME = "LastUpdateTAW";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		request.addProperty("machineID",machineID);
		request.addProperty("shopToken",shopToken);

		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try
		{

			if(headers != null){
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			}
			return;
		}catch (Exception e) {

			if(eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}

		return;
	}

	public void LogTAWAsync(final String machineID,final String shopToken,final String sessionID,final String view,final String pageindex,final String pagename,final String action,final String param,final String viewname) throws Exception{
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");

		LogTAWAsync(machineID, shopToken, sessionID, view, pageindex, pagename, action, param, viewname, null);

	}


	public void LogTAWAsync(final String machineID,final String shopToken,final String sessionID,final String view,final String pageindex,final String pagename,final String action,final String param,final String viewname, final List<HeaderProperty> headers) throws Exception{

		android.os.AsyncTask<Void, Void, Void> task = new android.os.AsyncTask<Void, Void, Void>() {


				@Override
				protected void onPreExecute() {
					eventHandler.FensaLioStartedRequest();
				}

				@Override
				protected Void doInBackground(Void... params) {
					LogTAW(machineID, shopToken, sessionID, view, pageindex, pagename, action, param, viewname, headers);
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					eventHandler.FensaLioEndedRequest();
					// Always false, because doInBackground returns null. Completion is signalled
					// only by FensaLioEndedRequest.
					if(result != null)
						eventHandler.FensaLioFinished("LogTAW", result);

				}

		};

		task.execute();

	}



	public void LogTAW(String machineID,String shopToken,String sessionID,String view,String pageindex,String pagename,String action,String param,String viewname){
		this.LogTAW(machineID, shopToken, sessionID, view, pageindex, pagename, action, param, viewname, null);
	}


	/**
	 * All nine values are sent as strings, including pageindex. The server binds them by name.
	 */
	public void LogTAW(String machineID,String shopToken,String sessionID,String view,String pageindex,String pagename,String action,String param,String viewname, List<HeaderProperty> headers)
	{
		String SOAP_ACTION = "http://tempuri.org/IAppsFunc/LogTAW";
		String METHOD_NAME = "LogTAW";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		request.addProperty("machineID",machineID);
		request.addProperty("shopToken",shopToken);
		request.addProperty("sessionID",sessionID);
		request.addProperty("view",view);
		request.addProperty("pageindex",pageindex);
		request.addProperty("pagename",pagename);
		request.addProperty("action",action);
		request.addProperty("param",param);
		request.addProperty("viewname",viewname);

		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try
		{

			if(headers != null){
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			}
			return;
		}catch (Exception e) {

			if(eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}

		return;
	}

	public void GetDrawbyShopAsync(final String shop) throws Exception{
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");

		GetDrawbyShopAsync(shop, null);

	}


	public void GetDrawbyShopAsync(final String shop, final List<HeaderProperty> headers) throws Exception{

		android.os.AsyncTask<Void, Void, VectorTawDraw> task = new android.os.AsyncTask<Void, Void, VectorTawDraw>() {


				@Override
				protected void onPreExecute() {
					eventHandler.FensaLioStartedRequest();
				}

				@Override
				protected VectorTawDraw doInBackground(Void... params) {
					return GetDrawbyShop(shop, headers);
				}

				@Override
				protected void onPostExecute(VectorTawDraw result) {
					eventHandler.FensaLioEndedRequest();
					// Null here means a fault, an empty response or an exception, so
					// FensaLioFinished is skipped.
					if(result != null)
						eventHandler.FensaLioFinished("GetDrawbyShop", result);

				}

		};

		task.execute();

	}



	public VectorTawDraw GetDrawbyShop(String shop){
		return this.GetDrawbyShop(shop, null);
	}


	/**
	 * Same response handling as GetMenuGroupByTabID, but the first result child is wrapped in
	 * VectorTawDraw.
	 */
	public VectorTawDraw GetDrawbyShop(String shop, List<HeaderProperty> headers)
	{
		String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetDrawbyShop";
		String METHOD_NAME = "GetDrawbyShop";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		request.addProperty("shop",shop);

		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try
		{

			if(headers != null){
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			}
			Object  retObj = envelope.bodyIn;
			if (retObj instanceof SoapFault){
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);

				if(eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}else{
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = (Object) result.getProperty(0);
					SoapObject j =(SoapObject) obj;
					VectorTawDraw resultVariable = new VectorTawDraw(j);


					return resultVariable;
				}
			}
		}catch (Exception e) {

			if(eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}

		return null;
	}

	public void AddSaleItemAsync(final String machineGuid,final String customerToken,final String sku,final int qty,final boolean qtySpecified,final String type) throws Exception{
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");

		AddSaleItemAsync(machineGuid, customerToken, sku, qty, qtySpecified, type, null);

	}


	public void AddSaleItemAsync(final String machineGuid,final String customerToken,final String sku,final int qty,final boolean qtySpecified,final String type, final List<HeaderProperty> headers) throws Exception{

		android.os.AsyncTask<Void, Void, Void> task = new android.os.AsyncTask<Void, Void, Void>() {


				@Override
				protected void onPreExecute() {
					eventHandler.FensaLioStartedRequest();
				}

				@Override
				protected Void doInBackground(Void... params) {
					// The Integer that AddSaleItem returns is dropped here. The listener receives
					// no value for this operation.
					AddSaleItem(machineGuid, customerToken, sku, qty, qtySpecified, type, headers);
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					eventHandler.FensaLioEndedRequest();
					// Always false, because doInBackground returns null.
					if(result != null)
						eventHandler.FensaLioFinished("AddSaleItem", result);

				}

		};

		task.execute();

	}



	public Integer AddSaleItem(String machineGuid,String customerToken,String sku,int qty,boolean qtySpecified,String type){
		return this.AddSaleItem(machineGuid, customerToken, sku, qty, qtySpecified, type, null);
	}


	/**
	 * Returns the server's integer result, or -2 when none could be read.
	 */
	public Integer AddSaleItem(String machineGuid,String customerToken,String sku,int qty,boolean qtySpecified,String type, List<HeaderProperty> headers)
	{
		String SOAP_ACTION = "http://tempuri.org/IAppsFunc/AddSaleItem";
		String METHOD_NAME = "AddSaleItem";
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		request.addProperty("machineGuid",machineGuid);
		request.addProperty("customerToken",customerToken);
		request.addProperty("sku",sku);
		request.addProperty("qty",qty);
		request.addProperty("qtySpecified",qtySpecified);
		request.addProperty("type",type);

		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
		try
		{

			if(headers != null){
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			} else {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			}
			Object  retObj = envelope.bodyIn;

			// This checks for SoapObject rather than SoapFault. A fault body skips this block,
			// goes unreported and yields -2.
			if (retObj instanceof SoapObject){
				SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0){
					Object obj = (Object) result.getProperty(0);
					// The first result child is read as a primitive and parsed as an int. A
					// non-numeric value or a non-primitive child throws, is reported, and leads to
					// -2.
					return  Integer.parseInt(String.valueOf(((SoapPrimitive) obj).getValue()));
				}
			}
		}catch (Exception e) {

			if(eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}

		// -2 signals that no result could be read
		return -2;
	}

	/**
	 * Fails fast when eventHandler is missing, before the overload with headers builds the task.
	 */
	public void RemoveItemAsync(final String machineGuid,final String customerToken,final int sequence,final boolean sequenceSpecified,final String sku,final String type) throws Exception{
		if(eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");

		RemoveItemAsync(machineGuid, customerToken, sequence, sequenceSpecified, sku, type, null);

	}


}
