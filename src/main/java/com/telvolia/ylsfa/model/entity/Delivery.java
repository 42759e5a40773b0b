/*
 * Holds one delivery record as plain mutable fields. These are header ids, each stored apart from
 * its display name, plus amounts, date and time strings, map coordinates, and two child lists:
 * DeliveryDetail lines and DeliveryPayInfo payments. Every accessor reads or writes its field
 * directly, with no validation, conversion or derived value, so callers must keep ids, names and
 * amounts consistent themselves. Being Serializable, it writes both child lists along with the
 * header. Being Cloneable, Object.clone would copy it field by field, so a copy would share the
 * same Items and PayInfos lists.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Delivery实体
 */
public class Delivery implements Serializable,Cloneable {

	/**
	 * Fixed at 1, so adding or removing fields does not change the stream id and older serialized
	 * deliveries still load. On load no constructor or field initializer runs, so fields absent
	 * from the stream come back as Java defaults (0, 0.0, null), not the "" or 1900-01-01 values
	 * set here.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 服务端ID
	 */
	private int ID = 0;

	/**
	 * DMSID
	 */
	private String DMSID = "";

	/**
	 * 预约单号
	 */
	private String SheetCode = "";

	/**
	 * 供应商ID
	 */
	private int Supplier = 0;

	/**
	 * 供应商
	 */
	private String SupplierName = "";

	/**
	 * 客户ID
	 */
	private int Client = 0;

	/**
	 * 客户
	 */
	private String ClientName = "";

	/**
	 * 客户地址
	 */
	private String ClientAddress = "";

	/**
	 * 客户联系人
	 */
	private String ClientLinkMan = "";

	/**
	 * 客户电话
	 */
	private String ClientTeleNum = "";

	/**
	 * 标准配货发货仓库ID
	 */
	private int SupplierWareHouse = 0;

	/**
	 * 标准配货发货仓库
	 */
	private String SupplierWareHouseName = "";

	/**
	 * 客户仓库ID
	 */
	private int ClientWareHouse = 0;

	/**
	 * 客户仓库
	 */
	private String ClientWareHouseName = "";

	/**
	 * 业代
	 */
	private int SalesMan = 0;

	/**
	 * 业代
	 */
	private String SalesManName = "";

	/**
	 * 送货人
	 */
	private int DeliveryMan = 0;

	/**
	 * 送货人
	 */
	private String DeliveryManName = "";

	/**
	 * 送货类别
	 */
	private int Classify = 0;

	/**
	 * 送货类别
	 */
	private String ClassifyName = "";

	/**
	 * 配货方式
	 */
	private int PrepareMode = 0;

	/**
	 * 配货方式
	 */
	private String PrepareModeName = "";

	/**
	 * 状态
	 */
	private int State = 0;

	/**
	 * 状态
	 */
	private String StateName = "";

	/**
	 * 标准价格类型
	 */
	private int StandardPrice = 0;

	/**
	 * 标准价格类型
	 */
	private String StandardPriceName = "";

	/**
	 * 订单ID
	 */
	private int OrderID = 0;

	/**
	 * 折让金额
	 */
	private double DiscountAmount = 0.0;

	/**
	 * 抹零金额
	 */
	private double WipeAmount = 0.0;

	/**
	 * 实际金额
	 */
	private double ActAmount = 0.0;

	/**
	 * 运输工具
	 */
	private int DeliveryVehicle = 0;

	/**
	 * 运输工具
	 */
	private String DeliveryVehicleName = "";

	/**
	 * 预计到达日期
	 */
	private String PreArrivalDate = "1900-01-01";

	/**
	 * 装车时间
	 */
	private String LoadingTime = "1900-01-01";

	/**
	 * 发车时间
	 */
	private String DepartTime = "1900-01-01";

	/**
	 * 实际到达时间
	 */
	private String ActArriveTime = "1900-01-01";

	/**
	 * 录入日期
	 */
	private String InsertTime = "1900-01-01";

	/**
	 * 工作单ID
	 */
	private int WorkList = 0;

	/**
	 * 工作单GUID
	 */
	private String WorkListGUID = "00000000-0000-0000-0000-000000000000";

	/**
	 * 是否发运
	 */
	private int Shipping = 0;

	/**
	 * 活动赠送结果
	 */
	private int ActivityAwardResult = 0;

	/**
	 * GUID
	 */
	private String GUID = "00000000-0000-0000-0000-000000000000";

	/**
	 * 归属
	 */
	private int OwnerType = 2;

	/**
	 * 备注
	 */
	private String Remark = "";

	/**
	 * 审核标志
	 */
	private int ApproveFlag = 2;
	/**
	 * 纬度
	 */
	private double Latitude = 0.0;
	/**
	 * 经度
	 */
	private double Longitude = 0.0;

	/**
	 * 送货单明细记录
	 */
	private ArrayList<DeliveryDetail> Items = new ArrayList<DeliveryDetail>();
	/**
	 * 支付信息
	 */
	private ArrayList<DeliveryPayInfo> PayInfos = new ArrayList<DeliveryPayInfo>();
	/**
	 * 追溯码
	 */
	private String TraceCodes = "";


	/**
	 * 服务端ID
	 */
	public int getID() {
		return ID;
	}
	/**
	 * 服务端ID
	 */
	public void setID(int value) {
		// The server id starts at 0 until set, and any int is stored as given.
		ID = value;
	}

	/**
	 * DMSID
	 */
	public String getDMSID() {
		return DMSID;
	}
	/**
	 * DMSID
	 */
	public void setDMSID(String value) {
		DMSID = value;
	}

	/**
	 * 预约单号
	 */
	public String getSheetCode() {
		return SheetCode;
	}
	/**
	 * 预约单号
	 */
	public void setSheetCode(String value) {
		SheetCode = value;
	}

	/**
	 * 供应商ID
	 */
	public int getSupplier() {
		return Supplier;
	}
	/**
	 * 供应商ID
	 */
	public void setSupplier(int value) {
		// Stores only the id. SupplierName is a separate field and is neither looked up nor
		// cleared here. The same holds for every id and name pair in this class, such as Client,
		// SalesMan, State and DeliveryVehicle.
		Supplier = value;
	}

	/**
	 * 供应商
	 */
	public String getSupplierName() {
		return SupplierName;
	}
	/**
	 * 供应商
	 */
	public void setSupplierName(String value) {
		SupplierName = value;
	}

	/**
	 * 客户ID
	 */
	public int getClient() {
		return Client;
	}
	/**
	 * 客户ID
	 */
	public void setClient(int value) {
		Client = value;
	}

	/**
	 * 客户
	 */
	public String getClientName() {
		return ClientName;
	}
	/**
	 * 客户
	 */
	public void setClientName(String value) {
		ClientName = value;
	}

	/**
	 * 客户地址
	 */
	public String getClientAddress() {
		return ClientAddress;
	}
	/**
	 * 客户地址
	 */
	public void setClientAddress(String value) {
		ClientAddress = value;
	}

	/**
	 * 客户联系人
	 */
	public String getClientLinkMan() {
		return ClientLinkMan;
	}
	/**
	 * 客户联系人
	 */
	public void setClientLinkMan(String value) {
		ClientLinkMan = value;
	}

	/**
	 * 客户电话
	 */
	public String getClientTeleNum() {
		return ClientTeleNum;
	}
	/**
	 * 客户电话
	 */
	public void setClientTeleNum(String value) {
		ClientTeleNum = value;
	}

	/**
	 * 标准配货发货仓库ID
	 */
	public int getSupplierWareHouse() {
		return SupplierWareHouse;
	}
	/**
	 * 标准配货发货仓库ID
	 */
	public void setSupplierWareHouse(int value) {
		SupplierWareHouse = value;
	}

	/**
	 * 标准配货发货仓库
	 */
	public String getSupplierWareHouseName() {
		return SupplierWareHouseName;
	}
	/**
	 * 标准配货发货仓库
	 */
	public void setSupplierWareHouseName(String value) {
		SupplierWareHouseName = value;
	}

	/**
	 * 客户仓库ID
	 */
	public int getClientWareHouse() {
		return ClientWareHouse;
	}
	/**
	 * 客户仓库ID
	 */
	public void setClientWareHouse(int value) {
		ClientWareHouse = value;
	}

	/**
	 * 客户仓库
	 */
	public String getClientWareHouseName() {
		return ClientWareHouseName;
	}
	/**
	 * 客户仓库
	 */
	public void setClientWareHouseName(String value) {
		ClientWareHouseName = value;
	}

	/**
	 * 业代
	 */
	public int getSalesMan() {
		return SalesMan;
	}
	/**
	 * 业代
	 */
	public void setSalesMan(int value) {
		SalesMan = value;
	}

	/**
	 * 业代
	 */
	public String getSalesManName() {
		return SalesManName;
	}
	/**
	 * 业代
	 */
	public void setSalesManName(String value) {
		SalesManName = value;
	}

	/**
	 * 送货人
	 */
	public int getDeliveryMan() {
		return DeliveryMan;
	}
	/**
	 * 送货人
	 */
	public void setDeliveryMan(int value) {
		DeliveryMan = value;
	}

	/**
	 * 送货人
	 */
	public String getDeliveryManName() {
		return DeliveryManName;
	}
	/**
	 * 送货人
	 */
	public void setDeliveryManName(String value) {
		DeliveryManName = value;
	}

	/**
	 * 送货类别
	 */
	public int getClassify() {
		return Classify;
	}
	/**
	 * 送货类别
	 */
	public void setClassify(int value) {
		Classify = value;
	}

	/**
	 * 送货类别
	 */
	public String getClassifyName() {
		return ClassifyName;
	}
	/**
	 * 送货类别
	 */
	public void setClassifyName(String value) {
		ClassifyName = value;
	}

	/**
	 * 配货方式
	 */
	public int getPrepareMode() {
		return PrepareMode;
	}
	/**
	 * 配货方式
	 */
	public void setPrepareMode(int value) {
		PrepareMode = value;
	}

	/**
	 * 配货方式
	 */
	public String getPrepareModeName() {
		return PrepareModeName;
	}
	/**
	 * 配货方式
	 */
	public void setPrepareModeName(String value) {
		PrepareModeName = value;
	}

	/**
	 * 状态
	 */
	public int getState() {
		return State;
	}
	/**
	 * 状态
	 */
	public void setState(int value) {
		// Any int is accepted; nothing here checks it against StateName or a fixed set of states.
		State = value;
	}

	/**
	 * 状态
	 */
	public String getStateName() {
		return StateName;
	}
	/**
	 * 状态
	 */
	public void setStateName(String value) {
		StateName = value;
	}

	/**
	 * 标准价格类型
	 */
	public int getStandardPrice() {
		return StandardPrice;
	}
	/**
	 * 标准价格类型
	 */
	public void setStandardPrice(int value) {
		StandardPrice = value;
	}

	/**
	 * 标准价格类型
	 */
	public String getStandardPriceName() {
		return StandardPriceName;
	}
	/**
	 * 标准价格类型
	 */
	public void setStandardPriceName(String value) {
		StandardPriceName = value;
	}

	/**
	 * 订单ID
	 */
	public int getOrderID() {
		return OrderID;
	}
	/**
	 * 订单ID
	 */
	public void setOrderID(int value) {
		// Only the order id is kept; no order object is linked or loaded by this class.
		OrderID = value;
	}

	/**
	 * 折让金额
	 */
	public double getDiscountAmount() {
		return DiscountAmount;
	}
	/**
	 * 折让金额
	 */
	public void setDiscountAmount(double value) {
		// Amounts are stored exactly as given. Nothing in this class recomputes ActAmount from
		// DiscountAmount, WipeAmount, Items or PayInfos, so whoever changes one of them must
		// update the others.
		DiscountAmount = value;
	}

	/**
	 * 抹零金额
	 */
	public double getWipeAmount() {
		return WipeAmount;
	}
	/**
	 * 抹零金额
	 */
	public void setWipeAmount(double value) {
		WipeAmount = value;
	}

	/**
	 * 实际金额
	 */
	public double getActAmount() {
		return ActAmount;
	}
	/**
	 * 实际金额
	 */
	public void setActAmount(double value) {
		ActAmount = value;
	}

	/**
	 * 运输工具
	 */
	public int getDeliveryVehicle() {
		return DeliveryVehicle;
	}
	/**
	 * 运输工具
	 */
	public void setDeliveryVehicle(int value) {
		DeliveryVehicle = value;
	}

	/**
	 * 运输工具
	 */
	public String getDeliveryVehicleName() {
		return DeliveryVehicleName;
	}
	/**
	 * 运输工具
	 */
	public void setDeliveryVehicleName(String value) {
		DeliveryVehicleName = value;
	}

	/**
	 * 预计到达日期
	 */
	public String getPreArrivalDate() {
		// All five date and time fields are strings, so no format is enforced. A new object holds
		// 1900-01-01 in each of them until set, and the setters accept any string, including null.
		return PreArrivalDate;
	}
	/**
	 * 预计到达日期
	 */
	public void setPreArrivalDate(String value) {
		PreArrivalDate = value;
	}

	/**
	 * 装车时间
	 */
	public String getLoadingTime() {
		return LoadingTime;
	}
	/**
	 * 装车时间
	 */
	public void setLoadingTime(String value) {
		LoadingTime = value;
	}

	/**
	 * 发车时间
	 */
	public String getDepartTime() {
		return DepartTime;
	}
	/**
	 * 发车时间
	 */
	public void setDepartTime(String value) {
		DepartTime = value;
	}

	/**
	 * 实际到达时间
	 */
	public String getActArriveTime() {
		return ActArriveTime;
	}
	/**
	 * 实际到达时间
	 */
	public void setActArriveTime(String value) {
		ActArriveTime = value;
	}

	/**
	 * 录入日期
	 */
	public String getInsertTime() {
		return InsertTime;
	}
	/**
	 * 录入日期
	 */
	public void setInsertTime(String value) {
		InsertTime = value;
	}

	/**
	 * 工作单ID
	 */
	public int getWorkList() {
		return WorkList;
	}
	/**
	 * 工作单ID
	 */
	public void setWorkList(int value) {
		WorkList = value;
	}

	/**
	 * 工作单GUID
	 */
	public String getWorkListGUID() {
		return WorkListGUID;
	}
	/**
	 * 工作单GUID
	 */
	public void setWorkListGUID(String value) {
		WorkListGUID = value;
	}

	/**
	 * 是否发运
	 */
	public int getShipping() {
		return Shipping;
	}
	/**
	 * 是否发运
	 */
	public void setShipping(int value) {
		// Shipping is an int, not a boolean, and any value is stored as given.
		Shipping = value;
	}

	/**
	 * 活动赠送结果
	 */
	public int getActivityAwardResult() {
		return ActivityAwardResult;
	}
	/**
	 * 活动赠送结果
	 */
	public void setActivityAwardResult(int value) {
		ActivityAwardResult = value;
	}

	/**
	 * GUID
	 */
	public String getGUID() {
		return GUID;
	}
	/**
	 * GUID
	 */
	public void setGUID(String value) {
		GUID = value;
	}

	/**
	 * 归属
	 */
	public int getOwnerType() {
		// Starts at 2, while the other int fields start at 0; ApproveFlag likewise starts at 2.
		return OwnerType;
	}
	/**
	 * 归属
	 */
	public void setOwnerType(int value) {
		OwnerType = value;
	}

	/**
	 * 备注
	 */
	public String getRemark() {
		return Remark;
	}
	/**
	 * 备注
	 */
	public void setRemark(String value) {
		Remark = value;
	}

	/**
	 * 审核标志
	 */
	public int getApproveFlag() {
		return ApproveFlag;
	}
	/**
	 * 审核标志
	 */
	public void setApproveFlag(int value) {
		ApproveFlag = value;
	}
	/**
	 * 纬度
	 */
	public double getLatitude() {
		// Latitude and Longitude start at 0.0 and take any double; there is no range check.
		return Latitude;
	}

	/**
	 * 纬度
	 */
	public void setLatitude(double value) {
		Latitude = value;
	}
	
	/**
	 * 经度
	 */
	public double getLongitude() {
		return Longitude;
	}

	/**
	 * 经度
	 */
	public void setLongitude(double value) {
		Longitude = value;
	}
	
	/**
	 * 送货单明细记录
	 */
	public ArrayList<DeliveryDetail> getItems() {
		// Returns the list itself, not a copy, so adding or removing detail lines through it
		// changes this delivery directly.
		return Items;
	}
	/**
	 * 送货单明细记录
	 */
	public void setItems(ArrayList<DeliveryDetail> value) {
		// Keeps the caller's list by reference. Passing null makes getItems return null, since
		// nothing replaces it with an empty list.
		Items = value;
	}
	
	/**
	 * 支付信息
	 */
	public ArrayList<DeliveryPayInfo> getPayInfos() {
		return PayInfos;
	}
	
	/**
	 * 支付信息
	 */
	public void setPayInfos(ArrayList<DeliveryPayInfo> value) {
		// Works like setItems: the caller's list is shared, and null is stored as null.
		PayInfos = value;
	}
	/**
	 * 追溯码
	 */
	public String getTraceCodes() {
		return TraceCodes;
	}

	/**
	 * 追溯码
	 */
	public void setTraceCodes(String value) {
		// All trace codes are held in this one string; this class neither splits nor checks it.
		TraceCodes = value;
	}


}
