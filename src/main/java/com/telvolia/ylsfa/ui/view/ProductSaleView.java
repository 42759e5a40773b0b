/*
 * View contract for a product sales screen: products for sale, ordered and pending ProductList
 * entries, plus begin and end load signals.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.ProductList;

import java.util.ArrayList;

public interface ProductSaleView  extends BaseView{
     void showSaleProducts(ArrayList<Product> products);
    void showOrderedProducts(ArrayList<ProductList> productList);
    void showPendingProducts(ArrayList<ProductList> products);
    void beginLoad();
    void endLoad();
}
