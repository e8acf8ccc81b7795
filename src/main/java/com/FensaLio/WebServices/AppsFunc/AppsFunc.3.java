package com.FensaLio.WebServices.AppsFunc;

import android.os.AsyncTask;

import java.util.List;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Client for the IAppsFunc SOAP service. Each operation is a blocking method, with and without
 * extra HTTP headers, plus an Async pair that runs it on an AsyncTask. The blocking forms do
 * network I/O and belong off the main thread.
 */
public class AppsFunc
{
      private static String url = "";
      /**
       * Milliseconds handed to HttpTransportSE, so 100000 is 100 s per call. It is public and read
       * when each transport is built, so a change applies only to calls started afterwards.
       */
      public int timeOut = 100000;

      public String CreateCustomerVerified(String emailAddress, String password, String question, String answer, String mobile , List<HeaderProperty> Headers)
      {
           // 110 is ksoap2's SOAP 1.1 version constant (SoapEnvelope.VER11). dotNet makes ksoap2
           // write parameters namespace-qualified, as .NET services expect, and implicitTypes
           // leaves out the xsi:type attributes.
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           String inResult = "";
           SoapObject request = new SoapObject("http://tempuri.org/", "CreateCustomerVerified");
           request.addProperty("emailAddress", emailAddress);
           request.addProperty("password", password);
           request.addProperty("question", question);
           request.addProperty("answer", answer);
           
           request.addProperty("mobile", mobile);
           envelope.setOutputSoapObject(request);
           // A fresh envelope and transport per call keeps concurrent calls apart. Only url,
           // timeOut and eventHandler are shared, and they are read at this point.
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
                // With no headers the two-argument call is used; otherwise the list entries go out
                // as HTTP headers. The SOAPAction is the namespace plus "IAppsFunc/" plus the
                // operation name, and it must match the service contract exactly.
                if (Headers != null)
                {
                     androidHttpTransport.call("http://tempuri.org/IAppsFunc/CreateCustomerVerified", envelope  , Headers);
                }
                else
                {
                     androidHttpTransport.call("http://tempuri.org/IAppsFunc/CreateCustomerVerified", envelope );
                }
                // A SOAP fault arrives here as the body rather than as a thrown exception. It is
                // passed to the handler but not thrown, so the caller only sees "" come back.
                Object retObj = envelope.bodyIn;
                if (retObj instanceof SoapFault){
                    SoapFault fault = (SoapFault) retObj;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                    {
                         eventHandler.FensaLioFinishedWithException(ex);
                    }
                }
                else
                {
					// A bodyIn that is null or neither a SoapFault nor a SoapObject throws here or
					// on the next line. The catch below reports it and "" is returned.
					SoapObject result = (SoapObject)retObj;
					if (result.getPropertyCount() > 0)
					{
						Object obj = result.getProperty(0);
						// Only property 0 is read and the rest are ignored. The class must match
						// SoapPrimitive exactly, so a subclass falls through both branches and
						// leaves "".
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							 SoapPrimitive j =(SoapPrimitive) result.getProperty(0);
							 inResult = j.toString();
						}
						else if (obj != null && obj instanceof String){
							inResult = (String) obj;
						}
					}
                }
           }
           catch (Exception e)
           {
                 // Every exception is swallowed and the method returns normally. When reached from
                 // an Async wrapper, this callback runs on the background thread, not the main
                 // thread.
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

           // "" is returned alike for a fault, an exception, an empty body and an unrecognised
           // value. Only the handler callbacks tell these cases apart.
           return inResult;
      }

      /**
       * Receives the start, end, result and exception callbacks. The synchronous methods test it
       * for null and work without it, while the Async methods call it without a check.
       */
      public IFensaLioEvents eventHandler;
	
      public void RegisterNewUserSendMailAsync(String marketID, String emailAddress, String password, String question, String answer, String mobile, String langID , boolean sendmail , boolean sendmailSpecified , boolean verifier , boolean verifierSpecified , boolean pomotioncode , boolean pomotioncodeSpecified  ) throws Exception
      {
            // The check is made here, before any task is scheduled. The overload taking Headers
            // skips it, and an unset handler then fails with NullPointerException in onPreExecute.
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            RegisterNewUserSendMailAsync( marketID,emailAddress,password,question,answer,mobile,langID,sendmail,sendmailSpecified,verifier,verifierSpecified,pomotioncode,pomotioncodeSpecified , null);
      }

      /**
       * Parameters are final so the anonymous AsyncTask can capture them. execute() must be called
       * on the main thread: onPreExecute runs there synchronously, doInBackground runs on a worker
       * thread, and onPostExecute runs back on the main thread.
       */
      public void RegisterNewUserSendMailAsync(final String marketID, final String emailAddress, final String password, final String question, final String answer, final String mobile, final String langID , final boolean sendmail , final boolean sendmailSpecified , final boolean verifier , final boolean verifierSpecified , final boolean pomotioncode , final boolean pomotioncodeSpecified ,final List<HeaderProperty> Headers) throws Exception
      {
           new AsyncTask<Void , Void,Void>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected Void doInBackground(Void[]  params)
                 {
                      // Exceptions are reported by the synchronous method itself, from this worker
                      // thread, and never reach onPostExecute.
                      RegisterNewUserSendMail(marketID,emailAddress,password,question,answer,mobile,langID,sendmail,sendmailSpecified,verifier,verifierSpecified,pomotioncode,pomotioncodeSpecified, Headers);
                      return null;
                 }

                 @Override
                 protected void onPostExecute(Void  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("RegisterNewUserSendMail", result);
                      }
                 }
            }.execute();
      }

      /**
       * Delegates to the Headers overload with no extra headers.
       */
      public void RegisterNewUserSendMail(String marketID, String emailAddress, String password, String question, String answer, String mobile, String langID , boolean sendmail , boolean sendmailSpecified , boolean verifier , boolean verifierSpecified , boolean pomotioncode , boolean pomotioncodeSpecified  )
      {
            RegisterNewUserSendMail(marketID,emailAddress,password,question,answer,mobile,langID,sendmail,sendmailSpecified,verifier,verifierSpecified,pomotioncode,pomotioncodeSpecified ,null);
      }

      /**
       * Builds and sends the request but never reads the response body. Only exceptions thrown by
       * call() reach the handler.
       */
      public void RegisterNewUserSendMail(String marketID, String emailAddress, String password, String question, String answer, String mobile, String langID , boolean sendmail , boolean sendmailSpecified , boolean verifier , boolean verifierSpecified , boolean pomotioncode , boolean pomotioncodeSpecified , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           SoapObject request = new SoapObject("http://tempuri.org/", "RegisterNewUserSendMail");
           request.addProperty("marketID", marketID);
           request.addProperty("emailAddress", emailAddress);
           request.addProperty("password", password);
           request.addProperty("question", question);
           request.addProperty("answer", answer);
           request.addProperty("mobile", mobile);
           request.addProperty("langID", langID);
           // Each boolean goes in as its own property, and its paired xxxSpecified flag is sent as
           // a separate property next to it.
           request.addProperty("sendmail", sendmail);
           request.addProperty("sendmailSpecified", sendmailSpecified);
           request.addProperty("verifier", verifier);
           request.addProperty("verifierSpecified", verifierSpecified);
           request.addProperty("pomotioncode", pomotioncode);
           request.addProperty("pomotioncodeSpecified", pomotioncodeSpecified);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
				 if (Headers != null)
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/RegisterNewUserSendMail", envelope  , Headers);
				 }
				 else
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/RegisterNewUserSendMail", envelope );
				 }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

      }
	
      /**
       * Throws before scheduling if no handler is registered; otherwise it delegates with no extra
       * headers.
       */
      public void RegisterVerifierUserAsync(String username, long ToFileTime, boolean ToFileTimeSpecified  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            RegisterVerifierUserAsync( username,ToFileTime,ToFileTimeSpecified , null);
      }

      public void RegisterVerifierUserAsync(final String username, final long ToFileTime, final boolean ToFileTimeSpecified ,final List<HeaderProperty> Headers) throws Exception
      {
           new AsyncTask<Void , Void,Void>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected Void doInBackground(Void[]  params)
                 {
                      RegisterVerifierUser(username,ToFileTime,ToFileTimeSpecified, Headers);
                      return null;
                 }

                 @Override
                 protected void onPostExecute(Void  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("RegisterVerifierUser", result);
                      }
                 }
            }.execute();
      }

      /**
       * Delegates to the Headers overload with no extra headers.
       */
      public void RegisterVerifierUser(String username, long ToFileTime, boolean ToFileTimeSpecified  )
      {
            RegisterVerifierUser(username,ToFileTime,ToFileTimeSpecified ,null);
      }

      /**
       * Same sequence as RegisterNewUserSendMail; the response body is not read.
       */
      public void RegisterVerifierUser(String username, long ToFileTime, boolean ToFileTimeSpecified  , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           SoapObject request = new SoapObject("http://tempuri.org/", "RegisterVerifierUser");
           request.addProperty("username", username);
           request.addProperty("ToFileTime", ToFileTime);
           request.addProperty("ToFileTimeSpecified", ToFileTimeSpecified);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
				 if (Headers != null)
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/RegisterVerifierUser", envelope  , Headers);
				 }
				 else
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/RegisterVerifierUser", envelope );
				 }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

      }
	
      /**
       * Throws before scheduling if no handler is registered. imagebytes must be non-null by the
       * time the task runs.
       */
      public void SaveMembershipInfoAsync(VectorByte imagebytes, String familyname, String firstname, String birthday, String customerGuid  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            SaveMembershipInfoAsync( imagebytes,familyname,firstname,birthday,customerGuid , null);
      }

      public void SaveMembershipInfoAsync(final VectorByte imagebytes, final String familyname, final String firstname, final String birthday, final String customerGuid ,final List<HeaderProperty> Headers) throws Exception
      {
           new AsyncTask<Void , Void,Void>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected Void doInBackground(Void[]  params)
                 {
                      SaveMembershipInfo(imagebytes,familyname,firstname,birthday,customerGuid, Headers);
                      return null;
                 }

                 @Override
                 protected void onPostExecute(Void  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("SaveMembershipInfo", result);
                      }
                 }
            }.execute();
      }

      public void SaveMembershipInfo(VectorByte imagebytes, String familyname, String firstname, String birthday, String customerGuid  )
      {
            SaveMembershipInfo(imagebytes,familyname,firstname,birthday,customerGuid ,null);
      }

      /**
       * Same sequence as RegisterNewUserSendMail, except that imagebytes is sent as its toString()
       * text.
       */
      public void SaveMembershipInfo(VectorByte imagebytes, String familyname, String firstname, String birthday, String customerGuid  , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           SoapObject request = new SoapObject("http://tempuri.org/", "SaveMembershipInfo");
           // imagebytes is dereferenced outside the try, so a null throws NullPointerException
           // straight to the caller and the handler is not told.
           request.addProperty("imagebytes", imagebytes.toString());
           request.addProperty("familyname", familyname);
           request.addProperty("firstname", firstname);
           request.addProperty("birthday", birthday);
           request.addProperty("customerGuid", customerGuid);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
				 if (Headers != null)
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveMembershipInfo", envelope  , Headers);
				 }
				 else
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveMembershipInfo", envelope );
				 }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

      }
	
      /**
       * Throws before scheduling if no handler is registered; otherwise it delegates with no extra
       * headers.
       */
      public void SaveMembershipInfoStrAsync(String imageStr, String familyname, String firstname, String birthday, String customerGuid  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            SaveMembershipInfoStrAsync( imageStr,familyname,firstname,birthday,customerGuid , null);
      }

      public void SaveMembershipInfoStrAsync(final String imageStr, final String familyname, final String firstname, final String birthday, final String customerGuid ,final List<HeaderProperty> Headers) throws Exception
      {
           new AsyncTask<Void , Void,Void>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected Void doInBackground(Void[]  params)
                 {
                      SaveMembershipInfoStr(imageStr,familyname,firstname,birthday,customerGuid, Headers);
                      return null;
                 }

                 @Override
                 protected void onPostExecute(Void  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("SaveMembershipInfoStr", result);
                      }
                 }
            }.execute();
      }

      public void SaveMembershipInfoStr(String imageStr, String familyname, String firstname, String birthday, String customerGuid  )
      {
            SaveMembershipInfoStr(imageStr,familyname,firstname,birthday,customerGuid ,null);
      }

      /**
       * Same sequence as SaveMembershipInfo, but the image text is sent exactly as given, with no
       * conversion.
       */
      public void SaveMembershipInfoStr(String imageStr, String familyname, String firstname, String birthday, String customerGuid  , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           SoapObject request = new SoapObject("http://tempuri.org/", "SaveMembershipInfoStr");
           request.addProperty("imageStr", imageStr);
           request.addProperty("familyname", familyname);
           request.addProperty("firstname", firstname);
           request.addProperty("birthday", birthday);
           request.addProperty("customerGuid", customerGuid);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
				 if (Headers != null)
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveMembershipInfoStr", envelope  , Headers);
				 }
				 else
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveMembershipInfoStr", envelope );
				 }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

      }
	
      /**
       * Throws before scheduling if no handler is registered. imagebytes must be non-null by the
       * time the task runs.
       */
      public void SaveMembershipInfoForWeiXinAsync(VectorByte imagebytes, String nickname, String openid  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            SaveMembershipInfoForWeiXinAsync( imagebytes,nickname,openid , null);
      }

      public void SaveMembershipInfoForWeiXinAsync(final VectorByte imagebytes, final String nickname, final String openid ,final List<HeaderProperty> Headers) throws Exception
      {
           new AsyncTask<Void , Void,Void>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected Void doInBackground(Void[]  params)
                 {
                      SaveMembershipInfoForWeiXin(imagebytes,nickname,openid, Headers);
                      return null;
                 }

                 @Override
                 protected void onPostExecute(Void  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("SaveMembershipInfoForWeiXin", result);
                      }
                 }
            }.execute();
      }

      public void SaveMembershipInfoForWeiXin(VectorByte imagebytes, String nickname, String openid  )
      {
            SaveMembershipInfoForWeiXin(imagebytes,nickname,openid ,null);
      }

      /**
       * Same sequence as SaveMembershipInfo with three properties; the response body is not read.
       */
      public void SaveMembershipInfoForWeiXin(VectorByte imagebytes, String nickname, String openid  , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           SoapObject request = new SoapObject("http://tempuri.org/", "SaveMembershipInfoForWeiXin");
           // imagebytes is dereferenced outside the try, so a null throws NullPointerException
           // straight to the caller instead of going to the handler.
           request.addProperty("imagebytes", imagebytes.toString());
           request.addProperty("nickname", nickname);
           request.addProperty("openid", openid);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
				 if (Headers != null)
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveMembershipInfoForWeiXin", envelope  , Headers);
				 }
				 else
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/SaveMembershipInfoForWeiXin", envelope );
				 }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

      }
	
      /**
       * Throws before scheduling if no handler is registered; otherwise it delegates with no extra
       * headers.
       */
      public void GetDomainChannelByMarketLangidAsync(String market, String langid, int webiteType, boolean webiteTypeSpecified  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            GetDomainChannelByMarketLangidAsync( market,langid,webiteType,webiteTypeSpecified , null);
      }

      public void GetDomainChannelByMarketLangidAsync(final String market, final String langid, final int webiteType, final boolean webiteTypeSpecified ,final List<HeaderProperty> Headers) throws Exception
      {
           new AsyncTask<Void , Void,Void>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected Void doInBackground(Void[]  params)
                 {
                      GetDomainChannelByMarketLangid(market,langid,webiteType,webiteTypeSpecified, Headers);
                      return null;
                 }

                 @Override
                 protected void onPostExecute(Void  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("GetDomainChannelByMarketLangid", result);
                      }
                 }
            }.execute();
      }

      public void GetDomainChannelByMarketLangid(String market, String langid, int webiteType, boolean webiteTypeSpecified  )
      {
            GetDomainChannelByMarketLangid(market,langid,webiteType,webiteTypeSpecified ,null);
      }

      /**
       * Same sequence as RegisterNewUserSendMail. webiteType is sent as an int property next to
       * its Specified flag, and the response body is not read.
       */
      public void GetDomainChannelByMarketLangid(String market, String langid, int webiteType, boolean webiteTypeSpecified  , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           SoapObject request = new SoapObject("http://tempuri.org/", "GetDomainChannelByMarketLangid");
           request.addProperty("market", market);
           request.addProperty("langid", langid);
           request.addProperty("webiteType", webiteType);
           request.addProperty("webiteTypeSpecified", webiteTypeSpecified);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
				 if (Headers != null)
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetDomainChannelByMarketLangid", envelope  , Headers);
				 }
				 else
				 {
					  androidHttpTransport.call("http://tempuri.org/IAppsFunc/GetDomainChannelByMarketLangid", envelope );
				 }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

      }
	
      public void GenEshopDomainAsync(String cateid, int chnl, boolean chnlSpecified, String level, String currency, String langid  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            GenEshopDomainAsync( cateid,chnl,chnlSpecified,level,currency,langid , null);
      }

      public void GenEshopDomainAsync(final String cateid, final int chnl, final boolean chnlSpecified, final String level, final String currency, final String langid ,final List<HeaderProperty> Headers) throws Exception
      {
           // Unlike the void operations, this task carries a String result through to
           // onPostExecute.
           new AsyncTask<Void , Void,String>()
           {
                 @Override
                 protected void onPreExecute()
                 {
                      eventHandler.FensaLioStartedRequest();
                 }

                 @Override
                 protected String doInBackground(Void[]  params)
                 {
                      // On a fault or exception GenEshopDomain returns "" rather than null. So the
                      // null check in onPostExecute passes and FensaLioFinished fires with "",
                      // after FensaLioFinishedWithException has already fired.
                      return GenEshopDomain(cateid,chnl,chnlSpecified,level,currency,langid, Headers);
                 }

                 @Override
                 protected void onPostExecute(String  result )
                 {
                      eventHandler.FensaLioEndedRequest();
                      if (result != null)
                      {
                           eventHandler.FensaLioFinished("GenEshopDomain", result);
                      }
                 }
            }.execute();
      }

      public String GenEshopDomain(String cateid, int chnl, boolean chnlSpecified, String level, String currency, String langid  )
      {
            return GenEshopDomain(cateid,chnl,chnlSpecified,level,currency,langid ,null);
      }

      /**
       * Same request and response handling as CreateCustomerVerified. It returns "" on a fault, an
       * exception or an unrecognised body, and never null.
       */
      public String GenEshopDomain(String cateid, int chnl, boolean chnlSpecified, String level, String currency, String langid  , List<HeaderProperty> Headers)
      {
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
           envelope.implicitTypes = true;
           envelope.dotNet = true;
           String inResult = "";
           SoapObject request = new SoapObject("http://tempuri.org/", "GenEshopDomain");
           request.addProperty("cateid", cateid);
           request.addProperty("chnl", chnl);
           request.addProperty("chnlSpecified", chnlSpecified);
           request.addProperty("level", level);
           request.addProperty("currency", currency);
           request.addProperty("langid", langid);
           envelope.setOutputSoapObject(request);
           HttpTransportSE androidHttpTransport = new HttpTransportSE(url , timeOut );
           try
           {
                if (Headers != null)
                {
                     androidHttpTransport.call("http://tempuri.org/IAppsFunc/GenEshopDomain", envelope  , Headers);
                }
                else
                {
                     androidHttpTransport.call("http://tempuri.org/IAppsFunc/GenEshopDomain", envelope );
                }
                Object retObj = envelope.bodyIn;
                if (retObj instanceof SoapFault){
                    SoapFault fault = (SoapFault) retObj;
                    Exception ex = new Exception(fault.faultstring);
                    if (eventHandler != null)
                    {
                         eventHandler.FensaLioFinishedWithException(ex);
                    }
                }
                else
                {
					SoapObject result = (SoapObject)retObj;
					if (result.getPropertyCount() > 0)
					{
						Object obj = result.getProperty(0);
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							 SoapPrimitive j =(SoapPrimitive) result.getProperty(0);
							 inResult = j.toString();
						}
						else if (obj != null && obj instanceof String){
							inResult = (String) obj;
						}
					}
                }
           }
           catch (Exception e)
           {
                 if (eventHandler != null)
                 {
                     eventHandler.FensaLioFinishedWithException(e);
                 }
                 e.printStackTrace();
           }

           return inResult;
      }
	
      /**
       * Throws before scheduling if no handler is registered; otherwise it delegates with no extra
       * headers.
       */
      public void GenEshopDomainNewAsync(String cateid, int chnl, boolean chnlSpecified, String level, String currency, String langid, boolean seoUrl, boolean seoUrlSpecified  ) throws Exception
      {
            if (eventHandler == null)
                throw new Exception("Async Methods Requires IFensaLioEvents");
            GenEshopDomainNewAsync( cateid,chnl,chnlSpecified,level,currency,langid,seoUrl,seoUrlSpecified , null);
      }
	
}
