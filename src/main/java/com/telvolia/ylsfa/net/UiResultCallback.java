/*
 * Binds ResultSubscriber results to a BaseView: failures and errors become toasts, and the loading
 * indicator is hidden after each handled result unless autoHide is off. Return code -100 sends the
 * user back to the login screen.
 */
package com.telvolia.ylsfa.net;

import com.telvolia.ylsfa.model.entity.WSIResultPack;
import com.telvolia.ylsfa.ui.activity.LoginActivity;
import com.telvolia.ylsfa.ui.view.BaseView;

public abstract class UiResultCallback<T> extends ResultSubscriber<T> {
    private BaseView view;
    /**
     * When false, the loading indicator stays up after success, and the caller must hide it.
     */
    private boolean autoHide=true;

    @Override
    public void onNext(Object o) {
        handleResult((WSIResultPack) o);
    }

    public UiResultCallback(BaseView view) {
        this.view = view;
    }

    public UiResultCallback(BaseView view,boolean autoHide) {
        this.view = view;
        this.autoHide=autoHide;
    }



    @Override
    public void handleResult(WSIResultPack pack){
        // The subclass callbacks run first, so the indicator is hidden only after onSuccess or
        // onFailure returns.
        super.handleResult(pack);
        if (view != null&&autoHide) view.hideLoading();
    }


    @Override
    protected void onFailure(int sequence,int serverflag, String info){
        // -100 leads to a re-login prompt, then LoginActivity starts and the current screen is
        // finished.
        if (serverflag == -100) {
            if (view != null) {
                view.hideLoading();
                view.showToast("长时间未操作，请重新登录！");
                view.startActivityAndFinish(LoginActivity.class);
            }
        } else {
            if (view != null) {
                view.showToast(info);
                view.hideLoading();
            }
        }
    }


    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.showToast(e.getMessage());
            view.hideLoading();
        }
    }
}
