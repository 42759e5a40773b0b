package com.telvolia.ylsfa.ui.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Common screen contract extended by most view interfaces in this package.
 */
public interface BaseView {
    void startActivity2(Class<?> mclass);
    void startActivityAndFinish(Class<?> mclass);

    void startActivityWithExtras(Class<?> mclass, Bundle bundle);

    Activity getActivity2();
    /**
     * 显示提示信息
     *
     * @param msg
     */
    void showToast(String msg);

    void showToastRes(int id);

    /**
     * 显示提示信息
     *  @param msg
     * @param finish 关闭提示信息窗体和当前页面
     */
     void showAlert(String msg, boolean finish);
     /**
     * 显示错误信息
      *
     * @param msg
     */
    void showError(String msg);

    /**
     * 显示加载

     */
    void showLoading();

    /**
     * 结束加载
     */
    void hideLoading();

}
