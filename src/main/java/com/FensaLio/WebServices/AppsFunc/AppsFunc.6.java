package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

// Web service wrappers for shopping cart and cart item calls,
// each offered as a direct call and as an asynchronous call.
public class AppsFunc {

private static String url = "";
/**
 * Passed to each HttpTransportSE as its timeout in milliseconds, so 100000 allows 100 seconds per
 * call. A change applies only to calls started after it.
 */
public int timeOut = 100000;
/**
 * Async wrappers call this from onPreExecute and onPostExecute on the UI thread. The synchronous
 * methods call FensaLioFinishedWithException from whatever thread runs them, which is the worker
 * thread when started through an Async wrapper.
 */
public IFensaLioEvents eventHandler;

/**
 * Expects eventHandler to be set before the call. This overload does not check it, and
 * onPreExecute dereferences it.
 */
public void RemoveItemAsync( final String machineGuid, final String customerToken, final int sequence,final boolean sequenceSpecified,final java.lang.String sku,final java.lang.String type,  final List<HeaderProperty> headers) throws Exception
{

    // The AsyncTask must be created and executed on the UI thread. onPreExecute and onPostExecute
    // run there, and doInBackground runs on a worker.
    new AsyncTask<Void, Void, Void>() {
      protected void onPreExecute() {
          eventHandler.FensaLioStartedRequest();
      }

      protected Void doInBackground(Void... params) {
          RemoveItem(machineGuid, customerToken, sequence, sequenceSpecified, sku, type, headers);
        return null;
      }
      protected void onPostExecute(Void result) {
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
}
