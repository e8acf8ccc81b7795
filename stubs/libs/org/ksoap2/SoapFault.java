// Replacement of the ksoap2 library (only the members this app calls), written for this app.
package org.ksoap2;

/** A SOAP 1.1 Fault answer. It is left in SoapEnvelope.bodyIn, never thrown. */
public class SoapFault {
    public String faultstring;
}
