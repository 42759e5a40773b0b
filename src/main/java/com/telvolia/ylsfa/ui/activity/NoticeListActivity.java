/*
 * Lists notices with keyword search: presenter.loadNotices feeds showNotices, while a non-empty
 * keyword fills the list from searchNotices directly. notices is the adapter's backing list, so
 * both paths clear and refill it in place and then notify the adapter, and item clicks index into
 * it to open NoticeDetailActivity.
 */
package com.telvolia.ylsfa.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.NoticeTopicAdapter;
import com.telvolia.ylsfa.data.NoticePresenter;
import com.telvolia.ylsfa.model.entity.Notice;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.NoticeView;

import java.io.Serializable;
import java.util.ArrayList;

public class NoticeListActivity extends BaseActivity implements NoticeView {

    private ListView listView;
    private LinearLayout searchLayout, searchConditionLayout;
    private TextView keywordView;

    private NoticeTopicAdapter adapter;
    private NoticePresenter presenter;
    /**
     * Kept as one list, because the adapter holds this same reference.
     */
    private ArrayList<Notice> notices = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noticelist;
    }

    @Override
    protected void initViews() {
        listView = (ListView) findViewById(R.id.lv_notice);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        searchConditionLayout = (LinearLayout) findViewById(R.id.ll_search_condition);
        keywordView = (TextView) findViewById(R.id.et_key);
    }

    @Override
    protected void initData() {
        presenter = new NoticePresenter(this);
        adapter = new NoticeTopicAdapter(this, R.layout.activity_noticelist_item, notices);
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("最新公告");
        listView.setAdapter(adapter);
        findViewById(R.id.navBack).setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        findViewById(R.id.queryBtn).setOnClickListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Notice", (Serializable) notices.get(position));
                startActivityWithExtras(NoticeDetailActivity.class, bundle);
            }
        });
        // The first load starts after the adapter is attached, so showNotices can fill it.
        presenter.loadNotices();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Tapping the search bar swaps it for the keyword row, focuses the field and toggles
            // the keyboard.
            case R.id.ll_search:
                searchLayout.setVisibility(View.GONE);
                searchConditionLayout.setVisibility(View.VISIBLE);
                keywordView.requestFocus();
                toggleKeyboard();
                break;
            case R.id.queryBtn:
                hideKeyboard();
                // An empty keyword reloads every notice through the presenter; otherwise the
                // search result is shown at once without the presenter callback.
                if (TextUtils.isEmpty(keywordView.getText()))
                    presenter.loadNotices();
                else {
                    notices.clear();
                    notices.addAll(presenter.searchNotices(keywordView.getText().toString()));
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void showNotices(ArrayList<Notice> notices) {
        // The parameter shadows the field; its rows are copied into the shared list instead of
        // replacing it, since the adapter keeps the original reference.
        this.notices.clear();
        this.notices.addAll(notices);
        adapter.notifyDataSetChanged();
    }
}
