/*
 * Declares the data access operations for ExpandeablePDTDetail records: list and varargs inserts
 * that return long ids, deletes and updates that return int counts, and a delete of all rows. Its
 * finders return a list, a single record or a Flowable.
 */
package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;

import java.util.List;

public interface ExpandeablePDTDetailDao {

	long[] insertAll(List<ExpandeablePDTDetail> AreaList);

	long[] insert(ExpandeablePDTDetail... AreaList);

	int delete(ExpandeablePDTDetail... AreaList);

	int update(ExpandeablePDTDetail... AreaList);

	int deleteAll();

	/**
	 * findAll is the only finder here that returns its result wrapped in Flowable. The others return
	 * plain values.
	 */
	Flowable<List<ExpandeablePDTDetail>> findAll();

	List<ExpandeablePDTDetail> findIE(int value);

	List<ExpandeablePDTDetail> findEQ();

	List<ExpandeablePDTDetail> findQ();

	List<ExpandeablePDTDetail> findQG();

	List<ExpandeablePDTDetail> findQGT();

	List<ExpandeablePDTDetail> findIQ();

	List<ExpandeablePDTDetail> find(int id);

	/**
	 * Overloads find(int) with a varargs list of codes, so callers can pass zero or more codes.
	 */
	List<ExpandeablePDTDetail> find(int id, String... codes);

	List<ExpandeablePDTDetail> find(String acode);

	ExpandeablePDTDetail findByPieceCode(String acode);

	ExpandeablePDTDetail findByPDTID(int acode);

	List<ExpandeablePDTDetail> findEQ(String acode);

	List<ExpandeablePDTDetail> findByOwnerTypeQ(int type);

	List<ExpandeablePDTDetail> findIQ(String acode);

}
