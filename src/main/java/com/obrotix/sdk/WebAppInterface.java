package com.obrotix.sdk;

import android.webkit.JavascriptInterface;

import java.util.List;

/**
 * JavaScript interface of the WebView. Its close call passes the given params
 * to the callback that closes the web view.
 */

public class WebAppInterface {
    private ObroTixWebViewActivity.WebViewClosedCallback webViewClosedCallback;

    WebAppInterface(ObroTixWebViewActivity.WebViewClosedCallback webViewClosedCallback) {
        this.webViewClosedCallback = webViewClosedCallback;
    }

    @JavascriptInterface
    public void closeNativeAppWebView(List<String> urlParams) {
        webViewClosedCallback.onWebViewClosed(urlParams);
    }
}
