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
 * Client for the IAppsFunc SOAP service. Each operation has four overloads: a blocking call with
 * and without extra HTTP headers, and an AsyncTask wrapper with and without headers. The blocking
 * calls never throw. A failure goes to eventHandler if one is set, is printed, and the call then
 * returns null, "" or nothing.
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

}
