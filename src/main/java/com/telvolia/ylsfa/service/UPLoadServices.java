/*
 * Started service that owns a PictureUploader for its lifetime. onCreate gives the uploader a
 * callback that toasts the received message and stops the service, and onDestroy disposes the
 * uploader.
 */
package com.telvolia.ylsfa.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.data.PictureUploader;

public class UPLoadServices extends Service {
    private IBinder binder=new UploadBinder();
    private PictureUploader uploader;
    private Converter<Void,String> task;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        task=new Converter<Void, String>() {
            @Override
            public Void apply(final String message) {
                // The toast is posted to the main looper so it runs on the UI thread, whichever
                // thread applies the converter.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.showLongToast("上传信息："+message);
                    }
                });
                // Stopping here ends the service after the message; once no client is bound, this
                // leads to onDestroy, which disposes the uploader.
                stopSelf();
                return null;
            }
        };
       uploader=new PictureUploader(task);
    }

    public class UploadBinder extends Binder{

    }

    @Override
    public void onDestroy() {
        uploader.dispose();
        super.onDestroy();
    }
}
