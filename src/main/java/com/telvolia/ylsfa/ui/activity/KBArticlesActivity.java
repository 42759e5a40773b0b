/*
 * Lists the articles of a knowledge-base catalog passed in the intent under "Catalog".
 * KnowledgeBasePresenter loads them by the catalog's ID and answers through showArticles. Each row
 * shows an article title, and a tap opens KBArticleDetailActivity with that article under
 * "KBArticle".
 */
package com.telvolia.ylsfa.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.data.KnowledgeBasePresenter;
import com.telvolia.ylsfa.model.entity.KBArticle;
import com.telvolia.ylsfa.model.entity.KBCatalog;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.KBArticleView;

import java.util.ArrayList;

public class KBArticlesActivity extends BaseActivity implements KBArticleView {
    private ListView listView;
    private KnowledgeBasePresenter presenter;
    /**
     * Supplies the screen title and the ID used to load articles.
     */
    private KBCatalog catalog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        listView = (ListView) findViewById(R.id.lv_list);
    }

    @Override
    protected void initData() {
        presenter = new KnowledgeBasePresenter(this);
        catalog = (KBCatalog) getIntent().getSerializableExtra(
                "Catalog");
        // Without a catalog the screen cannot load anything, so it reports an error and closes.
        if (catalog == null) {
            showError("数据错误请重试！");
            finish();
        }
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText(catalog.getName());
        findViewById(R.id.navBack).setOnClickListener(this);
        // Results arrive later in showArticles rather than from this call.
        presenter.loadArticles(catalog.getID());
    }

    @Override
    public void showArticles(final ArrayList<KBArticle> data) {
        // Null or empty results leave the list as it was, so the first load sets no adapter at
        // all.
        if (data != null && data.size() > 0) {
            // A new adapter is built for each result. It reuses the catalog item layout, with
            // tv_catalogname holding the article title.
            listView.setAdapter(new SingleLayoutAdapter<KBArticle>(
                    KBArticlesActivity.this, R.layout.activity_kbcatalog_item, data) {
                @Override
                protected void convert(ViewHolder holder, KBArticle item, int position) {
                    holder.setText(R.id.tv_catalogname, item.getTitle());
                }
            });
            // The listener captures data, the same list the adapter shows, so the tapped position
            // maps to the article in that row.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("KBArticle",
                            data.get(position));
                    startActivityWithExtras(KBArticleDetailActivity.class, bundle);
                }
            });

        }
    }
}
