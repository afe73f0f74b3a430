/*
 * Turns on JavaScript and keeps link navigation inside this view. setOnFileChoiceListener installs
 * a chrome client that hands the page's file-chooser requests to the host's listener and returns
 * the listener's answer.
 */
package com.elrora.common.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 web view with JavaScript on, links opened in place, and file pickers handed to the host.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links load in this view instead of being handed to another
        // app.
        setWebViewClient(new WebViewClient());
    }

    public void setOnFileChoiceListener(setOnFileChoiceListener listener) {
        // Replaces any chrome client set earlier, so calling it again drops the previous listener.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                listener.openFileChooser(uploadMsg, acceptType, capture);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the view that the host will answer through
                // filePathCallback, which the host must then call, passing null to cancel.
                return listener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
    }

    public interface setOnFileChoiceListener {
        void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType);

        void openFileChooser(ValueCallback<Uri> uploadMsg);

        void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);

        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }
}
