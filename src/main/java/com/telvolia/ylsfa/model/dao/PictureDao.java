/*
 * Declares insert, delete, update and lookup operations on Picture records, with overloads chosen
 * by argument type: one guid, several guids, an upload flag, or relate type with flag and relate
 * id, plus one query streamed as a Flowable.
 */
package com.telvolia.ylsfa.model.dao;

import com.telvolia.ylsfa.model.entity.Picture;

import io.reactivex.Flowable;

import java.util.List;

public interface PictureDao {
    long[] insert(List<Picture> pictures);

    long[] insert(Picture... pictures);

    int delete(Picture... pictures);

    int delete(List<Picture> pictures);

    int update(Picture... pictures);

    int deleteAll();

    int update(int oldValue, int newValue);

    int update(int relateId, String visitGuid);

    List<Picture> findAll();

    Picture find(String guid);

    List<Picture> find(String... guids);

    List<Picture> find(int isUpload);

    List<Picture> find(int relateType, int isUpload, int relateId);

    Flowable<Picture> findUpLoadPicture();

    int delete(String... guids);
}
