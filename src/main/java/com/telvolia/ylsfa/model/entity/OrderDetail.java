/*
 * Holds one order line: product, price, discount rate, booked, confirmed and delivered quantities,
 * promotion, sales mode and packing names. Besides plain accessors, getQuantityT and getQuantityP
 * split BookQuantity into whole large packs and a leftover of small units using ConvertFactor. The
 * constructor sets non-null string defaults, DiscountRate 1 and OwnerType 3. It leaves
 * ConvertFactor at 0, so that must be set before either split method is called.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class OrderDetail implements Serializable  {
    private static final long serialVersionUID = 1L;
    public OrderDetail(){
        DetailID=0;
        Product=0;
        ProductName="";
        // DiscountRate starts at 1 while Price and all quantities start at 0.
        DiscountRate=1;
        Price=0;
        BookQuantity=0;
        ConfirmQuantity=0;
        SalesPromotion=0;
        SalesPromotionName="";
        DeliveredQuantity=0;
        SalesMode=0;
        SalesModeName="";
        Remark="";
        PackingName_T="";
        PackingName_P="";
        // ConvertFactor starts at 0, and getQuantityT and getQuantityP divide by it, so both throw
        // ArithmeticException until it is set to a non-zero value.
        ConvertFactor=0;
        CategoryName="";
        OwnerType=3;
        BarCode="";
    }

    private int DetailID;
    private int Product;
    private String ProductName;
    private double DiscountRate;
    private double Price;
    private int BookQuantity;
    private int ConfirmQuantity;
    /**
     * Public and also exposed through getSalesPromotion and setSalesPromotion; both paths touch
     * the same field, as do the two for SalesPromotionName.
     */
    public int SalesPromotion;
    public String SalesPromotionName;
    private int DeliveredQuantity;
    private int SalesMode;
    private String SalesModeName;
    private String Remark;
    private String PackingName_T;
    private String PackingName_P;
    private int ConvertFactor;
    private String CategoryName;
    private int OwnerType;
    private String BarCode;

    public int getDetailID() {
        return DetailID;
    }

    public void setDetailID(int detailID) {
        DetailID = detailID;
    }

    public int getProduct() {
        return Product;
    }

    public void setProduct(int product) {
        Product = product;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public double getDiscountRate() {
        return DiscountRate;
    }

    public void setDiscountRate(double discountRate) {
        DiscountRate = discountRate;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getBookQuantity() {
        return BookQuantity;
    }

    public void setBookQuantity(int bookQuantity) {
        BookQuantity = bookQuantity;
    }

    public int getConfirmQuantity() {
        return ConfirmQuantity;
    }

    public void setConfirmQuantity(int confirmQuantity) {
        ConfirmQuantity = confirmQuantity;
    }
    public String getSalesPromotionName() {
        return SalesPromotionName;
    }

    public void setSalesPromotionName(String salesPromotionName) {
        SalesPromotionName = salesPromotionName;
    }
    public int getSalesPromotion() {
        return SalesPromotion;
    }

    public void setSalesPromotion(int salesPromotion) {
        SalesPromotion = salesPromotion;
    }

    public int getDeliveredQuantity() {
        return DeliveredQuantity;
    }

    public void setDeliveredQuantity(int deliveredQuantity) {
        DeliveredQuantity = deliveredQuantity;
    }

    public int getSalesMode() {
        return SalesMode;
    }

    public void setSalesMode(int salesMode) {
        SalesMode = salesMode;
    }

    public String getSalesModeName() {
        return SalesModeName;
    }

    public void setSalesModeName(String salesModeName) {
        SalesModeName = salesModeName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPackingName_T() {
        return PackingName_T;
    }

    public void setPackingName_T(String packingName_T) {
        PackingName_T = packingName_T;
    }

    public String getPackingName_P() {
        return PackingName_P;
    }

    public void setPackingName_P(String packingName_P) {
        PackingName_P = packingName_P;
    }

    public int getConvertFactor() {
        return ConvertFactor;
    }

    public void setConvertFactor(int convertFactor) {
        ConvertFactor = convertFactor;
    }

    /**
     * Integer division gives the count of whole packs, followed by PackingName_T. It returns ""
     * when that count is 0 or negative. With BookQuantity 25 and ConvertFactor 12, 25/12 = 2, so
     * the result is "2" plus PackingName_T.
     */
    public String getQuantityT(){
        return BookQuantity/ConvertFactor>0?(String.valueOf(BookQuantity/ConvertFactor)+PackingName_T):"";
    }

    /**
     * The remainder left after whole packs, followed by PackingName_P; returns "" when it is 0 or
     * negative. With BookQuantity 25 and ConvertFactor 12, 25%12 = 1 gives "1" plus PackingName_P.
     * With 24, the remainder is 0 and the result is "".
     */
    public String getQuantityP(){
        return BookQuantity%ConvertFactor>0?(String.valueOf(BookQuantity%ConvertFactor)+PackingName_P):"";
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String  value){
        CategoryName=value;
    }

    public int getOwnerType() {
        return OwnerType;
    }

    public void setOwnerType(int value){
        OwnerType=value;
    }
    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        BarCode = barCode;
    }
}
