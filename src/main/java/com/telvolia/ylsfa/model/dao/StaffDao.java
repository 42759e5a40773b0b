package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

import com.telvolia.ylsfa.model.entity.Staff;

import java.util.List;

public interface StaffDao {
    /**
     * 新增列表对象集合
     */
    long[] insertAll(List<Staff> models);

    /**
     * 新增对象
     */
    long[] insert(Staff... model);

    /**
     * 删除
     */
    int delete(Staff... model);

    int update(Staff... model);

    int deleteAll();

    int delete(int id);

    /**
     * 获取所有数据
     */
    Flowable<List<Staff>> findAll();

    Flowable<Staff> find(int id);

    /**
     * Unlike findAll and find, this and findSalesMan return a plain List instead of a Flowable
     * wrapper.
     */
    List<Staff> findByClient(int clientID, int type);


    /**
     * 获取业务员
     */
    List<Staff> findSalesMan(int clientID);

}
