package com.obrotix.sdk;

import android.webkit.JavascriptInterface;

import java.util.Arrays;

/**
 * JavaScript interface of the WebView. Its close call passes the given params
 * (an array of strings from the page) to the callback that closes the web view.
 */

public class WebAppInterface {
    private ObroTixWebViewActivity.WebViewClosedCallback webViewClosedCallback;

    WebAppInterface(ObroTixWebViewActivity.WebViewClosedCallback webViewClosedCallback) {
        this.webViewClosedCallback = webViewClosedCallback;
    }

    @JavascriptInterface
    public void closeNativeAppWebView(String[] urlParams) {
        webViewClosedCallback.onWebViewClosed(urlParams != null ? Arrays.asList(urlParams) : null);
    }
}
