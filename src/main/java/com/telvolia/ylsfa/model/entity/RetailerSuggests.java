/*
 * Serializable record of integer figures for one product: suggested quantity, previous day's
 * inventory, safety difference, remaining large-pack quantity, check count and booked count. There
 * is no explicit constructor, so every field starts at 0. Setters store values without range or
 * sign checks. No getter computes anything from the other fields; each returns exactly what was
 * last set.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class RetailerSuggests implements Serializable {
    private int ProductID;
    private int AdviceNumber;
    private int PreDayInventory;
    /**
     * 产品的安全差异
     */
    private int SafeDifference;
    /**
     * 零售方大包装剩余量
     */
    private int BigOrderRemain;
    /// <summary>
    /// 单品盘点数
    /// </summary>
    private int CheckQuantity;
    /// <summary>
    /// 单品订货数
    /// </summary>
    private int BookQuantity;

    public int getProductID() {
        return ProductID;
    }

    public void setProductID(int value) {
        ProductID = value;
    }

    public int getAdviceNumber() {
        return AdviceNumber;
    }

    public void setAdviceNumber(int value) {
        AdviceNumber = value;
    }

    public int getPreDayInventory() {
        return PreDayInventory;
    }

    public void setPreDayInventory(int value) {
        PreDayInventory = value;
    }

    public int getSafeDifference() {
        return SafeDifference;
    }

    public void setSafeDifference(int value) {
        SafeDifference = value;
    }

    public int getBigOrderRemain() {
        return BigOrderRemain;
    }

    public void setBigOrderRemain(int value) {
        BigOrderRemain = value;
    }

    public int getCheckQuantity() {
        return CheckQuantity;
    }

    public void setCheckQuantity(int value) {
        CheckQuantity = value;
    }

    public int getBookQuantity() {
        return BookQuantity;
    }

    public void setBookQuantity(int value) {
        BookQuantity = value;
    }
}
