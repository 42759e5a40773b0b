package com.telvolia.ylsfa.ui.view;

public interface SettingsView extends BaseView{
    /**
     * Unlike the other beginLoad methods, this one returns a String array.
     */
    String[] beginLoad();
    boolean isEnabled();
    boolean isChecked();
    void saveSettings(String name,String address,boolean debug);
}
