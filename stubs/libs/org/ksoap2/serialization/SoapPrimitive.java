// Replacement of the ksoap2 library (only the members this app calls), written for this app.
package org.ksoap2.serialization;

/** A response element that holds text. */
public class SoapPrimitive {
    private final String value;

    SoapPrimitive(String value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
