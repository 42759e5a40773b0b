/*
 * Holds one product's catalogue data: names, codes, barcodes, brand, category, grade, packaging
 * names with ConvertFactor, prices, factory, image, attachments, expiry, fresh scopes and flags.
 * It acts as a child item for ExpandableChild, reporting CategoryName as its group name. MinPrice,
 * MaxPrice, isMustSale, isRetailer and object are transient, so Java serialization skips them.
 * They come back as 0, false or null after deserialization. The constructor sets non-null defaults
 * for most fields; SignIn is left at 0.
 */
package com.telvolia.ylsfa.model.entity;

import com.telvolia.mcsappframework.expandable.ExpandableChild;

import java.io.Serializable;
import java.util.ArrayList;

public class Product implements ExpandableChild, Serializable {
    private int ID;
    private String FullName;
    private String ShortName;
    private String PinYinName;
    private String Code;
    private String BarCode;
    private String BoxBarCode;
    private int Brand;
    private String BrandName;
    private String ClassifyName;
    private int Category;
    private String CategoryName;
    private int Grade;
    private String GradeName;
    private String TrafficPackagingName;
    private String PackagingName;
    private int ConvertFactor;
    private String TDPCode;
    private float BuyPrice;
    private float SalesPrice;
    private String FactoryName;
    private String FactoryCode;
    private String Spec;
    private String Remark;
    private String ImageGUID;
    private int Quantity;
    private String CategorySortCode;
    /**
     * Initialized here and again in the constructor; both give an empty, non-null list.
     */
    private ArrayList<Attachment> Atts = new ArrayList<>();
    /**
     * Public and transient, so Java serialization neither writes nor restores it, and a
     * deserialized Product reads 0 here. The same holds for MaxPrice.
     */
    public transient double MinPrice;
    public transient double MaxPrice;
    private int Expiry;
    /**
     * The constructor sets this to an empty list; setFreshScopes can replace it, including with
     * null.
     */
    private ArrayList<FreshScope> FreshScopes;
    private int OwnerType;
    private String ElectricFlag;
    private String TraceFlag;
    private int SignIn;

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public String getCategorySortCode() {
        return CategorySortCode;
    }

    public void setCategorySortCode(String categorySortCode) {
        CategorySortCode = categorySortCode;
    }

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public Product() {
        ID = 0;
        FullName = "";
        ShortName = "";
        PinYinName = "";
        Code = "";
        BarCode = "";
        BoxBarCode = "";
        Brand = 0;
        BrandName = "";
        ClassifyName = "";
        Category = 0;
        CategoryName = "";
        Grade = 0;
        GradeName = "";
        TrafficPackagingName = "";
        PackagingName = "";
        // ConvertFactor defaults to 1 here, unlike OrderDetail's 0, so dividing by it on a fresh
        // Product does not fail.
        ConvertFactor = 1;
        TDPCode = "";
        BuyPrice = 0;
        SalesPrice = 0;
        FactoryName = "";
        FactoryCode = "";
        Spec = "";
        Remark = "";
        ImageGUID = "";
        Quantity = 0;
        CategorySortCode = "";
        Atts = new ArrayList<>();
        MinPrice = 0;
        MaxPrice = 0;
        Expiry = 0;
        FreshScopes = new ArrayList<>();
        // OwnerType defaults to 3, the same default OrderDetail uses; ElectricFlag and TraceFlag
        // default to "N".
        OwnerType = 3;
        ElectricFlag = "N";
        TraceFlag = "N";
    }

    /**
     * 是否必货品
     */
    public transient boolean isMustSale = false;
    /**
     * Transient like isMustSale; both are reset to false when a Product is deserialized.
     */
    public transient boolean isRetailer = false;

    /**
     * Answers ExpandableChild with CategoryName, so changing a product's category name changes the
     * group name it reports, and a null set through setCategoryName is returned as is.
     */
    @Override
    public String getGroupName() {
        return CategoryName;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }

    public String getPinYinName() {
        return PinYinName;
    }

    public void setPinYinName(String pinYinName) {
        PinYinName = pinYinName;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getBoxBarCode() {
        return BoxBarCode;
    }

    /**
     * The argument named ID is stored in BoxBarCode, not in the ID field.
     */
    public void setBoxBarCode(String ID) {
        BoxBarCode = ID;
    }

    public int getBrand() {
        return Brand;
    }

    public void setBrand(int brand) {
        Brand = brand;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getClassifyName() {
        return ClassifyName;
    }

    public void setClassifyName(String classifyName) {
        ClassifyName = classifyName;
    }

    public int getCategory() {
        return Category;
    }

    public void setCategory(int category) {
        Category = category;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public int getGrade() {
        return Grade;
    }

    public void setGrade(int grade) {
        Grade = grade;
    }

    public String getGradeName() {
        return GradeName;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public String getTrafficPackagingName() {
        return TrafficPackagingName;
    }

    public void setTrafficPackagingName(String trafficPackagingName) {
        TrafficPackagingName = trafficPackagingName;
    }

    public String getPackagingName() {
        return PackagingName;
    }

    public void setPackagingName(String packagingName) {
        PackagingName = packagingName;
    }

    public int getConvertFactor() {
        return ConvertFactor;
    }

    public void setConvertFactor(int convertFactor) {
        ConvertFactor = convertFactor;
    }

    public String getTDPCode() {
        return TDPCode;
    }

    public void setTDPCode(String TDPCode) {
        this.TDPCode = TDPCode;
    }

    /**
     * BuyPrice and SalesPrice are float, while MinPrice and MaxPrice are double.
     */
    public float getBuyPrice() {
        return BuyPrice;
    }

    public void setBuyPrice(float buyPrice) {
        BuyPrice = buyPrice;
    }

    public float getSalesPrice() {
        return SalesPrice;
    }

    public void setSalesPrice(float salesPrice) {
        SalesPrice = salesPrice;
    }

    public String getFactoryName() {
        return FactoryName;
    }

    public void setFactoryName(String factoryName) {
        FactoryName = factoryName;
    }

    public String getFactoryCode() {
        return FactoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        FactoryCode = factoryCode;
    }


    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getImageGUID() {
        return ImageGUID;
    }

    public void setImageGUID(String imageGUID) {
        ImageGUID = imageGUID;
    }

    public ArrayList<Attachment> getAtts() {
        return Atts;
    }

    public void setAtts(ArrayList<Attachment> atts) {
        Atts = atts;
    }

    public double getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(double value) {
        MinPrice = value;
    }

    public double getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(double value) {
        MaxPrice = value;
    }

    public int getExpiry() {
        return Expiry;
    }

    public void setExpiry(int value) {
        Expiry = value;
    }

    public ArrayList<FreshScope> getFreshScopes() {
        return FreshScopes;
    }

    public void setFreshScopes(ArrayList<FreshScope> value) {
        FreshScopes = value;
    }

    public int getOwnerType() {
        return OwnerType;
    }

    public void setOwnerType(int value) {
        OwnerType = value;
    }

    public String getElectricFlag() {
        return ElectricFlag;
    }

    public void setElectricFlag(String value) {
        ElectricFlag = value;
    }

    public String getTraceFlag() {
        return TraceFlag;
    }

    public void setTraceFlag(String value) {
        TraceFlag = value;
    }

    /**
     * Not assigned in the constructor, so it reads 0 on a new Product.
     */
    public int getSignIn() {
        return SignIn;
    }

    public void setSignIn(int value) {
        SignIn = value;
    }

    /**
     * Untyped slot for an attached object; transient, so it is lost on Java serialization and
     * comes back null.
     */
    private transient Object object;

    public boolean isMustSale() {
        return isMustSale;
    }

    public void setMustSale(boolean mustSale) {
        isMustSale = mustSale;
    }

    public boolean isRetailer() {
        return isRetailer;
    }

    public void setRetailer(boolean retailer) {
        isRetailer = retailer;
    }

    /**
     * Returns whatever was stored, with no type, so callers must cast to use it.
     */
    public Object getObject() {
        return object;
    }

    public void setObject(Object value) {
        object = value;
    }

}
