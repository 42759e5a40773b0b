/*
 * Hosts a web page in an MCWebView that fills the main layout, loading the URL passed as the
 * "TOURL" extra. The title and right-hand button text can come from a JSON object in the URL's
 * titleinfo parameter, or later from the page through dispatchAction. Back presses go to the
 * page's Back_Click script when the back flag is "Y" and the load has not failed; otherwise they
 * go to web history and then close the screen. A result for request 500 is passed to the
 * JsCallback last given to registerCallback. An "Re" flag in appStore makes onResume reload the
 * page once.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.hybrid.HybridInterface;
import com.telvolia.ylsfa.hybrid.HybridWebViewClient;
import com.telvolia.ylsfa.hybrid.JsCallback;
import com.telvolia.ylsfa.hybrid.MCWebView;
import com.telvolia.ylsfa.hybrid.ProgressChromeClient;
import com.telvolia.ylsfa.ui.common.BaseActivity;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONObject;

public class LoadURLActivity extends BaseActivity implements HybridInterface {

    /**
     * Assigned by setupWebView during initViews, which must run before initData calls loadUrl.
     */
    protected MCWebView webView;
    private Button funButton;
    private TextView titleView;
    /**
     * Holds one callback only; each registerCallback call replaces the previous one.
     */
    private JsCallback resultCallback;
    /**
     * "Y" means the page handles back presses itself through Back_Click.
     */
    private String backFlag = "N";
    private String extraParam = "";
    private int unusedFlag = 0;
    private String unusedTitle = "";
    private String  unusedRightTitle = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_loadurl;
    }

    @Override
    protected void initViews() {
        funButton=(Button)findViewById(R.id.funBtn);
        titleView = (TextView) findViewById(R.id.txtTitle);
        setupWebView(new MCWebView(this), new HybridWebViewClient(), new ProgressChromeClient(this));
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("TOURL");
        try {
            //titleinfo={"MiddleTitle":"测试1","RightTitle":"按钮1"}
            if(url.indexOf("titleinfo=")>0)
            {
                // Cuts from after "titleinfo=" through the first '}' that follows, so the JSON
                // must not nest objects and its closing brace must be literal in the URL, because
                // decoding happens after the cut; for example
                // "a.html?titleinfo={"MiddleTitle":"A","RightTitle":"B"}&x=1" yields the object
                // with A and B.
                String tempTM=url.substring(url.indexOf("titleinfo=")+"titleinfo=".length(),url.indexOf("}",url.indexOf("titleinfo="))+1);
                tempTM = URLDecoder.decode(tempTM,"UTF-8");
                JSONObject jobj = new JSONObject(tempTM);
                // getString throws when a key is missing, so a missing MiddleTitle leaves both
                // texts unchanged and a missing RightTitle still sets the title.
                titleView.setText(jobj.getString("MiddleTitle"));
                Button btnRight = (Button) findViewById(R.id.funBtn);
                btnRight.setText(jobj.getString("RightTitle"));
            }
        }
        catch (Exception ex)
        {}
        backFlag = getIntent().getStringExtra("BackFlag");
        // && binds tighter than ||, so either an extra of "Y" in any case or "BackFlag=Y" inside
        // the URL turns the flag on.
        if(backFlag!=null && backFlag.equalsIgnoreCase("Y") || url.indexOf("BackFlag=Y")>0)
        {
            backFlag = "Y";
        }
        this.loadUrl(url);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.navBack).setOnClickListener(this);
        funButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (appStore.getBoolean("Re", false))
        {
            webView.reload();
            // Removed after reloading so the reload happens only once for each time the flag is
            // set.
            appStore.remove("Re");
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.funBtn:
                // Empty button text makes the button inert; the home label opens the main tab
                // screen and closes this one; any other text calls the page's AppRightClick
                // function.
                if (TextUtils.isEmpty(funButton.getText().toString()))
                {
                    return;
                }
                else if (funButton.getText().toString().equals("首页"))
                {
                    startActivity(MainTabActivity.class);
                    finish();
                }
                else
                {
                    webView.loadUrl("javascript:AppRightClick()");
                }
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // A page that failed to load cannot run Back_Click, so the failed case falls through to
        // web history or to closing.
        if ((!webView.loadFailed) && (backFlag!=null && backFlag.equalsIgnoreCase("Y")))
        {
            webView.loadUrl("javascript:Back_Click()");
        }
        else if (webView.canGoBack())
        {
            webView.goBack();
        }
        else
            super.onBackPressed();
    }

    public void setupWebView(MCWebView webView, HybridWebViewClient webViewClient, ProgressChromeClient chromeClient) {
        this.webView = webView;
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        // A weight of 1 makes the web view take the remaining space in ll_main below the title
        // bar.
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        ((LinearLayout)findViewById(R.id.ll_main)).addView(webView);
    }
    public void loadUrl(String url)
    {
        webView.loadUrl(url);
    }
    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void dispatchAction(final int action, final String param, final Object arg, final String callbackId) {
        try {
            // View changes must happen on the UI thread, so the action is posted there; exceptions
            // thrown inside run() occur later on that thread and are not caught by the surrounding
            // block.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (action) {
                        // -100 is ignored, -200 sets the title, -300 sets the right button, and
                        // every other code is passed to the page as a JavaScript call with its
                        // callback ID.
                        case -100:
                            break;
                        case -200:
                            titleView.setText(arg.toString());
                            break;
                        case -300:
                            funButton.setText(arg.toString());
                            break;
                        default:
                            webView.callJavascript(arg, callbackId, param);
                            break;
                    }
                }
            });
        }
        catch(Exception ex)
        {
            Log.v("e",ex.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 500:
                if (data != null) {
                    // Only the first string in the "results" list is forwarded, and nothing is
                    // forwarded if no callback has been registered.
                    ArrayList<String> results = data.getExtras().getStringArrayList("results");
                    String result = results.get(0);
                    if (resultCallback != null)
                        resultCallback.invokeCallback(result);
                }
                break;
        }
    }

    @Override
    public void registerCallback(JsCallback callback) {
        resultCallback = callback;
    }

}
