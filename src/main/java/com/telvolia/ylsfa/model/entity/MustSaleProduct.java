/*
 * Records one product that a client must carry, with its trade and retail prices and a remark. All
 * fields start at 0 or empty text, and the accessors do no checks.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

// 公共推广产品线
public class MustSaleProduct implements Serializable {
	private int Client = 0;
	private int Product = 0;
	/**
	 * Prices are doubles with a 0 default, so an unset price reads the same as a price of zero.
	 */
	private double TradePrice = 0;
	private double RetailPrice = 0;
	private String Remark = "";

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public int getClient() {
		return Client;
	}

	public void setClient(int client) {
		Client = client;
	}

	public int getProduct() {
		return Product;
	}

	public void setProduct(int product) {
		Product = product;
	}

	public double getTradePrice() {
		return TradePrice;
	}

	public void setTradePrice(double tradePrice) {
		TradePrice = tradePrice;
	}

	public double getRetailPrice() {
		return RetailPrice;
	}

	public void setRetailPrice(double retailPrice) {
		RetailPrice = retailPrice;
	}
}
