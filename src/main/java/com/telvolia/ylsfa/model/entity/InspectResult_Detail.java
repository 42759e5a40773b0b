/*
 * Holds one filled-in line of an inspection result as serializable data. It records the product
 * and inspection item it belongs to, how the value was entered and what was entered, whether
 * filling was required, a score, an optional second-dimension key with its value and text, and
 * display details such as unit, group, subtitle and allowed range. The accessors only read and
 * write fields, with no validation or conversion.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class InspectResult_Detail implements Serializable {

	private int Product;
	private String ProductName = "";
	private int InspectItem;
	private String InspectItemName = "";
	/**
	 * FillMode is a plain int here. In InspectTemplate_Item, an item whose mode is 5 is treated as
	 * a yes/no answer, and its value is coerced to Y or N.
	 */
	private int FillMode;
	/**
	 * FillValue and FillName have no initializer, so both are null until set, unlike the other
	 * text fields, which start empty.
	 */
	private String FillValue;
	private String FillName;
	/**
	 * The flag is an int rather than a boolean. InspectTemplate.isFillComplete treats 1 as
	 * required on its own item type.
	 */
	private int IsMustFill;
	/**
	 * The score defaults to 0.0, so an unscored line cannot be told apart from a zero score by
	 * this field alone.
	 */
	private double Score;
	private String Remark = "";
	private int Dim2KeyID;
	private String Dim2KeyValue = "";
	private String Dim2KeyText = "";
	private String Unit = "";
	private String ItemGroup = "";
	private String SubTitle = "";
	private String NeedExtRemark = "";
	/**
	 * The bounds are kept as text and nothing here compares FillValue against them. Any range
	 * check has to parse both sides itself.
	 */
	private String MaxValue = "";
	private String MinValue = "";
	private String Code = "";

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

	public int getDim2KeyID() {
		return Dim2KeyID;
	}

	public void setDim2KeyID(int dim2keyID) {
		Dim2KeyID = dim2keyID;
	}

	public String getDim2KeyValue() {
		return Dim2KeyValue;
	}

	public void setDim2KeyValue(String dim2keyValue) {
		Dim2KeyValue = dim2keyValue;
	}

	public String getDim2KeyText() {
		return Dim2KeyText;
	}

	public void setDim2KeyText(String dim2keyText) {
		Dim2KeyText = dim2keyText;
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

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}
}
