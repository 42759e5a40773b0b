/*
 * Holds the full record for one client: identity and names, contact data, classification codes,
 * supplier and pricing links, location and distance, balance, license and business-license data
 * with an embedded ClientIDCard, attachments, a supplier list and two bill identifiers. Most coded
 * attributes come as an integer id with a matching display name, and the two are set
 * independently. Two transient fields hold local state that Java serialization drops, while every
 * other field is written with the object, including the nested card, attachments and supplier
 * items.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the members, and adding a field here
 * changes it.
 */
public class ClientInfo implements Serializable {
    private int ID = 0;
    /**
     * Manufacturer and ClientManagerMobile have no initializer: the int starts at 0, but the
     * String starts null, unlike the other strings here.
     */
    private int Manufacturer;
    private int ClientManager = 0;
    /**
     * Public as well as wrapped by accessors, so it can change without setClientManagerName being
     * called.
     */
    public String ClientManagerName = "";
    private String ClientManagerMobile;
    private String ImageGUID = "00000000-0000-0000-0000-000000000000";
    private String Code = "";
    private String FullName = "";
    private String ShortName = "";
    /**
     * PinYinName is filled by whoever builds the object. Nothing here derives it from FullName.
     */
    private String PinYinName = "";
    /**
     * OfficialCity pairs with OfficialCityName, as ClientManager, Supplier, StandardPrice,
     * TDPChannel, TDPSalesArea, Salesman, ChannelByManufaturer, ClientClassify and ClientLevel do
     * with their Name fields. Setting the id never updates the name.
     */
    private int OfficialCity = 0;
    private String OfficialCityName = "";
    private String Address = "";
    private String LinkManName = "";
    private String TeleNum = "";
    private String Mobile = "";
    private int ClientType = 0;
    private int Supplier = 0;
    private String SupplierName = "";
    private String CodeBySupplier = "";
    private int StandardPrice = 0;
    private String StandardPriceName = "";
    private int TDPChannel = 0;
    private String TDPChannelName = "";
    private int TDPSalesArea = 0;
    private String TDPSalesAreaName = "";
    private int Salesman = 0;
    private String SalesmanName = "";
    private String CodeByManufaturer = "";
    /**
     * Coordinates default to 0, so a client never located reads as latitude 0, longitude 0.
     */
    private double Latitude = 0;
    private double Longitude = 0;
    /**
     * An int, so a computed distance loses its fraction when cast to fit: 152.9 cast to int is
     * stored as 152.
     */
    private int Distance = 0;
    /**
     * A float keeps about seven significant digits, so setARBalance(123456.78f) stores
     * 123456.78125, and sums of such amounts pick up rounding.
     */
    private float ARBalance = 0;
    private int ChannelByManufaturer = 0;
    private String ChannelByManufaturerName = "";
    /**
     * GeoCode is text with a separate GeoCodeName, unlike the integer-coded pairs above.
     */
    private String GeoCode = "";
    private String GeoCodeName = "";
    /**
     * IDCardCode and IDCardRemark live on the client itself, apart from the code and remark inside
     * the ClientIDCard field, and nothing copies one into the other.
     */
    private String IDCardCode = "";
    private String Remark = "";
    private String IDCardRemark = "";
    private int ClientClassify = 0;
    private String ClientClassifyName = "";
    /**
     * Yes/no flags are strings starting at "N".
     */
    private String IsFeeClient = "N";
    private String IsEQClient = "N";
    /**
     * Transient, so Java serialization skips it. On reading back, field initializers do not run,
     * so IsUpload comes back as 0 instead of 1.
     */
    private transient int IsUpload = 1;
    /**
     * Also transient, and public, so it is read directly as well as through getIsVisit. After Java
     * deserialization it is 0, not the initial -1.
     */
    public transient int isVisit = -1;

    private String BusinessLicenseCode = "";
    /**
     * The field shares its type's name, and inside this class an expression naming ClientIDCard
     * resolves to this field rather than the type. Each ClientInfo creates its own card, so
     * getClientIDCard is non-null unless null is set.
     */
    private ClientIDCard ClientIDCard = new ClientIDCard();
    /**
     * Starts empty and is returned by reference, so callers add attachments to this object's list
     * directly.
     */
    private ArrayList<Attachment> Atts = new ArrayList<>();
    private String BillsMID = "";
    private String BillsTID = "";
    private int ClientLevel = 0;
    private String ClientLevelName = "";
    /**
     * A double, wider than the float ARBalance, so the two amounts round differently for the same
     * input.
     */
    private double MaxWipeAmount = 0;

    /**
     * Starts empty and is returned by reference. Java serialization writes every element, so each
     * one must itself be Serializable or writing fails.
     */
    private ArrayList<DicDataItem> Suppliers = new ArrayList<>();

    public int getID() {
        return ID;
    }

    public void setID(int iD) {
        ID = iD;
    }

    public int getManufacturer() {
        return Manufacturer;
    }

    public void setManufacturer(int manufacturer) {
        Manufacturer = manufacturer;
    }

    public int getClientManager() {
        return ClientManager;
    }

    public void setClientManager(int clientManager) {
        ClientManager = clientManager;
    }

    public String getClientManagerMobile() {
        return ClientManagerMobile;
    }

    public void setClientManagerMobile(String clientManagerMobile) {
        ClientManagerMobile = clientManagerMobile;
    }

    public String getClientManagerName() {
        return ClientManagerName;
    }
    /**
     * Writes the same public field that callers may also assign directly.
     */
    public void setClientManagerName(String clientManagerName) {
        ClientManagerName = clientManagerName;
    }

    public String getImageGUID() {
        return ImageGUID;
    }

    public void setImageGUID(String imageGUID) {
        ImageGUID = imageGUID;
    }

    /// <summary>
    /// 编码，String
    /// </summary>
    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    /// <summary>
    /// 客户全称
    /// </summary>
    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    /// <summary>
    /// 简称
    /// </summary>
    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }

    /// <summary>
    /// 客户全称简拼，String
    /// </summary>
    public String getPinYinName() {
        return PinYinName;
    }

    public void setPinYinName(String pinYinName) {
        PinYinName = pinYinName;
    }

    /// <summary>
    /// 行政区划
    /// </summary>
    public int getOfficialCity() {
        return OfficialCity;
    }

    public void setOfficialCity(int officialCity) {
        OfficialCity = officialCity;
    }

    public String getOfficialCityName() {
        return OfficialCityName;
    }

    public void setOfficialCityName(String officialCityName) {
        OfficialCityName = officialCityName;
    }

    /// <summary>
    /// 地址，String
    /// </summary>
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /// <summary>
    /// 联系人
    /// </summary>
    public String getLinkManName() {
        return LinkManName;
    }

    public void setLinkManName(String linkManName) {
        LinkManName = linkManName;
    }

    /// <summary>
    /// 电话
    /// </summary>
    public String getTeleNum() {
        return TeleNum;
    }

    public void setTeleNum(String teleNum) {
        TeleNum = teleNum;
    }

    /// <summary>
    /// 移动电话
    /// </summary>
    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    /// <summary>
    /// 客户类型
    /// </summary>
    public int getClientType() {
        return ClientType;
    }

    public void setClientType(int clientType) {
        ClientType = clientType;
    }

    /// <summary>
    /// 供应商
    /// </summary>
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

    /// <summary>
    /// 供应商编码
    /// </summary>
    public String getCodeBySupplier() {
        return CodeBySupplier;
    }

    public void setCodeBySupplier(String codeBySupplier) {
        CodeBySupplier = codeBySupplier;
    }

    /// <summary>
    /// 标准价格类型
    /// </summary>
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

    /// <summary>
    /// 渠道
    /// </summary>
    public int getTDPChannel() {
        return TDPChannel;
    }

    public void setTDPChannel(int tDPChannel) {
        TDPChannel = tDPChannel;
    }
    public String getTDPChannelName() {
        return TDPChannelName;
    }

    public void setTDPChannelName(String tDPChannelName) {
        TDPChannelName = tDPChannelName;
    }

    /// <summary>
    /// 销售区域
    /// </summary>
    public int getTDPSalesArea() {
        return TDPSalesArea;
    }

    public void setTDPSalesArea(int tDPSalesArea) {
        TDPSalesArea = tDPSalesArea;
    }
    public String getTDPSalesAreaName() {
        return TDPSalesAreaName;
    }

    public void setTDPSalesAreaName(String tDPSalesAreaName) {
        TDPSalesAreaName = tDPSalesAreaName;
    }

    /// <summary>
    /// 业务代表
    /// </summary>
    public int getSalesman() {
        return Salesman;
    }

    public void setSalesman(int salesman) {
        Salesman = salesman;
    }
    public String getSalesmanName() {
        return SalesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        SalesmanName = salesmanName;
    }

    /// <summary>
    /// 厂家内码
    /// </summary>
    public String getCodeByManufaturer() {
        return CodeByManufaturer;
    }

    public void setCodeByManufaturer(String codeByManufaturer) {
        CodeByManufaturer = codeByManufaturer;
    }

    /// <summary>
    /// 纬度
    /// </summary>
    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    /// <summary>
    /// 经度
    /// </summary>
    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    /// <summary>
    /// 当前位置到客户距离
    /// </summary>
    public int getDistance() {
        return Distance;
    }

    public void setDistance(int distance) {
        Distance = distance;
    }

    /// <summary>
    /// 欠款
    /// </summary>
    public float getARBalance() {
        return ARBalance;
    }

    public void setARBalance(float aRBalance) {
        ARBalance = aRBalance;
    }

    /// <summary>
    /// 厂商渠道
    /// </summary>
    public int getChannelByManufaturer() {
        return ChannelByManufaturer;
    }

    public void setChannelByManufaturer(int channelByManufaturer) {
        ChannelByManufaturer = channelByManufaturer;
    }
    public String getChannelByManufaturerName() {
        return ChannelByManufaturerName;
    }
    public void setChannelByManufaturerName(String channelByManufaturerName) {
        ChannelByManufaturerName = channelByManufaturerName;
    }

    /// <summary>
    /// 坐标码
    /// </summary>
    public String getGeoCode() {
        return GeoCode;
    }

    public void setGeoCode(String geoCode) {
        GeoCode = geoCode;
    }
    public String getGeoCodeName() {
        return GeoCodeName;
    }
    public void setGeoCodeName(String geoCodeName) {
        GeoCodeName = geoCodeName;
    }

    /// <summary>
    /// 执业证号
    /// </summary>
    public String getIDCardCode() {
        return IDCardCode;
    }

    /**
     * Sets only the client-level code; getClientIDCard().getIDCode() is a separate value and stays
     * as it was.
     */
    public void setIDCardCode(String iDCardCode) {
        IDCardCode = iDCardCode;
    }

    /// <summary>
    /// Remark
    /// </summary>
    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /// <summary>
    /// 执业证Remark
    /// </summary>
    public String getIDCardRemark() {
        return IDCardRemark;
    }

    public void setIDCardRemark(String iDCardRemark) {
        IDCardRemark = iDCardRemark;
    }

    /// <summary>
    /// 客户分类
    /// </summary>
    public int getClientClassify() {
        return ClientClassify;
    }

    public void setClientClassify(int clientClassify) {
        ClientClassify = clientClassify;
    }
    public String getClientClassifyName() {
        return ClientClassifyName;
    }

    public void setClientClassifyName(String clientClassifyName) {
        ClientClassifyName = clientClassifyName;
    }

    /// <summary>
    /// 是否是费用客户
    /// </summary>
    public String getIsFeeClient() {
        return IsFeeClient;
    }

    /**
     * Any string is accepted, and no check limits it to particular letters.
     */
    public void setIsFeeClient(String isFeeClient) {
        IsFeeClient = isFeeClient;
    }
    public String getIsEQClient() {
        return IsEQClient;
    }

    public void setIsEQClient(String isEQClient) {
        IsEQClient = isEQClient;
    }
    /// <summary>
    /// 客户数据是否可以上传，不参与序列化
    /// </summary>
    public int getIsUpload() {
        return IsUpload;
    }

    /**
     * Changes only this in-memory copy, since the field does not survive Java serialization.
     */
    public void setIsUpload(int isUpload) {
        IsUpload = isUpload;
    }

    /// <summary>
    /// 供应商列表
    /// </summary>
    public ArrayList<DicDataItem> getSuppliers() {
        return Suppliers;
    }

    /**
     * Stores the caller's list itself, so later changes by the caller show up here, and null makes
     * getSuppliers return null.
     */
    public void setSuppliers(ArrayList<DicDataItem> suppliers) {
        this.Suppliers = suppliers;
    }

    /**
     * Returns the public isVisit field, so a value written straight to the field is what this
     * sees.
     */
    public int getIsVisit() {
        return isVisit;
    }

    public void setIsVisit(int isVisit) {
        this.isVisit = isVisit;
    }

    /// <summary>
    /// 营业执照编号
    /// </summary>
    public String getBusinessLicenseCode() {
        return BusinessLicenseCode;
    }

    public void setBusinessLicenseCode(String businessLicenseCode) {
        BusinessLicenseCode = businessLicenseCode;
    }

    /// <summary>
    /// 执业证
    /// </summary>
    public ClientIDCard getClientIDCard() {
        return ClientIDCard;
    }

    /**
     * Replaces the embedded card object wholesale; the previous card's data is not merged in.
     */
    public void setClientIDCard(ClientIDCard clientIDCard) {
        ClientIDCard = clientIDCard;
    }

    /// <summary>
    /// 附件
    /// </summary>
    public ArrayList<Attachment> getAtts() {
        return Atts;
    }

    public void setAtts(ArrayList<Attachment> atts) {
        Atts = atts;
    }

    public String getBillsMID() {
        return BillsMID;
    }

    public void setBillsMID(String billsMID) {
        BillsMID = billsMID;
    }
    public String getBillsTID() {
        return BillsTID;
    }
    public void setBillsTID(String billsTID) {
        BillsTID = billsTID;
    }

    public int getClientLevel() {
        return ClientLevel;
    }

    public void setClientLevel(int clientLevel) {
        ClientLevel = clientLevel;
    }

    public String getClientLevelName() {
        return ClientLevelName;
    }

    public void setClientLevelName(String clientLevelName) {
        ClientLevelName = clientLevelName;
    }

    public double getMaxWipeAmount() {
        return MaxWipeAmount;
    }
    /**
     * The parameter shares the field's name, so this. is required to assign the field rather than
     * the parameter.
     */
    public void setMaxWipeAmount(double MaxWipeAmount) {
        this.MaxWipeAmount = MaxWipeAmount;
    }
}
