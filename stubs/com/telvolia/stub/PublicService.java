package com.telvolia.stub;

import com.google.gson.JsonObject;

/**
 * Stand-in for the app's SOAP web service: PublicService, and the service's one method without a
 * prefix, GetAttachmentDownloadURL.
 */
public class PublicService {

    /** ReturnInfo = the download address of attachment Guid ("" gives the prefix for all). */
    public Object GetAttachmentDownloadURL(Call c) {
        c.info = c.state.baseUrl + "att/" + c.str("Guid");
        return "";
    }

    public Object GetRotateAdvList(Call c) {
        JsonObject adv = c.state.find("rotateAdvs", "PageCode", c.str("AdvPageCode"));
        return adv == null ? "" : adv;
    }
}
