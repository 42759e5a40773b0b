/*
 * Declares the Product table operations: Flowable queries for all products and for one id,
 * blocking list reads, inserts returning long arrays, int-returning updates and deletes, and
 * lookups by id array, classify code, price and short name.
 */
package com.telvolia.ylsfa.model.dao;

import com.telvolia.ylsfa.model.entity.Product;

import io.reactivex.Flowable;

import java.util.List;

public interface ProductDao {
    Flowable<List<Product>> findAll();

    List<Product> findAllList();

    Flowable<Product> find(int productId);

    long[] insert(Product... product);

    long[] insert(List<Product> data);

    int update(Product... product);

    int update(List<Product> data);

    int delete(Product... product);

    int delete(int productId);

    int deleteAll();

    List<Product> find(Integer[] productIds);

    long[] insertAll(List<Product> products);

    List<String> findClssifyName();

    List<Product> findByPrice();

    List<Product> findByPrice(int... classifyCode);

    int findIDByShortName(String shortName);
}
