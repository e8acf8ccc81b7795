// Replacement of the ksoap2 library (only the members this app calls), written for this app.
package org.ksoap2.serialization;

import java.util.Hashtable;

/** Implemented by the app's data classes. This replacement never calls it. */
public interface KvmSerializable {
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);

    String getInnerText();

    void setInnerText(String innerText);
}
