/*
 * Serializable wrapper for a single product id, which the constructor sets to 0.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class RetailProduct implements Serializable {
    public RetailProduct(){
        Product=0;
    }

    private int Product;

    public int getProduct() {
        return Product;
    }

    public void setProduct(int product) {
        Product = product;
    }
}
