/*
 * Shows one notice passed in the intent as "Notice": a shortened title and its HTML content in a
 * WebView, and marks it read if it was not.
 */
package com.telvolia.ylsfa.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.data.NoticePresenter;
import com.telvolia.ylsfa.model.entity.Notice;
import com.telvolia.ylsfa.ui.common.BaseActivity;

public class NoticeDetailActivity extends BaseActivity {

    private WebView webView;
    private Notice notice;

    private NoticePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initViews() {
        webView = (WebView) findViewById(R.id.detail_webView);
    }

    @Override
    protected void initData() {
        presenter = new NoticePresenter();
        notice = (Notice) getIntent().getSerializableExtra("Notice");
    }

    /**
     * Topics over 10 characters are cut to the first 10 plus "...", so a 12-character topic shows
     * 13 characters; needs notice set by initData.
     */
    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText(notice.getTopic().length() > 10 ? notice.getTopic()
            .substring(0, 10) + "..." : notice.getTopic());
        findViewById(R.id.navBack).setOnClickListener(this);

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(0);
        // The content is loaded as an HTML string with no base URL.
        webView.loadDataWithBaseURL(null, notice.getContent(), "text/html", "utf-8", null);
        // markAsRead is called only for an unread notice.
        if (!notice.getHasRead())
            presenter.markAsRead(notice.getID());
    }
}
