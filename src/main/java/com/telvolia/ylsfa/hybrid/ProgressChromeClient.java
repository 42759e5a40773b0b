package com.telvolia.ylsfa.hybrid;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;

/**
 * 页面脚本以 MCApp.dispatchAction(action, param, arg, callbackId) 调用容器:
 * -200 设标题, -300 设右按钮, 其余把 arg 回传给 callbackId
 */
public class ProgressChromeClient extends WebChromeClient {
    private final HybridInterface host;
    MCWebView webView;

    public ProgressChromeClient(HybridInterface host) {
        this.host = host;
    }

    @JavascriptInterface
    public void dispatchAction(int action, String param, String arg, String callbackId) {
        if (!TextUtils.isEmpty(callbackId)) {
            host.registerCallback(new JsCallback(webView, callbackId));
        }
        host.dispatchAction(action, param, arg, callbackId);
    }
}
