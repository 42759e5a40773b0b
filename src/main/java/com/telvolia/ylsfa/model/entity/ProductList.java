/*
 * Serializable record pairing a client with a product, a price and a remark. The constructor sets
 * the ids and price to 0 and the remark to "", so no getter returns null on a new object. The
 * accessors store and return values unchanged.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class ProductList implements Serializable {
    private int Client;
    private int Product;
    private double Price;
    private String Remark;

    public ProductList(){
        Client=0;
        Product=0;
        Price=0;
        Remark="";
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
