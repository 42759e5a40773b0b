/*
 * Walks the knowledge base from the main screen's drawer entry to the catalog list, then to the
 * first catalog's articles, then to the second article. It checks the HTML that the article screen
 * passes to its WebView. Each next() picks up the activity that the click before it started, so
 * the steps must run in this order.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The knowledge base from the drawer, catalog to article to its text. */
public class KBCatalogsActivityTest extends AppTestBase {

    @Test
    public void catalogToArticle() {
        Activity main = login("daogou1");
        main.findViewById(R.id.ll_kbcatalog).performClick();
        Activity catalogs = next(main);
        awaitLoading();
        // endsWith also pins the order of the two catalogs and requires nothing to follow 销售技巧.
        assertTrue(describe(catalogs), describe(catalogs).endsWith("知识库\n  产品知识\n  销售技巧"));
        shadowOf((ListView) catalogs.findViewById(R.id.lv_list)).performItemClick(0);
        Activity articles = next(catalogs);
        awaitLoading();
        assertTrue(describe(articles), describe(articles).endsWith("产品知识\n  纯牛奶的保存方法\n  酸奶为什么要冷藏"));
        shadowOf((ListView) articles.findViewById(R.id.lv_list)).performItemClick(1);
        Activity article = next(articles);
        assertTrue(describe(article).contains("酸奶为什么要冷藏"));
        assertEquals("<p>活菌酸奶需2-6℃冷藏保存。</p>",
                shadowOf((WebView) article.findViewById(R.id.detail_webView)).getLastLoadDataWithBaseURL().data);
    }
}
