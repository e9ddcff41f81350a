/*
 * Shows a web page whose address comes from the launching intent's "h5url" extra, and lets the
 * user record a choice before moving on. The WebView settings are applied first, then the page is
 * loaded. When the loaded page reports a non-empty title, it replaces the toolbar title. Toggling
 * the checkbox stores its state under the "bigDataAgree" preference key, and the button opens
 * BigDataFirstActivity and closes this screen.
 */
package com.app.guocheng.view.home.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.widget.ToolbarGC;

public class BigDataXieYiActivity extends BaseActivity {
    @BindView(R.id.webcontent)
    WebView webcontent;
    @BindView(R.id.woyiyuedue)
    Button woyiyuedue;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;
    /**
     * Set from the intent in initEventAndData, and null if the extra was not supplied.
     */
    String url;
    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    protected void initEventAndData() {
        // All settings are applied before loadUrl so the first load already uses them.
        WebSettings settings=webcontent.getSettings();
        settings.setJavaScriptEnabled(true);
        url=getIntent().getStringExtra("h5url");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAllowFileAccess(true);
                // 设置出现缩放工具
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
            settings.setSupportMultipleWindows(true);
            settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE sets no practical size cap on the application cache.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // setMixedContentMode exists only from Lollipop on, so older versions skip it.
        // Compatibility mode lets some insecure subresources load inside a secure page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
            settings.setGeolocationEnabled(true);
            webcontent.loadUrl(url);
            // Writes on every toggle, true when checked and false when cleared, so the stored
            // value follows the last state shown. Nothing is written until the user first changes
            // the box.
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        SPUtil.putBoolean("bigDataAgree",true );
                    } else {
                        SPUtil.putBoolean("bigDataAgree",false);
                    }
                }
            });
        // The title is read from the WebView rather than the callback's argument. An empty title
        // leaves the toolbar unchanged, and any exception from the toolbar update is caught and
        // ignored.
        webcontent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                try {
                    if (!TextUtils.isEmpty(webcontent.getTitle())) {
                        toolbar.setTitle(webcontent.getTitle());
                    }
                } catch (Exception e) {
                }
            }
        });
        // Finishing right after starting the next activity removes this screen from the back
        // stack, so Back from BigDataFirstActivity does not return here.
        woyiyuedue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BigDataXieYiActivity.this,BigDataFirstActivity.class));
                finish();
            }
        });

    }

    @Override
    protected int initContentView() {
        // The inflated layout must contain every id bound by the view-binding class, or binding
        // throws.
        return R.layout.activity_xie_yi;
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }
}
