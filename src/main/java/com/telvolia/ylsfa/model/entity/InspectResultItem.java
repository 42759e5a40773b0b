/*
 * Holds one answer row for an inspection item against a product: the product and item keys and
 * names, the FillMode, the chosen FillValue with its display FillName, a required flag, a score
 * and remark, and three Dim2Key fields. It repeats InspectItem's Unit, SubTitle, NeedExtRemark,
 * MaxValue and MinValue under the same names and types. The class only stores values and runs no
 * checks.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class InspectResultItem implements Serializable {

    /**
     * Every String except FillValue and FillName is set to empty text, so those two start as null
     * until set; numeric fields start at 0.
     */
    public InspectResultItem() {
        ProductName = "";
        InspectItemName = "";
        Remark = "";
        Dim2KeyValue = "";
        Dim2KeyText = "";
        Unit = "";
        ItemGroup = "";
        SubTitle = "";
        NeedExtRemark = "";
        MaxValue = "";
        MinValue = "";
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

    public int getInspectItem() {
        return InspectItem;
    }

    public void setInspectItem(int inspectItem) {
        InspectItem = inspectItem;
    }

    public String getInspectItemName() {
        return InspectItemName;
    }

    public void setInspectItemName(String inspectItemName) {
        InspectItemName = inspectItemName;
    }

    public int getFillMode() {
        return FillMode;
    }

    public void setFillMode(int fillMode) {
        FillMode = fillMode;
    }

    public String getFillValue() {
        return FillValue;
    }

    public void setFillValue(String fillValue) {
        FillValue = fillValue;
    }

    public String getFillName() {
        return FillName;
    }

    public void setFillName(String fillName) {
        FillName = fillName;
    }

    /**
     * Stored as an int; nothing here limits it to particular values.
     */
    public int getIsMustFill() {
        return IsMustFill;
    }

    public void setIsMustFill(int isMustFill) {
        IsMustFill = isMustFill;
    }

    public double getScore() {
        return Score;
    }

    public void setScore(double score) {
        Score = score;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Dim2KeyID is numeric, while Dim2KeyValue and Dim2KeyText are text that start empty.
     */
    public int getDim2KeyID() {
        return Dim2KeyID;
    }

    public void setDim2KeyID(int dim2KeyID) {
        Dim2KeyID = dim2KeyID;
    }

    public String getDim2KeyValue() {
        return Dim2KeyValue;
    }

    public void setDim2KeyValue(String dim2KeyValue) {
        Dim2KeyValue = dim2KeyValue;
    }

    public String getDim2KeyText() {
        return Dim2KeyText;
    }

    public void setDim2KeyText(String dim2KeyText) {
        Dim2KeyText = dim2KeyText;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getItemGroup() {
        return ItemGroup;
    }

    public void setItemGroup(String itemGroup) {
        ItemGroup = itemGroup;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public String getNeedExtRemark() {
        return NeedExtRemark;
    }

    public void setNeedExtRemark(String needExtRemark) {
        NeedExtRemark = needExtRemark;
    }

    /**
     * Both bounds are text, like InspectItem's, so any numeric comparison has to parse them first.
     */
    public String getMaxValue() {
        return MaxValue;
    }

    public void setMaxValue(String maxValue) {
        MaxValue = maxValue;
    }

    public String getMinValue() {
        return MinValue;
    }

    public void setMinValue(String minValue) {
        MinValue = minValue;
    }

    /**
     * Product and InspectItem are int keys; ProductName and InspectItemName hold their display
     * text and are set independently of them.
     */
    private int Product;
    private String ProductName;
    private int InspectItem;
    private String InspectItemName;
    private int FillMode;
    private String FillValue;
    private String FillName;
    private int IsMustFill;
    private double Score;
    private String Remark;
    private int Dim2KeyID;
    private String Dim2KeyValue;
    private String Dim2KeyText;
    private String Unit;
    private String ItemGroup;
    private String SubTitle;
    private String NeedExtRemark;
    private String MaxValue;
    private String MinValue;
}
