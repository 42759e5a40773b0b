package com.telvolia.ylsfa.ui.view;

public interface SettingsView extends BaseView{
    /**
     * The user name and the password as typed, trimmed.
     */
    String[] getCredentials();
    boolean isKeepPasswordChecked();
    boolean isAutoLoginChecked();
    void fillCredentials(String userName,String password,boolean autoLogin);
}
