/*
 * Declares the storage operations for InspectTemplate: list and varargs inserts, deletes by entity
 * or ID, update, a full clear, two Flowable-returning reads and a blocking lookup by code.
 */
package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

import com.telvolia.ylsfa.model.entity.InspectTemplate;

import java.util.List;

public interface InspectTemplateDao {

    long[] insertAll(List<InspectTemplate> inspectTemplates);

    long[] insert(InspectTemplate... inspectTemplate);

    int delete(InspectTemplate... inspectTemplate);

    int update(InspectTemplate... inspectTemplate);

    int deleteAll();

    int delete(int ID);

    Flowable<List<InspectTemplate>> findAll();

    Flowable<InspectTemplate> find(int ID);

    List<InspectTemplate> findByCode(String code);
}
