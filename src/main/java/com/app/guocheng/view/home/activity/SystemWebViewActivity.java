/*
 * Shows the page at the "url" intent extra in a WebView that has JavaScript, DOM storage, zoom,
 * geolocation and multiple windows enabled, with file access turned off. The toolbar's back button
 * and the hardware back key behave the same way: they step back in the page history while
 * possible, then open MainActivity and finish.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.widget.ToolbarGC;

public class SystemWebViewActivity extends BaseActivity {

    @BindView(R.id.web_title)
    ToolbarGC webTitle;
    @BindView(R.id.home_web)
    WebView homeWeb;
    String url;
    String name;

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {
        name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        WebSettings webSetting = homeWeb.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // File access is disabled here and again for file URLs below, so pages cannot read local
        // files through file: URLs.
        webSetting.setAllowFileAccess(false);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        //允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from Lollipop on. Compatibility mode lets a secure
            // page load some insecure sub-resources.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        //开启定位
        webSetting.setGeolocationEnabled(true);

        //获得网页头标题
        webTitle.setTitle(homeWeb.getTitle());

        //加载链接
        homeWeb.setWebViewClient(new WebViewClient());
        // A plain WebViewClient is set first, so links followed in the page load inside this
        // WebView rather than being handed to another app.
        homeWeb.loadUrl(url);
    webTitle.setOnBackClickedListener(new ToolbarGC.OnBackClickedListener() {
        @Override
        public void onClicked(View view) {
            // The toolbar back button repeats the back-key logic, so both leave the page in the
            // same way.
            if (homeWeb.canGoBack()) {
                homeWeb.goBack();
            }else {
                Intent in = new Intent(SystemWebViewActivity.this, MainActivity.class);
                startActivity(in);
                finish();
            }
        }
    });

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_systemwebview;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        //如果是返回键,网页能后退则后退,否则返回到首页
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (homeWeb.canGoBack()) {
                homeWeb.goBack();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
            // The back key is handled here and super is not called, so the default finish never
            // runs. Every other key also returns false without reaching super.
            return false;
        }

        return false;
    }

}
