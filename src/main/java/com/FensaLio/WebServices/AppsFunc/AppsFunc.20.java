package com.FensaLio.WebServices.AppsFunc;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * SOAP client for the IAppsFunc operations. Each operation has synchronous methods that report
 * errors through eventHandler instead of throwing, and Async variants that wrap them in an
 * AsyncTask. Synchronous methods do network I/O and must not run on the main thread.
 */
public class AppsFunc {

    /**
     * This is static, so every instance shares one endpoint. Each call reads it when the transport
     * is built, so changing it affects only later calls.
     */
    private static String  url         = "";       // Url to Webservice
    /**
     * This is in milliseconds: 100000 ms is 100 seconds per HTTP call. It is read per call, so a
     * change applies to the next request.
     */
    public int             timeOut      = 100000;  // Time out period
    /**
     * This may stay null for synchronous calls, where callbacks are skipped. The Async methods
     * require it.
     */
    public IFensaLioEvents    eventHandler;       // Event handler for Async calls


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


}
