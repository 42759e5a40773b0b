/*
 * Hosts a web page in a fragment: initListeners creates an MCWebView with the hybrid clients, adds
 * it to the layout and loads the URL from the "TOURL" argument. The page reloads on resume when
 * the "Re" flag is set, and the "result" extra of request 500 goes to the JavaScript callback
 * registered last.
 */
package com.telvolia.ylsfa.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.hybrid.HybridInterface;
import com.telvolia.ylsfa.hybrid.HybridWebViewClient;
import com.telvolia.ylsfa.hybrid.JsCallback;
import com.telvolia.ylsfa.hybrid.MCWebView;
import com.telvolia.ylsfa.hybrid.ProgressChromeClient;
import com.telvolia.ylsfa.ui.common.BaseFragment;

/**
 * WebView 页
 */
public class UrlFragment extends BaseFragment implements HybridInterface {
    /**
     * Set only by initWebView, so onResume's reload needs initListeners to have run first.
     */
    protected MCWebView webView;
    private JsCallback resultCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loadurl;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initListeners() {
        MCWebView mWebView = new MCWebView(getActivity());
        HybridWebViewClient client = new HybridWebViewClient();
        ProgressChromeClient chromeClient = new ProgressChromeClient(this);
        // Arguments must be present and carry "TOURL".
        String url = getArguments().getString("TOURL");
        initWebView(mWebView, client, chromeClient);
        loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (appStore.getBoolean("Re", false)) {
            webView.reload();
            appStore.remove("Re");
        }
    }

    /**
     * The view fills the width and height of ll_main with weight 1; loadUrl uses the field set
     * here, so this must run before it.
     */
    public void initWebView(MCWebView mWebView, HybridWebViewClient client, ProgressChromeClient chromeClient) {
        this.webView = mWebView;
        this.webView.setWebViewClient(client);
        this.webView.setWebChromeClient(chromeClient);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        this.webView.setLayoutParams(params);
        LinearLayout ll = (LinearLayout) findView(R.id.ll_main);
        ll.addView(this.webView);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A result without data is dropped, and one arriving before any callback is registered
            // is ignored.
            case 500:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    String result = extras.getString("result");
                    if (this.resultCallback != null) {
                        this.resultCallback.invokeCallback(result);
                    }
                }
                break;
        }
    }

    @Override
    public void dispatchAction(int action, String dispID, Object param, String callbackID) {

    }

    @Override
    public void registerCallback(JsCallback callback) {
        // Only the latest callback is kept; each registration replaces the earlier one.
        this.resultCallback = callback;
    }
}
