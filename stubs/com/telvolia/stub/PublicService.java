package com.telvolia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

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

    /** The dictionaries that have methods of their own: channels, sales areas, brands, classes. */
    private static final List<String> OWN = Arrays.asList("RTCHANNEL", "RTSALESAREA", "PDT_ProductBrand", "PDT_ProductClassify");

    public Object GetDicByTableNameJson(Call c) {
        return dictionary(c, c.str("TableName"));
    }

    /** Every other dictionary. */
    public Object GetDicByTableNamesJson(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table("dictionaries"))
            if (!OWN.contains(e.getAsJsonObject().get("DicTableName").getAsString()))
                out.add(e);
        return out;
    }

    /** The rows of dictionary table. */
    static JsonArray dictionary(Call c, String table) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table("dictionaries"))
            if (e.getAsJsonObject().get("DicTableName").getAsString().equals(table))
                out.add(e);
        return out;
    }
}
