/*
 * Shows an agreement web page from the "h5url" intent extra and gates moving on behind a checkbox.
 * Ticking or unticking the box writes the "agree" flag through SPUtil. The read button opens
 * AgreedPaymentActivity and closes this screen, but only while the box is checked. The checkbox,
 * WebView and button fields are filled by XieYiActivity_ViewBinding before these listeners are
 * attached.
 */
package com.app.guocheng.view.home.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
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

public class XieYiActivity extends BaseActivity {

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    String url;
    @BindView(R.id.webcontent)
    WebView webcontent;
    @BindView(R.id.woyiyuedue)
    Button woyiyuedue;

    @Override
    protected void initEventAndData() {
        WebSettings webSettings = webcontent.getSettings();
        //设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // The URL is only read here and loaded at the end, so every WebSettings change below is
        // already in place for the first load.
        url = getIntent().getStringExtra("h5url");
        //允许JavaScript打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许载入文件
        webSettings.setAllowFileAccess(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //自适应分辨率
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        //开启应用程序缓存
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Mixed-content mode exists only from API 21 (Lollipop); older devices keep their default
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //兼容https和http
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setGeolocationEnabled(true);
        webcontent.loadUrl(url);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored flag follows every change of the box, so unticking it writes false
                // over an earlier agreement.
                if (isChecked) {
                    SPUtil.putBoolean("agree", true);
                } else {
                    SPUtil.putBoolean("agree", false);
                }
            }
        });
        woyiyuedue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with the box unticked returns silently, with no prompt shown.
                if (!checkbox.isChecked()) {
                    return;
                }
                Intent intent1 = new Intent(XieYiActivity.this, AgreedPaymentActivity.class);
                startActivity(intent1);
                // Finishing removes the agreement screen, so going back from the payment screen
                // does not return here.
                finish();

            }
        });
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_xie_yi;
    }

    @Override
    protected boolean isInitEventBus() {
        // Returning false means this screen does not register with EventBus.
        return false;
    }

}
