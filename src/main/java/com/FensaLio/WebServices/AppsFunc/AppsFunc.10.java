package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class AppsFunc {
    /**
     * Static, so one endpoint is shared by every AppsFunc instance. Each call reads it when it
     * builds its transport, so a change affects only later calls.
     */
    private static String url ="";
    /**
     * Timeout in milliseconds, passed to each HttpTransportSE: 100000 is 100 seconds. It is read
     * per call, so it can be changed between requests.
     */
    public int timeOut = 100000;
    public IFensaLioEvents eventHandler;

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
     * Passing null headers selects the variant that adds no extra HTTP headers. Like
     * SubmitAddressBook, it returns nothing, and failures surface only through the handler.
     */
    public void SubmitAddressBookII (String customerToken,String receiverGuid,String firstName,String midName,String lastName,String mobile,String telHome,String telOffice,String postCode,int cityID,boolean cityIDSpecified,int districtID,boolean districtIDSpecified,String address,boolean isDefault,boolean isDefaultSpecified,boolean isNew,boolean isNewSpecified,String emailaddress)
    {
        SubmitAddressBookII(customerToken,receiverGuid,firstName,midName,lastName,mobile,telHome,telOffice,postCode,cityID,cityIDSpecified,districtID,districtIDSpecified,address,isDefault,isDefaultSpecified,isNew,isNewSpecified,emailaddress, (List<HeaderProperty>) null);
    }

}
