/*
 * Starts and tracks file downloads by URL. download builds a DownSubscriber, records it in a
 * concurrent map keyed by URL and subscribes it to a streaming request whose work and disposal run
 * on the io scheduler. The subscriber clears its own entry through remove when it finishes or
 * fails. cancel disposes the recorded subscription and drops the entry. isDownloading reports
 * whether an entry is present, and the subscriber checks it before reporting read errors.
 */
package com.telvolia.mcsappframework.http.download;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.telvolia.mcsappframework.http.CallException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 下载管理
 */
public class DownManager {
    private static DownManager sInstance;
    private static final int CONNECT_TIMEOUT = 20;
    private static Retrofit retrofit;
    private static DownApi downApi;

    public static synchronized DownManager getInstance() {
        if (sInstance == null) {
            sInstance = new DownManager();
        }
        return sInstance;
    }

    private Map<String, DownSubscriber> downMap;

    private DownManager() {
        downMap = new ConcurrentHashMap<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true).connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS).build();
        // Retrofit needs a base URL to build; each download passes an absolute URL through @Url,
        // which takes its place.
        retrofit = new Retrofit.Builder()
                .client(client).baseUrl("https://www.baidu.com/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        downApi = retrofit.create(DownApi.class);
    }

    public void download(String url, String destFileDir, String destFileName, final DownLoadCallBack downListener) {
        DownSubscriber subscriber = new DownSubscriber<>(url, destFileDir, destFileName, downListener);
        // There is one entry per URL. Downloading the same URL again replaces the earlier entry,
        // so cancel() reaches only the newest subscriber. It is added before subscribing, because
        // a failure without a network removes it during subscribe().
        downMap.put(url, subscriber);
        // observeOn(io) keeps onNext, which writes the whole file, off the main thread. retry(3)
        // resubscribes up to three times, so one URL gets at most four attempts. Only the last
        // error goes through CallException.handleException before reaching onError.
        downApi.downloadFile(url).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .retry(3).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ResponseBody>>() {
            @Override
            public ObservableSource<? extends ResponseBody> apply(Throwable throwable) throws Exception {
                return Observable.error(CallException.handleException(throwable));
            }
        }).subscribe(subscriber);
    }

    /**
     * 取消下载
     */
    public void cancel(String url) {
        if (!downMap.containsKey(url))
            return;
        // getD() is the Disposable the subscriber stored in onSubscribe; disposing it stops the
        // stream.
        if (!downMap.get(url).getD().isDisposed()) {
            downMap.get(url).getD().dispose();
        }
        downMap.remove(url);
    }

    public void remove(String url) {
        if (downMap.containsKey(url)) {
            downMap.remove(url);
        }
    }

    /**
     * 是否在下载
     */
    public boolean isDownloading(String url) {
        if (downMap.containsKey(url)) {
            return true;
        }
        return false;
    }
}
