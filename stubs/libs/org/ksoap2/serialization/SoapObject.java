// Replacement of the ksoap2 library (only the members this app calls), written for this app.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** An element with named child properties, in document (or addProperty) order. Names may repeat. */
public class SoapObject {
    final String namespace;
    final String name;
    final List<String> names = new ArrayList<String>();
    final List<Object> values = new ArrayList<Object>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public int getPropertyCount() {
        return values.size();
    }

    public Object getProperty(int index) {
        return values.get(index);
    }

    /** The first property with this name, or null when there is none. */
    public Object getProperty(String name) {
        int i = names.indexOf(name);
        return i < 0 ? null : values.get(i);
    }

    public boolean hasProperty(String name) {
        return names.contains(name);
    }
}
