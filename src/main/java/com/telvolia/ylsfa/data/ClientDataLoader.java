/*
 * Loads a client's product list, must-sale list or equipment list, reading the local database
 * first and going to the server only when the local query returns nothing. Each load runs the
 * query through a BackgroundTask and then decides what to do in its main-thread step. A server
 * reply is handed to the listener at once, while a separate pool task writes it into the database
 * so that a later load finds it locally. Each result reaches the single ResultCallback tagged with
 * a fixed type number per list, which is how a listener shared by several loads, such as
 * ProductPresenter, tells them apart.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.mcsappframework.concurrent.BackgroundTask;
import com.telvolia.mcsappframework.concurrent.ThreadPoolManager;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.EquipmentGiven;
import com.telvolia.ylsfa.model.entity.MustSaleProduct;
import com.telvolia.ylsfa.model.entity.ProductList;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ClientDataLoader {
    private int startIndex = 1;
    /**
     * Receives every result; when it is null, a load still queries the database but neither calls
     * the server nor reports.
     */
    private ResultCallback listener;
    private PBMServiceImpl service;

    public ClientDataLoader(ResultCallback listener) {
        this.listener = listener;
        this.service = PBMServiceImpl.getInstance();
    }

    /**
     * Reports with type 7903, either the stored rows for clientId or, when none are stored, the
     * server list, which may be null or empty.
     */
    public void loadProducts(final int clientId) {
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            private List<ProductList> products;

            @Override
            protected void onBackground() {
                products = AppDatabase.getInstance().productListDao().findByClient(clientId);
            }

            @Override
            protected void onMainThread() {
                if (listener != null) {
                    // An empty local result is what triggers the server request; any stored row,
                    // however old, is returned as it is.
                    if (products.size() == 0) {
                        service.GetRetailerProductList("" + clientId, new UiResultCallback<ArrayList<ProductList>>(null) {
                            @Override
                            protected void onSuccess(int tag, final ArrayList<ProductList> data, String message, int code) {
                                // The insert runs on a pool thread, so the listener below is
                                // called without waiting for it; only a non-empty reply is stored.
                                ThreadPoolManager.getInstance().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (data != null && data.size() > 0) {
                                            AppDatabase.getInstance().productListDao().insertAll(data);
                                        }
                                    }
                                });
                                // Checked again because the listener is read when the reply
                                // arrives, not when the load began.
                                if (listener != null) {
                                    listener.onResult(7903, data);
                                }
                            }
                        });
                    } else {
                        listener.onResult(7903, products);
                    }
                }
            }
        });
    }

    /**
     * Type 7905; server rows arrive as ProductList and are copied into MustSaleProduct objects
     * that carry only the client and product, before being cached and reported.
     */
    public void loadMustSaleProducts(final int clientId) {
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            private List<MustSaleProduct> products;

            @Override
            protected void onBackground() {
                products = AppDatabase.getInstance().mustSaleProductDao().findByClient(clientId);
            }

            @Override
            protected void onMainThread() {
                if (listener != null) {
                    if (products.size() == 0) {
                        service.GetRetailerMustSaleProductList("" + clientId, new UiResultCallback<ArrayList<ProductList>>(null) {
                            @Override
                            protected void onSuccess(int tag, ArrayList<ProductList> data, String message, int code) {
                                final ArrayList<MustSaleProduct> list = new ArrayList<>();
                                // A null reply is treated as empty, so the listener then gets an
                                // empty list and nothing is stored.
                                for (ProductList productList : data != null ? data : new ArrayList<ProductList>()) {
                                    MustSaleProduct mustSaleProduct = new MustSaleProduct();
                                    mustSaleProduct.setClient(productList.getClient());
                                    mustSaleProduct.setProduct(productList.getProduct());
                                    list.add(mustSaleProduct);
                                }
                                // Cached and passed on the same way as the product lists above.
                                ThreadPoolManager.getInstance().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (list.size() > 0) {
                                            AppDatabase.getInstance().mustSaleProductDao().insertAll(list);
                                        }
                                    }
                                });
                                if (listener != null) {
                                    listener.onResult(7905, list);
                                }
                            }
                        });
                    } else {
                        listener.onResult(7905, products);
                    }
                }
            }
        });
    }

    /**
     * Type 1501; follows the same cache-then-server path as loadProducts, but the service takes
     * the numeric client id rather than a string.
     */
    public void loadEquipment(final int clientId) {
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            private List<EquipmentGiven> equipment;

            @Override
            protected void onBackground() {
                equipment = AppDatabase.getInstance().equipmentGivenDao().findByClient(clientId);
            }

            @Override
            protected void onMainThread() {
                if (listener != null) {
                    if (equipment.size() == 0) {
                        service.GetEquipmentGivenListByClient(clientId, new UiResultCallback<ArrayList<EquipmentGiven>>(null) {
                            @Override
                            protected void onSuccess(final int code, final ArrayList<EquipmentGiven> data, String message, int tag) {

                                ThreadPoolManager.getInstance().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (data != null && data.size() > 0) {
                                            AppDatabase.getInstance().equipmentGivenDao().insertAll(data);
                                        }
                                    }
                                });
                                if (listener != null) {
                                    listener.onResult(1501, data);
                                }
                            }
                        });
                    } else {
                        listener.onResult(1501, equipment);
                    }
                }
            }
        });
    }
}
