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
 * Each service operation gets a blocking method, which returns the parsed result or null, and an
 * Async variant that runs it on an AsyncTask and reports through eventHandler.
 */
public class AppsFunc
{
	/**
	 * Static, so every instance posts to the same endpoint. Each call reads it when it builds its
	 * transport.
	 */
	private static String url = "";
	/**
	 * Milliseconds, passed to HttpTransportSE; 100000 is 100 seconds. It is read per call, so a
	 * change affects only later calls.
	 */
	public int timeOut = 100000;
	public IFensaLioEvents eventHandler;

		public VectorReceiver GetAddressBook(String customerToken, List<HeaderProperty> headerList)
		{
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// implicitTypes leaves out xsi:type attributes, and dotNet selects the parameter
			// encoding a .NET service expects. Every operation here sets both the same way.
			envelope.implicitTypes = true;
			envelope.dotNet = true;
			// The element name and namespace must match the service contract exactly. The
			// SOAPAction below repeats them as namespace/IAppsFunc/operation, so renaming one
			// means renaming both.
			SoapObject request = new SoapObject("http://tempuri.org/", "GetAddressBook");
			request.addProperty("customerToken", customerToken);
			envelope.setOutputSoapObject(request);
			// A new transport is built for each call, so calls share no connection state beyond
			// url and timeOut.
			HttpTransportSE transport = new HttpTransportSE(url, timeOut);
	
			try
			{
				// headerList picks the transport overload. Null sends no extra HTTP headers, and
				// an empty list is still passed through.
				if (headerList != null) { transport.call("http://tempuri.org/IAppsFunc/GetAddressBook", envelope, headerList); }
				else { transport.call("http://tempuri.org/IAppsFunc/GetAddressBook", envelope); }
			
				Object retObj = envelope.bodyIn;
				// A SOAP fault is not thrown. It is passed to the handler, if one is set, and the
				// method then falls through to return null. Callers therefore get null for a
				// fault, for a caught exception and for an empty body alike.
				if (retObj instanceof SoapFault) { SoapFault fault = (SoapFault) retObj; Exception ex = new Exception(fault.faultstring); if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(ex); } }
				else
				{
					// This cast assumes any body that is not a fault is a SoapObject. If it is
					// not, the ClassCastException is caught below and reported like a transport
					// failure.
					SoapObject result = (SoapObject)retObj;
					// Only the first child of the response element is read. If the response has no
					// children, the method returns null and the handler is not told, unlike on a
					// fault or an exception.
					if (result.getPropertyCount() > 0) { SoapObject j =(SoapObject) result.getProperty(0); VectorReceiver resultVariable = new VectorReceiver(j); return resultVariable; }
				}
			}
			catch (Exception e) { if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(e); } e.printStackTrace(); }
			return null;
		}
	
	
	
		
			/**
			 * The handler check lives only in the overloads without headerList. They throw before
			 * any task is created if eventHandler is null.
			 */
			public void GetAddressBookByLanguageAsync(String customerToken, String langID) throws Exception
			{ if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents"); GetAddressBookByLanguageAsync(customerToken, langID, null); }
			/**
			 * This overload does not check eventHandler itself. Callers must set it first, because
			 * onPreExecute and onPostExecute dereference it without a check.
			 */
			public void GetAddressBookByLanguageAsync(final String customerToken, final String langID, final List<HeaderProperty> headerList) throws Exception 
			{
	            AsyncTask<Void, Void, VectorReceiver> task = new AsyncTask<Void, Void, VectorReceiver>() {
	            @Override
	            protected void onPreExecute() { eventHandler.FensaLioStartedRequest(); }
	            @Override
	            protected VectorReceiver doInBackground(Void... params) {   return GetAddressBookByLanguage(customerToken, langID, headerList); }
	            @Override
	            protected void onPostExecute(VectorReceiver result) {	eventHandler.FensaLioEndedRequest();  if (result != null) { eventHandler.FensaLioFinished("GetAddressBookByLanguage", result); } } };
	            // AsyncTask.execute must be called from the UI thread. On current Android, tasks
	            // started this way share one serial executor, so several async calls run one after
	            // another, not in parallel.
	            task.execute(new Void[0]);
	        }
			
			public VectorReceiver GetAddressBookByLanguage(String customerToken, String langID) { return GetAddressBookByLanguage(customerToken, langID, null); }
			/**
			 * Same flow as GetAddressBook, with langID added as a second request element after
			 * customerToken.
			 */
			public VectorReceiver GetAddressBookByLanguage(String customerToken, String langID, List<HeaderProperty> headerList)
			{
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.implicitTypes = true;
				envelope.dotNet = true;
				SoapObject request = new SoapObject("http://tempuri.org/", "GetAddressBookByLanguage");
				request.addProperty("customerToken", customerToken);
				request.addProperty("langID", langID);
				envelope.setOutputSoapObject(request);
				HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		
				try
				{
					if (headerList != null) { transport.call("http://tempuri.org/IAppsFunc/GetAddressBookByLanguage", envelope, headerList); }
					else { transport.call("http://tempuri.org/IAppsFunc/GetAddressBookByLanguage", envelope); }
				
					Object retObj = envelope.bodyIn;
					if (retObj instanceof SoapFault) { SoapFault fault = (SoapFault) retObj; Exception ex = new Exception(fault.faultstring); if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(ex); } }
					else
					{
						SoapObject result = (SoapObject)retObj;
						if (result.getPropertyCount() > 0) { SoapObject j =(SoapObject) result.getProperty(0); VectorReceiver resultVariable = new VectorReceiver(j); return resultVariable; }
					}
				}
				catch (Exception e) { if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(e); } e.printStackTrace(); }
				return null;
			}
	
	
	
		
			/**
			 * Throws before starting the task when eventHandler is null. The headerList overload
			 * relies on this check.
			 */
			public void GetTop5AddressBookAsync(String marketID, String customerToken, String reference) throws Exception
			{ if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents"); GetTop5AddressBookAsync(marketID, customerToken, reference, null); }
			public void GetTop5AddressBookAsync(final String marketID, final String customerToken, final String reference, final List<HeaderProperty> headerList) throws Exception 
			{
	            AsyncTask<Void, Void, VectorReceiver> task = new AsyncTask<Void, Void, VectorReceiver>() {
	            @Override
	            protected void onPreExecute() { eventHandler.FensaLioStartedRequest(); }
	            @Override
	            protected VectorReceiver doInBackground(Void... params) {   return GetTop5AddressBook(marketID, customerToken, reference, headerList); }
	            @Override
	            protected void onPostExecute(VectorReceiver result) {	eventHandler.FensaLioEndedRequest();  if (result != null) { eventHandler.FensaLioFinished("GetTop5AddressBook", result); } } };
	            task.execute(new Void[0]);
	        }
			
			public VectorReceiver GetTop5AddressBook(String marketID, String customerToken, String reference) { return GetTop5AddressBook(marketID, customerToken, reference, null); }
			/**
			 * The request elements are written in the order added: marketID, customerToken,
			 * reference.
			 */
			public VectorReceiver GetTop5AddressBook(String marketID, String customerToken, String reference, List<HeaderProperty> headerList)
			{
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.implicitTypes = true;
				envelope.dotNet = true;
				SoapObject request = new SoapObject("http://tempuri.org/", "GetTop5AddressBook");
				request.addProperty("marketID", marketID);
				request.addProperty("customerToken", customerToken);
				request.addProperty("reference", reference);
				envelope.setOutputSoapObject(request);
				HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		
				try
				{
					if (headerList != null) { transport.call("http://tempuri.org/IAppsFunc/GetTop5AddressBook", envelope, headerList); }
					else { transport.call("http://tempuri.org/IAppsFunc/GetTop5AddressBook", envelope); }
				
					Object retObj = envelope.bodyIn;
					if (retObj instanceof SoapFault) { SoapFault fault = (SoapFault) retObj; Exception ex = new Exception(fault.faultstring); if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(ex); } }
					else
					{
						SoapObject result = (SoapObject)retObj;
						if (result.getPropertyCount() > 0) { SoapObject j =(SoapObject) result.getProperty(0); VectorReceiver resultVariable = new VectorReceiver(j); return resultVariable; }
					}
				}
				catch (Exception e) { if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(e); } e.printStackTrace(); }
				return null;
			}
	
	
	
		
			/**
			 * Same precondition as the other short Async overloads: eventHandler must be set, or
			 * this throws before any request is made.
			 */
			public void GetTop5AddressBookBylanguageAsync(String marketID, String customerToken, String reference, String langID) throws Exception
			{ if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents"); GetTop5AddressBookBylanguageAsync(marketID, customerToken, reference, langID, null); }
			public void GetTop5AddressBookBylanguageAsync(final String marketID, final String customerToken, final String reference, final String langID, final List<HeaderProperty> headerList) throws Exception 
			{
	            AsyncTask<Void, Void, VectorReceiver> task = new AsyncTask<Void, Void, VectorReceiver>() {
	            @Override
	            protected void onPreExecute() { eventHandler.FensaLioStartedRequest(); }
	            @Override
	            protected VectorReceiver doInBackground(Void... params) {   return GetTop5AddressBookBylanguage(marketID, customerToken, reference, langID, headerList); }
	            @Override
	            protected void onPostExecute(VectorReceiver result) {	eventHandler.FensaLioEndedRequest();  if (result != null) { eventHandler.FensaLioFinished("GetTop5AddressBookBylanguage", result); } } };
	            task.execute(new Void[0]);
	        }
			
			public VectorReceiver GetTop5AddressBookBylanguage(String marketID, String customerToken, String reference, String langID) { return GetTop5AddressBookBylanguage(marketID, customerToken, reference, langID, null); }
			/**
			 * As GetTop5AddressBook, with langID appended as the last request element. The
			 * lower-case l in the name matches the service operation.
			 */
			public VectorReceiver GetTop5AddressBookBylanguage(String marketID, String customerToken, String reference, String langID, List<HeaderProperty> headerList)
			{
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.implicitTypes = true;
				envelope.dotNet = true;
				SoapObject request = new SoapObject("http://tempuri.org/", "GetTop5AddressBookBylanguage");
				request.addProperty("marketID", marketID);
				request.addProperty("customerToken", customerToken);
				request.addProperty("reference", reference);
				request.addProperty("langID", langID);
				envelope.setOutputSoapObject(request);
				HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		
				try
				{
					if (headerList != null) { transport.call("http://tempuri.org/IAppsFunc/GetTop5AddressBookBylanguage", envelope, headerList); }
					else { transport.call("http://tempuri.org/IAppsFunc/GetTop5AddressBookBylanguage", envelope); }
				
					Object retObj = envelope.bodyIn;
					if (retObj instanceof SoapFault) { SoapFault fault = (SoapFault) retObj; Exception ex = new Exception(fault.faultstring); if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(ex); } }
					else
					{
						SoapObject result = (SoapObject)retObj;
						if (result.getPropertyCount() > 0) { SoapObject j =(SoapObject) result.getProperty(0); VectorReceiver resultVariable = new VectorReceiver(j); return resultVariable; }
					}
				}
				catch (Exception e) { if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(e); } e.printStackTrace(); }
				return null;
			}
	
	
	
		
			/**
			 * districtIDSpecified is forwarded as given. It is not derived from districtID, so the
			 * caller decides whether the value counts.
			 */
			public void GetShopsAddressBookAsync(String marketID, int districtID, boolean districtIDSpecified, String reference, String languageID) throws Exception
			{ if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents"); GetShopsAddressBookAsync(marketID, districtID, districtIDSpecified, reference, languageID, null); }
			public void GetShopsAddressBookAsync(final String marketID, final int districtID, final boolean districtIDSpecified, final String reference, final String languageID, final List<HeaderProperty> headerList) throws Exception 
			{
	            AsyncTask<Void, Void, VectorReceiver> task = new AsyncTask<Void, Void, VectorReceiver>() {
	            @Override
	            protected void onPreExecute() { eventHandler.FensaLioStartedRequest(); }
	            @Override
	            protected VectorReceiver doInBackground(Void... params) {   return GetShopsAddressBook(marketID, districtID, districtIDSpecified, reference, languageID, headerList); }
	            @Override
	            protected void onPostExecute(VectorReceiver result) {	eventHandler.FensaLioEndedRequest();  if (result != null) { eventHandler.FensaLioFinished("GetShopsAddressBook", result); } } };
	            task.execute(new Void[0]);
	        }
			
			public VectorReceiver GetShopsAddressBook(String marketID, int districtID, boolean districtIDSpecified, String reference, String languageID) { return GetShopsAddressBook(marketID, districtID, districtIDSpecified, reference, languageID, null); }
			/**
			 * Returns null on fault, exception or empty response, and only the first two of these
			 * reach the handler.
			 */
			public VectorReceiver GetShopsAddressBook(String marketID, int districtID, boolean districtIDSpecified, String reference, String languageID, List<HeaderProperty> headerList)
			{
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.implicitTypes = true;
				envelope.dotNet = true;
				SoapObject request = new SoapObject("http://tempuri.org/", "GetShopsAddressBook");
				request.addProperty("marketID", marketID);
				// districtID and its Specified flag go out as two separate elements, in the order
				// they are added. The int is sent even when the flag is false.
				request.addProperty("districtID", districtID);
				request.addProperty("districtIDSpecified", districtIDSpecified);
				request.addProperty("reference", reference);
				request.addProperty("languageID", languageID);
				envelope.setOutputSoapObject(request);
				HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		
				try
				{
					if (headerList != null) { transport.call("http://tempuri.org/IAppsFunc/GetShopsAddressBook", envelope, headerList); }
					else { transport.call("http://tempuri.org/IAppsFunc/GetShopsAddressBook", envelope); }
				
					Object retObj = envelope.bodyIn;
					if (retObj instanceof SoapFault) { SoapFault fault = (SoapFault) retObj; Exception ex = new Exception(fault.faultstring); if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(ex); } }
					else
					{
						SoapObject result = (SoapObject)retObj;
						if (result.getPropertyCount() > 0) { SoapObject j =(SoapObject) result.getProperty(0); VectorReceiver resultVariable = new VectorReceiver(j); return resultVariable; }
					}
				}
				catch (Exception e) { if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(e); } e.printStackTrace(); }
				return null;
			}
	
	
	
		
			/**
			 * The caller must set eventHandler first. The result arrives as a Process through
			 * FensaLioFinished with the tag "SaveOrderAddress".
			 */
			public void SaveOrderAddressAsync(String orderID, String addressBookGuid, String customerToken) throws Exception
			{ if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents"); SaveOrderAddressAsync(orderID, addressBookGuid, customerToken, null); }
			public void SaveOrderAddressAsync(final String orderID, final String addressBookGuid, final String customerToken, final List<HeaderProperty> headerList) throws Exception 
			{
	            AsyncTask<Void, Void, Process> task = new AsyncTask<Void, Void, Process>() {
	            @Override
	            protected void onPreExecute() { eventHandler.FensaLioStartedRequest(); }
	            @Override
	            protected Process doInBackground(Void... params) {   return SaveOrderAddress(orderID, addressBookGuid, customerToken, headerList); }
	            @Override
	            protected void onPostExecute(Process result) {	eventHandler.FensaLioEndedRequest();  if (result != null) { eventHandler.FensaLioFinished("SaveOrderAddress", result); } } };
	            task.execute(new Void[0]);
	        }
			
			public Process SaveOrderAddress(String orderID, String addressBookGuid, String customerToken) { return SaveOrderAddress(orderID, addressBookGuid, customerToken, null); }
			/**
			 * Returns null on fault, exception or empty response. Only faults and exceptions reach
			 * the handler.
			 */
			public Process SaveOrderAddress(String orderID, String addressBookGuid, String customerToken, List<HeaderProperty> headerList)
			{
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.implicitTypes = true;
				envelope.dotNet = true;
				SoapObject request = new SoapObject("http://tempuri.org/", "SaveOrderAddress");
				request.addProperty("orderID", orderID);
				// Element names are case-sensitive XML. This operation expects AddressBookGuid and
				// CustomerToken capitalised, unlike customerToken in the other calls.
				request.addProperty("AddressBookGuid", addressBookGuid);
				request.addProperty("CustomerToken", customerToken);
				envelope.setOutputSoapObject(request);
				HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		
				try
				{
					if (headerList != null) { transport.call("http://tempuri.org/IAppsFunc/SaveOrderAddress", envelope, headerList); }
					else { transport.call("http://tempuri.org/IAppsFunc/SaveOrderAddress", envelope); }
				
					Object retObj = envelope.bodyIn;
					if (retObj instanceof SoapFault) { SoapFault fault = (SoapFault) retObj; Exception ex = new Exception(fault.faultstring); if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(ex); } }
					else
					{
						SoapObject result = (SoapObject)retObj;
						// Process resolves to the type in this package, which shadows
						// java.lang.Process. java.lang.Process is abstract and could not be
						// constructed here.
						if (result.getPropertyCount() > 0) { SoapObject j =(SoapObject) result.getProperty(0); Process resultVariable = new Process(j); return resultVariable; }
					}
				}
				catch (Exception e) { if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(e); } e.printStackTrace(); }
				return null;
			}
	
	
	
		
			/**
			 * The operation name is spelled as the service defines it. The request element,
			 * SOAPAction and FensaLioFinished tag all use this exact spelling.
			 */
			public void GetAddressMasterProviceAsync() throws Exception
			{ if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents"); GetAddressMasterProviceAsync(null); }
			public void GetAddressMasterProviceAsync(final List<HeaderProperty> headerList) throws Exception 
			{
	            AsyncTask<Void, Void, VectorProvince> task = new AsyncTask<Void, Void, VectorProvince>() {
	            @Override
	            protected void onPreExecute() { eventHandler.FensaLioStartedRequest(); }
	            @Override
	            protected VectorProvince doInBackground(Void... params) {   return GetAddressMasterProvice(headerList); }
	            @Override
	            protected void onPostExecute(VectorProvince result) {	eventHandler.FensaLioEndedRequest();  if (result != null) { eventHandler.FensaLioFinished("GetAddressMasterProvice", result); } } };
	            task.execute(new Void[0]);
	        }
			
			public VectorProvince GetAddressMasterProvice() { return GetAddressMasterProvice(null); }
			/**
			 * The blocking variant runs the network call on the calling thread, so it must not be
			 * called from the UI thread. The Async variant exists for that case.
			 */
			public VectorProvince GetAddressMasterProvice(List<HeaderProperty> headerList)
			{
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.implicitTypes = true;
				envelope.dotNet = true;
				// This operation sends an empty request element with no parameters.
				SoapObject request = new SoapObject("http://tempuri.org/", "GetAddressMasterProvice");
				envelope.setOutputSoapObject(request);
				HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		
				try
				{
					if (headerList != null) { transport.call("http://tempuri.org/IAppsFunc/GetAddressMasterProvice", envelope, headerList); }
					else { transport.call("http://tempuri.org/IAppsFunc/GetAddressMasterProvice", envelope); }
				
					Object retObj = envelope.bodyIn;
					if (retObj instanceof SoapFault) { SoapFault fault = (SoapFault) retObj; Exception ex = new Exception(fault.faultstring); if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(ex); } }
					else
					{
						SoapObject result = (SoapObject)retObj;
						if (result.getPropertyCount() > 0) { SoapObject j =(SoapObject) result.getProperty(0); VectorProvince resultVariable = new VectorProvince(j); return resultVariable; }
					}
				}
				catch (Exception e) { if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(e); } e.printStackTrace(); }
				return null;
			}
	
	
	
		
			/**
			 * The caller must set eventHandler first. cityidSpecified is forwarded unchanged
			 * alongside cityid.
			 */
			public void GetAddressdDistrictsAsync(int cityid, boolean cityidSpecified) throws Exception
			{ if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents"); GetAddressdDistrictsAsync(cityid, cityidSpecified, null); }
			public void GetAddressdDistrictsAsync(final int cityid, final boolean cityidSpecified, final List<HeaderProperty> headerList) throws Exception 
			{
	            AsyncTask<Void, Void, VectorDistrict> task = new AsyncTask<Void, Void, VectorDistrict>() {
	            @Override
	            protected void onPreExecute() { eventHandler.FensaLioStartedRequest(); }
	            @Override
	            protected VectorDistrict doInBackground(Void... params) {   return GetAddressdDistricts(cityid, cityidSpecified, headerList); }
	            @Override
	            protected void onPostExecute(VectorDistrict result) {	eventHandler.FensaLioEndedRequest();  if (result != null) { eventHandler.FensaLioFinished("GetAddressdDistricts", result); } } };
	            task.execute(new Void[0]);
	        }
			
			public VectorDistrict GetAddressdDistricts(int cityid, boolean cityidSpecified) { return GetAddressdDistricts(cityid, cityidSpecified, null); }
			/**
			 * The result is the first child of the response, wrapped in a VectorDistrict. Null is
			 * returned if the response has none.
			 */
			public VectorDistrict GetAddressdDistricts(int cityid, boolean cityidSpecified, List<HeaderProperty> headerList)
			{
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				envelope.implicitTypes = true;
				envelope.dotNet = true;
				SoapObject request = new SoapObject("http://tempuri.org/", "GetAddressdDistricts");
				// cityid and cityidSpecified are sent as separate elements, in this order. cityid
				// goes out even when the flag is false.
				request.addProperty("cityid", cityid);
				request.addProperty("cityidSpecified", cityidSpecified);
				envelope.setOutputSoapObject(request);
				HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		
				try
				{
					if (headerList != null) { transport.call("http://tempuri.org/IAppsFunc/GetAddressdDistricts", envelope, headerList); }
					else { transport.call("http://tempuri.org/IAppsFunc/GetAddressdDistricts", envelope); }
				
					Object retObj = envelope.bodyIn;
					if (retObj instanceof SoapFault) { SoapFault fault = (SoapFault) retObj; Exception ex = new Exception(fault.faultstring); if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(ex); } }
					else
					{
						SoapObject result = (SoapObject)retObj;
						if (result.getPropertyCount() > 0) { SoapObject j =(SoapObject) result.getProperty(0); VectorDistrict resultVariable = new VectorDistrict(j); return resultVariable; }
					}
				}
				catch (Exception e) { if (this.eventHandler != null) { this.eventHandler.FensaLioFinishedWithException(e); } e.printStackTrace(); }
				return null;
			}
	
	
	
		
			/**
			 * Throws when eventHandler is null, as the other short Async overloads do.
			 */
			public void GetAddressdDistrictsByLanguageAsync(int cityid, boolean cityidSpecified, String langID) throws Exception
			{ if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents"); GetAddressdDistrictsByLanguageAsync(cityid, cityidSpecified, langID, null); }
}
