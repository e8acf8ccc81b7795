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

/*
*  当前app访问的WebService服务方法类，系统自动根据 WebService 的描述文件自动生成
*/
public class AppsFunc {
    /**
     * Static, so every AppsFunc instance posts to the same endpoint. Each call reads it when
     * building its transport, so a change applies from the next call on.
     */
    private static String url = "";
    /**
     * Handed to HttpTransportSE as its timeout in milliseconds, so 100000 allows 100 seconds. It
     * is read per call, so changing it does not affect a request already running.
     */
    public int timeOut = 100000;
    /**
     * Read when each callback runs, not when the task starts. Reassigning it during a request
     * sends the remaining callbacks to the new handler. The AsyncTask callbacks use it without a
     * null check.
     */
    public IFensaLioEvents eventHandler;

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

}
