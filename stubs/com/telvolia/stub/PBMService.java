package com.telvolia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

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

    /** The 4-4-5 months, the current first. */
    public Object GetMonth445List(Call c) {
        return c.state.table("months445");
    }

    public Object GetManufacturerRTChannelList(Call c) {
        return PublicService.dictionary(c, "RTCHANNEL");
    }

    public Object GetProductBrandList(Call c) {
        return PublicService.dictionary(c, "PDT_ProductBrand");
    }

    public Object GetProductClassifyList(Call c) {
        return PublicService.dictionary(c, "PDT_ProductClassify");
    }

    /** The whole catalogue. */
    public Object GetManufacturer_ProductList(Call c) {
        return c.state.table("products");
    }

    /** The products, with prices, that the supplier of store Retailer supplies. */
    public Object GetSupplierProductListByRetailer(Call c) {
        JsonObject store = c.state.find("stores", "ID", c.num("Retailer"));
        if (store == null)
            throw new Call.Fault("门店不存在！");
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table("supplierProducts"))
            if (e.getAsJsonObject().get("Client").equals(store.get("Supplier")))
                out.add(e);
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

    /** The display checks of store Client's last visit; a check of equipment given to the store is an asset. */
    public Object GetLastDisplayCheckList(Call c) {
        JsonObject last = null;
        for (JsonElement e : c.state.table("visitDisplayChecks")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("Client").getAsInt() == c.num("Client")
                    && (last == null || v.get("DaysAgo").getAsInt() < last.get("DaysAgo").getAsInt()))
                last = v;
        }
        JsonArray out = new JsonArray();
        if (last != null)
            for (JsonElement e : last.getAsJsonArray("Checks")) {
                JsonObject check = e.getAsJsonObject().deepCopy();
                boolean asset = false;
                for (JsonElement g : equipment(c))
                    asset |= g.getAsJsonObject().get("EquipmentCode").equals(check.get("EquipmentCode"));
                check.addProperty("isAsset", asset);
                out.add(check);
            }
        return out;
    }

    /** The equipment given to store Client. */
    public Object GetEquipmentGivenListByClient(Call c) {
        return equipment(c);
    }

    private JsonArray equipment(Call c) {
        JsonArray out = new JsonArray();
        JsonObject store = c.state.find("stores", "ID", c.num("Client"));
        for (JsonElement e : c.state.table("equipmentGiven"))
            if (e.getAsJsonObject().get("Client").getAsInt() == c.num("Client")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("ClientName", store.get("FullName").getAsString());
                out.add(g);
            }
        return out;
    }

    /** The tasks of Classify in State the user is among the staff of. */
    public Object GetInspectTaskListsByStaff(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table("inspectTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("Classify").getAsInt() == c.num("Classify") && t.get("State").getAsInt() == c.num("State")
                    && t.getAsJsonArray("Staff").contains(c.staff().get("ID")))
                out.add(t);
        }
        return out;
    }

    /** The template of Code, or else of ID ("" when none). */
    public Object GetInspectTemplate(Call c) {
        return c.str("Code").isEmpty() ? c.state.find("inspectTemplates", "ID", c.num("ID"))
                : c.state.find("inspectTemplates", "Code", c.str("Code"));
    }

    /** Saves Result (an InspectResultTemp) as a new result of the user; Return = its ID. */
    public Object InspectResultSubmit(Call c) {
        JsonObject r = JsonParser.parseString(c.str("Result")).getAsJsonObject();
        JsonObject template = c.state.find("inspectTemplates", "ID", r.get("InspectTemplate").getAsInt());
        if (template == null)
            throw new Call.Fault("检查模板不存在");
        JsonArray results = c.state.table("inspectResults");
        int id = results.size() == 0 ? 1 : results.get(results.size() - 1).getAsJsonObject().get("ID").getAsInt() + 1;
        JsonObject store = c.state.find("stores", "ID", r.get("Client").getAsInt());
        r.addProperty("ID", id);
        r.addProperty("ClientName", store == null ? "" : store.get("FullName").getAsString());
        r.addProperty("InsertStaff", c.staff().get("ID").getAsInt());
        r.addProperty("InsertStaffName", c.staff().get("RealName").getAsString());
        r.addProperty("InsertTime", State.now());
        if (r.get("PreImproveDate").getAsString().length() == 10)
            r.addProperty("PreImproveDate", r.get("PreImproveDate").getAsString() + "T00:00:00");
        r.add("Dim2KeyMode", template.get("Dim2KeyMode"));
        for (JsonElement e : r.getAsJsonArray("Items")) {
            JsonObject d = e.getAsJsonObject();
            for (JsonElement ti : template.getAsJsonArray("Items")) {
                JsonObject item = ti.getAsJsonObject().getAsJsonObject("Item");
                if (item.get("ID").getAsInt() == d.get("InspectItem").getAsInt()) {
                    for (String f : new String[]{"Code", "Unit", "SubTitle"})
                        if (item.has(f))
                            d.add(f, item.get(f));
                    if (ti.getAsJsonObject().has("ItemGroup"))
                        d.add("ItemGroup", ti.getAsJsonObject().get("ItemGroup"));
                }
            }
        }
        results.add(r);
        c.ret = id;
        return "";
    }

    /** Stores picture PicGUID (PicData in base64) of result ResultID, once. */
    public Object UploadInspectPicture(Call c) {
        if (c.state.find("inspectResults", "ID", c.num("ResultID")) == null)
            throw new Call.Fault("检查结果不存在");
        if (c.state.find("inspectPictures", "GUID", c.str("PicGUID")) == null) {
            JsonObject p = new JsonObject();
            p.addProperty("GUID", c.str("PicGUID"));
            p.addProperty("ResultID", c.num("ResultID"));
            p.addProperty("PicName", c.str("PicName"));
            p.addProperty("Description", c.str("Description"));
            c.state.table("inspectPictures").add(p);
            c.state.files.put(c.str("PicGUID"), Base64.getMimeDecoder().decode(c.str("PicData")));
        }
        return "";
    }

    /** The user's results of template TemplateCode saved from BeginDate to EndDate. */
    public Object InspectResultGetByCheckStaff(Call c) {
        JsonObject template = c.state.find("inspectTemplates", "Code", c.str("TemplateCode"));
        return inspectResults(c, "InspectTemplate", template == null ? -1 : template.get("ID").getAsInt());
    }

    /** The user's results of task InspectTask saved from BeginDate to EndDate. */
    public Object InspectResultGetByInspectTask(Call c) {
        return inspectResults(c, "InspectTask", c.num("InspectTask"));
    }

    private JsonArray inspectResults(Call c, String key, int value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table("inspectResults")) {
            JsonObject r = e.getAsJsonObject();
            String day = r.get("InsertTime").getAsString().substring(0, 10);
            if (r.get(key).getAsInt() == value && r.get("InsertStaff").equals(c.staff().get("ID"))
                    && day.compareTo(c.str("BeginDate")) >= 0 && day.compareTo(c.str("EndDate")) <= 0)
                out.add(r);
        }
        return out;
    }

    /** The must-sell products of the stores Retailers (IDs joined by commas). */
    public Object GetRetailerMustSaleProductList(Call c) {
        return retailerProducts(c, true);
    }

    /** The products the stores Retailers carry. */
    public Object GetRetailerProductList(Call c) {
        return retailerProducts(c, false);
    }

    private JsonArray retailerProducts(Call c, boolean mustSale) {
        List<String> stores = Arrays.asList(c.str("Retailers").split(","));
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table("retailerProducts")) {
            JsonObject r = e.getAsJsonObject();
            if (stores.contains(r.get("Client").getAsString()) && (!mustSale || r.get("MustSale").getAsBoolean())) {
                JsonObject p = new JsonObject();
                p.add("Client", r.get("Client"));
                p.add("Product", r.get("Product"));
                p.addProperty("Remark", "");
                out.add(p);
            }
        }
        return out;
    }

    /** Saves InventoryCheck as the store's count of today, in place of an earlier one. */
    public Object RetailerInventoryCheck(Call c) {
        JsonObject check = JsonParser.parseString(c.str("InventoryCheck")).getAsJsonObject();
        String now = State.now();
        JsonArray checks = c.state.table("inventoryChecks");
        for (int i = checks.size() - 1; i >= 0; i--) {
            JsonObject old = checks.get(i).getAsJsonObject();
            if (old.get("Client").equals(check.get("Client")) && old.get("CheckTime").getAsString().startsWith(now.substring(0, 10)))
                checks.remove(i);
        }
        check.addProperty("CheckTime", now);
        check.add("InsertStaff", c.staff().get("ID"));
        checks.add(check);
        return "";
    }

    /** Per product store RetailerID carries: the stock of its last count before today, and its safety stock. */
    public Object RetailerPurchaseSuggest(Call c) {
        String today = LocalDate.now().toString();
        JsonObject last = null;
        for (JsonElement e : c.state.table("inventoryChecks")) {
            JsonObject k = e.getAsJsonObject();
            String time = k.get("CheckTime").getAsString();
            if (k.get("Client").getAsInt() == c.num("RetailerID") && time.compareTo(today) < 0
                    && (last == null || time.compareTo(last.get("CheckTime").getAsString()) > 0))
                last = k;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table("retailerProducts")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("Client").getAsInt() != c.num("RetailerID"))
                continue;
            int stock = 0;
            for (JsonElement i : last == null ? new JsonArray() : last.getAsJsonArray("Items"))
                if (i.getAsJsonObject().get("Product").equals(r.get("Product")))
                    stock += i.getAsJsonObject().get("Quantity").getAsInt();
            JsonObject s = new JsonObject();
            s.add("ProductID", r.get("Product"));
            s.addProperty("PreDayInventory", stock);
            s.add("SafeDifference", r.get("SafeStock"));
            out.add(s);
        }
        return out;
    }

    /** Saves each order of OrderInfos once (by GUID), as submitted now. */
    public Object Order_Add(Call c) {
        JsonArray orders = c.state.table("orders");
        for (JsonElement e : JsonParser.parseString(c.str("OrderInfos")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (c.state.find("orders", "GUID", o.get("GUID").getAsString()) != null)
                continue;
            JsonObject store = c.state.find("stores", "ID", o.get("Client").getAsInt());
            int id = orders.size() == 0 ? 1 : orders.get(orders.size() - 1).getAsJsonObject().get("ID").getAsInt() + 1;
            String now = State.now();
            o.addProperty("ID", id);
            o.addProperty("SheetCode", String.format("DD%06d", id));
            o.add("ClientName", store.get("FullName"));
            o.add("SupplierName", store.get("SupplierName"));
            o.addProperty("SubmitTime", now);
            o.addProperty("InsertTime", now);
            o.add("SalesMan", c.staff().get("ID"));
            o.add("SalesManName", c.staff().get("RealName"));
            orderNames(c, o);
            orders.add(o);
        }
        return "";
    }

    private void orderNames(Call c, JsonObject o) {
        JsonObject names = c.state.data.getAsJsonObject("orderNames");
        for (String f : new String[]{"State", "Classify", "OrderSource"})
            o.add(f + "Name", names.getAsJsonObject(f).get(o.get(f).getAsString()));
    }

    /** Cancels order OrderID for CancelReason, while it waits for approval (State 2). */
    public Object Order_Cancel(Call c) {
        JsonObject o = c.state.find("orders", "ID", c.num("OrderID"));
        if (o == null)
            throw new Call.Fault("订单不存在");
        if (o.get("State").getAsInt() != 2)
            throw new Call.Fault("订单" + o.get("StateName").getAsString() + "，不能取消");
        o.addProperty("State", 9);
        o.addProperty("CancelReason", c.str("CancelReason"));
        orderNames(c, o);
        return "";
    }

    /** The orders of store Retailer submitted from BeginDate to EndDate, in any state (StateFlag ALL). */
    public Object GetOrderListByRetailer(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("Client").getAsInt() == c.num("Retailer") && inRange(o.get("SubmitTime"), c))
                out.add(o);
        }
        return out;
    }

    private static boolean inRange(JsonElement time, Call c) {
        String day = time.getAsString().substring(0, 10);
        return day.compareTo(c.str("BeginDate")) >= 0 && day.compareTo(c.str("EndDate")) <= 0;
    }

    /** The deliveries to store Retailer sent from BeginDate to EndDate and not yet received (State below 4). */
    public Object GetNeedSignInDeliveryList(Call c) {
        return deliveries(c, false);
    }

    /** The received deliveries to store Retailer sent from BeginDate to EndDate. */
    public Object GetSignInedDeliveryList(Call c) {
        return deliveries(c, true);
    }

    private JsonArray deliveries(Call c, boolean received) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.state.table("deliveries")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("Client").getAsInt() == c.num("Retailer") && d.get("State").getAsInt() >= 4 == received
                    && inRange(d.get("DepartTime"), c))
                out.add(named(c, d));
        }
        return out;
    }

    /** A copy of delivery d, its items named and packed as the catalogue has them. */
    private static JsonObject named(Call c, JsonObject d) {
        JsonObject out = d.deepCopy();
        for (JsonElement e : out.getAsJsonArray("Items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject p = c.state.find("products", "ID", i.get("Product").getAsInt());
            i.add("ProductName", p.get("ShortName"));
            i.add("PackingName_T", p.get("TrafficPackagingName"));
            i.add("PackingName_P", p.get("PackagingName"));
            i.add("ConvertFactor", p.get("ConvertFactor"));
            i.add("CategoryName", p.get("CategoryName"));
        }
        return out;
    }

    /** Takes delivery DeliveryDMSID to store Retailer into receipt (State 3 -> 2). */
    public Object CreateSignInDelivery(Call c) {
        JsonObject d = null;
        for (JsonElement e : c.state.table("deliveries"))
            if (e.getAsJsonObject().get("DMSID").getAsString().equals(c.str("DeliveryDMSID"))
                    && e.getAsJsonObject().get("Client").getAsInt() == c.num("Retailer"))
                d = e.getAsJsonObject();
        if (d == null)
            throw new Call.Fault("发货单不存在");
        if (d.get("State").getAsInt() == 3) {
            int id = 0;
            for (JsonElement e : c.state.table("deliveries"))
                id = Math.max(id, e.getAsJsonObject().get("ID").getAsInt());
            d.addProperty("ID", id + 1);
            d.addProperty("State", 2);
            d.addProperty("StateName", "待签收");
        }
        return named(c, d);
    }

    /** Records the received quantities of DeliveryInfo and closes the receipt (State 4). */
    public Object ConfirmSignInDelivery(Call c) {
        JsonObject info = JsonParser.parseString(c.str("DeliveryInfo")).getAsJsonObject();
        JsonObject d = c.state.find("deliveries", "ID", info.get("ID").getAsInt());
        if (d == null || d.get("State").getAsInt() >= 4)
            throw new Call.Fault("发货单不存在或已签收");
        for (JsonElement e : info.getAsJsonArray("Items"))
            for (JsonElement s : d.getAsJsonArray("Items")) {
                JsonObject got = e.getAsJsonObject(), item = s.getAsJsonObject();
                if (item.get("DMSDETAILID").equals(got.get("DMSDETAILID")))
                    item.add("SignInQuantity", got.get("SignInQuantity"));
            }
        d.addProperty("State", 4);
        d.addProperty("StateName", "已签收");
        d.addProperty("ActArriveTime", State.now());
        return "";
    }
}
