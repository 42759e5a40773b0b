package com.telvolia.ylsfa.model.dao;

import io.reactivex.Flowable;

public interface UploadInfoDao {
    /**
     * Number of pictures still to upload, emitted again whenever the Picture table changes.
     */
    Flowable<Integer> getNeedUploadCount();
}
