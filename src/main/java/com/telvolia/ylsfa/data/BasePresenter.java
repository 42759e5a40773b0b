/*
 * Holds a presenter's view through a weak reference, so subclasses reach it with getView, which
 * yields null once the view is collected.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.ui.view.BaseView;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> {

    private WeakReference<V> viewRef;

    public BasePresenter(V view) {
        this.viewRef = new WeakReference<>(view);
    }

    protected V getView() {
        return viewRef == null ? null : viewRef.get();
    }
}
