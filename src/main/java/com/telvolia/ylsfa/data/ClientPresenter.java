/*
 * Keeps the local database copies of reference data (cities, dictionaries, channels, brands,
 * product classes, products and supplier products) in step with the server. The constructor
 * decides whether to refresh: everything on first use, or only products and supplier products once
 * the stored day check allows it. Each loader sends one request, hands the delete-and-insert of
 * the reply to a pool thread, and then calls onLoadFinished on success or failure alike.
 * onLoadFinished counts pendingCount down and, when it reaches zero or below, hides the loading
 * view and stores LastUpdateTime, which the next constructor call reads.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.mcsappframework.concurrent.ThreadPoolManager;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.OfficialCity;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.SupplierProduct;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.model.impl.PublicServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.BaseView;

import java.util.ArrayList;

public class ClientPresenter {
    private BaseView view;
    /**
     * Number of loader replies still awaited; initData sets it and every loader reply decrements
     * it. Outside initData it is 0, so replies from other calls drive it negative and finish the
     * round at once.
     */
    private int pendingCount;
    /**
     * Cached client read from PreferenceCache under "ClientInfo"; when it is null, supplier
     * products are not loaded.
     */
    private ClientInfo clientInfo;

    public ClientPresenter(BaseView view) {
        this.view = view;
        this.clientInfo = (ClientInfo) PreferenceCache.getInstance().getObject("ClientInfo");
        // The constructor treats 0 as first use; onLoadFinished writes the current time after each
        // refresh round.
        long time = PreferenceCache.getInstance().getLong("LastUpdateTime");
        //首次使用时更新数据
        if (time == 0) {
            initData();//初始化
        } else {
            String day = DateUtil.formatDay(System.currentTimeMillis());
            String lastDay = DateUtil.formatDay(time);
            // Both times are reduced to day strings before comparing, so the hour of the last
            // update does not matter: when DateUtil.isNotAfter holds for today against the last
            // day, the constructor stops without sending any request.
            if (DateUtil.isNotAfter(day, lastDay, DateUtil.datePattern)) {
                return;
            }
            // This branch leaves pendingCount at 0 and shows no alert; each reply drives the count
            // to -1 or -2, so every reply hides the loading view and stamps LastUpdateTime again.
            loadProducts();
            if (clientInfo != null)
                loadSupplierProducts(clientInfo.getID());
        }
    }

    public void initData() {
        view.showAlert("数据初始化中...", false);
        // The count must equal the number of loaders started below: eight with a client (supplier
        // products plus seven others) and seven without. It is set before any request is started.
        pendingCount = 8;
        if (clientInfo != null) {
            loadSupplierProducts(clientInfo.getID());
        } else {
            pendingCount = 7;
        }
        loadDicByTableName("VST_AttendanceClassify");
        loadOfficialCitys();
        loadRtChannels();
        loadProductBrands();
        loadProductClassify();
        loadDicData();
        loadProducts();
    }

    public void loadOfficialCitys() {
        PublicServiceImpl.getInstance().GetAllOfficialCitys(1041, new UiResultCallback<ArrayList<OfficialCity>>(view, false) {
            @Override
            protected void onFailure(int code, int count, String msg) {
                onLoadFinished();
            }

            @Override
            protected void onSuccess(int code, final ArrayList<OfficialCity> data, String msg, int count) {
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The table is cleared even when the reply is empty, so an empty server
                        // list empties the local cities.
                        AppDatabase.getInstance().officialCityDao().deleteAll();
                        if (data != null && data.size() > 0)
                            AppDatabase.getInstance().officialCityDao().insert(data);
                    }
                });
                // onLoadFinished runs right after the write is scheduled, so the round can finish
                // and stamp LastUpdateTime while the database writes are still running.
                onLoadFinished();
            }
        });
    }

    public void loadProductClassify() {
        PublicServiceImpl.getInstance().GetProductClassifyList(1516, new UiResultCallback<ArrayList<DicDataItem>>(view, false) {
            @Override
            protected void onFailure(int code, int count, String msg) {
                onLoadFinished();
            }

            @Override
            protected void onSuccess(int code, final ArrayList<DicDataItem> data, String msg, int count) {
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Only rows of the PDT_ProductClassify table are replaced; other
                        // dictionary tables in the same DAO are left alone.
                        AppDatabase.getInstance().dicDataItemDao().delete("PDT_ProductClassify");
                        if (data != null && data.size() > 0)
                            AppDatabase.getInstance().dicDataItemDao().insert(data);
                    }
                });
                onLoadFinished();
            }
        });
    }

    public void loadDicData() {
        PublicServiceImpl.getInstance().GetDicByTableNamesJson(1159, new UiResultCallback<ArrayList<DicDataItem>>(view, false) {
            @Override
            protected void onFailure(int code, int count, String msg) {
                onLoadFinished();
            }

            @Override
            protected void onSuccess(int code, final ArrayList<DicDataItem> data, String msg, int count) {
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Clears every dictionary row outside the four named tables; RTCHANNEL,
                        // PDT_ProductBrand and PDT_ProductClassify are each replaced by their own
                        // loader instead.
                        AppDatabase.getInstance().dicDataItemDao().deleteNotIn(new String[]{"RTCHANNEL", "RTSALESAREA", "PDT_ProductBrand", "PDT_ProductClassify"});
                        if (data != null && data.size() > 0)
                            AppDatabase.getInstance().dicDataItemDao().insert(data);
                    }
                });
                onLoadFinished();
            }
        });
    }

    public void loadProductBrands() {
        PublicServiceImpl.getInstance().GetProductBrandList(1515, new UiResultCallback<ArrayList<DicDataItem>>(view, false) {
            @Override
            protected void onFailure(int code, int count, String msg) {
                onLoadFinished();
            }

            @Override
            protected void onSuccess(int code, final ArrayList<DicDataItem> data, String msg, int count) {
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Only the PDT_ProductBrand rows are swapped out.
                        AppDatabase.getInstance().dicDataItemDao().delete("PDT_ProductBrand");
                        if (data != null && data.size() > 0)
                            AppDatabase.getInstance().dicDataItemDao().insert(data);
                    }
                });
                onLoadFinished();
            }
        });
    }


    public void loadRtChannels() {
        PublicServiceImpl.getInstance().GetManufacturerRTChannelList(1067, new UiResultCallback<ArrayList<DicDataItem>>(view, false) {
            @Override
            protected void onFailure(int code, int count, String msg) {
                onLoadFinished();
            }

            @Override
            protected void onSuccess(int code, final ArrayList<DicDataItem> data, String msg, int count) {
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        AppDatabase.getInstance().dicDataItemDao().delete("RTCHANNEL");
                        if (data != null && data.size() > 0) {
                            for (DicDataItem item : data
                                    ) {
                                // The items are stamped with RTCHANNEL so that the delete by table
                                // name above finds them on the next refresh.
                                item.setDicTableName("RTCHANNEL");
                            }
                            AppDatabase.getInstance().dicDataItemDao().insert(data);
                        }
                    }
                });
                onLoadFinished();
            }
        });
    }

    public void loadProducts() {
        PublicServiceImpl.getInstance().GetManufacturer_ProductList(0, new UiResultCallback<ArrayList<Product>>(view, false) {
            @Override
            protected void onFailure(int code, int count, String msg) {
                onLoadFinished();
            }

            @Override
            protected void onSuccess(int code, final ArrayList<Product> data, String msg, int count) {
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // deleteAll followed by insertAll replaces the whole product table;
                        // saveProducts does the same with insert.
                        AppDatabase.getInstance().productDao().deleteAll();
                        if (data != null && data.size() > 0)
                            AppDatabase.getInstance().productDao().insertAll(data);
                    }
                });
                onLoadFinished();
            }
        });
    }

    /**
     * Unlike the public loaders, this one saves through saveDicItems, which inserts even an empty
     * non-null list.
     */
    private void loadDicByTableName(String tableName) {
        PublicServiceImpl.getInstance().GetDicByTableNameJson(tableName, new UiResultCallback<ArrayList<DicDataItem>>(view, false) {
            @Override
            protected void onSuccess(int code, ArrayList<DicDataItem> data, String msg, int count) {
                saveDicItems(tableName, data);
                onLoadFinished();
            }

            @Override
            protected void onFailure(int code, int count, String msg) {
                onLoadFinished();
            }
        });
    }

    public void loadTdpProducts() {
        // Needs clientInfo to be set, because its supplier is read without a check. Its reply also
        // counts down pendingCount, like the loaders started in initData.
        PBMServiceImpl.getInstance().GetTDP_ProductList(clientInfo.getSupplier(), new UiResultCallback<ArrayList<Product>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<Product> data, String msg, int count) {
                saveProducts(data);
                onLoadFinished();
            }

            @Override
            protected void onFailure(int code, int count, String msg) {
                onLoadFinished();
            }
        });
    }

    /**
     * Deletes the rows of tableName and inserts the items on a pool thread; a null list only
     * clears the table.
     */
    private void saveDicItems(final String tableName, final ArrayList<DicDataItem> items) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getInstance().dicDataItemDao().delete(tableName);
                if (items != null)
                    AppDatabase.getInstance().dicDataItemDao().insert(items);
            }
        });
    }

    /**
     * Replaces every product row on a pool thread; a null list leaves the table empty.
     */
    private void saveProducts(final ArrayList<Product> products) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getInstance().productDao().deleteAll();
                if (products != null)
                    AppDatabase.getInstance().productDao().insert(products);
            }
        });
    }

    /**
     * Within this class, retailerId comes from clientInfo.getID().
     */
    public void loadSupplierProducts(int retailerId) {
        PBMServiceImpl.getInstance().GetSupplierProductListByRetailer(retailerId, new UiResultCallback<ArrayList<SupplierProduct>>(view, false) {
            @Override
            protected void onFailure(int code, int count, String msg) {
                onLoadFinished();
            }

            @Override
            protected void onSuccess(int code, final ArrayList<SupplierProduct> data, String msg, int count) {
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The whole supplier product table is cleared, not only this retailer's
                        // rows, before the new list is written.
                        AppDatabase.getInstance().supplierProductDao().deleteAll();
                        // A null list from the server leaves the table empty.
                        if (data != null && data.size() > 0) {
                            AppDatabase.getInstance().supplierProductDao().insert(data);
                        }
                    }
                });
                onLoadFinished();
            }
        });
    }

    /**
     * synchronized makes the decrement and the zero check a single step. The test is <= 0 rather
     * than == 0, so replies that arrive when the count is already at or below zero still close the
     * loading view; with pendingCount at 8, the eighth reply brings it to 0 and finishes the
     * round.
     */
    private synchronized void onLoadFinished() {
        pendingCount--;
        if (pendingCount <= 0) {
            view.hideLoading();
            PreferenceCache.getInstance().putLong("LastUpdateTime", System.currentTimeMillis());
        }
    }
}
