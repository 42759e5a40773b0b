/*
 * Holds one product line of a stock count: product id, status, quantity, production date, lot
 * number and remark, plus the expiry-warning window and the product's category, name, packaging
 * and conversion factor. The three date getters return only the first ten characters of what was
 * stored, which cuts off anything after a date written like the defaults.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * 终端进场日志-盘点明细
 */
public class VisitWorkItem_InventoryCheckDetail implements Serializable {

    private int Product = 0;
    //盘点状态
    private int Status = 0;
    //库存量
    private int Quantity = 0;
    //生产日期（默认为"1900-01-01"）
    private String ProduceDate = "1900-01-01";
    //生产批号
    private String LotNumber = "";
    //其他说明
    private String Remark = "";

    //临期预警开始日期
    public String BeginDay = "1900-01-01";
    //临期预警结束日期
    public String EndDay = "1900-01-01";
    //品类名称
    private String CategoryName = "";
    //产品名称
    private String ProductName = "";
    //大包装
    private String Packaging_T = "";
    //小包装
    private String Packaging_P = "";
    //转换因子
    private int ConvertFactor = 0;

    public int getProduct() {
        return Product;
    }

    public void setProduct(int product) {
        Product = product;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        // Stored as given; this class does not apply ConvertFactor to it.
        Quantity = quantity;
    }

    public String getProduceDate() {
        // Requires at least ten characters, or substring throws StringIndexOutOfBoundsException,
        // and a null value throws NullPointerException. The default is exactly ten characters and
        // comes back whole, while a value with a time appended comes back without it.
        return ProduceDate.substring(0, 10);
    }

    public void setProduceDate(String produceDate) {
        ProduceDate = produceDate;
    }

    public String getLotNumber() {
        return LotNumber;
    }

    public void setLotNumber(String lotNumber) {
        LotNumber = lotNumber;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getBeginDay() {
        // BeginDay is public, so code can write it without the setter, yet this getter still
        // truncates, with the same ten-character requirement as getProduceDate.
        return BeginDay.substring(0, 10);
    }

    public void setBeginDay(String beginDay) {
        BeginDay = beginDay;
    }

    public String getEndDay() {
        return EndDay.substring(0, 10);
    }

    public void setEndDay(String endDay) {
        EndDay = endDay;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getPackaging_T() {
        return Packaging_T;
    }

    public void setPackaging_T(String packaging_T) {
        Packaging_T = packaging_T;
    }

    public String getPackaging_P() {
        return Packaging_P;
    }

    public void setPackaging_P(String packaging_P) {
        Packaging_P = packaging_P;
    }

    public int getConvertFactor() {
        return ConvertFactor;
    }

    public void setConvertFactor(int convertFactor) {
        ConvertFactor = convertFactor;
    }
}
