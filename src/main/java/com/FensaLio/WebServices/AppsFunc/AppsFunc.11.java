package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Each operation has a blocking method, which returns its result or null, and an Async variant
 * that runs that method on an AsyncTask and reports through eventHandler.
 */
public class AppsFunc {

    /**
     * Static, so every instance shares one endpoint. Each call reads it when it builds its
     * transport, so a change applies to the next request.
     */
    private static String url = "";
    // Request timeout in milliseconds.
    public int timeOut = 100000;
    /**
     * Optional for the blocking methods, which check it for null before reporting errors. The
     * Async variants require it.
     */
    public IFensaLioEvents eventHandler;

    public void SubmitAddressBookII(String customerToken, String receiverGuid, String firstName, String midName, String lastName, String mobile, String telHome, String telOffice, String postCode, int cityID, boolean cityIDSpecified, int districtID, boolean districtIDSpecified, String address, boolean isDefault, boolean isDefaultSpecified, boolean isNew, boolean isNewSpecified, String emailaddress, List<HeaderProperty> headers) {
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
        }
        catch (Exception e) {
            // Exceptions are swallowed and the method returns normally. Without an eventHandler
            // the caller cannot tell a failed request from a successful one.
            if(eventHandler != null)
                eventHandler.FensaLioFinishedWithException(e);
            e.printStackTrace();
        }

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

}
