/*
 * Sends web-service calls as SOAP envelopes and delivers the parsed result pack to an RxJava
 * observer. sendRequest and sendRequestCompressed both pass through to sendRequestOn, which does
 * the work. It fills a request pack with method, auth key, sequence and params, and gzips and
 * AES-encrypts params when needed. It then serializes the pack into the envelope and posts it
 * through the Retrofit service, created once and reused. The call runs on the io scheduler, turns
 * transport errors into CallException results, and parses the response result string into a
 * WSIResultPack. Results are observed on the scheduler the caller picks.
 */
package com.telvolia.ylsfa.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvolia.mcsappframework.encrypt.AesUtil;
import com.telvolia.mcsappframework.util.GzipUtil;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.mcsappframework.http.CallException;
import com.telvolia.mcsappframework.http.CallManager;
import com.telvolia.mcsappframework.http.request.RequestBody;
import com.telvolia.mcsappframework.http.request.RequestEnvelope;
import com.telvolia.mcsappframework.http.request.RequestModel;
import com.telvolia.mcsappframework.http.response.ResponseEnvelope;
import com.telvolia.ylsfa.model.entity.WSIRequestPack;
import com.telvolia.ylsfa.model.entity.WSIResultPack;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ApiClient {
    private volatile static ApiClient instance=null;
    /**
     * Built on the first request and reused after that, so the server system property is read only
     * once per process.
     */
    private WsService service;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }


    /**
     * Never forces encryption: params are encrypted only when they reach the size limit.
     */
    public synchronized void sendRequest(Observer<WSIResultPack> compositeSubscription, int seq, String method, String params) {
        sendRequestCompressed(compositeSubscription, seq, method, params, false);
    }


    /**
     * @param compositeSubscription 异步订阅
     * @param seq                   请求序号
     * @param method                请求方法
     * @param params                请求参数
     * @param isBigData             是否加密处理 true（加密）false（不加密）
     */
    public synchronized void sendRequestCompressed(Observer<WSIResultPack> compositeSubscription, int seq, String method, String params,boolean isBigData) {
        // Results arrive on the Android main thread, so observers may update views directly.
        sendRequestOn(compositeSubscription, seq, method, params, isBigData,AndroidSchedulers.mainThread());
    }

    public synchronized void sendRequestOn(Observer<WSIResultPack> compositeSubscription, int seq, String method, String params,boolean isBigData,Scheduler when) {
        WSIRequestPack requestObj = new WSIRequestPack();
        requestObj.setMethod(method);
        // The auth key comes from the preference cache under "AK". A cached value that is not a
        // String would throw ClassCastException here.
        requestObj.setAuthKey((String) PreferenceCache.getInstance().getCachedObject("AK"));
        requestObj.setSequence(seq);
        // Example: 3000 characters of params sets the compress flag and gzips the text, and
        // isBigData becomes true, so the result is also encrypted. With 1000 characters and
        // isBigData false, params are sent unchanged. A null params throws NullPointerException.
        if(params.length()>= 2048){
            requestObj.setCompressFlag("Y");
            params = GzipUtil.compress(params);//压缩
            isBigData=true;
        }
        if(isBigData)   requestObj.setParams(AesUtil.encrypt(params));//加密
        else            requestObj.setParams(params);
        RequestEnvelope envelope = new RequestEnvelope();
        RequestBody body = new RequestBody();
        RequestModel call = new RequestModel();
        call.NameSpace = "http://api.example/DataInterface/";
        // The whole request pack travels as one JSON string inside the SOAP call.
        call.RequestPackJson = new Gson().toJson(requestObj);
        body.Call = call;
        envelope.body = body;
        if (service == null) {
            // The base URL comes from the ylsfa.server system property when it is set, and
            // otherwise from the built-in default.
            service = CallManager.getInstance(System.getProperty("ylsfa.server", "https://sfa.example/pbmif/")).createService(WsService.class);
        }
        Observable<WSIResultPack> observable = service.postEnvelope(envelope)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ResponseEnvelope>>() {
                    @Override
                    public ObservableSource<? extends ResponseEnvelope> apply(Throwable throwable) throws Exception {
                        // Network and HTTP failures reach the observer's onError in the form
                        // CallException.handleException produces.
                        return Observable.error(CallException.handleException(throwable));
                    }
                })
                .map(new Function<ResponseEnvelope, WSIResultPack>() {
                    @Override
                    public WSIResultPack apply(ResponseEnvelope responseEnvelope) throws Exception {
                        // The server's result field is itself JSON, and it becomes the
                        // WSIResultPack that ResultSubscriber.handleResult receives.
                        return new Gson().fromJson(responseEnvelope.body.CallResponse.result,new TypeToken<WSIResultPack>() {}.getType());
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(when);
        // With a null observer the request is still sent, but the result is thrown away.
        if (compositeSubscription != null) {
            observable.subscribe(compositeSubscription);
        } else {
            observable.subscribe();
        }
    }
}
