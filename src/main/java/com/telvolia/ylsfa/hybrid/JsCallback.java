/*
 * Binds a web view to one page function name; invokeCallback passes the result as that function's
 * first argument and null as param.
 */
package com.telvolia.ylsfa.hybrid;

/**
 * 把结果回传给页面脚本的回调函数
 */
public class JsCallback {
    private final MCWebView webView;
    private final String callbackId;

    public JsCallback(MCWebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }

    public void invokeCallback(String result) {
        webView.callJavascript(result, callbackId, null);
    }
}
