package com.FensaLio.WebServices.AppsFunc;

import android.annotation.SuppressLint;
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
 * SOAP 1.1 client for the IAppsFunc service. Each operation has a blocking method and, for most,
 * an Async wrapper built on AsyncTask. Blocking methods never throw. When a call fails they report
 * the error through eventHandler, if one is set, and return a fallback value: "" for strings, null
 * for objects, -3 for ShopSign.
 */
public class AppsFunc {
    /**
     * Static, so every instance shares it. Each call reads it when it builds its transport, so a
     * change affects only calls made after it.
     */
    private static String url = "";
    public IFensaLioEvents eventHandler;
    /**
     * Passed to HttpTransportSE in milliseconds: 100000 is 100 s. It is read per call, like url.
     */
    public int timeOut = 100000;

    /**
     * Returns the first result property as text. On a fault, an exception, an empty result or a
     * property of another type it returns "" and never null.
     */
    public String GetShopCodeByTokenID(String shopToken, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        ((SoapSerializationEnvelope) envelope).implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetShopCodeByTokenID");
        request.addProperty("shopToken", shopToken);
        envelope.setOutputSoapObject(request);
        HttpTransportSE aht = new HttpTransportSE(url, timeOut);

        try {
            // The SOAPAction is namespace + "IAppsFunc/" + operation name. It must match the
            // service contract exactly, or the server rejects the call.
            if (headers != null) aht.call("http://tempuri.org/IAppsFunc/" + "GetShopCodeByTokenID", envelope, headers);
            else aht.call("http://tempuri.org/IAppsFunc/" + "GetShopCodeByTokenID", envelope);

            // After call() the body is either a SoapFault or the SoapObject wrapping the
            // operation's result.
            Object response = envelope.bodyIn;
            if (response instanceof SoapFault) {
                SoapFault fault = (SoapFault) response;
                // A fault is only reported to the handler. Execution then falls through to the
                // fallback return, so the caller sees the same value as for an empty result.
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                // Any other body type throws ClassCastException here; the catch below handles it
                // like a transport error.
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    // This is an exact class match, so subclasses of SoapPrimitive skip this
                    // branch and end in the "" fallback.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        return j.toString();
                    } else if (obj != null && obj instanceof String) {
                        return (String) obj;
                    }
                }
            }
        } catch (Exception e) {
            // In the Async wrappers this runs on the background thread. A handler that touches the
            // UI from this callback must switch threads itself.
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Checked before any task is created because every callback of the task dereferences
     * eventHandler without a null check.
     */
    public void GetQuestionnaireByIDAsync(String id) throws Exception {
        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            GetQuestionnaireByIDAsync(id, null);
        }
    }

    /**
     * Calling this overload directly still requires eventHandler to be set. Nothing here checks
     * it, and onPreExecute would throw on the calling thread.
     */
    public void GetQuestionnaireByIDAsync(final String id, final List<HeaderProperty> headers) throws Exception {
        // The anonymous task holds a reference to this AppsFunc until it finishes; the lint
        // warning about that is suppressed.
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Questionnaire> ast = new AsyncTask<Void, Void, Questionnaire>() {
            @Override
            protected void onPreExecute() {
                // Runs on the thread that calls execute(), before the network call starts.
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Questionnaire doInBackground(Void... params) {
                // The network call runs off the calling thread. Errors are reported from inside
                // the blocking method, so on a failure FensaLioFinishedWithException fires here,
                // before onPostExecute.
                return GetQuestionnaireByID(id, headers);
            }

            @Override
            protected void onPostExecute(Questionnaire result) {
                eventHandler.FensaLioEndedRequest();
                // EndedRequest always fires. Finished fires only for a non-null result, so a
                // failed call ends with Ended and no Finished.
                if (result != null)
                    eventHandler.FensaLioFinished("GetQuestionnaireByID", result);
            }
        };
        // With the platform's default executor, tasks from this class run one at a time. A slow
        // call delays the later ones.
        ast.execute();
    }

    /**
     * A null header list makes the transport send the request without extra HTTP headers.
     */
    public Questionnaire GetQuestionnaireByID(String id) {
        return GetQuestionnaireByID(id, null);
    }

    public Questionnaire GetQuestionnaireByID(String id, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        ((SoapSerializationEnvelope) envelope).implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetQuestionnaireByID");
        request.addProperty("id", id);
        envelope.setOutputSoapObject(request);
        HttpTransportSE aht = new HttpTransportSE(url, timeOut);

        try {
            if (headers != null) aht.call("http://tempuri.org/IAppsFunc/" + "GetQuestionnaireByID", envelope, headers);
            else aht.call("http://tempuri.org/IAppsFunc/" + "GetQuestionnaireByID", envelope);

            Object response = envelope.bodyIn;
            if (response instanceof SoapFault) {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0) {
                    // The first property must be a SoapObject. A primitive result throws
                    // ClassCastException, which is caught and reported, and null is returned.
                    SoapObject diffgram = (SoapObject) result.getProperty(0);
                    return new Questionnaire((SoapObject) diffgram);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        // null covers a fault, an exception and an empty result alike; only the handler callbacks
        // tell them apart.
        return null;
    }

    public void QuestionnaireSaveAsync(String id, String value) throws Exception {
        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            QuestionnaireSaveAsync(id, value, null);
        }
    }

    public void QuestionnaireSaveAsync(final String id, final String value, final List<HeaderProperty> headers) throws Exception {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, String> ast = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                return QuestionnaireSave(id, value, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                // QuestionnaireSave never returns null, so Finished fires even after a failure,
                // with "" as its result.
                if (result != null)
                    eventHandler.FensaLioFinished("QuestionnaireSave", result);
            }
        };
        ast.execute();
    }

    public String QuestionnaireSave(String id, String value) {
        return QuestionnaireSave(id, value, null);
    }

    /**
     * Same result handling as GetShopCodeByTokenID: "" is the fallback for every failure.
     */
    public String QuestionnaireSave(String id, String value, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        ((SoapSerializationEnvelope) envelope).implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "QuestionnaireSave");
        request.addProperty("id", id);
        request.addProperty("value", value);
        envelope.setOutputSoapObject(request);
        HttpTransportSE aht = new HttpTransportSE(url, timeOut);

        try {
            if (headers != null) aht.call("http://tempuri.org/IAppsFunc/" + "QuestionnaireSave", envelope, headers);
            else aht.call("http://tempuri.org/IAppsFunc/" + "QuestionnaireSave", envelope);

            Object response = envelope.bodyIn;
            if (response instanceof SoapFault) {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        return j.toString();
                    } else if (obj != null && obj instanceof String) {
                        return (String) obj;
                    }
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return "";
    }

    public void WeiXin_RegistUserAsync(String mobile, String openid) throws Exception {
        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            WeiXin_RegistUserAsync(mobile, openid, null);
        }
    }

    public void WeiXin_RegistUserAsync(final String mobile, final String openid, final List<HeaderProperty> headers) throws Exception {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, String> ast = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                return WeiXin_RegistUser(mobile, openid, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                // WeiXin_RegistUser returns "" rather than null on failure, so this check always
                // passes.
                if (result != null)
                    eventHandler.FensaLioFinished("WeiXin_RegistUser", result);
            }
        };
        ast.execute();
    }

    public String WeiXin_RegistUser(String mobile, String openid) {
        return WeiXin_RegistUser(mobile, openid, null);
    }

    /**
     * Sends mobile and openid as they are; a null argument is added as a property like any other
     * value.
     */
    public String WeiXin_RegistUser(String mobile, String openid, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        ((SoapSerializationEnvelope) envelope).implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "WeiXin_RegistUser");
        request.addProperty("mobile", mobile);
        request.addProperty("openid", openid);
        envelope.setOutputSoapObject(request);
        HttpTransportSE aht = new HttpTransportSE(url, timeOut);

        try {
            if (headers != null) aht.call("http://tempuri.org/IAppsFunc/" + "WeiXin_RegistUser", envelope, headers);
            else aht.call("http://tempuri.org/IAppsFunc/" + "WeiXin_RegistUser", envelope);

            Object response = envelope.bodyIn;
            if (response instanceof SoapFault) {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        return j.toString();
                    } else if (obj != null && obj instanceof String) {
                        return (String) obj;
                    }
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return "";
    }

    public void WeiXin_IsRegistUserAsync(String openid) throws Exception {
        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            WeiXin_IsRegistUserAsync(openid, null);
        }
    }

    public void WeiXin_IsRegistUserAsync(final String openid, final List<HeaderProperty> headers) throws Exception {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, String> ast = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                return WeiXin_IsRegistUser(openid, headers);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                // WeiXin_IsRegistUser returns "" rather than null on failure, so this check always
                // passes.
                if (result != null)
                    eventHandler.FensaLioFinished("WeiXin_IsRegistUser", result);
            }
        };
        ast.execute();
    }

    public String WeiXin_IsRegistUser(String openid) {
        return WeiXin_IsRegistUser(openid, null);
    }

    public String WeiXin_IsRegistUser(String openid, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        ((SoapSerializationEnvelope) envelope).implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "WeiXin_IsRegistUser");
        request.addProperty("openid", openid);
        envelope.setOutputSoapObject(request);
        HttpTransportSE aht = new HttpTransportSE(url, timeOut);

        try {
            if (headers != null) aht.call("http://tempuri.org/IAppsFunc/" + "WeiXin_IsRegistUser", envelope, headers);
            else aht.call("http://tempuri.org/IAppsFunc/" + "WeiXin_IsRegistUser", envelope);

            Object response = envelope.bodyIn;
            if (response instanceof SoapFault) {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        return j.toString();
                    } else if (obj != null && obj instanceof String) {
                        return (String) obj;
                    }
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return "";
    }

    public void ShopSignAsync(String shopID, String transdate, String customerToken, String mD5) throws Exception {
        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            ShopSignAsync(shopID, transdate, customerToken, mD5, null);
        }
    }

    public void ShopSignAsync(final String shopID, final String transdate, final String customerToken, final String mD5, final List<HeaderProperty> headers) throws Exception {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> ast = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // The int result of ShopSign is not passed on to the handler.
                ShopSign(shopID, transdate, customerToken, mD5, headers);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("ShopSign", result);
            }
        };
        ast.execute();
    }

    /**
     * -3 is the fallback; any other value came from the service.
     */
    public int ShopSign(String shopID, String transdate, String customerToken, String mD5) {
        return ShopSign(shopID, transdate, customerToken, mD5, null);
    }

    public int ShopSign(String shopID, String transdate, String customerToken, String mD5, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        ((SoapSerializationEnvelope) envelope).implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "ShopSign");
        request.addProperty("shopID", shopID);
        request.addProperty("transdate", transdate);
        request.addProperty("customerToken", customerToken);
        // The wire name is "MD5" while the parameter is mD5. The property name must stay as the
        // service declares it.
        request.addProperty("MD5", mD5);
        envelope.setOutputSoapObject(request);
        HttpTransportSE aht = new HttpTransportSE(url, timeOut);

        try {
            if (headers != null) aht.call("http://tempuri.org/IAppsFunc/" + "ShopSign", envelope, headers);
            else aht.call("http://tempuri.org/IAppsFunc/" + "ShopSign", envelope);

            // Unlike the other methods, this one has no SoapFault branch. A fault body is not a
            // SoapObject, so it falls through to -3 without being reported.
            Object bodyIn = envelope.bodyIn;
            if (bodyIn instanceof SoapObject) {
                SoapObject retObj = (SoapObject) bodyIn;
                if (retObj.getPropertyCount() > 0) {
                    // The first property must be a primitive holding an integer in text, for
                    // example "1" parses to 1. A non-numeric value throws NumberFormatException,
                    // which is caught, reported, and ends in -3.
                    SoapPrimitive myResult = (SoapPrimitive) retObj.getProperty(0);
                    return Integer.parseInt(String.valueOf(myResult.getValue()));
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        // -3 is returned when the call failed or gave no result
        return -3;
    }

    /**
     * Blocking call only; it returns null on a fault, an exception or an empty result.
     */
    public GetShopSignInfoResult GetShopSignInfo(String shopID, String customerToken) {
        return GetShopSignInfo(shopID, customerToken, null);
    }

    public GetShopSignInfoResult GetShopSignInfo(String shopID, String customerToken, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        ((SoapSerializationEnvelope) envelope).implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetShopSignInfo");
        request.addProperty("shopID", shopID);
        request.addProperty("customerToken", customerToken);
        envelope.setOutputSoapObject(request);
        HttpTransportSE aht = new HttpTransportSE(url, timeOut);

        try {
            if (headers != null) aht.call("http://tempuri.org/IAppsFunc/" + "GetShopSignInfo", envelope, headers);
            else aht.call("http://tempuri.org/IAppsFunc/" + "GetShopSignInfo", envelope);

            Object response = envelope.bodyIn;
            if (response instanceof SoapFault) {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0) {
                    SoapObject diffgram = (SoapObject) result.getProperty(0);
                    // The first property must be a SoapObject; it is handed whole to the result
                    // type's constructor.
                    return new GetShopSignInfoResult((SoapObject) diffgram);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }

    public void GetCustomerCouponAsync(String marketID, String customerToken) throws Exception {
        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            GetCustomerCouponAsync(marketID, customerToken, null);
        }
    }

    public void GetCustomerCouponAsync(final String marketID, final String customerToken, final List<HeaderProperty> headers) throws Exception {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, VectorCoupon> ast = new AsyncTask<Void, Void, VectorCoupon>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorCoupon doInBackground(Void... params) {
                return GetCustomerCoupon(marketID, customerToken, headers);
            }

            @Override
            protected void onPostExecute(VectorCoupon result) {
                eventHandler.FensaLioEndedRequest();
                // GetCustomerCoupon returns null on every failure, so Finished fires only when
                // coupons were parsed.
                if (result != null)
                    eventHandler.FensaLioFinished("GetCustomerCoupon", result);
            }
        };
        ast.execute();
    }

    public VectorCoupon GetCustomerCoupon(String marketID, String customerToken) {
        return GetCustomerCoupon(marketID, customerToken, null);
    }

    public VectorCoupon GetCustomerCoupon(String marketID, String customerToken, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        ((SoapSerializationEnvelope) envelope).implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerCoupon");
        request.addProperty("marketID", marketID);
        request.addProperty("customerToken", customerToken);
        envelope.setOutputSoapObject(request);
        HttpTransportSE aht = new HttpTransportSE(url, timeOut);

        try {
            if (headers != null) aht.call("http://tempuri.org/IAppsFunc/" + "GetCustomerCoupon", envelope, headers);
            else aht.call("http://tempuri.org/IAppsFunc/" + "GetCustomerCoupon", envelope);

            Object response = envelope.bodyIn;
            if (response instanceof SoapFault) {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) response;
                if (result.getPropertyCount() > 0) {
                    SoapObject diffgram = (SoapObject) result.getProperty(0);
                    // The whole first property goes to VectorCoupon. An empty list from the
                    // service still yields a non-null object.
                    return new VectorCoupon((SoapObject) diffgram);
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each float travels with its xSpecified or ySpecified flag; both are passed through unchanged
     * to the blocking call.
     */
    public void GetClosetShopAsync(float x, boolean xSpecified, float y, boolean ySpecified) throws Exception {
        if (eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            GetClosetShopAsync(x, xSpecified, y, ySpecified, null);
        }
    }

    public void GetClosetShopAsync(final float x, final boolean xSpecified, final float y, final boolean ySpecified, final List<HeaderProperty> headers) throws Exception {
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Shop> ast = new AsyncTask<Void, Void, Shop>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Shop doInBackground(Void... params) {
                return GetClosetShop(x, xSpecified, y, ySpecified, headers);
            }

            @Override
            protected void onPostExecute(Shop result) {
                eventHandler.FensaLioEndedRequest();
                // A null Shop means the call failed or returned nothing, and only EndedRequest
                // fires.
                if (result != null)
                    eventHandler.FensaLioFinished("GetClosetShop", result);
            }
        };
        ast.execute();
    }

    /**
     * Delegates with null headers, like the other short overloads.
     */
    public Shop GetClosetShop(float x, boolean xSpecified, float y, boolean ySpecified) {
        return GetClosetShop(x, xSpecified, y, ySpecified, null);
    }
}
