/*
 * View contract for product screens with three separate lists: plain Product items, ProductList
 * entries and MustSaleProduct entries, each passed to its own method.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.MustSaleProduct;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.ProductList;

import java.util.ArrayList;

public interface ProductListView  extends BaseView{
     void showProducts(ArrayList<Product> products);
    void showProductLists(ArrayList<ProductList> productList);
    void showMustSaleProducts(ArrayList<MustSaleProduct> products);
}
