// Replacement of the ksoap2 library (only the members this app calls), written for this app.
package org.ksoap2;

/** One extra HTTP request header for HttpTransportSE.call(soapAction, envelope, headers). */
public class HeaderProperty {
    private final String key;
    private final String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
