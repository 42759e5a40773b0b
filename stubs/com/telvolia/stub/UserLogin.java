package com.telvolia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the app's SOAP web service: UserLogin, the key exchange, log-in and the account,
 * attendance and shift schedules.
 */
public class UserLogin {

    /** Makes the device a new AES key and IV and sends them RSA-encrypted with the client's key. */
    public Object ApplyAESEncryptKey(Call c) throws Exception {
        String[] keyIv = {Crypto.randomKey(16), Crypto.randomKey(16)};
        JsonObject r = new JsonObject();
        r.addProperty("CryptAESKey", Crypto.rsaEncrypt(c.str("Modulus"), c.str("Exponent"), keyIv[0]));
        r.addProperty("CryptAESIV", Crypto.rsaEncrypt(c.str("Modulus"), c.str("Exponent"), keyIv[1]));
        c.state.devices.put(c.str("DeviceCode"), keyIv);
        return r;
    }

    /** Checks name and AES-encrypted password, opens a session, and tells of the password rules. */
    public Object Login(Call c) {
        String[] keyIv = c.state.devices.get(c.str("DeviceCode"));
        if (keyIv == null)
            throw new Call.Fault("设备未申请密钥，请重新登录！");
        String password;
        try {
            password = Crypto.aesDecrypt(c.str("Password"), keyIv);
        } catch (Exception e) {
            password = null;
        }
        JsonObject account = c.state.find("accounts", "UserName", c.str("UserName"));
        if (account == null || !account.get("Password").getAsString().equals(password))
            throw new Call.Fault("用户名或密码错误！");
        c.deviceCode = c.str("DeviceCode");
        JsonObject policy = c.state.data.getAsJsonObject("passwordPolicy");
        int maxAge = policy.get("MaxAgeDays").getAsInt();
        long age = ChronoUnit.DAYS.between(LocalDate.parse(account.get("PasswordDate").getAsString()), LocalDate.now());
        if (account.has("MustChangePassword") && account.get("MustChangePassword").getAsBoolean()) {
            c.ret = 1022;
            c.info = "您使用的是初始密码，请修改密码后重新登录！";
        } else if (age >= maxAge) {
            c.ret = 1024;
            c.info = "您的密码已超过" + maxAge + "天未修改，请修改密码后重新登录！";
        } else if (age >= maxAge - policy.get("WarnDays").getAsInt()) {
            c.ret = 1023;
            c.info = "您的密码将在" + (maxAge - age) + "天后过期，请及时修改密码！";
        }
        JsonObject r = new JsonObject();
        r.addProperty("AuthKey", c.state.newSession(account, c.deviceCode));
        return r;
    }

    public Object GetCurrentUser(Call c) {
        JsonObject staff = c.staff();
        JsonObject u = new JsonObject();
        u.add("UserInRoles", c.account.get("Roles"));
        u.addProperty("UserName", c.account.get("UserName").getAsString());
        u.add("aspnetUserId", staff.get("aspnetUserId"));
        u.add("StaffID", staff.get("ID"));
        u.add("StaffName", staff.get("RealName"));
        u.add("StaffPosition", staff.get("Position"));
        u.add("StaffMobile", staff.get("Mobile"));
        u.add("OwnerType", staff.get("OwnerType"));
        u.add("OrganizeCity", staff.get("OrganizeCity"));
        return u;
    }

    /** The heartbeat: the session check in front of every call has already renewed the AuthKey. */
    public Object GetNewMsg(Call c) {
        return "";
    }

    public Object ChangePassword(Call c) {
        String oldPassword = c.str("OldPassword"), newPassword = c.str("NewPassword");
        int minLength = c.state.data.getAsJsonObject("passwordPolicy").get("MinLength").getAsInt();
        if (!c.account.get("Password").getAsString().equals(oldPassword))
            throw new Call.Fault("原密码错误！");
        if (newPassword.length() < minLength)
            throw new Call.Fault("新密码不能少于" + minLength + "位！");
        if (newPassword.equals(oldPassword))
            throw new Call.Fault("新密码不能与原密码相同！");
        c.account.addProperty("Password", newPassword);
        c.account.addProperty("MustChangePassword", false);
        c.account.addProperty("PasswordDate", LocalDate.now().toString());
        c.info = "密码修改成功";
        return "";
    }

    /** Today's on-duty record of the user, not yet signed out; "" when none. */
    public Object GetWorkingAttendance(Call c) {
        for (JsonObject a : mine(c, "attendances", "Staff"))
            if (a.get("Classify").getAsInt() == 1 && a.get("EndWorkLatitude").getAsDouble() == 0
                    && a.get("BeginTime").getAsString().startsWith(LocalDate.now().toString()))
                return a;
        return "";
    }

    /** Records a new attendance (ID 0) or signs the on-duty record ID out; Return = the record's ID. */
    public Object AttendanceADDJson(Call c) {
        JsonObject in = JsonParser.parseString(c.str("AttendanceJson")).getAsJsonObject();
        JsonObject a = own(c, "attendances", "Staff", in.get("ID").getAsInt());
        if (in.get("ID").getAsInt() == 0) {
            a = in;
            a.addProperty("ID", nextId(c.state.table("attendances")));
            a.add("Staff", c.staff().get("ID"));
            a.addProperty("BeginTime", time(a.get("BeginTime").getAsString()));
            a.addProperty("EndTime", a.get("Classify").getAsInt() == 1 ? NONE : a.get("BeginTime").getAsString());
            for (JsonElement d : PublicService.dictionary(c, "VST_AttendanceClassify"))
                if (d.getAsJsonObject().get("ID").equals(a.get("Classify")))
                    a.add("ClassifyName", d.getAsJsonObject().get("Name"));
            c.state.table("attendances").add(a);
        } else if (a == null || a.get("Classify").getAsInt() != 1) {
            throw new Call.Fault("考勤记录不存在！");
        } else {
            for (String f : new String[]{"EndWorkLatitude", "EndWorkLongitude", "EndAddress", "Remark"})
                a.add(f, in.get(f));
            a.addProperty("EndTime", time(in.get("EndTime").getAsString()));
        }
        c.ret = a.get("ID").getAsInt();
        return "";
    }

    /** Keeps the picture (base64 PicData) of the user's record AttendanceID, served by its GUID. */
    public Object UploadAttendancePicture(Call c) {
        if (own(c, "attendances", "Staff", c.num("AttendanceID")) == null)
            throw new Call.Fault("考勤记录不存在！");
        JsonObject p = new JsonObject();
        p.addProperty("GUID", UUID.randomUUID().toString());
        p.addProperty("Attendance", c.num("AttendanceID"));
        p.addProperty("PicName", c.str("PicName"));
        p.addProperty("Description", c.str("Description"));
        c.state.files.put(p.get("GUID").getAsString(), Base64.getMimeDecoder().decode(c.str("PicData")));
        c.state.table("attendancePictures").add(p);
        return "";
    }

    /** The user's records of Classify (0 = all) begun from BeginTime to EndTime (dates, inclusive). */
    public Object GetAttendanceList(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject a : mine(c, "attendances", "Staff")) {
            String day = a.get("BeginTime").getAsString().substring(0, 10);
            if ((c.num("Classify") == 0 || c.num("Classify") == a.get("Classify").getAsInt())
                    && day.compareTo(c.str("BeginTime")) >= 0 && day.compareTo(c.str("EndTime")) <= 0)
                out.add(a);
        }
        return out;
    }

    /** Today's shifts (not rest) of the user's approved schedules. */
    public Object WorkingSchedule_GetTodayNeedWokingSchedule(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject s : mine(c, "schedules", "RelateStaff"))
            for (JsonElement e : s.getAsJsonArray("Items"))
                if (s.get("State").getAsInt() == 3 && e.getAsJsonObject().get("Classify").getAsInt() != 9
                        && e.getAsJsonObject().get("BeginTime").getAsString().startsWith(LocalDate.now().toString()))
                    out.add(e);
        return out;
    }

    public Object WorkingSchedule_GetListByStaff(Call c) {
        return overlapping(c, mine(c, "schedules", "RelateStaff"));
    }

    /** The schedules of the staff the user supervises that overlap BeginDate to EndDate. */
    public Object WorkingSchedule_GetMyManageScopeSchedule(Call c) {
        List<JsonObject> scope = new ArrayList<>();
        for (JsonElement e : c.state.table("schedules"))
            if (supervises(c, e.getAsJsonObject()))
                scope.add(e.getAsJsonObject());
        return overlapping(c, scope);
    }

    /** A new plan (ID 0) in state 未提交, or the plan's new items; a saved approved plan awaits approval again. */
    public Object WorkingSchedule_Save(Call c) {
        JsonObject in = JsonParser.parseString(c.str("Schedule")).getAsJsonObject();
        int itemId = 0;
        for (JsonElement s : c.state.table("schedules"))
            for (JsonElement i : s.getAsJsonObject().getAsJsonArray("Items"))
                itemId = Math.max(itemId, i.getAsJsonObject().get("ID").getAsInt());
        for (JsonElement e : in.getAsJsonArray("Items")) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("ID").getAsInt() == 0)
                i.addProperty("ID", ++itemId);
            for (String f : new String[]{"BeginTime", "EndTime", "UpdateTime"})
                i.addProperty(f, time(i.get(f).getAsString()));
        }
        if (in.get("ID").getAsInt() == 0) {
            in.addProperty("ID", nextId(c.state.table("schedules")));
            in.add("RelateStaff", c.staff().get("ID"));
            in.add("RelateStaffName", c.staff().get("RealName"));
            in.addProperty("BeginDate", time(in.get("BeginDate").getAsString()));
            in.addProperty("EndDate", time(in.get("EndDate").getAsString()));
            in.addProperty("State", 1);
            in.addProperty("StateName", "未提交");
            in.addProperty("InsertTime", State.now());
            in.addProperty("ApproveDate", NONE);
            c.state.table("schedules").add(in);
        } else {
            JsonObject s = schedule(c, in.get("ID").getAsInt());
            s.add("Items", in.get("Items"));
            s.add("Remark", in.get("Remark"));
            if (s.get("State").getAsInt() == 3) {
                s.addProperty("State", 2);
                s.addProperty("StateName", "提交未审核");
            }
        }
        return "";
    }

    public Object WorkingSchedule_Delete(Call c) {
        JsonObject s = schedule(c, c.num("ScheduleID"));
        if (s.get("State").getAsInt() != 1 && s.get("State").getAsInt() != 9)
            throw new Call.Fault("只能删除未提交或审核不通过的排班！");
        c.state.table("schedules").remove(s);
        return "";
    }

    public Object WorkingSchedule_Submit(Call c) {
        JsonObject s = schedule(c, c.num("ScheduleID"));
        if (s.get("State").getAsInt() != 1 && s.get("State").getAsInt() != 9)
            throw new Call.Fault("排班已提交！");
        s.addProperty("State", 2);
        s.addProperty("StateName", "提交未审核");
        return "";
    }

    /** The supervisor passes (ApproveState 3) or rejects (9) a submitted plan. */
    public Object WorkingSchedule_Approve(Call c) {
        JsonObject s = schedule(c, c.num("ScheduleID"));
        if (!supervises(c, s) || s.get("State").getAsInt() != 2)
            throw new Call.Fault("只能审核所辖导购已提交的排班！");
        s.addProperty("State", c.num("ApproveState"));
        s.addProperty("StateName", c.num("ApproveState") == 3 ? "审核通过" : "审核不通过");
        s.add("ApproveStaff", c.staff().get("ID"));
        s.add("ApproveStaffName", c.staff().get("RealName"));
        s.addProperty("ApproveDate", State.now());
        if (!c.str("ApproveRemark").isEmpty())
            s.addProperty("Remark", c.str("ApproveRemark"));
        return new JsonArray();
    }

    private static final String NONE = "1900-01-01T00:00:00";

    /** A time as the client sends it (yyyy-MM-dd[ HH:mm:ss]) as the service writes it. */
    private static String time(String t) {
        return t.length() == 10 ? t + "T00:00:00" : t.replace(' ', 'T');
    }

    private static int nextId(JsonArray table) {
        int id = 0;
        for (JsonElement e : table)
            id = Math.max(id, e.getAsJsonObject().get("ID").getAsInt());
        return id + 1;
    }

    private static List<JsonObject> mine(Call c, String table, String staffField) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.state.table(table))
            if (e.getAsJsonObject().get(staffField).equals(c.staff().get("ID")))
                out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject own(Call c, String table, String staffField, int id) {
        for (JsonObject o : mine(c, table, staffField))
            if (o.get("ID").getAsInt() == id)
                return o;
        return null;
    }

    private static boolean supervises(Call c, JsonObject schedule) {
        JsonObject staff = c.state.find("staff", "ID", schedule.get("RelateStaff").getAsInt());
        return staff.has("Supervisor") && staff.get("Supervisor").equals(c.staff().get("ID"));
    }

    /** Schedule id of the user or of staff the user supervises. */
    private static JsonObject schedule(Call c, int id) {
        JsonObject s = c.state.find("schedules", "ID", id);
        if (s == null || !s.get("RelateStaff").equals(c.staff().get("ID")) && !supervises(c, s))
            throw new Call.Fault("排班不存在！");
        return s;
    }

    private static JsonArray overlapping(Call c, List<JsonObject> schedules) {
        JsonArray out = new JsonArray();
        for (JsonObject s : schedules)
            if (s.get("BeginDate").getAsString().substring(0, 10).compareTo(c.str("EndDate")) <= 0
                    && s.get("EndDate").getAsString().substring(0, 10).compareTo(c.str("BeginDate")) >= 0)
                out.add(s);
        return out;
    }
}
