package com.telvolia.ylsfa.ui.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Common screen contract extended by most view interfaces in this package.
 */
public interface BaseView {
    void startActivity(Class<?> mclass);
    void startActivityAndFinish(Class<?> mclass);

    void startActivityWithExtras(Class<?> mclass, Bundle bundle);

    Activity getHostActivity();
    /**
     * 显示提示信息
     *
     * @param msg
     */
    void showToast(String msg);

    void showAlertRes(int id);

    /**
     * 显示提示信息
     *  @param msg
     * @param canBeCanceled 提示信息窗体可否取消
     */
     void showAlert(String msg, boolean canBeCanceled);
     /**
     * 显示错误信息
      *
     * @param msg
     */
    void showError(String msg);

    /**
     * 结束加载
     */
    void hideLoading();

    /**
     * 关闭当前页面
     */
    void finishScreen();

}
