/*
 * Shows a web page for the signed-in user, addressed with the stored user id and API key, and
 * keeps the user on it until the page reaches an acknowledgement address. getData configures the
 * WebView and loads the address from makeLink. The inner WebViewClient shows and hides the shared
 * progress dialog around page loads, keeps navigation inside the view, answers HTTP auth for the
 * same host, and routes SSL errors to a consent dialog. Back presses are ignored, so the screen
 * closes when operateUrlOnSuccessFailure sees a URL containing "acknowledge" or the user cancels
 * the SSL dialog.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.helpers.MakeAuthorizationHelper;
import com.torrevel.seekingarrangement.utils.CommonUtility;

import timber.log.Timber;

public class StickWarningWebViewActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stick_warning_web_view);
        mContext = this;
        init();
        // getData uses the WebView found by init, so init must run first.
        getData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void init() {
        webView = findViewById(R.id.webview);
    }

    private void getData() {
        webView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript, automatic window opening and DOM storage are enabled, and LOAD_NO_CACHE
        // makes each load go to the network rather than the cache.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);

        webView.setWebChromeClient(new WebChromeClient() {

            // Sends page console output to Timber at error level; returning true marks the message
            // as handled.
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Timber.e("consoleMsgStick==>" + consoleMessage.message() + " MessageLevel=" + consoleMessage.messageLevel() + " " + consoleMessage.sourceId());
                return true;
            }

        });
        // This is the inner WebViewClient declared below, which shadows the android.webkit class
        // of the same name.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(makeLink());
    }

    /**
     * Appends the stored "uid" and the result of MakeAuthorizationHelper.base64 on the stored
     * "api_key" as the user and access_token query parameters; the HTTP auth handler also reads
     * this address's host.
     */
    private String makeLink() {
        return "https://members.service.example/stick-warning/access/?user=" + SAPreferences.readString(mContext, "uid") + "&access_token=" + MakeAuthorizationHelper.base64(SAPreferences.readString(mContext, "api_key"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            default:
                break;
        }
    }

    public class WebViewClient extends android.webkit.WebViewClient {

        /**
         * Shows the progress dialog only when CommonUtility.alertDialog already exists and is
         * hidden, so when it is null nothing is shown; any exception is ignored.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            try {
                if (CommonUtility.alertDialog != null && !CommonUtility.alertDialog.isShowing())
                    CommonUtility.showProgressDialog(mContext);
            } catch (Exception e) {
                // do nothing.
            }
        }

        /**
         * Returns true for every URL so the system never opens it elsewhere: URLs containing "faq"
         * are not loaded at all, and any other is loaded in this same view.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl().toString().contains("faq")) {
                return true;
            } else {
                view.loadUrl(request.getUrl().toString());
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                if (CommonUtility.alertDialog != null && CommonUtility.alertDialog.isShowing())
                    CommonUtility.dismissProgressDialog();
            } catch (Exception e) {
                // do nothing.
            }
            operateUrlOnSuccessFailure(url);
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            super.onReceivedClientCertRequest(view, request);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        /**
         * Supplies the fixed credential strings only when the requesting host matches the host of
         * the makeLink address, compared ignoring case; other hosts get the default handling.
         */
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            if (host != null && host.equalsIgnoreCase(Uri.parse(makeLink()).getHost())) {
                handler.proceed("HTTP_AUTH_USER", "HTTP_AUTH_PASSWORD");
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }

        /**
         * Leaves the proceed or cancel decision to the consent dialog built by
         * showDialogAlertForUserConsent.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (mContext != null) {
                showDialogAlertForUserConsent(error, handler);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Maps the primary SSL error to a sentence, appends the webview_consent string and a question
     * mark, and shows a non-cancelable dialog so the user must pick a button. Continue lets the
     * load proceed; Cancel cancels it and closes the screen. mContext is this activity, so the
     * instanceof check passes once onCreate has run.
     */
    private void showDialogAlertForUserConsent(SslError error, SslErrorHandler handler) {
        if (mContext instanceof Activity) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setCancelable(false);
            String msg;
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    msg = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    msg = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    msg = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    msg = "The certificate authority is not trusted.";
                    break;
                default:
                    msg = "SSL Certificate error.";
                    break;
            }
            msg = msg + " " + getString(R.string.webview_consent) + "?";
            builder.setTitle(getString(R.string.webview_consent_titleerror));
            builder.setMessage(msg);
            builder.setPositiveButton(getString(R.string.continue_bt_text), (DialogInterface dialog, int which) -> {
                dialog.dismiss();
                handler.proceed();
            });
            builder.setNegativeButton(getString(R.string.cancel), (DialogInterface dialog, int which) -> {
                handler.cancel();
                dialog.dismiss();
                finish();
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Any finished URL containing "acknowledge" in its path or query stops loading and closes the
     * screen.
     */
    private void operateUrlOnSuccessFailure(String url) {
        if (url.contains("acknowledge")) {
            webView.stopLoading();
            finish();
        }
    }

    /**
     * Empty override, so back presses do nothing here.
     */
    @Override
    public void onBackPressed() {
    }
}
