/*
 * Declares the storage operations for MustSaleProduct rows: batch and varargs writes that return
 * row ids or affected-row counts, deletion by client, and reads that are either Flowable-based or
 * synchronous.
 */
package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

import com.telvolia.ylsfa.model.entity.MustSaleProduct;

import java.util.List;

public interface MustSaleProductDao {
    long[] insertAll(List<MustSaleProduct> products);

    long[] insert(MustSaleProduct... products);

    int delete(MustSaleProduct... products);

    int update(MustSaleProduct... products);

    int deleteAll();

    int delete(int client);

    Flowable<List<MustSaleProduct>> findAll();

    Flowable<MustSaleProduct> find(int client, int product);

    List<MustSaleProduct> findByClient(int client);
}
