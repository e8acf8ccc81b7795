package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * SOAP client for the IAppsFunc service. Each operation has a blocking method and an overload that
 * takes extra HTTP headers. Most operations also have an Async variant that reports through
 * eventHandler.
 */
public class AppsFunc
{
    /**
     * Shared by every instance; every operation posts to this address.
     */
    private static String url = "";
    /**
     * Required by all Async methods. The blocking methods skip reporting when it is null.
     */
    public IFensaLioEvents eventHandler;
    /**
     * Milliseconds, read when each request builds its transport, so a change affects only later
     * requests. 100000 means a wait of up to 100 seconds.
     */
    public int timeOut = 100000;

    /**
     * Starts CheckValidCode on an AsyncTask. eventHandler must be set before calling: onPreExecute
     * runs inside execute() on the calling thread and dereferences it, so a null handler throws
     * NullPointerException there. As with any AsyncTask, call this from the UI thread.
     */
    public void CheckValidCodeAsync(final String mobile, final String type, final String code, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, String>() {
            protected void onPreExecute() {
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }

            protected String doInBackground(Void... paramsVoid) {
                return AppsFunc.this.CheckValidCode(mobile, type, code, headers);
            }

            // Runs on the UI thread. The blocking call returns an empty string, not null, on a
            // fault or exception. So after FensaLioFinishedWithException, raised earlier on the
            // worker thread, the handler still gets FensaLioFinished with an empty string.
            protected void onPostExecute(String result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if (result != null) {
                    // The operation name is passed so that one handler can tell apart the results
                    // of different calls.
                    AppsFunc.this.eventHandler.FensaLioFinished("CheckValidCode", result);
                }

            }
        }.execute(new Void[0]);
    }

    public String CheckValidCode(String mobile, String type, String code) {
        return this.CheckValidCode(mobile, type, code, null);
    }

    /**
     * Blocks on network I/O, so it must run off the main thread, where Android rejects network
     * access; the Async variant does this. Returns the first result property as a string. It
     * returns an empty string on a SOAP fault, on any exception, or when the response has no
     * usable first property. Failures are also reported to eventHandler when one is set, so the
     * return value alone cannot tell an empty answer from a failure.
     */
    public String CheckValidCode(String mobile, String type, String code, List<HeaderProperty> headers) {
        // 110 is ksoap2's SoapEnvelope.VER11, so requests go out as SOAP 1.1.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        // implicitTypes leaves out xsi:type attributes, and dotNet makes ksoap2 encode parameters
        // the way .NET services expect. Every operation in this class uses the same settings.
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        // Namespace and operation name must match the service contract. The SOAPAction strings
        // below repeat the operation name and must be kept in step with it.
        SoapObject request = new SoapObject("http://tempuri.org/", "CheckValidCode");
        // Parameters are serialized in the order added, under exactly these element names.
        request.addProperty("mobile", mobile);
        request.addProperty("type", type);
        request.addProperty("code", code);
        envelope.setOutputSoapObject(request);
        // The address comes from the shared static field at each call, and timeOut applies per
        // request.
        HttpTransportSE transport = new HttpTransportSE(url, this.timeOut);

        try {
            // A non-null list is sent as extra HTTP headers; null uses the overload without
            // headers.
            if (headers != null) {
                transport.call("http://tempuri.org/IAppsFunc/CheckValidCode", envelope, headers);
            } else {
                transport.call("http://tempuri.org/IAppsFunc/CheckValidCode", envelope);
            }

            // bodyIn holds the parsed response body, which is a SoapFault when the service
            // answered with a fault.
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault)retObj;
                // Only the fault string is kept. The fault is reported, not thrown, and the method
                // goes on to return an empty string.
                Exception ex = new Exception(fault.faultstring);

                if (this.eventHandler != null) {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                // Any other body type makes this cast throw ClassCastException, which the catch
                // below reports.
                SoapObject result = (SoapObject)retObj;
                if (result.getPropertyCount() > 0) {
                    // Only the first property is read; any further properties in the response are
                    // ignored.
                    Object obj = result.getProperty(0);
                    // Exact class match, so a subclass of SoapPrimitive skips this branch and
                    // falls through to the String check.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive)obj;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    }

                    // Covers a value that ksoap2 already delivered as a plain String.
                    if (obj != null && obj instanceof String) {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            // Reached for transport, parse and cast errors alike. The exception is reported to the
            // handler, printed and then swallowed, so the caller only sees the empty string.
            if (this.eventHandler != null) {
                this.eventHandler.FensaLioFinishedWithException(e);
            }

            ThrowableExtension.printStackTrace(e);
        }

        return "";
    }

    /**
     * Rejects a missing eventHandler up front, because every callback of the task dereferences it.
     */
    public void GetValidCodeAsync(String mobile, String type) throws Exception {
        if (this.eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            this.GetValidCodeAsync(mobile, type, null);
        }
    }

    /**
     * Same contract as CheckValidCodeAsync. This overload does not check eventHandler itself; only
     * the overload without headers does.
     */
    public void GetValidCodeAsync(final String mobile, final String type, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, String>() {
            protected void onPreExecute() {
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }

            protected String doInBackground(Void... paramsVoid) {
                return AppsFunc.this.GetValidCode(mobile, type, headers);
            }

            protected void onPostExecute(String result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if (result != null) {
                    AppsFunc.this.eventHandler.FensaLioFinished("GetValidCode", result);
                }

            }
        }.execute(new Void[0]);
    }

    public String GetValidCode(String mobile, String type) {
        return this.GetValidCode(mobile, type, null);
    }

    /**
     * Same request and result handling as CheckValidCode, sending mobile and type.
     */
    public String GetValidCode(String mobile, String type, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetValidCode");
        request.addProperty("mobile", mobile);
        request.addProperty("type", type);
        envelope.setOutputSoapObject(request);
        HttpTransportSE transport = new HttpTransportSE(url, this.timeOut);

        try {
            if (headers != null) {
                transport.call("http://tempuri.org/IAppsFunc/GetValidCode", envelope, headers);
            } else {
                transport.call("http://tempuri.org/IAppsFunc/GetValidCode", envelope);
            }

            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault)retObj;
                Exception ex = new Exception(fault.faultstring);

                if (this.eventHandler != null) {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result = (SoapObject)retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive)obj;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    }

                    if (obj != null && obj instanceof String) {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            if (this.eventHandler != null) {
                this.eventHandler.FensaLioFinishedWithException(e);
            }

            ThrowableExtension.printStackTrace(e);
        }

        return "";
    }

    public void CheckValidCode_newAsync(String mobile, String type, String code, String langid, String market) throws Exception {
        if (this.eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            this.CheckValidCode_newAsync(mobile, type, code, langid, market, null);
        }
    }

    /**
     * eventHandler must be non-null, because this overload does not check it before onPreExecute
     * uses it.
     */
    public void CheckValidCode_newAsync(final String mobile, final String type, final String code, final String langid, final String market, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, String>() {
            protected void onPreExecute() {
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }

            protected String doInBackground(Void... paramsVoid) {
                return AppsFunc.this.CheckValidCode_new(mobile, type, code, langid, market, headers);
            }

            protected void onPostExecute(String result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if (result != null) {
                    AppsFunc.this.eventHandler.FensaLioFinished("CheckValidCode_new", result);
                }

            }
        }.execute(new Void[0]);
    }

    public String CheckValidCode_new(String mobile, String type, String code, String langid, String market) {
        return this.CheckValidCode_new(mobile, type, code, langid, market, null);
    }

    /**
     * Same request and result handling as CheckValidCode, with langid and market added.
     */
    public String CheckValidCode_new(String mobile, String type, String code, String langid, String market, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "CheckValidCode_new");
        request.addProperty("mobile", mobile);
        request.addProperty("type", type);
        request.addProperty("code", code);
        request.addProperty("langid", langid);
        request.addProperty("market", market);
        envelope.setOutputSoapObject(request);
        HttpTransportSE transport = new HttpTransportSE(url, this.timeOut);

        try {
            if (headers != null) {
                transport.call("http://tempuri.org/IAppsFunc/CheckValidCode_new", envelope, headers);
            } else {
                transport.call("http://tempuri.org/IAppsFunc/CheckValidCode_new", envelope);
            }

            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault)retObj;
                Exception ex = new Exception(fault.faultstring);

                if (this.eventHandler != null) {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result = (SoapObject)retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive)obj;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    }

                    if (obj != null && obj instanceof String) {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            if (this.eventHandler != null) {
                this.eventHandler.FensaLioFinishedWithException(e);
            }

            ThrowableExtension.printStackTrace(e);
        }

        return "";
    }

    public void GetValidCode_newAsync(String mobile, String type, String langid, String market) throws Exception {
        if (this.eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            this.GetValidCode_newAsync(mobile, type, langid, market, null);
        }
    }

    /**
     * eventHandler must be non-null, because this overload does not check it before onPreExecute
     * uses it.
     */
    public void GetValidCode_newAsync(final String mobile, final String type, final String langid, final String market, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, String>() {
            protected void onPreExecute() {
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }

            protected String doInBackground(Void... paramsVoid) {
                return AppsFunc.this.GetValidCode_new(mobile, type, langid, market, headers);
            }

            protected void onPostExecute(String result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if (result != null) {
                    AppsFunc.this.eventHandler.FensaLioFinished("GetValidCode_new", result);
                }

            }
        }.execute(new Void[0]);
    }

    public String GetValidCode_new(String mobile, String type, String langid, String market) {
        return this.GetValidCode_new(mobile, type, langid, market, null);
    }

    /**
     * Same request and result handling as CheckValidCode, sending mobile, type, langid and market.
     */
    public String GetValidCode_new(String mobile, String type, String langid, String market, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetValidCode_new");
        request.addProperty("mobile", mobile);
        request.addProperty("type", type);
        request.addProperty("langid", langid);
        request.addProperty("market", market);
        envelope.setOutputSoapObject(request);
        HttpTransportSE transport = new HttpTransportSE(url, this.timeOut);

        try {
            if (headers != null) {
                transport.call("http://tempuri.org/IAppsFunc/GetValidCode_new", envelope, headers);
            } else {
                transport.call("http://tempuri.org/IAppsFunc/GetValidCode_new", envelope);
            }

            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault)retObj;
                Exception ex = new Exception(fault.faultstring);

                if (this.eventHandler != null) {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result = (SoapObject)retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive)obj;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    }

                    if (obj != null && obj instanceof String) {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            if (this.eventHandler != null) {
                this.eventHandler.FensaLioFinishedWithException(e);
            }

            ThrowableExtension.printStackTrace(e);
        }

        return "";
    }

    public void GetTicketAsync(String machid, String ip) throws Exception {
        if (this.eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            this.GetTicketAsync(machid, ip, null);
        }
    }

    /**
     * eventHandler must be non-null, because this overload does not check it before onPreExecute
     * uses it.
     */
    public void GetTicketAsync(final String machid, final String ip, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, String>() {
            protected void onPreExecute() {
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }

            protected String doInBackground(Void... paramsVoid) {
                return AppsFunc.this.GetTicket(machid, ip, headers);
            }

            protected void onPostExecute(String result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if (result != null) {
                    AppsFunc.this.eventHandler.FensaLioFinished("GetTicket", result);
                }

            }
        }.execute(new Void[0]);
    }

    /**
     * Same request and result handling as CheckValidCode, sending machid and ip.
     */
    public String GetTicket(String machid, String ip, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetTicket");
        request.addProperty("machid", machid);
        request.addProperty("ip", ip);
        envelope.setOutputSoapObject(request);
        HttpTransportSE transport = new HttpTransportSE(url, this.timeOut);

        try {
            if (headers != null) {
                transport.call("http://tempuri.org/IAppsFunc/GetTicket", envelope, headers);
            } else {
                transport.call("http://tempuri.org/IAppsFunc/GetTicket", envelope);
            }

            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault)retObj;
                Exception ex = new Exception(fault.faultstring);

                if (this.eventHandler != null) {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result = (SoapObject)retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive)obj;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    }

                    if (obj != null && obj instanceof String) {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            if (this.eventHandler != null) {
                this.eventHandler.FensaLioFinishedWithException(e);
            }

            ThrowableExtension.printStackTrace(e);
        }

        return "";
    }

    public String GetTicket(String machid, String ip) {
        return this.GetTicket(machid, ip, null);
    }

    public void GetValidCode_ver3Async(String machid, String ticket, String mobile, String type, String langid, String market) throws Exception {
        if (this.eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            this.GetValidCode_ver3Async(machid, ticket, mobile, type, langid, market, null);
        }
    }

    /**
     * eventHandler must be non-null, because this overload does not check it before onPreExecute
     * uses it.
     */
    public void GetValidCode_ver3Async(final String machid, final String ticket, final String mobile, final String type, final String langid, final String market, final List<HeaderProperty> headers) throws Exception {
        (new AsyncTask<Void, Void, String>() {
            protected void onPreExecute() {
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }

            protected String doInBackground(Void... paramsVoid) {
                return AppsFunc.this.GetValidCode_ver3(machid, ticket, mobile, type, langid, market, headers);
            }

            protected void onPostExecute(String result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if (result != null) {
                    AppsFunc.this.eventHandler.FensaLioFinished("GetValidCode_ver3", result);
                }

            }
        }).execute(new Void[0]);
    }

    public String GetValidCode_ver3(String machid, String ticket, String mobile, String type, String langid, String market) {
        return this.GetValidCode_ver3(machid, ticket, mobile, type, langid, market, null);
    }

    /**
     * Same request and result handling as CheckValidCode, sending machid and ticket ahead of the
     * other fields.
     */
    public String GetValidCode_ver3(String machid, String ticket, String mobile, String type, String langid, String market, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetValidCode_ver3");
        request.addProperty("machid", machid);
        request.addProperty("ticket", ticket);
        request.addProperty("mobile", mobile);
        request.addProperty("type", type);
        request.addProperty("langid", langid);
        request.addProperty("market", market);
        envelope.setOutputSoapObject(request);
        HttpTransportSE transport = new HttpTransportSE(url, this.timeOut);

        try {
            if (headers != null) {
                transport.call("http://tempuri.org/IAppsFunc/GetValidCode_ver3", envelope, headers);
            } else {
                transport.call("http://tempuri.org/IAppsFunc/GetValidCode_ver3", envelope);
            }

            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault)retObj;
                Exception ex = new Exception(fault.faultstring);

                if (this.eventHandler != null) {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result = (SoapObject)retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive)obj;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    }

                    if (obj != null && obj instanceof String) {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            if (this.eventHandler != null) {
                this.eventHandler.FensaLioFinishedWithException(e);
            }

            ThrowableExtension.printStackTrace(e);
        }

        return "";
    }

    // Calls the remote GetMobileCode_ver4 operation.
    public String GetValidCode_ver4(String code, String mobile, String type, String market, String machineId) {
        return this.GetValidCode_ver4(code, mobile, type, market, machineId, null);
    }

    /**
     * Same request and result handling as CheckValidCode. There is no Async variant, so a caller
     * on the main thread has to move this call off it.
     */
    public String GetValidCode_ver4(String code, String mobile, String type, String market, String machineId, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        // The local method name differs from the remote operation. This name and both SOAPAction
        // strings below must stay identical.
        SoapObject request = new SoapObject("http://tempuri.org/", "GetMobileCode_ver4");
        request.addProperty("code", code);
        request.addProperty("mobile", mobile);
        request.addProperty("type", type);
        request.addProperty("market", market);
        request.addProperty("machineId", machineId);
        envelope.setOutputSoapObject(request);
        HttpTransportSE transport = new HttpTransportSE(url, this.timeOut);

        try {
            if (headers != null) {
                transport.call("http://tempuri.org/IAppsFunc/GetMobileCode_ver4", envelope, headers);
            } else {
                transport.call("http://tempuri.org/IAppsFunc/GetMobileCode_ver4", envelope);
            }

            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault)retObj;
                Exception ex = new Exception(fault.faultstring);

                if (this.eventHandler != null) {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result = (SoapObject)retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive)obj;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    }

                    if (obj != null && obj instanceof String) {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            if (this.eventHandler != null) {
                this.eventHandler.FensaLioFinishedWithException(e);
            }

            ThrowableExtension.printStackTrace(e);
        }

        return "";
    }

    public void CheckValidCode_ver3Async(String mobile, String type, String code, String langid, String market) throws Exception {
        if (this.eventHandler == null) {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        } else {
            this.CheckValidCode_ver3Async(mobile, type, code, langid, market, null);
        }
    }

    /**
     * eventHandler must be non-null, because this overload does not check it before onPreExecute
     * uses it.
     */
    public void CheckValidCode_ver3Async(final String mobile, final String type, final String code, final String langid, final String market, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, String>() {
            protected void onPreExecute() {
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }

            protected String doInBackground(Void... paramsVoid) {
                return AppsFunc.this.CheckValidCode_ver3(mobile, type, code, langid, market, headers);
            }

            protected void onPostExecute(String result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if (result != null) {
                    AppsFunc.this.eventHandler.FensaLioFinished("CheckValidCode_ver3", result);
                }

            }
        }.execute(new Void[0]);
    }

    public String CheckValidCode_ver3(String mobile, String type, String code, String langid, String market) {
        return this.CheckValidCode_ver3(mobile, type, code, langid, market, null);
    }

    /**
     * Same request and result handling as CheckValidCode_new, sent to the CheckValidCode_ver3
     * operation.
     */
    public String CheckValidCode_ver3(String mobile, String type, String code, String langid, String market, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "CheckValidCode_ver3");
        request.addProperty("mobile", mobile);
        request.addProperty("type", type);
        request.addProperty("code", code);
        request.addProperty("langid", langid);
        request.addProperty("market", market);
        envelope.setOutputSoapObject(request);
        HttpTransportSE transport = new HttpTransportSE(url, this.timeOut);

        try {
            if (headers != null) {
                transport.call("http://tempuri.org/IAppsFunc/CheckValidCode_ver3", envelope, headers);
            } else {
                transport.call("http://tempuri.org/IAppsFunc/CheckValidCode_ver3", envelope);
            }

            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault)retObj;
                Exception ex = new Exception(fault.faultstring);

                if (this.eventHandler != null) {
                    this.eventHandler.FensaLioFinishedWithException(ex);
                }
            } else {
                SoapObject result = (SoapObject)retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive)obj;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    }

                    if (obj != null && obj instanceof String) {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            if (this.eventHandler != null) {
                this.eventHandler.FensaLioFinishedWithException(e);
            }

            ThrowableExtension.printStackTrace(e);
        }

        return "";
    }

}
