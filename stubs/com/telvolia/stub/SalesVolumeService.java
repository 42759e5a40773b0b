package com.telvolia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * Stand-in for the app's SOAP web service: SalesVolumeService, the promoters' sales reports of
 * their stores.
 */
public class SalesVolumeService {

    /** The reports of store Supplier: of this month (Month "0") or all (Month "-1"), newest first. */
    public Object GetSalesVolumeBySupplierJson(Call c) {
        String month = LocalDateTime.now().toString().substring(0, 7);
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table("salesVolumes")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("Supplier").getAsString().equals(c.str("Supplier"))
                    && (c.num("Month") == -1 || v.get("InsertTime").getAsString().startsWith(month)))
                out.add(v);
        }
        JsonArray sorted = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--)
            sorted.add(out.get(i));
        return sorted;
    }

    /** Saves SalesVolume as a new report of the user, made now. */
    public Object AddSalesVolumeJson(Call c) {
        JsonObject v = JsonParser.parseString(c.str("SalesVolume")).getAsJsonObject();
        JsonArray all = c.state.table("salesVolumes");
        JsonObject store = c.state.find("stores", "ID", v.get("Supplier").getAsInt());
        v.addProperty("VolumeID", UUID.randomUUID().toString());
        v.addProperty("SheetCode", String.format("XL%06d", all.size() + 1));
        v.addProperty("InsertTime", State.now());
        v.add("InsertStaff", c.staff().get("ID"));
        v.add("Promotor", c.staff().get("ID"));
        v.add("PromotorName", c.staff().get("RealName"));
        v.add("SupplierName", store.get("FullName"));
        all.add(v);
        return "";
    }

    /** Replaces the sales date and items of the user's report SalesVolume.VolumeID. */
    public Object UpdateSalesVolumeJson(Call c) {
        JsonObject v = JsonParser.parseString(c.str("SalesVolume")).getAsJsonObject();
        JsonObject old = own(c, v.get("VolumeID").getAsString());
        old.add("SalesDate", v.get("SalesDate"));
        old.add("Items", v.get("Items"));
        return "";
    }

    /** Deletes the user's report VolumeID. */
    public Object DeleteSalesVolumeJson(Call c) {
        c.state.table("salesVolumes").remove(own(c, c.str("VolumeID")));
        return "";
    }

    private JsonObject own(Call c, String volumeId) {
        JsonObject v = c.state.find("salesVolumes", "VolumeID", volumeId);
        if (v == null)
            throw new Call.Fault("提报不存在或已删除");
        if (!v.get("Promotor").equals(c.staff().get("ID")))
            throw new Call.Fault("只能修改自己的提报");
        return v;
    }
}
