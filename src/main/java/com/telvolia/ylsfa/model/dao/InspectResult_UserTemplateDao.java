/*
 * Declares storage operations for InspectResult_UserTemplate records: varargs and list inserts
 * that return long ids, deletes and updates that return int counts, and lookups by one or two int
 * keys.
 */
package com.telvolia.ylsfa.model.dao;

import com.telvolia.ylsfa.model.entity.InspectResult_UserTemplate;

import java.util.List;

public interface InspectResult_UserTemplateDao {

    long[] insert(InspectResult_UserTemplate... templates);

    long[] insert(List<InspectResult_UserTemplate> templates);

    int delete(InspectResult_UserTemplate... templates);

    int delete(int id);

    int update(InspectResult_UserTemplate... templates);

    int deleteAll();

    InspectResult_UserTemplate find(int id);

    List<InspectResult_UserTemplate> find(int userId, int type);
}
