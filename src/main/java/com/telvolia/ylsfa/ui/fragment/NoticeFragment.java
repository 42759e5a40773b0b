/*
 * Lists notices in a pull-to-refresh list and opens a tapped one in NoticeDetailActivity.
 * NoticePresenter loads the data and calls back showNotices, which refills the list the adapter
 * wraps, updates the unread badge on the host tab and toggles the empty-list text. Loading happens
 * on creation, on each pull-down, and on resume when the "Re" flag is set in appStore.
 */
package com.telvolia.ylsfa.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.telvolia.mcsappframework.pulltorefresh.PullToRefreshLayout;
import com.telvolia.mcsappframework.pulltorefresh.view.PullableListView;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.NoticeAdapter;
import com.telvolia.ylsfa.data.NoticePresenter;
import com.telvolia.ylsfa.model.entity.Notice;
import com.telvolia.ylsfa.ui.activity.MainTabActivity;
import com.telvolia.ylsfa.ui.activity.NoticeDetailActivity;
import com.telvolia.ylsfa.ui.common.BaseFragment;
import com.telvolia.ylsfa.ui.view.NoticeView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 公告主界面
 */


public class NoticeFragment extends BaseFragment implements NoticeView {
    /**
     * These three views are filled in by NoticeFragment_ViewBinding.
     */
    @BindView(R.id.plv_TDPlist)
    PullableListView plvTDPlist;
    @BindView(R.id.ptrl_TDPlist)
    PullToRefreshLayout ptrlTDPlist;
    @BindView(R.id.tv_noNotice)
    TextView tvNoNotice;
    private NoticePresenter presenter;
    private NoticeAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place and never replaced.
     */
    private ArrayList<Notice> notices = new ArrayList<>();

    public static NoticeFragment newInstance() {
        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        presenter = new NoticePresenter(this);
        plvTDPlist.setRefreshMode(1);
        adapter = new NoticeAdapter(getActivity(), R.layout.fragment_notice_item, notices);
        plvTDPlist.setAdapter(adapter);

        // The first load runs last, after the adapter exists, because showNotices notifies it.
        presenter.loadNotices();

    }

    @Override
    protected void initListeners() {
        ptrlTDPlist.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                //刷新操作
                presenter.loadNotices();
                ptrlTDPlist.refreshFinish(0);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });

        plvTDPlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // The tapped position indexes straight into notices, the list the adapter shows.
                bundle.putSerializable("Notice", (Serializable) notices.get(i));
                startActivityWithExtras(NoticeDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing "Re" after reloading limits the reload to once for each time the flag is set.
        if (appStore.getBoolean("Re", false)) {
            presenter.loadNotices();
            appStore.remove("Re");
        }
    }

    @Override
    public void showNotices(ArrayList<Notice> notices) {
        this.notices.clear();
        this.notices.addAll(notices);
        int count = 0;
        for (Notice notice : notices) {
            if (!notice.getHasRead())
                count++;
        }
        ((MainTabActivity) getActivity()).setBadge("公告", String.valueOf(count));


        adapter.notifyDataSetChanged();
        // The no-notice text is visible only while the list is empty.
        tvNoNotice.setVisibility(this.notices.size() == 0 ? View.VISIBLE : View.GONE);
    }


}
