package com.FensaLio.WebServices.AppsFunc;

import org.ksoap2.serialization.SoapObject;

/**
 * Element of VectorArrayOfKeyValue (GetProductSysCates): one group of key/value pairs, each built
 * from one child of the SoapObject it is given.
 */
@SuppressWarnings("serial")
public class ArrayOfKeyValue extends VectorKeyValuePairOfstringstring {

    public ArrayOfKeyValue()
    {
    }

    public ArrayOfKeyValue(SoapObject soapObject)
    {
        super(soapObject);
    }
}
