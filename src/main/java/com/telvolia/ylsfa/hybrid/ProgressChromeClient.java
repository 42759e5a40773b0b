/*
 * Passes page script calls to the host screen. Before the host handles a call that names a
 * callback, a JsCallback bound to the web view is registered. MCWebView.setWebChromeClient fills
 * in webView, and that must happen before any page calls arrive.
 */
package com.telvolia.ylsfa.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;

import com.telvolia.mcsappframework.qrcode.QRCodeActivity;

/**
 * 页面脚本以 MCApp.dispatchAction(action, param, arg, callbackId) 调用容器:
 * -200 设标题, -300 设右按钮, 其余把 arg 回传给 callbackId;
 * 以 MCApp.scanCode(callbackId) 扫码, 扫得的码回传给 callbackId
 */
public class ProgressChromeClient extends WebChromeClient {
    private final HybridInterface host;
    /**
     * Package-private so MCWebView can set it.
     */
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

    /**
     * 由承载页面的界面以请求码 500 打开扫码, 其 onActivityResult 把结果交给登记的回调
     */
    @JavascriptInterface
    public void scanCode(String callbackId) {
        host.registerCallback(new JsCallback(webView, callbackId));
        final Intent intent = new Intent(webView.getContext(), QRCodeActivity.class);
        // Script interface methods run off the main thread, so starting the activity is posted to
        // the view's thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The host must be a support Fragment or an Activity; whichever starts the scanner
                // receives its result.
                if (host instanceof Fragment) {
                    ((Fragment) host).startActivityForResult(intent, 500);
                } else {
                    ((Activity) host).startActivityForResult(intent, 500);
                }
            }
        });
    }
}
