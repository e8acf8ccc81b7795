package com.FensaLio.WebServices.AppsFunc;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import org.json.JSONObject;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Client for the IAppsFunc SOAP service. Most operations have four overloads: a blocking call with
 * and without extra HTTP headers, and an AsyncTask wrapper with and without headers.
 * PrepareOrderByOptionsChannelShop, UpdateItem, GetBase64CodePicture, GetValidCode_ver4 and
 * GetShopSignInfo have only the two blocking forms, and GetPhoneIp, which reads the device's public
 * IP over plain HTTP rather than SOAP, has one. The blocking calls never throw. A failure goes to
 * eventHandler if one is set, is printed, and the call then returns null, "" or nothing.
 */
public class AppsFunc  {
    public static final int RESULT_CHECK_SIGN_FAILED = 1;
    public static final int RESULT_CHECK_SIGN_SUCCEED = 2;
    public static final int RESULT_INVALID_PARAM = 0;
    public String NAMESPACE = "http://tempuri.org/";
    /**
     * This is static, so every instance shares one endpoint. A constructor given a url, or setUrl,
     * replaces it for all instances, including ones already created. It is read each time a call
     * builds its transport, so it must be set before the first call.
     */
    private static String url = "";
    /**
     * The value is in milliseconds and is passed to HttpTransportSE as it stands, so the default
     * 100000 is 100 s. Assigning the field directly skips the seconds-to-milliseconds conversion
     * done in setTimeOut.
     */
    public int timeOut = 100000;
    public WS_Enums.SoapProtocolVersion soapVersion;
    public IFensaLioEvents eventHandler;

    public AppsFunc() {}

    public AppsFunc(IFensaLioEvents eventHandler) {
        this.eventHandler = eventHandler;
    }

    public AppsFunc(IFensaLioEvents eventHandler, String url) {
        this.eventHandler = eventHandler;
        AppsFunc.url = url;
    }

    public AppsFunc(IFensaLioEvents eventHandler, String url, int timeOut) {
        this.eventHandler = eventHandler;
        AppsFunc.url = url;
        // The timeOut argument here is in seconds, as with setTimeOut.
        this.setTimeOut(timeOut);
    }

    // timeOut is given in seconds
    public void setTimeOut(int timeOut) {
        // For example, 30 becomes 30000 ms. Any input above 2147483 overflows int and wraps.
        this.timeOut = timeOut * 1000;
    }

    public static void setUrl(String url) {
        AppsFunc.url = url;
    }

    public void UpdateDrawbyShopAsync(final String shopid,final  String date,final  boolean dateSpecified,final  int type,final  boolean typeSpecified) throws Exception {
        // Only this overload checks for a handler. The header-taking overload assumes eventHandler
        // is set, because every callback in its task dereferences it.
        if (eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        UpdateDrawbyShopAsync( shopid,  date,  dateSpecified,  type,  typeSpecified, null);
    }

    public void UpdateDrawbyShopAsync(final String shopid,final  String date,final  boolean dateSpecified,final  int type,final  boolean typeSpecified,final List<HeaderProperty> httpHeaders) throws Exception {

        // execute must be called on the main thread. onPreExecute and onPostExecute run there, and
        // doInBackground runs on a worker. Any exception the blocking call reports therefore
        // reaches FensaLioFinishedWithException on the worker thread, before
        // FensaLioEndedRequest runs.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                UpdateDrawbyShop( shopid,  date,  dateSpecified,  type,  typeSpecified, httpHeaders);
                // This task always returns null, so the check in onPostExecute never passes. For
                // this operation the handler gets FensaLioEndedRequest but never
                // FensaLioFinished, whether the call worked or not.
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                if(result != null)
                    eventHandler.FensaLioFinished("UpdateDrawbyShop", result );
            }

        }.execute();
    }

    public void UpdateDrawbyShop(String shopid, String date, boolean dateSpecified, int type, boolean typeSpecified){
        this.UpdateDrawbyShop(shopid, date, dateSpecified, type, typeSpecified,null);
    }

    public void UpdateDrawbyShop(String shopid, String date, boolean dateSpecified, int type, boolean typeSpecified,List<HeaderProperty> headerList){
        // This string is the namespace, then the interface, then the operation name. It goes out
        // as the SOAPAction header.
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/UpdateDrawbyShop";

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        // implicitTypes leaves xsi:type attributes off the parameter elements. dotNet switches
        // ksoap2 to the encoding style .NET services expect. Every operation in this class sets
        // both flags the same way.
        envelope.implicitTypes = true;

        envelope.dotNet = true;

        // The request element uses the same namespace literal that prefixes SOAP_ACTION.
        SoapObject request = new SoapObject("http://tempuri.org/", "UpdateDrawbyShop");

        Object obj;
        obj = shopid;
        // Elements are written in the order they are added. The int and boolean arguments are
        // boxed on assignment to obj. Each *Specified flag is sent as its own element next to the
        // value it goes with.
        request.addProperty("shopid", obj);
        obj = date;
        request.addProperty("date", obj);
        obj = dateSpecified;
        request.addProperty("dateSpecified", obj);
        obj = type;
        request.addProperty("type", obj);
        obj = typeSpecified;
        request.addProperty("typeSpecified", obj);


        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = null;
        transport = new HttpTransportSE(url, timeOut);
        try {
            // With a null headerList the request goes out with only the transport's default
            // headers.
            if(headerList != null){
                transport.call(SOAP_ACTION, envelope, headerList);
            }
            else{
                transport.call(SOAP_ACTION, envelope);
            }
        } catch (Exception e) {
            if(this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }
    }

    public void SenddeliverySMSAsync(final String mobile) throws Exception {
        if (eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        SenddeliverySMSAsync( mobile, null);
    }

    public void SenddeliverySMSAsync(final String mobile,final List<HeaderProperty> httpHeaders) throws Exception {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                SenddeliverySMS( mobile, httpHeaders);
                // This always returns null, so the handler gets FensaLioEndedRequest but never
                // FensaLioFinished for this operation.
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                if(result != null)
                    eventHandler.FensaLioFinished("SenddeliverySMS", result );
            }

        }.execute();
    }

    public void SenddeliverySMS(String mobile){
        this.SenddeliverySMS(mobile,null);
    }

    public void SenddeliverySMS(String mobile,List<HeaderProperty> headerList){
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/SenddeliverySMS";

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        envelope.implicitTypes = true;

        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "SenddeliverySMS");

        Object obj;
        obj = mobile;
        request.addProperty("mobile", obj);


        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = null;
        transport = new HttpTransportSE(url, timeOut);
        try {
            if(headerList != null){
                transport.call(SOAP_ACTION, envelope, headerList);
            }
            else{
                transport.call(SOAP_ACTION, envelope);
            }
        } catch (Exception e) {
            if(this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }
    }

    public void GetDeliverySMSAsync(final String mobile,final  String shopToken) throws Exception {
        if (eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        GetDeliverySMSAsync( mobile,  shopToken, null);
    }

    public void GetDeliverySMSAsync(final String mobile,final  String shopToken,final List<HeaderProperty> httpHeaders) throws Exception {

        new AsyncTask<Void, Void, TAWDeliverySMS>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected TAWDeliverySMS doInBackground(Void... params) {
                // FensaLioFinished fires only when a TAWDeliverySMS was built. After a fault, an
                // empty response or an exception, this returns null, so only FensaLioEndedRequest
                // follows.
                return GetDeliverySMS( mobile,  shopToken, httpHeaders);
            }

            @Override
            protected void onPostExecute(TAWDeliverySMS result) {
                eventHandler.FensaLioEndedRequest();
                if(result != null)
                    eventHandler.FensaLioFinished("GetDeliverySMS", result );
            }

        }.execute();
    }

    public TAWDeliverySMS GetDeliverySMS(String mobile, String shopToken){
        return this.GetDeliverySMS(mobile, shopToken,null);
    }

    public TAWDeliverySMS GetDeliverySMS(String mobile, String shopToken,List<HeaderProperty> headerList){
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetDeliverySMS";

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        envelope.implicitTypes = true;

        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetDeliverySMS");

        Object obj;
        obj = mobile;
        request.addProperty("mobile", obj);
        obj = shopToken;
        request.addProperty("shopToken", obj);


        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = null;
        transport = new HttpTransportSE(url, timeOut);
        try {
            if(headerList != null){
                transport.call(SOAP_ACTION, envelope, headerList);
            }
            else{
                transport.call(SOAP_ACTION, envelope);
            }
            Object response = null;

            response = envelope.bodyIn;
            // A SOAP fault is reported through the handler as if it were an exception. It does not
            // return early: control falls through to the final return null.
            if(response instanceof SoapFault)
            {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if(this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else{

                // If bodyIn is neither a SoapFault nor a SoapObject, this cast throws
                // ClassCastException. The catch below reports it.
                SoapObject result = (SoapObject)response;
                // The first child of the response wrapper holds the result object. If the wrapper
                // has no children, the method returns null. If the child is not a SoapObject, the
                // cast throws and is reported below.
                if (result.getPropertyCount() > 0) {
                    result = (SoapObject)result.getProperty(0);
                    return new TAWDeliverySMS(result);
                }
            }
        } catch (Exception e) {
            if(this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }
        // This is reached after a fault, an empty response or a caught exception.
        return null;
    }

    public void PreareOrderTM2Async(final String langID,final  String username,final  int paymentType,final  boolean paymentTypeSpecified,final  String machineGuid,final  String firstName,final  String midName,final  String lastName,final  String mobile,final  String telhome,final  String teloffice,final  String postcode,final  int cityID,final  boolean cityIDSpecified,final  int districtID,final  boolean districtIDSpecified,final  String address,final  String orderguid,final  String payType) throws Exception {
        if (eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        PreareOrderTM2Async( langID,  username,  paymentType,  paymentTypeSpecified,  machineGuid,  firstName,  midName,  lastName,  mobile,  telhome,  teloffice,  postcode,  cityID,  cityIDSpecified,  districtID,  districtIDSpecified,  address,  orderguid,  payType, null);
    }

    public void PreareOrderTM2Async(final String langID,final  String username,final  int paymentType,final  boolean paymentTypeSpecified,final  String machineGuid,final  String firstName,final  String midName,final  String lastName,final  String mobile,final  String telhome,final  String teloffice,final  String postcode,final  int cityID,final  boolean cityIDSpecified,final  int districtID,final  boolean districtIDSpecified,final  String address,final  String orderguid,final  String payType,final List<HeaderProperty> httpHeaders) throws Exception {

        new AsyncTask<Void, Void, Order>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Order doInBackground(Void... params) {
                // This returns null on every failure path, so in those cases onPostExecute skips
                // FensaLioFinished.
                return PreareOrderTM2( langID,  username,  paymentType,  paymentTypeSpecified,  machineGuid,  firstName,  midName,  lastName,  mobile,  telhome,  teloffice,  postcode,  cityID,  cityIDSpecified,  districtID,  districtIDSpecified,  address,  orderguid,  payType, httpHeaders);
            }

            @Override
            protected void onPostExecute(Order result) {
                eventHandler.FensaLioEndedRequest();
                if(result != null)
                    eventHandler.FensaLioFinished("PreareOrderTM2", result );
            }

        }.execute();
    }

    public Order PreareOrderTM2(String langID, String username, int paymentType, boolean paymentTypeSpecified, String machineGuid, String firstName, String midName, String lastName, String mobile, String telhome, String teloffice, String postcode, int cityID, boolean cityIDSpecified, int districtID, boolean districtIDSpecified, String address, String orderguid, String payType){
        return this.PreareOrderTM2(langID, username, paymentType, paymentTypeSpecified, machineGuid, firstName, midName, lastName, mobile, telhome, teloffice, postcode, cityID, cityIDSpecified, districtID, districtIDSpecified, address, orderguid, payType,null);
    }

    public Order PreareOrderTM2(String langID, String username, int paymentType, boolean paymentTypeSpecified, String machineGuid, String firstName, String midName, String lastName, String mobile, String telhome, String teloffice, String postcode, int cityID, boolean cityIDSpecified, int districtID, boolean districtIDSpecified, String address, String orderguid, String payType,List<HeaderProperty> headerList){
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/PreareOrderTM2";

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        envelope.implicitTypes = true;

        envelope.dotNet = true;

        // The operation name must stay exactly as written. It appears in both the SOAP_ACTION and
        // the request element.
        SoapObject request = new SoapObject("http://tempuri.org/", "PreareOrderTM2");

        Object obj;
        obj = langID;
        // All nineteen arguments are sent in this order, and null strings are added too. The three
        // int fields are each paired with their own *Specified flag.
        request.addProperty("langID", obj);
        obj = username;
        request.addProperty("username", obj);
        obj = paymentType;
        request.addProperty("paymentType", obj);
        obj = paymentTypeSpecified;
        request.addProperty("paymentTypeSpecified", obj);
        obj = machineGuid;
        request.addProperty("machineGuid", obj);
        obj = firstName;
        request.addProperty("firstName", obj);
        obj = midName;
        request.addProperty("midName", obj);
        obj = lastName;
        request.addProperty("lastName", obj);
        obj = mobile;
        request.addProperty("mobile", obj);
        obj = telhome;
        request.addProperty("telhome", obj);
        obj = teloffice;
        request.addProperty("teloffice", obj);
        obj = postcode;
        request.addProperty("postcode", obj);
        obj = cityID;
        request.addProperty("cityID", obj);
        obj = cityIDSpecified;
        request.addProperty("cityIDSpecified", obj);
        obj = districtID;
        request.addProperty("districtID", obj);
        obj = districtIDSpecified;
        request.addProperty("districtIDSpecified", obj);
        obj = address;
        request.addProperty("address", obj);
        obj = orderguid;
        request.addProperty("orderguid", obj);
        obj = payType;
        request.addProperty("payType", obj);


        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = null;
        transport = new HttpTransportSE(url, timeOut);
        try {
            if(headerList != null){
                transport.call(SOAP_ACTION, envelope, headerList);
            }
            else{
                transport.call(SOAP_ACTION, envelope);
            }
            Object response = null;

            response = envelope.bodyIn;
            // A fault is sent to the handler without an early return. The method then ends at
            // return null.
            if(response instanceof SoapFault)
            {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if(this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else{

                SoapObject result = (SoapObject)response;
                if (result.getPropertyCount() > 0) {
                    result = (SoapObject)result.getProperty(0);
                    // Order is built from the first child of the response wrapper. A wrapper with
                    // no children gives null.
                    return new Order(result);
                }
            }
        } catch (Exception e) {
            if(this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }
        return null;
    }

    public void GetWWSTokenAsync(final String wwsNO,final  String customerName,final  String mobile) throws Exception {
        if (eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        GetWWSTokenAsync( wwsNO,  customerName,  mobile, null);
    }

    public void GetWWSTokenAsync(final String wwsNO,final  String customerName,final  String mobile,final List<HeaderProperty> httpHeaders) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                return GetWWSToken( wwsNO,  customerName,  mobile, httpHeaders);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                // GetWWSToken never returns null, because it returns "" on every failure path. So
                // FensaLioFinished fires here even after a fault or an exception, with "" as the
                // result.
                if(result != null)
                    eventHandler.FensaLioFinished("GetWWSToken", result );
            }

        }.execute();
    }

    public String GetWWSToken(String wwsNO, String customerName, String mobile){
        return this.GetWWSToken(wwsNO, customerName, mobile,null);
    }

    public String GetWWSToken(String wwsNO, String customerName, String mobile,List<HeaderProperty> headerList){
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetWWSToken";

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        envelope.implicitTypes = true;

        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetWWSToken");

        Object obj;
        obj = wwsNO;
        request.addProperty("wwsNO", obj);
        obj = customerName;
        request.addProperty("customerName", obj);
        obj = mobile;
        request.addProperty("mobile", obj);


        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = null;
        transport = new HttpTransportSE(url, timeOut);
        try {
            if(headerList != null){
                transport.call(SOAP_ACTION, envelope, headerList);
            }
            else{
                transport.call(SOAP_ACTION, envelope);
            }
            Object response = null;

            response = envelope.bodyIn;
            // A fault is reported to the handler, and the method then returns "".
            if(response instanceof SoapFault)
            {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if(this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else{

                SoapObject result = (SoapObject)response;
                if (result.getPropertyCount() > 0) {
                    Object property = result.getProperty(0);
                    // The class must match exactly, so subclasses of SoapPrimitive take the other
                    // branch. SoapPrimitive's toString gives the element text. A plain String is
                    // accepted as well. Any other type falls through and the method returns "".
                    if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive primitive =(SoapPrimitive) property;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    }
                    else if(property!= null){
                        if(property instanceof String){
                            return (String) property;
                        }
                    }
                }
            }
        } catch (Exception e) {
            if(this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }
        // "" stands for a fault, a missing result or a caught exception. The caller cannot tell it
        // apart from an empty token sent by the server.
        return "";
    }

    public void GenCustomerTokenByWWSAsync(final String wwsCustomerToken,final  String loginName,final  String password,final  int isTemp,final  boolean isTempSpecified) throws Exception {
        if (eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        GenCustomerTokenByWWSAsync( wwsCustomerToken,  loginName,  password,  isTemp,  isTempSpecified, null);
    }

    public void GenCustomerTokenByWWSAsync(final String wwsCustomerToken,final  String loginName,final  String password,final  int isTemp,final  boolean isTempSpecified,final List<HeaderProperty> httpHeaders) throws Exception {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                return GenCustomerTokenByWWS( wwsCustomerToken,  loginName,  password,  isTemp,  isTempSpecified, httpHeaders);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                // GenCustomerTokenByWWS returns "" rather than null on failure, so this check
                // always passes and FensaLioFinished fires even when the call failed.
                if(result != null)
                    eventHandler.FensaLioFinished("GenCustomerTokenByWWS", result );
            }

        }.execute();
    }

    public String GenCustomerTokenByWWS(String wwsCustomerToken, String loginName, String password, int isTemp, boolean isTempSpecified){
        return this.GenCustomerTokenByWWS(wwsCustomerToken, loginName, password, isTemp, isTempSpecified,null);
    }

    public String GenCustomerTokenByWWS(String wwsCustomerToken, String loginName, String password, int isTemp, boolean isTempSpecified,List<HeaderProperty> headerList){
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GenCustomerTokenByWWS";

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        envelope.implicitTypes = true;

        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GenCustomerTokenByWWS");

        Object obj;
        obj = wwsCustomerToken;
        request.addProperty("wwsCustomerToken", obj);
        obj = loginName;
        request.addProperty("loginName", obj);
        obj = password;
        request.addProperty("password", obj);
        // isTemp is an int and is sent together with its own isTempSpecified flag.
        obj = isTemp;
        request.addProperty("isTemp", obj);
        obj = isTempSpecified;
        request.addProperty("isTempSpecified", obj);


        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = null;
        transport = new HttpTransportSE(url, timeOut);
        try {
            if(headerList != null){
                transport.call(SOAP_ACTION, envelope, headerList);
            }
            else{
                transport.call(SOAP_ACTION, envelope);
            }
            Object response = null;

            response = envelope.bodyIn;
            if(response instanceof SoapFault)
            {
                SoapFault fault = (SoapFault) response;
                Exception ex = new Exception(fault.faultstring);
                if(this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else{

                SoapObject result = (SoapObject)response;
                if (result.getPropertyCount() > 0) {
                    Object property = result.getProperty(0);
                    // This uses the same exact-class test as GetWWSToken. Primitive element text
                    // and String values are accepted, and anything else gives "".
                    if (property!=null && property.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive primitive =(SoapPrimitive) property;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    }
                    else if(property!= null){
                        if(property instanceof String){
                            return (String) property;
                        }
                    }
                }
            }
        } catch (Exception e) {
            if(this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }
        // This return covers faults, empty responses and caught exceptions alike.
        return "";
    }

    public void ForgotPasswordAsync(final String emailAddress,final  String mobile) throws Exception {
        if (eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        ForgotPasswordAsync( emailAddress,  mobile, null);
    }

    public void ForgotPasswordAsync(final String emailAddress,final  String mobile,final List<HeaderProperty> httpHeaders) throws Exception {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                ForgotPassword( emailAddress,  mobile, httpHeaders);
                // The task result is always null, so only FensaLioEndedRequest reaches the
                // handler for ForgotPassword.
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                if(result != null)
                    eventHandler.FensaLioFinished("ForgotPassword", result );
            }

        }.execute();
    }

    public void ForgotPassword(String emailAddress, String mobile){
        this.ForgotPassword(emailAddress, mobile,null);
    }

    public void ForgotPassword(String emailAddress, String mobile,List<HeaderProperty> headerList){
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/ForgotPassword";

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);

        envelope.implicitTypes = true;

        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "ForgotPassword");

        Object obj;
        obj = emailAddress;
        request.addProperty("emailAddress", obj);
        obj = mobile;
        request.addProperty("mobile", obj);


        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = null;
        // As in the other calls, each request builds a new transport from the shared static url
        // and the instance timeOut.
        transport = new HttpTransportSE(url, timeOut);
        try {
            if(headerList != null){
                transport.call(SOAP_ACTION, envelope, headerList);
            }
            else{
                transport.call(SOAP_ACTION, envelope);
            }
        } catch (Exception e) {
            if(this.eventHandler != null)
                this.eventHandler.FensaLioFinishedWithException(e);

            e.printStackTrace();
        }
    }

    public void CheckCustomerBuyAsync(final String customerToken,final  String style) throws Exception {
        // Only this overload checks for a handler. The header-taking overload calls eventHandler
        // without checking it.
        if (eventHandler==null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        CheckCustomerBuyAsync( customerToken,  style, null);
    }

    public void CheckCustomerBuyAsync(final String customerToken,final  String style,final List<HeaderProperty> httpHeaders) throws Exception {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... params) {
                CheckCustomerBuy( customerToken,  style, httpHeaders);
                // The task result is always null, so the handler gets only FensaLioEndedRequest
                // for CheckCustomerBuy.
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                if(result != null)
                    eventHandler.FensaLioFinished("CheckCustomerBuy", result );
            }

        }.execute();
    }

    public void CheckCustomerBuy(String customerToken, String style){
        this.CheckCustomerBuy(customerToken, style,null);
    }


    /**
     * The response is discarded. Only a thrown exception is reported, to eventHandler when one is
     * set.
     */
    public void CheckCustomerBuy(String customerToken,String style,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "CheckCustomerBuy");
		//Property which have to be passed to the web service
        request.addProperty("customerToken", customerToken);
        request.addProperty("style", style);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Omits xsi:type attributes on the parameters, so the server types them from its own
        // contract.
        envelope.implicitTypes = true;
        // Serializes the body the way a .NET SOAP endpoint reads it. The property names added
        // above must match the service's parameter names exactly.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        // A new transport is built on every call from the current url and timeOut. A change to
        // either affects only later calls, and no envelope or transport is shared between calls.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				// The SOAPAction is the namespace, the service interface and the operation name.
				// It has to match the service contract for the server to dispatch the call.
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckCustomerBuy", envelope, requestHeaders);
			}
			else
			{
				// Without extra headers the two-argument call is used, so a null list is never
				// handed to the transport.
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckCustomerBuy", envelope);
			}
        }
        catch (final Exception e)
        {
			// Synchronous callers may leave the handler unset, and the error is then only printed.
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
    }
	
    public void PostCommToppicByStyleAsync(final String customerToken,final String content,final String topicID) throws Exception
    {
        // Only this overload checks the handler. The header overload calls eventHandler in
        // onPreExecute without a check, so its callers must set the handler first.
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
		PostCommToppicByStyleAsync(customerToken, content, topicID, null);
    }
	
	/**
	 * Each call starts a new AsyncTask that captures the final arguments and this instance.
	 * eventHandler is read when each callback runs, not when the task is created.
	 */
	public void PostCommToppicByStyleAsync(final String customerToken,final String content,final String topicID,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            // Runs on the worker thread. An error reported inside PostCommToppicByStyle reaches
            // FensaLioFinishedWithException on this thread, while the started, ended and finished
            // callbacks run on the UI thread.
            protected String doInBackground(Void... unused)
            {
				return PostCommToppicByStyle(customerToken, content, topicID, requestHeaders);
            }

            protected void onPostExecute(String result)
            {
				eventHandler.FensaLioEndedRequest();
				// The synchronous call returns an empty string rather than null on failure. So
				// this test passes, and FensaLioFinished fires even after
				// FensaLioFinishedWithException has reported the error.
				if (result != null)
					eventHandler.FensaLioFinished("PostCommToppicByStyle", result);
            }

        }.execute();
    }

    /**
     * Sends no extra HTTP headers; never returns null.
     */
    public String PostCommToppicByStyle(String customerToken,String content,String topicID)
    {
        return PostCommToppicByStyle(customerToken, content, topicID, null);
    }
	
    /**
     * Returns the first result property as text. It returns an empty string on a fault, a thrown
     * exception, an empty response, or a first property that is neither a SoapPrimitive nor a
     * String.
     */
    public String PostCommToppicByStyle(String customerToken,String content,String topicID,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "PostCommToppicByStyle");
		//Property which have to be passed to the web service
        request.addProperty("customerToken", customerToken);
        request.addProperty("content", content);
        request.addProperty("topicID", topicID);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/PostCommToppicByStyle", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/PostCommToppicByStyle", envelope);
			}
			// After the call, bodyIn holds the parsed response body. A server-side fault arrives
			// here as a SoapFault object, not as a thrown exception.
			Object result = envelope.bodyIn;
			if (result instanceof SoapFault)
			{
				// A fault is reported to the handler but not thrown, so execution falls through
				// and the method returns an empty string. That is the same value a transport
				// failure or an empty response gives.
				Exception ex = new Exception(((SoapFault)result).faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else
			{
				SoapObject rootResult = (SoapObject)result;
				if (rootResult.getPropertyCount() > 0)
				{
					Object property = rootResult.getProperty(0);
					// Exact class match: a subclass of SoapPrimitive fails this test and is tried
					// only as a String below. Any other type falls through to the empty-string
					// return.
					if (property != null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive =(SoapPrimitive) property;
						// The primitive's text form is returned as is, with no trimming or
						// parsing.
						String resultVariable = primitive.toString();
						return resultVariable;
					}
					else if(property != null && property instanceof String)
					{
						return (String) property;
					}
				}
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
        // Reached on every path that did not return a value above, including the fault and
        // exception paths.
        return "";
    }
	
    public void GetCustomerTokenAsync(final String userName,final String passMD5) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

		GetCustomerTokenAsync(userName, passMD5, null);
    }
	
	public void GetCustomerTokenAsync(final String userName,final String passMD5,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected String doInBackground(Void... unused)
            {
				return GetCustomerToken(userName, passMD5, requestHeaders);
            }

            protected void onPostExecute(String result)
            {
				eventHandler.FensaLioEndedRequest();
				// GetCustomerToken returns an empty string rather than null on failure, so
				// FensaLioFinished fires here after a failure too.
				if (result != null)
					eventHandler.FensaLioFinished("GetCustomerToken", result);
            }

        }.execute();
    }

    public String GetCustomerToken(String userName,String passMD5)
    {
        return GetCustomerToken(userName, passMD5, null);
    }
	
    /**
     * Same response handling as PostCommToppicByStyle: the first property as text, or an empty
     * string on any failure.
     */
    public String GetCustomerToken(String userName,String passMD5,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerToken");
		//Property which have to be passed to the web service
        request.addProperty("userName", userName);
        // Sent as given, in the request body; nothing is hashed or encoded here.
        request.addProperty("passMD5", passMD5);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetCustomerToken", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetCustomerToken", envelope);
			}
			Object result = envelope.bodyIn;
			if (result instanceof SoapFault)
			{
				Exception ex = new Exception(((SoapFault)result).faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else
			{
				SoapObject rootResult = (SoapObject)result;
				if (rootResult.getPropertyCount() > 0)
				{
					Object property = rootResult.getProperty(0);
					if (property != null && property.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive primitive =(SoapPrimitive) property;
						String resultVariable = primitive.toString();
						return resultVariable;
					}
					else if(property != null && property instanceof String)
					{
						return (String) property;
					}
				}
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
        return "";
    }
	
    public void CheckCustomerTokenAsync(final String customerToken) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
		CheckCustomerTokenAsync(customerToken, null);
    }
	
	public void CheckCustomerTokenAsync(final String customerToken,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected Void doInBackground(Void... unused)
            {
				CheckCustomerToken(customerToken, requestHeaders);
                return null;
            }

            protected void onPostExecute(Void result)
            {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("CheckCustomerToken", result);
            }

        }.execute();
    }

    public void CheckCustomerToken(String customerToken)
    {
        CheckCustomerToken(customerToken, null);
    }
	
    /**
     * The response is ignored, so success shows only as the absence of an exception report.
     */
    public void CheckCustomerToken(String customerToken,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "CheckCustomerToken");
		//Property which have to be passed to the web service
        request.addProperty("customerToken", customerToken);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckCustomerToken", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckCustomerToken", envelope);
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
    }
	
    public void GetProfileAsync(final String customerToken,final String langid) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

		GetProfileAsync(customerToken, langid, null);
    }
	
	public void GetProfileAsync(final String customerToken,final String langid,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, Customer>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected Customer doInBackground(Void... unused)
            {
				return GetProfile(customerToken, langid, requestHeaders);
            }

            protected void onPostExecute(Customer result)
            {
				eventHandler.FensaLioEndedRequest();
				// GetProfile returns null on failure, so here FensaLioFinished fires only when a
				// Customer was built.
				if (result != null)
					eventHandler.FensaLioFinished("GetProfile", result);
            }

        }.execute();
    }

    public Customer GetProfile(String customerToken,String langid)
    {
        return GetProfile(customerToken, langid, null);
    }
	
    /**
     * Builds a Customer from the first result property, or returns null when there is none or the
     * call fails.
     */
    public Customer GetProfile(String customerToken,String langid,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "GetProfile");
		//Property which have to be passed to the web service
        request.addProperty("customerToken", customerToken);
        request.addProperty("langid", langid);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetProfile", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetProfile", envelope);
			}
			Object result = envelope.bodyIn;
			if (result instanceof SoapFault)
			{
				Exception ex = new Exception(((SoapFault)result).faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else
			{
				SoapObject rootResult = (SoapObject)result;
				if (rootResult.getPropertyCount() > 0)
				{
					// The cast throws ClassCastException if the first property is not a
					// SoapObject. The catch below reports it, and the method returns null.
					SoapObject s = (SoapObject) rootResult.getProperty(0);
					return new Customer(s) ;
				}
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
        // Null means a fault, a thrown exception, or a response with no properties. Only the first
        // two are reported to the handler.
        return null;
    }
	
    public void GetPointsAsync(final String customerToken,final String langid) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

		GetPointsAsync(customerToken, langid, null);
    }
	
	public void GetPointsAsync(final String customerToken,final String langid,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, VectorPoint>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected VectorPoint doInBackground(Void... unused)
            {
				return GetPoints(customerToken, langid, requestHeaders);
            }

            protected void onPostExecute(VectorPoint result)
            {
				eventHandler.FensaLioEndedRequest();
				// GetPoints returns null on failure, so FensaLioFinished fires only when a
				// VectorPoint was built.
				if (result != null)
					eventHandler.FensaLioFinished("GetPoints", result);
            }

        }.execute();
    }

    public VectorPoint GetPoints(String customerToken,String langid)
    {
        return GetPoints(customerToken, langid, null);
    }
	
    /**
     * Builds a VectorPoint from the first result property, or returns null on a fault, exception
     * or empty response.
     */
    public VectorPoint GetPoints(String customerToken,String langid,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "GetPoints");
		//Property which have to be passed to the web service
        request.addProperty("customerToken", customerToken);
        request.addProperty("langid", langid);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetPoints", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetPoints", envelope);
			}
			Object result = envelope.bodyIn;
			if (result instanceof SoapFault)
			{
				Exception ex = new Exception(((SoapFault)result).faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else
			{
				SoapObject rootResult = (SoapObject)result;
				if (rootResult.getPropertyCount() > 0)
				{
					SoapObject s = (SoapObject) rootResult.getProperty(0);
					return new VectorPoint(s) ;
				}
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
        // Null covers both a reported failure and a response with no properties.
        return null;
    }
	
    public void GetBalancesAsync(final String customerToken,final String lang,final String market) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

		GetBalancesAsync(customerToken, lang, market, null);
    }
	
	public void GetBalancesAsync(final String customerToken,final String lang,final String market,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, VectorBalance>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected VectorBalance doInBackground(Void... unused)
            {
				return GetBalances(customerToken, lang, market, requestHeaders);
            }

            protected void onPostExecute(VectorBalance result)
            {
				eventHandler.FensaLioEndedRequest();
				// GetBalances returns null on failure, so FensaLioFinished fires only when a
				// VectorBalance was built.
				if (result != null)
					eventHandler.FensaLioFinished("GetBalances", result);
            }

        }.execute();
    }

    public VectorBalance GetBalances(String customerToken,String lang,String market)
    {
        return GetBalances(customerToken, lang, market, null);
    }
	
    /**
     * Builds a VectorBalance from the first result property, or returns null on a fault, exception
     * or empty response.
     */
    public VectorBalance GetBalances(String customerToken,String lang,String market,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "GetBalances");
		//Property which have to be passed to the web service
        request.addProperty("customerToken", customerToken);
        request.addProperty("lang", lang);
        // Parameter order follows the method signature; the service matches on names.
        request.addProperty("market", market);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetBalances", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetBalances", envelope);
			}
			Object result = envelope.bodyIn;
			if (result instanceof SoapFault)
			{
				Exception ex = new Exception(((SoapFault)result).faultstring);
				if (eventHandler != null)
					eventHandler.FensaLioFinishedWithException(ex);
			}
			else
			{
				SoapObject rootResult = (SoapObject)result;
				if (rootResult.getPropertyCount() > 0)
				{
					SoapObject s = (SoapObject) rootResult.getProperty(0);
					return new VectorBalance(s) ;
				}
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
        // Null covers both a reported failure and a response with no properties.
        return null;
    }
	
    public void CreateCustomerAsync(final String userName,final String password,final String question,final String answer,final String mobile) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
		CreateCustomerAsync(userName, password, question, answer, mobile, null);
    }
	
	public void CreateCustomerAsync(final String userName,final String password,final String question,final String answer,final String mobile,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected Void doInBackground(Void... unused)
            {
				CreateCustomer(userName, password, question, answer, mobile, requestHeaders);
                return null;
            }

            protected void onPostExecute(Void result)
            {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("CreateCustomer", result);
            }

        }.execute();
    }

    public void CreateCustomer(String userName,String password,String question,String answer,String mobile)
    {
        CreateCustomer(userName, password, question, answer, mobile, null);
    }
	
    /**
     * The response is ignored; only a thrown exception is reported.
     */
    public void CreateCustomer(String userName,String password,String question,String answer,String mobile,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "CreateCustomer");
		//Property which have to be passed to the web service
        request.addProperty("userName", userName);
        // Sent as given in the request body, along with question and answer.
        request.addProperty("password", password);
        request.addProperty("question", question);
        request.addProperty("answer", answer);
        request.addProperty("mobile", mobile);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/CreateCustomer", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/CreateCustomer", envelope);
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
    }
	
    public void GenSignUpEmailAsync(final String marketID,final String emailaddress,final String cancel,final String customerID) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
		GenSignUpEmailAsync(marketID, emailaddress, cancel, customerID, null);
    }
	
	public void GenSignUpEmailAsync(final String marketID,final String emailaddress,final String cancel,final String customerID,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected Void doInBackground(Void... unused)
            {
				GenSignUpEmail(marketID, emailaddress, cancel, customerID, requestHeaders);
                return null;
            }

            protected void onPostExecute(Void result)
            {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("GenSignUpEmail", result);
            }

        }.execute();
    }

    public void GenSignUpEmail(String marketID,String emailaddress,String cancel,String customerID)
    {
        GenSignUpEmail(marketID, emailaddress, cancel, customerID, null);
    }
	
    /**
     * The response is ignored; only a thrown exception is reported.
     */
    public void GenSignUpEmail(String marketID,String emailaddress,String cancel,String customerID,List<HeaderProperty> requestHeaders)
    {
		//Create request
        SoapObject request = new SoapObject("http://tempuri.org/", "GenSignUpEmail");
		//Property which have to be passed to the web service
        request.addProperty("marketID", marketID);
        request.addProperty("emailaddress", emailaddress);
        // Passed through as a string; its values are defined by the service.
        request.addProperty("cancel", cancel);
        request.addProperty("customerID", customerID);
		//Declare the version of the SOAP request
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
			//this is the actual part that will call the webservice
			if (requestHeaders != null)
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GenSignUpEmail", envelope, requestHeaders);
			}
			else
			{
				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GenSignUpEmail", envelope);
			}
        }
        catch (final Exception e)
        {
			if (eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
            e.printStackTrace();
        }
    }
	
    public void CreateCustomerVerifiedAsync(final String emailAddress,final String password,final String question,final String answer,final String mobile) throws Exception
    {
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        
		CreateCustomerVerifiedAsync(emailAddress, password, question, answer, mobile, null);
    }
	
	public void CreateCustomerVerifiedAsync(final String emailAddress,final String password,final String question,final String answer,final String mobile,final List<HeaderProperty> requestHeaders) throws Exception
    {
        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected String doInBackground(Void... unused)
            {
				return CreateCustomerVerified(emailAddress, password, question, answer, mobile, requestHeaders);
            }

            protected void onPostExecute(String result)
            {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("CreateCustomerVerified", result);
            }

        }.execute();
    }

    /**
     * Passes null headers, so the call goes out with no extra HTTP headers.
     */
    public String CreateCustomerVerified(String emailAddress,String password,String question,String answer,String mobile)
    {
        return CreateCustomerVerified(emailAddress, password, question, answer, mobile, null);
    }
	

      public String CreateCustomerVerified(String emailAddress, String password, String question, String answer, String mobile , List<HeaderProperty> Headers)
      {
           // 110 is ksoap2's SOAP 1.1 version constant (SoapEnvelope.VER11). dotNet makes ksoap2
           // write parameters namespace-qualified, as .NET services expect, and implicitTypes
           // leaves out the xsi:type attributes.
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           String inResult = "";
           SoapObject request = new SoapObject("http://tempuri.org/", "CreateCustomerVerified");
           request.addProperty("emailAddress", emailAddress);
           request.addProperty("password", password);
           request.addProperty("question", question);
           request.addProperty("answer", answer);
           
           request.addProperty("mobile", mobile);
           envelope.setOutputSoapObject(request);
           // A fresh envelope and transport per call keeps concurrent calls apart. Only url,
           // timeOut and eventHandler are shared, and they are read at this point.
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
                // With no headers the two-argument call is used; otherwise the list entries go out
                // as HTTP headers. The SOAPAction is the namespace plus "IAppsFunc/" plus the
                // operation name, and it must match the service contract exactly.
                if (Headers != null)
                {
                     androidHttpTransport.call("http://tempuri.org/IAppsFunc/CreateCustomerVerified", envelope  , Headers);
                }
                else
                {
                     androidHttpTransport.call("http://tempuri.org/IAppsFunc/CreateCustomerVerified", envelope );
                }
                // A SOAP fault arrives here as the body rather than as a thrown exception. It is
                // passed to the handler but not thrown, so the caller only sees "" come back.
                Object retObj = envelope.bodyIn;
                if (retObj instanceof SoapFault){
                    SoapFault fault = (SoapFault) retObj;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                    {
                         eventHandler.FensaLioFinishedWithException(ex);
                    }
                }
                else
                {
					// A bodyIn that is null or neither a SoapFault nor a SoapObject throws here or
					// on the next line. The catch below reports it and "" is returned.
					SoapObject result = (SoapObject)retObj;
					if (result.getPropertyCount() > 0)
					{
						Object obj = result.getProperty(0);
						// Only property 0 is read and the rest are ignored. The class must match
						// SoapPrimitive exactly, so a subclass falls through both branches and
						// leaves "".
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							 SoapPrimitive j =(SoapPrimitive) result.getProperty(0);
							 inResult = j.toString();
						}
						else if (obj != null && obj instanceof String){
							inResult = (String) obj;
						}
					}
                }
           }
           catch (Exception e)
           {
                 // Every exception is swallowed and the method returns normally. When reached from
                 // an Async wrapper, this callback runs on the background thread, not the main
                 // thread.
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

           // "" is returned alike for a fault, an exception, an empty body and an unrecognised
           // value. Only the handler callbacks tell these cases apart.
           return inResult;
      }

	
      public void RegisterNewUserSendMailAsync(String marketID, String emailAddress, String password, String question, String answer, String mobile, String langID , boolean sendmail , boolean sendmailSpecified , boolean verifier , boolean verifierSpecified , boolean pomotioncode , boolean pomotioncodeSpecified  ) throws Exception
      {
            // The check is made here, before any task is scheduled. The overload taking Headers
            // skips it, and an unset handler then fails with NullPointerException in onPreExecute.
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            RegisterNewUserSendMailAsync( marketID,emailAddress,password,question,answer,mobile,langID,sendmail,sendmailSpecified,verifier,verifierSpecified,pomotioncode,pomotioncodeSpecified , null);
      }

      /**
       * Parameters are final so the anonymous AsyncTask can capture them. execute() must be called
       * on the main thread: onPreExecute runs there synchronously, doInBackground runs on a worker
       * thread, and onPostExecute runs back on the main thread.
       */
      public void RegisterNewUserSendMailAsync(final String marketID, final String emailAddress, final String password, final String question, final String answer, final String mobile, final String langID , final boolean sendmail , final boolean sendmailSpecified , final boolean verifier , final boolean verifierSpecified , final boolean pomotioncode , final boolean pomotioncodeSpecified ,final List<HeaderProperty> Headers) throws Exception
      {
           new AsyncTask<Void , Void,Void>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected Void doInBackground(Void[]  params)
                 {
                      // Exceptions are reported by the synchronous method itself, from this worker
                      // thread, and never reach onPostExecute.
                      RegisterNewUserSendMail(marketID,emailAddress,password,question,answer,mobile,langID,sendmail,sendmailSpecified,verifier,verifierSpecified,pomotioncode,pomotioncodeSpecified, Headers);
                      return null;
                 }

                 @Override
                 protected void onPostExecute(Void  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("RegisterNewUserSendMail", result);
                      }
                 }
            }.execute();
      }

      /**
       * Delegates to the Headers overload with no extra headers.
       */
      public void RegisterNewUserSendMail(String marketID, String emailAddress, String password, String question, String answer, String mobile, String langID , boolean sendmail , boolean sendmailSpecified , boolean verifier , boolean verifierSpecified , boolean pomotioncode , boolean pomotioncodeSpecified  )
      {
            RegisterNewUserSendMail(marketID,emailAddress,password,question,answer,mobile,langID,sendmail,sendmailSpecified,verifier,verifierSpecified,pomotioncode,pomotioncodeSpecified ,null);
      }

      /**
       * Builds and sends the request but never reads the response body. Only exceptions thrown by
       * call() reach the handler.
       */
      public void RegisterNewUserSendMail(String marketID, String emailAddress, String password, String question, String answer, String mobile, String langID , boolean sendmail , boolean sendmailSpecified , boolean verifier , boolean verifierSpecified , boolean pomotioncode , boolean pomotioncodeSpecified , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           SoapObject request = new SoapObject("http://tempuri.org/", "RegisterNewUserSendMail");
           request.addProperty("marketID", marketID);
           request.addProperty("emailAddress", emailAddress);
           request.addProperty("password", password);
           request.addProperty("question", question);
           request.addProperty("answer", answer);
           request.addProperty("mobile", mobile);
           request.addProperty("langID", langID);
           // Each boolean goes in as its own property, and its paired xxxSpecified flag is sent as
           // a separate property next to it.
           request.addProperty("sendmail", sendmail);
           request.addProperty("sendmailSpecified", sendmailSpecified);
           request.addProperty("verifier", verifier);
           request.addProperty("verifierSpecified", verifierSpecified);
           request.addProperty("pomotioncode", pomotioncode);
           request.addProperty("pomotioncodeSpecified", pomotioncodeSpecified);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
				 if (Headers != null)
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/RegisterNewUserSendMail", envelope  , Headers);
				 }
				 else
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/RegisterNewUserSendMail", envelope );
				 }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

      }
	
      /**
       * Throws before scheduling if no handler is registered; otherwise it delegates with no extra
       * headers.
       */
      public void RegisterVerifierUserAsync(String username, long ToFileTime, boolean ToFileTimeSpecified  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            RegisterVerifierUserAsync( username,ToFileTime,ToFileTimeSpecified , null);
      }

      public void RegisterVerifierUserAsync(final String username, final long ToFileTime, final boolean ToFileTimeSpecified ,final List<HeaderProperty> Headers) throws Exception
      {
           new AsyncTask<Void , Void,Void>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected Void doInBackground(Void[]  params)
                 {
                      RegisterVerifierUser(username,ToFileTime,ToFileTimeSpecified, Headers);
                      return null;
                 }

                 @Override
                 protected void onPostExecute(Void  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("RegisterVerifierUser", result);
                      }
                 }
            }.execute();
      }

      /**
       * Delegates to the Headers overload with no extra headers.
       */
      public void RegisterVerifierUser(String username, long ToFileTime, boolean ToFileTimeSpecified  )
      {
            RegisterVerifierUser(username,ToFileTime,ToFileTimeSpecified ,null);
      }

      /**
       * Same sequence as RegisterNewUserSendMail; the response body is not read.
       */
      public void RegisterVerifierUser(String username, long ToFileTime, boolean ToFileTimeSpecified  , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           SoapObject request = new SoapObject("http://tempuri.org/", "RegisterVerifierUser");
           request.addProperty("username", username);
           request.addProperty("ToFileTime", ToFileTime);
           request.addProperty("ToFileTimeSpecified", ToFileTimeSpecified);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
				 if (Headers != null)
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/RegisterVerifierUser", envelope  , Headers);
				 }
				 else
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/RegisterVerifierUser", envelope );
				 }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

      }
	
      /**
       * Throws before scheduling if no handler is registered. imagebytes must be non-null by the
       * time the task runs.
       */
      public void SaveMembershipInfoAsync(VectorByte imagebytes, String familyname, String firstname, String birthday, String customerGuid  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            SaveMembershipInfoAsync( imagebytes,familyname,firstname,birthday,customerGuid , null);
      }

      public void SaveMembershipInfoAsync(final VectorByte imagebytes, final String familyname, final String firstname, final String birthday, final String customerGuid ,final List<HeaderProperty> Headers) throws Exception
      {
           new AsyncTask<Void , Void,Void>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected Void doInBackground(Void[]  params)
                 {
                      SaveMembershipInfo(imagebytes,familyname,firstname,birthday,customerGuid, Headers);
                      return null;
                 }

                 @Override
                 protected void onPostExecute(Void  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("SaveMembershipInfo", result);
                      }
                 }
            }.execute();
      }

      public void SaveMembershipInfo(VectorByte imagebytes, String familyname, String firstname, String birthday, String customerGuid  )
      {
            SaveMembershipInfo(imagebytes,familyname,firstname,birthday,customerGuid ,null);
      }

      /**
       * Same sequence as RegisterNewUserSendMail, except that imagebytes is sent as its toString()
       * text.
       */
      public void SaveMembershipInfo(VectorByte imagebytes, String familyname, String firstname, String birthday, String customerGuid  , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           SoapObject request = new SoapObject("http://tempuri.org/", "SaveMembershipInfo");
           // imagebytes is dereferenced outside the try, so a null throws NullPointerException
           // straight to the caller and the handler is not told.
           request.addProperty("imagebytes", imagebytes.toString());
           request.addProperty("familyname", familyname);
           request.addProperty("firstname", firstname);
           request.addProperty("birthday", birthday);
           request.addProperty("customerGuid", customerGuid);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
				 if (Headers != null)
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveMembershipInfo", envelope  , Headers);
				 }
				 else
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveMembershipInfo", envelope );
				 }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

      }
	
      /**
       * Throws before scheduling if no handler is registered; otherwise it delegates with no extra
       * headers.
       */
      public void SaveMembershipInfoStrAsync(String imageStr, String familyname, String firstname, String birthday, String customerGuid  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            SaveMembershipInfoStrAsync( imageStr,familyname,firstname,birthday,customerGuid , null);
      }

      public void SaveMembershipInfoStrAsync(final String imageStr, final String familyname, final String firstname, final String birthday, final String customerGuid ,final List<HeaderProperty> Headers) throws Exception
      {
           new AsyncTask<Void , Void,Void>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected Void doInBackground(Void[]  params)
                 {
                      SaveMembershipInfoStr(imageStr,familyname,firstname,birthday,customerGuid, Headers);
                      return null;
                 }

                 @Override
                 protected void onPostExecute(Void  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("SaveMembershipInfoStr", result);
                      }
                 }
            }.execute();
      }

      public void SaveMembershipInfoStr(String imageStr, String familyname, String firstname, String birthday, String customerGuid  )
      {
            SaveMembershipInfoStr(imageStr,familyname,firstname,birthday,customerGuid ,null);
      }

      /**
       * Same sequence as SaveMembershipInfo, but the image text is sent exactly as given, with no
       * conversion.
       */
      public void SaveMembershipInfoStr(String imageStr, String familyname, String firstname, String birthday, String customerGuid  , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           SoapObject request = new SoapObject("http://tempuri.org/", "SaveMembershipInfoStr");
           request.addProperty("imageStr", imageStr);
           request.addProperty("familyname", familyname);
           request.addProperty("firstname", firstname);
           request.addProperty("birthday", birthday);
           request.addProperty("customerGuid", customerGuid);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
				 if (Headers != null)
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveMembershipInfoStr", envelope  , Headers);
				 }
				 else
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveMembershipInfoStr", envelope );
				 }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

      }
	
      /**
       * Throws before scheduling if no handler is registered. imagebytes must be non-null by the
       * time the task runs.
       */
      public void SaveMembershipInfoForWeiXinAsync(VectorByte imagebytes, String nickname, String openid  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            SaveMembershipInfoForWeiXinAsync( imagebytes,nickname,openid , null);
      }

      public void SaveMembershipInfoForWeiXinAsync(final VectorByte imagebytes, final String nickname, final String openid ,final List<HeaderProperty> Headers) throws Exception
      {
           new AsyncTask<Void , Void,Void>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected Void doInBackground(Void[]  params)
                 {
                      SaveMembershipInfoForWeiXin(imagebytes,nickname,openid, Headers);
                      return null;
                 }

                 @Override
                 protected void onPostExecute(Void  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("SaveMembershipInfoForWeiXin", result);
                      }
                 }
            }.execute();
      }

      public void SaveMembershipInfoForWeiXin(VectorByte imagebytes, String nickname, String openid  )
      {
            SaveMembershipInfoForWeiXin(imagebytes,nickname,openid ,null);
      }

      /**
       * Same sequence as SaveMembershipInfo with three properties; the response body is not read.
       */
      public void SaveMembershipInfoForWeiXin(VectorByte imagebytes, String nickname, String openid  , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           SoapObject request = new SoapObject("http://tempuri.org/", "SaveMembershipInfoForWeiXin");
           // imagebytes is dereferenced outside the try, so a null throws NullPointerException
           // straight to the caller instead of going to the handler.
           request.addProperty("imagebytes", imagebytes.toString());
           request.addProperty("nickname", nickname);
           request.addProperty("openid", openid);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
				 if (Headers != null)
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveMembershipInfoForWeiXin", envelope  , Headers);
				 }
				 else
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveMembershipInfoForWeiXin", envelope );
				 }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

      }
	
      /**
       * Throws before scheduling if no handler is registered; otherwise it delegates with no extra
       * headers.
       */
      public void GetDomainChannelByMarketLangidAsync(String market, String langid, int webiteType, boolean webiteTypeSpecified  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            GetDomainChannelByMarketLangidAsync( market,langid,webiteType,webiteTypeSpecified , null);
      }

      public void GetDomainChannelByMarketLangidAsync(final String market, final String langid, final int webiteType, final boolean webiteTypeSpecified ,final List<HeaderProperty> Headers) throws Exception
      {
           new AsyncTask<Void , Void,Void>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected Void doInBackground(Void[]  params)
                 {
                      GetDomainChannelByMarketLangid(market,langid,webiteType,webiteTypeSpecified, Headers);
                      return null;
                 }

                 @Override
                 protected void onPostExecute(Void  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("GetDomainChannelByMarketLangid", result);
                      }
                 }
            }.execute();
      }

      public void GetDomainChannelByMarketLangid(String market, String langid, int webiteType, boolean webiteTypeSpecified  )
      {
            GetDomainChannelByMarketLangid(market,langid,webiteType,webiteTypeSpecified ,null);
      }

      /**
       * Same sequence as RegisterNewUserSendMail. webiteType is sent as an int property next to
       * its Specified flag, and the response body is not read.
       */
      public void GetDomainChannelByMarketLangid(String market, String langid, int webiteType, boolean webiteTypeSpecified  , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           SoapObject request = new SoapObject("http://tempuri.org/", "GetDomainChannelByMarketLangid");
           request.addProperty("market", market);
           request.addProperty("langid", langid);
           request.addProperty("webiteType", webiteType);
           request.addProperty("webiteTypeSpecified", webiteTypeSpecified);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
				 if (Headers != null)
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetDomainChannelByMarketLangid", envelope  , Headers);
				 }
				 else
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetDomainChannelByMarketLangid", envelope );
				 }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

      }
	
      public void GenEshopDomainAsync(String cateid, int chnl, boolean chnlSpecified, String level, String currency, String langid  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            GenEshopDomainAsync( cateid,chnl,chnlSpecified,level,currency,langid , null);
      }

      public void GenEshopDomainAsync(final String cateid, final int chnl, final boolean chnlSpecified, final String level, final String currency, final String langid ,final List<HeaderProperty> Headers) throws Exception
      {
           // Unlike the void operations, this task carries a String result through to
           // onPostExecute.
           new AsyncTask<Void , Void,String>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected String doInBackground(Void[]  params)
                 {
                      // On a fault or exception GenEshopDomain returns "" rather than null. So the
                      // null check in onPostExecute passes and FensaLioFinished fires with "",
                      // after FensaLioFinishedWithException has already fired.
                      return GenEshopDomain(cateid,chnl,chnlSpecified,level,currency,langid, Headers);
                 }

                 @Override
                 protected void onPostExecute(String  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("GenEshopDomain", result);
                      }
                 }
            }.execute();
      }

      public String GenEshopDomain(String cateid, int chnl, boolean chnlSpecified, String level, String currency, String langid  )
      {
            return GenEshopDomain(cateid,chnl,chnlSpecified,level,currency,langid ,null);
      }

      /**
       * Same request and response handling as CreateCustomerVerified. It returns "" on a fault, an
       * exception or an unrecognised body, and never null.
       */
      public String GenEshopDomain(String cateid, int chnl, boolean chnlSpecified, String level, String currency, String langid  , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           String inResult = "";
           SoapObject request = new SoapObject("http://tempuri.org/", "GenEshopDomain");
           request.addProperty("cateid", cateid);
           request.addProperty("chnl", chnl);
           request.addProperty("chnlSpecified", chnlSpecified);
           request.addProperty("level", level);
           request.addProperty("currency", currency);
           request.addProperty("langid", langid);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
                if (Headers != null)
                {
                     androidHttpTransport.call("http://tempuri.org/IAppsFunc/GenEshopDomain", envelope  , Headers);
                }
                else
                {
                     androidHttpTransport.call("http://tempuri.org/IAppsFunc/GenEshopDomain", envelope );
                }
                Object retObj = envelope.bodyIn;
                if (retObj instanceof SoapFault){
                    SoapFault fault = (SoapFault) retObj;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                    {
                         eventHandler.FensaLioFinishedWithException(ex);
                    }
                }
                else
                {
					SoapObject result = (SoapObject)retObj;
					if (result.getPropertyCount() > 0)
					{
						Object obj = result.getProperty(0);
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							 SoapPrimitive j =(SoapPrimitive) result.getProperty(0);
							 inResult = j.toString();
						}
						else if (obj != null && obj instanceof String){
							inResult = (String) obj;
						}
					}
                }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

           return inResult;
      }
	
      /**
       * Throws before scheduling if no handler is registered; otherwise it delegates with no extra
       * headers.
       */
      public void GenEshopDomainNewAsync(String cateid, int chnl, boolean chnlSpecified, String level, String currency, String langid, boolean seoUrl, boolean seoUrlSpecified  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            GenEshopDomainNewAsync( cateid,chnl,chnlSpecified,level,currency,langid,seoUrl,seoUrlSpecified , null);
      }
	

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

		android.os.AsyncTask<Void, Void, Integer> task = new android.os.AsyncTask<Void, Void, Integer>() {


				@Override
				protected void onPreExecute() {
					eventHandler.FensaLioStartedRequest();
				}

				@Override
				protected Integer doInBackground(Void... params) {
					return AddSaleItem(machineGuid, customerToken, sku, qty, qtySpecified, type, headers);
				}

				@Override
				protected void onPostExecute(Integer result) {
					eventHandler.FensaLioEndedRequest();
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




/**
 * Expects eventHandler to be set before the call. This overload does not check it, and
 * onPreExecute dereferences it.
 */
public void RemoveItemAsync( final String machineGuid, final String customerToken, final int sequence,final boolean sequenceSpecified,final java.lang.String sku,final java.lang.String type,  final List<HeaderProperty> headers) throws Exception
{

    // The AsyncTask must be created and executed on the UI thread. onPreExecute and onPostExecute
    // run there, and doInBackground runs on a worker.
    new AsyncTask<Void, Void, String>() {
      protected void onPreExecute() {
          eventHandler.FensaLioStartedRequest();
      }

      protected String doInBackground(Void... params) {
          return RemoveItem(machineGuid, customerToken, sequence, sequenceSpecified, sku, type, headers);
      }
      protected void onPostExecute(String result) {
          eventHandler.FensaLioEndedRequest();
          if (result != null)
          eventHandler.FensaLioFinished("RemoveItem", result);
      }
    }.execute();
}
/**
 * Same as the overload below, with no extra HTTP headers.
 */
public java.lang.String RemoveItem( final String machineGuid, final String customerToken, final int sequence,final boolean sequenceSpecified,final java.lang.String sku,final java.lang.String type)
{
	return this.RemoveItem(machineGuid,customerToken,sequence,sequenceSpecified,sku,type,null);
}
public java.lang.String RemoveItem( final String machineGuid, final String customerToken, final int sequence,final boolean sequenceSpecified,final java.lang.String sku,final java.lang.String type,  final List<HeaderProperty> headers)
{
    SoapSerializationEnvelope envelope =
      new SoapSerializationEnvelope(SoapEnvelope.VER11);
    // implicitTypes leaves xsi:type attributes off the serialized properties, and dotNet makes
    // ksoap2 qualify elements the way .NET services expect.
    envelope.implicitTypes = true;
    envelope.dotNet = true;

    // The operation sent is RemoveItemNew, not RemoveItem. Both SOAP action strings below must
    // name the same operation.
    SoapObject request=
        new SoapObject("http://tempuri.org/", "RemoveItemNew");
    	
    request.addProperty("machineGuid", machineGuid);
    request.addProperty("customerToken", customerToken);
    request.addProperty("sku", sku);
    request.addProperty("type", type);
    
    
    envelope.setOutputSoapObject(request);
    // A new transport is built for every call from the shared static url and the current timeOut.
    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    try
    {
          // A null list selects the two-argument call, so no extra HTTP headers are sent.
          if (headers != null)
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/RemoveItemNew", envelope, headers);
          }
          else
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/RemoveItemNew", envelope);
          }

          Object retObj = envelope.bodyIn;
    	  // A fault becomes an Exception carrying faultstring and is passed to the handler.
    	  // Nothing is thrown to the caller, and execution falls through to the final return.
    	  if (retObj instanceof org.ksoap2.SoapFault){
    			
    		  org.ksoap2.SoapFault fault =(org.ksoap2.SoapFault) retObj;
    		  Exception ex=new Exception(fault.faultstring);
    		  if (eventHandler != null)
              		eventHandler.FensaLioFinishedWithException(ex);
    	   }else{
    		   
    		   // Only the first property of the response body is read. A SoapPrimitive is returned
    		   // as its text, a String as is, and any other type, or an empty body, ends in "".
    		   SoapObject result = (SoapObject)retObj;
    		   if (result.getPropertyCount() > 0) {
    			   Object obj = result.getProperty(0);
    			    // getClass().equals matches SoapPrimitive exactly, so a subclass does not take
    			    // this branch.
    			    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
    			    	SoapPrimitive j =(SoapPrimitive) obj;
    		               return j.toString();
    		            }else if (obj!= null && obj instanceof String){
    		            		String j =(String) obj;
    		                    return j;
    		                }
    			 }
    	   }
    } catch (Exception e)
    {
          // Exceptions from the transport, the cast or the parsing are reported to the handler
          // when one is set and printed. The caller sees only the fallback return value.
          if (eventHandler != null)
        	  eventHandler.FensaLioFinishedWithException(e);
          e.printStackTrace();
    }
    // Reached on a fault, an exception, an empty body or an unexpected first property, so ""
    // cannot be told apart from an empty reply from the service.
    return "";
}
public java.lang.String UpdateItem( final String machineGuid, final String customerToken, final int qty, final java.lang.String sku,final java.lang.String type)
{
	return this.UpdateItem(machineGuid,customerToken,qty,sku,type,null);
}
public java.lang.String UpdateItem( final String machineGuid, final String customerToken, final int qty, final java.lang.String sku,final java.lang.String type,  final List<HeaderProperty> headers)
{
    SoapSerializationEnvelope envelope =
      new SoapSerializationEnvelope(SoapEnvelope.VER11);
    envelope.implicitTypes = true;
    envelope.dotNet = true;

    SoapObject request=
        new SoapObject("http://tempuri.org/", "UpdateCartItemQty");
    // Properties are serialized in the order they are added, which differs from this method's
    // parameter order.
    request.addProperty("machineGuid", machineGuid);
    request.addProperty("sku", sku);
    request.addProperty("qty", qty);
    request.addProperty("type", type);
    request.addProperty("customerToken", customerToken);
    
    envelope.setOutputSoapObject(request);
    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    try
    {
          if (headers != null)
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/UpdateCartItemQty", envelope, headers);
          }
          else
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/UpdateCartItemQty", envelope);
          }

          Object retObj = envelope.bodyIn;
    	  if (retObj instanceof org.ksoap2.SoapFault){
    			
    		  org.ksoap2.SoapFault fault =(org.ksoap2.SoapFault) retObj;
    		  Exception ex=new Exception(fault.faultstring);
    		  if (eventHandler != null)
              		eventHandler.FensaLioFinishedWithException(ex);
    	   }else{
    		   
    		   SoapObject result = (SoapObject)retObj;
    		   if (result.getPropertyCount() > 0) {
    			   Object obj = result.getProperty(0);
    			    if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
    			    	SoapPrimitive j =(SoapPrimitive) obj;
    		               return j.toString();
    		            }else if (obj!= null && obj instanceof String){
    		            		String j =(String) obj;
    		                    return j;
    		                }
    			 }
    	   }
    } catch (Exception e)
    {
          if (eventHandler != null)
        	  eventHandler.FensaLioFinishedWithException(e);
          e.printStackTrace();
    }
    return "";
}
/**
 * Fails fast without a handler, because the task's callbacks dereference it without checking.
 */
public void AddSaleItemTAWAsync(final java.lang.String machineGuid,final java.lang.String shopToken,final java.lang.String sku,final int qty,final boolean qtySpecified,final java.lang.String type)  throws Exception{
	if (eventHandler == null)
		throw new Exception("Async Methods Requires IFensaLioEvents");
	this.AddSaleItemTAWAsync(machineGuid,shopToken,sku,qty,qtySpecified,type,null);
}
public void AddSaleItemTAWAsync( final String machineGuid, final String shopToken, final String sku, final int qty,final boolean qtySpecified,final java.lang.String type,  final List<HeaderProperty> headers) throws Exception
{

    new AsyncTask<Void, Void, Void>() {
      protected void onPreExecute() {
          eventHandler.FensaLioStartedRequest();
      }

      protected Void doInBackground(Void... params) {
          AddSaleItemTAW(machineGuid, shopToken, sku, qty,qtySpecified,type, headers);
        return null;
      }
      protected void onPostExecute(Void result) {
          eventHandler.FensaLioEndedRequest();
          if (result != null)
          eventHandler.FensaLioFinished("AddSaleItemTAW", result);
      }
    }.execute();
}
/**
 * Adds an item to the cart identified by shopToken.
 */
public void AddSaleItemTAW( final String machineGuid, final String shopToken, final String sku, final int qty,final boolean qtySpecified,final java.lang.String type)
{
	this.AddSaleItemTAW(machineGuid,shopToken,sku,qty,qtySpecified,type,null);
}
/**
 * Sends the request but reads no response. A failure shows only through the handler, and without
 * one only through the printed stack trace.
 */
public void AddSaleItemTAW( final String machineGuid, final String shopToken, final String sku, final int qty,final boolean qtySpecified,final java.lang.String type,  final List<HeaderProperty> headers)
{
    SoapSerializationEnvelope envelope =
      new SoapSerializationEnvelope(SoapEnvelope.VER11);
    envelope.implicitTypes = true;
    envelope.dotNet = true;

    SoapObject request=
        new SoapObject("http://tempuri.org/", "AddSaleItemTAW");
    	
    request.addProperty("machineGuid", machineGuid);
    request.addProperty("shopToken", shopToken);
    request.addProperty("sku", sku);
    request.addProperty("qty", qty);
    // Under the .NET serializer convention, a ...Specified flag tells the service whether the
    // paired value is present. With false, qty counts as omitted whatever its value.
    request.addProperty("qtySpecified", qtySpecified);
    
    request.addProperty("type", type);
    
    envelope.setOutputSoapObject(request);
    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    try
    {
          if (headers != null)
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/AddSaleItemTAW", envelope, headers);
          }
          else
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/AddSaleItemTAW", envelope);
          }

    } catch (Exception e)
    {
          if (eventHandler != null)
        	  eventHandler.FensaLioFinishedWithException(e);
          e.printStackTrace();
    }
}
public void RemoveItemTAWAsync(final java.lang.String machineGuid,final java.lang.String shopToken,final int sequence,final boolean sequenceSpecified,final java.lang.String sku,final java.lang.String type)  throws Exception{
	if (eventHandler == null)
		throw new Exception("Async Methods Requires IFensaLioEvents");
	this.RemoveItemTAWAsync(machineGuid,shopToken,sequence,sequenceSpecified,sku,type,null);
}
/**
 * Expects eventHandler to be set. Only the overload without headers checks it.
 */
public void RemoveItemTAWAsync( final String machineGuid, final String shopToken, final int sequence,final boolean sequenceSpecified,final java.lang.String sku,final java.lang.String type,  final List<HeaderProperty> headers) throws Exception
{

    new AsyncTask<Void, Void, Void>() {
      protected void onPreExecute() {
          eventHandler.FensaLioStartedRequest();
      }

      protected Void doInBackground(Void... params) {
          RemoveItemTAW(machineGuid, shopToken, sequence, sequenceSpecified, sku, type, headers);
        return null;
      }
      protected void onPostExecute(Void result) {
          eventHandler.FensaLioEndedRequest();
          if (result != null)
          eventHandler.FensaLioFinished("RemoveItemTAW", result);
      }
    }.execute();
}
public void RemoveItemTAW( final String machineGuid, final String shopToken, final int sequence,final boolean sequenceSpecified,final java.lang.String sku,final java.lang.String type)
{
	this.RemoveItemTAW(machineGuid,shopToken,sequence,sequenceSpecified,sku,type,null);
}
/**
 * Removes an item from the cart identified by shopToken, selected by sequence number or by sku and type.
 */
public void RemoveItemTAW( final String machineGuid, final String shopToken, final int sequence,final boolean sequenceSpecified,final java.lang.String sku,final java.lang.String type,  final List<HeaderProperty> headers)
{
    SoapSerializationEnvelope envelope =
      new SoapSerializationEnvelope(SoapEnvelope.VER11);
    envelope.implicitTypes = true;
    envelope.dotNet = true;

    SoapObject request=
        new SoapObject("http://tempuri.org/", "RemoveItemTAW");
    	
    request.addProperty("machineGuid", machineGuid);
    request.addProperty("shopToken", shopToken);
    request.addProperty("sequence", sequence);
    // Same convention: sequence counts only when sequenceSpecified is true.
    request.addProperty("sequenceSpecified", sequenceSpecified);
    request.addProperty("sku", sku);
    
    request.addProperty("type", type);
    
    envelope.setOutputSoapObject(request);
    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    try
    {
          if (headers != null)
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/RemoveItemTAW", envelope, headers);
          }
          else
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/RemoveItemTAW", envelope);
          }

    } catch (Exception e)
    {
          if (eventHandler != null)
        	  eventHandler.FensaLioFinishedWithException(e);
          e.printStackTrace();
    }
}
public void GetShoppingCartAsync(final java.lang.String langID,final java.lang.String customerToken,final java.lang.String machineGuid)  throws Exception{
	if (eventHandler == null)
		throw new Exception("Async Methods Requires IFensaLioEvents");
	this.GetShoppingCartAsync(langID,customerToken,machineGuid,null);
}
public void GetShoppingCartAsync( final String langID, final String customerToken, final String machineGuid,  final List<HeaderProperty> headers) throws Exception
{

    // A null result from GetShoppingCart reaches onPostExecute as null. This happens on a fault,
    // an exception or an empty body, and the handler then gets Ended but not Finished. Any
    // exception was already reported from the worker thread before Ended.
    new AsyncTask<Void, Void, VectorShoppingCartItem>() {
      protected void onPreExecute() {
          eventHandler.FensaLioStartedRequest();
      }

      protected VectorShoppingCartItem doInBackground(Void... params) {
        return GetShoppingCart(langID, customerToken, machineGuid, headers);
      }
      protected void onPostExecute(VectorShoppingCartItem result) {
          eventHandler.FensaLioEndedRequest();
          if (result != null)
          eventHandler.FensaLioFinished("GetShoppingCart", result);
      }
    }.execute();
}
public VectorShoppingCartItem GetShoppingCart( final String langID, final String customerToken, final String machineGuid)
{
	return this.GetShoppingCart(langID,customerToken,machineGuid,null);
}
/**
 * Loads the cart through the GetShoppingCartChannelNew operation with channelID "-1".
 */
public VectorShoppingCartItem GetShoppingCart( final String langID, final String customerToken, final String machineGuid,  final List<HeaderProperty> headers)
{
    SoapSerializationEnvelope envelope =
      new SoapSerializationEnvelope(SoapEnvelope.VER11);
    envelope.implicitTypes = true;
    envelope.dotNet = true;

    SoapObject request=
        new SoapObject("http://tempuri.org/", "GetShoppingCartChannelNew");
    
    request.addProperty("langID", langID);
    request.addProperty("customerToken", customerToken);
    request.addProperty("machineGuid", machineGuid);
    // channelID is fixed and sent as the string "-1". GetShoppingCartChannel instead sends an int
    // with a Specified flag.
    request.addProperty("channelID", "-1");
    
    envelope.setOutputSoapObject(request);
    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    try
    {
          if (headers != null)
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShoppingCartChannelNew", envelope, headers);
          }
          else
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShoppingCartChannelNew", envelope);
          }

          Object retObj = envelope.bodyIn;
    	  if (retObj instanceof org.ksoap2.SoapFault){
    			
    		  org.ksoap2.SoapFault fault =(org.ksoap2.SoapFault) retObj;
    		  Exception ex=new Exception(fault.faultstring);
    		  if (eventHandler != null)
              		eventHandler.FensaLioFinishedWithException(ex);
    	   }else{
    		   
    		   SoapObject result = (SoapObject)retObj;
    		   if (result.getPropertyCount() > 0) {
    			   // A first property that is not a SoapObject throws ClassCastException, which
    			   // the catch below reports, and the method then returns null.
    			   SoapObject j =(SoapObject)result.getProperty(0);
                   return new VectorShoppingCartItem(j);
    			 }
    	   }
    } catch (Exception e)
    {
          if (eventHandler != null)
        	  eventHandler.FensaLioFinishedWithException(e);
          e.printStackTrace();
    }
    // null means a fault, an exception or a body with no properties.
    return null;
}
public void GetShoppingCartChannelAsync(final java.lang.String langID,final java.lang.String customerToken,final java.lang.String machineGuid,final int channelID,final boolean channelIDSpecified)  throws Exception{
	if (eventHandler == null)
		throw new Exception("Async Methods Requires IFensaLioEvents");
	this.GetShoppingCartChannelAsync(langID,customerToken,machineGuid,channelID,channelIDSpecified,null);
}
public void GetShoppingCartChannelAsync( final String langID, final String customerToken, final String machineGuid, final int channelID,final boolean channelIDSpecified,  final List<HeaderProperty> headers) throws Exception
{

    new AsyncTask<Void, Void, VectorShoppingCartItem>() {
      protected void onPreExecute() {
          eventHandler.FensaLioStartedRequest();
      }

      protected VectorShoppingCartItem doInBackground(Void... params) {
        return GetShoppingCartChannel(langID, customerToken, machineGuid, channelID,channelIDSpecified, headers);
      }
      protected void onPostExecute(VectorShoppingCartItem result) {
          eventHandler.FensaLioEndedRequest();
          if (result != null)
          eventHandler.FensaLioFinished("GetShoppingCartChannel", result);
      }
    }.execute();
}
public VectorShoppingCartItem GetShoppingCartChannel( final String langID, final String customerToken, final String machineGuid, final int channelID,final boolean channelIDSpecified)
{
	return this.GetShoppingCartChannel(langID,customerToken,machineGuid,channelID,channelIDSpecified,null);
}
public VectorShoppingCartItem GetShoppingCartChannel( final String langID, final String customerToken, final String machineGuid, final int channelID,final boolean channelIDSpecified,  final List<HeaderProperty> headers)
{
    SoapSerializationEnvelope envelope =
      new SoapSerializationEnvelope(SoapEnvelope.VER11);
    envelope.implicitTypes = true;
    envelope.dotNet = true;

    SoapObject request=
        new SoapObject("http://tempuri.org/", "GetShoppingCartChannel");
    
    request.addProperty("langID", langID);
    request.addProperty("customerToken", customerToken);
    request.addProperty("machineGuid", machineGuid);
    // channelID counts only when channelIDSpecified is true, per the same .NET convention.
    request.addProperty("channelID", channelID);
    request.addProperty("channelIDSpecified", channelIDSpecified);
    
    envelope.setOutputSoapObject(request);
    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    try
    {
          if (headers != null)
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShoppingCartChannel", envelope, headers);
          }
          else
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShoppingCartChannel", envelope);
          }

          Object retObj = envelope.bodyIn;
    	  if (retObj instanceof org.ksoap2.SoapFault){
    			
    		  org.ksoap2.SoapFault fault =(org.ksoap2.SoapFault) retObj;
    		  Exception ex=new Exception(fault.faultstring);
    		  if (eventHandler != null)
              		eventHandler.FensaLioFinishedWithException(ex);
    	   }else{
    		   
    		   SoapObject result = (SoapObject)retObj;
    		   if (result.getPropertyCount() > 0) {
    			   SoapObject j =(SoapObject)result.getProperty(0);
                   return new VectorShoppingCartItem(j);
    			 }
    	   }
    } catch (Exception e)
    {
          if (eventHandler != null)
        	  eventHandler.FensaLioFinishedWithException(e);
          e.printStackTrace();
    }
    return null;
}
public void GetShoppingCartTAWAsync(final java.lang.String langID,final java.lang.String shopToken,final java.lang.String machineGuid)  throws Exception{
	if (eventHandler == null)
		throw new Exception("Async Methods Requires IFensaLioEvents");
	this.GetShoppingCartTAWAsync(langID,shopToken,machineGuid,null);
}
public void GetShoppingCartTAWAsync( final String langID, final String shopToken, final String machineGuid,  final List<HeaderProperty> headers) throws Exception
{

    new AsyncTask<Void, Void, VectorShoppingCartItem>() {
      protected void onPreExecute() {
          eventHandler.FensaLioStartedRequest();
      }

      protected VectorShoppingCartItem doInBackground(Void... params) {
        return GetShoppingCartTAW(langID, shopToken, machineGuid, headers);
      }
      protected void onPostExecute(VectorShoppingCartItem result) {
          eventHandler.FensaLioEndedRequest();
          if (result != null)
          eventHandler.FensaLioFinished("GetShoppingCartTAW", result);
      }
    }.execute();
}
/**
 * Loads the cart identified by shopToken.
 */
public VectorShoppingCartItem GetShoppingCartTAW( final String langID, final String shopToken, final String machineGuid)
{
	return this.GetShoppingCartTAW(langID,shopToken,machineGuid,null);
}
/**
 * Loads the cart identified by shopToken.
 */
public VectorShoppingCartItem GetShoppingCartTAW( final String langID, final String shopToken, final String machineGuid,  final List<HeaderProperty> headers)
{
    SoapSerializationEnvelope envelope =
      new SoapSerializationEnvelope(SoapEnvelope.VER11);
    envelope.implicitTypes = true;
    envelope.dotNet = true;

    SoapObject request=
        new SoapObject("http://tempuri.org/", "GetShoppingCartTAW");
    
    request.addProperty("langID", langID);
    request.addProperty("shopToken", shopToken);
    request.addProperty("machineGuid", machineGuid);
    
    envelope.setOutputSoapObject(request);
    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    try
    {
          if (headers != null)
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShoppingCartTAW", envelope, headers);
          }
          else
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShoppingCartTAW", envelope);
          }

          Object retObj = envelope.bodyIn;
    	  if (retObj instanceof org.ksoap2.SoapFault){
    			
    		  org.ksoap2.SoapFault fault =(org.ksoap2.SoapFault) retObj;
    		  Exception ex=new Exception(fault.faultstring);
    		  if (eventHandler != null)
              		eventHandler.FensaLioFinishedWithException(ex);
    	   }else{
    		   
    		   SoapObject result = (SoapObject)retObj;
    		   if (result.getPropertyCount() > 0) {
    			   SoapObject j =(SoapObject)result.getProperty(0);
                   return new VectorShoppingCartItem(j);
    			 }
    	   }
    } catch (Exception e)
    {
          if (eventHandler != null)
        	  eventHandler.FensaLioFinishedWithException(e);
          e.printStackTrace();
    }
    return null;
}
public void GetShoppingCartTMAsync(final java.lang.String shippingCartID)  throws Exception{
	if (eventHandler == null)
		throw new Exception("Async Methods Requires IFensaLioEvents");
	this.GetShoppingCartTMAsync(shippingCartID,null);
}
public void GetShoppingCartTMAsync( final String shippingCartID,  final List<HeaderProperty> headers) throws Exception
{

    new AsyncTask<Void, Void, VectorShoppingCartItem>() {
      protected void onPreExecute() {
          eventHandler.FensaLioStartedRequest();
      }

      protected VectorShoppingCartItem doInBackground(Void... params) {
        return GetShoppingCartTM(shippingCartID, headers);
      }
      protected void onPostExecute(VectorShoppingCartItem result) {
          eventHandler.FensaLioEndedRequest();
          if (result != null)
          eventHandler.FensaLioFinished("GetShoppingCartTM", result);
      }
    }.execute();
}
public VectorShoppingCartItem GetShoppingCartTM( final String shippingCartID)
{
	return this.GetShoppingCartTM(shippingCartID,null);
}
public VectorShoppingCartItem GetShoppingCartTM( final String shippingCartID,  final List<HeaderProperty> headers)
{
    SoapSerializationEnvelope envelope =
      new SoapSerializationEnvelope(SoapEnvelope.VER11);
    envelope.implicitTypes = true;
    envelope.dotNet = true;

    SoapObject request=
        new SoapObject("http://tempuri.org/", "GetShoppingCartTM");
    
    // The element is sent as ShippingCartID with a capital S, unlike the parameter name. The
    // service matches on this spelling.
    request.addProperty("ShippingCartID", shippingCartID);
    
    envelope.setOutputSoapObject(request);
    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    try
    {
          if (headers != null)
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShoppingCartTM", envelope, headers);
          }
          else
          {
              androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShoppingCartTM", envelope);
          }

          Object retObj = envelope.bodyIn;
    	  if (retObj instanceof org.ksoap2.SoapFault){
    			
    		  org.ksoap2.SoapFault fault =(org.ksoap2.SoapFault) retObj;
    		  Exception ex=new Exception(fault.faultstring);
    		  if (eventHandler != null)
              		eventHandler.FensaLioFinishedWithException(ex);
    	   }else{
    		   
    		   SoapObject result = (SoapObject)retObj;
    		   if (result.getPropertyCount() > 0) {
    			   SoapObject j =(SoapObject)result.getProperty(0);
                   return new VectorShoppingCartItem(j);
    			 }
    	   }
    } catch (Exception e)
    {
          if (eventHandler != null)
        	  eventHandler.FensaLioFinishedWithException(e);
          e.printStackTrace();
    }
    return null;
}
/**
 * Checks for a handler, then delegates to the overload with no extra headers.
 */
public void GetShoppingCartQtyAsync(final java.lang.String machineGuid)  throws Exception{
	if (eventHandler == null)
		throw new Exception("Async Methods Requires IFensaLioEvents");
	this.GetShoppingCartQtyAsync(machineGuid,null);
}
	
	/**
	 * Set eventHandler before calling this. onPreExecute and onPostExecute use it without a null
	 * check.
	 */
	public void GetShoppingCartQtyAsync(final String machineGuid, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, Void>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected Void doInBackground(Void... params){
				// This runs on a worker thread. A transport failure is reported from here through
				// FensaLioFinishedWithException, before FensaLioEndedRequest runs on the UI
				// thread.
				GetShoppingCartQty(machineGuid, headers);			 
				return null;
			 }
			 protected void onPostExecute(Void result) {
				 eventHandler.FensaLioEndedRequest();
				 // doInBackground always returns null here, so FensaLioFinished is never raised
				 // for this operation. Callers see only the started and ended events, plus an
				 // exception if one occurs.
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetShoppingCartQty", result);
			 }
		}.execute();
	}
    
    public void GetShoppingCartQty(String machineGuid){
    	GetShoppingCartQty(machineGuid, null);
    }
    
    /**
     * This blocking call does network I/O on the current thread. On Android it must run off the
     * main thread, as the Async wrapper does. The reply body is not read.
     */
    public void GetShoppingCartQty(String machineGuid, List<HeaderProperty> headers)
	{
		// This builds a SOAP 1.1 envelope. dotNet makes ksoap2 encode parameters the way .NET
		// services expect, and implicitTypes leaves out xsi:type attributes.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    // The namespace and method name together form the request element, so both must match the
	    // service contract.
	    SoapObject request = new SoapObject("http://tempuri.org/", "GetShoppingCartQty");
	    // The service matches property names against its parameter names, including case.
	    request.addProperty("machineGuid", machineGuid);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        // A null header list selects the call that sends no extra HTTP headers.
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShoppingCartQty", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShoppingCartQty", envelope);
	    }
	    catch (Exception e)
	    {
	    	// The exception is reported and then swallowed, so this method returns normally
	    	// whether or not the call succeeded.
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	         e.printStackTrace();
	    }
	}

	public void GetTOrderAsync(final String tid) throws Exception{
		
		// This fails fast with an exception when no eventHandler is set, before any task is
		// started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		GetTOrderAsync(tid, null);	 
 	}
    
    public void GetTOrderAsync(final String tid, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, TOrder>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected TOrder doInBackground(Void... params){
				// A null result means a fault, a transport error or an empty reply. In that case
				// FensaLioFinished is skipped and only FensaLioEndedRequest fires, plus the
				// exception callback for the first two cases.
				return GetTOrder(tid, headers);			 
			 }
			 protected void onPostExecute(TOrder result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetTOrder", result);
			 }
		}.execute();
	}	
   
    public TOrder GetTOrder(String tid){
    	return GetTOrder(tid, null);
    }
    
    /**
     * This returns null on a SOAP fault, on any exception, and when the reply has no properties.
     * Faults and exceptions are also reported to eventHandler if one is set.
     */
    public TOrder GetTOrder(String tid, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "GetTOrder");
	    // This is sent as "Tid" with a capital T, which must match the service parameter exactly.
	    request.addProperty("Tid", tid);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTOrder", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTOrder", envelope);
	        // After the call, ksoap2 puts either the parsed SoapObject or a SoapFault into bodyIn.
	        Object response=envelope.bodyIn;
	        if (response instanceof SoapFault){
	        	SoapFault fault =(SoapFault)response;
	        	// Only the fault string is kept. The fault is reported but not printed, unlike the
	        	// exceptions caught below.
	        	Exception ex =new Exception(fault.faultstring);
	        	if(eventHandler != null)
		    		eventHandler.FensaLioFinishedWithException(ex);
	        }
	        else	
	        {
	        	// If the body is any other type, this cast throws, and the catch below reports it
	        	// like a transport error.
	        	SoapObject result= (SoapObject)response;
		        // The result is taken as the first child of the response element, and any later
		        // children are ignored. For example, a reply with three children yields only the
		        // first.
		        if(result.getPropertyCount()>0){
		        	SoapObject j = (SoapObject) result.getProperty(0);
		        	return new TOrder(j);
		        }
	    	}
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	        e.printStackTrace();
	    }
	    // Reached after a fault, an exception or an empty reply, so callers cannot tell these
	    // apart by the return value alone.
	    return null;
	}

    
    public void CleanShoppingCartTAWAsync(final String langID, final String shopToken, final String machineGuid) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		CleanShoppingCartTAWAsync(langID, shopToken, machineGuid, null);	 
 	}
    
    public void CleanShoppingCartTAWAsync(final String langID, final String shopToken, final String machineGuid, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, Void>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected Void doInBackground(Void... params){
				// The blocking call returns nothing, so the task result is always null and
				// FensaLioFinished is not raised.
				CleanShoppingCartTAW(langID, shopToken, machineGuid, headers);
				return null;			 
			 }
			 protected void onPostExecute(Void result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("CleanShoppingCartTAW", result);
			 }
		}.execute();
	}	
   
    public void CleanShoppingCartTAW(String langID, String shopToken, String machineGuid){
    	CleanShoppingCartTAW(langID, shopToken, machineGuid, null);
    }
    
    /**
     * This sends the three values and ignores the reply body. Errors go only to eventHandler and
     * the stack trace.
     */
    public void CleanShoppingCartTAW(String langID, String shopToken, String machineGuid, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "CleanShoppingCartTAW");
	    request.addProperty("langID", langID);
	    request.addProperty("shopToken", shopToken);
	    request.addProperty("machineGuid", machineGuid);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/CleanShoppingCartTAW", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/CleanShoppingCartTAW", envelope);
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	         e.printStackTrace();
	    }
	}

    
    public void CleanShoppingCartCacheAsync(final String langID, final String customerToken, final String machineGuid) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		CleanShoppingCartCacheAsync(langID, customerToken, machineGuid, null);	 
 	}
    
    public void CleanShoppingCartCacheAsync(final String langID, final String customerToken, final String machineGuid, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, Void>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected Void doInBackground(Void... params){
				// The blocking call returns nothing, so the task result is always null and only
				// the started and ended events fire.
				CleanShoppingCartCache(langID, customerToken, machineGuid, headers);
				return null;			 
			 }
			 protected void onPostExecute(Void result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("CleanShoppingCartCache", result);
			 }
		}.execute();
	}	
   
    public void CleanShoppingCartCache(String langID, String customerToken, String machineGuid){
    	CleanShoppingCartCache(langID, customerToken, machineGuid, null);
    }
    
    /**
     * This is a fire-and-forget request. The reply body is not read, and errors are reported but
     * not rethrown.
     */
    public void CleanShoppingCartCache(String langID, String customerToken, String machineGuid, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "CleanShoppingCartCache");
	    request.addProperty("langID", langID);
	    request.addProperty("customerToken", customerToken);
	    request.addProperty("machineGuid", machineGuid);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/CleanShoppingCartCache", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/CleanShoppingCartCache", envelope);
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	         e.printStackTrace();
	    }
	}

    
    public void GetStyleBySearchAsync(final String langID, final String customerToken, final String queryText) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		GetStyleBySearchAsync(langID, customerToken, queryText, null);	 
 	}
    
    /**
     * eventHandler must already be non-null, because this overload does not check it.
     */
    public void GetStyleBySearchAsync(final String langID, final String customerToken, final String queryText, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, VectorStyle>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected VectorStyle doInBackground(Void... params){
				return GetStyleBySearch(langID, customerToken, queryText, headers);			 
			 }
			 protected void onPostExecute(VectorStyle result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetStyleBySearch", result);
			 }
		}.execute();
	}	
   
    public VectorStyle GetStyleBySearch(String langID, String customerToken, String queryText){
    	return GetStyleBySearch(langID, customerToken, queryText, null);
    }
    
    /**
     * Reply handling works as in GetTOrder, with the first child of the response wrapped in a
     * VectorStyle. The method returns null on a fault, an exception or an empty reply.
     */
    public VectorStyle GetStyleBySearch(String langID, String customerToken, String queryText, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleBySearch");
	    request.addProperty("langID", langID);
	    request.addProperty("customerToken", customerToken);
	    // This is sent as "QueryText", capitalised differently from the Java parameter, and must
	    // match the service name exactly.
	    request.addProperty("QueryText", queryText);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleBySearch", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleBySearch", envelope);
	        Object response=envelope.bodyIn;
	        if (response instanceof SoapFault){
	        	SoapFault fault =(SoapFault)response;
	        	Exception ex =new Exception(fault.faultstring);
	        	if(eventHandler != null)
		    		eventHandler.FensaLioFinishedWithException(ex);
	        }
	        else	
	        {
	        	SoapObject result= (SoapObject)response;
		        if(result.getPropertyCount()>0){
		        	SoapObject j = (SoapObject) result.getProperty(0);
		        	return new VectorStyle(j);
		        }
	    	}
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}

    public void GetStyleBySearchByMobileAsync(final String langID, final String customerToken, final String queryText, final String mobileType) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		GetStyleBySearchByMobileAsync(langID, customerToken, queryText, mobileType, null);	 
 	}
    
    public void GetStyleBySearchByMobileAsync(final String langID, final String customerToken, final String queryText, final String mobileType, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, VectorStyle>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected VectorStyle doInBackground(Void... params){
				return GetStyleBySearchByMobile(langID, customerToken, queryText, mobileType, headers);			 
			 }
			 protected void onPostExecute(VectorStyle result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetStyleBySearchByMobile", result);
			 }
		}.execute();
	}	
   
    public VectorStyle GetStyleBySearchByMobile(String langID, String customerToken, String queryText, String mobileType){
    	return GetStyleBySearchByMobile(langID, customerToken, queryText, mobileType, null);
    }
    
    /**
     * This works like GetStyleBySearch, with mobileType sent as an extra parameter. It returns
     * null in the same cases.
     */
    public VectorStyle GetStyleBySearchByMobile(String langID, String customerToken, String queryText, String mobileType, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleBySearchByMobile");
	    request.addProperty("langID", langID);
	    request.addProperty("customerToken", customerToken);
	    request.addProperty("QueryText", queryText);
	    request.addProperty("mobileType", mobileType);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleBySearchByMobile", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleBySearchByMobile", envelope);
	        Object response=envelope.bodyIn;
	        if (response instanceof SoapFault){
	        	SoapFault fault =(SoapFault)response;
	        	Exception ex =new Exception(fault.faultstring);
	        	if(eventHandler != null)
		    		eventHandler.FensaLioFinishedWithException(ex);
	        }
	        else	
	        {
	        	SoapObject result= (SoapObject)response;
		        if(result.getPropertyCount()>0){
		        	SoapObject j = (SoapObject) result.getProperty(0);
		        	return new VectorStyle(j);
		        }
	    	}
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}

    
    public void GetStyleByCateAsync(final String langID, final String customerToken, final String cateID) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		GetStyleByCateAsync(langID, customerToken, cateID, null);	 
 	}
    
    public void GetStyleByCateAsync(final String langID, final String customerToken, final String cateID, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, VectorStyle>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected VectorStyle doInBackground(Void... params){
				return GetStyleByCate(langID, customerToken, cateID, headers);			 
			 }
			 protected void onPostExecute(VectorStyle result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetStyleByCate", result);
			 }
		}.execute();
	}	
   
    public VectorStyle GetStyleByCate(String langID, String customerToken, String cateID){
    	return GetStyleByCate(langID, customerToken, cateID, null);
    }
    
    /**
     * This returns the first child of the response as a VectorStyle. It returns null on a fault,
     * an exception or an empty reply.
     */
    public VectorStyle GetStyleByCate(String langID, String customerToken, String cateID, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCate");
	    request.addProperty("langID", langID);
	    request.addProperty("customerToken", customerToken);
	    request.addProperty("cateID", cateID);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCate", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCate", envelope);
	        Object response=envelope.bodyIn;
	        if (response instanceof SoapFault){
	        	SoapFault fault =(SoapFault)response;
	        	Exception ex =new Exception(fault.faultstring);
	        	if(eventHandler != null)
		    		eventHandler.FensaLioFinishedWithException(ex);
	        }
	        else	
	        {
	        	SoapObject result= (SoapObject)response;
		        if(result.getPropertyCount()>0){
		        	SoapObject j = (SoapObject) result.getProperty(0);
		        	return new VectorStyle(j);
		        }
	    	}
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}

    
    public void GetStyleByCateOutletAsync(final String langID, final String customerToken, final String cateID, final String genderID) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		GetStyleByCateOutletAsync(langID, customerToken, cateID, genderID, null);	 
 	}
    
    public void GetStyleByCateOutletAsync(final String langID, final String customerToken, final String cateID, final String genderID, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, VectorStyle>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected VectorStyle doInBackground(Void... params){
				return GetStyleByCateOutlet(langID, customerToken, cateID, genderID, headers);			 
			 }
			 protected void onPostExecute(VectorStyle result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetStyleByCateOutlet", result);
			 }
		}.execute();
	}	
   
    public VectorStyle GetStyleByCateOutlet(String langID, String customerToken, String cateID, String genderID){
    	return GetStyleByCateOutlet(langID, customerToken, cateID, genderID, null);
    }
    
    /**
     * This works like GetStyleByCate, with genderID sent as a fourth parameter. It returns null in
     * the same cases.
     */
    public VectorStyle GetStyleByCateOutlet(String langID, String customerToken, String cateID, String genderID, List<HeaderProperty> headers)
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
	    envelope.implicitTypes = true;
	    envelope.dotNet = true;
	    SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCateOutlet");
	    request.addProperty("langID", langID);
	    request.addProperty("customerToken", customerToken);
	    request.addProperty("cateID", cateID);
	    request.addProperty("genderID", genderID);
	    envelope.setOutputSoapObject(request);
	    HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
	    try
	    {
	        if(headers!=null)
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateOutlet", envelope, headers);
	        else
	        	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateOutlet", envelope);
	        Object response=envelope.bodyIn;
	        if (response instanceof SoapFault){
	        	SoapFault fault =(SoapFault)response;
	        	Exception ex =new Exception(fault.faultstring);
	        	if(eventHandler != null)
		    		eventHandler.FensaLioFinishedWithException(ex);
	        }
	        else	
	        {
	        	SoapObject result= (SoapObject)response;
		        if(result.getPropertyCount()>0){
		        	SoapObject j = (SoapObject) result.getProperty(0);
		        	return new VectorStyle(j);
		        }
	    	}
	    }
	    catch (Exception e)
	    {
	    	if(eventHandler != null)
	    		eventHandler.FensaLioFinishedWithException(e);
	        e.printStackTrace();
	    }
	    return null;
	}

    
    public void GetStyleByCateOutletTAWAsync(final String langID, final String shoptoken, final String cateID, final String genderID) throws Exception{
		
		// This fails fast when no eventHandler is set, before any task is started.
		if(eventHandler==null)
			throw new Exception("Async Methods Requires IFensaLioEvents");
		
		GetStyleByCateOutletTAWAsync(langID, shoptoken, cateID, genderID, null);	 
 	}
    
    public void GetStyleByCateOutletTAWAsync(final String langID, final String shoptoken, final String cateID, final String genderID, final List<HeaderProperty> headers) throws Exception{
		
		new AsyncTask<Void, Void, VectorStyle>() {
			 protected void onPreExecute(){
				 eventHandler.FensaLioStartedRequest();
			 }
			 @Override
			 protected VectorStyle doInBackground(Void... params){
				return GetStyleByCateOutletTAW(langID, shoptoken, cateID, genderID, headers);			 
			 }
			 protected void onPostExecute(VectorStyle result) {
				 eventHandler.FensaLioEndedRequest();
				 if(result!=null)
	    	 		eventHandler.FensaLioFinished("GetStyleByCateOutletTAW", result);
			 }
		}.execute();
	}	
   
    /**
     * This blocking variant sends no extra HTTP headers.
     */
    public VectorStyle GetStyleByCateOutletTAW(String langID, String shoptoken, String cateID, String genderID){
    	return GetStyleByCateOutletTAW(langID, shoptoken, cateID, genderID, null);
    }
    

			

	
	
    
    
    /**
    *
    * VectorStyle GetStyleByCateOutletTAW(String langID, String shopToken, String cateID, String GenderID)
    */
    
    public VectorStyle GetStyleByCateOutletTAW(String langID, String shopToken, String cateID, String genderID, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	// With implicitTypes on, ksoap2 leaves out the xsi:type attributes on the request
    	// parameters.
    	envelope.implicitTypes = true;
    	// Tells ksoap2 to write the parameters in the method's namespace and to parse the response
    	// the way a .NET service shapes it. The service reads parameters by qualified element
    	// name.
    	envelope.dotNet = true;
    	// The namespace and operation name must match the service contract exactly, or the server
    	// returns a fault or finds no operation.
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCateOutletTAW");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	// XML element names are case-sensitive. This operation sends "shoptoken" in lowercase,
    	// while GetStyleByCateTAW and GetStyleBySearchTAW send "shopToken". Each name must match
    	// what its own operation expects.
    	request.addProperty("shoptoken", shopToken);
    	request.addProperty("cateID", cateID);
    	request.addProperty("genderID", genderID);

    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
      	
    	// The network call and the parsing share this try block. Any failure in either ends up in
    	// the catch below, so no exception ever reaches the caller.
    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    // The SOAPAction header must equal the operation's action string. Extra HTTP
    		 	    // headers are sent only when the list is non-null. An empty list takes this
    		 	    // branch and adds nothing.
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateOutletTAW", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateOutletTAW", envelope);
			}
    		Object retObj = null;
             
    		
    		// bodyIn holds the parsed body, or a SoapFault when the server answered with a fault.
    		retObj = envelope.bodyIn;
    		// A server fault is reported as an Exception carrying the fault string. Nothing is
    		// thrown, so the method falls through and returns null.
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			// An empty response yields null and fires no callback. The caller cannot tell this
			// case from a fault.
			if(response.getPropertyCount() > 0)
			{
			// The first child must be a complex object. A primitive value throws
			// ClassCastException here, which the catch reports. A null or non-object body fails
			// one line earlier in the same way.
			SoapObject result=(SoapObject)response.getProperty(0);
			return new VectorStyle(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		
    		// Network errors, timeouts and parse errors all end here. They are reported once
    		// through the handler and then turned into a null return.
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	// Null means a fault, an exception, or an empty response.
    	return null;
    }
    



    
    
    /**
     *
     * VectorStyle GetStyleByCateBrand(String langID, String customerToken, String cateID, String brandID, String genderID)
    */
    
    public void GetStyleByCateBrandAsync(String langID, String customerToken, String cateID, String brandID, String genderID) throws Exception
    {
       		// Only this overload checks for a missing handler. The overload that takes headers
       		// dereferences eventHandler without checking.
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleByCateBrandAsync(langID, customerToken, cateID, brandID, genderID, null);
    }
    
    
    
		/**
		 * Starts a new AsyncTask on every call, and it is never cancelled. AsyncTask requires
		 * execute() to run on the main thread, and onPreExecute runs on the thread that calls it.
		 */
		public void GetStyleByCateBrandAsync(final String langID, final String customerToken, final String cateID, final String brandID, final String genderID, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, VectorStyle>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				// Fires before the request is sent, on the calling thread.
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected VectorStyle doInBackground(Void... params) {
    		         // Runs on a worker thread. Any FensaLioFinishedWithException from the
    		         // blocking method is therefore delivered on this thread, before
    		         // FensaLioEndedRequest arrives on the main thread.
    		         return GetStyleByCateBrand(langID,customerToken,cateID,brandID,genderID,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(VectorStyle result) {
    				
    				 // Always fires, even after a failure. FensaLioFinished follows only for a
    				 // non-null result, so on a fault, an exception or an empty response the
    				 // handler gets no result callback. The operation name passed with the result
    				 // lets one handler tell the operations apart.
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetStyleByCateBrand", result); 
 				}
    	    }.execute();

	}	
  
    
    
    /**
     * Blocks until the server answers or timeOut passes. On Android a network call on the main
     * thread throws. The catch in the overload that takes headers reports this, and the method
     * returns null.
     */
    public VectorStyle GetStyleByCateBrand(String langID, String customerToken, String cateID, String brandID, String genderID){
    	
    	return GetStyleByCateBrand(langID, customerToken, cateID, brandID, genderID, null);
    
    }



    public VectorStyle GetStyleByCateBrand(String langID, String customerToken, String cateID, String brandID, String genderID, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCateBrand");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	// This operation takes a customer token rather than a shop token. The element name must
    	// match the service's casing.
    	request.addProperty("customerToken", customerToken);
    	request.addProperty("cateID", cateID);
    	request.addProperty("brandID", brandID);
    	request.addProperty("genderID", genderID);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateBrand", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateBrand", envelope);
			}
    		 
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			return new VectorStyle(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * VectorStyle GetStyleByCateBrandTAW(String langID, String shopToken, String cateID, String brandID, String GenderID)
    */
    
    public void GetStyleByCateBrandTAWAsync(String langID, String shopToken, String cateID, String brandID, String genderID) throws Exception
    {
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleByCateBrandTAWAsync(langID, shopToken, cateID, brandID, genderID, null);
    }
    
    
    
		public void GetStyleByCateBrandTAWAsync(final String langID, final String shoptoken, final String cateID, final String brandID, final String genderID, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, VectorStyle>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected VectorStyle doInBackground(Void... params) {
    		         return GetStyleByCateBrandTAW(langID,shoptoken,cateID,brandID,genderID,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(VectorStyle result) {
    				
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetStyleByCateBrandTAW", result); 
 				}
    	    }.execute();

	}	
  
    
    
    public VectorStyle GetStyleByCateBrandTAW(String langID, String shopToken, String cateID, String brandID, String genderID){
    	
    	return GetStyleByCateBrandTAW(langID, shopToken, cateID, brandID, genderID, null);
    
    }



    public VectorStyle GetStyleByCateBrandTAW(String langID, String shopToken, String cateID, String brandID, String genderID, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCateBrandTAW");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	// Sends "shoptoken" in lowercase, like GetStyleByCateOutletTAW.
    	request.addProperty("shoptoken", shopToken);
    	request.addProperty("cateID", cateID);
    	request.addProperty("brandID", brandID);
    	request.addProperty("genderID", genderID);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        
    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateBrandTAW", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateBrandTAW", envelope);
			}
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			return new VectorStyle(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * VectorStyle GetStyleByCateByMobile(String langID, String customerToken, String cateID, String mobileType)
    */
    
    public void GetStyleByCateByMobileAsync(String langID, String customerToken, String cateID, String mobileType) throws Exception
    {
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleByCateByMobileAsync(langID, customerToken, cateID, mobileType, null);
    }
    
    
    
		public void GetStyleByCateByMobileAsync(final String langID, final String customerToken, final String cateID, final String mobileType, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, VectorStyle>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected VectorStyle doInBackground(Void... params) {
    		         return GetStyleByCateByMobile(langID,customerToken,cateID,mobileType,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(VectorStyle result) {
    				
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetStyleByCateByMobile", result); 
 				}
    	    }.execute();

	}	
  
    
    
    public VectorStyle GetStyleByCateByMobile(String langID, String customerToken, String cateID, String mobileType){
    	
    	return GetStyleByCateByMobile(langID, customerToken, cateID, mobileType, null);
    
    }



    public VectorStyle GetStyleByCateByMobile(String langID, String customerToken, String cateID, String mobileType, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCateByMobile");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	request.addProperty("customerToken", customerToken);
    	request.addProperty("cateID", cateID);
    	request.addProperty("mobileType", mobileType);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        
    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateByMobile", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateByMobile", envelope);
			}
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			return new VectorStyle(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * VectorStyle GetStyleByCateTAW(String langID, String shopToken, String cateID)
    */
    
    public void GetStyleByCateTAWAsync(String langID, String shopToken, String cateID) throws Exception
    {
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleByCateTAWAsync(langID, shopToken, cateID, null);
    }
    
    
    
		public void GetStyleByCateTAWAsync(final String langID, final String shopToken, final String cateID, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, VectorStyle>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected VectorStyle doInBackground(Void... params) {
    		         return GetStyleByCateTAW(langID,shopToken,cateID,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(VectorStyle result) {
    				
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetStyleByCateTAW", result); 
 				}
    	    }.execute();

	}	
  
    
    
    public VectorStyle GetStyleByCateTAW(String langID, String shopToken, String cateID){
    	
    	return GetStyleByCateTAW(langID, shopToken, cateID, null);
    
    }



    public VectorStyle GetStyleByCateTAW(String langID, String shopToken, String cateID, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByCateTAW");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	// Sends "shopToken" in camel case, unlike the two operations that send "shoptoken".
    	request.addProperty("shopToken", shopToken);
    	request.addProperty("cateID", cateID);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        
    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateTAW", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByCateTAW", envelope);
			}
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			return new VectorStyle(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * VectorStyle GetStyleBySearchTAW(String langID, String shopToken, String QueryText)
    */
    
    public void GetStyleBySearchTAWAsync(String langID, String shopToken, String queryText) throws Exception
    {
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleBySearchTAWAsync(langID, shopToken, queryText, null);
    }
    
    
    
		public void GetStyleBySearchTAWAsync(final String langID, final String shopToken, final String queryText, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, VectorStyle>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected VectorStyle doInBackground(Void... params) {
    		         return GetStyleBySearchTAW(langID,shopToken,queryText,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(VectorStyle result) {
    				
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetStyleBySearchTAW", result); 
 				}
    	    }.execute();

	}	
  
    
    
    public VectorStyle GetStyleBySearchTAW(String langID, String shopToken, String queryText){
    	
    	return GetStyleBySearchTAW(langID, shopToken, queryText, null);
    
    }



    public VectorStyle GetStyleBySearchTAW(String langID, String shopToken, String queryText, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleBySearchTAW");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	request.addProperty("shopToken", shopToken);
    	// The element name starts with a capital letter even though the Java parameter does not.
    	// The service matches the element name as written.
    	request.addProperty("QueryText", queryText);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
    
    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleBySearchTAW", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleBySearchTAW", envelope);
			}
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			return new VectorStyle(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * Style GetStyle(String langID, String customerToken, String styleID)
    */
    
    public void GetStyleAsync(String langID, String customerToken, String styleID) throws Exception
    {
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleAsync(langID, customerToken, styleID, null);
    }
    
    
    
		public void GetStyleAsync(final String langID, final String customerToken, final String styleID, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, Style>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected Style doInBackground(Void... params) {
    		         return GetStyle(langID,customerToken,styleID,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(Style result) {
    				
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetStyle", result); 
 				}
    	    }.execute();

	}	
  
    
    
    public Style GetStyle(String langID, String customerToken, String styleID){
    	
    	return GetStyle(langID, customerToken, styleID, null);
    
    }



    public Style GetStyle(String langID, String customerToken, String styleID, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetStyle");
    	//Add the input parameters to the request object
    	request.addProperty("langID", langID);
    	request.addProperty("customerToken", customerToken);
    	request.addProperty("styleID", styleID);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyle", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyle", envelope);
			}
    		 
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			return new Style(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * IsPreSalesResult GetIsPreSale(String styleID, String marketID)
    */
    
    public void GetIsPreSaleAsync(String styleID, String marketID) throws Exception
    {
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetIsPreSaleAsync(styleID, marketID, null);
    }
    
    
    
		public void GetIsPreSaleAsync(final String styleID, final String marketID, final List<HeaderProperty> httpHeaders) throws Exception
    {
    	  new AsyncTask<Void, Void, IsPreSalesResult>() {
    		  
    		  
    			@Override
    			protected void onPreExecute() {
    				
    				eventHandler.FensaLioStartedRequest();
    				
    				
 				};
    			@Override
    			protected IsPreSalesResult doInBackground(Void... params) {
    		         return GetIsPreSale(styleID,marketID,httpHeaders);
    			}
    			@Override
    			protected void onPostExecute(IsPreSalesResult result) {
    				
    				 eventHandler.FensaLioEndedRequest();
    				 if(result != null)
    				 	eventHandler.FensaLioFinished("GetIsPreSale", result); 
 				}
    	    }.execute();

	}	
  
    
    
    public IsPreSalesResult GetIsPreSale(String styleID, String marketID){
    	
    	return GetIsPreSale(styleID, marketID, null);
    
    }



    public IsPreSalesResult GetIsPreSale(String styleID, String marketID, List<HeaderProperty> httpHeaders){
    
    //Create request
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    	envelope.implicitTypes = true;
    	envelope.dotNet = true;
    	SoapObject request = new SoapObject("http://tempuri.org/", "GetIsPreSale");
    	//Add the input parameters to the request object
    	request.addProperty("styleID", styleID);
    	request.addProperty("marketID", marketID);
    	//Create envelope
    	envelope.setOutputSoapObject(request);
    	//Create HTTP call object
    	HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

    	try
    	{
    	    //Invoke web service
    		if(httpHeaders != null) {
    		 	    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetIsPreSale", envelope, httpHeaders);
    		} else { 
    				androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetIsPreSale", envelope);
			}
    		 
    		Object retObj = null;
    		
    		retObj = envelope.bodyIn;
    		if (retObj instanceof SoapFault){
    			SoapFault fault = (SoapFault) retObj; 
    			Exception ex = new Exception(fault.faultstring);
    			if(eventHandler != null)
    			{    eventHandler.FensaLioFinishedWithException(ex); }
    			
    		}  else {
    		 	 
      	    //Wrap the first property of the response
			SoapObject response=(SoapObject)retObj;
			if(response.getPropertyCount() > 0)
			{
			SoapObject result=(SoapObject)response.getProperty(0);
			// Wrapped as IsPreSalesResult. FensaLioFinished hands this object to the handler as a
			// plain Object, so the handler must cast it according to the operation name.
			return new IsPreSalesResult(result);
			}
    		}
    	}
    	catch (Exception e)
    	{
    		if(eventHandler != null)
			{ eventHandler.FensaLioFinishedWithException(e); }
    		e.printStackTrace();
    	}
    	return null;
    }
    



    
    
    /**
     *
     * GetStyleByMobile(String langID, String customerToken, String styleID, String mobileType)
    */
    
    public void GetStyleByMobileAsync(String langID, String customerToken, String styleID, String mobileType) throws Exception
    {
       		// Only the handler check happens on the calling thread. Request errors are reported
       		// later through the handler, not thrown from here.
       		if(eventHandler == null)
       			throw new Exception("Async Methods Requires IFensaLioEvents");
            	
            	GetStyleByMobileAsync(langID, customerToken, styleID, mobileType, null);
    }
    
    
    
    /**
     * This overload takes headers directly and has no eventHandler check, so eventHandler must
     * already be set. As with any AsyncTask, call it from the UI thread.
     */
    public void GetStyleByMobileAsync(final String langID, final String customerToken, final String styleID, final String mobileType, final List<HeaderProperty> headers) throws Exception {
        
        class GetStyleByMobileAsyncTask extends AsyncTask<Void,Void,Style>{
            
            @Override
            protected void onPreExecute(){
                // Runs on the UI thread before the request is sent.
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }
            
            @Override
            protected Style doInBackground(Void... vox) {
                // Runs on a worker thread, so any error callback raised by the blocking call also
                // fires on this thread, not the UI thread.
                return GetStyleByMobile(langID,customerToken,styleID,mobileType,headers);
            }
            
            @Override
            protected void onPostExecute(Style result) {
                // Ended always fires, even after a failure. Finished follows only for a non-null
                // result, so a failed call produces Started, an error callback, then Ended.
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if(result != null)
                    AppsFunc.this.eventHandler.FensaLioFinished("GetStyleByMobile", result);
            }
        }
        // A new task is built for each call because an AsyncTask instance can execute only once.
        new GetStyleByMobileAsyncTask().execute();
    }
    
    /**
     * Blocking network call. Run it off the UI thread, because Android rejects network I/O on the
     * main thread.
     */
    public Style GetStyleByMobile(String langID, String customerToken, String styleID, String mobileType) {
        return GetStyleByMobile(langID, customerToken, styleID, mobileType, null) ;
    }
    /**
     * Builds a SOAP 1.1 request, posts it, and maps the first child of the response to Style.
     * Returns null after a fault, after an empty response, or after any exception.
     */
    public Style GetStyleByMobile(String langID, String customerToken, String styleID, String mobileType, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        
        // implicitTypes leaves the xsi:type attributes off the parameters. dotNet writes them in
        // the method namespace, which a .NET service expects.
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        
        // The namespace, method name and parameter names below are matched by the service exactly,
        // including case.
        SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleByMobile");
        
        request.addProperty("langID", langID);
        request.addProperty("customerToken", customerToken);
        request.addProperty("styleID", styleID);
        request.addProperty("mobileType", mobileType);
        
        envelope.setOutputSoapObject(request);
        
        // A new transport per call, so url and timeOut are picked up fresh every time.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            // When headers is null, the overload that sends no extra HTTP headers is used.
            if(headers!=null) {
                // The SOAPAction must be the contract's interface-qualified action name, or the
                // server answers with a fault.
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByMobile", envelope, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleByMobile", envelope);
            }
            // After the call, bodyIn holds either a SoapFault or the response element.
            Object retObj = envelope.bodyIn;
            // A fault is reported but not thrown. Execution falls through to return null.
            if (retObj instanceof SoapFault){
                SoapFault fault =(SoapFault) retObj;
                
                Exception ex=new Exception(fault.faultstring);
            	if(eventHandler != null)
                   eventHandler.FensaLioFinishedWithException(ex);
            }
            else{
                // Any other body type fails this cast, and the catch below reports it.
                SoapObject result=(SoapObject)retObj;
                // Zero properties means no result element came back. This returns null without any
                // error callback, so callers cannot tell it apart from a failure except by the
                // missing callback.
                if (result.getPropertyCount() > 0){
                    // Property 0 is the operation's result element. A primitive in that position
                    // fails the cast and is reported as an exception.
                    SoapObject j1=(SoapObject)result.getProperty(0);
                    return new Style(j1);
                }
            }
        }
        catch (Exception e) {
            // Every transport, parsing and cast error ends up here. None of them reaches the
            // caller.
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Fails with a checked exception before any task is queued, since onPreExecute would otherwise
     * call a null eventHandler.
     */
    public void GetStyleTAWAsync(final String langID, final String shopToken, final String styleID) throws Exception {
        
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        GetStyleTAWAsync(langID,shopToken,styleID,null);
    }
    /**
     * Unlike the overload above, this one does not check eventHandler, so callers must set it
     * first.
     */
    public void GetStyleTAWAsync(final String langID, final String shopToken, final String styleID, final List<HeaderProperty> headers) throws Exception{
        
        class GetStyleTAWAsyncTask extends AsyncTask<Void,Void,Style>{
            
            @Override
            protected void onPreExecute(){
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }
            
            @Override
            protected Style doInBackground(Void... vox) {
                return GetStyleTAW(langID,shopToken,styleID, headers);
            }
            
            @Override
            protected void onPostExecute(Style result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if(result != null)
                    AppsFunc.this.eventHandler.FensaLioFinished("GetStyleTAW", result);
            }
        }
        new GetStyleTAWAsyncTask().execute();
    }
    
    public Style GetStyleTAW(String langID, String shopToken, String styleID) {
        return GetStyleTAW(langID,shopToken,styleID,null);
    }
    /**
     * Same pipeline as GetStyleByMobile, but it sends shopToken in place of customerToken and has
     * no mobileType.
     */
    public Style GetStyleTAW(String langID, String shopToken, String styleID, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        
        SoapObject request = new SoapObject("http://tempuri.org/", "GetStyleTAW");
        
        request.addProperty("langID", langID);
        request.addProperty("shopToken", shopToken);
        request.addProperty("styleID", styleID);
        
        envelope.setOutputSoapObject(request);
        
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers!=null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleTAW", envelope, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetStyleTAW", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault){
                SoapFault fault =(SoapFault) retObj;
                
                Exception ex=new Exception(fault.faultstring);
            	if(eventHandler != null)
                   eventHandler.FensaLioFinishedWithException(ex);
            }
            else{
                SoapObject result=(SoapObject)retObj;
                if (result.getPropertyCount() > 0){
                    SoapObject j1=(SoapObject)result.getProperty(0);
                    return new Style(j1);
                }
            }
        }
        catch (Exception e) {
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }
    
    public void GetTopicByStyleAsync(final String styleID) throws Exception {
        
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        GetTopicByStyleAsync(styleID,null);
    }
    public void GetTopicByStyleAsync(final String styleID, final List<HeaderProperty> headers) throws Exception{
        
        class GetTopicByStyleAsyncTask extends AsyncTask<Void,Void,Style>{
            
            @Override
            protected void onPreExecute(){
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }
            
            @Override
            protected Style doInBackground(Void... vox) {
                return GetTopicByStyle(styleID, headers);
            }
            
            @Override
            protected void onPostExecute(Style result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if(result != null)
                    AppsFunc.this.eventHandler.FensaLioFinished("GetTopicByStyle", result);
            }
        }
        new GetTopicByStyleAsyncTask().execute();
    }
    
    public Style GetTopicByStyle(String styleID) {
        return GetTopicByStyle(styleID,null);
    }
    /**
     * The response is parsed into Style, as in the other style calls.
     */
    public Style GetTopicByStyle(String styleID, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        
        SoapObject request = new SoapObject("http://tempuri.org/", "GetTopicByStyle");
        
        request.addProperty("styleID", styleID);
        
        envelope.setOutputSoapObject(request);
        
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers!=null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTopicByStyle", envelope, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTopicByStyle", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault){
                SoapFault fault =(SoapFault) retObj;
                
                Exception ex=new Exception(fault.faultstring);
            	if(eventHandler != null)
                   eventHandler.FensaLioFinishedWithException(ex);
            }
            else{
                SoapObject result=(SoapObject)retObj;
                if (result.getPropertyCount() > 0){
                    SoapObject j1=(SoapObject)result.getProperty(0);
                    return new Style(j1);
                }
            }
        }
        catch (Exception e) {
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }
    
    public void GetSuggestStyleAsync(final String langID, final String customerToken, final String styleID) throws Exception {
        
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        GetSuggestStyleAsync(langID,customerToken,styleID,null);
    }
    public void GetSuggestStyleAsync(final String langID, final String customerToken, final String styleID, final List<HeaderProperty> headers) throws Exception{
        
        class GetSuggestStyleAsyncTask extends AsyncTask<Void,Void,VectorStyle>{
            
            @Override
            protected void onPreExecute(){
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }
            
            @Override
            protected VectorStyle doInBackground(Void... vox) {
                return GetSuggestStyle(langID,customerToken,styleID, headers);
            }
            
            @Override
            protected void onPostExecute(VectorStyle result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if(result != null)
                    AppsFunc.this.eventHandler.FensaLioFinished("GetSuggestStyle", result);
            }
        }
        new GetSuggestStyleAsyncTask().execute();
    }
    
    public VectorStyle GetSuggestStyle(String langID, String customerToken, String styleID) {
        return GetSuggestStyle(langID,customerToken,styleID,null);
    }
    /**
     * Returns null, not an empty VectorStyle, when the result element is absent.
     */
    public VectorStyle GetSuggestStyle(String langID, String customerToken, String styleID, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        
        SoapObject request = new SoapObject("http://tempuri.org/", "GetSuggestStyle");
        
        request.addProperty("langID", langID);
        request.addProperty("customerToken", customerToken);
        request.addProperty("styleID", styleID);
        
        envelope.setOutputSoapObject(request);
        
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers!=null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSuggestStyle", envelope, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSuggestStyle", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault){
                SoapFault fault =(SoapFault) retObj;
                
                Exception ex=new Exception(fault.faultstring);
            	if(eventHandler != null)
                   eventHandler.FensaLioFinishedWithException(ex);
            }
            else{
                SoapObject result=(SoapObject)retObj;
                if (result.getPropertyCount() > 0){
                    SoapObject j1=(SoapObject)result.getProperty(0);
                    return new VectorStyle(j1);
                }
            }
        }
        catch (Exception e) {
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }
    
    public void GetSuggestStyleByMobileAsync(final String langID, final String customerToken, final String styleID, final String mobileType) throws Exception {
        
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        GetSuggestStyleByMobileAsync(langID,customerToken,styleID,mobileType,null);
    }
    public void GetSuggestStyleByMobileAsync(final String langID, final String customerToken, final String styleID, final String mobileType, final List<HeaderProperty> headers) throws Exception{
        
        class GetSuggestStyleByMobileAsyncTask extends AsyncTask<Void,Void,VectorStyle>{
            
            @Override
            protected void onPreExecute(){
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }
            
            @Override
            protected VectorStyle doInBackground(Void... vox) {
                return GetSuggestStyleByMobile(langID,customerToken,styleID,mobileType, headers);
            }
            
            @Override
            protected void onPostExecute(VectorStyle result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if(result != null)
                    AppsFunc.this.eventHandler.FensaLioFinished("GetSuggestStyleByMobile", result);
            }
        }
        new GetSuggestStyleByMobileAsyncTask().execute();
    }
    
    public VectorStyle GetSuggestStyleByMobile(String langID, String customerToken, String styleID, String mobileType) {
        return GetSuggestStyleByMobile(langID, customerToken, styleID, mobileType, null);
    }
    /**
     * Same as GetSuggestStyle, plus the mobileType element.
     */
    public VectorStyle GetSuggestStyleByMobile(String langID, String customerToken, String styleID, String mobileType, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        
        SoapObject request = new SoapObject("http://tempuri.org/", "GetSuggestStyleByMobile");
        
        request.addProperty("langID", langID);
        request.addProperty("customerToken", customerToken);
        request.addProperty("styleID", styleID);
        request.addProperty("mobileType", mobileType);
        
        envelope.setOutputSoapObject(request);
        
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers!=null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSuggestStyleByMobile", envelope, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSuggestStyleByMobile", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault){
                SoapFault fault =(SoapFault) retObj;
                
                Exception ex=new Exception(fault.faultstring);
            	if(eventHandler != null)
                   eventHandler.FensaLioFinishedWithException(ex);
            }
            else{
                SoapObject result=(SoapObject)retObj;
                if (result.getPropertyCount() > 0){
                    SoapObject j1=(SoapObject)result.getProperty(0);
                    return new VectorStyle(j1);
                }
            }
        }
        catch (Exception e) {
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * The argument order here is styleID, langID, customerToken, which differs from the other
     * methods. These are all Strings, so swapped arguments still compile.
     */
    public void GetMatchupByStyleAsync(final String styleID, final String langID, final String customerToken) throws Exception {
        
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        GetMatchupByStyleAsync(styleID,langID,customerToken,null);
    }
    public void GetMatchupByStyleAsync(final String styleID, final String langID, final String customerToken, final List<HeaderProperty> headers) throws Exception{
        
        class GetMatchupByStyleAsyncTask extends AsyncTask<Void,Void,MatchupData>{
            
            @Override
            protected void onPreExecute(){
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }
            
            @Override
            protected MatchupData doInBackground(Void... vox) {
                return GetMatchupByStyle(styleID,langID,customerToken, headers);
            }
            
            @Override
            protected void onPostExecute(MatchupData result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if(result != null)
                    AppsFunc.this.eventHandler.FensaLioFinished("GetMatchupByStyle", result);
            }
        }
        new GetMatchupByStyleAsyncTask().execute();
    }
    
    public MatchupData GetMatchupByStyle(String styleID, String langID, String customerToken) {
        return GetMatchupByStyle(styleID, langID, customerToken, null);
    }
    /**
     * The result is mapped to MatchupData. The absent-element, fault and exception cases all
     * return null.
     */
    public MatchupData GetMatchupByStyle(String styleID, String langID, String customerToken, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        
        SoapObject request = new SoapObject("http://tempuri.org/", "GetMatchupByStyle");
        
        request.addProperty("styleID", styleID);
        request.addProperty("langID", langID);
        request.addProperty("customerToken", customerToken);
        
        envelope.setOutputSoapObject(request);
        
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers!=null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetMatchupByStyle", envelope, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetMatchupByStyle", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault){
                SoapFault fault =(SoapFault) retObj;
                
                Exception ex=new Exception(fault.faultstring);
            	if(eventHandler != null)
                   eventHandler.FensaLioFinishedWithException(ex);
            }
            else{
                SoapObject result=(SoapObject)retObj;
                if (result.getPropertyCount() > 0){
                    SoapObject j1=(SoapObject)result.getProperty(0);
                    return new MatchupData(j1);
                }
            }
        }
        catch (Exception e) {
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * isCommentSpecified is passed through unchanged alongside isComment. Both are always sent.
     */
    public void PostToppicByStyleAsync(final String customerToken, final String title, final String content, final String style, final boolean isComment, final boolean isCommentSpecified) throws Exception {
        
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        PostToppicByStyleAsync(customerToken,title,content,style,isComment,isCommentSpecified,null);
    }
    public void PostToppicByStyleAsync(final String customerToken, final String title, final String content, final String style, final boolean isComment, final boolean isCommentSpecified, final List<HeaderProperty> headers) throws Exception{
        
        class PostToppicByStyleAsyncTask extends AsyncTask<Void,Void,String>{
            
            @Override
            protected void onPreExecute(){
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }
            
            @Override
            protected String doInBackground(Void... vox) {
                return PostToppicByStyle(customerToken,title,content,style,isComment,isCommentSpecified, headers);
            }
            
            @Override
            protected void onPostExecute(String result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if(result != null)
                    AppsFunc.this.eventHandler.FensaLioFinished("PostToppicByStyle", result);
            }
        }
        new PostToppicByStyleAsyncTask().execute();
    }
    
    public String PostToppicByStyle(String customerToken, String title, String content, String style, boolean isComment, boolean isCommentSpecified) {
        return PostToppicByStyle(customerToken, title, content, style, isComment, isCommentSpecified, null);
    }
    /**
     * Failures return "" rather than null. Because onPostExecute only skips null,
     * FensaLioFinished is also called after a failed post, so the handler has to treat "" as no
     * result.
     */
    public String PostToppicByStyle(String customerToken, String title, String content, String style, boolean isComment, boolean isCommentSpecified, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        
        SoapObject request = new SoapObject("http://tempuri.org/", "PostToppicByStyle");
        
        request.addProperty("customerToken", customerToken);
        request.addProperty("title", title);
        request.addProperty("content", content);
        request.addProperty("style", style);
        // The boolean is added as a property and serialized as text by the envelope.
        request.addProperty("isComment", isComment);
        
        // Sent as its own element, independent of the value of isComment.
        request.addProperty("isCommentSpecified", isCommentSpecified);
        
        envelope.setOutputSoapObject(request);
        
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers!=null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/PostToppicByStyle", envelope, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/PostToppicByStyle", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault){
                SoapFault fault =(SoapFault) retObj;
                
                Exception ex=new Exception(fault.faultstring);
            	if(eventHandler != null)
                   eventHandler.FensaLioFinishedWithException(ex);
            }
            else{
                SoapObject result=(SoapObject)retObj;
                if (result.getPropertyCount() > 0){
                    // The result may arrive either as a primitive or as an already converted Java
                    // String, so both forms are checked.
                    Object j = result.getProperty(0);
                    // This is an exact class match, so a subclass of SoapPrimitive skips this
                    // branch. toString gives the element's text content.
                    if (j != null && j.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j0=(SoapPrimitive)j;
                        return j0.toString();
                    }
                    if (j != null && j instanceof String){
                        return (String)j;
                    }
                }
            }
        }
        catch (Exception e) {
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        // "" is also returned after a fault, an empty response, or a result of any other type.
        return "";
    }
    
    public void GetPremiumListAsync(final String customerToken, final String machineGuid) throws Exception {
        
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");
        GetPremiumListAsync(customerToken,machineGuid,null);
    }
    public void GetPremiumListAsync(final String customerToken, final String machineGuid, final List<HeaderProperty> headers) throws Exception{
        
        class GetPremiumListAsyncTask extends AsyncTask<Void,Void,VectorPremium>{
            
            @Override
            protected void onPreExecute(){
                AppsFunc.this.eventHandler.FensaLioStartedRequest();
            }
            
            @Override
            protected VectorPremium doInBackground(Void... vox) {
                return GetPremiumList(customerToken,machineGuid, headers);
            }
            
            @Override
            protected void onPostExecute(VectorPremium result) {
                AppsFunc.this.eventHandler.FensaLioEndedRequest();
                if(result != null)
                    AppsFunc.this.eventHandler.FensaLioFinished("GetPremiumList", result);
            }
        }
        new GetPremiumListAsyncTask().execute();
    }
    
    public VectorPremium GetPremiumList(String customerToken, String machineGuid) {
        return GetPremiumList(customerToken, machineGuid, null);
    }
    /**
     * Sends the token together with machineGuid and maps the result element to VectorPremium.
     * Returns null on every failure path.
     */
    public VectorPremium GetPremiumList(String customerToken, String machineGuid, List<HeaderProperty> headers) {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        
        SoapObject request = new SoapObject("http://tempuri.org/", "GetPremiumList");
        
        request.addProperty("customerToken", customerToken);
        request.addProperty("machineGuid", machineGuid);
        
        envelope.setOutputSoapObject(request);
        
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);
        try
        {
            if(headers!=null) {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetPremiumList", envelope, headers);
            } else {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetPremiumList", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault){
                SoapFault fault =(SoapFault) retObj;
                
                Exception ex=new Exception(fault.faultstring);
            	if(eventHandler != null)
                   eventHandler.FensaLioFinishedWithException(ex);
            }
            else{
                SoapObject result=(SoapObject)retObj;
                if (result.getPropertyCount() > 0){
                    SoapObject j1=(SoapObject)result.getProperty(0);
                    return new VectorPremium(j1);
                }
            }
        }
        catch (Exception e) {
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }
    

    public void GetAddressCitiesAsync (final int proviceid,final boolean proviceidSpecified) throws Exception
    {
        // The handler check happens here, before any task is created, so a missing handler fails
        // fast on the caller's thread.
        if (this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        GetAddressCitiesAsync(proviceid,proviceidSpecified,(List<HeaderProperty>) null);
    }

    /**
     * This overload uses eventHandler directly in its callbacks without checking it. Set the
     * handler before calling.
     */
    public void GetAddressCitiesAsync (final int proviceid,final boolean proviceidSpecified,final List<HeaderProperty> headers) throws Exception
    {
        // A new AsyncTask is built on every call because an AsyncTask instance can run only once.
        // onPreExecute and onPostExecute run on the UI thread, so execute must be called from it.
        AsyncTask<Void,Void,VectorCity> task = new AsyncTask<Void,Void,VectorCity>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorCity doInBackground(Void... voids) {
                return GetAddressCities(proviceid,proviceidSpecified,headers);
            }

            @Override
            protected void onPostExecute(VectorCity result) {
                // FensaLioEndedRequest always fires, even after a failure. FensaLioFinished
                // fires after it, and only for a non-null result. On failure,
                // FensaLioFinishedWithException has already fired from the background thread
                // before this point.
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetAddressCities", result);
            }

        };

        task.execute();
    }

    public VectorCity GetAddressCities (int proviceid,boolean proviceidSpecified)
    {
        // Passing null headers selects the call overload that adds no extra HTTP headers.
        return GetAddressCities(proviceid,proviceidSpecified, (List<HeaderProperty>) null);
    }

    /**
     * Blocking network call. Run it off the UI thread, for example through GetAddressCitiesAsync.
     */
    public VectorCity GetAddressCities (int proviceid,boolean proviceidSpecified,List<HeaderProperty> headers)
    {
        // ksoap2 settings that every call in this class repeats. dotNet = true makes parameters
        // namespace-qualified in the form .NET services expect. implicitTypes = true leaves out
        // xsi:type attributes. Both must match the service's binding, or the parameters may not be
        // read.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetAddressCities");
        request.addProperty("proviceid", proviceid);
        // The flag is sent as its own property next to the id, whatever its value. Both values
        // reach the service exactly as passed.
        request.addProperty("proviceidSpecified", proviceidSpecified);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
            if (headers != null)
            {
                // The SOAP action is built from the namespace, the contract name IAppsFunc and the
                // operation name. It must stay in step with the method name given to the
                // SoapObject above.
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAddressCities", envelope, headers);
            }
            else
            {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAddressCities", envelope);
            }
            // After the call, bodyIn holds either a SoapFault or the response SoapObject. A fault
            // is turned into an Exception and reported through the handler. Control then falls
            // through to the final return null.
            Object retObj = envelope.bodyIn; 
            if (retObj instanceof SoapFault) { 
					SoapFault fault =(SoapFault)retObj;
                    Exception ex = new Exception(fault.faultstring);
                    if (this.eventHandler != null)
                        this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else {
                // Both casts sit inside the try. If the response has an unexpected shape, the
                // ClassCastException is caught below and reported like a transport error rather
                // than thrown to the caller.
                SoapObject result = (SoapObject)retObj;
				// A response with no properties is not an error: no callback fires and null is
				// returned. So null can mean a fault, an exception or an empty reply, and callers
				// cannot tell them apart from the return value.
				if (result.getPropertyCount() > 0) {
					SoapObject rj =(SoapObject) result.getProperty(0);
                    VectorCity resultVector = new VectorCity(rj);
                    return resultVector;
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions are never rethrown. They go to the handler if one is set, and are always
            // printed. On the async path this callback runs on the background thread, not the UI
            // thread, so handlers must not touch views directly.
            if (this.eventHandler  != null)
                this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same contract as GetAddressCitiesAsync: the handler is required and is checked before the
     * task starts.
     */
    public void GetAddressCitiesByLanguageAsync (final int proviceid,final boolean proviceidSpecified,final String marketID,final String langID) throws Exception
    {
        if (this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        GetAddressCitiesByLanguageAsync(proviceid,proviceidSpecified,marketID,langID,(List<HeaderProperty>) null);
    }

    public void GetAddressCitiesByLanguageAsync (final int proviceid,final boolean proviceidSpecified,final String marketID,final String langID,final List<HeaderProperty> headers) throws Exception
    {
        AsyncTask<Void,Void,VectorCity> task = new AsyncTask<Void,Void,VectorCity>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorCity doInBackground(Void... voids) {
                return GetAddressCitiesByLanguage(proviceid,proviceidSpecified,marketID,langID,headers);
            }

            @Override
            protected void onPostExecute(VectorCity result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetAddressCitiesByLanguage", result);
            }

        };

        task.execute();
    }

    public VectorCity GetAddressCitiesByLanguage (int proviceid,boolean proviceidSpecified,String marketID,String langID)
    {
        return GetAddressCitiesByLanguage(proviceid,proviceidSpecified,marketID,langID, (List<HeaderProperty>) null);
    }

    /**
     * Same request and response handling as GetAddressCities, with marketID and langID added as
     * string properties in this order.
     */
    public VectorCity GetAddressCitiesByLanguage (int proviceid,boolean proviceidSpecified,String marketID,String langID,List<HeaderProperty> headers)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetAddressCitiesByLanguage");
        request.addProperty("proviceid", proviceid);
        request.addProperty("proviceidSpecified", proviceidSpecified);
        // Null strings are passed straight to addProperty without a check.
        request.addProperty("marketID", marketID);
        request.addProperty("langID", langID);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
            if (headers != null)
            {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAddressCitiesByLanguage", envelope, headers);
            }
            else
            {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAddressCitiesByLanguage", envelope);
            }
            Object retObj = envelope.bodyIn; 
            if (retObj instanceof SoapFault) { 
					SoapFault fault =(SoapFault)retObj;
                    Exception ex = new Exception(fault.faultstring);
                    if (this.eventHandler != null)
                        this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else {
                SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject rj =(SoapObject) result.getProperty(0);
                    VectorCity resultVector = new VectorCity(rj);
                    return resultVector;
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler  != null)
                this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes no parameters. The handler is required, as in the other async methods.
     */
    public void GetAddressProviceAsync () throws Exception
    {
        if (this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        GetAddressProviceAsync((List<HeaderProperty>) null);
    }

    public void GetAddressProviceAsync (final List<HeaderProperty> headers) throws Exception
    {
        AsyncTask<Void,Void,VectorProvince> task = new AsyncTask<Void,Void,VectorProvince>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorProvince doInBackground(Void... voids) {
                return GetAddressProvice(headers);
            }

            @Override
            protected void onPostExecute(VectorProvince result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetAddressProvice", result);
            }

        };

        task.execute();
    }

    public VectorProvince GetAddressProvice ()
    {
        return GetAddressProvice( (List<HeaderProperty>) null);
    }

    /**
     * The request carries no properties, only the operation name. The reply is read into a
     * VectorProvince from property 0.
     */
    public VectorProvince GetAddressProvice (List<HeaderProperty> headers)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetAddressProvice");
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
            if (headers != null)
            {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAddressProvice", envelope, headers);
            }
            else
            {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAddressProvice", envelope);
            }
            Object retObj = envelope.bodyIn; 
            if (retObj instanceof SoapFault) { 
					SoapFault fault =(SoapFault)retObj;
                    Exception ex = new Exception(fault.faultstring);
                    if (this.eventHandler != null)
                        this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else {
                SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) {
					// Only the first property of the response is used, and it must itself be a
					// SoapObject.
					SoapObject rj =(SoapObject) result.getProperty(0);
                    VectorProvince resultVector = new VectorProvince(rj);
                    return resultVector;
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler  != null)
                this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }

    public void GetAddressProviceByMarketIDAsync (final String marketID) throws Exception
    {
        if (this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        GetAddressProviceByMarketIDAsync(marketID,(List<HeaderProperty>) null);
    }

    public void GetAddressProviceByMarketIDAsync (final String marketID,final List<HeaderProperty> headers) throws Exception
    {
        AsyncTask<Void,Void,VectorProvince> task = new AsyncTask<Void,Void,VectorProvince>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorProvince doInBackground(Void... voids) {
                return GetAddressProviceByMarketID(marketID,headers);
            }

            @Override
            protected void onPostExecute(VectorProvince result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetAddressProviceByMarketID", result);
            }

        };

        task.execute();
    }

    public VectorProvince GetAddressProviceByMarketID (String marketID)
    {
        return GetAddressProviceByMarketID(marketID, (List<HeaderProperty>) null);
    }

    /**
     * Same flow as GetAddressProvice, with marketID as the single request property.
     */
    public VectorProvince GetAddressProviceByMarketID (String marketID,List<HeaderProperty> headers)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetAddressProviceByMarketID");
        request.addProperty("marketID", marketID);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
            if (headers != null)
            {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAddressProviceByMarketID", envelope, headers);
            }
            else
            {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAddressProviceByMarketID", envelope);
            }
            Object retObj = envelope.bodyIn; 
            if (retObj instanceof SoapFault) { 
					SoapFault fault =(SoapFault)retObj;
                    Exception ex = new Exception(fault.faultstring);
                    if (this.eventHandler != null)
                        this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else {
                SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject rj =(SoapObject) result.getProperty(0);
                    VectorProvince resultVector = new VectorProvince(rj);
                    return resultVector;
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler  != null)
                this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }

    public void GetAddressProviceByLanguageAsync (final String marketID,final String langID) throws Exception
    {
        if (this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        GetAddressProviceByLanguageAsync(marketID,langID,(List<HeaderProperty>) null);
    }

    public void GetAddressProviceByLanguageAsync (final String marketID,final String langID,final List<HeaderProperty> headers) throws Exception
    {
        AsyncTask<Void,Void,VectorProvince> task = new AsyncTask<Void,Void,VectorProvince>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorProvince doInBackground(Void... voids) {
                return GetAddressProviceByLanguage(marketID,langID,headers);
            }

            @Override
            protected void onPostExecute(VectorProvince result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetAddressProviceByLanguage", result);
            }

        };

        task.execute();
    }

    public VectorProvince GetAddressProviceByLanguage (String marketID,String langID)
    {
        return GetAddressProviceByLanguage(marketID,langID, (List<HeaderProperty>) null);
    }

    /**
     * Same flow as GetAddressProviceByMarketID, with langID added after marketID.
     */
    public VectorProvince GetAddressProviceByLanguage (String marketID,String langID,List<HeaderProperty> headers)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "GetAddressProviceByLanguage");
        request.addProperty("marketID", marketID);
        request.addProperty("langID", langID);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
            if (headers != null)
            {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAddressProviceByLanguage", envelope, headers);
            }
            else
            {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAddressProviceByLanguage", envelope);
            }
            Object retObj = envelope.bodyIn; 
            if (retObj instanceof SoapFault) { 
					SoapFault fault =(SoapFault)retObj;
                    Exception ex = new Exception(fault.faultstring);
                    if (this.eventHandler != null)
                        this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else {
                SoapObject result = (SoapObject)retObj;
				if (result.getPropertyCount() > 0) {
					SoapObject rj =(SoapObject) result.getProperty(0);
                    VectorProvince resultVector = new VectorProvince(rj);
                    return resultVector;
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler  != null)
                this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;
    }

    public void SubmitAddressBookAsync (final String customerToken,final String receiverGuid,final String firstName,final String midName,final String lastName,final String mobile,final String telHome,final String telOffice,final String postCode,final int cityID,final boolean cityIDSpecified,final int districtID,final boolean districtIDSpecified,final String address,final boolean isDefault,final boolean isDefaultSpecified,final boolean isNew,final boolean isNewSpecified) throws Exception
    {
        if (this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        SubmitAddressBookAsync(customerToken,receiverGuid,firstName,midName,lastName,mobile,telHome,telOffice,postCode,cityID,cityIDSpecified,districtID,districtIDSpecified,address,isDefault,isDefaultSpecified,isNew,isNewSpecified, (List<HeaderProperty>) null);
    }

    /**
     * The handler must already be set. Its callbacks are called without a null check.
     */
    public void SubmitAddressBookAsync (final String customerToken,final String receiverGuid,final String firstName,final String midName,final String lastName,final String mobile,final String telHome,final String telOffice,final String postCode,final int cityID,final boolean cityIDSpecified,final int districtID,final boolean districtIDSpecified,final String address,final boolean isDefault,final boolean isDefaultSpecified,final boolean isNew,final boolean isNewSpecified,final List<HeaderProperty> headers) throws Exception
    {
        AsyncTask<Void,Void,Void> task = new AsyncTask<Void,Void,Void>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                SubmitAddressBook(customerToken,receiverGuid,firstName,midName,lastName,mobile,telHome,telOffice,postCode,cityID,cityIDSpecified,districtID,districtIDSpecified,address,isDefault,isDefaultSpecified,isNew,isNewSpecified,headers);
                // doInBackground always returns null, since the SOAP call yields no value to pass
                // on.
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // Completion is signalled through FensaLioEndedRequest. Failures arrive earlier
                // through FensaLioFinishedWithException, from the background thread.
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("SubmitAddressBook", result);
            }

        };

        task.execute();
    }

    public void SubmitAddressBook (String customerToken,String receiverGuid,String firstName,String midName,String lastName,String mobile,String telHome,String telOffice,String postCode,int cityID,boolean cityIDSpecified,int districtID,boolean districtIDSpecified,String address,boolean isDefault,boolean isDefaultSpecified,boolean isNew,boolean isNewSpecified)
    {
        SubmitAddressBook(customerToken,receiverGuid,firstName,midName,lastName,mobile,telHome,telOffice,postCode,cityID,cityIDSpecified,districtID,districtIDSpecified,address,isDefault,isDefaultSpecified,isNew,isNewSpecified, (List<HeaderProperty>) null);
    }

    /**
     * Fire-and-forget: nothing is returned and the response body is not inspected. The only way a
     * failure becomes visible is a transport or serialization exception, reported through the
     * handler if it is set, and otherwise only printed.
     */
    public void SubmitAddressBook (String customerToken,String receiverGuid,String firstName,String midName,String lastName,String mobile,String telHome,String telOffice,String postCode,int cityID,boolean cityIDSpecified,int districtID,boolean districtIDSpecified,String address,boolean isDefault,boolean isDefaultSpecified,boolean isNew,boolean isNewSpecified,List<HeaderProperty> headers)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/", "SubmitAddressBook");
        // Properties are added in the order the operation declares them. Each int id is followed
        // by its Specified flag, and the same holds for isDefault and isNew.
        request.addProperty("customerToken", customerToken);
        request.addProperty("receiverGuid", receiverGuid);
        request.addProperty("firstName", firstName);
        request.addProperty("midName", midName);
        request.addProperty("lastName", lastName);
        request.addProperty("mobile", mobile);
        request.addProperty("telHome", telHome);
        request.addProperty("telOffice", telOffice);
        request.addProperty("postCode", postCode);
        request.addProperty("cityID", cityID);
        // Each Specified flag is sent separately from its value, so the service receives, for
        // example, cityID together with cityIDSpecified exactly as given.
        request.addProperty("cityIDSpecified", cityIDSpecified);
        request.addProperty("districtID", districtID);
        request.addProperty("districtIDSpecified", districtIDSpecified);
        request.addProperty("address", address);
        request.addProperty("isDefault", isDefault);
        request.addProperty("isDefaultSpecified", isDefaultSpecified);
        request.addProperty("isNew", isNew);
        request.addProperty("isNewSpecified", isNewSpecified);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
        try
        {
            if (headers != null)
            {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/SubmitAddressBook", envelope, headers);
            }
            else
            {
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/SubmitAddressBook", envelope);
            }
            Object retObj = envelope.bodyIn; 
        }
        catch (Exception e)
        {
            if (this.eventHandler  != null)
                this.eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
    }

    public void SubmitAddressBookIIAsync (final String customerToken,final String receiverGuid,final String firstName,final String midName,final String lastName,final String mobile,final String telHome,final String telOffice,final String postCode,final int cityID,final boolean cityIDSpecified,final int districtID,final boolean districtIDSpecified,final String address,final boolean isDefault,final boolean isDefaultSpecified,final boolean isNew,final boolean isNewSpecified,final String emailaddress) throws Exception
    {
        if (this.eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        SubmitAddressBookIIAsync(customerToken,receiverGuid,firstName,midName,lastName,mobile,telHome,telOffice,postCode,cityID,cityIDSpecified,districtID,districtIDSpecified,address,isDefault,isDefaultSpecified,isNew,isNewSpecified,emailaddress, (List<HeaderProperty>) null);
    }

    /**
     * Same lifecycle as SubmitAddressBookAsync, with emailaddress passed as the final value before
     * the headers.
     */
    public void SubmitAddressBookIIAsync (final String customerToken,final String receiverGuid,final String firstName,final String midName,final String lastName,final String mobile,final String telHome,final String telOffice,final String postCode,final int cityID,final boolean cityIDSpecified,final int districtID,final boolean districtIDSpecified,final String address,final boolean isDefault,final boolean isDefaultSpecified,final boolean isNew,final boolean isNewSpecified,final String emailaddress,final List<HeaderProperty> headers) throws Exception
    {
        AsyncTask<Void,Void,Void> task = new AsyncTask<Void,Void,Void>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                SubmitAddressBookII(customerToken,receiverGuid,firstName,midName,lastName,mobile,telHome,telOffice,postCode,cityID,cityIDSpecified,districtID,districtIDSpecified,address,isDefault,isDefaultSpecified,isNew,isNewSpecified,emailaddress,headers);
                // Always returns null, as in SubmitAddressBookAsync.
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("SubmitAddressBookII", result);
            }

        };

        task.execute();
    }

    /**
     * Passing null headers selects the variant that adds no extra HTTP headers. Returns false when
     * the call fails; the failure also goes to the handler.
     */
    public boolean SubmitAddressBookII (String customerToken,String receiverGuid,String firstName,String midName,String lastName,String mobile,String telHome,String telOffice,String postCode,int cityID,boolean cityIDSpecified,int districtID,boolean districtIDSpecified,String address,boolean isDefault,boolean isDefaultSpecified,boolean isNew,boolean isNewSpecified,String emailaddress)
    {
        return SubmitAddressBookII(customerToken,receiverGuid,firstName,midName,lastName,mobile,telHome,telOffice,postCode,cityID,cityIDSpecified,districtID,districtIDSpecified,address,isDefault,isDefaultSpecified,isNew,isNewSpecified,emailaddress, (List<HeaderProperty>) null);
    }


    // Request timeout in milliseconds.

    public boolean SubmitAddressBookII(String customerToken, String receiverGuid, String firstName, String midName, String lastName, String mobile, String telHome, String telOffice, String postCode, int cityID, boolean cityIDSpecified, int districtID, boolean districtIDSpecified, String address, boolean isDefault, boolean isDefaultSpecified, boolean isNew, boolean isNewSpecified, String emailaddress, List<HeaderProperty> headers) {
        // 110 is ksoap2's SOAP 1.1 envelope version. The SOAPAction strings passed to call() below
        // go with that version.
        SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(110);
        __envelope.implicitTypes = true;
        // dotNet makes ksoap2 namespace-qualify parameter elements the way a .NET service reads
        // them. implicitTypes leaves out the xsi:type attributes.
        __envelope.dotNet = true;
        // Create SoapObject for request

        SoapObject __soapReq = new SoapObject("http://tempuri.org/", "SubmitAddressBookII");


        // Add properties;

        __soapReq.addProperty("customerToken",customerToken);

        __soapReq.addProperty("receiverGuid",receiverGuid);

        __soapReq.addProperty("firstName",firstName);

        __soapReq.addProperty("midName",midName);

        __soapReq.addProperty("lastName",lastName);

        __soapReq.addProperty("mobile",mobile);

        __soapReq.addProperty("telHome",telHome);

        __soapReq.addProperty("telOffice",telOffice);

        __soapReq.addProperty("postCode",postCode);

        __soapReq.addProperty("cityID",cityID);

        // Each int or boolean value is sent with a paired *Specified flag. When adding or renaming
        // a field, change both together.
        __soapReq.addProperty("cityIDSpecified",cityIDSpecified);

        __soapReq.addProperty("districtID",districtID);

        __soapReq.addProperty("districtIDSpecified",districtIDSpecified);

        __soapReq.addProperty("address",address);

        __soapReq.addProperty("isDefault",isDefault);

        __soapReq.addProperty("isDefaultSpecified",isDefaultSpecified);

        __soapReq.addProperty("isNew",isNew);

        __soapReq.addProperty("isNewSpecified",isNewSpecified);

        __soapReq.addProperty("emailaddress",emailaddress);

        // Assign it as the 'bodyOut' of the envelope

        __envelope.setOutputSoapObject(__soapReq);

        // A new transport is built per call with the current url and timeOut. call() blocks for up
        // to timeOut, so invoke this off the main thread.
        HttpTransportSE __androidHttpTransport = new HttpTransportSE(url,timeOut);
        try {
            // Invoke the SOAP call
            if(headers != null)
                __androidHttpTransport.call("http://tempuri.org/IAppsFunc/SubmitAddressBookII", __envelope, headers);
            else
                __androidHttpTransport.call("http://tempuri.org/IAppsFunc/SubmitAddressBookII", __envelope);

            Object retObj = __envelope.bodyIn;
            return true;
        }
        catch (Exception e) {
            // A failed request returns false, and the handler, when there is one, gets the
            // exception.
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fails fast before any task is created when no handler is set. Forwards with null headers, so
     * the plain call() overload is used.
     */
    public void RemoveAddessBookAsync(String customerToken, String receiverGuid) throws Exception {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        RemoveAddessBookAsync(customerToken, receiverGuid, null);
    }

    /**
     * eventHandler must already be set. Unlike the shorter overload, this one does not check it,
     * and the task callbacks dereference it directly.
     */
    public void RemoveAddessBookAsync(String customerToken, String receiverGuid, List<HeaderProperty> headers) throws Exception {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                // Runs on the UI thread before doInBackground starts.
                eventHandler.FensaLioStartedRequest();
            }

            // Runs on a worker thread. The blocking SOAP call happens here.
            protected Void doInBackground(Void... data) {
                RemoveAddessBook(customerToken, receiverGuid, headers);

                return null;
            }

            protected void onPostExecute(Void data)
            {
                // Fires after every run, whether the request succeeded or failed.
                eventHandler.FensaLioEndedRequest();

                if(result != null)
                    eventHandler.FensaLioFinished("RemoveAddessBook", result);
            }

            private Void result = null;
        };

        // An AsyncTask can execute only once, so each call creates a new task. With the default
        // serial executor, overlapping Async calls run one after another.
        asyncTask.execute();
    }

    /**
     * Blocking network call. Do not call it on the main thread.
     */
    public void RemoveAddessBook(String customerToken, String receiverGuid) {
        RemoveAddessBook(customerToken, receiverGuid, null);
    }

    public void RemoveAddessBook(String customerToken, String receiverGuid, List<HeaderProperty> headers) {
        SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(110);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        // Create SoapObject for request

        SoapObject __soapReq = new SoapObject("http://tempuri.org/", "RemoveAddessBook");


        // Add properties;

        __soapReq.addProperty("customerToken",customerToken);

        __soapReq.addProperty("receiverGuid",receiverGuid);

        // Assign it as the 'bodyOut' of the envelope

        __envelope.setOutputSoapObject(__soapReq);

        HttpTransportSE __androidHttpTransport = new HttpTransportSE(url,timeOut);
        try {
            // Invoke the SOAP call
            if(headers != null)
                __androidHttpTransport.call("http://tempuri.org/IAppsFunc/RemoveAddessBook", __envelope, headers);
            else
                __androidHttpTransport.call("http://tempuri.org/IAppsFunc/RemoveAddessBook", __envelope);

            Object retObj = __envelope.bodyIn;
        }
        catch (Exception e) {
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }

    }

    /**
     * Same contract as RemoveAddessBookAsync: throws immediately without an eventHandler.
     */
    public void PrepareOrderAsync(String langID, String customerToken, String machineGuid, String receiverGuid) throws Exception {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        PrepareOrderAsync(langID, customerToken, machineGuid, receiverGuid, null);
    }

    public void PrepareOrderAsync(String langID, String customerToken, String machineGuid, String receiverGuid, List<HeaderProperty> headers) throws Exception {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                // Started always precedes any exception callback raised by PrepareOrder.
                eventHandler.FensaLioStartedRequest();
            }

            protected Void doInBackground(Void... data) {
                // Errors inside PrepareOrder reach FensaLioFinishedWithException on this worker
                // thread. That happens before FensaLioEndedRequest fires on the UI thread.
                result = PrepareOrder(langID, customerToken, machineGuid, receiverGuid, headers);

                return null;
            }

            protected void onPostExecute(Void data)
            {
                eventHandler.FensaLioEndedRequest();

                // A null result from a fault, an empty response or an exception gives Ended
                // without Finished.
                if(result != null)
                    eventHandler.FensaLioFinished("PrepareOrder", result);
            }

            // Written on the worker thread and read in onPostExecute. AsyncTask makes the write
            // visible to the UI thread.
            private Order result = null;
        };

        asyncTask.execute();
    }

    /**
     * Returns the parsed Order, or null on a SOAP fault, an empty response or any exception.
     */
    public Order PrepareOrder(String langID, String customerToken, String machineGuid, String receiverGuid) {
        return PrepareOrder(langID, customerToken, machineGuid, receiverGuid, null);
    }

    public Order PrepareOrder(String langID, String customerToken, String machineGuid, String receiverGuid, List<HeaderProperty> headers) {
        SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(110);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        // Create SoapObject for request

        SoapObject __soapReq = new SoapObject("http://tempuri.org/", "PrepareOrder");


        // Add properties;

        __soapReq.addProperty("langID",langID);

        __soapReq.addProperty("customerToken",customerToken);

        __soapReq.addProperty("machineGuid",machineGuid);

        __soapReq.addProperty("receiverGuid",receiverGuid);

        // Assign it as the 'bodyOut' of the envelope

        __envelope.setOutputSoapObject(__soapReq);

        HttpTransportSE __androidHttpTransport = new HttpTransportSE(url,timeOut);
        try {
            // Invoke the SOAP call
            if(headers != null)
                __androidHttpTransport.call("http://tempuri.org/IAppsFunc/PrepareOrder", __envelope, headers);
            else
                __androidHttpTransport.call("http://tempuri.org/IAppsFunc/PrepareOrder", __envelope);

            // bodyIn holds either a SoapFault or the response SoapObject.
            Object retObj = __envelope.bodyIn;

            // Exception
            if (retObj instanceof SoapFault) {
                SoapFault __fault = (SoapFault) retObj;

                // Only the fault string is kept. After the fault is reported, execution falls
                // through to return null.
                Exception __result = new Exception(__fault.faultstring);
                if(eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(__result);
            }
            else {
                // Any other response type throws ClassCastException here, which the catch below
                // reports.
                SoapObject __result = (SoapObject) retObj;

                // A response with no children yields null without any callback.
                if (__result.getPropertyCount() > 0) {
                    // The first child is the result element. Order reads its fields from it.
                    SoapObject __struct = (SoapObject) __result.getProperty(0);

                    Order __returnedObj = new Order(__struct);

                    return __returnedObj;
                }
            }
        }
        catch (Exception e) {
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Throws immediately without an eventHandler, then forwards with null headers.
     */
    public void PrepareOrderByOptionsAsync(String langID, String customerToken, String machineGuid, String receiverGuid, String remark, String paymethodID, double points, boolean pointsSpecified, double emoney, boolean emoneySpecified, double cashBalance, boolean cashBalanceSpecified, String promotionKey) throws Exception {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        PrepareOrderByOptionsAsync(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points, pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, null);
    }

    /**
     * Requires eventHandler to be set, as in the other Async overloads that take headers.
     */
    public void PrepareOrderByOptionsAsync(String langID, String customerToken, String machineGuid, String receiverGuid, String remark, String paymethodID, double points, boolean pointsSpecified, double emoney, boolean emoneySpecified, double cashBalance, boolean cashBalanceSpecified, String promotionKey, List<HeaderProperty> headers) throws Exception {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            protected Void doInBackground(Void... data) {
                // Runs on the worker thread. Errors inside are reported on this thread before
                // Ended.
                result = PrepareOrderByOptions(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points, pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, headers);

                return null;
            }

            protected void onPostExecute(Void data)
            {
                eventHandler.FensaLioEndedRequest();

                // Null on failure or an empty response, so Finished is skipped.
                if(result != null)
                    eventHandler.FensaLioFinished("PrepareOrderByOptions", result);
            }

            private Order result = null;
        };

        asyncTask.execute();
    }

    /**
     * Blocking. Returns null on failure; see PrepareOrder for the cases.
     */
    public Order PrepareOrderByOptions(String langID, String customerToken, String machineGuid, String receiverGuid, String remark, String paymethodID, double points, boolean pointsSpecified, double emoney, boolean emoneySpecified, double cashBalance, boolean cashBalanceSpecified, String promotionKey) {
        return PrepareOrderByOptions(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points, pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, null);
    }

    /**
     * Same request and response handling as PrepareOrder, with the payment options added.
     */
    public Order PrepareOrderByOptions(String langID, String customerToken, String machineGuid, String receiverGuid, String remark, String paymethodID, double points, boolean pointsSpecified, double emoney, boolean emoneySpecified, double cashBalance, boolean cashBalanceSpecified, String promotionKey, List<HeaderProperty> headers) {
        SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(110);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        // Create SoapObject for request

        SoapObject __soapReq = new SoapObject("http://tempuri.org/", "PrepareOrderByOptions");


        // Add properties;

        (new org.ksoap2.serialization.MarshalFloat()).register(__envelope);

        __soapReq.addProperty("langID",langID);

        __soapReq.addProperty("customerToken",customerToken);

        __soapReq.addProperty("machineGuid",machineGuid);

        __soapReq.addProperty("receiverGuid",receiverGuid);

        __soapReq.addProperty("remark",remark);

        __soapReq.addProperty("paymethodID",paymethodID);

        // points, emoney and cashBalance are doubles. ksoap2 can serialize them only because
        // MarshalFloat was registered on this envelope before the call.
        __soapReq.addProperty("points",points);

        __soapReq.addProperty("pointsSpecified",pointsSpecified);

        __soapReq.addProperty("emoney",emoney);

        __soapReq.addProperty("emoneySpecified",emoneySpecified);

        __soapReq.addProperty("cashBalance",cashBalance);

        __soapReq.addProperty("cashBalanceSpecified",cashBalanceSpecified);

        __soapReq.addProperty("promotionKey",promotionKey);

        // Assign it as the 'bodyOut' of the envelope

        __envelope.setOutputSoapObject(__soapReq);

        HttpTransportSE __androidHttpTransport = new HttpTransportSE(url,timeOut);
        try {
            // Invoke the SOAP call
            if(headers != null)
                __androidHttpTransport.call("http://tempuri.org/IAppsFunc/PrepareOrderByOptions", __envelope, headers);
            else
                __androidHttpTransport.call("http://tempuri.org/IAppsFunc/PrepareOrderByOptions", __envelope);

            Object retObj = __envelope.bodyIn;

            // Exception
            if (retObj instanceof SoapFault) {
                SoapFault __fault = (SoapFault) retObj;

                Exception __result = new Exception(__fault.faultstring);
                if(eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(__result);
            }
            else {
                SoapObject __result = (SoapObject) retObj;

                if (__result.getPropertyCount() > 0) {
                    SoapObject __struct = (SoapObject) __result.getProperty(0);

                    Order __returnedObj = new Order(__struct);

                    return __returnedObj;
                }
            }
        }
        catch (Exception e) {
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Throws immediately without an eventHandler, then forwards with null headers.
     */
    public void PrepareOrderByOptionsChannelAsync(String langID, String customerToken, String machineGuid, String receiverGuid, String remark, String paymethodID, double points, boolean pointsSpecified, double emoney, boolean emoneySpecified, double cashBalance, boolean cashBalanceSpecified, String promotionKey, int channelID, boolean channelIDSpecified) throws Exception {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        PrepareOrderByOptionsChannelAsync(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points, pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, channelID, channelIDSpecified, null);
    }

    /**
     * Requires eventHandler to be set before calling.
     */
    public void PrepareOrderByOptionsChannelAsync(String langID, String customerToken, String machineGuid, String receiverGuid, String remark, String paymethodID, double points, boolean pointsSpecified, double emoney, boolean emoneySpecified, double cashBalance, boolean cashBalanceSpecified, String promotionKey, int channelID, boolean channelIDSpecified, List<HeaderProperty> headers) throws Exception {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            protected Void doInBackground(Void... data) {
                // Errors inside are reported on this worker thread before Ended fires on the UI
                // thread.
                result = PrepareOrderByOptionsChannel(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points, pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, channelID, channelIDSpecified, headers);

                return null;
            }

            protected void onPostExecute(Void data)
            {
                eventHandler.FensaLioEndedRequest();

                if(result != null)
                    eventHandler.FensaLioFinished("PrepareOrderByOptionsChannel", result);
            }

            private Order result = null;
        };

        asyncTask.execute();
    }

    /**
     * Blocking. Returns null on a fault, an empty response or an exception.
     */
    public Order PrepareOrderByOptionsChannel(String langID, String customerToken, String machineGuid, String receiverGuid, String remark, String paymethodID, double points, boolean pointsSpecified, double emoney, boolean emoneySpecified, double cashBalance, boolean cashBalanceSpecified, String promotionKey, int channelID, boolean channelIDSpecified) {
        return PrepareOrderByOptionsChannel(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points, pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, channelID, channelIDSpecified, null);
    }

    /**
     * Same as PrepareOrderByOptions, plus the channelID pair. MarshalFloat is registered for the
     * double fields.
     */
    public Order PrepareOrderByOptionsChannel(String langID, String customerToken, String machineGuid, String receiverGuid, String remark, String paymethodID, double points, boolean pointsSpecified, double emoney, boolean emoneySpecified, double cashBalance, boolean cashBalanceSpecified, String promotionKey, int channelID, boolean channelIDSpecified, List<HeaderProperty> headers) {
        SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(110);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        // Create SoapObject for request

        SoapObject __soapReq = new SoapObject("http://tempuri.org/", "PrepareOrderByOptionsChannel");


        // Add properties;

        (new org.ksoap2.serialization.MarshalFloat()).register(__envelope);

        __soapReq.addProperty("langID",langID);

        __soapReq.addProperty("customerToken",customerToken);

        __soapReq.addProperty("machineGuid",machineGuid);

        __soapReq.addProperty("receiverGuid",receiverGuid);

        __soapReq.addProperty("remark",remark);

        __soapReq.addProperty("paymethodID",paymethodID);

        __soapReq.addProperty("points",points);

        __soapReq.addProperty("pointsSpecified",pointsSpecified);

        __soapReq.addProperty("emoney",emoney);

        __soapReq.addProperty("emoneySpecified",emoneySpecified);

        __soapReq.addProperty("cashBalance",cashBalance);

        __soapReq.addProperty("cashBalanceSpecified",cashBalanceSpecified);

        __soapReq.addProperty("promotionKey",promotionKey);

        // An int with its own Specified flag, like the other value fields.
        __soapReq.addProperty("channelID",channelID);

        __soapReq.addProperty("channelIDSpecified",channelIDSpecified);

        // Assign it as the 'bodyOut' of the envelope

        __envelope.setOutputSoapObject(__soapReq);

        HttpTransportSE __androidHttpTransport = new HttpTransportSE(url,timeOut);
        try {
            // Invoke the SOAP call
            if(headers != null)
                __androidHttpTransport.call("http://tempuri.org/IAppsFunc/PrepareOrderByOptionsChannel", __envelope, headers);
            else
                __androidHttpTransport.call("http://tempuri.org/IAppsFunc/PrepareOrderByOptionsChannel", __envelope);

            Object retObj = __envelope.bodyIn;

            // Exception
            if (retObj instanceof SoapFault) {
                SoapFault __fault = (SoapFault) retObj;

                Exception __result = new Exception(__fault.faultstring);
                if(eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(__result);
            }
            else {
                SoapObject __result = (SoapObject) retObj;

                if (__result.getPropertyCount() > 0) {
                    SoapObject __struct = (SoapObject) __result.getProperty(0);

                    Order __returnedObj = new Order(__struct);

                    return __returnedObj;
                }
            }
        }
        catch (Exception e) {
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * No Async variant exists for this operation. A null argument throws NullPointerException from
     * the property reads, which sit outside the try.
     */
    public Order PrepareOrderByOptionsChannelShop(PreOrdByOptChanShop PreOrdByOptChanShop) {
        return PrepareOrderByOptionsChannelShop(PreOrdByOptChanShop, null);
    }

    /**
     * Reads every field from the argument object instead of separate parameters. Returns null on a
     * fault, an empty response or an exception.
     */
    public Order PrepareOrderByOptionsChannelShop(PreOrdByOptChanShop PreOrdByOptChanShop, List<HeaderProperty> headers) {
        SoapSerializationEnvelope __envelope = new SoapSerializationEnvelope(110);
        __envelope.implicitTypes = true;
        __envelope.dotNet = true;
        // Create SoapObject for request

        SoapObject __soapReq = new SoapObject("http://tempuri.org/", "PrepareOrderByOptionsChannelShop");


        // Add properties;

        (new org.ksoap2.serialization.MarshalFloat()).register(__envelope);

        // These reads happen before the try block, so a null argument is not reported through
        // eventHandler.
        __soapReq.addProperty("langID",PreOrdByOptChanShop.langID);

        __soapReq.addProperty("customerToken",PreOrdByOptChanShop.customerToken);

        __soapReq.addProperty("machineGuid",PreOrdByOptChanShop.machineGuid);

        __soapReq.addProperty("receiverGuid",PreOrdByOptChanShop.receiverGuid);

        __soapReq.addProperty("remark",PreOrdByOptChanShop.remark);

        __soapReq.addProperty("paymethodID",PreOrdByOptChanShop.paymethodID);

        __soapReq.addProperty("points",PreOrdByOptChanShop.points);

        __soapReq.addProperty("pointsSpecified",PreOrdByOptChanShop.pointsSpecified);

        __soapReq.addProperty("emoney",PreOrdByOptChanShop.emoney);

        __soapReq.addProperty("emoneySpecified",PreOrdByOptChanShop.emoneySpecified);

        __soapReq.addProperty("cashBalance",PreOrdByOptChanShop.cashBalance);

        __soapReq.addProperty("cashBalanceSpecified",PreOrdByOptChanShop.cashBalanceSpecified);

        __soapReq.addProperty("promotionKey",PreOrdByOptChanShop.promotionKey);

        __soapReq.addProperty("channelID",PreOrdByOptChanShop.channelID);

        __soapReq.addProperty("channelIDSpecified",PreOrdByOptChanShop.channelIDSpecified);

        // shippingtype and orderID are the only fields beyond PrepareOrderByOptionsChannel.
        __soapReq.addProperty("shippingtype",PreOrdByOptChanShop.shippingtype);

        __soapReq.addProperty("orderID",PreOrdByOptChanShop.orderID);

        // Assign it as the 'bodyOut' of the envelope

        __envelope.setOutputSoapObject(__soapReq);

        HttpTransportSE __androidHttpTransport = new HttpTransportSE(url,timeOut);
        try {
            // Invoke the SOAP call
            if(headers != null)
                __androidHttpTransport.call("http://tempuri.org/IAppsFunc/PrepareOrderByOptionsChannelShop", __envelope, headers);
            else
                __androidHttpTransport.call("http://tempuri.org/IAppsFunc/PrepareOrderByOptionsChannelShop", __envelope);

            Object retObj = __envelope.bodyIn;

            // Exception
            if (retObj instanceof SoapFault) {
                SoapFault __fault = (SoapFault) retObj;

                Exception __result = new Exception(__fault.faultstring);
                if(eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(__result);
            }
            else {
                SoapObject __result = (SoapObject) retObj;

                if (__result.getPropertyCount() > 0) {
                    SoapObject __struct = (SoapObject) __result.getProperty(0);

                    Order __returnedObj = new Order(__struct);

                    return __returnedObj;
                }
            }
        }
        catch (Exception e) {
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Throws immediately without an eventHandler, then forwards with null headers.
     */
    public void PrepareOrderByWebChoiceAsync(String langID, String customerToken, String machineGuid, String receiverGuid, String remark, String paymethodID, double points, boolean pointsSpecified, double emoney, boolean emoneySpecified, double cashBalance, boolean cashBalanceSpecified, String promotionKey) throws Exception {
        if(eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        PrepareOrderByWebChoiceAsync(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points, pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, null);
    }

    /**
     * Requires eventHandler to be set before calling.
     */
    public void PrepareOrderByWebChoiceAsync(String langID, String customerToken, String machineGuid, String receiverGuid, String remark, String paymethodID, double points, boolean pointsSpecified, double emoney, boolean emoneySpecified, double cashBalance, boolean cashBalanceSpecified, String promotionKey, List<HeaderProperty> headers) throws Exception {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            protected Void doInBackground(Void... data) {
                // Runs the blocking call on the worker thread.
                result = PrepareOrderByWebChoice(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points, pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, headers);

                return null;
            }

            protected void onPostExecute(Void data)
            {
                eventHandler.FensaLioEndedRequest();

                // Finished receives a String here, not an Order.
                if(result != null)
                    eventHandler.FensaLioFinished("PrepareOrderByWebChoice", result);
            }

            // This operation returns a String, unlike the Order results of the other PrepareOrder
            // calls.
            private String result = null;
        };

        asyncTask.execute();
    }

    /**
     * Blocking. Forwards with null headers, so the plain call() overload is used.
     */
    public String PrepareOrderByWebChoice(String langID, String customerToken, String machineGuid, String receiverGuid, String remark, String paymethodID, double points, boolean pointsSpecified, double emoney, boolean emoneySpecified, double cashBalance, boolean cashBalanceSpecified, String promotionKey) {
        return PrepareOrderByWebChoice(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points, pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, null);
    }


    // ---------------------------------------------------------------------
    // PrepareOrderByWebChoice
    // ---------------------------------------------------------------------

    public String PrepareOrderByWebChoice(
            String langID,
            String customerToken,
            String machineGuid,
            String receiverGuid,
            String remark,
            String paymethodID,
            double points,
            boolean pointsSpecified,
            double emoney,
            boolean emoneySpecified,
            double cashBalance,
            boolean cashBalanceSpecified,
            String promotionKey,
            java.util.List<org.ksoap2.HeaderProperty> headerList) {

        // A new SOAP 1.1 envelope per call, so no request state is kept between calls.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // Leaves xsi:type attributes off the written values.
        envelope.implicitTypes = true;
        // Makes ksoap2 qualify the parameter elements with the request's namespace, the form a
        // .NET service expects.
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/",
                "PrepareOrderByWebChoice");

        // Registers the marshaller for float, double and BigDecimal values. Without it ksoap2
        // cannot write the points, emoney and cashBalance doubles. The TAW operations send only
        // strings and do without it.
        new MarshalFloat().register(envelope);

        request.addProperty("langID", langID);
        request.addProperty("customerToken", customerToken);
        request.addProperty("machineGuid", machineGuid);
        request.addProperty("receiverGuid", receiverGuid);
        request.addProperty("remark", remark);
        request.addProperty("paymethodID", paymethodID);
        // Each amount is followed by its Specified flag as a separate element. Elements go out in
        // the order added, so keep every flag after its value and every name equal to the
        // service's parameter name.
        request.addProperty("points", points);
                request.addProperty("pointsSpecified", pointsSpecified);
                request.addProperty("emoney", emoney);
                request.addProperty("emoneySpecified", emoneySpecified);
                request.addProperty("cashBalance", cashBalance);
                request.addProperty("cashBalanceSpecified", cashBalanceSpecified);
        request.addProperty("promotionKey", promotionKey);

        envelope.setOutputSoapObject(request);

        // Built on each call from the current url and timeOut, so a change to either takes effect
        // from the next call.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,
                timeOut);

        try {
            // The SOAPAction is the service contract name plus the operation and must match the
            // request element's name. The headerList form adds those HTTP headers to the request.
            if (headerList != null) {
                androidHttpTransport.call(
                        "http://tempuri.org/IAppsFunc/PrepareOrderByWebChoice",
                        envelope, headerList);
            } else {
                androidHttpTransport.call(
                        "http://tempuri.org/IAppsFunc/PrepareOrderByWebChoice",
                        envelope);
            }
            // After the call returns, bodyIn holds either a SoapFault or the response SoapObject.
            Object retObj = envelope.bodyIn;
            if (retObj instanceof org.ksoap2.SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                // Only the fault string is carried over. The fault code and detail are dropped,
                // and execution falls through to the default return.
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                // Only the first child of the response, the operation's result, is read. An empty
                // response yields the default.
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    // This is an exact class match, so a SoapPrimitive subclass is only caught by
                    // the String test below. Any other type, such as a nested SoapObject, ends in
                    // the default "".
                    if (obj != null
                            && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive) obj;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    } else if (obj != null && obj instanceof String) {
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            // Every failure of the call or of reading the reply ends here, including timeouts and
            // parse errors. It is reported to the handler if one is set, printed, and the default
            // is returned.
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        // Returned for a fault, an exception, or a reply without a usable first child. Callers
        // cannot tell these apart from a genuine empty string.
        return "";
    }

    // ---------------------------------------------------------------------
    // PrepareOrderByWebChoiceShop
    // ---------------------------------------------------------------------

    public void PrepareOrderByWebChoiceShopAsync(
            final String langID,
            final String customerToken,
            final String machineGuid,
            final String receiverGuid,
            final String remark,
            final String paymethodID,
            final double points,
            final boolean pointsSpecified,
            final double emoney,
            final boolean emoneySpecified,
            final double cashBalance,
            final boolean cashBalanceSpecified,
            final String promotionKey,
            final String shippingType,
            final String orderID)
            throws Exception {

        // This overload checks the handler, then delegates with no extra HTTP headers.
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        PrepareOrderByWebChoiceShopAsync(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points,
                pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, shippingType,
                orderID, null);
    }

    /**
     * Expects eventHandler to be set. onPreExecute and onPostExecute call it without a null check,
     * and only the overload without headerList checks it up front.
     */
    public void PrepareOrderByWebChoiceShopAsync(
            final String langID,
            final String customerToken,
            final String machineGuid,
            final String receiverGuid,
            final String remark,
            final String paymethodID,
            final double points,
            final boolean pointsSpecified,
            final double emoney,
            final boolean emoneySpecified,
            final double cashBalance,
            final boolean cashBalanceSpecified,
            final String promotionKey,
            final String shippingType,
            final String orderID,
            final java.util.List<org.ksoap2.HeaderProperty> headerList)
            throws Exception {

        // AsyncTask.execute must be called on the UI thread. onPreExecute runs there before the
        // request starts.
        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                // The blocking call runs on the worker thread. Any FensaLioFinishedWithException
                // it raises therefore reaches the handler off the UI thread, unlike the Started,
                // Ended and Finished callbacks, which run on the UI thread.
                return PrepareOrderByWebChoiceShop(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID,
                        points, pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified,
                        promotionKey, shippingType, orderID, headerList);
            }

            @Override
            protected void onPostExecute(String result) {
                // FensaLioEndedRequest is always sent first, whatever the outcome, and
                // FensaLioFinished only after it.
                eventHandler.FensaLioEndedRequest();
                // Both PrepareOrderByWebChoiceShop overloads return "" after a fault, an exception
                // or an empty reply, and never null. So this check always passes, and
                // FensaLioFinished still fires with "" after FensaLioFinishedWithException has
                // already been raised.
                if (result != null)
                    eventHandler.FensaLioFinished("PrepareOrderByWebChoiceShop",
                            result);
            }
        }.execute();
    }

    /**
     * Blocking call with no extra HTTP headers. On Android, a network call on the UI thread
     * throws, and that is reported like any other failure.
     */
    public String PrepareOrderByWebChoiceShop(
            String langID,
            String customerToken,
            String machineGuid,
            String receiverGuid,
            String remark,
            String paymethodID,
            double points,
            boolean pointsSpecified,
            double emoney,
            boolean emoneySpecified,
            double cashBalance,
            boolean cashBalanceSpecified,
            String promotionKey,
            String shippingType,
            String orderID) {
        return PrepareOrderByWebChoiceShop(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points,
                pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, shippingType,
                orderID, null);
    }

    /**
     * Sends the same fields as PrepareOrderByWebChoice plus shippingType and orderID, in that
     * order, under its own SOAPAction.
     */
    public String PrepareOrderByWebChoiceShop(
            String langID,
            String customerToken,
            String machineGuid,
            String receiverGuid,
            String remark,
            String paymethodID,
            double points,
            boolean pointsSpecified,
            double emoney,
            boolean emoneySpecified,
            double cashBalance,
            boolean cashBalanceSpecified,
            String promotionKey,
            String shippingType,
            String orderID,
            java.util.List<org.ksoap2.HeaderProperty> headerList) {

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/",
                "PrepareOrderByWebChoiceShop");

        // Needed here because this request also carries the three double amounts.
        new MarshalFloat().register(envelope);

        request.addProperty("langID", langID);
        request.addProperty("customerToken", customerToken);
        request.addProperty("machineGuid", machineGuid);
        request.addProperty("receiverGuid", receiverGuid);
        request.addProperty("remark", remark);
        request.addProperty("paymethodID", paymethodID);
        request.addProperty("points", points);
                request.addProperty("pointsSpecified", pointsSpecified);
                request.addProperty("emoney", emoney);
                request.addProperty("emoneySpecified", emoneySpecified);
                request.addProperty("cashBalance", cashBalance);
                request.addProperty("cashBalanceSpecified", cashBalanceSpecified);
        request.addProperty("promotionKey", promotionKey);
        request.addProperty("shippingType", shippingType);
        request.addProperty("orderID", orderID);

        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,
                timeOut);

        try {
            if (headerList != null) {
                androidHttpTransport.call(
                        "http://tempuri.org/IAppsFunc/PrepareOrderByWebChoiceShop",
                        envelope, headerList);
            } else {
                androidHttpTransport.call(
                        "http://tempuri.org/IAppsFunc/PrepareOrderByWebChoiceShop",
                        envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof org.ksoap2.SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null
                            && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive) obj;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    } else if (obj != null && obj instanceof String) {
                        String resultVariable = (String) obj;
                        return resultVariable;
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

    // ---------------------------------------------------------------------
    // PrepareOrderToDetail
    // ---------------------------------------------------------------------

    public void PrepareOrderToDetailAsync(
            final String langID,
            final String customerToken,
            final String machineGuid,
            final String receiverGuid,
            final String remark,
            final String paymethodID,
            final double points,
            final boolean pointsSpecified,
            final double emoney,
            final boolean emoneySpecified,
            final double cashBalance,
            final boolean cashBalanceSpecified,
            final String promotionKey)
            throws Exception {

        // Same handler check as the other Async entry points, then delegates with no extra HTTP
        // headers.
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        PrepareOrderToDetailAsync(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points,
                pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, null);
    }

    public void PrepareOrderToDetailAsync(
            final String langID,
            final String customerToken,
            final String machineGuid,
            final String receiverGuid,
            final String remark,
            final String paymethodID,
            final double points,
            final boolean pointsSpecified,
            final double emoney,
            final boolean emoneySpecified,
            final double cashBalance,
            final boolean cashBalanceSpecified,
            final String promotionKey,
            final java.util.List<org.ksoap2.HeaderProperty> headerList)
            throws Exception {

        // Typed to VectorOrderDetail, so a failed call reaches onPostExecute as null.
        new AsyncTask<Void, Void, VectorOrderDetail>() {

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorOrderDetail doInBackground(Void... params) {
                return PrepareOrderToDetail(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID,
                        points, pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified,
                        promotionKey, headerList);
            }

            @Override
            protected void onPostExecute(VectorOrderDetail result) {
                eventHandler.FensaLioEndedRequest();
                // On failure the result is null, so the handler gets FensaLioEndedRequest but no
                // FensaLioFinished. Any exception was already reported from the worker thread.
                if (result != null)
                    eventHandler.FensaLioFinished("PrepareOrderToDetail",
                            result);
            }
        }.execute();
    }

    public VectorOrderDetail PrepareOrderToDetail(
            String langID,
            String customerToken,
            String machineGuid,
            String receiverGuid,
            String remark,
            String paymethodID,
            double points,
            boolean pointsSpecified,
            double emoney,
            boolean emoneySpecified,
            double cashBalance,
            boolean cashBalanceSpecified,
            String promotionKey) {
        return PrepareOrderToDetail(langID, customerToken, machineGuid, receiverGuid, remark, paymethodID, points,
                pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, null);
    }

    public VectorOrderDetail PrepareOrderToDetail(
            String langID,
            String customerToken,
            String machineGuid,
            String receiverGuid,
            String remark,
            String paymethodID,
            double points,
            boolean pointsSpecified,
            double emoney,
            boolean emoneySpecified,
            double cashBalance,
            boolean cashBalanceSpecified,
            String promotionKey,
            java.util.List<org.ksoap2.HeaderProperty> headerList) {

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/",
                "PrepareOrderToDetail");

        new MarshalFloat().register(envelope);

        request.addProperty("langID", langID);
        request.addProperty("customerToken", customerToken);
        request.addProperty("machineGuid", machineGuid);
        request.addProperty("receiverGuid", receiverGuid);
        request.addProperty("remark", remark);
        request.addProperty("paymethodID", paymethodID);
        request.addProperty("points", points);
                request.addProperty("pointsSpecified", pointsSpecified);
                request.addProperty("emoney", emoney);
                request.addProperty("emoneySpecified", emoneySpecified);
                request.addProperty("cashBalance", cashBalance);
                request.addProperty("cashBalanceSpecified", cashBalanceSpecified);
        request.addProperty("promotionKey", promotionKey);

        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,
                timeOut);

        try {
            if (headerList != null) {
                androidHttpTransport.call(
                        "http://tempuri.org/IAppsFunc/PrepareOrderToDetail",
                        envelope, headerList);
            } else {
                androidHttpTransport.call(
                        "http://tempuri.org/IAppsFunc/PrepareOrderToDetail",
                        envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof org.ksoap2.SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    // Assumes the first child is a complex element. A primitive here throws
                    // ClassCastException, which the catch below reports, and the method then
                    // returns null.
                    SoapObject
                            detailObject = (SoapObject) result.getProperty(0);

                    // Building the list from the result element is left entirely to the
                    // VectorOrderDetail constructor.
                    VectorOrderDetail resultVariable = new VectorOrderDetail(
                            detailObject);
                    return resultVariable;
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        // For the object-returning operations, null rather than "" marks a fault, an exception or
        // an empty reply.
        return null;
    }

    // ---------------------------------------------------------------------
    // PrepareOrderByOptionsTAW
    // ---------------------------------------------------------------------

    public void PrepareOrderByOptionsTAWAsync(
            final String langID,
            final String shopToken,
            final String customerToken,
            final String machineGuid,
            final String receiverGuid,
            final String remark,
            final String paymethodID,
            final double points,
            final boolean pointsSpecified,
            final double emoney,
            final boolean emoneySpecified,
            final double cashBalance,
            final boolean cashBalanceSpecified,
            final String promotionKey)
            throws Exception {

        // Handler check, then delegation with no extra HTTP headers.
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        PrepareOrderByOptionsTAWAsync(langID, shopToken, customerToken, machineGuid, receiverGuid, remark,
                paymethodID, points, pointsSpecified, emoney, emoneySpecified, cashBalance,
                cashBalanceSpecified, promotionKey, null);
    }

    /**
     * Like the other Async overloads that take headerList, this expects eventHandler to be set
     * already.
     */
    public void PrepareOrderByOptionsTAWAsync(
            final String langID,
            final String shopToken,
            final String customerToken,
            final String machineGuid,
            final String receiverGuid,
            final String remark,
            final String paymethodID,
            final double points,
            final boolean pointsSpecified,
            final double emoney,
            final boolean emoneySpecified,
            final double cashBalance,
            final boolean cashBalanceSpecified,
            final String promotionKey,
            final java.util.List<org.ksoap2.HeaderProperty> headerList)
            throws Exception {

        new AsyncTask<Void, Void, Order>() {

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Order doInBackground(Void... params) {
                return PrepareOrderByOptionsTAW(langID, shopToken, customerToken, machineGuid, receiverGuid, remark,
                        paymethodID, points, pointsSpecified, emoney, emoneySpecified, cashBalance,
                        cashBalanceSpecified, promotionKey, headerList);
            }

            @Override
            protected void onPostExecute(Order result) {
                eventHandler.FensaLioEndedRequest();
                // The blocking call returns null on any failure, which suppresses
                // FensaLioFinished here.
                if (result != null)
                    eventHandler.FensaLioFinished("PrepareOrderByOptionsTAW",
                            result);
            }
        }.execute();
    }

    public Order PrepareOrderByOptionsTAW(
            String langID,
            String shopToken,
            String customerToken,
            String machineGuid,
            String receiverGuid,
            String remark,
            String paymethodID,
            double points,
            boolean pointsSpecified,
            double emoney,
            boolean emoneySpecified,
            double cashBalance,
            boolean cashBalanceSpecified,
            String promotionKey) {
        return PrepareOrderByOptionsTAW(langID, shopToken, customerToken, machineGuid, receiverGuid, remark, paymethodID,
                points, pointsSpecified, emoney, emoneySpecified, cashBalance, cashBalanceSpecified, promotionKey, null);
    }

    public Order PrepareOrderByOptionsTAW(
            String langID,
            String shopToken,
            String customerToken,
            String machineGuid,
            String receiverGuid,
            String remark,
            String paymethodID,
            double points,
            boolean pointsSpecified,
            double emoney,
            boolean emoneySpecified,
            double cashBalance,
            boolean cashBalanceSpecified,
            String promotionKey,
            java.util.List<org.ksoap2.HeaderProperty> headerList) {

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject("http://tempuri.org/",
                "PrepareOrderByOptionsTAW");

        new MarshalFloat().register(envelope);

        request.addProperty("langID", langID);
        // shopToken goes ahead of customerToken. This order differs from the WebChoice operations,
        // so keep it when editing.
        request.addProperty("shopToken", shopToken);
        request.addProperty("customerToken", customerToken);
        request.addProperty("machineGuid", machineGuid);
        request.addProperty("receiverGuid", receiverGuid);
        request.addProperty("remark", remark);
        request.addProperty("paymethodID", paymethodID);
        request.addProperty("points", points);
                request.addProperty("pointsSpecified", pointsSpecified);
                request.addProperty("emoney", emoney);
                request.addProperty("emoneySpecified", emoneySpecified);
                request.addProperty("cashBalance", cashBalance);
                request.addProperty("cashBalanceSpecified", cashBalanceSpecified);
        request.addProperty("promotionKey", promotionKey);

        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,
                timeOut);

        try {
            if (headerList != null) {
                androidHttpTransport.call(
                        "http://tempuri.org/IAppsFunc/PrepareOrderByOptionsTAW",
                        envelope, headerList);
            } else {
                androidHttpTransport.call(
                        "http://tempuri.org/IAppsFunc/PrepareOrderByOptionsTAW",
                        envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof org.ksoap2.SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    SoapObject
                            orderObject = (SoapObject) result.getProperty(0);

                    // Order decoding is left to the Order constructor, which receives only the
                    // first child.
                    Order resultVariable = new Order(orderObject);
                    return resultVariable;
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        // null marks a fault, an exception or an empty reply.
        return null;
    }

    // ---------------------------------------------------------------------
    // PrepareOrderTAW
    // ---------------------------------------------------------------------

    public void PrepareOrderTAWAsync(
            final String langID,
            final String shopToken,
            final String machineGuid,
            final String receiverGuid)
            throws Exception {

        // Handler check, then delegation with no extra HTTP headers.
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        PrepareOrderTAWAsync(langID, shopToken, machineGuid, receiverGuid, null);
    }

    public void PrepareOrderTAWAsync(
            final String langID,
            final String shopToken,
            final String machineGuid,
            final String receiverGuid,
            final java.util.List<org.ksoap2.HeaderProperty> headerList)
            throws Exception {

        // Typed to String, and the blocking call returns "" on failure rather than null.
        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                return PrepareOrderTAW(langID, shopToken, machineGuid, receiverGuid, headerList);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                // Passes even after a failure, because PrepareOrderTAW returns "" then, so
                // FensaLioFinished still fires.
                if (result != null)
                    eventHandler.FensaLioFinished("PrepareOrderTAW", result);
            }
        }.execute();
    }

    public String PrepareOrderTAW(
            String langID,
            String shopToken,
            String machineGuid,
            String receiverGuid) {
        return PrepareOrderTAW(langID, shopToken, machineGuid, receiverGuid, null);
    }

    public String PrepareOrderTAW(
            String langID,
            String shopToken,
            String machineGuid,
            String receiverGuid,
            java.util.List<org.ksoap2.HeaderProperty> headerList) {

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        // No MarshalFloat registration is needed: this request carries only strings.
        SoapObject request = new SoapObject("http://tempuri.org/",
                "PrepareOrderTAW");

        request.addProperty("langID", langID);
        request.addProperty("shopToken", shopToken);
        request.addProperty("machineGuid", machineGuid);
        request.addProperty("receiverGuid", receiverGuid);

        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,
                timeOut);

        try {
            if (headerList != null) {
                androidHttpTransport.call(
                        "http://tempuri.org/IAppsFunc/PrepareOrderTAW",
                        envelope, headerList);
            } else {
                androidHttpTransport.call(
                        "http://tempuri.org/IAppsFunc/PrepareOrderTAW",
                        envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof org.ksoap2.SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null
                            && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive) obj;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    } else if (obj != null && obj instanceof String) {
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        // A fault, an exception or an empty reply all return "".
        return "";
    }

    // ---------------------------------------------------------------------
    // PrepareOrderTAWForWebShop
    // ---------------------------------------------------------------------

    public void PrepareOrderTAWForWebShopAsync(
            final String langID,
            final String shopToken,
            final String machineGuid,
            final String receiverGuid)
            throws Exception {

        // Handler check, then delegation with no extra HTTP headers.
        if (eventHandler == null)
            throw new Exception("Async Methods Requires IFensaLioEvents");

        PrepareOrderTAWForWebShopAsync(langID, shopToken, machineGuid, receiverGuid, null);
    }

    public void PrepareOrderTAWForWebShopAsync(
            final String langID,
            final String shopToken,
            final String machineGuid,
            final String receiverGuid,
            final java.util.List<org.ksoap2.HeaderProperty> headerList)
            throws Exception {

        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... params) {
                return PrepareOrderTAWForWebShop(langID, shopToken, machineGuid, receiverGuid, headerList);
            }

            @Override
            protected void onPostExecute(String result) {
                eventHandler.FensaLioEndedRequest();
                // Passes even after a failure, since PrepareOrderTAWForWebShop returns "" rather
                // than null.
                if (result != null)
                    eventHandler.FensaLioFinished("PrepareOrderTAWForWebShop",
                            result);
            }
        }.execute();
    }

    public String PrepareOrderTAWForWebShop(
            String langID,
            String shopToken,
            String machineGuid,
            String receiverGuid) {
        return PrepareOrderTAWForWebShop(langID, shopToken, machineGuid, receiverGuid, null);
    }

    public String PrepareOrderTAWForWebShop(
            String langID,
            String shopToken,
            String machineGuid,
            String receiverGuid,
            java.util.List<org.ksoap2.HeaderProperty> headerList) {

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        // Same four string fields as PrepareOrderTAW, sent under a different operation name and
        // SOAPAction.
        SoapObject request = new SoapObject("http://tempuri.org/",
                "PrepareOrderTAWForWebShop");

        request.addProperty("langID", langID);
        request.addProperty("shopToken", shopToken);
        request.addProperty("machineGuid", machineGuid);
        request.addProperty("receiverGuid", receiverGuid);

        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url,
                timeOut);

        try {
            if (headerList != null) {
                androidHttpTransport.call(
                        "http://tempuri.org/IAppsFunc/PrepareOrderTAWForWebShop",
                        envelope, headerList);
            } else {
                androidHttpTransport.call(
                        "http://tempuri.org/IAppsFunc/PrepareOrderTAWForWebShop",
                        envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof org.ksoap2.SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);
                    if (obj != null
                            && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive primitive = (SoapPrimitive) obj;
                        String resultVariable = primitive.toString();
                        return resultVariable;
                    } else if (obj != null && obj instanceof String) {
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        // A fault, an exception or an empty reply all return "".
        return "";
    }



    /*****************************************************************************************************
     *
     *ConfirmOrderTAWMobile
     *
     *****************************************************************************************************/

    public void ConfirmOrderTAWMobileAsync(final String orderid , final String orderGuid) throws Exception {
        // Only this overload checks the handler. The headers overload dereferences eventHandler
        // directly in onPreExecute, so calling it with no handler throws a NullPointerException on
        // the calling thread.
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	ConfirmOrderTAWMobileAsync(orderid , orderGuid , null);
    }

    /**
     * execute() is the standard AsyncTask entry point and must be called from the main thread.
     * Each call starts a new task, and no result is returned from here; it arrives through
     * eventHandler.
     */
    public void ConfirmOrderTAWMobileAsync(final String orderid , final String orderGuid , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, String>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected String doInBackground(Void... arg0) {
    			// This runs the blocking call on the worker thread. Any exception is caught inside
    			// that call, so the task itself never fails.
    			return ConfirmOrderTAWMobile(orderid , orderGuid , headers);
    		}
    		@Override
    		protected void onPostExecute(String result) {
    			eventHandler.FensaLioEndedRequest();
                // ConfirmOrderTAWMobile never returns null. Finished therefore fires even after a
                // failure, with an empty string, and by then the exception callback has already
                // run.
                if(result != null)
                	eventHandler.FensaLioFinished("ConfirmOrderTAWMobile", result);
    		}
    	}.execute();
    }

    public String ConfirmOrderTAWMobile(String orderid , String orderGuid) {
    	return ConfirmOrderTAWMobile(orderid , orderGuid , null );
    }

    /**
     * Builds a SOAP 1.1 request, sends it and reads property 0 of the response. Returns its string
     * value, or an empty string on a fault, no properties, an unexpected type or any exception.
     */
    public String ConfirmOrderTAWMobile(String orderid , String orderGuid , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// With implicitTypes set, no xsi:type attributes are written on the parameters.
		envelope.implicitTypes = true;
		// The dotNet setting makes ksoap2 write namespace-qualified child elements, as a .NET
		// service expects.
		envelope.dotNet = true;
		// The namespace and method name form the body element. Together with the SOAPAction below,
		// they must match the service contract exactly.
		SoapObject request = new SoapObject("http://tempuri.org/","ConfirmOrderTAWMobile");

		request.addProperty("orderid",orderid);

		request.addProperty("orderGuid",orderGuid);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			// A null header list selects the plain call, so an empty list and null are not handled
			// the same way.
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/ConfirmOrderTAWMobile", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/ConfirmOrderTAWMobile", envelope);
			}
			// bodyIn holds either a SoapFault or the response SoapObject after the call. A fault
			// is reported through eventHandler but not thrown, so the method goes on to return its
			// default value.
			Object retObj = (Object) envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler != null)
				{
					eventHandler.FensaLioFinishedWithException(ex);
				}
			}
			else
			{
			// The result is taken by position rather than by name, so the first property of the
			// response is the return value.
			SoapObject result = (SoapObject)retObj;
				if(result.getPropertyCount() > 0)
                {
                    Object obj = (Object)result.getProperty(0);
                    // This exact class comparison excludes subclasses of SoapPrimitive. Those, and
                    // any other type that is not a String, fall through to the empty-string
                    // return.
                    if(obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    }
                    else if( obj!= null && obj instanceof String)
                    {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
		} catch (Exception e) {
			// Transport and parsing errors, as well as ClassCastException from the casts above,
			// all end here. The exception is reported once and never rethrown.
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		// An empty string is the shared result for a fault, an empty response and an exception, so
		// callers cannot distinguish these cases from the value alone.
		return "";
	}

    /*****************************************************************************************************
     *
     *PreareOrderTM
     *
     *****************************************************************************************************/

    public void PreareOrderTMAsync(final String langID , final String username , final int paymentType , final boolean paymentTypeSpecified , final String machineGuid , final String firstName , final String midName , final String lastName , final String mobile , final String telhome , final String teloffice , final String postcode , final int cityID , final boolean cityIDSpecified , final int districtID , final boolean districtIDSpecified , final String address , final String orderguid) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	PreareOrderTMAsync(langID , username , paymentType , paymentTypeSpecified , machineGuid , firstName , midName , lastName , mobile , telhome , teloffice , postcode , cityID , cityIDSpecified , districtID , districtIDSpecified , address , orderguid , null);
    }

    public void PreareOrderTMAsync(final String langID , final String username , final int paymentType , final boolean paymentTypeSpecified , final String machineGuid , final String firstName , final String midName , final String lastName , final String mobile , final String telhome , final String teloffice , final String postcode , final int cityID , final boolean cityIDSpecified , final int districtID , final boolean districtIDSpecified , final String address , final String orderguid , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, Order>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected Order doInBackground(Void... arg0) {
    			return PreareOrderTM(langID , username , paymentType , paymentTypeSpecified , machineGuid , firstName , midName , lastName , mobile , telhome , teloffice , postcode , cityID , cityIDSpecified , districtID , districtIDSpecified , address , orderguid , headers);
    		}
    		@Override
    		protected void onPostExecute(Order result) {
    			eventHandler.FensaLioEndedRequest();
                if(result != null)
                	eventHandler.FensaLioFinished("PreareOrderTM", result);
    		}
    	}.execute();
    }

    public Order PreareOrderTM(String langID , String username , int paymentType , boolean paymentTypeSpecified , String machineGuid , String firstName , String midName , String lastName , String mobile , String telhome , String teloffice , String postcode , int cityID , boolean cityIDSpecified , int districtID , boolean districtIDSpecified , String address , String orderguid) {
    	return PreareOrderTM(langID , username , paymentType , paymentTypeSpecified , machineGuid , firstName , midName , lastName , mobile , telhome , teloffice , postcode , cityID , cityIDSpecified , districtID , districtIDSpecified , address , orderguid , null );
    }

    /**
     * The parameters are written as elements in the order of these addProperty calls.
     */
    public Order PreareOrderTM(String langID , String username , int paymentType , boolean paymentTypeSpecified , String machineGuid , String firstName , String midName , String lastName , String mobile , String telhome , String teloffice , String postcode , int cityID , boolean cityIDSpecified , int districtID , boolean districtIDSpecified , String address , String orderguid , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/","PreareOrderTM");

		request.addProperty("langID",langID);

		request.addProperty("username",username);

		// An int is added as a boxed Integer. Since implicitTypes is set, its type is not written
		// in the XML.
		request.addProperty("paymentType",paymentType);

		// The Specified flags are sent as separate boolean elements next to their values. They
		// follow the .NET convention for marking whether an optional value type was supplied.
		request.addProperty("paymentTypeSpecified",paymentTypeSpecified);

		request.addProperty("machineGuid",machineGuid);

		request.addProperty("firstName",firstName);

		request.addProperty("midName",midName);

		request.addProperty("lastName",lastName);

		request.addProperty("mobile",mobile);

		request.addProperty("telhome",telhome);

		request.addProperty("teloffice",teloffice);

		request.addProperty("postcode",postcode);

		request.addProperty("cityID",cityID);

		request.addProperty("cityIDSpecified",cityIDSpecified);

		request.addProperty("districtID",districtID);

		request.addProperty("districtIDSpecified",districtIDSpecified);

		request.addProperty("address",address);

		request.addProperty("orderguid",orderguid);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/PreareOrderTM", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/PreareOrderTM", envelope);
			}
			Object retObj = (Object) envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler != null)
				{
					eventHandler.FensaLioFinishedWithException(ex);
				}
			}
			else
			{
			SoapObject result = (SoapObject)retObj;
				if(result.getPropertyCount() > 0)
                {
                    // The first property is assumed to be a complex object. Any other type throws
                    // ClassCastException, which the catch reports before the method returns null.
                    SoapObject j =(SoapObject) result.getProperty(0);
                    Order resultVariable = new Order(j);
                    return resultVariable;
                }
            }
		} catch (Exception e) {
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		// Null covers a fault, an empty response and any exception. PreareOrderTMAsync then skips
		// Finished, so callers see only Ended.
		return null;
	}

    /*****************************************************************************************************
     *
     *ConfirmOrder
     *
     *****************************************************************************************************/

    public void ConfirmOrderAsync(final String customerToken , final String machineGuid , final String orderID , final String remark) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	ConfirmOrderAsync(customerToken , machineGuid , orderID , remark , null);
    }

    public void ConfirmOrderAsync(final String customerToken , final String machineGuid , final String orderID , final String remark , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, Void>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected Void doInBackground(Void... arg0) {
    			ConfirmOrder(customerToken , machineGuid , orderID , remark , headers);
    			return null;
    		}
    		@Override
    		protected void onPostExecute(Void result) {
    			eventHandler.FensaLioEndedRequest();
                // A Void task always yields null, so for ConfirmOrder only the Started and Ended
                // events ever fire, never Finished.
                if(result != null)
                	eventHandler.FensaLioFinished("ConfirmOrder", result);
    		}
    	}.execute();
    }

    public void ConfirmOrder(String customerToken , String machineGuid , String orderID , String remark) {
    	ConfirmOrder(customerToken , machineGuid , orderID , remark , null );
    }

    /**
     * The response body is not examined. Completing the call without an exception is the only
     * success signal, and a returned fault goes unreported.
     */
    public void ConfirmOrder(String customerToken , String machineGuid , String orderID , String remark , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/","ConfirmOrder");

		request.addProperty("customerToken",customerToken);

		request.addProperty("machineGuid",machineGuid);

		request.addProperty("orderID",orderID);

		request.addProperty("remark",remark);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/ConfirmOrder", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/ConfirmOrder", envelope);
			}
			// This return sits inside the try so that the trailing return is reached only after
			// the catch.
			return;
		} catch (Exception e) {
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return;
	}

    /*****************************************************************************************************
     *
     *ConfirmOrderByPaymethod
     *
     *****************************************************************************************************/

    public void ConfirmOrderByPaymethodAsync(final String customerToken , final String machineGuid , final String orderID , final String remark , final String paymethod) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	ConfirmOrderByPaymethodAsync(customerToken , machineGuid , orderID , remark , paymethod , null);
    }

    public void ConfirmOrderByPaymethodAsync(final String customerToken , final String machineGuid , final String orderID , final String remark , final String paymethod , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, Void>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected Void doInBackground(Void... arg0) {
    			ConfirmOrderByPaymethod(customerToken , machineGuid , orderID , remark , paymethod , headers);
    			return null;
    		}
    		@Override
    		protected void onPostExecute(Void result) {
    			eventHandler.FensaLioEndedRequest();
                if(result != null)
                	eventHandler.FensaLioFinished("ConfirmOrderByPaymethod", result);
    		}
    	}.execute();
    }

    public void ConfirmOrderByPaymethod(String customerToken , String machineGuid , String orderID , String remark , String paymethod) {
    	ConfirmOrderByPaymethod(customerToken , machineGuid , orderID , remark , paymethod , null );
    }

    /**
     * Follows the same pattern as ConfirmOrder and adds paymethod as the last element.
     */
    public void ConfirmOrderByPaymethod(String customerToken , String machineGuid , String orderID , String remark , String paymethod , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/","ConfirmOrderByPaymethod");

		request.addProperty("customerToken",customerToken);

		request.addProperty("machineGuid",machineGuid);

		request.addProperty("orderID",orderID);

		request.addProperty("remark",remark);

		request.addProperty("paymethod",paymethod);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/ConfirmOrderByPaymethod", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/ConfirmOrderByPaymethod", envelope);
			}
			return;
		} catch (Exception e) {
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return;
	}

    /*****************************************************************************************************
     *
     *Sign
     *
     *****************************************************************************************************/

    public void SignAsync(final String langID , final String orderid , final String customerToken) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	SignAsync(langID , orderid , customerToken , null);
    }

    public void SignAsync(final String langID , final String orderid , final String customerToken , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, String>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected String doInBackground(Void... arg0) {
    			return Sign(langID , orderid , customerToken , headers);
    		}
    		@Override
    		protected void onPostExecute(String result) {
    			eventHandler.FensaLioEndedRequest();
                if(result != null)
                	eventHandler.FensaLioFinished("Sign", result);
    		}
    	}.execute();
    }

    public String Sign(String langID , String orderid , String customerToken) {
    	return Sign(langID , orderid , customerToken , null );
    }

    public String Sign(String langID , String orderid , String customerToken , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/","Sign");

		request.addProperty("langID",langID);

		request.addProperty("orderid",orderid);

		request.addProperty("customerToken",customerToken);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/Sign", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/Sign", envelope);
			}
			// This method has no SoapFault branch. A fault body fails this cast and is reported
			// through the catch below, and the method then returns an empty string.
			SoapObject result=(SoapObject)envelope.bodyIn;
			if(result.hasProperty("SignResult")){
				Object obj = (Object)result.getProperty("SignResult");
			        // Unlike its sibling methods, this looks the result up by the name SignResult
			        // rather than by position. A non-primitive value falls through to the
			        // empty-string return.
			        if(obj.getClass().equals(SoapPrimitive.class)){
			            SoapPrimitive j =(SoapPrimitive) obj;
			            String resultVariable = j.toString();
			            return resultVariable;
			            }
				}
			} catch (Exception e) {
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return "";
	}

    /*****************************************************************************************************
     *
     *IsVerify
     *
     *****************************************************************************************************/

    public void IsVerifyAsync(final String str , final String langID , final String customerToken , final String machineGuid) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	IsVerifyAsync(str , langID , customerToken , machineGuid , null);
    }

    public void IsVerifyAsync(final String str , final String langID , final String customerToken , final String machineGuid , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, String>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected String doInBackground(Void... arg0) {
    			return IsVerify(str , langID , customerToken , machineGuid , headers);
    		}
    		@Override
    		protected void onPostExecute(String result) {
    			eventHandler.FensaLioEndedRequest();
                if(result != null)
                	eventHandler.FensaLioFinished("IsVerify", result);
    		}
    	}.execute();
    }

    public String IsVerify(String str , String langID , String customerToken , String machineGuid) {
    	return IsVerify(str , langID , customerToken , machineGuid , null );
    }

    /**
     * Reads the result exactly as ConfirmOrderTAWMobile does, but the fallback value differs.
     */
    public String IsVerify(String str , String langID , String customerToken , String machineGuid , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/","IsVerify");

		request.addProperty("str",str);

		request.addProperty("langID",langID);

		request.addProperty("customerToken",customerToken);

		request.addProperty("machineGuid",machineGuid);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/IsVerify", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/IsVerify", envelope);
			}
			Object retObj = (Object) envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler != null)
				{
					eventHandler.FensaLioFinishedWithException(ex);
				}
			}
			else
			{
			SoapObject result = (SoapObject)retObj;
				if(result.getPropertyCount() > 0)
                {
                    Object obj = (Object)result.getProperty(0);
                    if(obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    }
                    else if( obj!= null && obj instanceof String)
                    {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
		} catch (Exception e) {
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		// IsVerify returns "1", not an empty string, when the call fails, returns a fault or
		// carries no usable value. Callers cannot tell that outcome apart from a server reply of
		// "1".
		return "1";
	}

    /*****************************************************************************************************
     *
     *GetWapPayUrl
     *
     *****************************************************************************************************/

    public void GetWapPayUrlAsync(final String langID , final String orderID , final String customerToken) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	GetWapPayUrlAsync(langID , orderID , customerToken , null);
    }

    public void GetWapPayUrlAsync(final String langID , final String orderID , final String customerToken , final List<HeaderProperty> headers) throws Exception {

    	new AsyncTask<Void, Void, String>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected String doInBackground(Void... arg0) {
    			return GetWapPayUrl(langID , orderID , customerToken , headers);
    		}
    		@Override
    		protected void onPostExecute(String result) {
    			eventHandler.FensaLioEndedRequest();
                if(result != null)
                	eventHandler.FensaLioFinished("GetWapPayUrl", result);
    		}
    	}.execute();
    }

    public String GetWapPayUrl(String langID , String orderID , String customerToken) {
    	return GetWapPayUrl(langID , orderID , customerToken , null );
    }

    /**
     * Reads the result exactly as ConfirmOrderTAWMobile does, so the return value is an empty
     * string whenever no URL was obtained.
     */
    public String GetWapPayUrl(String langID , String orderID , String customerToken , List<HeaderProperty> headers) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.implicitTypes = true;
		envelope.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/","GetWapPayUrl");

		request.addProperty("langID",langID);

		request.addProperty("orderID",orderID);

		request.addProperty("customerToken",customerToken);

		envelope.setOutputSoapObject(request);
		HttpTransportSE transport = new HttpTransportSE(url, timeOut);
		try {
			if(headers!=null)
			{
				transport.call("http://tempuri.org/IAppsFunc/GetWapPayUrl", envelope ,headers);
			}else{
				transport.call("http://tempuri.org/IAppsFunc/GetWapPayUrl", envelope);
			}
			Object retObj = (Object) envelope.bodyIn;
			if (retObj instanceof SoapFault) {
				SoapFault fault = (SoapFault) retObj;
				Exception ex = new Exception(fault.faultstring);
				if(eventHandler != null)
				{
					eventHandler.FensaLioFinishedWithException(ex);
				}
			}
			else
			{
			SoapObject result = (SoapObject)retObj;
				if(result.getPropertyCount() > 0)
                {
                    Object obj = (Object)result.getProperty(0);
                    if(obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    }
                    else if( obj!= null && obj instanceof String)
                    {
                        String resultVariable = (String)obj;
                        return resultVariable;
                    }
                }
            }
		} catch (Exception e) {
			if(eventHandler != null)
			{
				eventHandler.FensaLioFinishedWithException(e);
			}
			e.printStackTrace();
		}
		return "";
	}

    /*****************************************************************************************************
     *
     *GetCustomerOrders
     *
     *****************************************************************************************************/

    public void GetCustomerOrdersAsync(final String langID , final String customerToken) throws Exception {
        if(eventHandler == null )
    		throw new Exception("Async Methods Requires IFensaLioEvents");
    	GetCustomerOrdersAsync(langID , customerToken , null);
    }

    public void GetCustomerOrdersAsync(final String langID , final String customerToken , final List<HeaderProperty> headers) throws Exception {

    	// Finished fires only for a non-null VectorOrder returned by GetCustomerOrders.
    	new AsyncTask<Void, Void, VectorOrder>() {
    		@Override
    		protected void onPreExecute() {
    			eventHandler.FensaLioStartedRequest();
    		}
    		@Override
    		protected VectorOrder doInBackground(Void... arg0) {
    			return GetCustomerOrders(langID , customerToken , headers);
    		}
    		@Override
    		protected void onPostExecute(VectorOrder result) {
    			eventHandler.FensaLioEndedRequest();
                if(result != null)
                	eventHandler.FensaLioFinished("GetCustomerOrders", result);
    		}
    	}.execute();
    }

    /**
     * Passes null headers, which selects the plain transport call.
     */
    public VectorOrder GetCustomerOrders(String langID , String customerToken) {
    	return GetCustomerOrders(langID , customerToken , null );
    }


	

    public VectorOrder GetCustomerOrders(String langID, String customerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet makes ksoap2 write the parameter elements in the method's namespace, as .NET
        // services expect. implicitTypes leaves out the xsi:type attributes.
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // The namespace and method name here, together with the soapAction below, must match the
        // IAppsFunc contract, or the service will not dispatch the request.
        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerOrders");

        // The properties are serialized in the order they are added, so this order is the element
        // order in the request body.
        request.addProperty("langID", langID); 
        request.addProperty("customerToken", customerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetCustomerOrders";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        // After the call, bodyIn holds either a SoapFault or the response SoapObject. A fault
	        // is turned into an Exception carrying its faultstring, and the method then returns
	        // null.
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	// A body of any other type makes this cast throw. The catch below reports that
	        	// error like any other.
	        	soapObj =(SoapObject)retObj;
	        	// A response with no properties returns null without raising any event.
	        	if (soapObj.getPropertyCount() > 0) {
		        	// Only the first property, the result element, is read and wrapped into
		        	// VectorOrder.
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            VectorOrder resultVariable = new VectorOrder(j0);                    	            	
		            return resultVariable;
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
	 * This throws before any task is created when no handler is set, so no Started event is fired.
	 */
	public void GetAllOrdersAsync(final String langID, final String customerToken) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		// Null headers select the transport.call overload that sends no extra HTTP headers.
		this.GetAllOrdersAsync(langID, customerToken, null);
	}

    public void GetAllOrdersAsync(final String langID, final String customerToken, final List<HeaderProperty> headers) throws Exception
    {         
        // onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
        // thread. With plain execute(), these tasks run one after another on AsyncTask's default
        // serial executor.
        new AsyncTask<Void, Void, VectorOrder>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected VectorOrder doInBackground(Void...voids){
			    VectorOrder result = GetAllOrders(langID, customerToken, headers); 
			    return result;
		    }
		    // FensaLioEndedRequest always fires here, but FensaLioFinished fires only for a
		    // non-null result. On a fault or exception, FensaLioFinishedWithException has already
		    // been called from inside doInBackground. That call happens on the worker thread,
		    // before Ended. An empty response raises neither Finished nor an exception event.
		    protected void onPostExecute(VectorOrder result){
			    eventHandler.FensaLioEndedRequest(); 
 		        if(result != null){
 		        	// The operation name is passed so that one handler can tell which request the
 		        	// result belongs to.
 		        	eventHandler.FensaLioFinished("GetAllOrders", result);
 		        }
		    }
       }.execute();
    }

    public VectorOrder GetAllOrders(String langID, String customerToken)
    {         
    	return GetAllOrders(langID, customerToken, null);
    }
    
    /**
     * This follows the same request and response handling as GetCustomerOrders. Only the operation
     * name and the soapAction differ.
     */
    public VectorOrder GetAllOrders(String langID, String customerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetAllOrders");

        request.addProperty("langID", langID); 
        request.addProperty("customerToken", customerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetAllOrders";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            VectorOrder resultVariable = new VectorOrder(j0);                    	            	
		            return resultVariable;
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
	 * The same handler precondition applies as for the other async operations.
	 */
	public void GetCustomerBriefAsync(final String custmerToken) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.GetCustomerBriefAsync(custmerToken, null);
	}

    public void GetCustomerBriefAsync(final String custmerToken, final List<HeaderProperty> headers) throws Exception
    {         
        new AsyncTask<Void, Void, String>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected String doInBackground(Void...voids){
			    String result = GetCustomerBrief(custmerToken, headers); 
			    return result;
		    }
		    protected void onPostExecute(String result){
			    eventHandler.FensaLioEndedRequest(); 
 		        // GetCustomerBrief never returns null: it returns "" on faults, exceptions and
 		        // empty responses. So FensaLioFinished always fires for this operation, possibly
 		        // right after FensaLioFinishedWithException has reported the failure.
 		        if(result != null){
 		        	eventHandler.FensaLioFinished("GetCustomerBrief", result);
 		        }
		    }
       }.execute();
    }

    public String GetCustomerBrief(String custmerToken)
    {         
    	return GetCustomerBrief(custmerToken, null);
    }
    
    public String GetCustomerBrief(String custmerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerBrief");

        // The element name is spelled custmerToken and must stay that way, since it is the
        // parameter name the request sends.
        request.addProperty("custmerToken", custmerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetCustomerBrief";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	Object j0 =(Object) soapObj.getProperty(0);
		            // The class is compared exactly, so only a plain SoapPrimitive is converted
		            // with toString. A String is accepted as is. Any other value falls through to
		            // the empty-string return.
		            if (j0 != null && j0.getClass().equals(SoapPrimitive.class)){
		                SoapPrimitive j =(SoapPrimitive) j0;
		                String resultVariable = j.toString();
		                return resultVariable;
		            }else if (j0 != null && j0 instanceof String){
		                String resultVariable = (String)j0;
		                return resultVariable;
		            }
	        	}
		    }
		} catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
    	// Every failure path of GetCustomerBrief ends here with "" rather than null.
    	return "";
    }

	public void GetCustomerOrdersInMonthAsync(final String langID, final String customerToken) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.GetCustomerOrdersInMonthAsync(langID, customerToken, null);
	}

    public void GetCustomerOrdersInMonthAsync(final String langID, final String customerToken, final List<HeaderProperty> headers) throws Exception
    {         
        new AsyncTask<Void, Void, VectorOrder>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected VectorOrder doInBackground(Void...voids){
			    VectorOrder result = GetCustomerOrdersInMonth(langID, customerToken, headers); 
			    return result;
		    }
		    protected void onPostExecute(VectorOrder result){
			    eventHandler.FensaLioEndedRequest(); 
 		        if(result != null){
 		        	eventHandler.FensaLioFinished("GetCustomerOrdersInMonth", result);
 		        }
		    }
       }.execute();
    }

    public VectorOrder GetCustomerOrdersInMonth(String langID, String customerToken)
    {         
    	return GetCustomerOrdersInMonth(langID, customerToken, null);
    }
    
    public VectorOrder GetCustomerOrdersInMonth(String langID, String customerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerOrdersInMonth");

        request.addProperty("langID", langID); 
        request.addProperty("customerToken", customerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetCustomerOrdersInMonth";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            VectorOrder resultVariable = new VectorOrder(j0);                    	            	
		            return resultVariable;
	        	}
		    }
		} catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
    	return null;
    }

	public void GetCustomerOrderUnFinishAsync(final String langID, final String customerToken) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.GetCustomerOrderUnFinishAsync(langID, customerToken, null);
	}

    public void GetCustomerOrderUnFinishAsync(final String langID, final String customerToken, final List<HeaderProperty> headers) throws Exception
    {         
        new AsyncTask<Void, Void, VectorOrder>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected VectorOrder doInBackground(Void...voids){
			    VectorOrder result = GetCustomerOrderUnFinish(langID, customerToken, headers); 
			    return result;
		    }
		    protected void onPostExecute(VectorOrder result){
			    eventHandler.FensaLioEndedRequest(); 
 		        if(result != null){
 		        	eventHandler.FensaLioFinished("GetCustomerOrderUnFinish", result);
 		        }
		    }
       }.execute();
    }

    public VectorOrder GetCustomerOrderUnFinish(String langID, String customerToken)
    {         
    	return GetCustomerOrderUnFinish(langID, customerToken, null);
    }
    
    public VectorOrder GetCustomerOrderUnFinish(String langID, String customerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerOrderUnFinish");

        request.addProperty("langID", langID); 
        request.addProperty("customerToken", customerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetCustomerOrderUnFinish";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            VectorOrder resultVariable = new VectorOrder(j0);                    	            	
		            return resultVariable;
	        	}
		    }
		} catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
    	return null;
    }

	public void GetCustomerOrdersMonthAgoAsync(final String langID, final String customerToken) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.GetCustomerOrdersMonthAgoAsync(langID, customerToken, null);
	}

    public void GetCustomerOrdersMonthAgoAsync(final String langID, final String customerToken, final List<HeaderProperty> headers) throws Exception
    {         
        new AsyncTask<Void, Void, VectorOrder>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected VectorOrder doInBackground(Void...voids){
			    VectorOrder result = GetCustomerOrdersMonthAgo(langID, customerToken, headers); 
			    return result;
		    }
		    protected void onPostExecute(VectorOrder result){
			    eventHandler.FensaLioEndedRequest(); 
 		        if(result != null){
 		        	eventHandler.FensaLioFinished("GetCustomerOrdersMonthAgo", result);
 		        }
		    }
       }.execute();
    }

    public VectorOrder GetCustomerOrdersMonthAgo(String langID, String customerToken)
    {         
    	return GetCustomerOrdersMonthAgo(langID, customerToken, null);
    }
    
    public VectorOrder GetCustomerOrdersMonthAgo(String langID, String customerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerOrdersMonthAgo");

        request.addProperty("langID", langID); 
        request.addProperty("customerToken", customerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetCustomerOrdersMonthAgo";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            VectorOrder resultVariable = new VectorOrder(j0);                    	            	
		            return resultVariable;
	        	}
		    }
		} catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
		}
    	return null;
    }

	public void GetCustomerOrderAsync(final String langID, final String orderID, final String customerToken) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.GetCustomerOrderAsync(langID, orderID, customerToken, null);
	}

    public void GetCustomerOrderAsync(final String langID, final String orderID, final String customerToken, final List<HeaderProperty> headers) throws Exception
    {         
        new AsyncTask<Void, Void, Order>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected Order doInBackground(Void...voids){
			    Order result = GetCustomerOrder(langID, orderID, customerToken, headers); 
			    return result;
		    }
		    protected void onPostExecute(Order result){
			    eventHandler.FensaLioEndedRequest(); 
 		        if(result != null){
 		        	eventHandler.FensaLioFinished("GetCustomerOrder", result);
 		        }
		    }
       }.execute();
    }

    public Order GetCustomerOrder(String langID, String orderID, String customerToken)
    {         
    	return GetCustomerOrder(langID, orderID, customerToken, null);
    }
    
    public Order GetCustomerOrder(String langID, String orderID, String customerToken, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerOrder");

        request.addProperty("langID", langID); 
        request.addProperty("orderID", orderID); 
        request.addProperty("customerToken", customerToken); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetCustomerOrder";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            // The first response property is wrapped as a single Order rather than a
		            // vector.
		            Order resultVariable = new Order(j0);                    	            	
		            return resultVariable;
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
	 * Each coordinate is paired with a Specified flag, which is sent as its own boolean element.
	 * The coordinate value is sent even when its flag is false.
	 */
	public void GetShopsMapAsync(final String market, final String langid, final String shopID, final String style, final double longitude, final boolean longitudeSpecified, final double latitude, final boolean latitudeSpecified) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.GetShopsMapAsync(market, langid, shopID, style, longitude, longitudeSpecified, latitude, latitudeSpecified, null);
	}

    public void GetShopsMapAsync(final String market, final String langid, final String shopID, final String style, final double longitude, final boolean longitudeSpecified, final double latitude, final boolean latitudeSpecified, final List<HeaderProperty> headers) throws Exception
    {         
        new AsyncTask<Void, Void, VectorShop>(){
 			protected void onPreExecute() {
 		    	eventHandler.FensaLioStartedRequest();
 			}
 		    protected VectorShop doInBackground(Void...voids){
			    VectorShop result = GetShopsMap(market, langid, shopID, style, longitude, longitudeSpecified, latitude, latitudeSpecified, headers); 
			    return result;
		    }
		    protected void onPostExecute(VectorShop result){
			    eventHandler.FensaLioEndedRequest(); 
 		        if(result != null){
 		        	eventHandler.FensaLioFinished("GetShopsMap", result);
 		        }
		    }
       }.execute();
    }

    public VectorShop GetShopsMap(String market, String langid, String shopID, String style, double longitude, boolean longitudeSpecified, double latitude, boolean latitudeSpecified)
    {         
    	return GetShopsMap(market, langid, shopID, style, longitude, longitudeSpecified, latitude, latitudeSpecified, null);
    }
    
    public VectorShop GetShopsMap(String market, String langid, String shopID, String style, double longitude, boolean longitudeSpecified, double latitude, boolean latitudeSpecified, List<HeaderProperty> headers)
    {         

        //Declare the version of the SOAP request
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetShopsMap");
        
        //Register marshalling for the double parameters
        new MarshalFloat().register(envelope);

        request.addProperty("market", market); 
        request.addProperty("langid", langid); 
        request.addProperty("shopID", shopID); 
        request.addProperty("style", style); 
        request.addProperty("longitude", longitude); 
        request.addProperty("longitudeSpecified", longitudeSpecified); 
        request.addProperty("latitude", latitude); 
        request.addProperty("latitudeSpecified", latitudeSpecified); 
        envelope.setOutputSoapObject(request);

        HttpTransportSE transport = new HttpTransportSE(url,timeOut);
        SoapObject soapObj;
		try {
			String soapAction = "http://tempuri.org/IAppsFunc/GetShopsMap";
			if(headers != null) {
				transport.call(soapAction, envelope, headers);
			} else {
				transport.call(soapAction, envelope);
			}
			
	        Object retObj = envelope.bodyIn;
	        if (retObj instanceof SoapFault){
		    	SoapFault fault =(SoapFault) retObj;
		    	Exception ex = new Exception(fault.faultstring);
	            if (eventHandler != null)
	                    eventHandler.FensaLioFinishedWithException(ex);
		    } else{
	        	soapObj =(SoapObject)retObj;
	        	if (soapObj.getPropertyCount() > 0) {
		        	SoapObject j0 =(SoapObject) soapObj.getProperty(0);
		            // The first response property is wrapped as a VectorShop.
		            VectorShop resultVariable = new VectorShop(j0);                    	            	
		            return resultVariable;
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
	 * This throws when no handler is set, then delegates with null headers.
	 */
	public void CheckOrderOnhandAsync(final String marketID, final String orderID) throws Exception {
		if(eventHandler == null){
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
		this.CheckOrderOnhandAsync(marketID, orderID, null);
	}

    

	public void CheckOrderOnhandAsync(final String marketID,
    final String orderID, final List<HeaderProperty> headers)throws Exception  {
		// onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker.
		// Exception callbacks raised inside the blocking call therefore reach the handler from the
		// worker thread.
		AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected String doInBackground(Void... params) {
				// The blocking form never returns null, so FensaLioFinished fires after every
				// request, with "" after a fault or error.
				return CheckOrderOnhand(marketID,orderID, headers);
			}
			@Override
			protected void onPostExecute(final String result) {
				eventHandler.FensaLioEndedRequest();
				// FensaLioEndedRequest always comes before FensaLioFinished, and Finished is
				// skipped for a null result.
				if (result != null)
					eventHandler.FensaLioFinished("CheckOrderOnhand", result);
			}
		};

		// A new task is built per call because an AsyncTask instance can execute only once.
		asyncTask.execute();
	}

	public String CheckOrderOnhand(final String marketID,
    final String orderID)  {
	    // Null headers select the transport call overload that sends no extra headers.
	    return CheckOrderOnhand(marketID,orderID,  null);
	}

	public String CheckOrderOnhand(final String marketID,
    final String orderID, final List<HeaderProperty> headers)  {
        // SOAP 1.1 envelope. dotNet makes ksoap2 write namespace-qualified elements in the style
        // .NET services expect. implicitTypes leaves out xsi:type attributes.
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        // Namespace and operation name must match the service contract. The SOAPAction used below
        // is this namespace plus IAppsFunc plus the operation name.
        SoapObject soapReq = new SoapObject("http://tempuri.org/","CheckOrderOnhand");
		// The server binds arguments by element name, and they are written in the order added.
		soapReq.addProperty("marketID",marketID);
		soapReq.addProperty("orderID",orderID);
		envelope.setOutputSoapObject(soapReq);
		// A fresh transport per call, so nothing but url and timeOut is shared between requests.
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckOrderOnhand", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckOrderOnhand", envelope);
			// A fault left in bodyIn goes to the handler as a plain Exception carrying
			// faultstring. The method then falls through to the fallback return.
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					// Any non-fault body is taken to be a SoapObject. A different type raises
					// ClassCastException, which the catch below reports.
					SoapObject result=(SoapObject)envelope.bodyIn;
                    if(result.getPropertyCount()>0)
                    {
                        // Only the first child of the response wrapper is read, as the return
                        // value.
                        Object obj = result.getProperty(0);
                        // This is an exact class comparison, so a subclass of SoapPrimitive does
                        // not take this branch.
                        if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            String resultVariable = j.toString();
                            return resultVariable;
                        }else if (obj!=null && obj instanceof String){
                            String resultVariable = (String) obj;
                            return resultVariable;
                        }
                    }
                }
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        // The same "" comes back for a fault, an error, an empty response or a value of another
        // type. Callers cannot tell these apart from an empty reply.
        return "";	
	}

    
    public void ChangeReceiveTypeAsync(final String customerToken,
    final int type, final boolean typeSpecified, final String status)throws Exception  {
	    // Checked before any task is built, so the caller gets this exception synchronously.
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		ChangeReceiveTypeAsync(customerToken,type,typeSpecified,status,  null);
	}

	public void ChangeReceiveTypeAsync(final String customerToken,
    final int type, final boolean typeSpecified, final String status, final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected Void doInBackground(Void... params) {
				// The AsyncTask result is always null here. So the Finished branch below never
				// runs for this operation, and only Started, Ended and exception callbacks reach
				// the handler.
				ChangeReceiveType(customerToken,type,typeSpecified,status, headers);
                return null;
			}
			@Override
			protected void onPostExecute(final Void result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("ChangeReceiveType", result);
			}
		};

		asyncTask.execute();
	}

	public void ChangeReceiveType(final String customerToken,
    final int type, final boolean typeSpecified, final String status)  {
	    ChangeReceiveType(customerToken,type,typeSpecified,status,  null);
	}

	/**
	 * The response body is never read, so only a transport or parsing failure is reported.
	 */
	public void ChangeReceiveType(final String customerToken,
    final int type, final boolean typeSpecified, final String status, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","ChangeReceiveType");
		soapReq.addProperty("customerToken",customerToken);
		// type and typeSpecified go as two separate elements. The flag is sent exactly as passed.
		soapReq.addProperty("type",type);
		soapReq.addProperty("typeSpecified",typeSpecified);
		soapReq.addProperty("status",status);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeReceiveType", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeReceiveType", envelope);
                    
            }catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
       	
	}

    
    public void GetSiteMapAsync(final String marketID,
    final String culture, final String siteType)throws Exception  {
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		GetSiteMapAsync(marketID,culture,siteType,  null);
	}

	public void GetSiteMapAsync(final String marketID,
    final String culture, final String siteType, final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, VectorSiteMapURL> asyncTask = new AsyncTask<Void, Void, VectorSiteMapURL>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected VectorSiteMapURL doInBackground(Void... params) {
				return GetSiteMap(marketID,culture,siteType, headers);
			}
			@Override
			protected void onPostExecute(final VectorSiteMapURL result) {
				eventHandler.FensaLioEndedRequest();
				// GetSiteMap returns null on a fault, an error or an empty response, so Finished
				// fires only with a parsed VectorSiteMapURL.
				if (result != null)
					eventHandler.FensaLioFinished("GetSiteMap", result);
			}
		};

		asyncTask.execute();
	}

	public VectorSiteMapURL GetSiteMap(final String marketID,
    final String culture, final String siteType)  {
	    return GetSiteMap(marketID,culture,siteType,  null);
	}

	public VectorSiteMapURL GetSiteMap(final String marketID,
    final String culture, final String siteType, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","GetSiteMap");
		soapReq.addProperty("marketID",marketID);
		// The element name is "Culture" with a capital C, unlike the parameter. The server matches
		// the exact name.
		soapReq.addProperty("Culture",culture);
		soapReq.addProperty("siteType",siteType);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSiteMap", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSiteMap", envelope);
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					SoapObject result=(SoapObject)envelope.bodyIn;
					if(result.getPropertyCount()>0)
					{
                        // The first property must be a SoapObject for VectorSiteMapURL to parse.
                        // Any other type lands in the catch.
                        SoapObject j =(SoapObject) result.getProperty(0);
                        VectorSiteMapURL resultVariable = new VectorSiteMapURL(j);
                        return resultVariable;
					}
				}
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        // Null, not an empty object, marks a fault, an error or an empty response.
        return null;	
	}

    
    public void GetIp2NationByDBAsync(final String ip)throws Exception  {
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		GetIp2NationByDBAsync(ip,  null);
	}

	public void GetIp2NationByDBAsync(final String ip, final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected String doInBackground(Void... params) {
				return GetIp2NationByDB(ip, headers);
			}
			@Override
			protected void onPostExecute(final String result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("GetIp2NationByDB", result);
			}
		};

		asyncTask.execute();
	}

	public String GetIp2NationByDB(final String ip)  {
	    return GetIp2NationByDB(ip,  null);
	}

	public String GetIp2NationByDB(final String ip, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","GetIp2NationByDB");
		soapReq.addProperty("ip",ip);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetIp2NationByDB", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetIp2NationByDB", envelope);
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					SoapObject result=(SoapObject)envelope.bodyIn;
                    if(result.getPropertyCount()>0)
                    {
                        Object obj = result.getProperty(0);
                        if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            String resultVariable = j.toString();
                            return resultVariable;
                        }else if (obj!=null && obj instanceof String){
                            String resultVariable = (String) obj;
                            return resultVariable;
                        }
                    }
                }
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        return "";	
	}

    
    public void GetAppMarketByCountryAsync(final String countryCode)throws Exception  {
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		GetAppMarketByCountryAsync(countryCode,  null);
	}

	public void GetAppMarketByCountryAsync(final String countryCode, final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected String doInBackground(Void... params) {
				return GetAppMarketByCountry(countryCode, headers);
			}
			@Override
			protected void onPostExecute(final String result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("GetAppMarketByCountry", result);
			}
		};

		asyncTask.execute();
	}

	public String GetAppMarketByCountry(final String countryCode)  {
	    return GetAppMarketByCountry(countryCode,  null);
	}

	public String GetAppMarketByCountry(final String countryCode, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","GetAppMarketByCountry");
		soapReq.addProperty("countryCode",countryCode);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAppMarketByCountry", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetAppMarketByCountry", envelope);
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					SoapObject result=(SoapObject)envelope.bodyIn;
                    if(result.getPropertyCount()>0)
                    {
                        Object obj = result.getProperty(0);
                        if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            String resultVariable = j.toString();
                            return resultVariable;
                        }else if (obj!=null && obj instanceof String){
                            String resultVariable = (String) obj;
                            return resultVariable;
                        }
                    }
                }
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        return "";	
	}

    
    public void GetSEOByPageAsync(final String lang,
    final String pageID)throws Exception  {
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		GetSEOByPageAsync(lang,pageID,  null);
	}

	public void GetSEOByPageAsync(final String lang,
    final String pageID, final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, SEOTitle> asyncTask = new AsyncTask<Void, Void, SEOTitle>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected SEOTitle doInBackground(Void... params) {
				return GetSEOByPage(lang,pageID, headers);
			}
			@Override
			protected void onPostExecute(final SEOTitle result) {
				eventHandler.FensaLioEndedRequest();
				// GetSEOByPage returns null on failure, so Finished fires only with a parsed
				// SEOTitle.
				if (result != null)
					eventHandler.FensaLioFinished("GetSEOByPage", result);
			}
		};

		asyncTask.execute();
	}

	public SEOTitle GetSEOByPage(final String lang,
    final String pageID)  {
	    return GetSEOByPage(lang,pageID,  null);
	}

	public SEOTitle GetSEOByPage(final String lang,
    final String pageID, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","GetSEOByPage");
		soapReq.addProperty("lang",lang);
		soapReq.addProperty("pageID",pageID);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSEOByPage", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSEOByPage", envelope);
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					SoapObject result=(SoapObject)envelope.bodyIn;
					if(result.getPropertyCount()>0)
					{
                        // The first property must be a SoapObject for SEOTitle to parse. Any other
                        // type lands in the catch.
                        SoapObject j =(SoapObject) result.getProperty(0);
                        SEOTitle resultVariable = new SEOTitle(j);
                        return resultVariable;
					}
				}
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        // Null marks a fault, an error or an empty response.
        return null;	
	}

    
    public void DoWorkAsync()throws Exception  {
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		DoWorkAsync(  null);
	}

	public void DoWorkAsync( final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected Void doInBackground(Void... params) {
				DoWork( headers);
                return null;
			}
			@Override
			protected void onPostExecute(final Void result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("DoWork", result);
			}
		};

		asyncTask.execute();
	}

	public void DoWork()  {
	    DoWork(  null);
	}

	/**
	 * The request carries no arguments and the response is not read. Only failures are visible to
	 * the caller.
	 */
	public void DoWork(final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","DoWork");
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/DoWork", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/DoWork", envelope);
                    
            }catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
       	
	}

    
    public void CheckUserNameAsync(final String username)throws Exception  {
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		CheckUserNameAsync(username,  null);
	}

	public void CheckUserNameAsync(final String username, final List<HeaderProperty> headers)throws Exception  {
		AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}
			@Override
			protected String doInBackground(Void... params) {
				return CheckUserName(username, headers);
			}
			@Override
			protected void onPostExecute(final String result) {
				eventHandler.FensaLioEndedRequest();
				if (result != null)
					eventHandler.FensaLioFinished("CheckUserName", result);
			}
		};

		asyncTask.execute();
	}

	public String CheckUserName(final String username)  {
	    return CheckUserName(username,  null);
	}

	/**
	 * Same result rules as the other string operations: the first property as a string, otherwise
	 * "".
	 */
	public String CheckUserName(final String username, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","CheckUserName");
		soapReq.addProperty("username",username);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckUserName", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/CheckUserName", envelope);
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					SoapObject result=(SoapObject)envelope.bodyIn;
                    if(result.getPropertyCount()>0)
                    {
                        Object obj = result.getProperty(0);
                        if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            String resultVariable = j.toString();
                            return resultVariable;
                        }else if (obj!=null && obj instanceof String){
                            String resultVariable = (String) obj;
                            return resultVariable;
                        }
                    }
                }
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        return "";	
	}

    
    /**
     * This operation has only the blocking form here. Run it off the UI thread, because it waits
     * for the network for up to timeOut.
     */
    public String GetBase64CodePicture(final String mobile,
    final String market, final String ip)  {
	    return GetBase64CodePicture(mobile,market,ip,  null);
	}

	public String GetBase64CodePicture(final String mobile,
    final String market, final String ip, final List<HeaderProperty> headers)  {
        SoapSerializationEnvelope envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;envelope.dotNet = true;
        SoapObject soapReq = new SoapObject("http://tempuri.org/","GetBase64CodePicture");
		soapReq.addProperty("mobile",mobile);
		soapReq.addProperty("market",market);
		soapReq.addProperty("ip",ip);
		envelope.setOutputSoapObject(soapReq);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(url,timeOut);
		try {
		    if(headers!=null)
                  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetBase64CodePicture", envelope, headers);
			    else 
                    androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetBase64CodePicture", envelope);
			if(envelope.bodyIn instanceof SoapFault){
				String str=((SoapFault)envelope.bodyIn).faultstring;
				Exception ex = new Exception(str);
				if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(ex);
				}
				else
				{
					SoapObject result=(SoapObject)envelope.bodyIn;
                    if(result.getPropertyCount()>0)
                    {
                        Object obj = result.getProperty(0);
                        if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            String resultVariable = j.toString();
                            return resultVariable;
                        }else if (obj!=null && obj instanceof String){
                            String resultVariable = (String) obj;
                            return resultVariable;
                        }
                    }
                }
			}catch (Exception e) {
			if (eventHandler != null)
				eventHandler.FensaLioFinishedWithException(e);
			e.printStackTrace();
	        }
        return "";	
	}

    
    public void CheckValidCodeAsync(final String mobile,
    final String type, final String code)throws Exception  {
	    // Checked before delegating, so a missing handler fails before any request starts.
	    if(eventHandler == null)
        throw new Exception("Async Methods Requires IFensaLioEvents");
		CheckValidCodeAsync(mobile,type,code,  null);
	}

    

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




   public void GetCustomerTokenByWeixinOpenIDAsync(final String weixinOpenID)
       throws Exception
   {
     if (this.eventHandler == null)
     {
       throw new Exception("Async Methods Requires IFensaLioEvents");
     }
     GetCustomerTokenByWeixinOpenIDAsync( weixinOpenID, null );
   }

   public void GetCustomerTokenByWeixinOpenIDAsync(  final String weixinOpenID, final java.util.List<HeaderProperty> headers )
       throws Exception
   {
     AsyncTask<Void,Void,String> task = new AsyncTask<Void, Void, String>() {
       protected void onPreExecute() {

         eventHandler.FensaLioStartedRequest();
       }

       protected String doInBackground(Void... params) {
         return GetCustomerTokenByWeixinOpenID(  weixinOpenID, headers);
       }

       protected void onPostExecute(String results) {
         eventHandler.FensaLioEndedRequest();
         if (results != null) {
           eventHandler.FensaLioFinished("GetCustomerTokenByWeixinOpenID", results);
         }
       }
     };

     task.execute(new Void[0]);
   }
   public String GetCustomerTokenByWeixinOpenID(  final String weixinOpenID )
   {
       return GetCustomerTokenByWeixinOpenID(  weixinOpenID, null );
   }

   public String GetCustomerTokenByWeixinOpenID( final String weixinOpenID , java.util.List<HeaderProperty> headers)
   {
       SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
       envelope.implicitTypes = true;
       envelope.dotNet = true;
       SoapObject request = new SoapObject("http://tempuri.org/", "GetCustomerTokenByWeixinOpenID");
       request.addProperty("weixinOpenID", weixinOpenID);
       envelope.setOutputSoapObject(request);
       org.ksoap2.transport.HttpTransportSE aht = new org.ksoap2.transport.HttpTransportSE(url, this.timeOut);
       try
       {
           if(headers!=null)
              aht.call("http://tempuri.org/IAppsFunc/GetCustomerTokenByWeixinOpenID", envelope , headers );
           else
              aht.call("http://tempuri.org/IAppsFunc/GetCustomerTokenByWeixinOpenID", envelope);
           Object retObj = null;
           retObj = envelope.bodyIn;
           if (retObj instanceof SoapFault)
           {
              SoapFault fault = (SoapFault) retObj;
              Exception ex = new Exception(fault.faultstring);
              if(this.eventHandler != null)
              {
                this.eventHandler.FensaLioFinishedWithException(ex);
              }
            } else {
              SoapObject result = (SoapObject)retObj;
              if (result.getPropertyCount() > 0)
              {
                 Object obj = result.getProperty(0);
                 if ((obj!= null) && (obj.getClass().equals(SoapPrimitive.class)))
                 {
                   SoapPrimitive j =(SoapPrimitive) obj;
                   String resultVariable = j.toString();
                   return resultVariable;
                 }
                 else if((obj != null) && (obj instanceof String))
                 {
                   String resultVariable = (String) obj;
                   return resultVariable;
                 }              
                 else 
                 {
                  return "";
                 }

              }
           }
       }
       catch (Exception e)
       {
         if(this.eventHandler != null)
         {
           this.eventHandler.FensaLioFinishedWithException(e);
         }
         e.printStackTrace();
       }
       return ""; 
     }
public void Geth5PayUrlAsync(final String langID,final String orderID,final String customerToken)
       throws Exception
   {
     if (this.eventHandler == null)
     {
       throw new Exception("Async Methods Requires IFensaLioEvents");
     }
     Geth5PayUrlAsync( langID,orderID,customerToken, null );
   }

   public void Geth5PayUrlAsync(  final String langID,final String orderID,final String customerToken, final java.util.List<HeaderProperty> headers )
       throws Exception
   {
     AsyncTask<Void,Void,String> task = new AsyncTask<Void, Void, String>() {
       protected void onPreExecute() {

         eventHandler.FensaLioStartedRequest();
       }

       protected String doInBackground(Void... params) {
         return Geth5PayUrl(  langID,orderID,customerToken, headers);
       }

       protected void onPostExecute(String results) {
         eventHandler.FensaLioEndedRequest();
         if (results != null) {
           eventHandler.FensaLioFinished("Geth5PayUrl", results);
         }
       }
     };

     task.execute(new Void[0]);
   }
   public String Geth5PayUrl(  final String langID,final String orderID,final String customerToken )
   {
       return Geth5PayUrl(  langID,orderID,customerToken, null );
   }

   public String Geth5PayUrl( final String langID,final String orderID,final String customerToken , java.util.List<HeaderProperty> headers)
   {
       SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
       envelope.implicitTypes = true;
       envelope.dotNet = true;
       SoapObject request = new SoapObject("http://tempuri.org/", "Geth5PayUrl");
       request.addProperty("langID", langID);
       request.addProperty("orderID", orderID);
       request.addProperty("customerToken", customerToken);
       envelope.setOutputSoapObject(request);
       org.ksoap2.transport.HttpTransportSE aht = new org.ksoap2.transport.HttpTransportSE(url, this.timeOut);
       try
       {
           if(headers!=null)
              aht.call("http://tempuri.org/IAppsFunc/Geth5PayUrl", envelope , headers );
           else
              aht.call("http://tempuri.org/IAppsFunc/Geth5PayUrl", envelope);
           Object retObj = null;
           retObj = envelope.bodyIn;
           if (retObj instanceof SoapFault)
           {
              SoapFault fault = (SoapFault) retObj;
              Exception ex = new Exception(fault.faultstring);
              if(this.eventHandler != null)
              {
                this.eventHandler.FensaLioFinishedWithException(ex);
              }
            } else {
              SoapObject result = (SoapObject)retObj;
              if (result.getPropertyCount() > 0)
              {
                 Object obj = result.getProperty(0);
                 if ((obj!= null) && (obj.getClass().equals(SoapPrimitive.class)))
                 {
                   SoapPrimitive j =(SoapPrimitive) obj;
                   String resultVariable = j.toString();
                   return resultVariable;
                 }
                 else if((obj != null) && (obj instanceof String))
                 {
                   String resultVariable = (String) obj;
                   return resultVariable;
                 }              
                 else 
                 {
                  return "";
                 }

              }
           }
       }
       catch (Exception e)
       {
         if(this.eventHandler != null)
         {
           this.eventHandler.FensaLioFinishedWithException(e);
         }
         e.printStackTrace();
       }
       return ""; 
     }
public void GetPremiumAsync(final String marketID,final double currentShoppingCartAmount,final boolean currentShoppingCartAmountSpecified)
       throws Exception
   {
     if (this.eventHandler == null)
     {
       throw new Exception("Async Methods Requires IFensaLioEvents");
     }
     GetPremiumAsync( marketID,currentShoppingCartAmount,currentShoppingCartAmountSpecified, null );
   }

   public void GetPremiumAsync(  final String marketID,final double currentShoppingCartAmount,final boolean currentShoppingCartAmountSpecified, final java.util.List<HeaderProperty> headers )
       throws Exception
   {
     AsyncTask<Void,Void,VectorShoppingCartPremium> task = new AsyncTask<Void, Void, VectorShoppingCartPremium>() {
       protected void onPreExecute() {

         eventHandler.FensaLioStartedRequest();
       }

       protected VectorShoppingCartPremium doInBackground(Void... params) {
         return GetPremium(  marketID,currentShoppingCartAmount,currentShoppingCartAmountSpecified, headers);
       }

       protected void onPostExecute(VectorShoppingCartPremium results) {
         eventHandler.FensaLioEndedRequest();
         if (results != null) {
           eventHandler.FensaLioFinished("GetPremium", results);
         }
       }
     };

     task.execute(new Void[0]);
   }
   public VectorShoppingCartPremium GetPremium(  final String marketID,final double currentShoppingCartAmount,final boolean currentShoppingCartAmountSpecified )
   {
       return GetPremium(  marketID,currentShoppingCartAmount,currentShoppingCartAmountSpecified, null );
   }

   public VectorShoppingCartPremium GetPremium( final String marketID,final double currentShoppingCartAmount,final boolean currentShoppingCartAmountSpecified , java.util.List<HeaderProperty> headers)
   {
       SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
       envelope.implicitTypes = true;
       envelope.dotNet = true;
       SoapObject request = new SoapObject("http://tempuri.org/", "GetPremium");
       new org.ksoap2.serialization.MarshalFloat().register(envelope);
       request.addProperty("marketID", marketID);
       request.addProperty("currentShoppingCartAmount", Double.valueOf(currentShoppingCartAmount));
       request.addProperty("currentShoppingCartAmountSpecified", Boolean.valueOf(currentShoppingCartAmountSpecified));
       envelope.setOutputSoapObject(request);
       org.ksoap2.transport.HttpTransportSE aht = new org.ksoap2.transport.HttpTransportSE(url, this.timeOut);
       try
       {
           if(headers!=null)
              aht.call("http://tempuri.org/IAppsFunc/GetPremium", envelope , headers );
           else
              aht.call("http://tempuri.org/IAppsFunc/GetPremium", envelope);
           Object retObj = null;
           retObj = envelope.bodyIn;
           if (retObj instanceof SoapFault)
           {
              SoapFault fault = (SoapFault) retObj;
              Exception ex = new Exception(fault.faultstring);
              if(this.eventHandler != null)
              {
                this.eventHandler.FensaLioFinishedWithException(ex);
              }
            } else {
              SoapObject result = (SoapObject)retObj;
              if (result.getPropertyCount() > 0)
              {
                 SoapObject j =(SoapObject) result.getProperty(0);
                 VectorShoppingCartPremium resultVariable = new VectorShoppingCartPremium(j);
                 return resultVariable;

                  }
           }
       }
       catch (Exception e)
       {
         if(this.eventHandler != null)
         {
           this.eventHandler.FensaLioFinishedWithException(e);
         }
         e.printStackTrace();
       }
       return null; 
     }
public void GetPremiumByLangAsync(final String marketID,final double currentShoppingCartAmount,final boolean currentShoppingCartAmountSpecified,final String langID)
       throws Exception
   {
     if (this.eventHandler == null)
     {
       throw new Exception("Async Methods Requires IFensaLioEvents");
     }
     GetPremiumByLangAsync( marketID,currentShoppingCartAmount,currentShoppingCartAmountSpecified,langID, null );
   }

   public void GetPremiumByLangAsync(  final String marketID,final double currentShoppingCartAmount,final boolean currentShoppingCartAmountSpecified,final String langID, final java.util.List<HeaderProperty> headers )
       throws Exception
   {
     AsyncTask<Void,Void,VectorShoppingCartPremium> task = new AsyncTask<Void, Void, VectorShoppingCartPremium>() {
       protected void onPreExecute() {

         eventHandler.FensaLioStartedRequest();
       }

       protected VectorShoppingCartPremium doInBackground(Void... params) {
         return GetPremiumByLang(  marketID,currentShoppingCartAmount,currentShoppingCartAmountSpecified,langID, headers);
       }

       protected void onPostExecute(VectorShoppingCartPremium results) {
         eventHandler.FensaLioEndedRequest();
         if (results != null) {
           eventHandler.FensaLioFinished("GetPremiumByLang", results);
         }
       }
     };

     task.execute(new Void[0]);
   }
   public VectorShoppingCartPremium GetPremiumByLang(  final String marketID,final double currentShoppingCartAmount,final boolean currentShoppingCartAmountSpecified,final String langID )
   {
       return GetPremiumByLang(  marketID,currentShoppingCartAmount,currentShoppingCartAmountSpecified,langID, null );
   }

   public VectorShoppingCartPremium GetPremiumByLang( final String marketID,final double currentShoppingCartAmount,final boolean currentShoppingCartAmountSpecified,final String langID , java.util.List<HeaderProperty> headers)
   {
       SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
       envelope.implicitTypes = true;
       envelope.dotNet = true;
       SoapObject request = new SoapObject("http://tempuri.org/", "GetPremiumByLang");
       new org.ksoap2.serialization.MarshalFloat().register(envelope);
       request.addProperty("marketID", marketID);
       request.addProperty("currentShoppingCartAmount", Double.valueOf(currentShoppingCartAmount));
       request.addProperty("currentShoppingCartAmountSpecified", Boolean.valueOf(currentShoppingCartAmountSpecified));
       request.addProperty("langID", langID);
       envelope.setOutputSoapObject(request);
       org.ksoap2.transport.HttpTransportSE aht = new org.ksoap2.transport.HttpTransportSE(url, this.timeOut);
       try
       {
           if(headers!=null)
              aht.call("http://tempuri.org/IAppsFunc/GetPremiumByLang", envelope , headers );
           else
              aht.call("http://tempuri.org/IAppsFunc/GetPremiumByLang", envelope);
           Object retObj = null;
           retObj = envelope.bodyIn;
           if (retObj instanceof SoapFault)
           {
              SoapFault fault = (SoapFault) retObj;
              Exception ex = new Exception(fault.faultstring);
              if(this.eventHandler != null)
              {
                this.eventHandler.FensaLioFinishedWithException(ex);
              }
            } else {
              SoapObject result = (SoapObject)retObj;
              if (result.getPropertyCount() > 0)
              {
                 SoapObject j =(SoapObject) result.getProperty(0);
                 VectorShoppingCartPremium resultVariable = new VectorShoppingCartPremium(j);
                 return resultVariable;

                  }
           }
       }
       catch (Exception e)
       {
         if(this.eventHandler != null)
         {
           this.eventHandler.FensaLioFinishedWithException(e);
         }
         e.printStackTrace();
       }
       return null; 
     }
public void GetFreeShippingInfoAsync(final String marketID,final String userLevelID,final double currentShoppingCartAmount,final boolean currentShoppingCartAmountSpecified,final String languangeID)
       throws Exception
   {
     if (this.eventHandler == null)
     {
       throw new Exception("Async Methods Requires IFensaLioEvents");
     }
     GetFreeShippingInfoAsync( marketID,userLevelID,currentShoppingCartAmount,currentShoppingCartAmountSpecified,languangeID, null );
   }

   public void GetFreeShippingInfoAsync(  final String marketID,final String userLevelID,final double currentShoppingCartAmount,final boolean currentShoppingCartAmountSpecified,final String languangeID, final java.util.List<HeaderProperty> headers )
       throws Exception
   {
     AsyncTask<Void,Void,String> task = new AsyncTask<Void, Void, String>() {
       protected void onPreExecute() {

         eventHandler.FensaLioStartedRequest();
       }

       protected String doInBackground(Void... params) {
         return GetFreeShippingInfo(  marketID,userLevelID,currentShoppingCartAmount,currentShoppingCartAmountSpecified,languangeID, headers);
       }

       protected void onPostExecute(String results) {
         eventHandler.FensaLioEndedRequest();
         if (results != null) {
           eventHandler.FensaLioFinished("GetFreeShippingInfo", results);
         }
       }
     };

     task.execute(new Void[0]);
   }
   public String GetFreeShippingInfo(  final String marketID,final String userLevelID,final double currentShoppingCartAmount,final boolean currentShoppingCartAmountSpecified,final String languangeID )
   {
       return GetFreeShippingInfo(  marketID,userLevelID,currentShoppingCartAmount,currentShoppingCartAmountSpecified,languangeID, null );
   }

   public String GetFreeShippingInfo( final String marketID,final String userLevelID,final double currentShoppingCartAmount,final boolean currentShoppingCartAmountSpecified,final String languangeID , java.util.List<HeaderProperty> headers)
   {
       SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
       envelope.implicitTypes = true;
       envelope.dotNet = true;
       SoapObject request = new SoapObject("http://tempuri.org/", "GetFreeShippingInfo");
       new org.ksoap2.serialization.MarshalFloat().register(envelope);
       request.addProperty("marketID", marketID);
       request.addProperty("userLevelID", userLevelID);
       request.addProperty("currentShoppingCartAmount", Double.valueOf(currentShoppingCartAmount));
       request.addProperty("currentShoppingCartAmountSpecified", Boolean.valueOf(currentShoppingCartAmountSpecified));
       request.addProperty("languangeID", languangeID);
       envelope.setOutputSoapObject(request);
       org.ksoap2.transport.HttpTransportSE aht = new org.ksoap2.transport.HttpTransportSE(url, this.timeOut);
       try
       {
           if(headers!=null)
              aht.call("http://tempuri.org/IAppsFunc/GetFreeShippingInfo", envelope , headers );
           else
              aht.call("http://tempuri.org/IAppsFunc/GetFreeShippingInfo", envelope);
           Object retObj = null;
           retObj = envelope.bodyIn;
           if (retObj instanceof SoapFault)
           {
              SoapFault fault = (SoapFault) retObj;
              Exception ex = new Exception(fault.faultstring);
              if(this.eventHandler != null)
              {
                this.eventHandler.FensaLioFinishedWithException(ex);
              }
            } else {
              SoapObject result = (SoapObject)retObj;
              if (result.getPropertyCount() > 0)
              {
                 Object obj = result.getProperty(0);
                 if ((obj!= null) && (obj.getClass().equals(SoapPrimitive.class)))
                 {
                   SoapPrimitive j =(SoapPrimitive) obj;
                   String resultVariable = j.toString();
                   return resultVariable;
                 }
                 else if((obj != null) && (obj instanceof String))
                 {
                   String resultVariable = (String) obj;
                   return resultVariable;
                 }              
                 else 
                 {
                  return "";
                 }

              }
           }
       }
       catch (Exception e)
       {
         if(this.eventHandler != null)
         {
           this.eventHandler.FensaLioFinishedWithException(e);
         }
         e.printStackTrace();
       }
       return ""; 
     }
public void AlipayOrderValidationAsync(final String servicestr,final String vstr,final String sec_idstr,final String notify_data,final String aliSign)
       throws Exception
   {
     if (this.eventHandler == null)
     {
       throw new Exception("Async Methods Requires IFensaLioEvents");
     }
     AlipayOrderValidationAsync( servicestr,vstr,sec_idstr,notify_data,aliSign, null );
   }

   public void AlipayOrderValidationAsync(  final String servicestr,final String vstr,final String sec_idstr,final String notify_data,final String aliSign, final java.util.List<HeaderProperty> headers )
       throws Exception
   {
     AsyncTask<Void,Void,String> task = new AsyncTask<Void, Void, String>() {
       protected void onPreExecute() {

         eventHandler.FensaLioStartedRequest();
       }

       protected String doInBackground(Void... params) {
         return AlipayOrderValidation(  servicestr,vstr,sec_idstr,notify_data,aliSign, headers);
       }

       protected void onPostExecute(String results) {
         eventHandler.FensaLioEndedRequest();
         if (results != null) {
           eventHandler.FensaLioFinished("AlipayOrderValidation", results);
         }
       }
     };

     task.execute(new Void[0]);
   }
   public String AlipayOrderValidation(  final String servicestr,final String vstr,final String sec_idstr,final String notify_data,final String aliSign )
   {
       return AlipayOrderValidation(  servicestr,vstr,sec_idstr,notify_data,aliSign, null );
   }

   public String AlipayOrderValidation( final String servicestr,final String vstr,final String sec_idstr,final String notify_data,final String aliSign , java.util.List<HeaderProperty> headers)
   {
       SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
       envelope.implicitTypes = true;
       envelope.dotNet = true;
       SoapObject request = new SoapObject("http://tempuri.org/", "AlipayOrderValidation");
       request.addProperty("servicestr", servicestr);
       request.addProperty("vstr", vstr);
       request.addProperty("sec_idstr", sec_idstr);
       request.addProperty("notify_data", notify_data);
       request.addProperty("aliSign", aliSign);
       envelope.setOutputSoapObject(request);
       org.ksoap2.transport.HttpTransportSE aht = new org.ksoap2.transport.HttpTransportSE(url, this.timeOut);
       try
       {
           if(headers!=null)
              aht.call("http://tempuri.org/IAppsFunc/AlipayOrderValidation", envelope , headers );
           else
              aht.call("http://tempuri.org/IAppsFunc/AlipayOrderValidation", envelope);
           Object retObj = null;
           retObj = envelope.bodyIn;
           if (retObj instanceof SoapFault)
           {
              SoapFault fault = (SoapFault) retObj;
              Exception ex = new Exception(fault.faultstring);
              if(this.eventHandler != null)
              {
                this.eventHandler.FensaLioFinishedWithException(ex);
              }
            } else {
              SoapObject result = (SoapObject)retObj;
              if (result.getPropertyCount() > 0)
              {
                 Object obj = result.getProperty(0);
                 if ((obj!= null) && (obj.getClass().equals(SoapPrimitive.class)))
                 {
                   SoapPrimitive j =(SoapPrimitive) obj;
                   String resultVariable = j.toString();
                   return resultVariable;
                 }
                 else if((obj != null) && (obj instanceof String))
                 {
                   String resultVariable = (String) obj;
                   return resultVariable;
                 }              
                 else 
                 {
                  return "";
                 }

              }
           }
       }
       catch (Exception e)
       {
         if(this.eventHandler != null)
         {
           this.eventHandler.FensaLioFinishedWithException(e);
         }
         e.printStackTrace();
       }
       return ""; 
     }
public void GetMd5testAsync(final String a)
       throws Exception
   {
     if (this.eventHandler == null)
     {
       throw new Exception("Async Methods Requires IFensaLioEvents");
     }
     GetMd5testAsync( a, null );
   }

   public void GetMd5testAsync(  final String a, final java.util.List<HeaderProperty> headers )
       throws Exception
   {
     AsyncTask<Void,Void,String> task = new AsyncTask<Void, Void, String>() {
       protected void onPreExecute() {

         eventHandler.FensaLioStartedRequest();
       }

       protected String doInBackground(Void... params) {
         return GetMd5test(  a, headers);
       }

       protected void onPostExecute(String results) {
         eventHandler.FensaLioEndedRequest();
         if (results != null) {
           eventHandler.FensaLioFinished("GetMd5test", results);
         }
       }
     };

     task.execute(new Void[0]);
   }
   public String GetMd5test(  final String a )
   {
       return GetMd5test(  a, null );
   }

   public String GetMd5test( final String a , java.util.List<HeaderProperty> headers)
   {
       SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
       envelope.implicitTypes = true;
       envelope.dotNet = true;
       SoapObject request = new SoapObject("http://tempuri.org/", "GetMd5test");
       request.addProperty("a", a);
       envelope.setOutputSoapObject(request);
       org.ksoap2.transport.HttpTransportSE aht = new org.ksoap2.transport.HttpTransportSE(url, this.timeOut);
       try
       {
           if(headers!=null)
              aht.call("http://tempuri.org/IAppsFunc/GetMd5test", envelope , headers );
           else
              aht.call("http://tempuri.org/IAppsFunc/GetMd5test", envelope);
           Object retObj = null;
           retObj = envelope.bodyIn;
           if (retObj instanceof SoapFault)
           {
              SoapFault fault = (SoapFault) retObj;
              Exception ex = new Exception(fault.faultstring);
              if(this.eventHandler != null)
              {
                this.eventHandler.FensaLioFinishedWithException(ex);
              }
            } else {
              SoapObject result = (SoapObject)retObj;
              if (result.getPropertyCount() > 0)
              {
                 Object obj = result.getProperty(0);
                 if ((obj!= null) && (obj.getClass().equals(SoapPrimitive.class)))
                 {
                   SoapPrimitive j =(SoapPrimitive) obj;
                   String resultVariable = j.toString();
                   return resultVariable;
                 }
                 else if((obj != null) && (obj instanceof String))
                 {
                   String resultVariable = (String) obj;
                   return resultVariable;
                 }              
                 else 
                 {
                  return "";
                 }

              }
           }
       }
       catch (Exception e)
       {
         if(this.eventHandler != null)
         {
           this.eventHandler.FensaLioFinishedWithException(e);
         }
         e.printStackTrace();
       }
       return ""; 
     }
public void GetAddressBookAsync(final String customerToken)
       throws Exception
   {
     if (this.eventHandler == null)
     {
       throw new Exception("Async Methods Requires IFensaLioEvents");
     }
     GetAddressBookAsync( customerToken, null );
   }

   public void GetAddressBookAsync(  final String customerToken, final java.util.List<HeaderProperty> headers )
       throws Exception
   {
     AsyncTask<Void,Void,VectorReceiver> task = new AsyncTask<Void, Void, VectorReceiver>() {
       protected void onPreExecute() {

         eventHandler.FensaLioStartedRequest();
       }

       protected VectorReceiver doInBackground(Void... params) {
         return GetAddressBook(  customerToken, headers);
       }

       protected void onPostExecute(VectorReceiver results) {
         eventHandler.FensaLioEndedRequest();
         if (results != null) {
           eventHandler.FensaLioFinished("GetAddressBook", results);
         }
       }
     };

     task.execute(new Void[0]);
   }
   public VectorReceiver GetAddressBook(  final String customerToken )
   {
       return GetAddressBook(  customerToken, null );
   }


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

    /**
     * 根据地市ID，获取地市下面的区县列表信息
     */
    public void GetAddressdDistrictsByLanguageAsync(final int cityid, final boolean cityidSpecified, final String langID, final List<HeaderProperty> headers) throws Exception {
        // Starts the blocking call on an AsyncTask. No overload of this method checks eventHandler
        // first, so it must be set before calling or onPreExecute throws NullPointerException on
        // the calling thread.
        AsyncTask<Void, Void, VectorDistrict> asyncTask = new AsyncTask<Void, Void, VectorDistrict>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorDistrict doInBackground(Void... voids) {
                // Runs on the worker thread. Any FensaLioFinishedWithException raised inside the
                // blocking call therefore reaches the handler off the UI thread. The Started,
                // Ended and Finished callbacks all run on the UI thread.
                return GetAddressdDistrictsByLanguage(cityid, cityidSpecified, langID, headers);
            }

            @Override
            protected void onPostExecute(VectorDistrict vectorDistrict) {
                // EndedRequest fires on every completion, including faults and exceptions.
                // Finished fires only when a result was parsed, since the blocking call returns
                // null otherwise.
                eventHandler.FensaLioEndedRequest();
                if (vectorDistrict != null)
                    eventHandler.FensaLioFinished("GetAddressdDistrictsByLanguage", vectorDistrict);
            }
        };

        // AsyncTask expects execute on the main thread. onPreExecute runs there before this
        // returns, and onPostExecute is posted back to it.
        asyncTask.execute();
    }

    /**
     * Blocking overload that sends no extra HTTP headers.
     */
    public VectorDistrict GetAddressdDistrictsByLanguage(final int cityid, final boolean cityidSpecified, final String langID) {
        return this.GetAddressdDistrictsByLanguage(cityid, cityidSpecified, langID, null);
    }

    /**
     * Blocks the calling thread for the round trip, up to timeOut. Returns null on a SOAP fault,
     * an empty response or any exception. Faults and exceptions are reported to eventHandler when
     * it is set; an empty response is not reported.
     */
    public VectorDistrict GetAddressdDistrictsByLanguage(final int cityid, final boolean cityidSpecified, final String langID, final List<HeaderProperty> headers) {

        SoapObject _rpc;
        String _action = "http://tempuri.org/IAppsFunc/GetAddressdDistrictsByLanguage";
        // SOAP 1.1 envelope. implicitTypes leaves out xsi:type attributes and dotNet selects
        // ksoap2's serialization for .NET services, so element names and the tempuri.org namespace
        // must match the service exactly.
        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = true;
        _rpc = new SoapObject("http://tempuri.org/", "GetAddressdDistrictsByLanguage");

        // Elements are written in the order added and matched by name, so renaming or reordering
        // these changes the request body. cityidSpecified travels as its own element beside
        // cityid.
        _rpc.addProperty("cityid", cityid);
        _rpc.addProperty("cityidSpecified", cityidSpecified);
        _rpc.addProperty("langID", langID);
        _envelope.setOutputSoapObject(_rpc);
        // A new envelope and transport per call keep concurrent requests apart. Only url, timeOut
        // and eventHandler are shared between them.
        HttpTransportSE _transport = new HttpTransportSE(url, timeOut);

        try {
            // With a null list the request goes out with no added headers.
            if (headers != null)
                _transport.call(_action, _envelope, headers);
            else
                _transport.call(_action, _envelope);

            // A server fault is left in bodyIn rather than thrown. It is turned into an Exception
            // carrying faultstring and reported, and the method then falls through to return null.
            if (_envelope.bodyIn instanceof SoapFault) {
                String str = ((SoapFault) _envelope.bodyIn).faultstring;
                Exception ex = new Exception(str);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                // If bodyIn is not a SoapObject, this cast throws ClassCastException. The catch
                // below then reports it like a transport error.
                if (((SoapObject) _envelope.bodyIn).getPropertyCount() > 0) {

                    // Property 0 is the first child of the response element. It must itself be a
                    // SoapObject, or the cast throws and the call is reported as failed.
                    SoapObject _vectorDistrictResult = (SoapObject) ((SoapObject) ((SoapObject) _envelope.bodyIn)
                            .getProperty(0));
                    VectorDistrict result1 = new VectorDistrict(_vectorDistrictResult);

                    return result1;
                }
            }
        } catch (Exception e) {
            // The exception is reported and printed, and the method still returns null. The async
            // caller therefore sees EndedRequest without Finished.
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;

    }

    public void GenUnionLoginUserTokenAsync(final String marketID, final String unionUserID, final String unionUserType, final String emallAddress
            , final String mobile, final String md5) throws Exception {
        // Throws a checked Exception before any task is created, because the callbacks in the
        // overload below use eventHandler without a null check.
        if (eventHandler != null)
            GenUnionLoginUserTokenAsync(marketID, unionUserID, unionUserType, emallAddress, mobile, md5, null);
        else
            throw new Exception("Async Methods Requires IFensaLioEvents");
    }

    public void GenUnionLoginUserTokenAsync(final String marketID, final String unionUserID, final String unionUserType, final String emallAddress
            , final String mobile, final String md5, final List<HeaderProperty> headers) throws Exception {

        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return GenUnionLoginUserToken(marketID, unionUserID, unionUserType, emallAddress, mobile, md5, headers);
            }

            @Override
            protected void onPostExecute(String s) {
                eventHandler.FensaLioEndedRequest();
                // The blocking String call never returns null, because every failure path yields
                // "". This check therefore always passes, and Finished follows EndedRequest even
                // after FensaLioFinishedWithException has fired.
                if (s != null)
                    eventHandler.FensaLioFinished("GenUnionLoginUserToken", s);
            }
        };

        asyncTask.execute();
    }

    public String GenUnionLoginUserToken(final String marketID, final String unionUserID, final String unionUserType, final String emallAddress
            , final String mobile, final String md5) {
        return this.GenUnionLoginUserToken(marketID, unionUserID, unionUserType, emallAddress, mobile, md5, null);
    }

    /**
     * Returns the text of the first response property. Returns "" on a fault, on an empty
     * response, when that property is neither a SoapPrimitive nor a String, and on any exception.
     */
    public String GenUnionLoginUserToken(final String marketID, final String unionUserID, final String unionUserType, final String emallAddress
            , final String mobile, final String md5, final List<HeaderProperty> headers) {

        SoapObject _rpc;
        String _action = "http://tempuri.org/IAppsFunc/GenUnionLoginUserToken";
        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = true;
        _rpc = new SoapObject("http://tempuri.org/", "GenUnionLoginUserToken");

        _rpc.addProperty("marketID", marketID);
        _rpc.addProperty("unionUserID", unionUserID);
        _rpc.addProperty("unionUserType", unionUserType);
        _rpc.addProperty("emallAddress", emallAddress);
        _rpc.addProperty("mobile", mobile);
        _rpc.addProperty("md5", md5);
        _envelope.setOutputSoapObject(_rpc);
        HttpTransportSE _transport = new HttpTransportSE(url, timeOut);

        try {
            if (headers != null)
                _transport.call(_action, _envelope, headers);
            else
                _transport.call(_action, _envelope);

            if (_envelope.bodyIn instanceof SoapFault) {
                String str = ((SoapFault) _envelope.bodyIn).faultstring;
                Exception ex = new Exception(str);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                if (((SoapObject) _envelope.bodyIn).getPropertyCount() > 0) {
                    Object result = ((SoapObject) _envelope.bodyIn).getProperty(0);
                    // This is an exact class match, so a subclass of SoapPrimitive skips this
                    // branch, fails the String check and ends as "". toString gives the
                    // primitive's text value.
                    if (result != null && result.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) result;
                        return j.toString();
                    } else if (result != null && result instanceof String) {
                        return (String) result;
                    }

                }
            }
        } catch (final Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
            // Returns "" rather than null, so the async wrapper still calls Finished.
            return "";
        }
        return "";
    }

    public void GenUnionLoginUserTokenByWeixinAsync(final String marketID, final String openID, final String unionID, final String unionUserType) throws Exception {

        if (eventHandler != null)
            GenUnionLoginUserTokenByWeixinAsync(marketID, openID, unionID, unionUserType, null);
        else
            throw new Exception("Async Methods Requires IFensaLioEvents");
    }

    public void GenUnionLoginUserTokenByWeixinAsync(final String marketID, final String openID, final String unionID, final String unionUserType, final List<HeaderProperty> headers) throws Exception {

        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return GenUnionLoginUserTokenByWeixin(marketID, openID, unionID, unionUserType, headers);
            }

            @Override
            protected void onPostExecute(String s) {
                eventHandler.FensaLioEndedRequest();
                if (s != null)
                    eventHandler.FensaLioFinished("GenUnionLoginUserTokenByWeixin", s);
            }
        };

        asyncTask.execute();
    }

    public String GenUnionLoginUserTokenByWeixin(final String marketID, final String openID, final String unionID, final String unionUserType) {
        return this.GenUnionLoginUserTokenByWeixin(marketID, openID, unionID, unionUserType, null);
    }

    /**
     * Same request and response handling as GenUnionLoginUserToken. It returns "" on every failure
     * path.
     */
    public String GenUnionLoginUserTokenByWeixin(final String marketID, final String openID, final String unionID, final String unionUserType, final List<HeaderProperty> headers) {

        SoapObject _rpc;
        String _action = "http://tempuri.org/IAppsFunc/GenUnionLoginUserTokenByWeixin";
        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = true;
        _rpc = new SoapObject("http://tempuri.org/", "GenUnionLoginUserTokenByWeixin");

        _rpc.addProperty("marketID", marketID);
        _rpc.addProperty("openID", openID);
        _rpc.addProperty("unionID", unionID);
        _rpc.addProperty("unionUserType", unionUserType);
        _envelope.setOutputSoapObject(_rpc);
        HttpTransportSE _transport = new HttpTransportSE(url, timeOut);

        try {
            if (headers != null)
                _transport.call(_action, _envelope, headers);
            else
                _transport.call(_action, _envelope);

            if (_envelope.bodyIn instanceof SoapFault) {
                String str = ((SoapFault) _envelope.bodyIn).faultstring;
                Exception ex = new Exception(str);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                if (((SoapObject) _envelope.bodyIn).getPropertyCount() > 0) {
                    Object result = ((SoapObject) _envelope.bodyIn).getProperty(0);
                    if (result != null && result.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) result;
                        return j.toString();
                    } else if (result != null && result instanceof String) {
                        return (String) result;
                    }

                }
            }
        } catch (final Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
            return "";
        }
        return "";
    }

    public void SaveCustomerIDByWeixinAsync(final String customerID, final String openID, final String unionID) throws Exception {
        if (eventHandler != null)
            SaveCustomerIDByWeixinAsync(customerID, openID, unionID, null);
        else
            throw new Exception("Async Methods Requires IFensaLioEvents");
    }

    public void SaveCustomerIDByWeixinAsync(final String customerID, final String openID, final String unionID, final List<HeaderProperty> headers) throws Exception {
        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return SaveCustomerIDByWeixin(customerID, openID, unionID, headers);
            }

            @Override
            protected void onPostExecute(String s) {
                eventHandler.FensaLioEndedRequest();
                if (s != null)
                    eventHandler.FensaLioFinished("SaveCustomerIDByWeixin", s);
            }
        };

        asyncTask.execute();
    }

    public String SaveCustomerIDByWeixin(final String customerID, final String openID, final String unionID) {
        return this.SaveCustomerIDByWeixin(customerID, openID, unionID, null);
    }

    /**
     * Same request and response handling as GenUnionLoginUserToken. It returns "" on every failure
     * path.
     */
    public String SaveCustomerIDByWeixin(final String customerID, final String openID, final String unionID, final List<HeaderProperty> headers) {
        SoapObject _rpc;
        String _action = "http://tempuri.org/IAppsFunc/SaveCustomerIDByWeixin";
        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = true;
        _rpc = new SoapObject("http://tempuri.org/", "SaveCustomerIDByWeixin");

        _rpc.addProperty("customerID", customerID);
        _rpc.addProperty("openID", openID);
        _rpc.addProperty("unionID", unionID);
        _envelope.setOutputSoapObject(_rpc);
        HttpTransportSE _transport = new HttpTransportSE(url, timeOut);

        try {
            if (headers != null)
                _transport.call(_action, _envelope, headers);
            else
                _transport.call(_action, _envelope);

            if (_envelope.bodyIn instanceof SoapFault) {
                String str = ((SoapFault) _envelope.bodyIn).faultstring;
                Exception ex = new Exception(str);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                if (((SoapObject) _envelope.bodyIn).getPropertyCount() > 0) {
                    Object result = ((SoapObject) _envelope.bodyIn).getProperty(0);
                    if (result != null && result.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) result;
                        return j.toString();
                    } else if (result != null && result instanceof String) {
                        return (String) result;
                    }

                }
            }
        } catch (final Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
            return "";
        }
        return "";
    }


    /**
     * Throws before any task is created when eventHandler is null, because the callbacks in the
     * overload below use it unchecked.
     */
    public void AddReturnItemToExchangeOrderShoppingCartAsync(final String marketID, final String orderID, final String skuID, final int qty,
                                                       final boolean qtySpecified, final String remark, final String tempShoppingCartGuid, final String cashBalanceID) throws Exception {
        if (eventHandler != null)
            AddReturnItemToExchangeOrderShoppingCartAsync(marketID, orderID, skuID, qty, qtySpecified, remark, tempShoppingCartGuid, cashBalanceID, null);
        else
            throw new Exception("Async Methods Requires IFensaLioEvents");
    }

    public void AddReturnItemToExchangeOrderShoppingCartAsync(final String marketID, final String orderID, final String skuID, final int qty,
                                                       final boolean qtySpecified, final String remark, final String tempShoppingCartGuid, final String cashBalanceID, final List<HeaderProperty> headers) throws Exception {
        AsyncTask<Void, Void, KeyValuePairOfintstring> asyncTask = new AsyncTask<Void, Void, KeyValuePairOfintstring>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected KeyValuePairOfintstring doInBackground(Void... voids) {
                return AddReturnItemToExchangeOrderShoppingCart(marketID, orderID, skuID, qty, qtySpecified, remark, tempShoppingCartGuid, cashBalanceID, headers);
            }

            @Override
            protected void onPostExecute(KeyValuePairOfintstring s) {
                eventHandler.FensaLioEndedRequest();
                if (s != null)
                    eventHandler.FensaLioFinished("AddReturnItemToExchangeOrderShoppingCart", s);
            }
        };

        asyncTask.execute();
    }
    public KeyValuePairOfintstring AddReturnItemToExchangeOrderShoppingCart(final String marketID, final String orderID, final String skuID, final int qty,
                                                                    final boolean qtySpecified, final String remark, final String tempShoppingCartGuid, final String cashBalanceID){
        return this.AddReturnItemToExchangeOrderShoppingCart(marketID, orderID, skuID, qty, qtySpecified, remark, tempShoppingCartGuid, cashBalanceID, null);
    }


    /**
     * Same handling as GetAddressdDistrictsByLanguage: null on a fault, an empty response or an
     * exception. The first response property must be a SoapObject holding the pair.
     */
    public KeyValuePairOfintstring AddReturnItemToExchangeOrderShoppingCart(final String marketID, final String orderID, final String skuID, final int qty,
                                                                    final boolean qtySpecified, final String remark, final String tempShoppingCartGuid, final String cashBalanceID, final List<HeaderProperty> headers) {
        SoapObject _rpc;
        String _action = "http://tempuri.org/IAppsFunc/AddReturnItemToExchangeOrderShoppingCart";
        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = true;
        _rpc = new SoapObject("http://tempuri.org/", "AddReturnItemToExchangeOrderShoppingCart");

        _rpc.addProperty("marketID", marketID);
        _rpc.addProperty("orderID", orderID);
        _rpc.addProperty("skuID", skuID);
        _rpc.addProperty("qty", qty);
        // qtySpecified travels as its own element beside qty.
        _rpc.addProperty("qtySpecified", qtySpecified);
        _rpc.addProperty("remark", remark);
        _rpc.addProperty("tempShoppingCartGuid", tempShoppingCartGuid);
        _rpc.addProperty("cashBalanceID", cashBalanceID);
        _envelope.setOutputSoapObject(_rpc);

        HttpTransportSE _transport = new HttpTransportSE(url, timeOut);

        try {
            if (headers != null)
                _transport.call(_action, _envelope, headers);
            else
                _transport.call(_action, _envelope);

            if (_envelope.bodyIn instanceof SoapFault) {
                String str = ((SoapFault) _envelope.bodyIn).faultstring;
                Exception ex = new Exception(str);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                if (((SoapObject) _envelope.bodyIn).getPropertyCount() > 0) {

                    SoapObject _KeyValuePairOfintstringResult = (SoapObject) ((SoapObject) ((SoapObject) _envelope.bodyIn)
                            .getProperty(0));
                    KeyValuePairOfintstring result1 = new KeyValuePairOfintstring(_KeyValuePairOfintstringResult);

                    return result1;
                }
            }
        } catch (Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }
        return null;

    }

    public void SubmitToppicByStyleAsync(final String txnt, final String topicTitle, final String topicContent, final String sku, final String customerToken,
                                         final String machid, final int rate, final boolean rateSpecified, final String tempImageName) throws Exception {
        if (eventHandler != null)
            SubmitToppicByStyleAsync(txnt, topicTitle, topicContent, sku, customerToken, machid, rate, rateSpecified, tempImageName, null);
        else
            throw new Exception("Async Methods Requires IFensaLioEvents");
    }

    public void SubmitToppicByStyleAsync(final String txnt, final String topicTitle, final String topicContent, final String sku, final String customerToken,
                                         final String machid, final int rate, final boolean rateSpecified, final String tempImageName, final List<HeaderProperty> headers) throws Exception {
        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return SubmitToppicByStyle(txnt, topicTitle, topicContent, sku, customerToken, machid, rate, rateSpecified, tempImageName, headers);
            }

            @Override
            protected void onPostExecute(String s) {
                eventHandler.FensaLioEndedRequest();
                if (s != null)
                    eventHandler.FensaLioFinished("SubmitToppicByStyle", s);
            }
        };

        asyncTask.execute();
    }

    public String SubmitToppicByStyle(final String txnt, final String topicTitle, final String topicContent, final String sku, final String customerToken,
                                      final String machid, final int rate, final boolean rateSpecified, final String tempImageName) {
        return this.SubmitToppicByStyle(txnt, topicTitle, topicContent, sku, customerToken, machid, rate, rateSpecified, tempImageName, null);
    }

    /**
     * Same request and response handling as GenUnionLoginUserToken. It returns "" on every failure
     * path.
     */
    public String SubmitToppicByStyle(final String txnt, final String topicTitle, final String topicContent, final String sku, final String customerToken,
                                      final String machid, final int rate, final boolean rateSpecified, final String tempImageName, final List<HeaderProperty> headers) {

        SoapObject _rpc;
        String _action = "http://tempuri.org/IAppsFunc/SubmitToppicByStyle";
        SoapSerializationEnvelope _envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        _envelope.implicitTypes = true;
        _envelope.dotNet = true;
        _rpc = new SoapObject("http://tempuri.org/", "SubmitToppicByStyle");

        _rpc.addProperty("txnt", txnt);
        _rpc.addProperty("topicTitle", topicTitle);
        _rpc.addProperty("topicContent", topicContent);
        _rpc.addProperty("sku", sku);
        _rpc.addProperty("customerToken", customerToken);
        _rpc.addProperty("machid", machid);
        _rpc.addProperty("rate", rate);
        // rateSpecified travels as its own element beside rate.
        _rpc.addProperty("rateSpecified", rateSpecified);
        _rpc.addProperty("tempImageName", tempImageName);

        _envelope.setOutputSoapObject(_rpc);
        HttpTransportSE _transport = new HttpTransportSE(url, timeOut);

        try {
            if (headers != null)
                _transport.call(_action, _envelope, headers);
            else
                _transport.call(_action, _envelope);

            if (_envelope.bodyIn instanceof SoapFault) {
                String str = ((SoapFault) _envelope.bodyIn).faultstring;
                Exception ex = new Exception(str);
                if (eventHandler != null)
                    eventHandler.FensaLioFinishedWithException(ex);
            } else {
                if (((SoapObject) _envelope.bodyIn).getPropertyCount() > 0) {
                    Object result = ((SoapObject) _envelope.bodyIn).getProperty(0);
                    if (result != null && result.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) result;
                        return j.toString();
                    } else if (result != null && result instanceof String) {
                        return (String) result;
                    }

                }
            }
        } catch (final Exception e) {
            if (eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
            return "";
        }
        return "";
    }

    public void GetSuggestStyleByLevelAsync(final String langID, final String levelID, final String styleID) throws Exception {
        if (eventHandler != null) {
            GetSuggestStyleByLevelAsync(langID, levelID, styleID, null);
        } else
            throw new Exception("Async Methods Requires IFensaLioEvents");
    }

    /**
     * The callbacks use eventHandler without a null check, so it must be set when calling this
     * overload directly.
     */
    public void GetSuggestStyleByLevelAsync(final String langID, final String levelID, final String styleID, final List<HeaderProperty> headers) throws Exception {
        AsyncTask<Void, Void, VectorStyle> asyncTask = new AsyncTask<Void, Void, VectorStyle>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected VectorStyle doInBackground(Void... voids) {
                // Runs on the worker thread, so exceptions reported by the blocking call reach
                // eventHandler off the UI thread.
                return GetSuggestStyleByLevel(langID, levelID, styleID, headers);
            }

            @Override
            protected void onPostExecute(VectorStyle vectorStyle) {
                eventHandler.FensaLioEndedRequest();
                // Finished fires only for a non-null result, while EndedRequest fires on every
                // completion.
                if (vectorStyle != null)
                    eventHandler.FensaLioFinished("GetSuggestStyleByLevel", vectorStyle);
            }
        };

        asyncTask.execute();
    }

    /**
     * Blocking overload that sends no extra HTTP headers.
     */
    public VectorStyle GetSuggestStyleByLevel(final String langID, final String levelID, final String styleID) {
        return this.GetSuggestStyleByLevel(langID, levelID, styleID, null);
    }




    // Synchronous call of GetSuggestStyleByLevel with optional HTTP headers.
    public VectorStyle GetSuggestStyleByLevel(String    langID ,String    levelID ,String    styleID,List<HeaderProperty> headerList)
    {
        // The SOAPAction passed to call() is sent as an HTTP header, which SOAP 1.1 requires.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        // ksoap2's .NET mode namespaces the request parameters the way a .NET service binds them.
        // With implicitTypes on, parameters are sent without xsi:type attributes.
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/","GetSuggestStyleByLevel");
        // Parameters are written to the request in the order of these addProperty calls.
        request.addProperty("langID", langID);
        request.addProperty("levelID", levelID);
        request.addProperty("styleID", styleID);

        envelope.setOutputSoapObject(request);

        // A new transport is built per call, so no connection state is shared between requests.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            // A null list selects the overload that sends no extra HTTP headers.
            if(headerList != null){
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSuggestStyleByLevel", envelope,headerList);
            }else{
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetSuggestStyleByLevel", envelope);
            }

            // Parse SOAP response
            Object bodyIn = envelope.bodyIn;
            // A SOAP fault is turned into an exception carrying only the fault string. It is
            // handed to the handler, never thrown, and the method then returns null.
            if (bodyIn instanceof SoapFault)
            {

                // bodyIn is SoapFault send exception
                SoapFault sf = (SoapFault) bodyIn;
                // Only faultstring is kept. The fault code and detail are dropped.
                Exception se = new Exception(sf.faultstring);
                if (eventHandler != null)
                {
                    eventHandler.FensaLioFinishedWithException(se);
                }
            }
            else
            {
                // If bodyIn is null or not a SoapObject, this cast or the next call throws. The
                // catch below then reports it through the handler and the method returns null.
                SoapObject result =  (SoapObject)bodyIn;

                // An empty response wrapper falls through to return null without any handler
                // callback, so callers cannot tell it apart from a fault by the return value
                // alone.
                if(result.getPropertyCount() > 0)
                {
                    // The operation result is the first child of the response wrapper. If the
                    // server puts a primitive there, the cast throws and is reported like any
                    // other exception.
                    result = (SoapObject) result.getProperty(0);
                    VectorStyle response =  new VectorStyle(result) ;
                    return response;
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException((Exception) e);
            }
            // The trace is printed even when a handler has already received the exception.
            e.printStackTrace();
        }

        // Null means a fault, an empty reply or an exception. Only the fault and exception cases
        // notify the handler.
        return(null);
    }

    // Asynchronous call of GetMatchupByStyleByLevel; requires an event handler.
    public void GetMatchupByStyleByLevelAsync(String    styleID ,String    langID ,String    levelID)
    throws Exception {
        // Only the overload without headers enforces the handler. Callers passing headers directly
        // must set eventHandler themselves.
        if(eventHandler == null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        GetMatchupByStyleByLevelAsync(styleID, langID, levelID, null);
    }

    // Asynchronous call of GetMatchupByStyleByLevel with optional HTTP headers.
    public void GetMatchupByStyleByLevelAsync(final String    styleID ,final String    langID ,final String    levelID,final List<HeaderProperty> headerList)
    throws Exception {
        android.os.AsyncTask<Void,Void,MatchupData> asyncTask = new android.os.AsyncTask<Void, Void, MatchupData>() {
            @Override
            protected MatchupData doInBackground(Void... params) {
                // This runs on the AsyncTask worker thread, so any FensaLioFinishedWithException
                // raised by the synchronous call reaches the handler off the UI thread.
                return GetMatchupByStyleByLevel(styleID, langID, levelID,headerList);
            }


            @Override
            protected void onPreExecute()
            {
                // This runs on the UI thread before doInBackground starts.
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected void onPostExecute(MatchupData result)
            {
                // This always fires, whether or not the call succeeded, and always before any
                // FensaLioFinished.
                eventHandler.FensaLioEndedRequest();

                // FensaLioFinished is skipped on a null result, which covers a SOAP fault, an
                // empty reply and a caught exception. The exception callback for those cases is
                // called earlier from the background thread inside the synchronous method, not on
                // the UI thread like the start and end callbacks.
                if(result != null){
                    eventHandler.FensaLioFinished("GetMatchupByStyleByLevel", result);
                }
            }
        };
        // execute() must be called from the UI thread. On the default serial executor, concurrent
        // async calls from this class run one after another. Each AsyncTask instance runs once, so
        // a new one is built per call.
        asyncTask.execute();
    }

    // Synchronous call of GetMatchupByStyleByLevel without headers.
    public MatchupData GetMatchupByStyleByLevel(String    styleID ,String    langID ,String    levelID)
    {
        // This passes null headers, so the request goes through the transport overload without
        // extra HTTP headers.
        return GetMatchupByStyleByLevel(styleID, langID, levelID, null);
    }


    // Synchronous call of GetMatchupByStyleByLevel with optional HTTP headers.
    public MatchupData GetMatchupByStyleByLevel(String    styleID ,String    langID ,String    levelID,List<HeaderProperty> headerList)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/","GetMatchupByStyleByLevel");
        request.addProperty("styleID", styleID);
        request.addProperty("langID", langID);
        request.addProperty("levelID", levelID);

        envelope.setOutputSoapObject(request);


        // Each call builds its own transport from the shared url and the current timeOut.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headerList != null){
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetMatchupByStyleByLevel", envelope,headerList);
            }else{
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetMatchupByStyleByLevel", envelope);
            }



            // Parse SOAP response

            Object bodyIn = envelope.bodyIn;
            if (bodyIn instanceof SoapFault)
            {
                // bodyIn is SoapFault send exception
                SoapFault sf = (SoapFault) bodyIn;
                Exception se = new Exception(sf.faultstring);
                if (eventHandler != null)
                {
                    eventHandler.FensaLioFinishedWithException(se);
                }
            }
            else
            {
                SoapObject result =  (SoapObject)bodyIn;

                // An empty wrapper returns null with no handler callback.
                if(result.getPropertyCount() > 0)
                {
                    result = (SoapObject) result.getProperty(0);
                    // The whole first child is passed to the MatchupData constructor. A
                    // non-SoapObject child fails at the cast above and is reported as an
                    // exception.
                    MatchupData response =  new MatchupData(result) ;
                    return response;
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException((Exception) e);
            }
            e.printStackTrace();
        }

        return(null);
    }


    // Asynchronous call of AddExchangeShoppingBag; requires an event handler.
    public void AddExchangeShoppingBagAsync(final String    market ,final String    orderid ,final String    shoppingcartguid ,final String    sku ,final int     qty ,final boolean    qtySpecified ,final String    MD5)
    throws Exception {
        if(eventHandler == null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        AddExchangeShoppingBagAsync(market, orderid, shoppingcartguid, sku, qty, qtySpecified, MD5, null);
    }

    // Asynchronous call of AddExchangeShoppingBag with optional HTTP headers.
    public void AddExchangeShoppingBagAsync(final String    market ,final String    orderid ,final String    shoppingcartguid ,final String    sku ,final int     qty ,final boolean    qtySpecified ,final String    MD5,final List<HeaderProperty> headerList)
    throws Exception {
        android.os.AsyncTask<Void,Void,Void> asyncTask = new android.os.AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                AddExchangeShoppingBag(market, orderid, shoppingcartguid, sku, qty, qtySpecified, MD5,headerList);
                return null;
            }


            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected void onPostExecute(Void result)
            {
                eventHandler.FensaLioEndedRequest();

                if(result != null){
                    eventHandler.FensaLioFinished("AddExchangeShoppingBag", result);
                }
            }
        };
        asyncTask.execute();
    }

    // Synchronous call of AddExchangeShoppingBag without headers.
    public void AddExchangeShoppingBag(String    market ,String    orderid ,String    shoppingcartguid ,String    sku ,int     qty ,boolean    qtySpecified ,String    MD5)
    {
        AddExchangeShoppingBag(market, orderid, shoppingcartguid, sku, qty, qtySpecified, MD5, null);
    }

    // Synchronous call of AddExchangeShoppingBag with optional HTTP headers; the response is not read.
    public void AddExchangeShoppingBag(String    market ,String    orderid ,String    shoppingcartguid ,String    sku ,int     qty ,boolean    qtySpecified ,String    MD5,List<HeaderProperty> headerList)
    {
        // Only the outcome of call() matters here. The response body is never inspected, so a
        // successful return carries no result and only exceptions reach the handler.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/","AddExchangeShoppingBag");
        request.addProperty("market", market);
        request.addProperty("orderid", orderid);
        request.addProperty("shoppingcartguid", shoppingcartguid);
        request.addProperty("sku", sku);
        // The int and boolean are autoboxed and sent as separate parameters.
        request.addProperty("qty", qty);
        request.addProperty("qtySpecified", qtySpecified);
        request.addProperty("MD5", MD5);

        envelope.setOutputSoapObject(request);


        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headerList != null){
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/AddExchangeShoppingBag", envelope,headerList);
            }else{
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/AddExchangeShoppingBag", envelope);
            }
        }
        catch (Exception e)
        {
            // The exception is reported and swallowed. Callers of this void method get no other
            // signal of failure.
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException((Exception) e);
            }
            e.printStackTrace();
        }


    }


    // Asynchronous call of DeleteExchangeShoppingBag; requires an event handler.
    public void DeleteExchangeShoppingBagAsync(final String    market ,final String    orderid ,final String    shoppingcartguid ,final String    sku ,final int     sequ ,final boolean    sequSpecified ,final String    MD5)
    throws Exception {
        if(eventHandler == null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        DeleteExchangeShoppingBagAsync(market, orderid, shoppingcartguid, sku, sequ, sequSpecified, MD5, null);
    }

    // Asynchronous call of DeleteExchangeShoppingBag with optional HTTP headers.
    public void DeleteExchangeShoppingBagAsync(final String    market ,final String    orderid ,final String    shoppingcartguid ,final String    sku ,final int     sequ ,final boolean    sequSpecified ,final String    MD5,final List<HeaderProperty> headerList)
    throws Exception {
        android.os.AsyncTask<Void,Void,Void> asyncTask = new android.os.AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                DeleteExchangeShoppingBag(market, orderid, shoppingcartguid, sku, sequ, sequSpecified, MD5,headerList);
                return null;
            }


            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected void onPostExecute(Void result)
            {
                eventHandler.FensaLioEndedRequest();

                if(result != null){
                    eventHandler.FensaLioFinished("DeleteExchangeShoppingBag", result);
                }
            }
        };
        asyncTask.execute();
    }

    // Synchronous call of DeleteExchangeShoppingBag without headers.
    public void DeleteExchangeShoppingBag(String    market ,String    orderid ,String    shoppingcartguid ,String    sku ,int     sequ ,boolean    sequSpecified ,String    MD5)
    {
        DeleteExchangeShoppingBag(market, orderid, shoppingcartguid, sku, sequ, sequSpecified, MD5, null);
    }

    // Synchronous call of DeleteExchangeShoppingBag with optional HTTP headers; the response is not read.
    public void DeleteExchangeShoppingBag(String    market ,String    orderid ,String    shoppingcartguid ,String    sku ,int     sequ ,boolean    sequSpecified ,String    MD5,List<HeaderProperty> headerList)
    {
        // Only the outcome of call() matters here. The response body is never inspected, so only
        // exceptions from the transport reach the handler.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/","DeleteExchangeShoppingBag");
        request.addProperty("market", market);
        request.addProperty("orderid", orderid);
        request.addProperty("shoppingcartguid", shoppingcartguid);
        request.addProperty("sku", sku);
        request.addProperty("sequ", sequ);
        request.addProperty("sequSpecified", sequSpecified);
        request.addProperty("MD5", MD5);

        envelope.setOutputSoapObject(request);


        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headerList != null){
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/DeleteExchangeShoppingBag", envelope,headerList);
            }else{
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/DeleteExchangeShoppingBag", envelope);
            }
        }
        catch (Exception e)
        {
            // The exception is reported and swallowed. Callers of this void method get no other
            // signal of failure.
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException((Exception) e);
            }
            e.printStackTrace();
        }


    }


    // Asynchronous call of AddReturnShoppingBag; requires an event handler.
    public void AddReturnShoppingBagAsync(final String    market ,final String    orderid ,final String    skun ,final int     qty ,final boolean    qtySpecified ,final String    remark ,final String    shoppingcartguid ,final String    cashid ,final String    CustomerToken ,final String    MD5)
    throws Exception {
        if(eventHandler == null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        AddReturnShoppingBagAsync(market, orderid, skun, qty, qtySpecified, remark, shoppingcartguid, cashid, CustomerToken, MD5, null);
    }

    // Asynchronous call of AddReturnShoppingBag with optional HTTP headers.
    public void AddReturnShoppingBagAsync(final String    market ,final String    orderid ,final String    skun ,final int     qty ,final boolean    qtySpecified ,final String    remark ,final String    shoppingcartguid ,final String    cashid ,final String    CustomerToken ,final String    MD5,final List<HeaderProperty> headerList)
    throws Exception {
        android.os.AsyncTask<Void,Void,String> asyncTask = new android.os.AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return AddReturnShoppingBag(market, orderid, skun, qty, qtySpecified, remark, shoppingcartguid, cashid, CustomerToken, MD5,headerList);
            }


            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected void onPostExecute(String result)
            {
                eventHandler.FensaLioEndedRequest();

                // A fault or an unreadable reply makes the synchronous call return "" rather than
                // null, so FensaLioFinished still fires here after the exception callback.
                if(result != null){
                    eventHandler.FensaLioFinished("AddReturnShoppingBag", result);
                }
            }
        };
        asyncTask.execute();
    }

    // Synchronous call of AddReturnShoppingBag without headers.
    public String AddReturnShoppingBag(String    market ,String    orderid ,String    skun ,int     qty ,boolean    qtySpecified ,String    remark ,String    shoppingcartguid ,String    cashid ,String    CustomerToken ,String    MD5)
    {
        // Null headers select the plain transport call. The "" result on failure is passed through
        // unchanged.
        return AddReturnShoppingBag(market, orderid, skun, qty, qtySpecified, remark, shoppingcartguid, cashid, CustomerToken, MD5, null);
    }


    // Synchronous call of AddReturnShoppingBag with optional HTTP headers; returns "" when no result is read.
    public String AddReturnShoppingBag(String    market ,String    orderid ,String    skun ,int     qty ,boolean    qtySpecified ,String    remark ,String    shoppingcartguid ,String    cashid ,String    CustomerToken ,String    MD5,List<HeaderProperty> headerList)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/","AddReturnShoppingBag");
        request.addProperty("market", market);
        request.addProperty("orderid", orderid);
        request.addProperty("skun", skun);
        request.addProperty("qty", qty);
        request.addProperty("qtySpecified", qtySpecified);
        request.addProperty("remark", remark);
        request.addProperty("shoppingcartguid", shoppingcartguid);
        request.addProperty("cashid", cashid);
        request.addProperty("CustomerToken", CustomerToken);
        request.addProperty("MD5", MD5);

        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headerList != null){
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/AddReturnShoppingBag", envelope,headerList);
            }else{
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/AddReturnShoppingBag", envelope);
            }



            // Parse SOAP response
            Object bodyIn = envelope.bodyIn;
            // A fault is reported to the handler, and the method then ends in the "" return below.
            if (bodyIn instanceof SoapFault)
            {
                // bodyIn is SoapFault send exception
                SoapFault sf = (SoapFault) bodyIn;
                Exception se = new Exception(sf.faultstring);
                if (eventHandler != null)
                {
                    eventHandler.FensaLioFinishedWithException(se);
                }
            }
            else
            {
                SoapObject result =  (SoapObject)bodyIn;

                if(result.getPropertyCount() > 0)
                {
                    // Depending on how the envelope parses the reply, the first property may come
                    // back as a SoapPrimitive or as a plain String, so both are accepted below.
                    Object LResult   =  (Object) result.getProperty(0);
                    // This is an exact class match, so a subclass of SoapPrimitive falls through
                    // to the String check and, failing that, to the "" return.
                    if (LResult != null && LResult.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive j =(SoapPrimitive) LResult;
                        String response = j.toString();
                        return response;
                    }else if (LResult != null && LResult instanceof String){
                        String response = (String ) LResult;
                        return response;
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException((Exception) e);
            }
            e.printStackTrace();
        }

        // An empty string, not null, signals a fault, an empty reply, a non-text first property or
        // an exception.
        return("");
    }


    // Asynchronous call of DeleteReturnShoppingBag; requires an event handler.
    public void DeleteReturnShoppingBagAsync(final String    market ,final String    orderid ,final String    skun ,final String    shoppingcartguid ,final String    cashid ,final String    CustomerToken ,final String    MD5)
    throws Exception {
        if(eventHandler == null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        DeleteReturnShoppingBagAsync(market, orderid, skun, shoppingcartguid, cashid, CustomerToken, MD5, null);
    }

    // Asynchronous call of DeleteReturnShoppingBag with optional HTTP headers.
    public void DeleteReturnShoppingBagAsync(final String    market ,final String    orderid ,final String    skun ,final String    shoppingcartguid ,final String    cashid ,final String    CustomerToken ,final String    MD5,final List<HeaderProperty> headerList)
    throws Exception {
        android.os.AsyncTask<Void,Void,Void> asyncTask = new android.os.AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                DeleteReturnShoppingBag(market, orderid, skun, shoppingcartguid, cashid, CustomerToken, MD5,headerList);
                return null;
            }


            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected void onPostExecute(Void result)
            {
                eventHandler.FensaLioEndedRequest();

                if(result != null){
                    eventHandler.FensaLioFinished("DeleteReturnShoppingBag", result);
                }
            }
        };
        asyncTask.execute();
    }

    // Synchronous call of DeleteReturnShoppingBag without headers.
    public void DeleteReturnShoppingBag(String    market ,String    orderid ,String    skun ,String    shoppingcartguid ,String    cashid ,String    CustomerToken ,String    MD5)
    {
        DeleteReturnShoppingBag(market, orderid, skun, shoppingcartguid, cashid, CustomerToken, MD5, null);
    }

    // Synchronous call of DeleteReturnShoppingBag with optional HTTP headers; the response is not read.
    public void DeleteReturnShoppingBag(String    market ,String    orderid ,String    skun ,String    shoppingcartguid ,String    cashid ,String    CustomerToken ,String    MD5,List<HeaderProperty> headerList)
    {
        // Only the outcome of call() matters here. The response body is never inspected, so only
        // exceptions from the transport reach the handler.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/","DeleteReturnShoppingBag");
        request.addProperty("market", market);
        request.addProperty("orderid", orderid);
        request.addProperty("skun", skun);
        request.addProperty("shoppingcartguid", shoppingcartguid);
        request.addProperty("cashid", cashid);
        request.addProperty("CustomerToken", CustomerToken);
        request.addProperty("MD5", MD5);

        envelope.setOutputSoapObject(request);


        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headerList != null){
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/DeleteReturnShoppingBag", envelope,headerList);
            }else{
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/DeleteReturnShoppingBag", envelope);
            }
        }
        catch (Exception e)
        {
            // The exception is reported and swallowed. Callers of this void method get no other
            // signal of failure.
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException((Exception) e);
            }
            e.printStackTrace();
        }


    }


    // Asynchronous call of ConfirmExchangeOrder; requires an event handler.
    public void ConfirmExchangeOrderAsync(final String    market ,final String    orderID ,final String    cashID ,final String    shoppingcartguid ,final String    CustomerToken ,final String    MD5)
    throws Exception {
        if(eventHandler == null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        ConfirmExchangeOrderAsync(market, orderID, cashID, shoppingcartguid, CustomerToken, MD5, null);
    }

    // Asynchronous call of ConfirmExchangeOrder with optional HTTP headers.
    public void ConfirmExchangeOrderAsync(final String    market ,final String    orderID ,final String    cashID ,final String    shoppingcartguid ,final String    CustomerToken ,final String    MD5,final List<HeaderProperty> headerList)
    throws Exception {
        // Process resolves to this package's own type, which shadows java.lang.Process.
        // java.lang.Process is abstract and could not be built from a SoapObject.
        android.os.AsyncTask<Void,Void,Process> asyncTask = new android.os.AsyncTask<Void, Void, Process>() {
            @Override
            protected Process doInBackground(Void... params) {
                return ConfirmExchangeOrder(market, orderID, cashID, shoppingcartguid, CustomerToken, MD5,headerList);
            }


            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected void onPostExecute(Process result)
            {
                eventHandler.FensaLioEndedRequest();

                if(result != null){
                    eventHandler.FensaLioFinished("ConfirmExchangeOrder", result);
                }
            }
        };
        asyncTask.execute();
    }

    // Synchronous call of ConfirmExchangeOrder without headers.
    public Process ConfirmExchangeOrder(String    market ,String    orderID ,String    cashID ,String    shoppingcartguid ,String    CustomerToken ,String    MD5)
    {
        // Null headers select the plain transport call. A null result means a fault, an empty
        // reply or an exception.
        return ConfirmExchangeOrder(market, orderID, cashID, shoppingcartguid, CustomerToken, MD5, null);
    }

    // Synchronous call of ConfirmExchangeOrder with optional HTTP headers.
    public Process ConfirmExchangeOrder(String    market ,String    orderID ,String    cashID ,String    shoppingcartguid ,String    CustomerToken ,String    MD5,List<HeaderProperty> headerList)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/","ConfirmExchangeOrder");
        request.addProperty("market", market);
        request.addProperty("orderID", orderID);
        request.addProperty("cashID", cashID);
        request.addProperty("shoppingcartguid", shoppingcartguid);
        request.addProperty("CustomerToken", CustomerToken);
        request.addProperty("MD5", MD5);

        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if(headerList != null){
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/ConfirmExchangeOrder", envelope,headerList);
            }else{
                androidHttpTransport.call("http://tempuri.org/IAppsFunc/ConfirmExchangeOrder", envelope);
            }

            // Parse SOAP response
            Object bodyIn = envelope.bodyIn;
            // Same fault handling as the other typed operations: the handler is notified and the
            // method returns null.
            if (bodyIn instanceof SoapFault)
            {
                // bodyIn is SoapFault send exception
                SoapFault sf = (SoapFault) bodyIn;
                Exception se = new Exception(sf.faultstring);
                if (eventHandler != null)
                {
                    eventHandler.FensaLioFinishedWithException(se);
                }
            }
            else
            {
                SoapObject result =  (SoapObject)bodyIn;

                if(result.getPropertyCount() > 0)
                {
                    // The first child is cast to SoapObject and handed whole to the Process
                    // constructor.
                    result = (SoapObject) result.getProperty(0);
                    Process response =  new Process(result) ;
                    return response;
                }
            }
        }
        catch (Exception e)
        {
            if (this.eventHandler != null)
            {
                this.eventHandler.FensaLioFinishedWithException((Exception) e);
            }
            e.printStackTrace();
        }

        return(null);
    }


    // Asynchronous call of GetExchangeShoppingCart; requires an event handler.
    public void GetExchangeShoppingCartAsync(final String    bran ,final String    market ,final String    land ,final String    orderid ,final String    shoppingcartguid ,final String    cashid ,final String    CustomerToken ,final String    MD5)
    throws Exception {
        if(eventHandler == null)
        {
            throw new Exception("Async Methods Requires IFensaLioEvents");
        }
        GetExchangeShoppingCartAsync(bran, market, land, orderid, shoppingcartguid, cashid, CustomerToken, MD5, null);
    }

    // Asynchronous call of GetExchangeShoppingCart with optional HTTP headers.
    public void GetExchangeShoppingCartAsync(final String    bran ,final String    market ,final String    land ,final String    orderid ,final String    shoppingcartguid ,final String    cashid ,final String    CustomerToken ,final String    MD5,final List<HeaderProperty> headerList)
    throws Exception {
        // The result type is the cart collection built by the synchronous call. A null result
        // suppresses FensaLioFinished below.
        android.os.AsyncTask<Void,Void,VectorShoppingCartItem> asyncTask = new android.os.AsyncTask<Void, Void, VectorShoppingCartItem>() {
            @Override
            protected VectorShoppingCartItem doInBackground(Void... params) {
                return GetExchangeShoppingCart(bran, market, land, orderid, shoppingcartguid, cashid, CustomerToken, MD5,headerList);
            }


            @Override
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected void onPostExecute(VectorShoppingCartItem result)
            {
                eventHandler.FensaLioEndedRequest();

                if(result != null){
                    eventHandler.FensaLioFinished("GetExchangeShoppingCart", result);
                }
            }
        };
        asyncTask.execute();
    }

    // Synchronous call of GetExchangeShoppingCart without headers.
    public VectorShoppingCartItem GetExchangeShoppingCart(String    bran ,String    market ,String    land ,String    orderid ,String    shoppingcartguid ,String    cashid ,String    CustomerToken ,String    MD5)
    {
        // This passes null headers, so the request goes through the transport overload without
        // extra HTTP headers.
        return GetExchangeShoppingCart(bran, market, land, orderid, shoppingcartguid, cashid, CustomerToken, MD5, null);
    }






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

		new AsyncTask<Void, Void, Integer>() {

			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			};

			@Override
			protected Integer doInBackground(Void... params) {
				return CheckSKUOnhand(skuID, headers);
			}

			@Override
			protected void onPostExecute(Integer Result) {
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

		new AsyncTask<Void, Void, Double>() {

			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			};

			@Override
			protected Double doInBackground(Void... params) {
				return CheckSkuPrice(skuID, levelID, headers);
			}

			@Override
			protected void onPostExecute(Double Result) {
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

    	
	    
	/**	
	 * 	
	 * A Callback Implementation of RequestWeixinCoupon
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void RequestWeixinCouponAsync (final  java.lang.String couponID,  final  java.lang.String weixinUnionID,  final  java.lang.String fromid,  final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Needs a non-null eventHandler, because onPreExecute and onPostExecute call it
	         // without a check and this operation has no overload that tests it first. Null
	         // headers are allowed and mean no extra headers.
	         new AsyncTask<Void, Void, KeyValuePairOfintdecimal>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				// Runs on the thread that calls execute(), before the
	     	            				// request starts, so Started always comes before the
	     	            				// network call.
	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected KeyValuePairOfintdecimal doInBackground(
	     	            					Void... params) 
	     	            			{
										// Runs on a worker thread. Faults and exceptions are
										// reported from inside the blocking call through
										// FensaLioFinishedWithException, so that callback arrives
										// on the worker thread, not the main thread.
										return RequestWeixinCoupon(couponID,weixinUnionID,fromid,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(KeyValuePairOfintdecimal result) 
									{
										// Ended is sent for every completed task, whether it
										// succeeded or not, and always before Finished.
										eventHandler.FensaLioEndedRequest();
										// A null result means a fault, an exception or a response
										// with no child. The first two were already reported from
										// the worker thread. The last gets no callback besides
										// Ended.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("RequestWeixinCoupon",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public KeyValuePairOfintdecimal RequestWeixinCoupon (java.lang.String couponID,java.lang.String weixinUnionID,java.lang.String fromid)
		{	
			// Passing null headers selects the transport call without headers.
			return RequestWeixinCoupon(couponID, weixinUnionID, fromid,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public KeyValuePairOfintdecimal RequestWeixinCoupon (java.lang.String couponID,java.lang.String weixinUnionID,java.lang.String fromid,java.util.List<HeaderProperty> headers)
	        {	
				// NAMESPACE and SOAP_ACTION must agree with the service contract. SOAP_ACTION is
				// the namespace, then the interface name, then methodName, so renaming an
				// operation means changing both strings.
				final String NAMESPACE = "http://tempuri.org/";
	            // SOAP 1.1 sends SOAP_ACTION in the SOAPAction HTTP header.
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "RequestWeixinCoupon";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/RequestWeixinCoupon";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            // Leaves out xsi:type attributes on the parameters.
	            envelope.implicitTypes = true;
	            // Gives compatibility with the .NET-style encoding the service expects.
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            // Property names must match the service's parameter names exactly, including case.
	            // They are written in the order they are added.
	            request.addProperty("couponID",couponID);
	            request.addProperty("weixinUnionID",weixinUnionID);
	            request.addProperty("fromid",fromid);

	            envelope.setOutputSoapObject(request);

	            // A new transport is built per call, using the url and timeOut current at this
	            // moment.
	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               // The headers list is used as given. The Async forms capture the same list, so
	               // edits made to it before the worker runs are sent.
	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            // bodyIn holds either the parsed response or a SoapFault returned by the service.
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	// Only faultstring is kept; the fault code and detail are dropped. The method
	            	// then falls through and returns null.
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	// If bodyIn is not a SoapObject this cast throws, and if it is null
	            	// getPropertyCount throws. Both end in the catch below and are reported as
	            	// exceptions.
	            	SoapObject result= (SoapObject)response;
	            	// An empty response is not treated as an error: it returns null without any
	            	// callback.
	            	if(result.getPropertyCount()>0){
	            	// Only the first child is read as the return value, and any further children
	            	// are ignored. If that child is not a SoapObject, the cast below throws and
	            	// the catch reports it.
	            	Object obj = (Object)result.getProperty(0);
	            	return new KeyValuePairOfintdecimal(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            // Every failure ends here, including timeouts, parse errors and the
	            // NetworkOnMainThreadException Android raises when this runs on the main thread.
	            // It is reported if a handler is set, then turned into a null result.
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            // Printing is in addition to the callback. The exception is not rethrown.
	            e.printStackTrace();
	            }

	            // From the return value alone, callers of the blocking form cannot tell a fault,
	            // an error and an empty response apart.
	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetWeixinCouponByCustomer
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetWeixinCouponByCustomerAsync (final  java.lang.String customerToken)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks. The overload with headers does not repeat this check.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        // Delegates with null headers, so the call goes out without extra headers.
	        this.GetWeixinCouponByCustomerAsync(customerToken,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void GetWeixinCouponByCustomerAsync (final  java.lang.String customerToken,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as RequestWeixinCouponAsync: Started on the calling thread, the
	         // blocking call on a worker, then Ended and, for a non-null result, Finished.
	         new AsyncTask<Void, Void, VectorCouponMaster>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected VectorCouponMaster doInBackground(
	     	            					Void... params) 
	     	            			{
										return GetWeixinCouponByCustomer(customerToken,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(VectorCouponMaster result) 
									{
										eventHandler.FensaLioEndedRequest();
										// The first argument names the operation. GetFBByCustomer
										// also delivers a VectorCouponMaster, so the name is what
										// tells a shared handler which call the result belongs to.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("GetWeixinCouponByCustomer",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public VectorCouponMaster GetWeixinCouponByCustomer (java.lang.String customerToken)
		{	
			return GetWeixinCouponByCustomer(customerToken,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public VectorCouponMaster GetWeixinCouponByCustomer (java.lang.String customerToken,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon, with a single
				// customerToken parameter. The first response child is decoded as
				// VectorCouponMaster.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "GetWeixinCouponByCustomer";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetWeixinCouponByCustomer";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("customerToken",customerToken);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new VectorCouponMaster(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetWeixinCouponByItem
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetWeixinCouponByItemAsync (final  java.lang.String customerToken,  final  java.lang.String couponItem)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        this.GetWeixinCouponByItemAsync(customerToken,couponItem,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void GetWeixinCouponByItemAsync (final  java.lang.String customerToken,  final  java.lang.String couponItem,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as the other Async forms. The blocking call runs on a worker thread,
	         // and its error callbacks arrive there.
	         new AsyncTask<Void, Void, CouponMaster>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected CouponMaster doInBackground(
	     	            					Void... params) 
	     	            			{
										return GetWeixinCouponByItem(customerToken,couponItem,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(CouponMaster result) 
									{
										eventHandler.FensaLioEndedRequest();
										// CouponMaster is returned by four operations, so this
										// name is the only way to tell this result from the
										// others.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("GetWeixinCouponByItem",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public CouponMaster GetWeixinCouponByItem (java.lang.String customerToken,java.lang.String couponItem)
		{	
			return GetWeixinCouponByItem(customerToken, couponItem,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public CouponMaster GetWeixinCouponByItem (java.lang.String customerToken,java.lang.String couponItem,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon. The first response
				// child is decoded as CouponMaster.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "GetWeixinCouponByItem";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetWeixinCouponByItem";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("customerToken",customerToken);
	            request.addProperty("couponItem",couponItem);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new CouponMaster(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetFBCoupon
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetFBCouponAsync (final  java.lang.String couponID)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        this.GetFBCouponAsync(couponID,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void GetFBCouponAsync (final  java.lang.String couponID,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as the other Async forms. Ended always precedes Finished, and
	         // Finished is skipped on a null result.
	         new AsyncTask<Void, Void, CouponMaster>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected CouponMaster doInBackground(
	     	            					Void... params) 
	     	            			{
										return GetFBCoupon(couponID,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(CouponMaster result) 
									{
										eventHandler.FensaLioEndedRequest();
										// The name tells this CouponMaster result apart from the
										// other operations that return the same type.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("GetFBCoupon",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public CouponMaster GetFBCoupon (java.lang.String couponID)
		{	
			return GetFBCoupon(couponID,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public CouponMaster GetFBCoupon (java.lang.String couponID,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon, with only couponID
				// sent. The first response child is decoded as CouponMaster.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "GetFBCoupon";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetFBCoupon";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("couponID",couponID);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new CouponMaster(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetFBCouponByFBId
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetFBCouponByFBIdAsync (final  java.lang.String couponID,  final  java.lang.String fbID)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        this.GetFBCouponByFBIdAsync(couponID,fbID,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void GetFBCouponByFBIdAsync (final  java.lang.String couponID,  final  java.lang.String fbID,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as the other Async forms. Errors are reported from the worker
	         // thread.
	         new AsyncTask<Void, Void, CouponMaster>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected CouponMaster doInBackground(
	     	            					Void... params) 
	     	            			{
										return GetFBCouponByFBId(couponID,fbID,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(CouponMaster result) 
									{
										eventHandler.FensaLioEndedRequest();
										// The name tells this CouponMaster result apart from the
										// other operations that return the same type.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("GetFBCouponByFBId",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public CouponMaster GetFBCouponByFBId (java.lang.String couponID,java.lang.String fbID)
		{	
			return GetFBCouponByFBId(couponID, fbID,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public CouponMaster GetFBCouponByFBId (java.lang.String couponID,java.lang.String fbID,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon. The parameter names
				// couponID and fbID must match the service's spelling.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "GetFBCouponByFBId";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetFBCouponByFBId";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("couponID",couponID);
	            request.addProperty("fbID",fbID);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new CouponMaster(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of RequestFBCoupon
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void RequestFBCouponAsync (final  java.lang.String couponID,  final  java.lang.String fBID,  final  java.lang.String fromFBId)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        this.RequestFBCouponAsync(couponID,fBID,fromFBId,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void RequestFBCouponAsync (final  java.lang.String couponID,  final  java.lang.String fBID,  final  java.lang.String fromFBId,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as RequestWeixinCouponAsync, and it delivers the same result type.
	         new AsyncTask<Void, Void, KeyValuePairOfintdecimal>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected KeyValuePairOfintdecimal doInBackground(
	     	            					Void... params) 
	     	            			{
										return RequestFBCoupon(couponID,fBID,fromFBId,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(KeyValuePairOfintdecimal result) 
									{
										eventHandler.FensaLioEndedRequest();
										// The name tells this result apart from
										// RequestWeixinCoupon, which also delivers a
										// KeyValuePairOfintdecimal.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("RequestFBCoupon",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public KeyValuePairOfintdecimal RequestFBCoupon (java.lang.String couponID,java.lang.String fBID,java.lang.String fromFBId)
		{	
			return RequestFBCoupon(couponID, fBID, fromFBId,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public KeyValuePairOfintdecimal RequestFBCoupon (java.lang.String couponID,java.lang.String fBID,java.lang.String fromFBId,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon. The first response
				// child is decoded as KeyValuePairOfintdecimal.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "RequestFBCoupon";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/RequestFBCoupon";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("couponID",couponID);
	            // Sent as "FBID" although the Java parameter is fBID. The element name has to stay
	            // as the service spells it.
	            request.addProperty("FBID",fBID);
	            request.addProperty("fromFBId",fromFBId);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new KeyValuePairOfintdecimal(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetFBByCustomer
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetFBByCustomerAsync (final  java.lang.String customerToken)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        this.GetFBByCustomerAsync(customerToken,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void GetFBByCustomerAsync (final  java.lang.String customerToken,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as the other Async forms. Errors are reported from the worker
	         // thread.
	         new AsyncTask<Void, Void, VectorCouponMaster>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected VectorCouponMaster doInBackground(
	     	            					Void... params) 
	     	            			{
										return GetFBByCustomer(customerToken,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(VectorCouponMaster result) 
									{
										eventHandler.FensaLioEndedRequest();
										// The name tells this result apart from
										// GetWeixinCouponByCustomer, which also delivers a
										// VectorCouponMaster.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("GetFBByCustomer",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public VectorCouponMaster GetFBByCustomer (java.lang.String customerToken)
		{	
			return GetFBByCustomer(customerToken,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public VectorCouponMaster GetFBByCustomer (java.lang.String customerToken,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon, with a single
				// customerToken parameter. The first response child is decoded as
				// VectorCouponMaster.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "GetFBByCustomer";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetFBByCustomer";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("customerToken",customerToken);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new VectorCouponMaster(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetFBByItem
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetFBByItemAsync (final  java.lang.String customerToken,  final  java.lang.String couponItem)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        this.GetFBByItemAsync(customerToken,couponItem,null);
	    }
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */
	    
	    public void GetFBByItemAsync (final  java.lang.String customerToken,  final  java.lang.String couponItem,final  java.util.List<HeaderProperty> headers)throws Exception
	    {
	         // Same lifecycle as the other Async forms. Errors are reported from the worker
	         // thread.
	         new AsyncTask<Void, Void, CouponMaster>()
	             		        {
	     	            			@Override
									protected void onPreExecute() 
	     	            			{

	     	            				eventHandler.FensaLioStartedRequest();
	     	            			}
	     	            			
	     	            			@Override
									protected CouponMaster doInBackground(
	     	            					Void... params) 
	     	            			{
										return GetFBByItem(customerToken,couponItem,headers);
	     	            			}
									
	     	            			@Override
	     	            			protected void onPostExecute(CouponMaster result) 
									{
										eventHandler.FensaLioEndedRequest();
										// The name tells this CouponMaster result apart from the
										// other operations that return the same type.
										if (result != null)
	     	            				    eventHandler.FensaLioFinished("GetFBByItem",  result);

	     	            			}

	             		        }.execute();
	    }
		/**
		 * Synchronous call without headers
		 * 
		 */
		public CouponMaster GetFBByItem (java.lang.String customerToken,java.lang.String couponItem)
		{	
			return GetFBByItem(customerToken, couponItem,null);
		}
	    /**
	     * 
	     * this will add the headerproperties before making the call.
	     * 
	     * This is useful for Authentication headers and such.
	     * This method can also be used for Synchronous calls.
	     * 
	     * @param headers container of Headers held by HeaderProperty Object.
	     */	   
	        public CouponMaster GetFBByItem (java.lang.String customerToken,java.lang.String couponItem,java.util.List<HeaderProperty> headers)
	        {	
				// Same request and response handling as RequestWeixinCoupon. The first response
				// child is decoded as CouponMaster.
				final String NAMESPACE = "http://tempuri.org/";
	            final int netcodeVersion = SoapEnvelope.VER11;
	            final String methodName = "GetFBByItem";
				final String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetFBByItem";

	            SoapSerializationEnvelope envelope =
	            new SoapSerializationEnvelope(netcodeVersion);

	            envelope.implicitTypes = true;
	            envelope.dotNet = true;

	            SoapObject request = new SoapObject(NAMESPACE, methodName);

	            request.addProperty("customerToken",customerToken);
	            request.addProperty("couponItem",couponItem);

	            envelope.setOutputSoapObject(request);

	            HttpTransportSE transport = new HttpTransportSE(url, timeOut);

	            try {

	               if (headers != null)
	                   transport.call(SOAP_ACTION, envelope, headers);
	               else
	               transport.call(SOAP_ACTION,envelope);
	            Object response = envelope.bodyIn;
	            if(response instanceof SoapFault){
	            	SoapFault fault = (SoapFault) response;
	            	Exception ex = new Exception(fault.faultstring);
	            	if(this.eventHandler != null){
	            		this.eventHandler.FensaLioFinishedWithException(ex);
	            	}
	            }
	            else{
	            	SoapObject result= (SoapObject)response;
	            	if(result.getPropertyCount()>0){
	            	Object obj = (Object)result.getProperty(0);
	            	return new CouponMaster(( SoapObject)obj);
	            	}
	            }

	            } catch (Exception e) {
	            if(this.eventHandler != null){
	            this.eventHandler.FensaLioFinishedWithException(e);
	            }
	            e.printStackTrace();
	            }

	            return null;
	        }

	    
	/**	
	 * 	
	 * A Callback Implementation of GetFBIDByCustomToken
	 * This will run in a background thread, and the result will be delivered back
	 * to the FensaLioFinished of eventHandler.
	 */   
	    public void GetFBIDByCustomTokenAsync (final  java.lang.String customerToken)throws Exception
	    {
	        // Checked before any task exists, so a missing handler fails at once with no
	        // callbacks.
	        if (this.eventHandler == null)
	        {
	            throw new Exception("Async Methods Requires IFensaLioEvents");
	        }

	        // Delegates with null headers, so the call goes out without extra headers.
	        this.GetFBIDByCustomTokenAsync(customerToken,null);
	    }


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
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Integer> ast = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected void onPreExecute() {
                eventHandler.FensaLioStartedRequest();
            }

            @Override
            protected Integer doInBackground(Void... params) {
                return ShopSign(shopID, transdate, customerToken, mD5, headers);
            }

            @Override
            protected void onPostExecute(Integer result) {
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

	public Shop GetClosetShop(float x, boolean xSpecified, float y, boolean ySpecified, List<HeaderProperty> httpHeaders)
    {
        // 110 is ksoap2's SOAP 1.1 version constant.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        // implicitTypes omits xsi:type attributes from the request, and dotNet makes ksoap2 shape
        // the body the way a .NET service expects. Every operation in this class sets both the
        // same way.
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetClosetShop");
        // ksoap2 cannot serialize float values on its own. Without MarshalFloat registered on this
        // envelope, writing x and y fails inside call, so registration must happen before the
        // call.
        MarshalFloat floatMarshal = new MarshalFloat();
        floatMarshal.register(envelope);
        // xSpecified and ySpecified follow the .NET "Specified" convention. Each one tells the
        // server whether the matching value was supplied.
        request.addProperty("x", x);
        request.addProperty("xSpecified", xSpecified);
        request.addProperty("y", y);
        request.addProperty("ySpecified", ySpecified);
        envelope.setOutputSoapObject(request);

        // timeOut and url are read here, when the transport is built, so changing them affects
        // only later calls.
        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	// The SOAPAction must name this exact operation on IAppsFunc. The header overload
            	// is used only when headers were given.
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetClosetShop", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetClosetShop", envelope);
            }
            // After call, bodyIn holds either a SoapFault or the response object.
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                // A fault is reported as a plain Exception carrying only the fault string.
                // Execution then falls through to return null.
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                // If bodyIn is not a SoapObject, this cast throws ClassCastException, which the
                // catch below reports like any other error.
                SoapObject result = (SoapObject)retObj;
	            // An empty response returns null without notifying the handler.
	            if (result.getPropertyCount() > 0)
	            {
	                // Property 0 is the operation's result element and is expected to be a complex
	                // SoapObject. A primitive value here throws ClassCastException into the catch.
	                Object obj = (Object) result.getProperty(0);
	                return new Shop(((SoapObject)obj));
	            }
            }
        }
        catch (Exception e)
        {
        	// Errors never propagate to the caller. They go to the handler when one is set and are
        	// always printed. A null return therefore cannot tell a fault, an error and an empty
        	// reply apart.
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        return null;
    }
    
    /**
     * The Async overloads without headers refuse to start without a handler, because results and
     * errors are delivered only through it.
     */
    public void GetClosetShopByShopAsync(float x, boolean xSpecified, float y, boolean ySpecified, String shopcode) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	GetClosetShopByShopAsync(x,xSpecified,y,ySpecified,shopcode,null);
    }

	/**
	 * Unlike the shorter overload, this one does not check eventHandler. With a null handler,
	 * onPreExecute throws a NullPointerException on the UI thread, so the handler must be set
	 * before calling.
	 */
	public void GetClosetShopByShopAsync(final float x, final boolean xSpecified, final float y, final boolean ySpecified, final String shopcode, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, Shop> task = new  AsyncTask<Void, Void, Shop>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected Shop doInBackground(Void... params) 
			{
				// doInBackground runs on a worker thread. Any FensaLioFinishedWithException
				// raised inside the blocking call is therefore delivered on that thread, not the
				// UI thread. Only the started and ended callbacks run on the UI thread.
				return GetClosetShopByShop(x, xSpecified, y, ySpecified, shopcode, httpHeaders);
			}

			@Override
			protected void onPostExecute(Shop result) {
				// FensaLioEndedRequest fires for every request, whatever the outcome.
				// FensaLioFinished follows only for a non-null Shop, so a fault, an error or an
				// empty reply ends with no finished call.
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("GetClosetShopByShop", result);
			}
		};
		// AsyncTask requires execute to be called from the UI thread. A new task is built on every
		// call, so overlapping requests each run their own callbacks.
		task.execute();
    }

    /**
     * Blocking call without extra HTTP headers. It follows the same result and error rules as the
     * header overload.
     */
    public Shop GetClosetShopByShop(float x, boolean xSpecified, float y, boolean ySpecified, String shopcode)
    {
        return GetClosetShopByShop(x, xSpecified, y, ySpecified, shopcode, null);
    }

	public Shop GetClosetShopByShop(float x, boolean xSpecified, float y, boolean ySpecified, String shopcode, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetClosetShopByShop");
        MarshalFloat floatMarshal = new MarshalFloat();
        floatMarshal.register(envelope);
        request.addProperty("x", x);
        request.addProperty("xSpecified", xSpecified);
        request.addProperty("y", y);
        request.addProperty("ySpecified", ySpecified);
        // The element is named "shopCode" although the parameter is shopcode. Element names must
        // match the service contract exactly, including case.
        request.addProperty("shopCode", shopcode);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetClosetShopByShop", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetClosetShopByShop", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                SoapObject result = (SoapObject)retObj;
	            if (result.getPropertyCount() > 0)
	            {
	            	Object obj = (Object) result.getProperty(0);
	                return new Shop(((SoapObject)obj));
	            }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        return null;
    }

    public void GetLocationAllShopAsync(float x, boolean xSpecified, float y, boolean ySpecified) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	GetLocationAllShopAsync(x,xSpecified,y,ySpecified,null);
    }

	public void GetLocationAllShopAsync(final float x, final boolean xSpecified, final float y, final boolean ySpecified, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, VectorShop> task = new  AsyncTask<Void, Void, VectorShop>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected VectorShop doInBackground(Void... params) 
			{
				return GetLocationAllShop(x, xSpecified, y, ySpecified, httpHeaders);
			}

			@Override
			protected void onPostExecute(VectorShop result) {
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("GetLocationAllShop", result);
			}
		};
		task.execute();
    }

    public VectorShop GetLocationAllShop(float x, boolean xSpecified, float y, boolean ySpecified)
    {
        return GetLocationAllShop(x, xSpecified, y, ySpecified, null);
    }

	public VectorShop GetLocationAllShop(float x, boolean xSpecified, float y, boolean ySpecified, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        // Same request pattern as GetClosetShop. The first property of the reply is wrapped in a
        // VectorShop.
        SoapObject request = new SoapObject("http://tempuri.org/", "GetLocationAllShop");
        MarshalFloat floatMarshal = new MarshalFloat();
        floatMarshal.register(envelope);
        request.addProperty("x", x);
        request.addProperty("xSpecified", xSpecified);
        request.addProperty("y", y);
        request.addProperty("ySpecified", ySpecified);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetLocationAllShop", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetLocationAllShop", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                SoapObject result = (SoapObject)retObj;
	            if (result.getPropertyCount() > 0)
	            {
	            	Object obj = (Object) result.getProperty(0);
	                return new VectorShop(((SoapObject)obj));
	            }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        return null;
    }

    public void GetShopNameByCodeAsync(String shopcode) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	GetShopNameByCodeAsync(shopcode,null);
    }

	public void GetShopNameByCodeAsync(final String shopcode, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, String> task = new  AsyncTask<Void, Void, String>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected String doInBackground(Void... params) 
			{
				return GetShopNameByCode(shopcode, httpHeaders);
			}

			@Override
			protected void onPostExecute(String result) {
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("GetShopNameByCode", result);
			}
		};
		task.execute();
    }

    public String GetShopNameByCode(String shopcode)
    {
        return GetShopNameByCode(shopcode, null);
    }

	public String GetShopNameByCode(String shopcode, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetShopNameByCode");
        // Here the element is "shopcode" in lower case, unlike in GetClosetShopByShop. There is no
        // float parameter, so no MarshalFloat is registered.
        request.addProperty("shopcode", shopcode);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShopNameByCode", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetShopNameByCode", envelope);
            }

            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                SoapObject result = (SoapObject)retObj;
                if (result.getPropertyCount() > 0)
                {
                	Object obj = (Object) result.getProperty(0);
                	// This matches the exact SoapPrimitive class only, not subclasses. A plain
                	// String is accepted as well, and any other value falls through to the empty
                	// string below.
                	if (obj!=null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		return j.toString();
                	}
                	else if (obj!= null && obj instanceof String){
                		String result2 = (String) obj;
                		return result2;
                }
                }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        // Returns an empty string rather than null after a fault, an error or an unusable reply.
        // The async wrapper's null check therefore always passes, and FensaLioFinished fires in
        // those cases too.
        return "";
    }

    public void GetTabPageSysCateAsync(String marketID, int channelID, boolean channelIDSpecified, String tabpageID, String lang) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	GetTabPageSysCateAsync(marketID,channelID,channelIDSpecified,tabpageID,lang,null);
    }

	public void GetTabPageSysCateAsync(final String marketID, final int channelID, final boolean channelIDSpecified, final String tabpageID, final String lang, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, VectorCategory> task = new  AsyncTask<Void, Void, VectorCategory>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected VectorCategory doInBackground(Void... params) 
			{
				return GetTabPageSysCate(marketID, channelID, channelIDSpecified, tabpageID, lang, httpHeaders);
			}

			@Override
			protected void onPostExecute(VectorCategory result) {
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("GetTabPageSysCate", result);
			}
		};
		task.execute();
    }

    public VectorCategory GetTabPageSysCate(String marketID, int channelID, boolean channelIDSpecified, String tabpageID, String lang)
    {
        return GetTabPageSysCate(marketID, channelID, channelIDSpecified, tabpageID, lang, null);
    }

	public VectorCategory GetTabPageSysCate(String marketID, int channelID, boolean channelIDSpecified, String tabpageID, String lang, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetTabPageSysCate");
        // No float parameters here, so no MarshalFloat is needed; the int channelID is serialized
        // by ksoap2 directly.
        request.addProperty("marketID", marketID);
        request.addProperty("channelID", channelID);
        request.addProperty("channelIDSpecified", channelIDSpecified);
        // The service element names are "tabPageID" and "langID", not the Java parameter names.
        request.addProperty("tabPageID", tabpageID);
        request.addProperty("langID", lang);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTabPageSysCate", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTabPageSysCate", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                SoapObject result = (SoapObject)retObj;
	            if (result.getPropertyCount() > 0)
	            {
	            	Object obj = (Object) result.getProperty(0);
	                return new VectorCategory(((SoapObject)obj));
	            }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        return null;
    }

    public void GetTabPageCustomizeCateAsync(String marketID, int channelID, boolean channelIDSpecified, String tabpageID, String lang) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	GetTabPageCustomizeCateAsync(marketID,channelID,channelIDSpecified,tabpageID,lang,null);
    }

	public void GetTabPageCustomizeCateAsync(final String marketID, final int channelID, final boolean channelIDSpecified, final String tabpageID, final String lang, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, VectorCategory> task = new  AsyncTask<Void, Void, VectorCategory>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected VectorCategory doInBackground(Void... params) 
			{
				return GetTabPageCustomizeCate(marketID, channelID, channelIDSpecified, tabpageID, lang, httpHeaders);
			}

			@Override
			protected void onPostExecute(VectorCategory result) {
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("GetTabPageCustomizeCate", result);
			}
		};
		task.execute();
    }

    public VectorCategory GetTabPageCustomizeCate(String marketID, int channelID, boolean channelIDSpecified, String tabpageID, String lang)
    {
        return GetTabPageCustomizeCate(marketID, channelID, channelIDSpecified, tabpageID, lang, null);
    }

	public VectorCategory GetTabPageCustomizeCate(String marketID, int channelID, boolean channelIDSpecified, String tabpageID, String lang, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetTabPageCustomizeCate");
        request.addProperty("marketID", marketID);
        request.addProperty("channelID", channelID);
        request.addProperty("channelIDSpecified", channelIDSpecified);
        request.addProperty("tabPageID", tabpageID);
        request.addProperty("langID", lang);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTabPageCustomizeCate", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetTabPageCustomizeCate", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                SoapObject result = (SoapObject)retObj;
	            if (result.getPropertyCount() > 0)
	            {
	            	Object obj = (Object) result.getProperty(0);
	                return new VectorCategory(((SoapObject)obj));
	            }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        return null;
    }

    public void GetDomainGroupByTabPageAsync(String tabpageID) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	GetDomainGroupByTabPageAsync(tabpageID,null);
    }

	public void GetDomainGroupByTabPageAsync(final String tabpageID, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, VectorDomainGroup> task = new  AsyncTask<Void, Void, VectorDomainGroup>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected VectorDomainGroup doInBackground(Void... params) 
			{
				return GetDomainGroupByTabPage(tabpageID, httpHeaders);
			}

			@Override
			protected void onPostExecute(VectorDomainGroup result) {
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("GetDomainGroupByTabPage", result);
			}
		};
		task.execute();
    }

    public VectorDomainGroup GetDomainGroupByTabPage(String tabpageID)
    {
        return GetDomainGroupByTabPage(tabpageID, null);
    }

	public VectorDomainGroup GetDomainGroupByTabPage(String tabpageID, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "GetDomainGroupByTabPage");
        request.addProperty("tabPageID", tabpageID);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetDomainGroupByTabPage", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetDomainGroupByTabPage", envelope);
            }
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault =(SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                if (eventHandler != null) {
    				eventHandler.FensaLioFinishedWithException(ex);
    			}
            } else {
                SoapObject result = (SoapObject)retObj;
	            if (result.getPropertyCount() > 0)
	            {
	            	Object obj = (Object) result.getProperty(0);
	                return new VectorDomainGroup(((SoapObject)obj));
	            }
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }

        return null;
    }

    public void ChangeUserPasswordAsync(String token, String oldpsw, String newpsw) throws Exception
    {
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	ChangeUserPasswordAsync(token,oldpsw,newpsw,null);
    }

	public void ChangeUserPasswordAsync(final String token, final String oldpsw, final String newpsw, final List<HeaderProperty> httpHeaders) throws Exception
    {
		AsyncTask<Void, Void, Void> task = new  AsyncTask<Void, Void, Void>() 
		{
			@Override
			protected void onPreExecute() {
				eventHandler.FensaLioStartedRequest();
			}

			@Override
			protected Void doInBackground(Void... params) 
			{
				 ChangeUserPassword(token, oldpsw, newpsw, httpHeaders);
				 return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				eventHandler.FensaLioEndedRequest();
			
				if (result != null)
					eventHandler.FensaLioFinished("ChangeUserPassword", result);
			}
		};
		task.execute();
    }

    public void ChangeUserPassword(String token, String oldpsw, String newpsw)
    {
        ChangeUserPassword(token, oldpsw, newpsw, null);
    }

	public void ChangeUserPassword(String token, String oldpsw, String newpsw, List<HeaderProperty> httpHeaders)
    {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject request = new SoapObject("http://tempuri.org/", "ChangeUserPassword");
        // The token is sent under the element name "customertoken".
        request.addProperty("customertoken", token);
        request.addProperty("oldpsw", oldpsw);
        request.addProperty("newpsw", newpsw);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(url, timeOut);

        try
        {
            // This operation returns no value: nothing from bodyIn is read after the call.
            if (httpHeaders != null)
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeUserPassword", envelope, httpHeaders);
            }
            else
            {
            	androidHttpTransport.call("http://tempuri.org/IAppsFunc/ChangeUserPassword", envelope);
            }
        }
        catch (Exception e)
        {
        	if (eventHandler != null) {
				eventHandler.FensaLioFinishedWithException(e);
			}
        	e.printStackTrace();
        }
    }

    public void ChangeUserBirthdayAsync(String token, String birthday, boolean birthdaySpecified) throws Exception
    {
    	// Same handler precondition as the other Async methods.
    	if (eventHandler == null) {
			throw new Exception("Async Methods Requires IFensaLioEvents");
		}
    	ChangeUserBirthdayAsync(token,birthday,birthdaySpecified,null);
    }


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
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>(){
			@Override
			protected void onPreExecute(){
			eventHandler.FensaLioStartedRequest();
		}
		@Override
		protected String doInBackground(Void... params)
		{
			return ForgotPassword_new(emailAddress, mobile, langid,Headers);
		}
		@Override
		protected void onPostExecute(String result)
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
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>(){
			@Override
			protected void onPreExecute(){
			eventHandler.FensaLioStartedRequest();
		}
		@Override
		protected String doInBackground(Void... params)
		{
			return AddPromotionCode(promotionCode, machineGuid, customerToken,Headers);
		}
		@Override
		protected void onPostExecute(String result)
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
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>(){
			@Override
			protected void onPreExecute(){
			eventHandler.FensaLioStartedRequest();
		}
		@Override
		protected String doInBackground(Void... params)
		{
			return RemovePromotion(promotionCode, machineGuid, customerToken,Headers);
		}
		@Override
		protected void onPostExecute(String result)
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

    
    /**
     * eventHandler must be non-null here, since onPreExecute and onPostExecute call it without a
     * check.
     */
    public void SaveDrawResultAsync(String shopToken, String orderID, String sku, String date, boolean dateSpecified, int type, boolean typeSpecified, List<HeaderProperty> headers) throws Exception
    {
        new AsyncTask<Void, Void, Void>()
        {
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }

            protected Void doInBackground(Void... params)
            {
                SaveDrawResult(shopToken, orderID, sku, date, dateSpecified, type, typeSpecified, headers);
                return null;
            }

            protected void onPostExecute(Void val)
            {
                eventHandler.FensaLioEndedRequest();
                if (val != null)
                {
                    eventHandler.FensaLioFinished("SaveDrawResult", val);
                }
            }
        }.execute();
    }

    public void SaveDrawResult(String shopToken,String orderID,String sku,String date,boolean dateSpecified,int type,boolean typeSpecified)
    {
        SaveDrawResult(shopToken,orderID,sku,date,dateSpecified,type,typeSpecified, null);
    }



    /**
     * The reply body is never inspected. Only exceptions thrown by the call reach the handler, and
     * a completed call reports nothing.
     */
    public void SaveDrawResult(String shopToken,String orderID,String sku,String date,boolean dateSpecified,int type,boolean typeSpecified, List<HeaderProperty> headers)
    {
        String METHOD_NAME = "SaveDrawResult";
        String NAMESPACE = "http://tempuri.org/";
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/SaveDrawResult";
       
    
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes leaves xsi:type attributes off the parameters, and dotNet writes them in
        // the request namespace, the form a .NET service reads.
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("shopToken", shopToken);
        request.addProperty("orderID", orderID);
        request.addProperty("sku", sku);
        request.addProperty("date", date);
        // Each Specified flag is sent exactly as passed. Nothing here derives it from date or
        // type, so callers set each flag together with its value.
        request.addProperty("dateSpecified", dateSpecified);
        request.addProperty("type", type);
        request.addProperty("typeSpecified", typeSpecified);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url,timeOut);
        
        try
        {
			if (headers != null)
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			else
				androidHttpTransport.call(SOAP_ACTION, envelope);
     
			
        }
        catch (Exception e)
        {
        	if(this.eventHandler != null)
        	{
                this.eventHandler.FensaLioFinishedWithException(e);
        	}
            e.printStackTrace();
        }
    }

    
    
    
    public void GetSellingShopsInTheCityAsync(int cityID,boolean cityIDSpecified,float longitude,boolean longitudeSpecified,float latitude,boolean latitudeSpecified) throws Exception
    {
    	// Checked here because onPreExecute and onPostExecute call eventHandler without a null
    	// test.
    	if(this.eventHandler == null)
    	{
            throw new Exception("Async Methods Requires IFensaLioEvents") ;
    	}
    	GetSellingShopsInTheCityAsync(cityID,cityIDSpecified,longitude,longitudeSpecified,latitude,latitudeSpecified,null);
    }










    /**
     * eventHandler must be set before calling. This overload does not check it, and onPreExecute
     * dereferences it on the UI thread.
     */
    public void GetSellingShopsInTheCityAsync(final int cityID,final boolean cityIDSpecified,final float longitude,final boolean longitudeSpecified,final float latitude,final boolean latitudeSpecified, final List<HeaderProperty> headers) throws Exception
    {
        // execute() must be called from the main thread. With the default executor, tasks run one
        // after another, so a call that waits out the full timeout delays every request queued
        // behind it.
        new AsyncTask<Void, Void, VectorShop>()
        {
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }
            protected VectorShop doInBackground(Void... params)
            {
                return GetSellingShopsInTheCity(cityID,cityIDSpecified,longitude,longitudeSpecified,latitude,latitudeSpecified,headers);
            }
            protected void onPostExecute(VectorShop result)
            {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetSellingShopsInTheCity", result);
            }
        }.execute();
    }

    public VectorShop GetSellingShopsInTheCity(int cityID,boolean cityIDSpecified,float longitude,boolean longitudeSpecified,float latitude,boolean latitudeSpecified)
    {
        return GetSellingShopsInTheCity(cityID,cityIDSpecified,longitude,longitudeSpecified,latitude,latitudeSpecified,null);
    }

    public VectorShop GetSellingShopsInTheCity(int cityID,boolean cityIDSpecified,float longitude,boolean longitudeSpecified,float latitude,boolean latitudeSpecified, List<HeaderProperty> headers)
    {
        String METHOD_NAME = "GetSellingShopsInTheCity";
        String NAMESPACE = "http://tempuri.org/";
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetSellingShopsInTheCity";

        // Stays null when the reply is a fault, has no properties, or the call throws.
        VectorShop resultVariable = null;
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        // Registers float marshalling on this envelope so longitude and latitude can be written.
        // Without it the floats cannot be serialized, and the call ends in the catch block below.
        new MarshalFloat().register(envelope);
        request.addProperty("cityID", cityID);
        request.addProperty("cityIDSpecified", cityIDSpecified);
        request.addProperty("longitude", longitude);
        request.addProperty("longitudeSpecified", longitudeSpecified);
        request.addProperty("latitude", latitude);
        request.addProperty("latitudeSpecified", latitudeSpecified);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url,timeOut);
        
        try
        {
			if (headers != null)
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			else
				androidHttpTransport.call(SOAP_ACTION, envelope);
            // bodyIn holds either the parsed SoapObject or a SoapFault.
            Object retObj = envelope.bodyIn;
            // A SOAP fault is not thrown here. It becomes an Exception carrying the fault string,
            // goes to the handler if one is set, and the method returns null. The async wrapper
            // then fires only FensaLioEndedRequest.
            if (retObj instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) retObj;
                Exception ex=new Exception(fault.faultstring);
                if(this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else
            {
                // The cast fails if the reply is not a SoapObject, and the cast below fails if its
                // first property is not one. Either ClassCastException lands in the catch block,
                // and the method returns null.
                SoapObject result=(SoapObject)retObj;
                // A reply with no properties counts as no result: the method returns null and does
                // not notify the handler.
                if (result.getPropertyCount() > 0)
                {
                    Object property = result.getProperty(0);
                    SoapObject root = (SoapObject)property;
                    
                    resultVariable = new VectorShop(root);
                }
            }
        }
        catch (Exception e)
        {
        	// When an Async wrapper calls this, it runs inside doInBackground, so
        	// FensaLioFinishedWithException arrives on the worker thread. Started, Ended and
        	// Finished arrive on the UI thread, so a handler must post back to the UI thread
        	// before touching views from this callback.
        	if(this.eventHandler != null)
        	{
		this.eventHandler.FensaLioFinishedWithException(e);
        	}
            e.printStackTrace();
        }
        return resultVariable;
    }

    
    
    
    
    
    public void GetSellingShopsProvinceAndCityAsync(String marketID,String langid) throws Exception
    {
    	if(this.eventHandler == null)
    	{
            throw new Exception("Async Methods Requires IFensaLioEvents") ;
    	}
    	GetSellingShopsProvinceAndCityAsync(marketID,langid,null);
    }










    public void GetSellingShopsProvinceAndCityAsync(final String marketID,final String langid, final List<HeaderProperty> headers) throws Exception
    {
        new AsyncTask<Void, Void, VectorProvince>()
        {
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }
            protected VectorProvince doInBackground(Void... params)
            {
                return GetSellingShopsProvinceAndCity(marketID,langid,headers);
            }
            protected void onPostExecute(VectorProvince result)
            {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetSellingShopsProvinceAndCity", result);
            }
        }.execute();
    }

    public VectorProvince GetSellingShopsProvinceAndCity(String marketID,String langid)
    {
        return GetSellingShopsProvinceAndCity(marketID,langid,null);
    }

    public VectorProvince GetSellingShopsProvinceAndCity(String marketID,String langid, List<HeaderProperty> headers)
    {
        String METHOD_NAME = "GetSellingShopsProvinceAndCity";
        String NAMESPACE = "http://tempuri.org/";
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetSellingShopsProvinceAndCity";

        VectorProvince resultVariable = null;
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("marketID", marketID);
        request.addProperty("langid", langid);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url,timeOut);
        
        try
        {
			if (headers != null)
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			else
				androidHttpTransport.call(SOAP_ACTION, envelope);
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) retObj;
                Exception ex=new Exception(fault.faultstring);
                if(this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else
            {
                SoapObject result=(SoapObject)retObj;
                if (result.getPropertyCount() > 0)
                {
                    Object property = result.getProperty(0);
                    SoapObject root = (SoapObject)property;
                    
                    resultVariable = new VectorProvince(root);
                }
            }
        }
        catch (Exception e)
        {
        	if(this.eventHandler != null)
        	{
		this.eventHandler.FensaLioFinishedWithException(e);
        	}
            e.printStackTrace();
        }
        return resultVariable;
    }

    
    
    
    
    
    public void GetShopTokenByShopAsync(String shopCode,String machineID) throws Exception
    {
    	if(this.eventHandler == null)
    	{
            throw new Exception("Async Methods Requires IFensaLioEvents") ;
    	}
    	GetShopTokenByShopAsync(shopCode,machineID,null);
    }










    public void GetShopTokenByShopAsync(final String shopCode,final String machineID, final List<HeaderProperty> headers) throws Exception
    {
        new AsyncTask<Void, Void, String>()
        {
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }
            protected String doInBackground(Void... params)
            {
                return GetShopTokenByShop(shopCode,machineID,headers);
            }
            protected void onPostExecute(String result)
            {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetShopTokenByShop", result);
            }
        }.execute();
    }

    public String GetShopTokenByShop(String shopCode,String machineID)
    {
        return GetShopTokenByShop(shopCode,machineID,null);
    }

    public String GetShopTokenByShop(String shopCode,String machineID, List<HeaderProperty> headers)
    {
        String METHOD_NAME = "GetShopTokenByShop";
        String NAMESPACE = "http://tempuri.org/";
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetShopTokenByShop";

        // Starts as an empty string, not null, so this method never returns null. The async
        // wrapper therefore always calls FensaLioFinished, passing "" after a fault, an exception
        // or an empty reply.
        String resultVariable = "";
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("shopCode", shopCode);
        request.addProperty("machineID", machineID);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url,timeOut);
        
        try
        {
			if (headers != null)
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			else
				androidHttpTransport.call(SOAP_ACTION, envelope);
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) retObj;
                Exception ex=new Exception(fault.faultstring);
                if(this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else
            {
                SoapObject result=(SoapObject)retObj;
                if (result.getPropertyCount() > 0)
                {
                    Object obj = result.getProperty(0);
                    // This matches the exact class only. A subclass of SoapPrimitive falls through
                    // to the String check and, failing that, leaves the result empty.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive primitive =(SoapPrimitive) result.getProperty(0);
                        resultVariable = primitive.toString();
                    }
                    else if(obj!= null && obj instanceof String){
                        resultVariable = (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
        	if(this.eventHandler != null)
        	{
		this.eventHandler.FensaLioFinishedWithException(e);
        	}
            e.printStackTrace();
        }
        return resultVariable;
    }

    
    
    
    
    
    public void GetOrderNoTAWAsync(String orderID) throws Exception
    {
    	if(this.eventHandler == null)
    	{
            throw new Exception("Async Methods Requires IFensaLioEvents") ;
    	}
    	GetOrderNoTAWAsync(orderID,null);
    }










    public void GetOrderNoTAWAsync(final String orderID, final List<HeaderProperty> headers) throws Exception
    {
        new AsyncTask<Void, Void, String>()
        {
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }
            protected String doInBackground(Void... params)
            {
                return GetOrderNoTAW(orderID,headers);
            }
            protected void onPostExecute(String result)
            {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetOrderNoTAW", result);
            }
        }.execute();
    }

    public String GetOrderNoTAW(String orderID)
    {
        return GetOrderNoTAW(orderID,null);
    }

    public String GetOrderNoTAW(String orderID, List<HeaderProperty> headers)
    {
        String METHOD_NAME = "GetOrderNoTAW";
        String NAMESPACE = "http://tempuri.org/";
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetOrderNoTAW";

        String resultVariable = "";
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("orderID", orderID);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url,timeOut);
        
        try
        {
			if (headers != null)
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			else
				androidHttpTransport.call(SOAP_ACTION, envelope);
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) retObj;
                Exception ex=new Exception(fault.faultstring);
                if(this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else
            {
                SoapObject result=(SoapObject)retObj;
                if (result.getPropertyCount() > 0)
                {
                    Object obj = result.getProperty(0);
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                        SoapPrimitive primitive =(SoapPrimitive) result.getProperty(0);
                        resultVariable = primitive.toString();
                    }
                    else if(obj!= null && obj instanceof String){
                        resultVariable = (String) obj;
                    }
                }
            }
        }
        catch (Exception e)
        {
        	if(this.eventHandler != null)
        	{
		this.eventHandler.FensaLioFinishedWithException(e);
        	}
            e.printStackTrace();
        }
        return resultVariable;
    }

    
    
    
    
    
    public void GetTAWImageDataAsync() throws Exception
    {
    	if(this.eventHandler == null)
    	{
            throw new Exception("Async Methods Requires IFensaLioEvents") ;
    	}
    	GetTAWImageDataAsync(null);
    }










    public void GetTAWImageDataAsync(final List<HeaderProperty> headers) throws Exception
    {
        new AsyncTask<Void, Void, VectorByte>()
        {
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }
            protected VectorByte doInBackground(Void... params)
            {
                return GetTAWImageData(headers);
            }
            protected void onPostExecute(VectorByte result)
            {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetTAWImageData", result);
            }
        }.execute();
    }

    public VectorByte GetTAWImageData()
    {
        return GetTAWImageData(null);
    }

    public VectorByte GetTAWImageData(List<HeaderProperty> headers)
    {
        String METHOD_NAME = "GetTAWImageData";
        String NAMESPACE = "http://tempuri.org/";
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetTAWImageData";

        VectorByte resultVariable = null;
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url,timeOut);
        
        try
        {
			if (headers != null)
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			else
				androidHttpTransport.call(SOAP_ACTION, envelope);
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) retObj;
                Exception ex=new Exception(fault.faultstring);
                if(this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else
            {
                SoapObject result=(SoapObject)retObj;
                if (result.getPropertyCount() > 0)
                {
                    // The first property must be a SoapPrimitive. Anything else fails the cast, is
                    // reported through the catch block, and the method returns null.
                    SoapPrimitive primitive =(SoapPrimitive) result.getProperty(0);
                    
                    resultVariable = new VectorByte(primitive);
                }
            }
        }
        catch (Exception e)
        {
        	if(this.eventHandler != null)
        	{
		this.eventHandler.FensaLioFinishedWithException(e);
        	}
            e.printStackTrace();
        }
        return resultVariable;
    }

    
    
    
    
    
    public void GetTAWShopConfigAsync(String shopToken) throws Exception
    {
    	if(this.eventHandler == null)
    	{
            throw new Exception("Async Methods Requires IFensaLioEvents") ;
    	}
    	GetTAWShopConfigAsync(shopToken,null);
    }










    public void GetTAWShopConfigAsync(final String shopToken, final List<HeaderProperty> headers) throws Exception
    {
        new AsyncTask<Void, Void, VectorByte>()
        {
            protected void onPreExecute()
            {
                eventHandler.FensaLioStartedRequest();
            }
            protected VectorByte doInBackground(Void... params)
            {
                return GetTAWShopConfig(shopToken,headers);
            }
            protected void onPostExecute(VectorByte result)
            {
                eventHandler.FensaLioEndedRequest();
                if (result != null)
                    eventHandler.FensaLioFinished("GetTAWShopConfig", result);
            }
        }.execute();
    }

    public VectorByte GetTAWShopConfig(String shopToken)
    {
        return GetTAWShopConfig(shopToken,null);
    }

    public VectorByte GetTAWShopConfig(String shopToken, List<HeaderProperty> headers)
    {
        String METHOD_NAME = "GetTAWShopConfig";
        String NAMESPACE = "http://tempuri.org/";
        String SOAP_ACTION = "http://tempuri.org/IAppsFunc/GetTAWShopConfig";

        VectorByte resultVariable = null;
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.implicitTypes = true;
        envelope.dotNet = true;
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("shopToken", shopToken);
        envelope.setOutputSoapObject(request);
        HttpTransportSE androidHttpTransport = new HttpTransportSE(this.url,timeOut);
        
        try
        {
			if (headers != null)
				androidHttpTransport.call(SOAP_ACTION, envelope, headers);
			else
				androidHttpTransport.call(SOAP_ACTION, envelope);
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault)
            {
                SoapFault fault =(SoapFault) retObj;
                Exception ex=new Exception(fault.faultstring);
                if(this.eventHandler != null)
                    this.eventHandler.FensaLioFinishedWithException(ex);
            }
            else
            {
                SoapObject result=(SoapObject)retObj;
                if (result.getPropertyCount() > 0)
                {
                    SoapPrimitive primitive =(SoapPrimitive) result.getProperty(0);
                    
                    resultVariable = new VectorByte(primitive);
                }
            }
        }
        catch (Exception e)
        {
        	if(this.eventHandler != null)
        	{
		this.eventHandler.FensaLioFinishedWithException(e);
        	}
            e.printStackTrace();
        }
        return resultVariable;
    }

    /**
     * 获取当前设备IP
     */
    public String GetPhoneIp()
    {
        // This is a blocking HTTP request, so on Android it must run off the main thread. There,
        // network access throws NetworkOnMainThreadException, which the catch below turns into an
        // empty result. The method returns an empty string on any failure: a non-200 status, a
        // code other than "0", a missing field, non-JSON text or an I/O error.
        String ip = "";//声明IP地址字符串对象并进行默认实例化

        try{

            URL infoUrl = new URL("http://ip.taobao.com/service/getIpInfo2.php?ip=myip");        //创建URL对象
            HttpURLConnection httpConnection = (HttpURLConnection)infoUrl.openConnection();//打开URL连接，并将返回的接口强制转为 HttpURLConnection
            httpConnection.setUseCaches(false);
            if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK)        //请求响应代码为200，说明连接正常
            {
                InputStream inputStream = httpConnection.getInputStream();        //连接正常，获取网页返回的输入流
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));        //利用返回的输入流创建bufferedReader，功能：逐行读取网站返回的所有信息

                String tmpString = "";        //创建一个用于存放网页返回信息
                StringBuilder retString = new StringBuilder();        //创建一个StringBuilder对象用于存放每次读取后的信息

                while ((tmpString = reader.readLine()) != null) {        //借助bufferedReader的功能，逐行读取返回的网页信息，将其保存在retString中
                    retString.append(tmpString + "\n");
                }

                // The whole body is parsed as one JSON object. Text that is not JSON throws here
                // and ends in the catch block.
                JSONObject jsonObject = new JSONObject(retString.toString());        //将网页反馈信息装入json对象

                // getString throws if "code" is absent, and the catch block then leaves the IP
                // empty.
                if(jsonObject.getString("code").equals("0"))        //网络连接正常并且IP信息有效（code==0的情况）
                {
                    JSONObject data = jsonObject.getJSONObject("data");//获取IP地址并输出（data中）
                    // Only reached when code is "0". A missing "data" or "ip" field throws and
                    // also leaves the result empty.
                    ip = data.getString("ip");
                    Log.e("提示","您的IP地址是："+ip);//日志中输出
                }
                else{
                    Log.e("提示","IP接口异常，无法获取IP地址！");
                }
            }
            else{
                Log.e("提示","网络连接异常，无法获取IP地址！");
            }

        }catch (Exception e) {
            Log.e("提示","获取IP地址时出现异常，异常信息是："+e.toString());
        }

        return ip;

    }

    
}
