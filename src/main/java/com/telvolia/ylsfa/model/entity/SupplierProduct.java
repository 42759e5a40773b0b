/*
 * Serializable pairing of a client number and a product number with a double price and a remark,
 * read and written through accessors that check nothing.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class SupplierProduct implements Serializable {
	/**
	 * Both numbers start at 0, the price at 0.0 and the remark empty, so no field is null after
	 * construction.
	 */
	public SupplierProduct() {
		this.Client = 0;
		this.Product = 0;
		this.Price = 0.0;
		this.Remark = "";
	}

	private int Client;
	private int Product;
	private double Price;
	private String Remark;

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

	public double getPrice() {
		return Price;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

}
