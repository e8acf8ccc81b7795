package com.FensaLio.WebServices.AppsFunc;

/**
 * Callbacks for a call. FensaLioFinished delivers the result data together with methodName.
 */
public interface IFensaLioEvents {
    void FensaLioFinished (String methodName, Object data);

    void FensaLioStartedRequest ();

    void FensaLioFinishedWithException (Exception ex);

    void FensaLioEndedRequest ();

}
