/*
 * Serializable row of a TDPStandardPrice list, holding a PriceID, a product number and name, a
 * Price, MinPrice and MaxPrice, Price1 to Price3, a FitMode and a remark. Values are stored as
 * given, and nothing keeps Price between MinPrice and MaxPrice.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * 标准价格表明细
 *
 */
public class TDPStandardPriceDetail implements Serializable {

	private int PriceID;
	private int Product;
	private String ProductName;
	/**
	 * Price is a float while every other price in this class is a double, so copying MinPrice or
	 * Price1 into it needs a cast and keeps only about seven significant digits.
	 */
	private float Price;
	private double MinPrice;
	private double MaxPrice;
	private String Remark;
	private int FitMode;
	private double Price1;
	private double Price2;
	private double Price3;
	
	public  TDPStandardPriceDetail(){
		this.PriceID=0;
		this.Product=0;
		this.ProductName="";
		this.Price=0;
		this.MinPrice=0;
		this.MaxPrice=0;
		this.Remark="";
		// FitMode starts at 1, unlike the other numbers here, which start at 0.
		this.FitMode=1;
		this.Price1=0.00;
		this.Price2=0.00;
		this.Price3=0.00;
	}

	public int getPriceID() {
		return PriceID;
	}

	public void setPriceID(int priceID) {
		PriceID = priceID;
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

	public float getPrice() {
		return Price;
	}

	public void setPrice(float price) {
		Price = price;
	}

	public double getMinPrice() {
		return MinPrice;
	}

	public void setMinPrice(double minPrice) {
		MinPrice = minPrice;
	}

	public double getMaxPrice() {
		return MaxPrice;
	}

	public void setMaxPrice(double maxPrice) {
		MaxPrice = maxPrice;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public int getFitMode() {
		return FitMode;
	}

	public void setFitMode(int fitMode) {
		FitMode = fitMode;
	}

	public double getPrice1() {
		return Price1;
	}

	public void setPrice1(double price1) {
		Price1 = price1;
	}

	public double getPrice2() {
		return Price2;
	}

	public void setPrice2(double price2) {
		Price2 = price2;
	}

	public double getPrice3() {
		return Price3;
	}

	public void setPrice3(double price3) {
		Price3 = price3;
	}
}
