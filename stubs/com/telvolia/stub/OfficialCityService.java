package com.telvolia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Stand-in for the app's SOAP web service: OfficialCityService, the official (administrative)
 * cities and the manufacturers' own organisation units.
 */
public class OfficialCityService {

    /** The whole tree of official cities (levels 1-3). */
    public Object GetAllOfficialCitys(Call c) {
        return c.state.table("officialCitys");
    }

    /** The units of Manufacturer that serve official city OfficialCity, each with its superiors. */
    public Object GetLocalOrganizeCitys(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table("organizeCitys")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("OwnerClient").getAsInt() == c.num("Manufacturer") && o.has("OfficialCitys")
                    && o.getAsJsonArray("OfficialCitys").contains(new JsonPrimitive(c.num("OfficialCity"))))
                for (JsonObject u = o; u != null && !out.contains(u); u = c.state.find("organizeCitys", "ID", u.get("SuperID").getAsInt()))
                    out.add(u);
        }
        return out;
    }
}
