/*
 * Loads a payment page in a WebView and reports the outcome back to the caller. The launching
 * intent supplies the URL, a "from" value that picks the initial zoom, and an optional "source"
 * that changes how success is detected. The inner WebViewClient shows a progress dialog when a
 * page starts; when a page finishes it hides the dialog and checks the URL for success or cancel
 * markers. A match sets result code 3 with a boolean "isSuccess" extra and closes the activity 500
 * ms later.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrevel.seekingarrangement.R;
import com.torrevel.seekingarrangement.utils.CommonUtility;

/**
 * This activity is used to show the payments web view.
 * Extra Source will tell source from where web view is opened
 */

public class PaymentWebViewActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private WebView webView;
    private RelativeLayout lay_btn;
    private Button bt_url;
    private ImageButton image_button_back;
    private TextView tvTitle;
    private ConstraintLayout view_top;
    /**
     * Chooses the initial zoom in getData; it may be null when the intent has no "from" extra.
     */
    private String fromWhich = "";
    String link;
    String from;
    /**
     * Stays "OTHER" unless the intent carries a "source" extra; "ADD_NEW_CARD" loosens the success
     * test in operateUrlOnSuccessFailure.
     */
    private String source = "OTHER";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        mContext = this;

        init();
        getData();
    }

    private void init() {
        webView = findViewById(R.id.webview);
        lay_btn = findViewById(R.id.lay_btn);
        view_top = findViewById(R.id.view_top);
        // The top bar is made visible and titled payments, while the button row is hidden later in
        // getData.
        view_top.setVisibility(View.VISIBLE);
        bt_url = findViewById(R.id.bt_url);
        image_button_back = findViewById(R.id.button_back);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.payments));
        image_button_back.setOnClickListener(this);
        bt_url.setOnClickListener(this);
    }

    private void getData() {
        Intent intent = getIntent();
        link = intent.getStringExtra("link");
        fromWhich = intent.getStringExtra("from");
        if(intent.hasExtra("source")){
            source = intent.getStringExtra("source");
        }
        lay_btn.setVisibility(View.GONE);
        // JavaScript and DOM storage are turned on for the loaded payment page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // The constant is the receiver, so a null fromWhich falls through safely; values other
        // than "AP" or "No" keep the WebView's default scale.
        if ("AP".equalsIgnoreCase(fromWhich)) {
            webView.setInitialScale(-8);
        } else if ("No".equalsIgnoreCase(fromWhich)) {
            webView.setPadding(0, 0, 0, 0);
            webView.setInitialScale(getScale());
        }
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // This is the inner WebViewClient below, not the framework class, so the page hooks and
        // result reporting apply.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(link);
    }

    private int getScale() {

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The scale works out to a fifth of the screen width in pixels, truncated; for example
        // 1080 px gives 1080 / 200 = 5.4, times 40 = 216, used as a 216 percent initial scale.
        int width = wm.getDefaultDisplay().getWidth();
        Double val = new Double(width) / new Double(200);
        val = val * 40d;
        return val.intValue();

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.button_back) {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }


    public class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The dialog is shown only when CommonUtility already holds an alert dialog that is
            // not showing; if that reference is null, no loader appears.
            if (CommonUtility.alertDialog != null) {
                if (!CommonUtility.alertDialog.isShowing()) {
                    CommonUtility.showProgressDialog(PaymentWebViewActivity.this);
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Both branches return false, so the WebView loads every requested URL itself,
            // whatever its scheme.
            if (request.getUrl().toString().startsWith("http:") ||
                    request.getUrl().toString().startsWith("https:")) {
                return false;
            }
            return false;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                // Failures while dismissing are ignored so the URL check below still runs.
                if (CommonUtility.alertDialog != null && CommonUtility.alertDialog.isShowing()) {
                    CommonUtility.dismissProgressDialog();
                }
            } catch (Exception e){
            }

            // Runs for every finished page, including redirect steps, so any page whose URL
            // matches a marker ends the flow.
            operateUrlOnSuccessFailure(url);

        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            // This and the two overrides below keep the default handling; for SSL errors that
            // default cancels the load.
            super.onReceivedClientCertRequest(view, request);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * Show the dialog when there is SSL certificate error in Webview
     *
     * @param error   -- contains the error message
     * @param handler -- handles what to do on Cancel and Continue button click
     */
    private void showDialogAlertForUserConsent(SslError error, final SslErrorHandler handler) {
        // The dialog cannot be dismissed by tapping outside it, so the user must choose: continue
        // lets the load go ahead, cancel stops it and closes the activity. Unlisted error codes
        // keep the generic message.
        if (mContext instanceof Activity) {
            String message = "SSL Certificate error.";
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setCancelable(false);
            /*
            SSL errors check and handling it
             */
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                default:
                    break;
            }

            message += " " + getString(R.string.webview_consent) + "?";
            builder.setTitle(getString(R.string.webview_consent_titleerror));
            builder.setMessage(message);
            builder.setPositiveButton(getString(R.string.continue_bt_text), (dialog, which) -> {
                handler.proceed();
                dialog.dismiss();
            });
            builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                handler.cancel();
                dialog.dismiss();
                finish();
            });
            final AlertDialog dialog;
            dialog = builder.create();
            dialog.show();
        }
    }

    /**
     *
     * @param currentLoadingUrl -- It's the url being loaded in webview
     */
    private void operateUrlOnSuccessFailure(String currentLoadingUrl) {

        /*
            For ADD_NEW_CARD source any url containing "success" counts as success
         */
        if (source.equalsIgnoreCase("ADD_NEW_CARD")) {

            // Success is checked before cancel, so a URL containing both counts as success; for
            // example ".../success?from=cancel" reports true. Here any "success" substring
            // matches, while other sources need "/success".
            if (currentLoadingUrl.contains("success")) {
                Intent intent = new Intent();
                intent.putExtra("isSuccess", true);
                // Both outcomes use result code 3, and only the "isSuccess" extra tells them
                // apart.
                setResult(3, intent);
                showMessageOrRedirect();
            } else if (currentLoadingUrl.contains("cancel")) {
                Intent intent = new Intent();
                intent.putExtra("isSuccess", false);
                setResult(3, intent);
                showMessageOrRedirect();
            }
        } else {
            if (currentLoadingUrl.contains("/success")) {

                Intent intent = new Intent();
                intent.putExtra("isSuccess", true);
                setResult(3, intent);
                showMessageOrRedirect();

			} else if (currentLoadingUrl.contains("cancel")) {
				Intent intent = new Intent();
				intent.putExtra("isSuccess", false);
				setResult(3, intent);
				showMessageOrRedirect();
			}
		}
	}

    private void showMessageOrRedirect() {
        Handler handler = new Handler();
        // The finish is posted 500 ms later on a handler bound to the current thread's looper,
        // after the result above has already been set.
        handler.postDelayed(this::finish, 500);
    }
}
