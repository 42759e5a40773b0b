package com.telvolia.mcsappframework.http.download;

import java.io.File;

/**
 * Progress and outcome of a file download.
 */
public interface DownLoadCallBack {
    void inProgress(int progress, long total);

    void onResponse(File file);

    void onError(Throwable e);

    void onCancel();
}
