package com.telvolia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's SOAP web service: its data, held in memory. The tables are the sections
 * of seed.json (rows named by the client's entity fields, plus the links the service keeps, e.g.
 * staff.Stores); calls read and change them in place.
 */
public class State {
    public final JsonObject data;
    /** DeviceCode -> {AES key, IV}, replaced by each key exchange. */
    public final Map<String, String[]> devices = new HashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    /** Attachments served at baseUrl + "att/" + GUID. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final String baseUrl;

    public static class Session {
        public final String authKey, userName, deviceCode;
        public long lastSeen = System.currentTimeMillis();

        Session(String authKey, String userName, String deviceCode) {
            this.authKey = authKey;
            this.userName = userName;
            this.deviceCode = deviceCode;
        }
    }

    State(String seed, String baseUrl) {
        this.baseUrl = baseUrl;
        data = JsonParser.parseString(seed.replace("{base}", baseUrl)).getAsJsonObject();
        // the seed gives dates relative to today
        for (JsonElement e : table("accounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonElement age = a.remove("PasswordDaysAgo");
            a.addProperty("PasswordDate", LocalDate.now().minusDays(age == null ? 0 : age.getAsInt()).toString());
        }
        for (String name : new String[]{"monthKpis", "todayKpis"}) {
            int id = 1;
            for (JsonElement e : table(name)) {
                JsonObject k = e.getAsJsonObject();
                JsonElement offset = k.remove("MonthOffset");
                YearMonth month = YearMonth.now().plusMonths(offset == null ? 0 : offset.getAsInt());
                k.addProperty("ID", id++);
                k.addProperty("Month", monthId(month));
                k.addProperty("MonthName", String.format("%d年%02d月", month.getYear(), month.getMonthValue()));
            }
        }
        // the 4-4-5 months are named like the KPI months and keyed by the same month ID
        for (JsonElement e : table("months445")) {
            JsonObject m = e.getAsJsonObject();
            YearMonth month = YearMonth.now().plusMonths(m.remove("MonthOffset").getAsInt());
            m.addProperty("ID", monthId(month));
            m.addProperty("Name", String.format("%d年%02d月", month.getYear(), month.getMonthValue()));
        }
        // a schedule's Shift is worked each day of its week, Monday to Sunday
        for (JsonElement e : table("schedules")) {
            JsonObject s = e.getAsJsonObject(), shift = s.remove("Shift").getAsJsonObject();
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(s.remove("WeekOffset").getAsInt());
            String inserted = monday.minusDays(3) + "T09:00:00";
            JsonArray items = new JsonArray();
            for (int d = 0; d < 7; d++) {
                JsonObject i = shift.deepCopy();
                i.addProperty("ID", s.get("ID").getAsInt() * 10 + d + 1);
                i.addProperty("BeginTime", monday.plusDays(d) + "T" + shift.get("BeginTime").getAsString());
                i.addProperty("EndTime", monday.plusDays(d) + "T" + shift.get("EndTime").getAsString());
                i.addProperty("UpdateTime", inserted);
                items.add(i);
            }
            s.add("Items", items);
            s.addProperty("BeginDate", monday + "T00:00:00");
            s.addProperty("EndDate", monday.plusDays(6) + "T00:00:00");
            s.addProperty("InsertTime", inserted);
            s.addProperty("ApproveDate", s.get("State").getAsInt() == 3 ? inserted : "1900-01-01T00:00:00");
        }
        // a row's DaysAgo dates its fields that many days before today, at 09:00
        String[][] dated = {{"inventoryChecks", "CheckTime"}, {"deliveries", "DepartTime"},
                {"orders", "SubmitTime", "InsertTime", "ArriveTime"}, {"salesVolumes", "InsertTime", "SalesDate"}};
        for (String[] t : dated)
            for (JsonElement e : table(t[0])) {
                JsonElement ago = e.getAsJsonObject().remove("DaysAgo");
                for (int i = 1; ago != null && i < t.length; i++)
                    e.getAsJsonObject().addProperty(t[i], LocalDate.now().minusDays(ago.getAsInt()) + "T09:00:00");
            }
        for (JsonElement e : table("attachments")) {
            JsonObject f = e.getAsJsonObject();
            // an image's bytes are given in Base64, a text file's as its Content
            files.put(f.get("GUID").getAsString(), f.has("Base64") ? Base64.getDecoder().decode(f.get("Base64").getAsString())
                    : f.get("Content").getAsString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The time now as the service writes times, seconds always given (the client parses them). */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    public static int monthId(YearMonth month) {
        return month.getYear() * 100 + month.getMonthValue();
    }

    public JsonArray table(String name) {
        JsonArray t = data.getAsJsonArray(name);
        if (t == null)
            data.add(name, t = new JsonArray());
        return t;
    }

    /** The first row of table whose field key equals value (compared as text). */
    public JsonObject find(String table, String key, Object value) {
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value)))
                return e.getAsJsonObject();
        }
        return null;
    }

    public int setting(String name) {
        return data.getAsJsonObject("settings").get(name).getAsInt();
    }

    public String newSession(JsonObject account, String deviceCode) {
        Session s = new Session(UUID.randomUUID().toString(), account.get("UserName").getAsString(), deviceCode);
        sessions.put(s.authKey, s);
        return s.authKey;
    }

    /** The live session of authKey, its expiry slid forward; null when unknown or expired. */
    public Session session(String authKey) {
        Session s = authKey == null ? null : sessions.get(authKey);
        long now = System.currentTimeMillis();
        if (s == null || now - s.lastSeen > setting("SessionMinutes") * 60000L) {
            if (s != null)
                sessions.remove(authKey);
            return null;
        }
        s.lastSeen = now;
        return s;
    }
}
