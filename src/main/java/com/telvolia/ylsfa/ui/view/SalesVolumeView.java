/*
 * View contract for sales volume screens: volume and product lists, begin and end load signals,
 * and separate clear and refresh operations on the shown data.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.SalesVolume;

import java.util.ArrayList;

public interface SalesVolumeView extends BaseView{
    void showSalesVolumes(ArrayList<SalesVolume> salesVolumes);
    void showSalesProducts(ArrayList<Product> products);
    void beginLoad();
    void endLoad();
    void clearData();
    void refreshData();
}
