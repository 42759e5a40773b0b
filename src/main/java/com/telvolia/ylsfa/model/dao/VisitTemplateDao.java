package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

import com.telvolia.ylsfa.model.entity.VisitTemplate;

import java.util.List;

/**
 * Declares access to VisitTemplate records. Only findAll wraps its list in Flowable; the other
 * finders return plain values.
 */
public interface VisitTemplateDao {
    public long[] insert(VisitTemplate... records);

    public long[] insert(List<VisitTemplate> records);

    public int delete(VisitTemplate... records);

    public int update(VisitTemplate... records);

    public int delete(int id);

    public int deleteAll();

    public Flowable<List<VisitTemplate>> findAll();

    public VisitTemplate find(int id);

    public VisitTemplate findByCode(String code);

    public List<VisitTemplate> findByOwnerClient(int ownerClient);

    List<VisitTemplate> findTemplateByParams(List<String> clientCode);
}
