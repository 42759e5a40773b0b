/*
 * RxJava subscriber for database streams that passes each value to onData and reports errors to an
 * optional view.
 */
package com.telvolia.ylsfa.db;

import com.telvolia.ylsfa.ui.view.BaseView;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class BaseDbObserver<T>  extends  DisposableSubscriber<T>{
    private BaseView view;
    private boolean autoDispose=true;

    public  BaseDbObserver(){
    }

    public  BaseDbObserver(BaseView view,boolean autoDispose){
        this.view=view;
        this.autoDispose=autoDispose;
    }

    @Override
    public void onNext(T value) {
        onData(value);
        // autoDispose defaults to true, so only the first emission reaches onData before the
        // subscription ends.
        if(autoDispose) dispose();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // With the no-argument constructor the view is null, so errors are ignored.
        if (view != null) {
            view.showToast(e.getMessage());
            view.hideLoading();
        }
    }



    public abstract void onData(T value);
}
