package com.telvolia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Stand-in for the app's SOAP web service: AppModuleIF, the menus and modules of the app and each
 * user's home set.
 */
public class AppModuleIF {

    /** The menu SuperID and all menus below it. */
    public Object GetAppMenuListJson(Call c) {
        JsonArray out = new JsonArray();
        addMenus(c, c.num("SuperID"), out);
        return out;
    }

    private void addMenus(Call c, int superId, JsonArray out) {
        for (JsonElement e : c.state.table("menus")) {
            if (e.getAsJsonObject().get("SuperID").getAsInt() == superId) {
                out.add(e);
                addMenus(c, e.getAsJsonObject().get("ID").getAsInt(), out);
            }
        }
    }

    /**
     * The modules of menu Menu (0 = all) the user's roles may use. Each module of the user's home
     * set comes once more under the home menu, and its own row is marked in Remark.
     */
    public Object GetActivityModuleListJson(Call c) {
        int menu = c.num("Menu");
        JsonArray home = c.account.getAsJsonArray("HomeModules");
        JsonObject homeMenu = c.state.find("menus", "Name", "首页");
        JsonArray out = new JsonArray();
        for (JsonElement id : home) {
            JsonObject m = c.state.find("modules", "ID", id.getAsInt());
            if (m != null && allowed(c, m) && homeMenu != null && (menu == 0 || menu == homeMenu.get("ID").getAsInt())) {
                JsonObject copy = m.deepCopy();
                copy.add("Menu", homeMenu.get("ID"));
                out.add(copy);
            }
        }
        for (JsonElement e : c.state.table("modules")) {
            JsonObject m = e.getAsJsonObject();
            if (allowed(c, m) && (menu == 0 || menu == m.get("Menu").getAsInt())) {
                JsonObject copy = m.deepCopy();
                copy.addProperty("Remark", home.contains(m.get("ID")) ? "首页" : "");
                out.add(copy);
            }
        }
        return out;
    }

    private boolean allowed(Call c, JsonObject module) {
        if (!module.has("Roles"))
            return true;
        for (JsonElement role : module.getAsJsonArray("Roles"))
            if (c.account.getAsJsonArray("Roles").contains(role))
                return true;
        return false;
    }

    /** Adds modules AddModules to the user's home set and removes RemoveModules ("3,7"); all modules as after. */
    public Object UserHomeEditJson(Call c) {
        JsonArray home = c.account.getAsJsonArray("HomeModules");
        for (String id : c.str("RemoveModules").split(","))
            if (!id.isEmpty())
                home.remove(new JsonPrimitive(Integer.parseInt(id)));
        for (String id : c.str("AddModules").split(",")) {
            if (id.isEmpty())
                continue;
            JsonObject m = c.state.find("modules", "ID", id);
            if (m == null || !allowed(c, m))
                throw new Call.Fault("没有此功能模块：" + id);
            if (!home.contains(m.get("ID")))
                home.add(m.get("ID"));
        }
        return GetActivityModuleListJson(c);
    }

    public Object GetWebSiteURLJson(Call c) {
        JsonObject app = c.state.find("apps", "AppCode", c.str("AppName"));
        if (app == null)
            throw new Call.Fault("未登记的应用：" + c.str("AppName"));
        return app.get("WebSiteURL").getAsString();
    }
}
