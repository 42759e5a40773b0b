package com.telvolia.ylsfa.model.dao;

import a.a.f_2;

import com.telvolia.ylsfa.model.entity.MustSaleProduct;

import java.util.List;

/**
 * Rows are keyed by the Client and Product pair; delete(int) removes every row for one client.
 */
public interface MustSaleProductDao {
    long[] insertAll(List<MustSaleProduct> products);

    long[] insert(MustSaleProduct... products);

    int delete(MustSaleProduct... products);

    int update(MustSaleProduct... products);

    int deleteAll();

    int delete(int client);

    f_2<List<MustSaleProduct>> findAll();

    f_2<MustSaleProduct> find(int client, int product);

    List<MustSaleProduct> findByClient(int client);
}
