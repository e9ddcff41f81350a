/*
 * Sets up a WebView for web pages and routes its chrome events to one shared GcWebChormeClient.
 * The constructor turns on script, storage, wide-viewport and file settings and installs that
 * client. The two setters then hand callbacks to the same client instance.
 */
package com.app.guocheng.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The web view of the H5 screens: JavaScript and DOM storage on, pages fitted to the width, and a
 * GcWebChormeClient that reports titles and file inputs.
 */
public class GcWebView extends WebView {

    /**
     * One client instance is kept so callbacks set after construction reach the client already
     * installed on the view.
     */
    private final GcWebChormeClient chromeClient = new GcWebChormeClient();

    public GcWebView(Context context) {
        this(context, null);
    }

    public GcWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode fits a page's layout width to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        // Mixed content mode exists only from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Installed last, after all settings are applied.
        setWebChromeClient(chromeClient);
    }

    public void setOpenFileChooserCallBack(GcWebChormeClient.OpenFileChooserCallBack callBack) {
        chromeClient.setOpenFileChooserCallBack(callBack);
    }

    /** The page titles go to the callback. */
    public void setTilte(GcWebChormeClient.WebTitleCallBack callBack) {
        chromeClient.setWebTitleCallBack(callBack);
    }
}
