/*
 * Connects the sales volume screen to SalesVolumeServiceImpl and to the local product table. Each
 * of the four service calls shows a loading alert, then on success ends it and tells the view what
 * to do next: reload after add, clear after delete, refresh after update, or show the fetched
 * list. loadSalesProducts instead reads products from the database on a pool thread and fills in
 * the quantities of a given sales volume.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.mcsappframework.concurrent.BackgroundTask;
import com.telvolia.mcsappframework.concurrent.ThreadPoolManager;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.SalesVolume;
import com.telvolia.ylsfa.model.entity.SalesVolumeDetail;
import com.telvolia.ylsfa.model.impl.SalesVolumeServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.SalesVolumeView;

import java.util.ArrayList;

public class SalesVolumePresenter {
    private SalesVolumeView view;
    private SalesVolumeServiceImpl service;

    public SalesVolumePresenter(SalesVolumeView view) {
        this.view = view;
        this.service = SalesVolumeServiceImpl.getInstance();
    }

    public void addSalesVolume(SalesVolume salesVolume) {
        view.showAlertRes(R.string.loading);
        // The numeric first argument is passed through unchanged; each service call has its own.
        service.AddSalesVolumeJson(1901, salesVolume, new UiResultCallback<String>(view) {
            @Override
            protected void onSuccess(int code, String data, String msg, int count) {
                view.endLoad();
                view.beginLoad();
            }
        });
    }

    public void deleteSalesVolume(String volumeId) {
        view.showAlertRes(R.string.loading);
        service.DeleteSalesVolumeJson(1902, volumeId, new UiResultCallback<String>(view) {
            @Override
            protected void onSuccess(int code, String data, String msg, int count) {
                view.endLoad();
                view.clearData();
            }
        });
    }

    public void updateSalesVolume(SalesVolume salesVolume) {
        view.showAlertRes(R.string.loading);
        service.UpdateSalesVolumeJson(1903, salesVolume, new UiResultCallback<String>(view) {
            @Override
            protected void onSuccess(int code, String data, String msg, int count) {
                view.endLoad();
                view.refreshData();
            }
        });
    }

    /**
     * The month is sent as given, and the view receives the server's list unchanged.
     */
    public void loadSalesVolumes(int supplierId, int month) {
        view.showAlertRes(R.string.loading);
        service.GetSalesVolumeBySupplierJson(1904, supplierId, month, new UiResultCallback<ArrayList<SalesVolume>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<SalesVolume> data, String msg, int count) {
                view.endLoad();
                view.showSalesVolumes(data);
            }
        });
    }

    public void loadSalesProducts(final SalesVolume salesVolume) {
        view.showAlertRes(R.string.loading_data);
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            private ArrayList<Product> products;

            @Override
            protected void onBackground() {
                // Runs on the pool thread; the field carries the list over to onMainThread.
                products = (ArrayList<Product>) AppDatabase.getInstance().productDao().findByPrice();
            }

            @Override
            protected void onMainThread() {
                if (view != null) {
                    for (Product p : products) {
                        // Each product takes the quantity of the first item with its id, and
                        // products with no item keep the quantity they were loaded with. With
                        // items for products 5 and 7, only those two products change.
                        for (SalesVolumeDetail item : salesVolume.getItems()) {
                            if (p.getID() == item.getProduct()) {
                                p.setQuantity(item.getQuantity());
                                break;
                            }
                        }
                    }

                    view.showSalesProducts(products);
                    // endLoad runs after the list is shown, and only while the view is still set.
                    view.endLoad();
                }
            }
        });
    }
}
