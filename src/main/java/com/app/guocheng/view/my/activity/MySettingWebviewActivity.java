/*
 * Loads the page given in the "url" extra into a WebView and titles the screen with the "name"
 * extra. When the url is missing or empty, a toast appears instead and nothing is loaded.
 */
package com.app.guocheng.view.my.activity;

import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.ToolbarGC;

public class MySettingWebviewActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.titlebar)
    ToolbarGC titlebar;


    private String name;
    private String url;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {

        name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        // TextUtils.isEmpty treats a null extra and an empty string alike.
        if (!TextUtils.isEmpty(url)) {
            web.loadUrl(url);
        }else{
            ToastUtil.shortShow("网络连接失败，请稍后重试。。。。");
        }
        // The title is set whether or not a page was loaded.
        titlebar.setTitle(name);
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected boolean isInitEventBus() {
        // Returns false because this screen has no @Subscribe handler.
        return false;
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_my_setting_webview;
    }
}
