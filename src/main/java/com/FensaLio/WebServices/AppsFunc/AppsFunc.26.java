package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/*
 * Wraps the SOAP calls of the AppsFunc web service: synchronous and asynchronous methods for
 * user birthday, nickname, mobile, email, picture settings, styles, brands, categories
 * and site menu.
 */
public class AppsFunc {
    /**
     * Static, so every instance and every call posts to the same endpoint.
     */
    private static String url = "";
    /**
     * Must be set before any Async method is used. The synchronous methods run without it, but
     * then failures only reach the stack trace output.
     */
    public IFensaLioEvents eventHandler;
    /**
     * Milliseconds. It is read when each call builds its transport, so a change applies to the
     * next call.
     */
    public int timeOut = 100000;

    /**
     * eventHandler must be set before calling, because onPreExecute and onPostExecute call it
     * unconditionally. Unlike the other Async methods, this one has no guard that throws first.
     */
    public void ChangeUserBirthdayAsync(final String customertoken, final String birthday, final boolean birthdaySpecified, final List<HeaderProperty> headers) throws Exception {
        // On current Android, execute() runs these tasks one at a time on a shared background
        // thread, so a slow call delays the ones queued after it.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                // Runs on the UI thread before the request is sent.
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // Runs on a worker thread. If ChangeUserBirthday fails, it calls the handler's
                // exception callback from here, before onPostExecute runs on the UI thread.
                ChangeUserBirthday(customertoken, birthday, birthdaySpecified, headers);
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                // Back on the UI thread; this is called whether the request succeeded or failed.
                eventHandler.FensaLioEndedRequest();
                // doInBackground above always returns null, so this check never passes. A
                // successful call ends with FensaLioEndedRequest alone. Failures are reported
                // earlier through FensaLioFinishedWithException, on the worker thread rather than
                // the UI thread.
                if (result != null)
                    eventHandler.FensaLioFinished("ChangeUserBirthday", result);
            }
        }.execute();
    }
    /**
     * Sends no extra HTTP headers.
     */
    public void ChangeUserBirthday(String customertoken, String birthday, boolean birthdaySpecified) {
        ChangeUserBirthday(customertoken, birthday, birthdaySpecified, null);
    }
    public void ChangeUserBirthday(String customertoken, String birthday, boolean birthdaySpecified, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); // ver11
        // Leaves xsi:type attributes off the parameters, so the service infers their types.
        envelope.implicitTypes = true;
        // dotNet makes ksoap2 qualify each parameter with the request namespace, as .NET services
        // expect. The property names added below must match the service's parameter names exactly,
        // case included.
        envelope.dotNet = true;
        // The namespace and method name here must agree with the SOAPAction used in call below;
        // both come from the same service contract.
        SoapObject request = new SoapObject("http://tempuri.org/", "ChangeUserBirthday");

        request.addProperty("customertoken", customertoken);
        request.addProperty("birthday", birthday);
        // Sent as its own boolean property next to birthday. The service receives both values.
        request.addProperty("birthdaySpecified", birthdaySpecified);

        envelope.setOutputSoapObject(request);
        // timeOut is in milliseconds, so the default of 100000 waits up to 100 seconds for each
        // call.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        try {
            // With headers, the three-argument call sends them as extra HTTP headers. Null selects
            // the plain call, which is what the short overloads use.
            if (headers != null)
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeUserBirthday", envelope, headers);
            else
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeUserBirthday", envelope);
        } catch (Exception e) {
            // Errors reach the handler only when one is set. Either way the method returns
            // normally, so a synchronous caller cannot tell success from failure.
            if(eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
    }



    public void CheckNickNameAsync(final String customertoken, final String nickname) throws Exception {
        // This guard covers only this overload. The headers overload below calls eventHandler
        // without checking it.
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        // Passes null headers, so the request carries no extra HTTP headers.
        CheckNickNameAsync(customertoken, nickname, null);
    }

    public void CheckNickNameAsync(final String customertoken, final String nickname, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // Returns nothing; any failure is reported from inside CheckNickName on this
                // worker thread.
                CheckNickName(customertoken, nickname, headers);
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                // Always false here because doInBackground returns null, so FensaLioFinished is
                // not reached for this operation.
                if (result != null)
                    eventHandler.FensaLioFinished("CheckNickName", result);
            }
        }.execute();
    }
    public void CheckNickName(String customertoken, String nickname) {
        CheckNickName(customertoken, nickname, null);
    }
    public void CheckNickName(String customertoken, String nickname, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); // ver11
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "CheckNickName");

        request.addProperty("customertoken", customertoken);
        request.addProperty("nickname", nickname);

        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        try {
            if (headers != null)
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckNickName", envelope, headers);
            else
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckNickName", envelope);
        } catch (Exception e) {
            if(eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
    }



    public void ChangeNickNameAsync(final String customertoken, final String nickname) throws Exception {
        // Throws before any task is created, so no Started or Ended callback fires when the
        // handler is missing.
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        ChangeNickNameAsync(customertoken, nickname, null);
    }

    public void ChangeNickNameAsync(final String customertoken, final String nickname, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                ChangeNickName(customertoken, nickname, headers);
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                // Always false here because doInBackground returns null, so FensaLioFinished is
                // not reached for this operation.
                if (result != null)
                    eventHandler.FensaLioFinished("ChangeNickName", result);
            }
        }.execute();
    }
    public void ChangeNickName(String customertoken, String nickname) {
        ChangeNickName(customertoken, nickname, null);
    }
    public void ChangeNickName(String customertoken, String nickname, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); // ver11
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "ChangeNickName");

        request.addProperty("customertoken", customertoken);
        request.addProperty("nickname", nickname);

        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        try {
            if (headers != null)
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeNickName", envelope, headers);
            else
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeNickName", envelope);
        } catch (Exception e) {
            if(eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
    }



    public void ChangeCustomerMobileAsync(final String customertoken, final String mobile) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        ChangeCustomerMobileAsync(customertoken, mobile, null);
    }

    public void ChangeCustomerMobileAsync(final String customertoken, final String mobile, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                ChangeCustomerMobile(customertoken, mobile, headers);
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                // Always false here because doInBackground returns null, so FensaLioFinished is
                // not reached for this operation.
                if (result != null)
                    eventHandler.FensaLioFinished("ChangeCustomerMobile", result);
            }
        }.execute();
    }
    public void ChangeCustomerMobile(String customertoken, String mobile) {
        ChangeCustomerMobile(customertoken, mobile, null);
    }
    public void ChangeCustomerMobile(String customertoken, String mobile, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); // ver11
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "ChangeCustomerMobile");

        request.addProperty("customertoken", customertoken);
        request.addProperty("mobile", mobile);

        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        try {
            if (headers != null)
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeCustomerMobile", envelope, headers);
            else
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeCustomerMobile", envelope);
        } catch (Exception e) {
            if(eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
    }



    public void ChangeCustomerEmailAsync(final String customertoken, final String email) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        ChangeCustomerEmailAsync(customertoken, email, null);
    }

    public void ChangeCustomerEmailAsync(final String customertoken, final String email, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                ChangeCustomerEmail(customertoken, email, headers);
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                // Always false here because doInBackground returns null, so FensaLioFinished is
                // not reached for this operation.
                if (result != null)
                    eventHandler.FensaLioFinished("ChangeCustomerEmail", result);
            }
        }.execute();
    }
    public void ChangeCustomerEmail(String customertoken, String email) {
        ChangeCustomerEmail(customertoken, email, null);
    }
    public void ChangeCustomerEmail(String customertoken, String email, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); // ver11
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "ChangeCustomerEmail");

        request.addProperty("customertoken", customertoken);
        request.addProperty("email", email);

        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        try {
            if (headers != null)
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeCustomerEmail", envelope, headers);
            else
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeCustomerEmail", envelope);
        } catch (Exception e) {
            if(eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
    }



    /**
     * Unlike the other account methods, this one takes customerguid rather than customertoken.
     */
    public void SaveUserPicPropAsync(final String customerguid, final String value) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        SaveUserPicPropAsync(customerguid, value, null);
    }

    public void SaveUserPicPropAsync(final String customerguid, final String value, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                SaveUserPicProp(customerguid, value, headers);
                return null;
            }
            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                // Always false here because doInBackground returns null, so FensaLioFinished is
                // not reached for this operation.
                if (result != null)
                    eventHandler.FensaLioFinished("SaveUserPicProp", result);
            }
        }.execute();
    }
    public void SaveUserPicProp(String customerguid, String value) {
        SaveUserPicProp(customerguid, value, null);
    }
    public void SaveUserPicProp(String customerguid, String value, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); // ver11
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "SaveUserPicProp");

        // Sent under the name customerguid, which the service must accept for this operation.
        request.addProperty("customerguid", customerguid);
        request.addProperty("value", value);

        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        try {
            if (headers != null)
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveUserPicProp", envelope, headers);
            else
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveUserPicProp", envelope);
        } catch (Exception e) {
            if(eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
    }



    public void RetrieStylesAsync(final String langID, final String customerLevelID, final String keyword, final String filter, final String orderby) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        RetrieStylesAsync(langID, customerLevelID, keyword, filter, orderby, null);
    }

    public void RetrieStylesAsync(final String langID, final String customerLevelID, final String keyword, final String filter, final String orderby, final List<HeaderProperty> headers) throws Exception {
        // The third type parameter carries the parsed VectorStyle from the worker thread to
        // onPostExecute.
        new AsyncTask<Void, Void, VectorStyle>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorStyle doInBackground(Void... voids) {
                // Null comes back on a fault, an exception or an empty body. All three skip
                // FensaLioFinished, and only the first two have already reached the exception
                // callback.
                return RetrieStyles(langID, customerLevelID, keyword, filter, orderby, headers);
            }
            @Override
            protected void onPostExecute(VectorStyle result) {
                eventHandler.FensaLioEndedRequest();
                // The operation name lets a single handler tell apart results from different
                // calls.
                if (result != null)
                    eventHandler.FensaLioFinished("RetrieStyles", result);
            }
        }.execute();
    }
    public VectorStyle RetrieStyles(String langID, String customerLevelID, String keyword, String filter, String orderby) {
        return RetrieStyles(langID, customerLevelID, keyword, filter, orderby, null);
    }
    public VectorStyle RetrieStyles(String langID, String customerLevelID, String keyword, String filter, String orderby, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); // ver11
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "RetrieStyles");

        // Every parameter is sent even when null, in the order listed here.
        request.addProperty("langID", langID);
        request.addProperty("customerLevelID", customerLevelID);
        request.addProperty("keyword", keyword);
        request.addProperty("filter", filter);
        request.addProperty("orderby", orderby);

        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        try {
            if (headers != null)
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/RetrieStyles", envelope, headers);
            else
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/RetrieStyles", envelope);
            Object retObj = envelope.bodyIn;
            // A fault left in bodyIn becomes a plain Exception carrying only the fault string. It
            // goes to the handler but is not printed, and the method returns null.
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if(eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                // Any body that is not a fault is treated as a SoapObject; a different type is
                // caught below as an exception.
                SoapObject result = (SoapObject) retObj;
                // Only the first child of the response body is used. An empty body falls through
                // to return null without any handler callback.
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    // If the first child is not a SoapObject, the ClassCastException lands in the
                    // catch below and is reported like a transport failure.
                    SoapObject j = (SoapObject) obj;
                    // The VectorStyle constructor reads its items from the first child of the
                    // response.
                    VectorStyle resultVariable = new VectorStyle(j);
                    return resultVariable;
                }
            }
        } catch (Exception e) {
            if(eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        // Reached after a fault, an exception or a response with no children.
        return null;
    }


    public void GetProductBrandsAsync(final String marketID) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        GetProductBrandsAsync(marketID, null);
    }

    public void GetProductBrandsAsync(final String marketID, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, VectorKeyValuePairOfstringstring>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorKeyValuePairOfstringstring doInBackground(Void... voids) {
                // The worker returns the parsed pairs so onPostExecute can pass them on.
                return GetProductBrands(marketID, headers);
            }
            @Override
            protected void onPostExecute(VectorKeyValuePairOfstringstring result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetProductBrands", result);
            }
        }.execute();
    }
    public VectorKeyValuePairOfstringstring GetProductBrands(String marketID) {
        return GetProductBrands(marketID, null);
    }
    public VectorKeyValuePairOfstringstring GetProductBrands(String marketID, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); // ver11
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetProductBrands");

        request.addProperty("marketID", marketID);

        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        try {
            if (headers != null)
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetProductBrands", envelope, headers);
            else
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetProductBrands", envelope);
            Object retObj = envelope.bodyIn;
            // A fault is reported as an Exception with the fault string, and the method returns
            // null.
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if(eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result = (SoapObject) retObj;
                // An empty response returns null without notifying the handler.
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    // Built from the first child only; any further children are ignored.
                    VectorKeyValuePairOfstringstring resultVariable = new VectorKeyValuePairOfstringstring(j);
                    return resultVariable;
                }
            }
        } catch (Exception e) {
            if(eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        // Reached after a fault, an exception or a response with no children.
        return null;
    }



    public void GetProductSysCatesAsync(final String marketID, final String langid) throws Exception {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        GetProductSysCatesAsync(marketID, langid, null);
    }

    public void GetProductSysCatesAsync(final String marketID, final String langid, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, VectorArrayOfKeyValue>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorArrayOfKeyValue doInBackground(Void... voids) {
                // Null from this call means FensaLioFinished is skipped for GetProductSysCates.
                return GetProductSysCates(marketID, langid, headers);
            }
            @Override
            protected void onPostExecute(VectorArrayOfKeyValue result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetProductSysCates", result);
            }
        }.execute();
    }
    public VectorArrayOfKeyValue GetProductSysCates(String marketID, String langid) {
        return GetProductSysCates(marketID, langid, null);
    }
    public VectorArrayOfKeyValue GetProductSysCates(String marketID, String langid, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); // ver11
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetProductSysCates");

        request.addProperty("marketID", marketID);
        // Note the lower-case langid here, which differs from langID in RetrieStyles. Each name
        // must match its own operation's parameter name.
        request.addProperty("langid", langid);

        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url, this.timeOut);
        try {
            if (headers != null)
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetProductSysCates", envelope, headers);
            else
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetProductSysCates", envelope);
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if(eventHandler != null) {
                    eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result = (SoapObject) retObj;
                // An empty response returns null without notifying the handler.
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    SoapObject j = (SoapObject) obj;
                    // Built from the first child only; any further children are ignored.
                    VectorArrayOfKeyValue resultVariable = new VectorArrayOfKeyValue(j);
                    return resultVariable;
                }
            }
        } catch (Exception e) {
            if(eventHandler != null) {
                eventHandler.FensaLioFinishedWithException(e);
            }
            e.printStackTrace();
        }
        // Reached after a fault, an exception or a response with no children.
        return null;
    }


    public void GetSiteMenuAsync(final String marketID, final String brandID, final String filterID) throws Exception {
        // Throws before any task is created, so no Started or Ended callback fires when the
        // handler is missing.
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        GetSiteMenuAsync(marketID, brandID, filterID, null);
    }

    public void GetSiteMenuAsync(final String marketID, final String brandID, final String filterID, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, VectorSiteMenu>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorSiteMenu doInBackground(Void... voids) {
                // Null from this call means FensaLioFinished is skipped for GetSiteMenu.
                return GetSiteMenu(marketID, brandID, filterID, headers);
            }
            @Override
            protected void onPostExecute(VectorSiteMenu result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetSiteMenu", result);
            }
        }.execute();
    }
    /**
     * Delegates with null headers, so no extra HTTP headers are sent.
     */
    public VectorSiteMenu GetSiteMenu(String marketID, String brandID, String filterID) {
        return GetSiteMenu(marketID, brandID, filterID, null);
    }

}
