/*
 * View contract that adds only begin and end signals around a load.
 */
package com.telvolia.ylsfa.ui.view;

public interface ListLoadView extends BaseView{

    void beginLoad();

    void endLoad();
}
