/*
 * Forwards page titles and file-input requests from a WebView to callbacks the screen sets; a
 * missing callback means no title is reported, and a file request falls back or gets an empty
 * answer. The screen picks the files and answers the ValueCallback itself.
 */
package com.app.guocheng.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes a page's title and its file inputs to the screen: the screen picks the file and answers
 * the callback.
 */
public class GcWebChormeClient extends WebChromeClient {

    public interface OpenFileChooserCallBack {
        /** Old WebViews (before Android 5): one file. */
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }

    public interface WebTitleCallBack {
        void getTitle(String title);
    }

    /**
     * Either callback may be null until its setter runs; every use checks for null first.
     */
    private OpenFileChooserCallBack fileChooserCallBack;
    private WebTitleCallBack titleCallBack;

    public void setOpenFileChooserCallBack(OpenFileChooserCallBack callBack) {
        this.fileChooserCallBack = callBack;
    }

    public void setWebTitleCallBack(WebTitleCallBack callBack) {
        this.titleCallBack = callBack;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Titles are dropped while no title callback is set.
        if (titleCallBack != null) {
            titleCallBack.getTitle(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Returning false leaves the request to the WebView's default handling.
        if (fileChooserCallBack == null) {
            return false;
        }
        fileChooserCallBack.showFileChooserCallBack(filePathCallback, fileChooserParams);
        // Returning true means the filePathCallback must be answered later, even with null when
        // the user picks nothing, or the page keeps waiting.
        return true;
    }

    /** Called by WebViews before Android 5 (not part of the public API there). */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (fileChooserCallBack != null) {
            fileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
        } else {
            // With no chooser set, null is answered at once, so the page's file request ends
            // without a file.
            uploadMsg.onReceiveValue(null);
        }
    }
}
