/*
 * Receives a streamed download body, writes it to a file and reports progress, success or failure
 * to a DownLoadCallBack. Every callback is posted through a Handler bound to the main Looper, so
 * the listener runs on the main thread whichever thread delivers the events. onComplete and
 * onError dispose the stored subscription and clear this URL's entry in DownManager.
 */
package com.telvolia.mcsappframework.http.download;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.os.Handler;
import android.os.Looper;

import com.telvolia.mcsappframework.BaseApplication;
import com.telvolia.mcsappframework.util.CommonUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The type parameter is named ResponseBody but is bounded by okhttp3.ResponseBody, which
 * writeResponseBodyToDisk names in full.
 */
public class DownSubscriber<ResponseBody extends okhttp3.ResponseBody> implements Observer<ResponseBody> {
    private String destFileDir;
    private String destFileName;
    private Disposable disposable;
    private DownLoadCallBack callBack;
    private Handler handler;
    private String url;

    public DownSubscriber(String url, String destFileDir, String destFileName, DownLoadCallBack downListener) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
        this.callBack = downListener;
        handler = new Handler(Looper.getMainLooper());
        this.url = url;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // Without a network the download ends at once: the error is posted, then onComplete
        // disposes the subscription and removes the map entry.
        if (!CommonUtils.isNetworkConnected(BaseApplication.getAppContext())) {
            postError(new Throwable("当前网络不可用，请检查网络情况"));
            onComplete();
        }
    }

    @Override
    public void onComplete() {
        if (!disposable.isDisposed())
            disposable.dispose();
        DownManager.getInstance().remove(url);
    }

    @Override
    public void onError(Throwable e) {
        postError(e);
        if (!disposable.isDisposed())
            disposable.dispose();
        DownManager.getInstance().remove(url);
    }

    @Override
    public void onNext(ResponseBody response) {
        // The whole body is read and written within this call, on the io thread chosen in
        // DownManager.
        writeResponseBodyToDisk(destFileDir, destFileName, response);
    }

    public Disposable getD() {
        return disposable;
    }

    /**
     * 将下载的文件写到本地存储
     *
     * @param file 文件名字
     * @param body 文件流
     * @return true：下载完成  false：下载失败
     */
    public boolean writeResponseBodyToDisk(String filePath, String file, okhttp3.ResponseBody body) {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;

        try {
            is = body.byteStream();
            // contentLength() is -1 when the size is unknown; progress is then not reported, but
            // the file is still written.
            final long total = body.contentLength();
            long sum = 0;
            File dir = new File(filePath);
            if (!dir.exists())
                dir.mkdirs();
            final File myfile = new File(dir, file);
            fos = new FileOutputStream(myfile);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                final long finalSum = sum;
                if (callBack != null && total > 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Percentage of bytes written so far, e.g. 512 of 2048 bytes gives
                            // 512*100/2048 = 25. sum is copied into finalSum because the posted
                            // Runnable runs later and needs a fixed value.
                            callBack.inProgress((int) (finalSum * 100 / total), total);
                        }
                    });
                }
            }
            fos.flush();
            if (callBack != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResponse(myfile);
                    }
                });
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            postError(new Throwable(e));
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure is reported only while the URL is still registered, so a stream
            // broken after cancel() removed its entry stays silent.
            if (DownManager.getInstance().isDownloading(url)) {
                postError(new Throwable(e));
            }
            return false;
        } finally {
            // Closing failures are ignored so that the result already chosen in try or catch is
            // returned.
            try {
                body.close();
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    private void postError(final Throwable e) {
        if (callBack != null)
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(e);
                }
            });
    }
}
