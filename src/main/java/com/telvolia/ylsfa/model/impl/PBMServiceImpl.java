/*
 * Wraps each remote PBMService operation, plus one PublicService call, as a method that packs its
 * arguments into an ArrayMap, serializes it with Gson and passes it to ApiClient with a dotted
 * service.method name and a report id of 0. Results reach the caller only through the
 * UiResultCallback, typed to the entity or list the operation returns; every method returns void.
 * Most calls go through sendRequestCompressed. GetMyTodayKPI and GetMonth445List use plain
 * sendRequest, and UploadVisitWorkPicture uses sendRequestOn. The only shared state is the lazily
 * built singleton, so calls need no set-up order beyond getInstance.
 */
package com.telvolia.ylsfa.model.impl;

import io.reactivex.schedulers.Schedulers;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.Delivery;
import com.telvolia.ylsfa.model.entity.EquipmentGiven;
import com.telvolia.ylsfa.model.entity.InspectResult;
import com.telvolia.ylsfa.model.entity.InspectResultTemp;
import com.telvolia.ylsfa.model.entity.InspectResult_UserTemplate;
import com.telvolia.ylsfa.model.entity.InspectTask;
import com.telvolia.ylsfa.model.entity.InspectTemplate;
import com.telvolia.ylsfa.model.entity.Order;
import com.telvolia.ylsfa.model.entity.PBMKPI;
import com.telvolia.ylsfa.model.entity.PBM_Month445;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.ProductList;
import com.telvolia.ylsfa.model.entity.RetailerSuggests;
import com.telvolia.ylsfa.model.entity.RotateAdv;
import com.telvolia.ylsfa.model.entity.SupplierProduct;
import com.telvolia.ylsfa.model.entity.VisitTemplate;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_DisplayCheck;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_InventoryCheck;
import com.telvolia.ylsfa.net.ApiClient;
import com.telvolia.ylsfa.net.UiResultCallback;

import java.util.ArrayList;

public class PBMServiceImpl {

    /**
     * Written only inside the synchronized block in getInstance. Volatile makes the fully
     * constructed object visible to threads that read it during the unlocked first check.
     */
    private static volatile PBMServiceImpl instance = null;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both passed the outer test from each building an instance.
     */
    public static PBMServiceImpl getInstance() {
        if (instance == null) {
            synchronized (PBMServiceImpl.class) {
                if (instance == null) {
                    instance = new PBMServiceImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to get an object. The class has no other fields, so
     * the shared instance carries no per-request state.
     */
    private PBMServiceImpl() {
    }

    //region 我的考核指标
    public void GetMyMonthKPI(int month, UiResultCallback<ArrayList<PBMKPI>> callback) {
        // ArrayMap orders its entries by key hash, so the put order below does not fix the key
        // order in the JSON that Gson writes.
        ArrayMap<String, Object> ps = new ArrayMap<>();
        // The int is boxed and written as a JSON number: month 3 becomes "Month":3.
        ps.put("Month", month);
        String url = "PBMService.GetMyMonthKPI";
        int reportId = 0;
        // The callback's generic type tells ApiClient what shape to deliver. Every compressed call
        // in this class passes reportId 0 and the trailing true unchanged.
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void GetMyTodayKPI(UiResultCallback<ArrayList<PBMKPI>> callback) {
        String url = "PBMService.GetMyTodayKPI";
        int reportId = 0;
        // With no parameters, the body is an empty string rather than a JSON object, and the plain
        // sendRequest overload is used instead of the compressed one.
        ApiClient.getInstance().sendRequest(callback, reportId, url, "");
    }
    //endregion

    //region 通用参数
    public void GetMonth445List(UiResultCallback<ArrayList<PBM_Month445>> callback) {
        String url = "PBMService.GetMonth445List";
        int reportId = 0;
        // Same request shape as GetMyTodayKPI: an empty body sent through plain sendRequest.
        ApiClient.getInstance().sendRequest(callback, reportId, url, "");
    }
    //endregion

    //region 下载基础信息
    public void GetClientListByPromotor(int promotorID, UiResultCallback<ArrayList<ClientInfo>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        // Concatenating with "" turns the id into a string, so 12 is written as "PromotorID":"12"
        // rather than as the JSON number that most int arguments in this class become.
        ps.put("PromotorID", "" + promotorID);
        String url = "PBMService.GetClientListByPromotor";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }
    //endregion

    //region 商务签收
    public void GetNeedSignInDeliveryList(int retailer, int state, String beginDate, String endDate, UiResultCallback<ArrayList<Delivery>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Retailer", retailer);
        ps.put("State", state);
        // Date bounds are strings passed through untouched, so their format is whatever the caller
        // supplies.
        ps.put("BeginDate", beginDate);
        ps.put("EndDate", endDate);
        String url = "PBMService.GetNeedSignInDeliveryList";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    /**
     * Same keys as GetNeedSignInDeliveryList without State, sent to a different endpoint.
     */
    public void GetSignInedDeliveryList(int retailer, String beginDate, String endDate, UiResultCallback<ArrayList<Delivery>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Retailer", retailer);
        ps.put("BeginDate", beginDate);
        ps.put("EndDate", endDate);
        String url = "PBMService.GetSignInedDeliveryList";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void CreateSignInDelivery(int retailer, String deliveryDMSID, UiResultCallback<Delivery> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Retailer", retailer);
        ps.put("DeliveryDMSID", deliveryDMSID);
        String url = "PBMService.CreateSignInDelivery";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void ConfirmSignInDelivery(Delivery delivery, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        // The Delivery is first serialized to a JSON string and then stored as a string value. The
        // outer body therefore carries it escaped, as {"DeliveryInfo":"{\"...\"}"}, not as a
        // nested object.
        ps.put("DeliveryInfo", new Gson().toJson(delivery));
        String url = "PBMService.ConfirmSignInDelivery";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }
    //endregion

    //region 商品列表(TDP)
    public void GetTDP_ProductList(int client, UiResultCallback<ArrayList<Product>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        // The int argument is sent under the key TDP.
        ps.put("TDP", client);
        String url = "PBMService.GetTDP_ProductList";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    /**
     * All retailers travel as one string under Retailers; how several are joined inside it is left
     * to the caller.
     */
    public void GetRetailerProductList(String clients, UiResultCallback<ArrayList<ProductList>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Retailers", clients);
        String url = "PBMService.GetRetailerProductList";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    /**
     * Same body as GetRetailerProductList; only the endpoint differs.
     */
    public void GetRetailerMustSaleProductList(String clients, UiResultCallback<ArrayList<ProductList>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Retailers", clients);
        String url = "PBMService.GetRetailerMustSaleProductList";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }
    //endregion

    //region 检查商品库存
    public void RetailerInventoryCheck(VisitWorkItem_InventoryCheck inventoryCheck, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        // Double-encoded like ConfirmSignInDelivery: the check object travels as a JSON string
        // inside the outer JSON.
        ps.put("InventoryCheck", new Gson().toJson(inventoryCheck));
        String url = "PBMService.RetailerInventoryCheck";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void RetailerPurchaseSuggest(int retailer, String calculType, UiResultCallback<ArrayList<RetailerSuggests>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        // RetailerID is turned into a string the same way as PromotorID, while calculType is sent
        // as given under Calculate.
        ps.put("RetailerID", "" + retailer);
        ps.put("Calculate", calculType);
        String url = "PBMService.RetailerPurchaseSuggest";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }
    //endregion

    //region 订单
    public void Order_Add(ArrayList<Order> orderInfos, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        // The whole list becomes one JSON array string, so every order goes in a single request.
        // An empty list yields "[]".
        ps.put("OrderInfos", new Gson().toJson(orderInfos));
        String url = "PBMService.Order_Add";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void Order_Cancel(int orderID, String cancelReason, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("OrderID", orderID);
        ps.put("CancelReason", cancelReason);
        String url = "PBMService.Order_Cancel";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void GetOrderListByRetailer(int retailerID, String stateFlag, String beginDate, String endDate, UiResultCallback<ArrayList<Order>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Retailer", retailerID);
        // stateFlag is a String here, whereas the delivery queries send State as an int.
        ps.put("StateFlag", stateFlag);
        ps.put("BeginDate", beginDate);
        ps.put("EndDate", endDate);
        String url = "PBMService.GetOrderListByRetailer";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }
    //endregion

    //region 问卷与拜访
    public void DeleteInspectResultUserTemplate(int TemplateID, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("TemplateID", TemplateID);
        String url = "PBMService.DeleteInspectResultUserTemplate";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void SaveInspectResultUserTemplate(InspectResult_UserTemplate userTemplate, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        // Double-encoded: the template object becomes a JSON string under UserTemplate.
        ps.put("UserTemplate", new Gson().toJson(userTemplate));
        String url = "PBMService.SaveInspectResultUserTemplate";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void GetLastDisplayCheckList(int client, UiResultCallback<ArrayList<VisitWorkItem_DisplayCheck>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Client", client);
        String url = "PBMService.GetLastDisplayCheckList";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void GetEquipmentGivenListByClient(int client, UiResultCallback<ArrayList<EquipmentGiven>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Client", client);
        String url = "PBMService.GetEquipmentGivenListByClient";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void GetVisitTemplateList(int manufactInfo, int classify, UiResultCallback<ArrayList<VisitTemplate>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("ManufactInfo", manufactInfo);
        ps.put("Classify", classify);
        String url = "PBMService.GetVisitTemplateList";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    /**
     * Overloaded with the int version, and both target PBMService.GetInspectTemplate. Java picks
     * the overload by argument type, so a String sends only Code and an int sends only ID.
     */
    public void GetInspectTemplate(String code, UiResultCallback<InspectTemplate> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Code", code);
        String url = "PBMService.GetInspectTemplate";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void GetInspectTemplate(int id, UiResultCallback<InspectTemplate> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("ID", id);
        String url = "PBMService.GetInspectTemplate";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    /**
     * Overloaded with the InspectResult version. Both post to PBMService.InspectResultSubmit under
     * the key Result, and Gson writes the fields of whichever object type was passed.
     */
    public void UploadInspectResult(InspectResultTemp result, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Result", new Gson().toJson(result));
        String url = "PBMService.InspectResultSubmit";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void UploadInspectResult(InspectResult result, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Result", new Gson().toJson(result));
        String url = "PBMService.InspectResultSubmit";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    /**
     * This method sits in this class but targets PublicService.GetRotateAdvList. Its callback
     * expects a single RotateAdv, not a list.
     */
    public void GetRotateAdvList(String advPageCode, UiResultCallback<RotateAdv> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("AdvPageCode", advPageCode);
        String url = "PublicService.GetRotateAdvList";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    /**
     * The URL is UploadInspectPicture, whatever the method name says. Unlike the other calls here,
     * it goes through sendRequestOn with Schedulers.io() as the last argument. picData travels
     * inline in the JSON body, so its size sets the request size.
     */
    public void UploadVisitWorkPicture(int resultID, String picName, String description, String picData, String guid, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("PicGUID", guid);
        ps.put("ResultID", resultID);
        ps.put("PicName", picName);
        ps.put("PicData", picData);
        ps.put("Description", description);
        String url = "PBMService.UploadInspectPicture";
        int reportId = 0;
        ApiClient.getInstance().sendRequestOn(callback, reportId, url, new Gson().toJson(ps), true, Schedulers.io());
    }

    /**
     * State and Classify go in as JSON numbers; the template code and the two dates go in as
     * strings.
     */
    public void InspectResultGetByCheckStaff(String templateCode, String beginDate, String endDate, int state, int classify, UiResultCallback<ArrayList<InspectResult>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("TemplateCode", templateCode);
        ps.put("State", state);
        ps.put("Classify", classify);
        ps.put("BeginDate", beginDate);
        ps.put("EndDate", endDate);
        String url = "PBMService.InspectResultGetByCheckStaff";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void GetSupplierProductListByRetailer(int retailer, UiResultCallback<ArrayList<SupplierProduct>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Retailer", retailer);
        String url = "PBMService.GetSupplierProductListByRetailer";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void GetInspectTaskListsByStaff(UiResultCallback<ArrayList<InspectTask>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        // The method takes no filter arguments. Classify 100210 and State 2 are fixed in the body,
        // so every call sends the same request.
        ps.put("Classify", 100210);
        ps.put("State", 2);
        String url = "PBMService.GetInspectTaskListsByStaff";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }

    public void InspectResultGetByInspectTask(String beginDate, String endDate, int inspectTaskID, UiResultCallback<ArrayList<InspectResult>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("BeginDate", beginDate);
        ps.put("EndDate", endDate);
        // The int task id is sent under the key InspectTask.
        ps.put("InspectTask", inspectTaskID);
        String url = "PBMService.InspectResultGetByInspectTask";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(ps), true);
    }
    //endregion

}
