/*
 * Shows an ID-verification gate whose behaviour depends on the "from" and "type" intent extras.
 * With from equal to SELF, it opens the verification link in an external app and closes.
 * Otherwise, either a blocked page with verify, refresh and logout buttons is shown, or the link
 * is loaded in an in-app WebView. The link is built from the stored uid and the base64-encoded
 * api_key preference. Back presses are ignored unless from is SELF, so the user has to leave
 * through the buttons.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.databinding.IdVerificationActivityBinding;
import com.torrevel.seekingarrangement.helpers.MakeAuthorizationHelper;
import com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.host.LoginHostActivity;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.repositories.ReportingAndNotesManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.Constants;

public class IDVerification extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    /**
     * Both are overwritten from intent extras in getData, and checkStatus, makeLink and
     * onBackPressed all branch on them.
     */
    private String typeDec = "", from = "";
    private WebView mWebView;
    private RelativeLayout blockedPage, parent;
    private Button btnGetVerified;
    private TextView btnLogout;
    private Button refreshStatus;
    private IdVerificationActivityBinding _binding;
    private ReportingAndNotesManager reportingAndNotesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _binding = IdVerificationActivityBinding.inflate(getLayoutInflater());
        setContentView(_binding.getRoot());

        mContext = this;
        // init must run before getData, because getData touches the buttons and the WebView that
        // init binds.
        init();
        getData();

    }

    private void getData() {
        Intent intent = getIntent();
        if (intent != null) {
            typeDec = intent.getStringExtra("type");
            from = intent.getStringExtra("from");
            // With from equal to SELF (case-insensitive), the link opens outside the app and this
            // activity finishes at once instead of showing anything.
            if (from.equalsIgnoreCase("SELF")) {
                btnLogout.setVisibility(View.INVISIBLE);
                refreshStatus.setVisibility(View.GONE);
                redirectOutSideBrowser();
                finish();
            } else {
                checkStatus();
            }
        }
    }

    private void init() {
        reportingAndNotesManager = ModelManager.getInstance().getReportingAndNotesManager();
        mWebView = _binding.webViewId;
        parent = _binding.parent;
        blockedPage = _binding.blockedPage;
        btnGetVerified = _binding.btnGetVerified;
        refreshStatus = _binding.refreshStatus;
        btnLogout = _binding.btnLogout;

        btnGetVerified.setOnClickListener(this);
        refreshStatus.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
    }

    private void checkStatus() {
        // A type equal to Constants.REDIRECT_STATUS shows the blocked page with its buttons. Any
        // other type hides it and loads the verification page in the WebView.
        if (typeDec.equalsIgnoreCase(Constants.REDIRECT_STATUS)) {
            blockedPage.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        } else {
            blockedPage.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            startRenderingPage();
        }
    }

    /**
     * Picks one of two paths by from: SELF gets the profile verification path and any other value
     * gets the required-verification path. Both carry the stored uid and the api_key preference
     * passed through MakeAuthorizationHelper.base64.
     */
    private String makeLink() {
        String uid = SAPreferences.readString(mContext, "uid");
        String access_token = SAPreferences.readString(mContext, "api_key");
        String link = from.equalsIgnoreCase("SELF") ? "https://portal.example/profile/verifications/id-verification/access?user=" + uid + "&access_token=" + MakeAuthorizationHelper.base64(access_token) : "https://portal.example/id-verification-required/access?user=" + uid + "&access_token=" + MakeAuthorizationHelper.base64(access_token);
        return link;
    }

    private void redirectOutSideBrowser() {
        try {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse(makeLink()));
            startActivity(it);
        } catch (ActivityNotFoundException activityNotFoundException) {
            CommonUtility.showSnackBar(parent, getString(R.string.no_apps));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is honoured only when opened from SELF; otherwise the press is swallowed.
        if (from.equalsIgnoreCase("SELF")) {
            super.onBackPressed();
        }
    }

    private void startRenderingPage() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                super.shouldOverrideUrlLoading(view, request);
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The handler stays pending until the user answers the consent dialog.
                if (mContext != null) {
                    showDialogAlertForUserConsent(error, handler);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

        });


        loadWebView();
    }

    private void showDialogAlertForUserConsent(final SslError error, SslErrorHandler handler) {
        // mContext is this activity, so the check passes whenever the field is set.
        if (mContext instanceof Activity) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setCancelable(false);
            final String errorMessage;
            // Maps the primary SSL error code to a message; for example, SSL_EXPIRED gives "The
            // certificate has expired." Any unlisted code falls back to a generic message.
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    errorMessage = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    errorMessage = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    errorMessage = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    errorMessage = "The certificate authority is not trusted.";
                    break;
                default:
                    errorMessage = "SSL Certificate error.";
                    break;
            }
            String message = errorMessage + " " + getString(R.string.webview_consent) + "?";
            builder.setTitle(getString(R.string.webview_consent_titleerror));
            builder.setMessage(message);
            // Continue lets the load go on; Cancel stops it and also closes this activity.
            builder.setPositiveButton(getString(R.string.continue_bt_text), (dialog, which) -> {
                dialog.dismiss();
                handler.proceed();
            });
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                handler.cancel();
                dialog.dismiss();
                finish();
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    private void loadWebView() {
        mWebView.loadUrl(makeLink());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGetVerified:
                redirectOutSideBrowser();
                break;
            case R.id.refreshStatus:
                redirectToMain();
                break;
            case R.id.btnLogout:
                logout();
                break;
        }
    }

    private void logout() {
        // The server logout is attempted only with a network. Local data is cleared and login
        // opened either way, and finishAffinity closes this task's activities so back cannot
        // return here.
        if (CommonUtility.isNetworkAvailable(mContext)) {
            reportingAndNotesManager.logout(mContext);
        }
        CommonUtility.clearAllData(mContext);
        startActivity(new Intent(mContext, LoginHostActivity.class));
        IDVerification.this.finishAffinity();
    }

    private void redirectToMain() {
        // This screen finishes first, then the main screen opens with toWhich set to "seeking".
        finish();
        Intent it = new Intent(mContext, SAMainActivity.class);
        it.putExtra("toWhich", "seeking");
        startActivity(it);
    }
}
