/*
 * Serializable line item held in SalesVolume's list, with a DMSDetailID string, a product number
 * and name, a brand name, Quantity with Quantity_T and Quantity_P, a price, two packing names and
 * a ConvertFactor. Values are stored exactly as given, and nothing here links the three quantity
 * fields or applies ConvertFactor to them. No serialVersionUID is declared, so Java derives one
 * from the class shape.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * 销量业态明细
 */
public class SalesVolumeDetail implements Serializable{

	private String DMSDetailID;
	private int Product;
	private int Quantity;
	/**
	 * Price is a double, so sums of prices can show binary rounding; for example, 0.1 plus 0.2
	 * gives 0.30000000000000004.
	 */
	private double Price;
	private String ProductName;
	private String PackingName_T;
	private String PackingName_P;
	private int ConvertFactor;
	private String BrandName;
	private int Quantity_T;
	private int Quantity_P;
	
	/**
	 * Every string starts empty and every number at 0, ConvertFactor included, so any caller that
	 * divides by ConvertFactor has to set it first.
	 */
	public SalesVolumeDetail(){
		this.DMSDetailID="";
		this.Product=0;
		this.Quantity=0;
		this.Price=0;
		this.ProductName="";
		this.PackingName_T="";
		this.PackingName_P="";
		this.ConvertFactor=0;
		this.BrandName="";
		this.Quantity_T=0;
		this.Quantity_P=0;
	}

	public String getDMSDetailID() {
		return DMSDetailID;
	}

	public void setDMSDetailID(String dMSDetailID) {
		DMSDetailID = dMSDetailID;
	}

	public int getProduct() {
		return Product;
	}

	public void setProduct(int product) {
		Product = product;
	}

	public int getQuantity() {
		return Quantity;
	}

	public void setQuantity(int quantity) {
		Quantity = quantity;
	}

	public double getPrice() {
		return Price;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String productName) {
		ProductName = productName;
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

	public String getBrandName() {
		return BrandName;
	}

	public void setBrandName(String brandName) {
		BrandName = brandName;
	}

	public int getQuantity_T() {
		return Quantity_T;
	}

	public void setQuantity_T(int quantity_T) {
		Quantity_T = quantity_T;
	}

	public int getQuantity_P() {
		return Quantity_P;
	}

	public void setQuantity_P(int quantity_P) {
		Quantity_P = quantity_P;
	}

	
}
