/*
 * Shows a web page whose address comes from the intent, with JavaScript and DOM storage turned on.
 * The from extra controls the top bar and the feedback button: both help and delete show them, and
 * any other value hides them. Tapping that button, or any navigation to an address containing the
 * text ticket, opens RateAppSendFeedbackActivity with from set to help instead of loading that
 * page.
 */
package com.torrevel.seekingarrangement.views.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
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

public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    private WebView webView;
    private TextView  tv_title;
    private RelativeLayout lay_btn;
    private ConstraintLayout view_top;
    private Button  bt_url;
    private ImageButton  image_button_back;
    /**
     * Both are read from the intent in getData: link is the page to load, and from chooses which
     * controls are visible.
     */
    String link,from;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        init();
        getData();
    }

    private void init() {
        webView=findViewById(R.id.webview);
        tv_title=findViewById(R.id.tv_title);
        lay_btn=findViewById(R.id.lay_btn);
        view_top=findViewById(R.id.view_top);
        bt_url=findViewById(R.id.bt_url);
        image_button_back=findViewById(R.id.button_back);
        image_button_back.setOnClickListener(this);
        bt_url.setOnClickListener(this);

        // The title is always the support string, whatever page is loaded.
        tv_title.setText(getString(R.string.support));
    }


    private void getData() {
        Intent  intent=getIntent();
        link=intent.getStringExtra("link");
        from=intent.getStringExtra("from");
        // The comparison ignores case, so Help and HELP show the controls as well.
        if (from.equalsIgnoreCase("help"))
        {
            lay_btn.setVisibility(View.VISIBLE);
            view_top.setVisibility(View.VISIBLE);
        }else if (from.equalsIgnoreCase("delete"))
        {
            lay_btn.setVisibility(View.VISIBLE);
            view_top.setVisibility(View.VISIBLE);
        }
        else {

            lay_btn.setVisibility(View.GONE);
            view_top.setVisibility(View.GONE);
        }


        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        // The client is installed before loadUrl so that navigations started from the loaded page
        // pass through shouldOverrideUrlLoading.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(link);

    }

    @Override
    public void onClick(View v) {
       switch (v.getId())
       {
           case R.id.bt_url:
               Intent intent=new Intent(this, RateAppSendFeedbackActivity.class);
               intent.putExtra("from","help");
               startActivity(intent);
               break;
           case R.id.button_back:finish(); break;

       }
    }

    public class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The check matches ticket anywhere in the full address text, including the query.
            // Returning true keeps the web view on its current page while the feedback screen
            // opens.
            if (request.getUrl().toString().contains("ticket"))
            {
                Intent intent=new Intent(WebViewActivity.this, RateAppSendFeedbackActivity.class);
                intent.putExtra("from","help");
                startActivity(intent);
                return true;
            }else{

                // Returning false lets the web view load the address itself.
                return false;
            }

        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            super.onReceivedClientCertRequest(view, request);

        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Only the base class handles the error, and by default it cancels the load.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {



        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
        } catch(Exception e) {
            super.onStop();
        }
    }
    private void showDialogAlertForUserConsent(SslError error, SslErrorHandler handler) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(false);

        String message = "SSL Certificate error.";

        switch (error.getPrimaryError()) {

            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
        }
        message += " " + getString(R.string.webview_consent) + "?";
        builder.setTitle(getString(R.string.webview_consent_titleerror));
        builder.setMessage(message);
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
