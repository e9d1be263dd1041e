/*
 * Hosts a WebView that loads a URL passed in the launching Intent, keeps link navigation inside
 * that view, and exposes a JavaScript bridge through which the page closes the screen.
 * createIntent packs the URL and transition effect as extras, and onCreate reads them back. The
 * bridge callback sets RESULT_OK with the page's string params and finishes the activity, and
 * onPause then plays the exit transition.
 */
package com.obrotix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ObroTixWebViewActivity extends AppCompatActivity {

    private static final String ARGS_URL = "ARGS_URL";
    private static final String ARGS_KEY_TRANSITION_EFFECT = "ARGS_KEY_TRANSITION_EFFECT";
    /**
     * Name under which page scripts reach the WebAppInterface object.
     */
    private static final String JAVASCRIPT_INTERFACE = "RGStoreAction";

    /**
     * Read from the Intent in onCreate and used in onPause; stays 0 when the extra is absent.
     */
    private int transitionEffect = 0;

    interface WebViewClosedCallback {

        void onWebViewClosed(List<String> urlParams);
    }

    private class ObroTixWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation in this WebView instead of
            // handing the link to another app.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * The extra keys written here must match those read back in onCreate.
     */
    public static Intent createIntent(Activity activity, String url, int transitionEffect) {
        Intent intent = new Intent(activity, ObroTixWebViewActivity.class);
        intent.putExtra(ARGS_URL, url);
        intent.putExtra(ARGS_KEY_TRANSITION_EFFECT, transitionEffect);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_gifts_web_view_activity);

        final WebView webView = findViewById(R.id.webView);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is required for the page to call the bridge at all.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ObroTixWebViewClient());

        WebViewClosedCallback callback = new WebViewClosedCallback() {
            @Override
            public void onWebViewClosed(List<String> urlParams) {
                Intent returnIntent = new Intent();
                // With null params the result Intent carries no extra, so getResultParams reports
                // null.
                if (urlParams != null) {
                    // Copied into an ArrayList because putStringArrayListExtra only accepts that
                    // type.
                    returnIntent.putStringArrayListExtra(
                            ObroTixWebViewManager.RGSTORE_RETURN_PARAMS_EXTRA, new ArrayList<>(urlParams));
                }
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        };

        // Registered before loadUrl so the bridge exists when the page's scripts run.
        webView.addJavascriptInterface(new WebAppInterface(callback), JAVASCRIPT_INTERFACE);

        transitionEffect = getIntent().getIntExtra(ARGS_KEY_TRANSITION_EFFECT, 0);
        webView.loadUrl(getIntent().getStringExtra(ARGS_URL));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing separates closing from merely going to the background; the exit animation
        // runs only on close.
        if (isFinishing()) {
            AnimationUtils.animateTransition(this, transitionEffect);
        }
    }
}
