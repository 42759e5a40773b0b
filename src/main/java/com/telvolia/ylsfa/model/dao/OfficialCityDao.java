/*
 * Declares the storage operations for OfficialCity rows, which are linked to a parent row through
 * SuperID and carry a Level. The lookups are all synchronous and search by id, level, parent,
 * sibling set or name pattern.
 */
package com.telvolia.ylsfa.model.dao;

import com.telvolia.ylsfa.model.entity.OfficialCity;

import java.util.List;

public interface OfficialCityDao {
    long[] insert(List<OfficialCity> cities);

    long[] insert(OfficialCity... cities);

    int delete(OfficialCity... cities);

    int update(OfficialCity... cities);

    int deleteAll();

    int delete(int id);

    List<OfficialCity> findAll();

    OfficialCity find(int id);

    /**
     * Returns rows at the given level whose Name matches any of the given LIKE patterns; passing
     * no pattern returns no rows.
     */
    List<OfficialCity> find(int level,String... name);

    /**
     * 根据ID返回名称
     *
     * @param id 要查询的区域ID
     * @return null或者名称
     */
    public String findName(int id);

    List<OfficialCity> findByLevel(int level);

    List<OfficialCity> findBySuperID(int superID);

    List<OfficialCity> findByCur(int id);
}
