/*
 * View contract for screens that show a list of KBCatalog entries.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.KBCatalog;

import java.util.ArrayList;

public interface KBCatalogView extends BaseView{
    void showCatalogs(ArrayList<KBCatalog> catalogs);
}
