/*
 * Shows one knowledge-base article, passed in the intent under "KBArticle", with a shortened title
 * in the header and its HTML content rendered in a WebView.
 */
package com.telvolia.ylsfa.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.KBArticle;
import com.telvolia.ylsfa.ui.common.BaseActivity;

public class KBArticleDetailActivity extends BaseActivity {
    private WebView webView;
    private KBArticle article;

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
        // initListeners reads this article without a null check, so the intent must carry it.
        article = (KBArticle) getIntent().getSerializableExtra(
                "KBArticle");

    }

    /**
     * Titles longer than 10 characters are cut to their first 10 plus "..."; a 14-character title
     * shows 10 characters and the ellipsis.
     */
    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText(article.getTitle().length() > 10 ? article.getTitle().substring(0, 10) + "..." : article.getTitle());
        findViewById(R.id.navBack).setOnClickListener(this);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // Colour 0 is fully transparent, so the layout background shows behind the page.
        webView.setBackgroundColor(0);
        // The content is loaded as an HTML string in UTF-8 with no base URL.
        webView.loadDataWithBaseURL(null, article.getContent(), "text/html", "utf-8", null);
    }

}
