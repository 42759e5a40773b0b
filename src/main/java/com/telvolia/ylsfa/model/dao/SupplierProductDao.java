/*
 * Lists the insert, delete, update, clear and read operations for stored SupplierProduct rows.
 */
package com.telvolia.ylsfa.model.dao;

import com.telvolia.ylsfa.model.entity.SupplierProduct;

import java.util.List;

public interface SupplierProductDao {
    long[] insert(List<SupplierProduct> info);

    long[] insert(SupplierProduct... info);

    int delete(SupplierProduct... info);

    int update(SupplierProduct... info);

    int deleteAll();

    List<SupplierProduct> findAll();
}
