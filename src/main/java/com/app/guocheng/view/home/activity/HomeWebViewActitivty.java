/*
 * Opens the page given by the "url" extra in a WebView with JavaScript, DOM storage, zoom and
 * mixed content enabled, and copies each page title into the toolbar. When the title contains
 * "返佣表", the toolbar shows a share icon. Its click opens a bottom sheet with five share targets.
 * Each target builds a share helper with the shared platformActionListener and sends a link card
 * that uses the page url and the "logo" extra. Back, from either the toolbar arrow or the hardware
 * key, first steps back through the WebView history and only then closes the activity.
 */
package com.app.guocheng.view.home.activity;

import android.os.Build;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.share.QQShare;
import com.app.guocheng.share.QQZoneShare;
import com.app.guocheng.share.WechatMEmentsShare;
import com.app.guocheng.share.WechatShare;
import com.app.guocheng.share.WeiboShare;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.widget.ToolbarGC;

import java.util.HashMap;

public class HomeWebViewActitivty extends BaseActivity {

    @BindView(R.id.home_web)
    WebView homeWeb;
    @BindView(R.id.web_title)
    ToolbarGC webTitle;
    /**
     * Filled from the intent extras of the same names; url and logo are also used as the link and
     * the image of every share.
     */
    String name;
    String url;
    String logo;
    @Override
    protected void initPresenter() {

    }
    @Override
    protected int initContentView() {
        return R.layout.activity_home_web_view_actitivty;
    }
    @Override
    protected boolean isInitEventBus() {
        return false;
    }
    @Override
    protected void initEventAndData() {
        name=getIntent().getStringExtra("name");
        url=getIntent().getStringExtra("url");
        logo=getIntent().getStringExtra("logo");
        WebSettings setting = homeWeb.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setAllowFileAccess(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setUseWideViewPort(true);
        setting.setSupportMultipleWindows(true);
        setting.setLoadWithOverviewMode(true);
        setting.setAppCacheEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        // Long.MAX_VALUE sets no size limit of the app's own on the application cache.
        setting.setAppCacheMaxSize(Long.MAX_VALUE);
        // setMixedContentMode exists only from API 21 (LOLLIPOP), hence the version check;
        // compatibility mode lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode( WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE );
        }
        setting.setGeolocationEnabled(true);

        // A null or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            homeWeb.loadUrl(url);
        }
        webTitle.setOnBackClickedListener(new ToolbarGC.OnBackClickedListener() {
            @Override
            public void onClicked(View v) {
                // Pops WebView history before finishing, the same rule onKeyDown applies to the
                // hardware back key.
                if (homeWeb.canGoBack()) {
                    homeWeb.goBack();
                }else {
                    finish();
                }
            }
        });
        // Navigations from links are loaded in this same WebView rather than in an external app.
        homeWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    homeWeb.loadUrl(url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        homeWeb.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                try {
                    // Reads the title from homeWeb instead of the title parameter; the surrounding
                    // try swallows any exception thrown while updating the toolbar.
                    if(!TextUtils.isEmpty(homeWeb.getTitle())){
                        webTitle.setTitle(homeWeb.getTitle());
                        // Only pages whose title contains this text get the share icon; any other
                        // titled page hides it, so the toolbar follows each new page title.
                        if (homeWeb.getTitle().contains("返佣表")){
                            webTitle.show();
                            webTitle.setShare(R.drawable.blue_article_share);
                            webTitle.setCalendarOnClickedListener(new ToolbarGC.OnClickedListener() {
                                @Override
                                public void onClicked(View v) {
                                    // Each tap builds and shows a new share sheet.
                                    showwebbottom();
                                }
                            });
                        }else {
                            webTitle.dismiss();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    /**
     * Builds a fresh bottom sheet with a cancel row and five share rows. The dialog is final so
     * that the cancel listener can dismiss it. The share rows leave the sheet open after sharing.
     */
    private void showwebbottom(
                               ) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_share_layout, null);
        //        初始化视图
        RelativeLayout wexinzone = ((RelativeLayout) view.findViewById(R.id.wexinzone));
        RelativeLayout weixin = ((RelativeLayout) view.findViewById(R.id.weixin));
        RelativeLayout qq = ((RelativeLayout) view.findViewById(R.id.qq));
        RelativeLayout qqzone = ((RelativeLayout) view.findViewById(R.id.qqzone));
        RelativeLayout xina = ((RelativeLayout) view.findViewById(R.id.xina));
        TextView cancel = ((TextView) view.findViewById(R.id.cancel));
        dialog.setContentView(view);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //        微博
        xina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeiboShare weiboShare = new WeiboShare(platformActionListener);
                // WeiboShare and QQZoneShare get the two captions in the opposite order from the
                // WechatShare, WechatMEmentsShare and QQShare calls.
                weiboShare.shareLinkCard("返佣明细","金服港返佣表",url,
                        logo);
            }
        });
//        朋友圈
        wexinzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatMEmentsShare share = new WechatMEmentsShare(platformActionListener);
                share.shareWebpager("金服港返佣表","返佣明细",url,
                       logo);

            }
        });
//        微信
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatShare share = new WechatShare(platformActionListener);
                share.shareWebpager("金服港返佣表","返佣明细",
                        url,logo);

            }
        });
//        qq空间
        qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QQZoneShare qqZoneShare = new QQZoneShare(platformActionListener);
                qqZoneShare.shareWebPager("返佣明细","金服港返佣表",url,logo);


            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QQShare shared = new QQShare(platformActionListener);
                shared.shareWebPager("金服港返佣表","返佣明细",url,logo);

            }
        });
        dialog.show();
    }
    /**
     * One listener shared by all five share helpers: success shows a short toast, while error and
     * cancel are only logged.
     */
    private PlatformActionListener platformActionListener=new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.shortShow("分享成功");

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d("ShareSDK", "onError ----> " + " 分享失败"+throwable.getStackTrace().toString());
            Log.d("ShareSDK", "onError ----> " + " 分享失败"+throwable.getMessage());
            String message = throwable.getMessage();
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("ShareSDK", "onCancel ----> " + " 分享取消");
        }
    };
    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, WebView history is popped when possible, otherwise the activity
        // finishes; other keys do nothing here.
        if (keyCode == event.KEYCODE_BACK) {
            if (homeWeb.canGoBack()) {
                homeWeb.goBack();
            } else {

                finish();
            }
        }
        return false;
    }
}
