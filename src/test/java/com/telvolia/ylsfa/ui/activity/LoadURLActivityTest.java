/*
 * Tests the web module screen, which shows a server page in its WebView and exposes the
 * ProgressChromeClient to the page under the name MCApp. The first test checks that the loaded URL
 * carries the module's PageID and the cached AK, and that the page really exists on the test
 * server. The other tests call the bridge the way the page script would, then read what the
 * activity loaded or evaluated back. Every test opens its module by name from the main screen of
 * daogou1.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.telvolia.mcsappframework.qrcode.QRCodeActivity;
import com.telvolia.mcsappframework.qrcode.QRCodeActivityTest;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.hybrid.ProgressChromeClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web modules, their pages on the server, and the page script's bridge. */
public class LoadURLActivityTest extends AppTestBase {

    /** A web module loads its page with the session key; one tap on Back goes back one page. */
    @Test
    public void webModuleOpensItsPage() throws Exception {
        LoadURLActivity web = (LoadURLActivity) openModule(login("daogou1"), "陈列标准");
        assertEquals("陈列标准", ((TextView) web.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("首页", ((Button) web.findViewById(R.id.funBtn)).getText().toString());
        ShadowWebView page = shadowOf(web.webView);
        URL url = new URL(page.getLastLoadedUrl());
        // The query must end with these two parameters in this order, with the AuthKey last.
        assertTrue(url.getQuery().endsWith("&PageID=120&AuthKey=" + PreferenceCache.getInstance().getCachedObject("AK")));
        // The five-argument URI constructor quotes the illegal characters in path and query, and
        // toASCIIString percent-encodes the non-ASCII ones, so openStream can fetch the page.
        URL encoded = new URL(new URI(url.getProtocol(), url.getAuthority(), url.getPath(), url.getQuery(), null).toASCIIString());
        try (InputStream in = encoded.openStream()) {
            // The \A delimiter makes next() return the whole response body as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("冷柜陈列标准"));
        }

        // Once the shadow reports history, the Back tap must call goBack once and leave the screen
        // open.
        page.setCanGoBack(true);
        web.findViewById(R.id.navBack).performClick();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
    }

    /** With BackFlag the page's script sets title and button, and Back and the button go to the page. */
    @Test
    public void backFlagModuleTalksToItsPage() {
        LoadURLActivity web = (LoadURLActivity) openModule(login("daogou1"), "新品调研");
        ShadowWebView page = shadowOf(web.webView);
        ProgressChromeClient bridge = (ProgressChromeClient) page.getJavascriptInterface("MCApp");
        // As the following asserts show, -200 sets the title and -300 the right button's text.
        // Code 0 with a callback name evaluates that function with the given text and an empty
        // second argument.
        bridge.dispatchAction(-200, "", "新品调研(1/2)", "");
        bridge.dispatchAction(-300, "", "提交", "");
        assertEquals("新品调研(1/2)", ((TextView) web.findViewById(R.id.txtTitle)).getText().toString());
        web.findViewById(R.id.funBtn).performClick();
        assertEquals("javascript:AppRightClick()", page.getLastLoadedUrl());
        bridge.dispatchAction(0, "", "已提交", "done");
        assertEquals("done(\"已提交\",\"\")", page.getLastEvaluatedJavascript());

        web.findViewById(R.id.navBack).performClick();
        assertEquals("javascript:Back_Click()", page.getLastLoadedUrl());
        assertFalse(web.isFinishing());
    }

    /** The page's scan call opens the scanner, and the code scanned comes back to the page's callback. */
    @Test
    public void pageScanReturnsTheCodeToItsCallback() {
        LoadURLActivity web = (LoadURLActivity) openModule(login("daogou1"), "陈列标准");
        ShadowWebView page = shadowOf(web.webView);
        ((ProgressChromeClient) page.getJavascriptInterface("MCApp")).scanCode("onScan");
        idle(Duration.ZERO);
        ShadowActivity.IntentForResult request = shadowOf(web).peekNextStartedActivityForResult();
        assertEquals(QRCodeActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(500, request.requestCode);
        QRCodeActivityTest.answer(web, "6907992100027");
        assertEquals("onScan(\"6907992100027\",\"\")", page.getLastEvaluatedJavascript());
    }
}
