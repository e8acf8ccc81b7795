// Replacement of the ksoap2 library (only the members this app calls), written for this app.
package org.ksoap2.serialization;

import java.util.Vector;

/** Name and type of one KvmSerializable property. */
public class PropertyInfo {
    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;
    public static final Class VECTOR_CLASS = Vector.class;

    public String name;
    public Object type;
}
