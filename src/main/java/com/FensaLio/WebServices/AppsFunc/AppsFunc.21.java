package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;
import android.util.Log;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class AppsFunc {

	/**
	 * Static, so every AppsFunc instance posts to the same endpoint. Changing it affects calls
	 * made through all instances.
	 */
	private static String url = "";

	/**
	 * Passed to every HttpTransportSE as its timeout in milliseconds, so 100000 lets each call
	 * wait up to 100 seconds.
	 */
	public int timeOut = 100000;
	public IFensaLioEvents eventHandler;


	public VectorShoppingCartItem GetExchangeShoppingCart(String bran,
		String market, String land, String orderid, String shoppingcartguid,
		String cashid, String CustomerToken, 
		String MD5, List<HeaderProperty> headers) {

		// This call is synchronous and blocks for up to timeOut while the request runs, so it must
		// not be called on the Android main thread. It returns the first response property wrapped
		// as VectorShoppingCartItem.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// dotNet makes ksoap2 qualify the parameters with the request namespace, as a .NET service
		// expects, and implicitTypes leaves out xsi:type attributes. Every request in this class
		// sets the same pair.
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		// This namespace must match the start of the SOAPAction string passed to call, which is
		// this namespace followed by the IAppsFunc contract and the operation name.
		SoapObject request = new SoapObject("http://tempuri.org/",
				"GetExchangeShoppingCart");
		request.addProperty("bran", bran);
		request.addProperty("market", market);
		request.addProperty("land", land);
		request.addProperty("orderid", orderid);
		request.addProperty("shoppingcartguid", shoppingcartguid);
		request.addProperty("cashid", cashid);
		request.addProperty("CustomerToken", CustomerToken);
		request.addProperty("MD5", MD5);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

		try {
			// A non-null header list is sent with the request. A null list selects the call
			// overload that sends no extra headers.
			if (headers != null) {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/GetExchangeShoppingCart",
						envelope, headers);
			} else {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/GetExchangeShoppingCart",
						envelope);
			}
			// A fault found in bodyIn is wrapped in an Exception carrying the fault string and
			// handed to eventHandler. The method then falls through to return null.
			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault f = (SoapFault) envelope.bodyIn;
				Exception e = new Exception(f.faultstring);

				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(e);

			} else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				// A response with no properties returns null without notifying eventHandler.
				if (result.getPropertyCount() > 0) {
					// The cast throws ClassCastException if the first property is a plain value
					// rather than a complex object. The catch below reports it, and the method
					// returns null.
					SoapObject j = (SoapObject) result.getProperty(0);
					return new VectorShoppingCartItem(j);
				}
			}
		} catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);

			// The trace is printed after the handler is notified, so it appears whether or not a
			// handler is set.
			e.printStackTrace();
		}

		// A null return covers a SOAP fault, an empty response and any exception. Only the fault
		// and the exception reach eventHandler, so without a handler the caller cannot tell the
		// cases apart.
		return null;
	}

	public void RegInvoiceAsync(final String customerGuid,
			final String invoiceID,
			final double amount,
			final boolean amountSpecified, final String tranDate,
			final String md5
	) throws Exception {

		// Async calls report only through eventHandler, so it must exist before the task is
		// created.
		if (eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		RegInvoiceAsync(customerGuid,
				invoiceID,
				amount,
				amountSpecified, tranDate,
				md5, null);
	}

	public void RegInvoiceAsync(final String customerGuid,
			final String invoiceID,
			final double amount,
			final boolean amountSpecified, final String tranDate,
			final String md5,
			final List<HeaderProperty> headers) throws Exception {

		// Calling this overload directly requires eventHandler to be set first. onPreExecute and
		// onPostExecute use it without a null check, and only the overload without headers throws
		// when it is missing.
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected void onPreExecute() {
				// Runs on the main thread before doInBackground starts, so FensaLioStartedRequest
				// always comes before FensaLioEndedRequest.
				eventHandler.FensaLioStartedRequest();
			};

			@Override
			protected Void doInBackground(Void... params) {
				// This runs on the AsyncTask background thread. Any FensaLioFinishedWithException
				// raised inside the synchronous call therefore reaches the handler off the main
				// thread, and the same holds for every async wrapper in this class.
				RegInvoice(customerGuid,
						invoiceID,
						amount,
						amountSpecified, tranDate,
						md5, headers);
				return null;
			}

			@Override
			protected void onPostExecute(Void Result) {
				eventHandler.FensaLioEndedRequest();
				if (Result != null)
					eventHandler.FensaLioFinished("RegInvoice", Result);
			}
		}.execute();
	}

	public void RegInvoice(final String customerGuid,
			final String invoiceID,
			final double amount,
			final boolean amountSpecified, final String tranDate,
			final String md5
	) {
		RegInvoice(customerGuid,
				invoiceID,
				amount,
				amountSpecified, tranDate,
				md5, null);

	}

	/**
	 * Sends the invoice and blocks until the call returns, so it must run off the main thread. The
	 * response is not read, and only exceptions thrown by the call reach eventHandler.
	 */
	public void RegInvoice(final String customerGuid,
			final String invoiceID,
			final double amount,
			final boolean amountSpecified, final String tranDate,
			final String md5
			, List<HeaderProperty> headers) {

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", "RegInvoice");
		// ksoap2 cannot serialize a double by itself. Registering MarshalFloat on this envelope
		// lets the amount property be written, and this is the only request here that sends a
		// double.
		MarshalFloat marshalFloat = new MarshalFloat();
		marshalFloat.register(envelope);

		request.addProperty("customerGuid", customerGuid);
		request.addProperty("invoiceID", invoiceID);
		request.addProperty("amount", amount);
		request.addProperty("amountSpecified", amountSpecified);
		request.addProperty("tranDate", tranDate);
		request.addProperty("md5", md5);
		envelope.setOutputSoapObject(request);
		// A new transport is built for each call, so a change to url or timeOut applies from the
		// next request on.
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

		try {
			if (headers != null) {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/RegInvoice", envelope,
						headers);
			} else {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/RegInvoice", envelope);
			}
		} catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);

			e.printStackTrace();
		}

	}

	public void CheckSKUOnhandAsync(final String skuID) throws Exception {

		if (eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		CheckSKUOnhandAsync(skuID, null);
	}

	public void CheckSKUOnhandAsync(final String skuID,
			final List<HeaderProperty> headers) throws Exception {

		new AsyncTask<Void, Void, Void>() {

			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			};

			@Override
			protected Void doInBackground(Void... params) {
				CheckSKUOnhand(skuID, headers);
				return null;
			}

			@Override
			protected void onPostExecute(Void Result) {
				eventHandler.FensaLioEndedRequest();
				if (Result != null)
					eventHandler.FensaLioFinished("CheckSKUOnhand", Result);
			}
		}.execute();
	}

	public Integer CheckSKUOnhand(String skuID) {
		return CheckSKUOnhand(skuID, null);

	}

	/**
	 * Returns the count parsed from the first response property. It returns null on a fault, an
	 * empty response or any exception, and it blocks, so it must run off the main thread.
	 */
	public Integer CheckSKUOnhand(String skuID,
			List<HeaderProperty> headers) {

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/",
				"CheckSKUOnhand");
		request.addProperty("skuID", skuID);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

		try {
			if (headers != null) {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/CheckSKUOnhand",
						envelope, headers);
			} else {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/CheckSKUOnhand",
						envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault f = (SoapFault) envelope.bodyIn;
				Exception e = new Exception(f.faultstring);

				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(e);

			} else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				if (result.getPropertyCount() > 0) {
					Object j = result.getProperty(0);
					// The raw reply is logged before parsing, so a value that fails to parse still
					// shows up in the log.
					Log.i("AppsFunc", j.toString());
					// A reply such as "12" gives 12. A non-integer reply such as "12.5" makes
					// valueOf throw NumberFormatException, which the catch below reports before
					// the method returns null.
					return Integer.valueOf(j.toString());

				}
			}
		} catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);

			e.printStackTrace();
		}

		return null;
	}

	public void CheckSkuPriceAsync(final String skuID, final String levelID) throws Exception {

		if (eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		CheckSkuPriceAsync(skuID, levelID, null);
	}

	public void CheckSkuPriceAsync(final String skuID, final String levelID,
			final List<HeaderProperty> headers) throws Exception {

		new AsyncTask<Void, Void, Void>() {

			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			};

			@Override
			protected Void doInBackground(Void... params) {
				CheckSkuPrice(skuID, levelID, headers);
				return null;
			}

			@Override
			protected void onPostExecute(Void Result) {
				eventHandler.FensaLioEndedRequest();
				if (Result != null)
					eventHandler.FensaLioFinished("CheckSkuPrice", Result);
			}
		}.execute();
	}

	public Double CheckSkuPrice(String skuID, String levelID) {
		return CheckSkuPrice(skuID, levelID, null);

	}

	/**
	 * Returns the value parsed from the first response property as a Double. It returns null on a
	 * fault, an empty response or any exception, and it blocks like the other synchronous calls.
	 */
	public Double CheckSkuPrice(String skuID, String levelID,
			List<HeaderProperty> headers) {

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/",
				"CheckSkuPrice");
		request.addProperty("skuID", skuID);
		request.addProperty("levelID", levelID);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

		try {
			if (headers != null) {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/CheckSkuPrice",
						envelope, headers);
			} else {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/CheckSkuPrice",
						envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault f = (SoapFault) envelope.bodyIn;
				Exception e = new Exception(f.faultstring);

				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(e);

			} else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				if (result.getPropertyCount() > 0) {
					Object j = result.getProperty(0);
					Log.i("AppsFunc", j.toString());
					// The reply text is parsed as a double, so "19.9" gives 19.9. Unparseable text
					// throws NumberFormatException, which is caught below and leads to a null
					// return.
					return Double.valueOf(j.toString());

				}
			}
		} catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);

			e.printStackTrace();
		}

		return null;
	}

	public void GetSizeByGenderAsync(
			final String cateID, final String genderID, final String langID, final String shopToken) throws Exception {

		if (eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetSizeByGenderAsync(cateID, genderID, langID, shopToken, null);
	}

	public void GetSizeByGenderAsync(
			final String cateID, final String genderID, final String langID, final String shopToken,
			final List<HeaderProperty> headers) throws Exception {

		new AsyncTask<Void, Void, VectorSize>() {

			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			};

			@Override
			protected VectorSize doInBackground(Void... params) {
				return GetSizeByGender(cateID, genderID, langID, shopToken, headers);
			}

			@Override
			protected void onPostExecute(VectorSize Result) {
				eventHandler.FensaLioEndedRequest();
				// onPostExecute runs on the main thread. FensaLioEndedRequest always fires, but
				// FensaLioFinished fires only for a non-null result, so a fault or empty response
				// ends without it.
				if (Result != null)
					eventHandler.FensaLioFinished("GetSizeByGender", Result);
			}
		}.execute();
	}

	public VectorSize GetSizeByGender(
			String cateID, String genderID, String langID, String shopToken) {
		return GetSizeByGender(cateID, genderID, langID, shopToken, null);

	}

	/**
	 * Returns the first response property wrapped as VectorSize, or null in the same cases as the
	 * other synchronous calls.
	 */
	public VectorSize GetSizeByGender(
			String cateID, String genderID, String langID, String shopToken,
			List<HeaderProperty> headers) {

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/",
				"GetSizeByGender");
		request.addProperty("cateID", cateID);
		request.addProperty("genderID", genderID);
		request.addProperty("langID", langID);
		request.addProperty("shopToken", shopToken);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

		try {
			if (headers != null) {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/GetSizeByGender",
						envelope, headers);
			} else {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/GetSizeByGender",
						envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault f = (SoapFault) envelope.bodyIn;
				Exception e = new Exception(f.faultstring);

				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(e);

			} else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result.getProperty(0);
					return new VectorSize(j);
				}
			}
		} catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);

			e.printStackTrace();
		}

		return null;
	}

	public void GetStandardColorsBySizeAsync(
			final String cateID, final String genderID, final String sizeID,
			final String shopToken) throws Exception {

		if (eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetStandardColorsBySizeAsync(cateID, genderID, sizeID, shopToken, null);
	}

	public void GetStandardColorsBySizeAsync(
			final String cateID, final String genderID, final String sizeID,
			final String shopToken,
			final List<HeaderProperty> headers) throws Exception {

		new AsyncTask<Void, Void, VectorStandardColors>() {

			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			};

			@Override
			protected VectorStandardColors doInBackground(Void... params) {
				return GetStandardColorsBySize(cateID, genderID, sizeID, shopToken, headers);
			}

			@Override
			protected void onPostExecute(VectorStandardColors Result) {
				eventHandler.FensaLioEndedRequest();
				if (Result != null)
					eventHandler.FensaLioFinished("GetStandardColorsBySize", Result);
			}
		}.execute();
	}

	public VectorStandardColors GetStandardColorsBySize(
			String cateID, String genderID, String sizeID, String shopToken) {
		return GetStandardColorsBySize(cateID, genderID, sizeID, shopToken, null);

	}

	/**
	 * Returns the first response property wrapped as VectorStandardColors, or null on a fault, an
	 * empty response or any exception.
	 */
	public VectorStandardColors GetStandardColorsBySize(
			String cateID, String genderID, String sizeID, String shopToken,
			List<HeaderProperty> headers) {

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/",
				"GetStandardColorsBySize");
		request.addProperty("cateID", cateID);
		request.addProperty("genderID", genderID);
		request.addProperty("sizeID", sizeID);
		request.addProperty("shopToken", shopToken);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

		try {
			if (headers != null) {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/GetStandardColorsBySize",
						envelope, headers);
			} else {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/GetStandardColorsBySize",
						envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault f = (SoapFault) envelope.bodyIn;
				Exception e = new Exception(f.faultstring);

				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(e);

			} else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result.getProperty(0);
					return new VectorStandardColors(j);
				}
			}
		} catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);

			e.printStackTrace();
		}

		return null;
	}

	public void GetStyleByColorsSizeAsync(
			final String cateID, final String genderID, final String sizeID,
			final String standardColorID, final String shopToken) throws Exception {

		if (eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetStyleByColorsSizeAsync(cateID, genderID, sizeID, standardColorID, shopToken, null);
	}

	public void GetStyleByColorsSizeAsync(
			final String cateID, final String genderID, final String sizeID,
			final String standardColorID, final String shopToken,
			final List<HeaderProperty> headers) throws Exception {

		new AsyncTask<Void, Void, VectorStyle>() {

			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			};

			@Override
			protected VectorStyle doInBackground(Void... params) {
				return GetStyleByColorsSize(cateID, genderID, sizeID, standardColorID, shopToken, headers);
			}

			@Override
			protected void onPostExecute(VectorStyle Result) {
				eventHandler.FensaLioEndedRequest();
				if (Result != null)
					eventHandler.FensaLioFinished("GetStyleByColorsSize", Result);
			}
		}.execute();
	}

	public VectorStyle GetStyleByColorsSize(
			String cateID, String genderID, String sizeID, String standardColorID,
			String shopToken) {
		return GetStyleByColorsSize(cateID, genderID, sizeID, standardColorID, shopToken, null);

	}

	/**
	 * Returns the first response property wrapped as VectorStyle, or null on a fault, an empty
	 * response or any exception.
	 */
	public VectorStyle GetStyleByColorsSize(
			String cateID, String genderID, String sizeID, String standardColorID,
			String shopToken,
			List<HeaderProperty> headers) {

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/",
				"GetStyleByColorsSize");
		request.addProperty("cateID", cateID);
		request.addProperty("genderID", genderID);
		request.addProperty("sizeID", sizeID);
		request.addProperty("standardColorID", standardColorID);
		request.addProperty("shopToken", shopToken);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

		try {
			if (headers != null) {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/GetStyleByColorsSize",
						envelope, headers);
			} else {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/GetStyleByColorsSize",
						envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault f = (SoapFault) envelope.bodyIn;
				Exception e = new Exception(f.faultstring);

				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(e);

			} else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result.getProperty(0);
					return new VectorStyle(j);
				}
			}
		} catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);

			e.printStackTrace();
		}

		return null;
	}

	public void GetWeixinCouponAsync(final String couponID) throws Exception {

		if (eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		GetWeixinCouponAsync(couponID, null);
	}

	public void GetWeixinCouponAsync(final String couponID,
			final List<HeaderProperty> headers) throws Exception {

		new AsyncTask<Void, Void, CouponMaster>() {

			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			};

			@Override
			protected CouponMaster doInBackground(Void... params) {
				return GetWeixinCoupon(couponID, headers);

			}

			@Override
			protected void onPostExecute(CouponMaster Result) {
				eventHandler.FensaLioEndedRequest();
				if (Result != null)
					eventHandler.FensaLioFinished("GetWeixinCoupon", Result);
			}
		}.execute();
	}

	public CouponMaster GetWeixinCoupon(String couponID) {
		return GetWeixinCoupon(couponID, null);

	}

	/**
	 * Returns the first response property wrapped as CouponMaster, or null on a fault, an empty
	 * response or any exception.
	 */
	public CouponMaster GetWeixinCoupon(String couponID,
			List<HeaderProperty> headers) {

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/",
				"GetWeixinCoupon");
		request.addProperty("couponID", couponID);
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

		try {
			if (headers != null) {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/GetWeixinCoupon",
						envelope, headers);
			} else {
				androidHttpTransport.call(
						"http://tempuri.org/IAppsFunc/GetWeixinCoupon",
						envelope);
			}
			if (envelope.bodyIn instanceof SoapFault) {
				SoapFault f = (SoapFault) envelope.bodyIn;
				Exception e = new Exception(f.faultstring);

				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(e);

			} else {
				SoapObject result = (SoapObject) envelope.bodyIn;
				if (result.getPropertyCount() > 0) {
					SoapObject j = (SoapObject) result.getProperty(0);
					return new CouponMaster(j);
				}
			}
		} catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);

			e.printStackTrace();
		}

		return null;
	}

	public void RequestWeixinCouponAsync(final String couponID, final String weixinUnionID, final String fromid) throws Exception {

		if (eventHandler == null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		RequestWeixinCouponAsync(couponID, weixinUnionID, fromid, null);
	}

}// end class
