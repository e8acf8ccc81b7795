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
 * Client for the IAppsFunc SOAP service. Each operation has a blocking form and an Async form. The
 * blocking form does network I/O, so it must not run on the main thread. The Async form runs the
 * blocking form in an AsyncTask and reports through eventHandler. Blocking forms never throw:
 * failures go to eventHandler when it is set, and the method returns null or "".
 */
public class AppsFunc {
	/**
	 * Optional for blocking calls. The Async overloads call it on the main thread without checking
	 * it, so it must be set before any Async call.
	 */
	public IFensaLioEvents eventHandler;
	/**
	 * Static, so all instances share one endpoint. Each call reads it when building its transport,
	 * so it must be set before the first call.
	 */
	private static String url = "";
	/**
	 * Timeout in milliseconds passed to HttpTransportSE; 100000 is 100 seconds. It is read on
	 * every call, so a change applies to the next request.
	 */
	public int timeOut=100000;
	
	/**
	* Get SiteMenu of specific market
	* @param marketID
	* @param brandID
	* @param filterID
	* @return VectorSiteMenu
	*/
	public VectorSiteMenu GetSiteMenu(String marketID, String brandID, String filterID, List<HeaderProperty> Headers)
	{
		// SOAP 1.1 envelope. dotNet makes ksoap2 write the request in the form .NET services
		// expect. implicitTypes leaves out xsi:type attributes on the parameters. Every operation
		// below uses the same setup.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		// The namespace and operation name must match the service contract. The name must also
		// agree with the last segment of the SOAPAction used in the call below.
		SoapObject request = new SoapObject("http://tempuri.org/", "GetSiteMenu");
		request.addProperty("marketID", marketID);
		request.addProperty("brandID", brandID);
		request.addProperty("filterID", filterID);
		envelope.setOutputSoapObject(request);
		// A new transport is built per call, so changes to url or timeOut take effect on the next
		// request.
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try
		{
			// A null Headers selects the overload without extra HTTP headers. An empty list takes
			// the other branch.
			if(Headers != null)
			{
				// The SOAPAction is the contract namespace, then the interface name, then the
				// operation name.
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSiteMenu", envelope,Headers);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSiteMenu", envelope);
			}
			// A SOAP fault is reported through eventHandler, not thrown, and the method then falls
			// through to return null.
			if (envelope.bodyIn instanceof SoapFault) 
			{
				SoapFault fault = (SoapFault) envelope.bodyIn;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler!=null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else {
				// Any other body type fails this cast. The ClassCastException is caught below and
				// reported like a transport error.
				SoapObject result = (SoapObject) envelope.bodyIn;
				// Property 0 holds the operation's result element. An empty response returns null
				// without any callback.
				if(result.getPropertyCount()>0)
				{
					SoapObject j =(SoapObject) result.getProperty(0);
					VectorSiteMenu resultVariable = new VectorSiteMenu(j);
					return resultVariable;
				}
			}
		}
		catch(Exception e)
		{
			// Network, parsing and cast errors all end here. They are reported and printed but
			// never rethrown, so a blocking caller sees only the null return.
			if(eventHandler!=null)
				eventHandler.FensaLioFinishedWithException(e);
		    e.printStackTrace();
		}
		return null;
	}

	/**
	* Get HTML place
	* @param marketID
	* @param htmlKey
	* @param levelID
	*/
	public void GetHTMLPlaceAsync(String marketID, String htmlKey, String levelID) throws Exception
	{
		// This check runs here so the caller gets the exception synchronously, not a
		// NullPointerException inside onPreExecute on the main thread. The overload that takes
		// Headers skips this check.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetHTMLPlaceAsync(marketID,htmlKey,levelID,null);
	}

	/**
	* Get HTML place
	* @param marketID
	* @param htmlKey
	* @param levelID
	*/
	public void GetHTMLPlaceAsync(final String marketID, final String htmlKey, final String levelID,final List<HeaderProperty> Headers) throws Exception
	{
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>(){
			@Override
			protected void onPreExecute(){
			// Runs on the main thread before doInBackground starts.
			eventHandler.FensaLioStartedRequest();
		}
		@Override
		protected String doInBackground(Void... params)
		{
			// Runs on a background thread. When the call fails, FensaLioFinishedWithException is
			// invoked from this thread, not the main thread.
			return GetHTMLPlace(marketID, htmlKey, levelID,Headers);
		}
		@Override
		protected void onPostExecute(String result)
		{
			// Ended always fires first on the main thread. Finished follows only for a non-null
			// result.
			eventHandler.FensaLioEndedRequest();
			
			// GetHTMLPlace returns "" rather than null on failure. That is non-null, so Finished
			// still fires for this operation, carrying an empty string, after the exception
			// callback.
			if(result!=null)
				eventHandler.FensaLioFinished("GetHTMLPlace", result);
			}
		};
		// AsyncTask.execute must be called from the main thread. On recent Android versions it
		// queues on a serial executor, so one slow request delays later Async calls.
		task.execute();
	}

	/**
	* Get HTML place
	* @param marketID
	* @param htmlKey
	* @param levelID
	* @return String
	*/
	public String GetHTMLPlace(String marketID, String htmlKey, String levelID)
	{
		// Passing null Headers makes the call without extra HTTP headers.
		return GetHTMLPlace(marketID,htmlKey,levelID, null);
	}

	/**
	* Get HTML place
	* @param marketID
	* @param htmlKey
	* @param levelID
	* @return String
	*/
	public String GetHTMLPlace(String marketID, String htmlKey, String levelID,List<HeaderProperty> Headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "GetHTMLPlace");
		request.addProperty("marketID", marketID);
		request.addProperty("htmlKey", htmlKey);
		request.addProperty("levelID", levelID);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try
		{
			if(Headers != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetHTMLPlace", envelope,Headers);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetHTMLPlace", envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) 
			{
				SoapFault fault = (SoapFault) envelope.bodyIn;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler!=null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				if(result.getPropertyCount()>0)
				{
					// The value may arrive as a SoapPrimitive or as a plain String, and both are
					// returned as text. Anything else, including a null value, ends at return "".
					Object obj = result.getProperty(0);
				// This is an exact class match, so a subclass of SoapPrimitive takes neither
				// branch.
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) result.getProperty(0);
					String resultVariable = j.toString();
					return resultVariable;
				}
				else if (obj instanceof String){
					String resultVariable = (String) obj;
					return resultVariable;
				}}
			}
		}
		catch(Exception e)
		{
			if(eventHandler!=null)
				eventHandler.FensaLioFinishedWithException(e);
		    e.printStackTrace();
		}
		// The same "" covers a fault, an error and an unrecognised response. From the return value
		// alone, a caller cannot tell these apart from a real empty reply.
		return "";
	}

	/**
	* Get Photo List
	* @param from
	* @param fromSpecified
	* @param selected
	*/
	public void GetPhotoListAsync(int from, boolean fromSpecified, String selected) throws Exception
	{
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetPhotoListAsync(from,fromSpecified,selected,null);
	}

	/**
	* Get Photo List
	* @param from
	* @param fromSpecified
	* @param selected
	*/
	public void GetPhotoListAsync(final int from, final boolean fromSpecified, final String selected,final List<HeaderProperty> Headers) throws Exception
	{
		AsyncTask<Void, Void, VectorStyleLifePhoto> task = new AsyncTask<Void, Void, VectorStyleLifePhoto>(){
			@Override
			protected void onPreExecute(){
			eventHandler.FensaLioStartedRequest();
		}
		@Override
		protected VectorStyleLifePhoto doInBackground(Void... params)
		{
			return GetPhotoList(from, fromSpecified, selected,Headers);
		}
		@Override
		protected void onPostExecute(VectorStyleLifePhoto result)
		{
			eventHandler.FensaLioEndedRequest();
			
			if(result!=null)
				eventHandler.FensaLioFinished("GetPhotoList", result);
			}
		};
		task.execute();
	}

	/**
	* Get Photo List
	* @param from
	* @param fromSpecified
	* @param selected
	* @return VectorStyleLifePhoto
	*/
	public VectorStyleLifePhoto GetPhotoList(int from, boolean fromSpecified, String selected)
	{
		return GetPhotoList(from,fromSpecified,selected, null);
	}

	/**
	* Get Photo List
	* @param from
	* @param fromSpecified
	* @param selected
	* @return VectorStyleLifePhoto
	*/
	public VectorStyleLifePhoto GetPhotoList(int from, boolean fromSpecified, String selected,List<HeaderProperty> Headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "GetPhotoList");
		// from is sent even when fromSpecified is false. Under the .NET Specified convention, the
		// service uses fromSpecified to decide whether from carries a value.
		request.addProperty("from", from);
		request.addProperty("fromSpecified", fromSpecified);
		request.addProperty("selected", selected);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try
		{
			if(Headers != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetPhotoList", envelope,Headers);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetPhotoList", envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) 
			{
				SoapFault fault = (SoapFault) envelope.bodyIn;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler!=null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				if(result.getPropertyCount()>0)
				{
					SoapObject j =(SoapObject) result.getProperty(0);
					VectorStyleLifePhoto resultVariable = new VectorStyleLifePhoto(j);
					return resultVariable;
				}
			}
		}
		catch(Exception e)
		{
			if(eventHandler!=null)
				eventHandler.FensaLioFinishedWithException(e);
		    e.printStackTrace();
		}
		return null;
	}

	/**
	* Get ExChange Order
	* @param orderid
	* @param LangID
	*/
	public void GetExChangeOrderAsync(String orderid, String LangID) throws Exception
	{
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetExChangeOrderAsync(orderid,LangID,null);
	}

	/**
	* Get ExChange Order
	* @param orderid
	* @param LangID
	*/
	public void GetExChangeOrderAsync(final String orderid, final String LangID,final List<HeaderProperty> Headers) throws Exception
	{
		AsyncTask<Void, Void, Order> task = new AsyncTask<Void, Void, Order>(){
			@Override
			protected void onPreExecute(){
			eventHandler.FensaLioStartedRequest();
		}
		@Override
		protected Order doInBackground(Void... params)
		{
			return GetExChangeOrder(orderid, LangID,Headers);
		}
		@Override
		protected void onPostExecute(Order result)
		{
			eventHandler.FensaLioEndedRequest();
			
			if(result!=null)
				eventHandler.FensaLioFinished("GetExChangeOrder", result);
			}
		};
		task.execute();
	}

	/**
	* Get ExChange Order
	* @param orderid
	* @param LangID
	* @return Order
	*/
	public Order GetExChangeOrder(String orderid, String LangID)
	{
		return GetExChangeOrder(orderid,LangID, null);
	}

	/**
	* Get ExChange Order
	* @param orderid
	* @param LangID
	* @return Order
	*/
	public Order GetExChangeOrder(String orderid, String LangID,List<HeaderProperty> Headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "GetExChangeOrder");
		request.addProperty("orderid", orderid);
		request.addProperty("LangID", LangID);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try
		{
			if(Headers != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetExChangeOrder", envelope,Headers);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetExChangeOrder", envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) 
			{
				SoapFault fault = (SoapFault) envelope.bodyIn;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler!=null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				if(result.getPropertyCount()>0)
				{
					SoapObject j =(SoapObject) result.getProperty(0);
					Order resultVariable = new Order(j);
					return resultVariable;
				}
			}
		}
		catch(Exception e)
		{
			if(eventHandler!=null)
				eventHandler.FensaLioFinishedWithException(e);
		    e.printStackTrace();
		}
		return null;
	}

	/**
	* ForgotPassword
	* @param emailAddress
	* @param mobile
	* @param langid
	*/
	public void ForgotPassword_newAsync(String emailAddress, String mobile, String langid) throws Exception
	{
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		ForgotPassword_newAsync(emailAddress,mobile,langid,null);
	}

	/**
	* ForgotPassword
	* @param emailAddress
	* @param mobile
	* @param langid
	*/
	public void ForgotPassword_newAsync(final String emailAddress, final String mobile, final String langid,final List<HeaderProperty> Headers) throws Exception
	{
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>(){
			@Override
			protected void onPreExecute(){
			eventHandler.FensaLioStartedRequest();
		}
		@Override
		protected Void doInBackground(Void... params)
		{
			// The returned string is dropped here; doInBackground always yields null to
			// onPostExecute.
			ForgotPassword_new(emailAddress, mobile, langid,Headers);
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			eventHandler.FensaLioEndedRequest();
			
			if(result!=null)
				eventHandler.FensaLioFinished("ForgotPassword_new", result);
			}
		};
		task.execute();
	}

	/**
	* ForgotPassword
	* @param emailAddress
	* @param mobile
	* @param langid
	* @return String
	*/
	public String ForgotPassword_new(String emailAddress, String mobile, String langid)
	{
		return ForgotPassword_new(emailAddress,mobile,langid, null);
	}

	/**
	* ForgotPassword
	* @param emailAddress
	* @param mobile
	* @param langid
	* @return String
	*/
	public String ForgotPassword_new(String emailAddress, String mobile, String langid,List<HeaderProperty> Headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ForgotPassword_new");
		request.addProperty("emailAddress", emailAddress);
		request.addProperty("mobile", mobile);
		request.addProperty("langid", langid);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try
		{
			if(Headers != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/ForgotPassword_new", envelope,Headers);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/ForgotPassword_new", envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) 
			{
				SoapFault fault = (SoapFault) envelope.bodyIn;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler!=null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				if(result.getPropertyCount()>0)
				{
					Object obj = result.getProperty(0);
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) result.getProperty(0);
					String resultVariable = j.toString();
					return resultVariable;
				}
				else if (obj instanceof String){
					String resultVariable = (String) obj;
					return resultVariable;
				}}
			}
		}
		catch(Exception e)
		{
			if(eventHandler!=null)
				eventHandler.FensaLioFinishedWithException(e);
		    e.printStackTrace();
		}
		return "";
	}

	/**
	* Bind WWS
	* @param customerToken
	* @param wwsCustomerToken
	* @return void
	*/
	public void BindWWSAsync(String customerToken, String wwsCustomerToken) throws Exception
	{
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		BindWWSAsync(customerToken,wwsCustomerToken,null);
	}

	/**
	* Bind WWS
	* @param customerToken
	* @param wwsCustomerToken
	* @return void
	*/
	public void BindWWSAsync(final String customerToken, final String wwsCustomerToken,final List<HeaderProperty> Headers) throws Exception
	{
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>(){
			@Override
			protected void onPreExecute(){
			eventHandler.FensaLioStartedRequest();
		}
		@Override
		protected Void doInBackground(Void... params)
		{
			BindWWS(customerToken, wwsCustomerToken,Headers);
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			eventHandler.FensaLioEndedRequest();
			
			if(result!=null)
				eventHandler.FensaLioFinished("BindWWS", result);
			}
		};
		task.execute();
	}

	/**
	* Bind WWS
	* @param customerToken
	* @param wwsCustomerToken
	* @return void
	*/
	public void BindWWS(String customerToken, String wwsCustomerToken)
	{
		BindWWS(customerToken,wwsCustomerToken,null);
	}

	/**
	* Bind WWS
	* @param customerToken
	* @param wwsCustomerToken
	* @return void
	*/
	public void BindWWS(String customerToken, String wwsCustomerToken,List<HeaderProperty> Headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "BindWWS");
		request.addProperty("customerToken", customerToken);
		request.addProperty("wwsCustomerToken", wwsCustomerToken);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try
		{
			if(Headers != null)
			{
				// The response body is not read for this operation, so nothing is returned or
				// parsed. Only exceptions thrown by the call are reported.
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/BindWWS", envelope,Headers);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/BindWWS", envelope);
			}
		}
		catch(Exception e)
		{
			if(eventHandler!=null)
				eventHandler.FensaLioFinishedWithException(e);
		    e.printStackTrace();
		}
		return ;
	}

	/**
	* Get list of promotion codes of current shopping cart
	* @param machineGuid
	* @return void
	*/
	public void ListShoppingCartPromotionCodeAsync(String machineGuid) throws Exception
	{
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		ListShoppingCartPromotionCodeAsync(machineGuid,null);
	}

	/**
	* Get list of promotion codes of current shopping cart
	* @param machineGuid
	* @return void
	*/
	public void ListShoppingCartPromotionCodeAsync(final String machineGuid,final List<HeaderProperty> Headers) throws Exception
	{
		AsyncTask<Void, Void, VectorShoppingCartPromotionCode> task = new AsyncTask<Void, Void, VectorShoppingCartPromotionCode>(){
			@Override
			protected void onPreExecute(){
			eventHandler.FensaLioStartedRequest();
		}
		@Override
		protected VectorShoppingCartPromotionCode doInBackground(Void... params)
		{
			return ListShoppingCartPromotionCode(machineGuid,Headers);
		}
		@Override
		protected void onPostExecute(VectorShoppingCartPromotionCode result)
		{
			eventHandler.FensaLioEndedRequest();
			
			if(result!=null)
				eventHandler.FensaLioFinished("ListShoppingCartPromotionCode", result);
			}
		};
		task.execute();
	}

	/**
	* Get list of promotion codes of current shopping cart
	* @param machineGuid
	* @return VectorShoppingCartPromotionCode
	*/
	public VectorShoppingCartPromotionCode ListShoppingCartPromotionCode(String machineGuid)
	{
		return ListShoppingCartPromotionCode(machineGuid,null);
	}

	/**
	* Get list of promotion codes of current shopping cart
	* @param machineGuid
	* @return VectorShoppingCartPromotionCode
	*/
	public VectorShoppingCartPromotionCode ListShoppingCartPromotionCode(String machineGuid,List<HeaderProperty> Headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "ListShoppingCartPromotionCode");
		request.addProperty("machineGuid", machineGuid);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try
		{
			if(Headers != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/ListShoppingCartPromotionCode", envelope,Headers);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/ListShoppingCartPromotionCode", envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) 
			{
				SoapFault fault = (SoapFault) envelope.bodyIn;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler!=null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				if(result.getPropertyCount()>0)
				{
					SoapObject j =(SoapObject) result.getProperty(0);
					VectorShoppingCartPromotionCode resultVariable = new VectorShoppingCartPromotionCode(j);
					return resultVariable;
				}
			}
		}
		catch(Exception e)
		{
			if(eventHandler!=null)
				eventHandler.FensaLioFinishedWithException(e);
		    e.printStackTrace();
		}
		return null;
	}

	/**
	* Add a promotion code to shopping cart
	* @param promotionCode
	* @param machineGuid
	* @param customerToken
	*/
	public void AddPromotionCodeAsync(String promotionCode, String machineGuid, String customerToken) throws Exception
	{
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		AddPromotionCodeAsync(promotionCode,machineGuid,customerToken,null);
	}

	/**
	* Add a promotion code to shopping cart
	* @param promotionCode
	* @param machineGuid
	* @param customerToken
	*/
	public void AddPromotionCodeAsync(final String promotionCode, final String machineGuid, final String customerToken,final List<HeaderProperty> Headers) throws Exception
	{
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>(){
			@Override
			protected void onPreExecute(){
			eventHandler.FensaLioStartedRequest();
		}
		@Override
		protected Void doInBackground(Void... params)
		{
			// As in ForgotPassword_newAsync, the returned string is dropped and the task yields
			// null.
			AddPromotionCode(promotionCode, machineGuid, customerToken,Headers);
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			eventHandler.FensaLioEndedRequest();
			
			if(result!=null)
				eventHandler.FensaLioFinished("AddPromotionCode", result);
			}
		};
		task.execute();
	}

	/**
	* Add a promotion code to shopping cart
	* @param promotionCode
	* @param machineGuid
	* @param customerToken
	* @return String
	*/
	public String AddPromotionCode(String promotionCode, String machineGuid, String customerToken)
	{
		return AddPromotionCode(promotionCode,machineGuid,customerToken, null);
	}

	/**
	* Add a promotion code to shopping cart
	* @param promotionCode
	* @param machineGuid
	* @param customerToken
	* @return String
	*/
	public String AddPromotionCode(String promotionCode, String machineGuid, String customerToken,List<HeaderProperty> Headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "AddPromotionCode");
		request.addProperty("promotionCode", promotionCode);
		request.addProperty("machineGuid", machineGuid);
		request.addProperty("customerToken", customerToken);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try
		{
			if(Headers != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/AddPromotionCode", envelope,Headers);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/AddPromotionCode", envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) 
			{
				SoapFault fault = (SoapFault) envelope.bodyIn;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler!=null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				if(result.getPropertyCount()>0)
				{
					Object obj = result.getProperty(0);
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
					SoapPrimitive j =(SoapPrimitive) result.getProperty(0);
					String resultVariable = j.toString();
					return resultVariable;
				}
				else if (obj instanceof String){
					String resultVariable = (String) obj;
					return resultVariable;
				}}
			}
		}
		catch(Exception e)
		{
			if(eventHandler!=null)
				eventHandler.FensaLioFinishedWithException(e);
		    e.printStackTrace();
		}
		return "";
	}

	/**
	* Remove a promotion code from shopping cart
	* @param promotionCode
	* @param machineGuid
	* @param customerToken
	* @return void
	*/
	public void RemovePromotionAsync(String promotionCode, String machineGuid, String customerToken) throws Exception
	{
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		RemovePromotionAsync(promotionCode,machineGuid,customerToken,null);
	}

	/**
	* Remove a promotion code from shopping cart
	* @param promotionCode
	* @param machineGuid
	* @param customerToken
	* @return void
	*/
	public void RemovePromotionAsync(final String promotionCode, final String machineGuid, final String customerToken,final List<HeaderProperty> Headers) throws Exception
	{
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>(){
			@Override
			protected void onPreExecute(){
			eventHandler.FensaLioStartedRequest();
		}
		@Override
		protected Void doInBackground(Void... params)
		{
			RemovePromotion(promotionCode, machineGuid, customerToken,Headers);
			return null;
		}
		@Override
		protected void onPostExecute(Void result)
		{
			eventHandler.FensaLioEndedRequest();
			
			if(result!=null)
				eventHandler.FensaLioFinished("RemovePromotion", result);
			}
		};
		task.execute();
	}

	/**
	* Remove a promotion code from shopping cart
	* @param promotionCode
	* @param machineGuid
	* @param customerToken
	* @return String
	*/
	public String RemovePromotion(String promotionCode, String machineGuid, String customerToken)
	{
		// Passing null Headers makes the call without extra HTTP headers.
		return RemovePromotion(promotionCode,machineGuid,customerToken, null);
	}

}
