// Replacement of the ksoap2 library (only the members this app calls), written for this app.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import javax.xml.parsers.DocumentBuilderFactory;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A SOAP 1.1 envelope in the .NET style: writes the request SoapObject as document/literal XML and
 * reads the answer into SoapObject / SoapPrimitive trees (or a SoapFault).
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** Always true in this app; the envelope is written in the .NET style either way. */
    public boolean dotNet;
    /** Always true in this app; no xsi:type is written either way. */
    public boolean implicitTypes;

    private SoapObject bodyOut;

    /** version: only SoapEnvelope.VER11 is used, and SOAP 1.1 is what is written. */
    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = (SoapObject) soapObject;
    }

    /** The request: the operation element in its namespace, its children in the order added. */
    public String toRequestXml() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<v:Envelope xmlns:v=\"").append(ENV).append("\" xmlns:i=\"").append(XSI).append("\">");
        sb.append("<v:Header/><v:Body><").append(bodyOut.name)
                .append(" xmlns=\"").append(escape(bodyOut.namespace)).append("\">");
        for (int i = 0; i < bodyOut.values.size(); i++) {
            String name = bodyOut.names.get(i);
            Object value = bodyOut.values.get(i);
            if (value == null) {
                sb.append('<').append(name).append(" i:nil=\"true\"/>");
            } else {
                sb.append('<').append(name).append('>').append(escape(text(value)))
                        .append("</").append(name).append('>');
            }
        }
        sb.append("</").append(bodyOut.name).append("></v:Body></v:Envelope>");
        return sb.toString();
    }

    /**
     * Reads a SOAP answer into bodyIn. Throws IOException when it is not a SOAP envelope with a
     * Body element.
     */
    public void parseResponse(InputStream in) throws IOException {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            root = factory.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("Not a SOAP answer: " + e.getMessage(), e);
        }
        Element body = "Envelope".equals(root.getLocalName()) ? child(root, "Body") : null;
        Element first = body == null ? null : firstChild(body);
        if (first == null) {
            throw new IOException("Not a SOAP answer: no Body element");
        }
        if ("Fault".equals(first.getLocalName())) {
            SoapFault fault = new SoapFault();
            Element s = child(first, "faultstring");
            fault.faultstring = s == null ? null : s.getTextContent();
            bodyIn = fault;
        } else {
            bodyIn = read(first);
        }
    }

    /**
     * xsi:nil gives null; child elements give a SoapObject; text gives a SoapPrimitive.
     * An empty element (no text, no children) gives an EMPTY SoapObject, as ksoap2 does: the data
     * classes cast list and nested-object properties to SoapObject without a check (Style, Order,
     * Vector* ctors), and an empty SoapObject fits all of them. String fields test for exactly
     * SoapPrimitive, so an empty one is skipped and keeps its default (null): a server must send
     * text for any string the app dereferences.
     */
    private static Object read(Element e) {
        if ("true".equals(e.getAttributeNS(XSI, "nil"))) {
            return null;
        }
        SoapObject so = new SoapObject(e.getNamespaceURI(), e.getLocalName());
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                so.addProperty(n.getLocalName(), read((Element) n));
            }
        }
        String text = e.getTextContent();
        return so.getPropertyCount() > 0 || text.isEmpty() ? so : new SoapPrimitive(text);
    }

    private static Element firstChild(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }

    /** Numbers and booleans as text; Float and Double as plain decimal text (no exponent). */
    private static String text(Object value) {
        if ((value instanceof Double && !((Double) value).isNaN() && !((Double) value).isInfinite())
                || (value instanceof Float && !((Float) value).isNaN() && !((Float) value).isInfinite())) {
            return new BigDecimal(value.toString()).toPlainString();
        }
        return value.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("\r", "&#13;");
    }
}
