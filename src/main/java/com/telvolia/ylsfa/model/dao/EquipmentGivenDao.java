/*
 * Declares persistence operations for EquipmentGiven records: list and varargs inserts returning
 * row ids, counted delete and update, deletion by client, and lookups either streamed as Flowables
 * or returned directly by client.
 */
package com.telvolia.ylsfa.model.dao;

import com.telvolia.ylsfa.model.entity.EquipmentGiven;

import io.reactivex.Flowable;

import java.util.List;

public interface EquipmentGivenDao {
    long[] insertAll(List<EquipmentGiven> items);

    long[] insert(EquipmentGiven... items);

    int delete(EquipmentGiven... items);

    int update(EquipmentGiven... items);

    int deleteAll();

    int delete(int Client);

    Flowable<List<EquipmentGiven>> findAll();

    Flowable<EquipmentGiven> find(int EquipmentID);

    List<EquipmentGiven> findByClient(int Client);
}
