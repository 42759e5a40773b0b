/*
 * Holds one product line inside a promotion record: a product id, two prices and a remark, with
 * plain getters and setters.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class VisitWorkItem_PromotionInProduct implements Serializable {
    public VisitWorkItem_PromotionInProduct() {
        // Only Remark needs a default. The int and double fields start at 0, so an unfilled item
        // has both prices at 0.0.
        Remark = "";
    }

    public int getProduct() {
        return Product;
    }

    public void setProduct(int product) {
        this.Product = product;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.OriginalPrice = originalPrice;
    }

    public double getCurrentPrice() {
        return CurrentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.CurrentPrice = currentPrice;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    private int Product;
    private double OriginalPrice;
    private double CurrentPrice;
    private String Remark;
}
