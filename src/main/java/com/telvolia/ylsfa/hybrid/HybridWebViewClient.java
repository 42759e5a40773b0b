/*
 * Keeps MCWebView.loadFailed in step with loading: each page start clears it and each reported
 * error sets it. The view passed in must be an MCWebView.
 */
package com.telvolia.ylsfa.hybrid;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HybridWebViewClient extends WebViewClient {

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ((MCWebView) view).loadFailed = false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        ((MCWebView) view).loadFailed = true;
    }
}
