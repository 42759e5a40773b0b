/*
 * View contract for screens that show a list of KBArticle entries.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.KBArticle;

import java.util.ArrayList;

public interface KBArticleView extends BaseView {
    void showArticles(ArrayList<KBArticle> articles);
}
