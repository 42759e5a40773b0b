/*
 * View contract that adds only a begin-load signal to BaseView.
 */
package com.telvolia.ylsfa.ui.view;

public interface ReloadView extends BaseView {
    void beginLoad();
}
