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
 * Client for the IAppsFunc SOAP service. Each operation has a blocking method, in forms with and
 * without extra HTTP headers, and an Async form that runs the blocking method on an AsyncTask and
 * reports through eventHandler. The blocking methods never throw. Errors go to eventHandler when
 * it is set, and the method returns null, or "" for PostToppicByStyle.
 */
public class AppsFunc {
    
    /**
     * Receives the callbacks for Async calls and the error reports from blocking calls. It must be
     * set before any Async call, because onPreExecute calls it directly. Blocking calls accept
     * null here, and then errors are only printed.
     */
    public IFensaLioEvents eventHandler;
    /**
     * Static, so every instance shares one endpoint. It is read each time a call builds its
     * transport, so a change applies from the next call on.
     */
    private static String url = "";
    /**
     * HttpTransportSE takes this in milliseconds, so 100000 allows 100 seconds per call. It is
     * read when each call builds its transport.
     */
    public int timeOut = 100000;
    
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
    
}
