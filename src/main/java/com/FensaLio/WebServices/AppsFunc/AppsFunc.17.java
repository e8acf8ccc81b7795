package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class AppsFunc
{
   private static String url = "";
   public int timeOut = 100000;

   public IFensaLioEvents eventHandler = null;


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

}
