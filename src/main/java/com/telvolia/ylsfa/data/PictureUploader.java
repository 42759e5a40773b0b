/*
 * Uploads stored pictures one at a time, each read from its file and Base64-encoded, after loading
 * the queue on an io scheduler thread. next() takes the head of the queue and starts its upload. A
 * success marks the picture as uploaded and saves it; a failure saves the message on the picture
 * and in error. Either way next() runs again, so one failure does not stop the rest. Once the
 * queue is empty, onResult gets the uploaded count message or the last error; dispose() stops
 * further uploads and suppresses that result.
 */
package com.telvolia.ylsfa.data;

import android.util.Base64;

import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.model.impl.UserLoginImpl;
import com.telvolia.ylsfa.net.UiResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

/**
 * 后台逐张上传待传图片(RelateID>0 且 IsUpload=0), 全部处理后经 onResult 报告一次
 */
public class PictureUploader {
    private final Converter<Void, String> onResult;
    private final ArrayList<Picture> pending = new ArrayList<>();
    /**
     * Volatile so that a dispose() call from another thread is seen by next().
     */
    private volatile boolean disposed;
    private int uploaded;
    /**
     * Last failure message; any failure makes onResult report this instead of the count.
     */
    private String error;

    public PictureUploader(Converter<Void, String> onResult) {
        this.onResult = onResult;
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                for (Picture p : AppDatabase.getInstance().pictureDao().find(0)) {
                    if (p.getRelateID() > 0) pending.add(p);
                }
                next();
            }
        });
    }

    private void next() {
        // After dispose nothing more starts and onResult is never called, though an upload already
        // in flight still finishes and saves its state.
        if (disposed) return;
        if (pending.isEmpty()) {
            onResult.apply(error == null ? "已上传" + uploaded + "张图片" : error);
            return;
        }
        // The head is removed before its upload starts, so each picture is tried once per run.
        final Picture p = pending.remove(0);
        UiResultCallback<String> callback = new UiResultCallback<String>(null) {
            @Override
            protected void onSuccess(int sequence, String result, String info, int serverflag) {
                // Saved with the flag set, so the picture no longer counts as pending.
                p.setIsUpload(1);
                AppDatabase.getInstance().pictureDao().update(p);
                uploaded++;
                next();
            }

            @Override
            protected void onFailure(int sequence, int serverflag, String info) {
                fail(p, info);
            }

            @Override
            public void onError(Throwable e) {
                fail(p, e.getMessage());
            }
        };
        String data;
        try {
            data = read(p.getFilePath());
        } catch (Exception e) {
            // A file that cannot be read counts as a failed upload, and the queue moves on.
            fail(p, e.getMessage());
            return;
        }
        // Relate type 2 goes through UploadAttendancePicture; every other type goes through
        // UploadVisitWorkPicture, which also takes the guid.
        if (p.getRelateType() == 2) {
            UserLoginImpl.getInstance().UploadAttendancePicture(p.getRelateID(), p.getFillName(), p.getRemark(), data, callback);
        } else {
            PBMServiceImpl.getInstance().UploadVisitWorkPicture(p.getRelateID(), p.getFillName(), p.getRemark(), data, p.getGuid(), callback);
        }
    }

    private void fail(Picture p, String message) {
        // Later failures overwrite earlier ones, so only the last message is reported.
        error = message;
        p.setUpError(message);
        AppDatabase.getInstance().pictureDao().update(p);
        next();
    }

    private static String read(String path) throws Exception {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            // The whole file is held in memory before encoding; Base64.DEFAULT breaks the output
            // into lines of 76 characters.
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } finally {
            // Closes the stream whether reading and encoding succeed or throw.
            in.close();
        }
    }

    public void dispose() {
        disposed = true;
    }
}
