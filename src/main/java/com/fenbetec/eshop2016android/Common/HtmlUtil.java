package com.fenbetec.eshop2016android.Common;

import android.text.Html;
import android.text.TextUtils;

/**
 * Turns HTML fragments from the server into plain text for TextViews.
 */
public class HtmlUtil {

    /**
     * Drops the markup and decodes entities; line breaks and paragraphs become new lines, and
     * trailing blank lines are trimmed. Null or empty gives "".
     */
    public static String getTextFromHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return Html.fromHtml(html).toString().trim();
    }
}
