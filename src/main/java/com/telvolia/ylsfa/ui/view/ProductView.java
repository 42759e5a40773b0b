/*
 * View contract for screens that show a list of products.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.Product;

import java.util.ArrayList;

public interface ProductView extends BaseView{
    void showProductItems(ArrayList<Product> products);
}
