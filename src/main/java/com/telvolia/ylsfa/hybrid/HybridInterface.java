/*
 * Host screen of a page; it receives the page's actions and keeps the callbacks that answer them.
 */
package com.telvolia.ylsfa.hybrid;

/**
 * 网页容器: 页面脚本经 ProgressChromeClient 调用
 */
public interface HybridInterface {

    void dispatchAction(int action, String param, Object arg, String callbackId);

    void registerCallback(JsCallback callback);
}
