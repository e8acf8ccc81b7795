package com.fenbetec.eshop2016android.Common;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;

/**
 * Reads the update description that UpdateManager downloads, e.g.
 * {@code <update><version>2.1</version><name>eshop.apk</name><url>http://.../eshop.apk</url></update>}.
 */
public class ParseXmlService {

    /**
     * Returns the text of the version, name and url elements, keyed by element name, wherever
     * they sit in the document. Missing elements are missing keys. Malformed XML throws.
     */
    public HashMap<String, String> parseXml(InputStream inStream) throws Exception {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(inStream, "UTF-8");
        int eventType = parser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if ("version".equals(tag) || "name".equals(tag) || "url".equals(tag)) {
                    hashMap.put(tag, parser.nextText().trim());
                }
            }
            eventType = parser.next();
        }
        return hashMap;
    }
}
