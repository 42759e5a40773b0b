package com.telvolia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Stand-in for the app's SOAP web service: NoticeService, the notices (each to its staff, read flag
 * per user) and the knowledge base.
 */
public class NoticeService {

    /** The notices sent to the user's staff, each with the user's read flag. */
    public Object GetMyNoticeList(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table("notices"))
            if (e.getAsJsonObject().getAsJsonArray("Staff").contains(c.staff().get("ID")))
                out.add(forUser(c, e.getAsJsonObject()));
        return out;
    }

    public Object GetNoticeByNoticeID(Call c) {
        return forUser(c, notice(c));
    }

    /** Marks notice NoticeID read by the user. */
    public Object SetHasRead(Call c) {
        JsonArray readBy = notice(c).getAsJsonArray("ReadBy");
        JsonPrimitive user = new JsonPrimitive(c.account.get("UserName").getAsString());
        if (!readBy.contains(user))
            readBy.add(user);
        return "";
    }

    private JsonObject notice(Call c) {
        JsonObject n = c.state.find("notices", "ID", c.num("NoticeID"));
        if (n == null || !n.getAsJsonArray("Staff").contains(c.staff().get("ID")))
            throw new Call.Fault("公告不存在");
        return n;
    }

    private JsonObject forUser(Call c, JsonObject n) {
        JsonObject out = n.deepCopy();
        out.remove("Staff");
        out.addProperty("HasRead", out.remove("ReadBy").getAsJsonArray().contains(c.account.get("UserName")));
        return out;
    }

    /** The catalogs under catalog SuperID. */
    public Object GetKBCatalogsJson(Call c) {
        return rows(c, "kbCatalogs", "SuperID", c.num("SuperID"));
    }

    /** The articles of catalog Catalog. */
    public Object GetKBArticlesByCatalogJson(Call c) {
        return rows(c, "kbArticles", "Catalog", c.num("Catalog"));
    }

    private JsonArray rows(Call c, String table, String key, int value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table(table))
            if (e.getAsJsonObject().get(key).getAsInt() == value)
                out.add(e);
        return out;
    }
}
