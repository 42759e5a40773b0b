/*
 * Butter Knife binder for NoticeFragment: the constructor finds the list, refresh layout and
 * empty-text views in the inflated view and stores them in the fragment's fields, and unbind
 * clears them.
 */
package com.telvolia.ylsfa.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolia.mcsappframework.pulltorefresh.PullToRefreshLayout;
import com.telvolia.mcsappframework.pulltorefresh.view.PullableListView;
import com.telvolia.ylsfa.R;

public class NoticeFragment_ViewBinding implements Unbinder {
    private NoticeFragment target;

    @UiThread
    public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
        this.target = target;

        // Each lookup fails if the ID is missing or the view has a different type.
        target.plvTDPlist = Utils.findRequiredViewAsType(source, R.id.plv_TDPlist, "field 'plvTDPlist'", PullableListView.class);
        target.ptrlTDPlist = Utils.findRequiredViewAsType(source, R.id.ptrl_TDPlist, "field 'ptrlTDPlist'", PullToRefreshLayout.class);
        target.tvNoNotice = Utils.findRequiredViewAsType(source, R.id.tv_noNotice, "field 'tvNoNotice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.plvTDPlist = null;
        target.ptrlTDPlist = null;
        target.tvNoNotice = null;
    }
}
