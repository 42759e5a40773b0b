/*
 * Declares data access for trace code records: an observable full list, lookups by code and
 * classify or by trace code alone, entity and bulk writes, removal by trace code, and a count per
 * classify value.
 */
package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

import com.telvolia.ylsfa.model.entity.TraceCodeLib;

import java.util.List;

public interface TraceCodeLibDao {

    Flowable<List<TraceCodeLib>> findAll();

    List<TraceCodeLib> find(String code, int classify);

    TraceCodeLib find(String traceCode);

    long[] insert(TraceCodeLib... data);

    int update(TraceCodeLib... data);

    int update6(String traceCode);

    int delete(TraceCodeLib... data);

    int delete(String traceCode);

    long[] insertAll(List<TraceCodeLib> list);

    int deleteAll();

    int count(int classify);
}
