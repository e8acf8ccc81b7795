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
 * SOAP client for the AppsFunc web service, with synchronous calls and
 * asynchronous wrappers that report through {@link IFensaLioEvents}.
 */
public class AppsFunc {

    /**
     * This is static, so every AppsFunc instance shares one endpoint. Each call reads it when
     * building its transport, so a change affects only later calls.
     */
    private static String url = "";
    /**
     * Read at every callback and at every failure. Replacing it while a request is in flight
     * redirects the remaining callbacks of that request.
     */
    public IFensaLioEvents eventHandler;
    /**
     * Timeout in milliseconds, passed to each new HttpTransportSE: 100000 is 100 seconds. It is
     * read per call, so changing it affects only requests started afterwards.
     */
    public int timeOut = 100000;

    public String RemovePromotion(String promotionCode, String machineGuid, String customerToken, List<HeaderProperty> headers) {
        String __return = "";
        SoapSerializationEnvelope soapEnv = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes leaves xsi:type attributes off the request elements. dotNet makes ksoap2
        // write the request in the form expected by .NET services. Every call below sets both in
        // this order, before the request is attached.
        soapEnv.implicitTypes = true;
        soapEnv.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "RemovePromotion");
        request.addProperty("promotionCode", promotionCode);
        request.addProperty("machineGuid", machineGuid);
        request.addProperty("customerToken", customerToken);
        soapEnv.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try {
            // A null headers list selects the call overload that sends no extra HTTP headers.
            if (headers != null) {
                // The SOAPAction must be the tempuri.org namespace plus the IAppsFunc interface
                // plus the same operation name used for the SoapObject. If either name changes
                // alone, the server sees an unknown operation.
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/RemovePromotion", soapEnv, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/RemovePromotion", soapEnv);
            }
            // After a successful call, bodyIn holds either a SoapFault or the response SoapObject.
            // A null bodyIn fails at getPropertyCount with an exception, which the catch reports.
            Object result = (Object) soapEnv.bodyIn;
            if (result instanceof SoapFault) {
                SoapFault fault = (SoapFault) result;
                // The fault is turned into a plain Exception that carries only faultstring. The
                // method then returns its default value instead of throwing.
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
                    // This runs on the calling thread. For the async wrappers that is the
                    // AsyncTask background thread, so the handler must accept this callback off
                    // the UI thread.
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject j = (SoapObject) result;
                // An empty response body leaves the default return value, which is "" here and
                // null in the object-returning calls.
                if (j.getPropertyCount() > 0) {
                    Object pj = j.getProperty(0);
                    // An exact class match is used here, so a subclass of SoapPrimitive does not
                    // take this branch. It falls to the String check, and if that also fails the
                    // method returns "".
                    if (pj != null && pj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j2 = (SoapPrimitive) pj;
                        __return = j2.toString();
                    } else if (pj != null && pj instanceof String) {
                        __return = (String) pj;
                    }
                }
            }
        } catch (Exception e) {
            // Every failure is swallowed after it is reported. Callers learn about errors only
            // through the handler or the default return value.
            if (eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return __return;
    }

    public void GetOrderProcessInfoAsync(String orderID, String customerToken) throws Exception {
        // Only this overload checks the handler. The overload taking headers dereferences
        // eventHandler in every callback, so it must be set before calling that overload directly.
        if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
        GetOrderProcessInfoAsync(orderID, customerToken, null);
    }

    public void GetOrderProcessInfoAsync(final String orderID, final String customerToken, final List<HeaderProperty> headers) throws Exception {
        // execute() uses AsyncTask's default executor, which runs tasks one after another from API
        // 11 on. A slow call therefore delays later async calls.
        new AsyncTask<Void, Void, VectorOrderProcess>() {
            protected void onPreExecute() {
                // This runs on the UI thread before doInBackground, so Started always precedes
                // Ended for the same request.
                eventHandler.FensaLioStartedRequest();
            }

            protected void onPostExecute(VectorOrderProcess result) {
                eventHandler.FensaLioEndedRequest();
                // A null result means a fault, an exception or an empty response body. The error,
                // if any, was already reported through FensaLioFinishedWithException, so Finished
                // is skipped.
                if (result != null)
                    eventHandler.FensaLioFinished("GetOrderProcessInfo", result);
            }

            protected VectorOrderProcess doInBackground(Void... params) {
                // The synchronous call reports its own errors through the handler and returns null
                // on failure, which onPostExecute uses to skip Finished.
                return GetOrderProcessInfo(orderID, customerToken, headers);
            }
        }.execute();
    }

    /**
     * Same as the overload below, with no extra HTTP headers.
     */
    public VectorOrderProcess GetOrderProcessInfo(String orderID, String customerToken) {
        return GetOrderProcessInfo(orderID, customerToken, null);
    }

    public VectorOrderProcess GetOrderProcessInfo(String orderID, String customerToken, List<HeaderProperty> headers) {
        VectorOrderProcess __return = null;
        SoapSerializationEnvelope soapEnv = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnv.implicitTypes = true;
        soapEnv.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetOrderProcessInfo");
        request.addProperty("orderID", orderID);
        request.addProperty("customerToken", customerToken);
        soapEnv.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try {
            if (headers != null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetOrderProcessInfo", soapEnv, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetOrderProcessInfo", soapEnv);
            }
            Object result = (Object) soapEnv.bodyIn;
            if (result instanceof SoapFault) {
                SoapFault fault = (SoapFault) result;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject j = (SoapObject) result;
                if (j.getPropertyCount() > 0) {
                    // The first property must be a SoapObject. Any other type throws a
                    // ClassCastException, which the catch below reports through the handler, and
                    // the method returns null.
                    SoapObject j0 = (SoapObject) j.getProperty(0);
                    __return = new VectorOrderProcess(j0);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return __return;
    }

    public void GetOrderTermsAsync(String orderID, String customerToken) throws Exception {
        if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
        GetOrderTermsAsync(orderID, customerToken, null);
    }

    public void GetOrderTermsAsync(final String orderID, final String customerToken, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, String>() {
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetOrderTerms", result);
            }

            protected String doInBackground(Void... params) {
                return GetOrderTerms(orderID, customerToken, headers);
            }
        }.execute();
    }

    public String GetOrderTerms(String orderID, String customerToken) {
        return GetOrderTerms(orderID, customerToken, null);
    }

    public String GetOrderTerms(String orderID, String customerToken, List<HeaderProperty> headers) {
        // The result starts as "" and never becomes null, so GetOrderTermsAsync fires
        // FensaLioFinished even after a fault or an empty response, and passes "" in that case.
        String __return = "";
        SoapSerializationEnvelope soapEnv = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnv.implicitTypes = true;
        soapEnv.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetOrderTerms");
        request.addProperty("orderID", orderID);
        request.addProperty("customerToken", customerToken);
        soapEnv.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try {
            if (headers != null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetOrderTerms", soapEnv, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetOrderTerms", soapEnv);
            }
            Object result = (Object) soapEnv.bodyIn;
            if (result instanceof SoapFault) {
                SoapFault fault = (SoapFault) result;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject j = (SoapObject) result;
                if (j.getPropertyCount() > 0) {
                    Object pj = j.getProperty(0);
                    if (pj != null && pj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j2 = (SoapPrimitive) pj;
                        __return = j2.toString();
                    } else if (pj != null && pj instanceof String) {
                        __return = (String) pj;
                    }
                }
            }
        } catch (Exception e) {
            if (eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return __return;
    }

    public void PostLifePhotoByStyleAsync(VectorByte imagebytes, String tilte, String desc, String styleID, String colorID, String customerToken) throws Exception {
        if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
        PostLifePhotoByStyleAsync(imagebytes, tilte, desc, styleID, colorID, customerToken, null);
    }

    public void PostLifePhotoByStyleAsync(final VectorByte imagebytes, final String tilte, final String desc, final String styleID, final String colorID, final String customerToken, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, Void>() {
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("PostLifePhotoByStyle", result);
            }

            // This always returns null, so onPostExecute never fires FensaLioFinished for this
            // call. Completion is signalled only by FensaLioEndedRequest, and failure only by
            // FensaLioFinishedWithException.
            protected Void doInBackground(Void... params) {
                PostLifePhotoByStyle(imagebytes, tilte, desc, styleID, colorID, customerToken, headers);
                return null;
            }
        }.execute();
    }

    public void PostLifePhotoByStyle(VectorByte imagebytes, String tilte, String desc, String styleID, String colorID, String customerToken) {
        PostLifePhotoByStyle(imagebytes, tilte, desc, styleID, colorID, customerToken, null);
    }

    /**
     * This is a one-way call. The response body is not inspected, so a SoapFault returned by the
     * server goes unreported.
     */
    public void PostLifePhotoByStyle(VectorByte imagebytes, String tilte, String desc, String styleID, String colorID, String customerToken, List<HeaderProperty> headers) {

        SoapSerializationEnvelope soapEnv = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnv.implicitTypes = true;
        soapEnv.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "PostLifePhotoByStyle");
        // imagebytes is read before the try block. A null here throws out of this method instead
        // of being reported through the handler, and inside the async wrapper it ends the
        // background task.
        request.addProperty("imagebytes", imagebytes.toString());
        request.addProperty("tilte", tilte);
        request.addProperty("desc", desc);
        request.addProperty("styleID", styleID);
        request.addProperty("colorID", colorID);
        request.addProperty("customerToken", customerToken);
        soapEnv.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try {
            if (headers != null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/PostLifePhotoByStyle", soapEnv, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/PostLifePhotoByStyle", soapEnv);
            }
        } catch (Exception e) {
            if (eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
    }

    public void GetBoughtStylesAsync(String langID, String customerToken) throws Exception {
        if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
        GetBoughtStylesAsync(langID, customerToken, null);
    }

    public void GetBoughtStylesAsync(final String langID, final String customerToken, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, VectorStyle>() {
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            protected void onPostExecute(VectorStyle result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetBoughtStyles", result);
            }

            protected VectorStyle doInBackground(Void... params) {
                return GetBoughtStyles(langID, customerToken, headers);
            }
        }.execute();
    }

    public VectorStyle GetBoughtStyles(String langID, String customerToken) {
        return GetBoughtStyles(langID, customerToken, null);
    }

    public VectorStyle GetBoughtStyles(String langID, String customerToken, List<HeaderProperty> headers) {
        VectorStyle __return = null;
        SoapSerializationEnvelope soapEnv = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnv.implicitTypes = true;
        soapEnv.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetBoughtStyles");
        request.addProperty("langID", langID);
        request.addProperty("customerToken", customerToken);
        soapEnv.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try {
            if (headers != null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetBoughtStyles", soapEnv, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetBoughtStyles", soapEnv);
            }
            Object result = (Object) soapEnv.bodyIn;
            if (result instanceof SoapFault) {
                SoapFault fault = (SoapFault) result;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject j = (SoapObject) result;
                if (j.getPropertyCount() > 0) {
                    SoapObject j0 = (SoapObject) j.getProperty(0);
                    __return = new VectorStyle(j0);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return __return;
    }

    public void GetSellingShopsAsync(String styleID, String ipAddress, float longitude, boolean longitudeSpecified, float latitude, boolean latitudeSpecified, int cityID, boolean cityIDSpecified, String langID) throws Exception {
        if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
        GetSellingShopsAsync(styleID, ipAddress, longitude, longitudeSpecified, latitude, latitudeSpecified, cityID, cityIDSpecified, langID, null);
    }

    public void GetSellingShopsAsync(final String styleID, final String ipAddress, final float longitude, final boolean longitudeSpecified, final float latitude, final boolean latitudeSpecified, final int cityID, final boolean cityIDSpecified, final String langID, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, VectorShop>() {
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            protected void onPostExecute(VectorShop result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetSellingShops", result);
            }

            protected VectorShop doInBackground(Void... params) {
                return GetSellingShops(styleID, ipAddress, longitude, longitudeSpecified, latitude, latitudeSpecified, cityID, cityIDSpecified, langID, headers);
            }
        }.execute();
    }

    public VectorShop GetSellingShops(String styleID, String ipAddress, float longitude, boolean longitudeSpecified, float latitude, boolean latitudeSpecified, int cityID, boolean cityIDSpecified, String langID) {
        return GetSellingShops(styleID, ipAddress, longitude, longitudeSpecified, latitude, latitudeSpecified, cityID, cityIDSpecified, langID, null);
    }

    public VectorShop GetSellingShops(String styleID, String ipAddress, float longitude, boolean longitudeSpecified, float latitude, boolean latitudeSpecified, int cityID, boolean cityIDSpecified, String langID, List<HeaderProperty> headers) {
        VectorShop __return = null;

        SoapSerializationEnvelope soapEnv = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnv.implicitTypes = true;
        soapEnv.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetSellingShops");
        MarshalFloat marshalFloat = new MarshalFloat();
        // MarshalFloat must be registered on this envelope before the call, because the boxed
        // Float values for longitude and latitude can only be serialized once it is registered;
        // the same holds for the Double amount in IsDrawByAmount.
        marshalFloat.register(soapEnv);
        request.addProperty("styleID", styleID);
        request.addProperty("ipAddress", ipAddress);
        // Each value is followed by its Specified flag. ksoap2 writes properties in the order they
        // are added, so this order is the order the elements appear in the request.
        request.addProperty("longitude", longitude);
        request.addProperty("longitudeSpecified", longitudeSpecified);
        request.addProperty("latitude", latitude);
        request.addProperty("latitudeSpecified", latitudeSpecified);
        // The int is boxed to Integer, which ksoap2 serializes without a marshal.
        request.addProperty("cityID", cityID);
        request.addProperty("cityIDSpecified", cityIDSpecified);
        request.addProperty("langID", langID);
        soapEnv.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try {
            if (headers != null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSellingShops", soapEnv, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSellingShops", soapEnv);
            }
            Object result = (Object) soapEnv.bodyIn;
            if (result instanceof SoapFault) {
                SoapFault fault = (SoapFault) result;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject j = (SoapObject) result;
                if (j.getPropertyCount() > 0) {
                    SoapObject j0 = (SoapObject) j.getProperty(0);
                    __return = new VectorShop(j0);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return __return;
    }

    public void IsDrawByAmountAsync(String shopToken, String orderID, double amount, boolean amountSpecified) throws Exception {
        if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
        IsDrawByAmountAsync(shopToken, orderID, amount, amountSpecified, null);
    }

    public void IsDrawByAmountAsync(final String shopToken, final String orderID, final double amount, final boolean amountSpecified, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, Void>() {
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("IsDrawByAmount", result);
            }

            protected Void doInBackground(Void... params) {
                IsDrawByAmount(shopToken, orderID, amount, amountSpecified, headers);
                return null;
            }
        }.execute();
    }

    public void IsDrawByAmount(String shopToken, String orderID, double amount, boolean amountSpecified) {
        IsDrawByAmount(shopToken, orderID, amount, amountSpecified, null);
    }

    /**
     * This is a one-way call like PostLifePhotoByStyle. Only transport errors reach the handler,
     * not faults returned in the response.
     */
    public void IsDrawByAmount(String shopToken, String orderID, double amount, boolean amountSpecified, List<HeaderProperty> headers) {

        SoapSerializationEnvelope soapEnv = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnv.implicitTypes = true;
        soapEnv.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "IsDrawByAmount");
        MarshalFloat marshalFloat = new MarshalFloat();
        marshalFloat.register(soapEnv);
        request.addProperty("shopToken", shopToken);
        request.addProperty("orderID", orderID);
        // The double is boxed to Double, which needs the MarshalFloat registered above.
        request.addProperty("amount", amount);
        request.addProperty("amountSpecified", amountSpecified);
        soapEnv.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try {
            if (headers != null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/IsDrawByAmount", soapEnv, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/IsDrawByAmount", soapEnv);
            }
        } catch (Exception e) {
            if (eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
    }

    public void GetDrawGiftbyShopAsync(String shopToken) throws Exception {
        if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
        GetDrawGiftbyShopAsync(shopToken, null);
    }

    public void GetDrawGiftbyShopAsync(final String shopToken, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, VectorTawDraw>() {
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            protected void onPostExecute(VectorTawDraw result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetDrawGiftbyShop", result);
            }

            protected VectorTawDraw doInBackground(Void... params) {
                return GetDrawGiftbyShop(shopToken, headers);
            }
        }.execute();
    }

    public VectorTawDraw GetDrawGiftbyShop(String shopToken) {
        return GetDrawGiftbyShop(shopToken, null);
    }

    public VectorTawDraw GetDrawGiftbyShop(String shopToken, List<HeaderProperty> headers) {
        VectorTawDraw __return = null;
        SoapSerializationEnvelope soapEnv = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnv.implicitTypes = true;
        soapEnv.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetDrawGiftbyShop");
        request.addProperty("shopToken", shopToken);
        soapEnv.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try {
            if (headers != null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetDrawGiftbyShop", soapEnv, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetDrawGiftbyShop", soapEnv);
            }
            Object result = (Object) soapEnv.bodyIn;
            if (result instanceof SoapFault) {
                SoapFault fault = (SoapFault) result;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject j = (SoapObject) result;
                if (j.getPropertyCount() > 0) {
                    SoapObject j0 = (SoapObject) j.getProperty(0);
                    __return = new VectorTawDraw(j0);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        return __return;
    }

    /**
     * This overload fails fast when no handler is set, so the async variant that takes headers can
     * rely on eventHandler being present.
     */
    public void SaveDrawResultAsync(String shopToken, String orderID, String sku, String date, boolean dateSpecified, int type, boolean typeSpecified) throws Exception {
        if (eventHandler == null) throw new Exception("Async Methods Requires IFensaLioEvents");
        SaveDrawResultAsync(shopToken, orderID, sku, date, dateSpecified, type, typeSpecified, null);
    }

}
