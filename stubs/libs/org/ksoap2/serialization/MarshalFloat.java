// Replacement of the ksoap2 library (only the members this app calls), written for this app.
package org.ksoap2.serialization;

/**
 * Lets Float and Double parameters be sent. In this replacement the envelope always writes them
 * as plain decimal text, so registering only has to exist.
 */
public class MarshalFloat {
    public void register(SoapSerializationEnvelope envelope) {
    }
}
