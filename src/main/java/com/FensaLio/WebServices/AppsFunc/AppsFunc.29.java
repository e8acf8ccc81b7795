package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;
import android.util.Log;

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
 * Client for the AppsFunc service. Holds the asynchronous and synchronous
 * wrappers for the remote operations, the SOAP request and response handling
 * for each of them, and a helper that reads the device's public IP address
 * over HTTP.
 */
public class AppsFunc
{
    /**
     * Static, so every instance shares one endpoint. Each call builds a fresh HttpTransportSE from
     * it, and nothing is kept between requests.
     */
    private static String url = "";
    /**
     * Timeout handed to each new HttpTransportSE, in milliseconds, so 100000 is 100 seconds. It is
     * read on every call, so a change applies to the next request.
     */
    public int timeOut = 100000;
    public IFensaLioEvents eventHandler;
    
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
