package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Client for the IAppsFunc SOAP 1.1 service. Each operation has a blocking form that builds its
 * own envelope and transport per call. Most operations also have an Async form that runs the
 * blocking form in an AsyncTask and reports through eventHandler. PrepareOrderByWebChoice has only
 * the blocking form.
 */
public class AppsFunc {
    /**
     * Static, so every AppsFunc instance shares one endpoint. Each call reads it when it builds
     * its transport.
     */
    private static String url = "";
    /**
     * HttpTransportSE takes milliseconds, so 100000 allows each call 100 seconds. It applies to
     * every operation on this instance.
     */
    public int timeOut = 100000;
    /**
     * Optional for the blocking methods, which report errors to it only when set. Required by
     * every Async method.
     */
    public IFensaLioEvents eventHandler;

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
}
