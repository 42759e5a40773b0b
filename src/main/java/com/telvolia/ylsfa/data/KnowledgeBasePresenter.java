/*
 * Loads knowledge-base catalogs, and the articles of one catalog, from the notice service and
 * passes each result list to a view. Each constructor sets only one of the two view fields and
 * leaves the other null. An instance built with a KBCatalogView may therefore only call
 * loadCatalogs, and one built with a KBArticleView may only call loadArticles.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.KBArticle;
import com.telvolia.ylsfa.model.entity.KBCatalog;
import com.telvolia.ylsfa.model.impl.NoticeServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.KBArticleView;
import com.telvolia.ylsfa.ui.view.KBCatalogView;

import java.util.ArrayList;

public class KnowledgeBasePresenter {

    private KBCatalogView catalogView;
    private KBArticleView articleView;

    public KnowledgeBasePresenter(KBCatalogView catalogView) {
        this.catalogView = catalogView;
    }

    public KnowledgeBasePresenter(KBArticleView articleView) {
        this.articleView = articleView;
    }

    //获取知识库目录列表
    public void loadCatalogs() {
        catalogView.showAlertRes(R.string.loading);
        // The catalog request always passes 1 as its first argument. The returned list goes to
        // showCatalogs unchanged.
        NoticeServiceImpl.getInstance().GetKBCatalogs(1, new UiResultCallback<ArrayList<KBCatalog>>(catalogView) {
            @Override
            protected void onSuccess(int code, ArrayList<KBCatalog> result, String message, int status) {
                if (catalogView != null) {
                    catalogView.showCatalogs(result);
                }
            }
        });
    }

    //获取某一知识库目录下的文章
    public void loadArticles(int catalogID) {
        articleView.showAlertRes(R.string.loading);
        // catalogID is forwarded as given. The same article view shows the loading alert and is
        // handed to the callback.
        NoticeServiceImpl.getInstance().GetKBArticlesByCatalog(catalogID, new UiResultCallback<ArrayList<KBArticle>>(articleView) {
            @Override
            protected void onSuccess(int code, ArrayList<KBArticle> result, String message, int status) {
                if (articleView != null) {
                    articleView.showArticles(result);
                }
            }
        });
    }
}
