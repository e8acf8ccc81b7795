package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;
import android.util.Log;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Synchronous methods never throw; they report failures through eventHandler when it is set and
 * return an empty string or null.
 */
public class AppsFunc
{	
	/**
	 * Static, so every instance posts to the same endpoint.
	 */
	private static String url ="";
	/**
	 * HttpTransportSE takes this in milliseconds, so 100000 allows 100 seconds per call.
	 */
	public int timeOut =100000;
	public IFensaLioEvents eventHandler;

/**
 * This method does not check eventHandler itself. The callbacks below dereference it, so it must
 * be set before calling.
 */
public void GenEshopDomainNewAsync(String cateid,int chnl,boolean chnlSpecified,String level,String currency,String langid,boolean seoUrl,boolean seoUrlSpecified,List<HeaderProperty> headers ) throws Exception
{
	new AsyncTask<Void, Void, String>() {

		@Override
		protected void onPreExecute() {
			// Runs on the thread that calls execute, which AsyncTask requires to be the main
			// thread.
			eventHandler.FensaLioStartedRequest();
		}

		@Override
		protected String doInBackground(Void... params) {
			// Runs on a worker thread. Any FensaLioFinishedWithException raised inside the call
			// arrives on that thread, not on the main thread.
			return GenEshopDomainNew(cateid,chnl,chnlSpecified,level,currency,langid,seoUrl,seoUrlSpecified,headers);
		}

		@Override
		protected void onPostExecute(String result) {
			eventHandler.FensaLioEndedRequest();
			// GenEshopDomainNew never returns null. Finished therefore fires even after a fault or
			// exception, carrying an empty string.
			if (result != null)
				eventHandler.FensaLioFinished("GenEshopDomainNew", result);
		}

	}.execute();
}
public String GenEshopDomainNew(String cateid,int chnl,boolean chnlSpecified,String level,String currency,String langid,boolean seoUrl,boolean seoUrlSpecified)
{
	return GenEshopDomainNew(cateid, chnl, chnlSpecified, level, currency, langid,seoUrl, seoUrlSpecified, null);
}

/**
 * 取得類別資料，回傳字串；失敗時回傳空字串
 *
 * @currency		幣別編碼
 * @langid			語系編碼
 */
public String GenEshopDomainNew(String cateid,int chnl,boolean chnlSpecified,String level,String currency,String langid,boolean seoUrl,boolean seoUrlSpecified,List<HeaderProperty> headers)
{
	// Stays empty unless the first response child is a SoapPrimitive or a String.
	String _ret = "";
	SoapSerializationEnvelope envelope = null;
	SoapObject request = null;
	SoapObject result = null;
	Object retObj = null;
	Exception ret_ex = null;

	envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	// implicitTypes leaves xsi:type attributes off the parameters. dotNet switches ksoap2 to the
	// encoding a .NET service expects. Every call here sets both the same way.
	envelope.implicitTypes = true;
	envelope.dotNet = true;
	// The namespace and operation name must match the service contract, and so must the SOAPAction
	// passed to call below. A mismatch shows up only at run time, as a fault or an exception.
	request = new SoapObject("http://tempuri.org/", "GenEshopDomainNew");
	// Properties are serialised in the order added, so this order is the element order of the
	// request.
	request.addProperty("cateid", cateid);
	request.addProperty("chnl", chnl);
	// Both chnl and its Specified flag are always sent, whatever the flag's value.
	request.addProperty("chnlSpecified", chnlSpecified);
	request.addProperty("level", level);
	request.addProperty("currency", currency);
	request.addProperty("langid", langid);
	request.addProperty("seoUrl", seoUrl);
	request.addProperty("seoUrlSpecified", seoUrlSpecified);
	envelope.setOutputSoapObject(request);
	// A new transport is built per call, so concurrent requests share only url and timeOut.
	HttpTransportSE ht = new HttpTransportSE(url, timeOut);
	try
	{
		// A null headers list selects the overload that sends no extra HTTP headers.
		if (headers != null)
		{
			ht.call("http://tempuri.org/IAppsFunc/GenEshopDomainNew", envelope, headers);
		}
		else
		{
			ht.call("http://tempuri.org/IAppsFunc/GenEshopDomainNew", envelope);
		}
		// A SOAP fault from the service arrives here as a SoapFault body, not as a thrown
		// exception.
		retObj = envelope.bodyIn;
		if(retObj instanceof SoapFault)
		{
			SoapFault fault =(SoapFault)retObj;
			// Only faultstring is carried into the Exception.
			ret_ex=new Exception(fault.faultstring);
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ret_ex);
		}
		else
		{
			// A body that is neither a SoapFault nor a SoapObject throws ClassCastException, which
			// the catch below reports like a transport failure.
			result=(SoapObject)retObj;
			// A response with no children leaves the empty string and raises no exception
			// callback.
			if(result.getPropertyCount() > 0)
			{
				Object obj = result.getProperty(0);
				// This is an exact class match, so a subclass of SoapPrimitive falls through to
				// the String test and otherwise leaves the result empty.
				if (obj != null && obj.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive j =(SoapPrimitive) obj;
					_ret = j.toString();
				}
				else if (obj != null && obj instanceof String)
				{
					_ret = (String) obj;
				}
			}
		}
	}
	catch (Exception e) 
	{
		// Transport errors, timeouts and cast errors land here, and the return value stays at its
		// default.
		if (eventHandler != null)
			eventHandler.FensaLioFinishedWithException(e);
		e.printStackTrace();
	}
	return _ret;
}

public void GenEshopAllDomainAsync(String levels) throws Exception
{
	// Only this overload checks eventHandler. The headers overload dereferences it in its
	// callbacks without a check.
	if (eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
	GenEshopAllDomainAsync(levels, null);
}

/**
 * 產生所有類別（無回傳值，完成通知不會送出）
 *
 * @levels	需計算到第幾階
 */
public void GenEshopAllDomainAsync(final String levels,final List<HeaderProperty> headers ) throws Exception
{	
	new AsyncTask<Void, Void, Void>() {

		@Override
		protected void onPreExecute() {
			eventHandler.FensaLioStartedRequest();
		}

		@Override
		protected Void doInBackground(Void... params) {
			GenEshopAllDomain(levels,headers);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Ended marks only that the call returned. Apart from the exception callback, success
			// and failure look the same here.
			eventHandler.FensaLioEndedRequest();
			if (result != null)
				eventHandler.FensaLioFinished("GenEshopAllDomain", result);
		}

	}.execute();
}
public void GenEshopAllDomain(String levels)
{
	GenEshopAllDomain(levels, null);
}
/**
 * 產生所有類別（不檢查回應內容）
 *
 * @levels	需計算到第幾階
 */
public void GenEshopAllDomain(String levels,List<HeaderProperty> headers)
{	
	// Only exceptions thrown by call reach eventHandler, because the response body is never read.
	SoapSerializationEnvelope envelope = null;
	SoapObject request = null;

	envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	envelope.implicitTypes = true;
	envelope.dotNet = true;
	request = new SoapObject("http://tempuri.org/", "GenEshopAllDomain");
	request.addProperty("levels", levels);
	envelope.setOutputSoapObject(request);
	HttpTransportSE ht = new HttpTransportSE(url, timeOut);
	try
	{
		if (headers != null)
		{
			ht.call("http://tempuri.org/IAppsFunc/GenEshopAllDomain", envelope, headers);
		}
		else
		{
			ht.call("http://tempuri.org/IAppsFunc/GenEshopAllDomain", envelope);
		}
	}
	catch (Exception e) 
	{
		if (eventHandler != null)
			eventHandler.FensaLioFinishedWithException(e);
		e.printStackTrace();
	}
}

public void GetAllDomainAsync() throws Exception
{
	if (eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
	GetAllDomainAsync(null);
}

/**
 * 取得所有類別
 */
public void GetAllDomainAsync(final List<HeaderProperty> headers ) throws Exception
{	
	new AsyncTask<Void, Void, VectorDomainGroup>() {

		@Override
		protected void onPreExecute() {
			eventHandler.FensaLioStartedRequest();
		}

		@Override
		protected VectorDomainGroup doInBackground(Void... params) {
			return GetAllDomain(headers);
		}

		@Override
		protected void onPostExecute(VectorDomainGroup result) {
			eventHandler.FensaLioEndedRequest();
			// A null result means a fault, an exception or an empty response. In every such case
			// Ended fires without Finished.
			if (result != null)
				eventHandler.FensaLioFinished("GetAllDomain", result);
		}

	}.execute();
}

public VectorDomainGroup GetAllDomain()
{
	return GetAllDomain(null);
}
/**
 * 取得所有類別
 */
public VectorDomainGroup GetAllDomain(List<HeaderProperty> headers)
{	
	// Stays null on a fault, an exception or an empty response, so the return value alone cannot
	// tell these apart.
	VectorDomainGroup _ret = null;
	SoapSerializationEnvelope envelope = null;
	SoapObject request = null;
	SoapObject result = null;
	SoapObject j_obj = null;
	Object retObj = null;
	Exception ret_ex = null;

	envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	envelope.implicitTypes = true;
	envelope.dotNet = true;
	request = new SoapObject("http://tempuri.org/", "GetAllDomain");
	envelope.setOutputSoapObject(request);
	HttpTransportSE ht = new HttpTransportSE(url, timeOut);
	try
	{
		if (headers != null)
		{
			ht.call("http://tempuri.org/IAppsFunc/GetAllDomain", envelope, headers);
		}
		else
		{
			ht.call("http://tempuri.org/IAppsFunc/GetAllDomain", envelope);
		}
		retObj = envelope.bodyIn;
		if(retObj instanceof SoapFault)
		{
			SoapFault fault =(SoapFault)retObj;
			ret_ex=new Exception(fault.faultstring);
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ret_ex);
		}
		else
		{
			result=(SoapObject)retObj;
			if(result.getPropertyCount() > 0)
			{
				// The first child must be a complex element. A primitive there throws
				// ClassCastException, which is caught below.
				j_obj=(SoapObject)result.getProperty(0);
				_ret=new VectorDomainGroup(j_obj);
			}
		}
	}
	catch (Exception e) 
	{
		if (eventHandler != null)
			eventHandler.FensaLioFinishedWithException(e);
		e.printStackTrace();
	}
	return _ret;
}

public void GetAllDomainByChannelIDAsync(int channelID, boolean channelIDSpecified) throws Exception
{
	// Without this check the AsyncTask callbacks would throw NullPointerException on the main
	// thread.
	if (eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
	GetAllDomainByChannelIDAsync(channelID, channelIDSpecified, null);
}

/**
 * 取得類別
 */
public void GetAllDomainByChannelIDAsync(final int channelID,final boolean channelIDSpecified,final List<HeaderProperty> headers ) throws Exception
{	
	new AsyncTask<Void, Void, VectorDomainGroup>() {

		@Override
		protected void onPreExecute() {
			eventHandler.FensaLioStartedRequest();
		}

		@Override
		protected VectorDomainGroup doInBackground(Void... params) {
			return GetAllDomainByChannelID(channelID,channelIDSpecified,headers);
		}

		@Override
		protected void onPostExecute(VectorDomainGroup result) {
			eventHandler.FensaLioEndedRequest();
			if (result != null)
				eventHandler.FensaLioFinished("GetAllDomainByChannelID", result);
		}

	}.execute();
}
public VectorDomainGroup GetAllDomainByChannelID(int channelID, boolean channelIDSpecified)
{
	return GetAllDomainByChannelID(channelID, channelIDSpecified, null);
}
/**
 * 取得類別
 */
public VectorDomainGroup GetAllDomainByChannelID(int channelID, boolean channelIDSpecified,List<HeaderProperty> headers)
{	
	VectorDomainGroup _ret = null;
	SoapSerializationEnvelope envelope = null;
	SoapObject request = null;
	SoapObject result = null;
	SoapObject j_obj = null;
	Object retObj = null;
	Exception ret_ex = null;

	envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	envelope.implicitTypes = true;
	envelope.dotNet = true;
	request = new SoapObject("http://tempuri.org/", "GetAllDomainByChannelID");
	request.addProperty("channelID", channelID);
	request.addProperty("channelIDSpecified", channelIDSpecified);
	envelope.setOutputSoapObject(request);
	HttpTransportSE ht = new HttpTransportSE(url, timeOut);
	try
	{
		if (headers != null)
		{
			ht.call("http://tempuri.org/IAppsFunc/GetAllDomainByChannelID", envelope, headers);
		}
		else
		{
			// Apart from these log lines and the two channel properties, this method handles
			// requests and responses exactly as GetAllDomain does.
			Log.i("GetAllDomainByChannelID", "headers==null");
			ht.call("http://tempuri.org/IAppsFunc/GetAllDomainByChannelID", envelope);
		}
		retObj = envelope.bodyIn;
		if(retObj instanceof SoapFault)
		{
			Log.i("GetAllDomainByChannelID", "retObj instanceof SoapFault");
			SoapFault fault =(SoapFault)retObj;
			ret_ex=new Exception(fault.faultstring);
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ret_ex);
		}
		else
		{
			Log.i("GetAllDomainByChannelID", "retObj not instanceof SoapFault");
			result=(SoapObject)retObj;
			if(result.getPropertyCount() > 0)
			{
				Log.i("GetAllDomainByChannelID", "result.getPropertyCount() > 0");
				j_obj=(SoapObject)result.getProperty(0);
				_ret=new VectorDomainGroup(j_obj);
			}
			else
			{
				// An empty response is logged, but _ret stays null and no callback is raised.
				Log.i("GetAllDomainByChannelID", "result.getPropertyCount() <= 0");
			}
		}
	}
	catch (Exception e) 
	{
		if (eventHandler != null)
			eventHandler.FensaLioFinishedWithException(e);
		e.printStackTrace();
	}
	return _ret;
}

public void GetAllDomainByMobileAsync(String mobileType) throws Exception
{
	if (eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
	GetAllDomainByMobileAsync(mobileType, null);
}

/**
 * 取得類別
 *
 * @mobileType		行動平台類型
 */
public void GetAllDomainByMobileAsync(final String mobileType,final List<HeaderProperty> headers ) throws Exception
{	
	new AsyncTask<Void, Void, VectorDomainGroup>() {

		@Override
		protected void onPreExecute() {
			eventHandler.FensaLioStartedRequest();
		}

		@Override
		protected VectorDomainGroup doInBackground(Void... params) {
			return GetAllDomainByMobile(mobileType,headers);
		}

		@Override
		protected void onPostExecute(VectorDomainGroup result) {
			eventHandler.FensaLioEndedRequest();
			if (result != null)
				eventHandler.FensaLioFinished("GetAllDomainByMobile", result);
		}

	}.execute();
}
public VectorDomainGroup GetAllDomainByMobile(String mobileType)
{
	return GetAllDomainByMobile(mobileType, null);
}
/**
 * 取得類別
 *
 * @mobileType		行動平台類型
 */
public VectorDomainGroup GetAllDomainByMobile(String mobileType,List<HeaderProperty> headers)
{	
	VectorDomainGroup _ret = null;
	SoapSerializationEnvelope envelope = null;
	SoapObject request = null;
	SoapObject result = null;
	SoapObject j_obj = null;
	Object retObj = null;
	Exception ret_ex = null;

	envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	envelope.implicitTypes = true;
	envelope.dotNet = true;
	request = new SoapObject("http://tempuri.org/", "GetAllDomainByMobile");
	request.addProperty("mobileType", mobileType);
	envelope.setOutputSoapObject(request);
	HttpTransportSE ht = new HttpTransportSE(url, timeOut);
	try
	{
		if (headers != null)
		{
			ht.call("http://tempuri.org/IAppsFunc/GetAllDomainByMobile", envelope, headers);
		}
		else
		{
			ht.call("http://tempuri.org/IAppsFunc/GetAllDomainByMobile", envelope);
		}
		retObj = envelope.bodyIn;
		if(retObj instanceof SoapFault)
		{
			SoapFault fault =(SoapFault)retObj;
			ret_ex=new Exception(fault.faultstring);
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ret_ex);
		}
		else
		{
			result=(SoapObject)retObj;
			if(result.getPropertyCount() > 0)
			{
				j_obj=(SoapObject)result.getProperty(0);
				_ret=new VectorDomainGroup(j_obj);
			}
		}
	}
	catch (Exception e) 
	{
		if (eventHandler != null)
			eventHandler.FensaLioFinishedWithException(e);
		e.printStackTrace();
	}
	return _ret;
}

public void GetAllDomainTAWAsync(String shopToken) throws Exception
{
	if (eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
	GetAllDomainTAWAsync(shopToken, null);
}

/**
 * 取得類別選單
 *
 * @shopToken	商店編碼
 */
public void GetAllDomainTAWAsync(final String shopToken,final List<HeaderProperty> headers ) throws Exception
{	
	new AsyncTask<Void, Void, VectorDomainGroup>() {

		@Override
		protected void onPreExecute() {
			eventHandler.FensaLioStartedRequest();
		}

		@Override
		protected VectorDomainGroup doInBackground(Void... params) {
			return GetAllDomainTAW(shopToken,headers);
		}

		@Override
		protected void onPostExecute(VectorDomainGroup result) {
			eventHandler.FensaLioEndedRequest();
			if (result != null)
				eventHandler.FensaLioFinished("GetAllDomainTAW", result);
		}

	}.execute();
}
public VectorDomainGroup GetAllDomainTAW(String shopToken)
{
	return GetAllDomainTAW(shopToken, null);
}
/**
 * 取得類別選單
 *
 * @shopToken	商店編碼
 */
public VectorDomainGroup GetAllDomainTAW(String shopToken,List<HeaderProperty> headers)
{	
	VectorDomainGroup _ret = null;
	SoapSerializationEnvelope envelope = null;
	SoapObject request = null;
	SoapObject result = null;
	SoapObject j_obj = null;
	Object retObj = null;
	Exception ret_ex = null;

	envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	envelope.implicitTypes = true;
	envelope.dotNet = true;
	request = new SoapObject("http://tempuri.org/", "GetAllDomainTAW");
	request.addProperty("shopToken", shopToken);
	envelope.setOutputSoapObject(request);
	HttpTransportSE ht = new HttpTransportSE(url, timeOut);
	try
	{
		if (headers != null)
		{
			ht.call("http://tempuri.org/IAppsFunc/GetAllDomainTAW", envelope, headers);
		}
		else
		{
			ht.call("http://tempuri.org/IAppsFunc/GetAllDomainTAW", envelope);
		}
		retObj = envelope.bodyIn;
		if(retObj instanceof SoapFault)
		{
			SoapFault fault =(SoapFault)retObj;
			ret_ex=new Exception(fault.faultstring);
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ret_ex);
		}
		else
		{
			result=(SoapObject)retObj;
			if(result.getPropertyCount() > 0)
			{
				j_obj=(SoapObject)result.getProperty(0);
				_ret=new VectorDomainGroup(j_obj);
			}
		}
	}
	catch (Exception e) 
	{
		if (eventHandler != null)
			eventHandler.FensaLioFinishedWithException(e);
		e.printStackTrace();
	}
	return _ret;
}

public void GetAllDomainTAWMobileAsync(String shopToken) throws Exception
{
	if (eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
	GetAllDomainTAWMobileAsync(shopToken, null);
}

/**
 * 取得類別選單(手機版)
 *
 * @shopToken	商店編碼
 */
public void GetAllDomainTAWMobileAsync(final String shopToken,final List<HeaderProperty> headers ) throws Exception
{	
	new AsyncTask<Void, Void, VectorDomainGroup>() {

		@Override
		protected void onPreExecute() {
			eventHandler.FensaLioStartedRequest();
		}

		@Override
		protected VectorDomainGroup doInBackground(Void... params) {
			return GetAllDomainTAWMobile(shopToken,headers);
		}

		@Override
		protected void onPostExecute(VectorDomainGroup result) {
			eventHandler.FensaLioEndedRequest();
			if (result != null)
				eventHandler.FensaLioFinished("GetAllDomainTAWMobile", result);
		}

	}.execute();
}
public VectorDomainGroup GetAllDomainTAWMobile(String shopToken)
{
	return GetAllDomainTAWMobile(shopToken, null);
}
/**
 * 取得類別選單(手機版)
 *
 * @shopToken	商店編碼
 */
public VectorDomainGroup GetAllDomainTAWMobile(String shopToken,List<HeaderProperty> headers)
{	
	VectorDomainGroup _ret = null;
	SoapSerializationEnvelope envelope = null;
	SoapObject request = null;
	SoapObject result = null;
	SoapObject j_obj = null;
	Object retObj = null;
	Exception ret_ex = null;

	envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	envelope.implicitTypes = true;
	envelope.dotNet = true;
	request = new SoapObject("http://tempuri.org/", "GetAllDomainTAWMobile");
	request.addProperty("shopToken", shopToken);
	envelope.setOutputSoapObject(request);
	HttpTransportSE ht = new HttpTransportSE(url, timeOut);
	try
	{
		if (headers != null)
		{
			ht.call("http://tempuri.org/IAppsFunc/GetAllDomainTAWMobile", envelope, headers);
		}
		else
		{
			ht.call("http://tempuri.org/IAppsFunc/GetAllDomainTAWMobile", envelope);
		}
		retObj = envelope.bodyIn;
		if(retObj instanceof SoapFault)
		{
			SoapFault fault =(SoapFault)retObj;
			ret_ex=new Exception(fault.faultstring);
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ret_ex);
		}
		else
		{
			result=(SoapObject)retObj;
			if(result.getPropertyCount() > 0)
			{
				j_obj=(SoapObject)result.getProperty(0);
				_ret=new VectorDomainGroup(j_obj);
			}
		}
	}
	catch (Exception e) 
	{
		if (eventHandler != null)
			eventHandler.FensaLioFinishedWithException(e);
		e.printStackTrace();
	}
	return _ret;
}

public void CancelCustomerOrderAsync(String langID, String orderID, String customerToken) throws Exception
{
	if (eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
	CancelCustomerOrderAsync(langID, orderID, customerToken, null);
}

/**
 * 會員取消訂單
 *
 * @langID				語系編碼
 * @customerToken		會員編碼
 */
public void CancelCustomerOrderAsync(final String langID,final String orderID,final String customerToken,final List<HeaderProperty> headers ) throws Exception
{	
	// Finished is sent only when an Order was built. A cancel that fails or returns nothing yields
	// Ended alone, plus the exception callback on a fault or error.
	new AsyncTask<Void, Void, Order>() {

		@Override
		protected void onPreExecute() {
			eventHandler.FensaLioStartedRequest();
		}

		@Override
		protected Order doInBackground(Void... params) {
			return CancelCustomerOrder(langID,orderID,customerToken,headers);
		}

		@Override
		protected void onPostExecute(Order result) {
			eventHandler.FensaLioEndedRequest();
			if (result != null)
				eventHandler.FensaLioFinished("CancelCustomerOrder", result);
		}

	}.execute();
}
public Order CancelCustomerOrder(String langID, String orderID, String customerToken)
{
	return CancelCustomerOrder(langID, orderID, customerToken, null);
}
/**
 * 會員取消訂單
 *
 * @langID				語系編碼
 * @customerToken		會員編碼
 */
public Order CancelCustomerOrder(String langID,String orderID,String customerToken,List<HeaderProperty> headers)
{	
	// Built from the first response child only, and null when there is none.
	Order _ret = null;
	SoapSerializationEnvelope envelope = null;
	SoapObject request = null;
	SoapObject result = null;
	SoapObject j_obj = null;
	Object retObj = null;
	Exception ret_ex = null;

	envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	envelope.implicitTypes = true;
	envelope.dotNet = true;
	request = new SoapObject("http://tempuri.org/", "CancelCustomerOrder");
	request.addProperty("langID", langID);
	request.addProperty("orderID", orderID);
	request.addProperty("customerToken", customerToken);
	envelope.setOutputSoapObject(request);
	HttpTransportSE ht = new HttpTransportSE(url, timeOut);
	try
	{
		if (headers != null)
		{
			ht.call("http://tempuri.org/IAppsFunc/CancelCustomerOrder", envelope, headers);
		}
		else
		{
			ht.call("http://tempuri.org/IAppsFunc/CancelCustomerOrder", envelope);
		}
		retObj = envelope.bodyIn;
		if(retObj instanceof SoapFault)
		{
			SoapFault fault =(SoapFault)retObj;
			ret_ex=new Exception(fault.faultstring);
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ret_ex);
		}
		else
		{
			result=(SoapObject)retObj;
			if(result.getPropertyCount() > 0)
			{
				j_obj=(SoapObject)result.getProperty(0);
				_ret=new Order(j_obj);
			}
		}
	}
	catch (Exception e) 
	{
		if (eventHandler != null)
			eventHandler.FensaLioFinishedWithException(e);
		e.printStackTrace();
	}
	return _ret;
}

/**
 * 取得選單
 *
 * @langID			語系編碼
 */
public void GetMenuGroupByTabIDAsync(String langID,String tabID) throws Exception
{
	// This is the same guard as in the other single-form overloads. The overload it delegates to
	// is not protected by it when called directly.
	if (eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
	GetMenuGroupByTabIDAsync(langID,tabID, null);
}

}
