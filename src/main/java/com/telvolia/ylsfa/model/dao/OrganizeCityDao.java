package com.telvolia.ylsfa.model.dao;

import com.telvolia.ylsfa.model.entity.OrganizeCity;

import java.util.List;

public interface OrganizeCityDao {
    long[] insert(List<OrganizeCity> cities);

    OrganizeCity find(int id);

    List<OrganizeCity> findByLevel(int level, int ownerClient);

    List<OrganizeCity> findByLS(int level, int superId);

    /**
     * Rows of the level whose parent's SuperID is superId.
     */
    List<OrganizeCity> findByL4S(int level, int superId);

    /**
     * Rows of the level that share the parent of row id.
     */
    List<OrganizeCity> findByLSI(int level, int id);

    /**
     * Rows of the level that share the grandparent of row id.
     */
    List<OrganizeCity> findByPPID(int level, int id);
}
