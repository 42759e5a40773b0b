/*
 * Stores DicDataItem rows and deletes or looks them up by table name, optionally narrowed to given
 * ids.
 */
package com.telvolia.ylsfa.model.dao;

import com.telvolia.ylsfa.model.entity.DicDataItem;

import java.util.List;

public interface DicDataItemDao {
    long[] insert(List<DicDataItem> items);

    int delete(String tableName);

    int deleteNotIn(String[] tableNames);

    List<DicDataItem> find(String tableName);

    List<DicDataItem> findByIds(String[] ids, String tableName);
}
