/*
 * Entry screen of the knowledge base. It asks KnowledgeBasePresenter for every catalog once at
 * setup. When showCatalogs receives them, it lists their names and opens KBArticlesActivity for
 * the tapped catalog.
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
import com.telvolia.ylsfa.model.entity.KBCatalog;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.KBCatalogView;

import java.util.ArrayList;

public class KBCatalogsActivity extends BaseActivity implements KBCatalogView {

  private ListView listView;
  private KnowledgeBasePresenter presenter;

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
  }

  @Override
  protected void initListeners() {
    ((TextView)findViewById(R.id.txtTitle)).setText("知识库");
    findViewById(R.id.navBack).setOnClickListener(this);
    // Catalogs load only here, at setup; returning from an article list does not reload them.
    presenter.loadCatalogs();
  }

  @Override
  public void showCatalogs(final ArrayList<KBCatalog> data) {
    // Null or empty data leaves the list untouched, with no adapter set.
    if (data != null && data.size() > 0) {
      // Each row's tv_catalogname shows the catalog name; the adapter is bound to the received
      // list.
      listView.setAdapter(new SingleLayoutAdapter<KBCatalog>(KBCatalogsActivity.this,R.layout.activity_kbcatalog_item,
          data) {
        @Override
        protected void convert(ViewHolder holder, KBCatalog item, int position) {
          holder.setText(R.id.tv_catalogname, item.getName());
        }
      });
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          Bundle bundle = new Bundle();
          // Passed under "Catalog", the key KBArticlesActivity reads back; the position indexes
          // the same list the adapter displays.
          bundle.putSerializable("Catalog", data.get(position));
          startActivityWithExtras(KBArticlesActivity.class, bundle);
        }
      });
    }
  }
}
