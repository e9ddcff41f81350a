/*
 * Shows a product page in a GcWebView or, depending on the "type" extra, hands its URL to an
 * external app, and routes the page's navigation, downloads, title and file uploads. The
 * WebViewClient keeps web links inside the view and sends matched custom links out as ACTION_VIEW
 * intents. When the page asks for a file, its callback is parked in mUploadMsg or mUploadMsgs and
 * the image picker opens with REQUEST_SELECT_FILE_CODE. onActivityResult later answers that parked
 * callback with a FileProvider URI, or with null.
 */
package com.app.guocheng.view.home.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseActivity;
import com.app.guocheng.utils.Downloader;
import com.app.guocheng.utils.StatusBarUtils;
import com.app.guocheng.webview.GcWebChormeClient;
import com.app.guocheng.webview.GcWebView;
import com.app.guocheng.widget.ToolbarGC;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProductWebViewActivity extends BaseActivity {
    @BindView(R.id.web)
    GcWebView web;
    /**
     * Set from the "type" extra in initEventAndData. "2", which is also used when the extra is
     * missing or empty, loads the URL in the web view, and any other value opens it externally.
     */
    String type = "2";
    @BindView(R.id.toolbar)
    ToolbarGC toolbar;

    /**
     * Decides for each navigation whether the web view loads the URL itself or the activity starts
     * another app; returning true means the request was handled here.
     */
    private WebViewClient client = new WebViewClient() {

        public void onPageFinished(WebView webView, String js) {
            super.onPageFinished(webView, js);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("地址", url);
            // URLs containing this marker leave the web view and go to whatever app handles
            // ACTION_VIEW with the browsable category.
            if (url.contains("kakadai")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
                return true;
            }
            // Any http or https URL not matched above is loaded in this same view, so such links
            // stay inside the app.
            if (url.startsWith("http") || url.startsWith("https")) {
                view.loadUrl(url);
                return true;
            }
            if (url.contains("http://suo.im/")) {
                url = url.replace("http://suo.im/", "http://www.suo.im/");
                view.loadUrl(url);
                return true;
            }
            // This check and the next one replace a custom-scheme link with a fixed https page
            // opened through ACTION_VIEW, instead of letting the web view load the scheme.
            if (url.contains("tcfclient://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://jr.ly.com/mkt-web/guide/cc?media=ccukadaia"));
                startActivity(intent);
                return true;
            }
            if (url.contains("cardloan://com.xiaoying")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://android.myapp.com/myapp/detail.htm?apkName=com.xiaoying.cardloan&ADTAG=mobile"));
                startActivity(intent);
                return true;
            }

            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // Only the default handling runs, and for WebViewClient that cancels the load on an
            // SSL error.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }


    };

    @Override
    protected boolean isInitEventBus() {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_product_web_view;
    }

    @Override
    protected void initEventAndData() {
        new Downloader(this);
        Intent intent = getIntent();
        String url = intent.getStringExtra("h5url");
        // getStringExtra returns null when the extra is absent, and the empty check below covers
        // that case too.
        type = intent.getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            type = "2";
        }
        if (type.equals("2")) {
            web.loadUrl(url);
        } else {
            // For other types the page opens outside the app; the web view is still configured
            // below but has nothing loaded.
            Intent mintent = new Intent();
            mintent.setAction(Intent.ACTION_VIEW);
            mintent.addCategory(Intent.CATEGORY_BROWSABLE);
            Uri muri = Uri.parse(url);
            mintent.setData(muri);
            startActivity(mintent);
        }
        // Both chooser paths store the page's callback and open the single-image picker; the
        // callback is answered later, in onActivityResult or takePictureFromCamera.
        web.setOpenFileChooserCallBack(new GcWebChormeClient.OpenFileChooserCallBack() {
            @Override
            public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
                mUploadMsg = uploadMsg;
                ImageSelected(REQUEST_SELECT_FILE_CODE);

            }

            @Override
            public void showFileChooserCallBack(ValueCallback<Uri[]> uploadMsgs, WebChromeClient.FileChooserParams fileParams) {
                // A still-pending array callback is answered with null before it is replaced, so
                // the page's earlier request is released rather than left waiting.
                if (mUploadMsgs != null) {
                    mUploadMsgs.onReceiveValue(null);
                }
                mUploadMsgs = uploadMsgs;
                ImageSelected(REQUEST_SELECT_FILE_CODE);
            }
        });
        web.setTilte(new GcWebChormeClient.WebTitleCallBack() {
            @Override
            public void getTitle(String title) {
                toolbar.setTitle(title);
            }
        });
        web.setWebViewClient(client);
        // Downloads are not saved here; the download URL is handed to an external app through
        // ACTION_VIEW.
        web.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                Uri uri = Uri.parse(s);
                intent.setData(uri);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initstatusbarColor() {
        StatusBarUtils.whiteColor(this);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through the web view's history first and leaves the activity
        // only when there is no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        web.clearHistory();
        web.destroy();
        super.onDestroy();
    }


    /**
     * Request code passed to ImageSelected and matched in onActivityResult.
     */
    public static final int REQUEST_SELECT_FILE_CODE = 100;
    /**
     * Pending single-Uri upload callback from the openFileChooser path; null when nothing is
     * waiting.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Pending Uri-array callback from showFileChooser; null when nothing is waiting.
     */
    private ValueCallback<Uri[]> mUploadMsgs;

    private String posipath;
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null result intent answers both pending callbacks with null and clears them, so the
        // page can request a file again.
        if (intent == null) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(null);
                mUploadMsgs = null;
            }
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_FILE_CODE:
                    selectList = PictureSelector.obtainMultipleResult(intent);
                    // With maxSelectNum 1 the list holds one image, so the loop leaves that
                    // image's path in posipath.
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》" , media.getPath());
                        posipath=media.getPath();
                    }
                    takePictureFromCamera(posipath);
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * Opens the gallery for exactly one image (min and max 1), with the camera option and
     * compression on. The result returns to onActivityResult under the given request code.
     */
    public void ImageSelected(int result) {
        PictureSelector.create(ProductWebViewActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .imageFormat(".png")
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(result);// 结果回调onActivityResult
    }


    /**
     * 将选中的图片交给网页的文件选择回调
     */
    @TargetApi(21)
    private void takePictureFromCamera(String ImagPath) {
        if (ImagPath == null) {
            return;
        }
        File file = new File(ImagPath);
        Uri[] results;

        Uri  hturi = null;
        // FileProvider turns the file into a content URI under this authority. It throws
        // IllegalArgumentException when no provider has that authority or the file lies outside
        // its configured paths.
        hturi = FileProvider.getUriForFile(
                ProductWebViewActivity.this,
                "com.app.guocheng.fileProvider",
                file);
        Log.e("获取结果图片",hturi.toString());


        // The array form answers showFileChooser callbacks and the single Uri answers
        // openFileChooser ones. Each is cleared after use, so it is answered only once.
        results = new Uri[]{hturi};
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(hturi);
            mUploadMsg = null;
        }
        if (mUploadMsgs != null) {
            mUploadMsgs.onReceiveValue(results);
            mUploadMsgs = null;
        }
    }


}
