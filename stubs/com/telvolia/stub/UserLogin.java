package com.telvolia.stub;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Stand-in for the app's SOAP web service: UserLogin, the key exchange, log-in and the account.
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
}
