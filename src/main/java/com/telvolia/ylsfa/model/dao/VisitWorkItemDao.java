/*
 * Declares the storage operations for VisitWorkItem records. Insert returns row IDs, and delete
 * and update return affected counts. Lookups and deletes are keyed by a work ID, and some also by
 * an item ID.
 */
package com.telvolia.ylsfa.model.dao;

import com.telvolia.ylsfa.model.entity.VisitWorkItem;

import java.util.List;

public interface VisitWorkItemDao {
    public long[] insertAll(List<VisitWorkItem> products);

    public long[] insert(VisitWorkItem... products);

    /**
     * 删除VisitWorkItem数据
     */
    public int delete(VisitWorkItem... products);

    public int delete(String workId, String id);

    /**
     * 更新VisitWorkItem数据
     */
    public int update(VisitWorkItem... products);

    public int deleteAll(String workId);

    /**
     * 获取VisitWorkItem实体
     */
    public VisitWorkItem find(String workId, String id);

    /**
     * 获取VisitWorkItem列表
     */
    public List<VisitWorkItem> findAll(String workId);
}
