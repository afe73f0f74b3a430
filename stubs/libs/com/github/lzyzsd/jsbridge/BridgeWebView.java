// Stand-in for jsbridge's com.github.lzyzsd.jsbridge.BridgeWebView: a plain WebView (no JS bridge).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
