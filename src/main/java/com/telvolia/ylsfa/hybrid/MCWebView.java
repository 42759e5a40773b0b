/*
 * A WebView with JavaScript enabled that exposes a ProgressChromeClient to page scripts as MCApp
 * and lets native code call page functions by name; HybridWebViewClient sets and clears
 * loadFailed.
 */
package com.telvolia.ylsfa.hybrid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONObject;

public class MCWebView extends WebView {
    public boolean loadFailed;

    @SuppressLint("SetJavaScriptEnabled")
    public MCWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client);
        // The client gets this view so its callbacks and scanner launch can reach it.
        if (client instanceof ProgressChromeClient) {
            ((ProgressChromeClient) client).webView = this;
            addJavascriptInterface(client, "MCApp");
        }
    }

    /**
     * 调用页面的 callbackId(arg, param)
     */
    public void callJavascript(Object arg, String callbackId, String param) {
        if (TextUtils.isEmpty(callbackId)) {
            return;
        }
        // Both values are quoted as JSON string literals; arg passes through String.valueOf first,
        // so a null arg arrives as the text null.
        evaluateJavascript(callbackId + "(" + JSONObject.quote(String.valueOf(arg)) + "," + JSONObject.quote(param) + ")", null);
    }
}
