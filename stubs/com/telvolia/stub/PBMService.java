package com.telvolia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;

/**
 * Stand-in for the app's SOAP web service: PBMService, the promoters' business (KPIs, stores).
 */
public class PBMService {

    /** The user's KPIs of month Month (a month ID yyyyMM; 0 = the current month). */
    public Object GetMyMonthKPI(Call c) {
        int month = c.num("Month") == 0 ? State.monthId(YearMonth.now()) : c.num("Month");
        return kpis(c, "monthKpis", month);
    }

    public Object GetMyTodayKPI(Call c) {
        return kpis(c, "todayKpis", State.monthId(YearMonth.now()));
    }

    private JsonArray kpis(Call c, String table, int month) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table(table)) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            if (k.get("RelateStaff").equals(c.staff().get("ID")) && k.get("Month").getAsInt() == month) {
                double target = k.get("TargetValue").getAsDouble();
                k.addProperty("CompleteRate", target == 0 ? 0 : k.get("ActualValue").getAsDouble() / target);
                out.add(k);
            }
        }
        return out;
    }

    /** The stores staff PromotorID works in. */
    public Object GetClientListByPromotor(Call c) {
        JsonArray out = new JsonArray();
        JsonObject staff = c.state.find("staff", "ID", c.str("PromotorID"));
        if (staff != null && staff.has("Stores"))
            for (JsonElement id : staff.getAsJsonArray("Stores"))
                out.add(c.state.find("stores", "ID", id.getAsInt()));
        return out;
    }
}
