/*
 * Declares ProductList operations: Flowables of all rows and of one client and product pair, a
 * per-client list, inserts returning long arrays, and int-returning updates and deletes.
 */
package com.telvolia.ylsfa.model.dao;

import com.telvolia.ylsfa.model.entity.ProductList;

import io.reactivex.Flowable;

import java.util.List;

public interface ProductListDao {
    Flowable<List<ProductList>> findAll();

    long[] insert(ProductList... productLists);

    int update(ProductList... productLists);

    int delete(ProductList... productLists);

    int delete(int id);

    int deleteAll();

    Flowable<ProductList> find(int clientID, int productID);

    List<ProductList> findByClient(int clientID);

    long[] insertAll(List<ProductList> productLists);

    int update(double isplease, int productID);
}
