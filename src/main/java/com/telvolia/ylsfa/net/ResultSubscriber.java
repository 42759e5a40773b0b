/*
 * Observer that turns a WSIResultPack into typed callbacks. Because it extends TypeToken, an
 * anonymous subclass such as new UiResultCallback<List<X>>(view){...} records T, and getType()
 * then drives parsing. onSubscribe checks the network first. handleResult sends negative return
 * codes to onFailure. Otherwise it decrypts the result, falling back to the raw text, and passes
 * it to onSuccess either as a String or parsed from JSON into T.
 */
package com.telvolia.ylsfa.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvolia.mcsappframework.encrypt.AesUtil;
import com.telvolia.mcsappframework.util.CommonUtils;
import com.telvolia.ylsfa.MCApplication;
import com.telvolia.ylsfa.model.entity.WSIResultPack;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ResultSubscriber<T> extends TypeToken<T> implements Observer {
    private Disposable disposable;
    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        // When there is no network, the observer gets onError with a message and the subscription
        // is disposed, so no result is delivered.
        if(!CommonUtils.isNetworkConnected(MCApplication.getAppContext())){
            this.onError(new Throwable("当前网络不可用，请检查网络情况"));
            d.dispose();
        }
    }

    @Override
    public void onNext(Object o) {
        handleResult((WSIResultPack)o);
    }


    public void handleResult(WSIResultPack pack){
        try {
            // Any negative return code counts as failure. Zero and positive codes reach onSuccess,
            // with the code passed on as serverflag.
            if (pack.getReturn() < 0) {
                onFailure(pack.getSequence(), pack.getReturn(), pack.getReturnInfo());
                return;
            } else {
                String str = null;
                try {
                    str = AesUtil.decrypt(pack.getResult());
                } catch (Exception ex) {
                    str = null;
                }
                // fall back to the raw result when decryption gives nothing usable
                if (str == null) str = pack.getResult();
                else if (CommonUtils.isMostlyPunctuation(str)) str = pack.getResult();
                // When T is String, getType().toString() is "class java.lang.String", so the text
                // is handed over as it is, without JSON parsing.
                if (("class " + String.class.getName()).equals(getType().toString())) {
                    onSuccess(pack.getSequence(), (T) str, pack.getReturnInfo(),pack.getReturn());
                } else {
                    Gson gson = new Gson();
                    onSuccess(pack.getSequence(), gson.fromJson(str, getType()), pack.getReturnInfo(),pack.getReturn());
                }
             }
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReport.postCatchedException(ex);
            this.onFailure(0,0, "请求失败");
        }
       // Reached after a success or a caught exception. The early return for negative codes skips
       // it.
       disposable.dispose();
    }


    @Override
    public void onComplete() {

    }

    protected abstract void onSuccess(int sequence, T result, String info,int serverflag);

    protected abstract void onFailure(int sequence, int serverflag, String info);
}
