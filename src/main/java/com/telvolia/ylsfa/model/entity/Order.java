/*
 * Holds one order as a serializable record: header fields for parties, classification, state,
 * amounts, timestamps and location, plus the OrderDetail lines in Items. The constructor gives
 * nearly every field a non-null default, so most string getters return "" rather than null.
 * Address, Latitude, Longitude and PlanID keep Java defaults instead. Setters store values
 * unchanged, and only the four time getters change what they return: they cut the stored text to
 * ten characters, or to "" when it holds the constructor's default date string. Items is handed
 * out and replaced by reference, so callers edit the order's own line list.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Order implements Serializable {
    /**
     * Fixed serialization version; Java deserialization rejects a stream whose recorded version
     * differs from this number.
     */
    private static final long serialVersionUID = 1L;

    private String GUID;
    private int ID;
    private String SheetCode;
    private int Supplier;
    private String SupplierName;
    private int Client;
    private String ClientName;
    private int SalesMan;
    private String SalesManName;
    private int Classify;
    private String ClassifyName;
    private int OwnerType;
    private int State;
    private String StateName;
    private int ActivityAwardResult;
    private int StandardPrice;
    private String StandardPriceName;
    private double DiscountAmount;
    private double WipeAmount;
    private double ActAmount;
    private String ArriveTime;
    private String SubmitTime;
    private String ConfirmTime;
    private String InsertTime;
    private int WorkList;
    private String Remark;
    private int ApproveFlag;
    /**
     * The field initializer runs before the constructor, which then assigns a second empty list;
     * either way a new Order starts with an empty, non-null Items.
     */
    private ArrayList<OrderDetail> Items=new ArrayList<>();
    private int OrderSource;
    private String OrderSourceName;
    private int OrderID;
    /**
     * Public boxed Boolean, read and written directly rather than through accessors. The
     * constructor sets it to false, so a new Order holds false, not null.
     */
    public Boolean isChecked;
    /// <summary>
    /// 订单地址
    /// </summary>
    private String Address;
    /// <summary>
    /// 纬度
    /// </summary>
    private double Latitude;
    /// <summary>
    /// 经度
    /// </summary>
    private double Longitude;
    /// <summary>
    /// 计划
    /// </summary>
    private int PlanID;
    /// <summary>
    /// 工作日程GUID
    /// </summary>
    private String WorkListGUID;


    /**
     * Address, Latitude, Longitude and PlanID are not assigned here. A new Order therefore returns
     * null from getAddress, 0.0 for both coordinates and 0 for PlanID.
     */
    public Order(){
        ActivityAwardResult=0;
        GUID="00000000-0000-0000-0000-000000000000";
        ID=0;
        SheetCode="";
        Supplier=0;
        SupplierName="";
        Client=0;
        ClientName="";
        SalesMan=0;
        SalesManName="";
        Classify=0;
        ClassifyName="";
        State=0;
        StateName="";
        StandardPrice=0;
        StandardPriceName="";
        DiscountAmount=0;
        WipeAmount=0;
        ActAmount=0;
        // The four time fields start as the same default date string, which the time getters
        // recognise and turn into "".
        ArriveTime="1900-01-01";
        SubmitTime="1900-01-01";
        ConfirmTime="1900-01-01";
        InsertTime="1900-01-01";
        WorkList=0;
        Remark="";
        // ApproveFlag and OrderSource are the header ints with non-zero defaults (2 and 1), so a
        // fresh Order already carries these values rather than 0.
        ApproveFlag=2;
        Items=new ArrayList<OrderDetail>();
        OrderSource=1;
        OrderSourceName="";
        OrderID=0;
        isChecked=false;
        WorkListGUID="00000000-0000-0000-0000-000000000000";
        OwnerType=0;
    }

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String gUID) {
        GUID = gUID;
    }

    public int getActivityAwardResult() {
        return ActivityAwardResult;
    }

    public void setActivityAwardResult(int activityAwardResult) {
        ActivityAwardResult = activityAwardResult;
    }

    /**
     * Returns "" when the stored text contains the default date string anywhere. Otherwise it
     * returns the first ten characters, e.g. the date part of a date-time value. The stored value
     * must be non-null and at least ten characters long, or indexOf or substring throws. The
     * setter keeps the full text, so get after set does not give back what was set.
     */
    public String getArriveTime() {
        return ArriveTime.indexOf("1900-01-01")>=0?"":ArriveTime.substring(0, 10);
    }

    public void setArriveTime(String arriveTime) {
        ArriveTime = arriveTime;
    }

    /**
     * Same rule as getArriveTime: "" for the default date string, otherwise the first ten
     * characters of the stored value.
     */
    public String getSubmitTime() {
        return SubmitTime.indexOf("1900-01-01")>=0?"":SubmitTime.substring(0, 10);
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }

    /**
     * Same trimming as getArriveTime, applied to ConfirmTime.
     */
    public String getConfirmTime() {
        return ConfirmTime.indexOf("1900-01-01")>=0?"":ConfirmTime.substring(0, 10);
    }

    public void setConfirmTime(String confirmTime) {
        ConfirmTime = confirmTime;
    }

    public int getOrderSource() {
        return OrderSource;
    }

    public void setOrderSource(int orderSource) {
        OrderSource = orderSource;
    }

    public String getOrderSourceName() {
        return OrderSourceName;
    }

    public void setOrderSourceName(String orderSourceName) {
        OrderSourceName = orderSourceName;
    }

    /**
     * Returns the live list, not a copy; adding or removing OrderDetail entries through it changes
     * this order.
     */
    public ArrayList<OrderDetail> getItems() {
        return Items;
    }

    /**
     * Replaces the list reference outright; passing null makes getItems return null.
     */
    public void setItems(ArrayList<OrderDetail> items) {
        Items = items;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getSheetCode() {
        return SheetCode;
    }

    public void setSheetCode(String sheetCode) {
        SheetCode = sheetCode;
    }

    public int getSupplier() {
        return Supplier;
    }

    public void setSupplier(int supplier) {
        Supplier = supplier;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    public int getClient() {
        return Client;
    }

    public void setClient(int client) {
        Client = client;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public int getSalesMan() {
        return SalesMan;
    }

    public void setSalesMan(int salesMan) {
        SalesMan = salesMan;
    }

    public String getSalesManName() {
        return SalesManName;
    }

    public void setSalesManName(String salesManName) {
        SalesManName = salesManName;
    }

    public int getClassify() {
        return Classify;
    }

    public void setClassify(int classify) {
        Classify = classify;
    }

    public String getClassifyName() {
        return ClassifyName;
    }

    public void setClassifyName(String classifyName) {
        ClassifyName = classifyName;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public int getStandardPrice() {
        return StandardPrice;
    }

    public void setStandardPrice(int standardPrice) {
        StandardPrice = standardPrice;
    }

    public String getStandardPriceName() {
        return StandardPriceName;
    }

    public void setStandardPriceName(String standardPriceName) {
        StandardPriceName = standardPriceName;
    }

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int orderID) {
        OrderID = orderID;
    }

    public double getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        DiscountAmount = discountAmount;
    }

    public double getWipeAmount() {
        return WipeAmount;
    }

    public void setWipeAmount(double wipeAmount) {
        WipeAmount = wipeAmount;
    }

    public double getActAmount() {
        return ActAmount;
    }

    public void setActAmount(double actAmount) {
        ActAmount = actAmount;
    }

    /**
     * Same trimming as the other time getters, so a value set with a time part comes back as its
     * first ten characters only.
     */
    public String getInsertTime() {
        return InsertTime.indexOf("1900-01-01")>=0?"":InsertTime.substring(0, 10);
    }

    public void setInsertTime(String insertTime) {
        InsertTime = insertTime;
    }

    public int getWorkList() {
        return WorkList;
    }

    public void setWorkList(int workList) {
        WorkList = workList;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getApproveFlag() {
        return ApproveFlag;
    }

    public void setApproveFlag(int approveFlag) {
        ApproveFlag = approveFlag;
    }

    /**
     * Not set by the constructor, so this returns null until setAddress is called, unlike most
     * other string getters here.
     */
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double value) {
        Latitude = value;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double value) {
        Longitude = value;
    }

    public int getPlanID() {
        return PlanID;
    }

    public void setPlanID(int value) {
        PlanID = value;
    }

    /**
     * Starts as the same GUID string the constructor assigns to GUID.
     */
    public String getWorkListGUID() {
        return WorkListGUID;
    }

    public void setWorkListGUID(String value) {
        WorkListGUID = value;
    }

    public int getOwnerType() {
        return OwnerType;
    }

    public void setOwnerType(int value) {
        OwnerType = value;
    }

}
