package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

import com.telvolia.ylsfa.model.entity.TDPStandardPrice;

import java.util.List;

/**
 * Inserts replace any existing row with the same key, since the implementation uses INSERT OR
 * REPLACE. Rows are keyed by the pair (Client, ID): delete, update and find(client, id) all match
 * on both. find(int) matches ID alone, so when several clients share an ID it returns the first
 * row the cursor yields. The single-row finders return null when nothing matches.
 */
public interface TDPStandardPriceDao {
    /**
     * 新增TDP标准价格
     *
     * @param tdpStandardPrices TDP标准价格
     * @return RowId
     */
    long[] insertAll(List<TDPStandardPrice> tdpStandardPrices);

    /**
     * 新增TDP标准价格
     *
     * @param tdpStandardPrices TDP标准价格
     * @return RowId
     */
    long[] insert(TDPStandardPrice... tdpStandardPrices);

    /**
     * 删除TDP标准价格
     *
     * @param tdpStandardPrices TDP标准价格
     * @return 影响行数
     */
    int delete(TDPStandardPrice... tdpStandardPrices);

    /**
     * 删除TDP标准价格
     *
     * @param tdpStandardPrices TDP标准价格
     * @return 影响行数
     */
    int delete(List<TDPStandardPrice> tdpStandardPrices);

    /**
     * 修改TDP标准价格
     *
     * @param tdpStandardPrices TDP标准价格
     * @return 影响行数
     */
    int update(TDPStandardPrice... tdpStandardPrices);

    /**
     * 清空所有记录
     *
     * @return 影响行数
     */
    int deleteAll();

    /**
     * 根据客户编号和编号删除TDP标准价格
     *
     * @param client 主键
     * @param id     主键
     * @return 影响行数
     */
    int delete(int client, int id);

    /**
     * 查找所有记录
     *
     * @return 所有记录
     */
    Flowable<List<TDPStandardPrice>> findAll();

    /**
     * 根据客户编号查找所有记录
     *
     * @param client 主键
     * @return 所有记录
     */
    List<TDPStandardPrice> findAll(int client);

    /**
     * 根据客户编号和编号查找记录
     *
     * @param client 主键
     * @param id     主键
     * @return 记录
     */
    Flowable<TDPStandardPrice> find(int client, int id);

    /**
     * 根据编号查找记录
     *
     * @param id 主键
     * @return 记录
     */
    TDPStandardPrice find(int id);

    /**
     * 获取默认的标准价格
     *
     * @param client 客户
     * @return 默认的标准价格
     */
    TDPStandardPrice findDefault(int client);
}
