// Replacement of the ksoap2 library (only the members this app calls), written for this app.
package org.ksoap2;

/** A SOAP envelope; after a call, bodyIn holds the answer's body. */
public class SoapEnvelope {
    /** SOAP 1.1, the only version this app uses. */
    public static final int VER11 = 110;

    /** After a call: the SoapObject for the Body's first element, or a SoapFault. */
    public Object bodyIn;
}
