/*
 * Declares the data-access operations on standard price detail rows: batch insert, update and
 * delete of entities, removal of every row or of all rows under given price IDs, observable
 * queries for all rows or one (price ID, product) pair, and a one-shot product price lookup.
 */
package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

import com.telvolia.ylsfa.model.entity.TDPStandardPriceDetail;

import java.util.List;

/**
 * 标准价格明细
 */
public interface TDPStandardPriceDetailDao {

    /**
     * 插入一条或多条
     *
     * @return 返回插入记录的索引
     */
    public long[] insert(TDPStandardPriceDetail... models);

    /**
     * 删除一条或多条
     *
     * @return 返回受影响记录的条数
     */
    public int delete(TDPStandardPriceDetail... models);

    public int update(TDPStandardPriceDetail... models);

    public int deleteAll();

    public int delete(int[] ids);

    public Flowable<List<TDPStandardPriceDetail>> findAll();

    public Flowable<TDPStandardPriceDetail> find(int id, int product);

    public TDPStandardPriceDetail findPrice7(int product);

    public long[] insertAll(List<TDPStandardPriceDetail> list);
}
