/*
 * Builds the product list for a retailer's purchase suggestions. The server's suggestions are
 * fetched, then merged on the main thread with every product in the local database, and the result
 * is shown. Each product carries its suggestion, or a blank one, through setObject.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.db.BaseDbObserver;
import com.telvolia.ylsfa.model.entity.FreshScope;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.RetailerSuggests;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.ProductView;

import java.util.ArrayList;
import java.util.List;

public class ProductPresenter2 {

    private ProductView view;

    public ProductPresenter2(ProductView view) {
        this.view = view;
    }

    public void loadSuggests(int retailerId, String calculType) {
        view.showAlertRes(R.string.loading_data);
        PBMServiceImpl.getInstance().RetailerPurchaseSuggest(retailerId, calculType, new UiResultCallback<ArrayList<RetailerSuggests>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<RetailerSuggests> data, String msg, int count) {
                mergeSuggests(data);
            }
        });
    }

    /**
     * The passed list is consumed: each matched suggestion is removed, so later products scan
     * fewer entries and the caller's list ends up holding only the unmatched ones.
     */
    private void mergeSuggests(final ArrayList<RetailerSuggests> retailerSuggests) {
        AppDatabase.getInstance().productDao().findAll().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseDbObserver<List<Product>>() {
            @Override
            public void onData(List<Product> list) {
                if (view != null) {
                    RetailerSuggests suggests;
                    for (Product product : list) {
                        int quantities = 0;
                        // The checked quantity is the sum over all of the product's fresh scopes.
                        for (FreshScope fresh : product.getFreshScopes()) {
                            quantities += fresh.getCheckQuantity();
                        }
                        suggests = null;
                        if (retailerSuggests != null && retailerSuggests.size() > 0) {
                            for (int i = 0; i < retailerSuggests.size(); i++) {
                                if (product.getID() == retailerSuggests.get(i).getProductID()) {
                                    suggests = retailerSuggests.get(i);
                                    // Advice = previous-day inventory - checked + signed-in + safe
                                    // difference; with 10, 4, 3 and 2 this is 10 - 4 + 3 + 2 = 11,
                                    // and the book quantity starts at that value.
                                    suggests.setAdviceNumber(suggests.getPreDayInventory() - quantities + product.getSignIn() + suggests.getSafeDifference());
                                    suggests.setCheckQuantity(quantities);
                                    suggests.setBookQuantity(suggests.getAdviceNumber());
                                    retailerSuggests.remove(i);
                                    break;
                                }
                            }
                        }
                        if (suggests == null) {
                            // Products without a server suggestion still get an object holding the
                            // checked quantity, so the view can read it for every item.
                            suggests = new RetailerSuggests();
                            suggests.setCheckQuantity(quantities);
                        }
                        product.setObject(suggests);
                    }
                    view.showProductItems((ArrayList) list);
                }
            }
        });
    }

}
