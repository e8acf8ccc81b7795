// Stand-in for the old WeChat SDK (no WeChat here): only the members this app calls.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXMediaMessage {

    /** The content a message carries (a web page here). */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** The message never reaches WeChat here, so no thumbnail is encoded. */
    public void setThumbImage(Bitmap bitmap) {
    }
}
