/*
 * Runs a hidden device-data-collection step for card payments. A WebView loads a bundled HTML
 * form, and after each page load the helper fills the form with the JWT, card BIN and collection
 * URL, submits it, and adds a listener that relays posted messages to the Android bridge. A
 * 5-second timer reloads the page until a message from the checked origin marks the step complete
 * or the retries run out. Either way, emitEvent destroys the WebView and posts an EventBus event
 * with the session ID and completion flag. The constructor starts everything, so each instance
 * handles one attempt.
 */
package com.torrevel.seekingarrangement.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torrevel.seekingarrangement.models.EventBean;
import com.torrevel.seekingarrangement.utils.CommonUtility;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DDCPaymentsHelper {

    private WebView mWebView;
    private final String URL = "file:///android_asset/form.html";
    private Activity mActivity;
    /**
     * These are set once in the constructor and copied into the form script on every page load.
     */
    private String JWTCOLLECTED, PMT_BIN, DDC_URL;
    /**
     * SessionId3DS starts empty and is filled from an accepted message. Both values are blanked
     * when the retries run out, so the failure event carries an empty session ID.
     */
    private String SessionId3DS = "", DDC_REFERENCEID = "";
    private Handler retryHandler;
    private Runnable myRunnable;
    /**
     * Set only by handleMessage. The timer reads it to decide whether to stop or reload.
     */
    private boolean is3dsCompleted;
    /**
     * Starts at 1 and is reset to 1 by removeCallbacks. The timer reloads while it is at most 7.
     */
    private int retryCounter = 1;

    /**
     * Must run on the UI thread. It creates a WebView and a no-argument Handler bound to the
     * calling thread's Looper, then at once starts loading and schedules the first timer tick.
     */
    public DDCPaymentsHelper(Activity mActivity, String JWT, String bin, String URL, String ddcRef) {
        this.mActivity = mActivity;
        JWTCOLLECTED = JWT;
        PMT_BIN = bin;
        DDC_URL = URL;
        DDC_REFERENCEID = ddcRef;
        start3ds();
    }

    private void loadWebView() {
        mWebView.loadUrl(URL);
    }

    private void start3ds() {
        mWebView = new WebView(mActivity);
        // The WebView is never shown and exists only to run the form page and its scripts.
        mWebView.setVisibility(View.GONE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        // Exposes JavaScriptInterface to page scripts as window.Android. The script from
        // addEventListener calls Android.receiveMessage on it.
        mWebView.addJavascriptInterface(new JavaScriptInterface(mActivity), "Android");

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Timber.e("CardinalDDCHelper==>" + consoleMessage.message()
                        + " MessageLevel=" + consoleMessage.messageLevel()
                        + " " + consoleMessage.sourceId());
                return true;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                super.shouldOverrideUrlLoading(view, request);
                Timber.e("urlOverride=" + request.getUrl().toString());
                // Returning false keeps every navigation inside this WebView.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Timber.e("pageStarted=" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every main-page load, including each timer reload, so each load fills
                // and resubmits the form again.
                String finalJS = dynamicJavaScript(true);
                // The script carries the JWT, so it is not logged
                Timber.e("finalJs injected");
                view.loadUrl(finalJS);
                // The listener goes on window.parent, which is the window itself at the top-level
                // page. Messages posted to the page therefore reach the bridge.
                view.loadUrl(addEventListener());
            }
        });
        loadWebView();
        // The timer is armed after the first load starts, so its first tick comes 5 seconds later.
        setRetryCounter();

    }

    private void setRetryCounter() {
        retryHandler = new Handler();
        myRunnable = new Runnable() {
            public void run() {
                // Each tick re-posts itself before deciding, so it keeps running until
                // removeCallbacks cancels that pending post. Ticks at 5 s to 35 s find the counter
                // at 1 to 7, raise it and reload, which gives seven reloads. The tick at 40 s
                // finds 8 and ends the cycle.
                retryHandler.postDelayed(this, 5000);

                if (!is3dsCompleted && retryCounter <= 7) {
                    retryCounter++;
                    Timber.e("retryCounter:NUM_RETRIES=" + retryCounter);
                    loadWebView();
                } else {
                    if (is3dsCompleted) {
                        Timber.e("retryCounter:3DS_CONDITION_MET");
                        // A completed attempt has already posted its event from handleMessage, so
                        // this only cancels the timer.
                        removeCallbacks();
                    } else {
                        removeCallbacks();
                        // Failure path: the IDs are blanked before emitEvent, so the event reports
                        // an empty session and is3dsCompleted false.
                        DDC_REFERENCEID = "";
                        SessionId3DS = "";
                        Timber.e("retryCounter:3DS_CONDITION_NOT_MET, DDC_REF_ID=" + DDC_REFERENCEID);
                        emitEvent();
                    }
                }
            }
        };
        retryHandler.postDelayed(myRunnable, 5000);

    }

    /**
     * Cancels the pending tick and resets the counter to 1. Any exception is swallowed.
     */
    public void removeCallbacks(){
        try {
            retryCounter = 1;
            if (retryHandler != null && myRunnable != null) {
                retryHandler.removeCallbacks(myRunnable);
            }
        } catch (Exception ex){}
    }

    /**
     * Removes the bridge before destroying the WebView, and nulls the field so that a second call
     * does nothing.
     */
    private void destroyWebView() {
        if (mWebView != null) {
            mWebView.removeJavascriptInterface("Android");
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Builds a javascript: URL that sets the form's action, JWT and Bin, then submits it. With
     * isAction true it targets ddcForm inside the formFrame iframe's document; otherwise it
     * targets the same IDs in the top-level document.
     */
    private String dynamicJavaScript(boolean isAction) {
        String url = "";
        // Values are quoted as JavaScript string literals so they cannot break out of the script
        if (isAction) {
            url = "javascript: " +
                    "document.getElementById('formFrame').contentWindow.document.getElementById('ddcForm').action=" + JSONObject.quote(DDC_URL) + ";" +
                    "document.getElementById('formFrame').contentWindow.document.getElementById('JWT').value=" + JSONObject.quote(JWTCOLLECTED) + ";" +
                    "document.getElementById('formFrame').contentWindow.document.getElementById('Bin').value=" + JSONObject.quote(PMT_BIN) + ";" +
                    "document.getElementById('formFrame').contentWindow.document.getElementById('ddcForm').submit()";
        } else {
            url = "javascript: document.getElementById('ddcForm').action=" + JSONObject.quote(DDC_URL) + ";" +
                    "document.getElementById('JWT').value=" + JSONObject.quote(JWTCOLLECTED) + ";" +
                    "document.getElementById('Bin').value=" + JSONObject.quote(PMT_BIN) + ";" +
                    "document.getElementById('ddcForm').submit()";
        }

        return url;
    }

    private void emitEvent() {
        // The outcome is final here, so the hidden WebView and its bridge are released.
        destroyWebView();
        EventBus.getDefault().post(new EventBean(42329, this.SessionId3DS, is3dsCompleted));
    }

    private String addEventListener() {
        // The self-invoking script registers one listener per injection. Both data and origin go
        // through JSON.stringify, so string values arrive wrapped in quotes.
        return "javascript:(function() {" +
                "window.parent.addEventListener ('message', function(event) { " +
                "Android.receiveMessage(JSON.stringify(event.data),JSON.stringify(event.origin));" +
                "});" +
                "})()";
    }

    /*Handles Cardinal (3DS) Message*/
    public class JavaScriptInterface {

        Context mContext;

        JavaScriptInterface(Context c) {
            mContext = c;
        }

        /**
         * Page scripts call this on a WebView background thread, not on the UI thread.
         */
        @JavascriptInterface
        public void receiveMessage(final String message, final String origin) {
            // Handled on the UI thread, where the retry timer also runs.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleMessage(message, origin);
                }
            });
        }

        private void handleMessage(String message, String origin) {

            try {
                // Unwraps a stringified string. The input "{\"a\":1}" loses its backslashes to
                // become "{"a":1}", and because it ends in a quote the outer quotes are cut,
                // leaving {"a":1}. An object payload such as {"a":1} ends in a brace and is left
                // as it is.
                message = message.replace("\\", "");
                if (message.endsWith("\"")){
                    message = message.substring(1,message.length() - 1);
                }
                Timber.e("receiveMessage=" + message + ", origin=" + origin);
            } catch (Exception ex) {

            }

            // origin also arrives stringified, with quotes, so a contains test is used. Messages
            // from any other origin are ignored.
            if (origin.contains("https://centinelapi.cardinalcommerce.com")) {
                try {
                    JSONObject messageObj = new JSONObject(message);
                    // Accepted shapes, in order: a Payload object holding SessionId; a top-level
                    // SessionId; or, when a DDC reference was supplied, any other object.
                    if (messageObj.has("Payload")) {
                        JSONObject payloadObj = messageObj.getJSONObject("Payload");
                        if (payloadObj.has("SessionId")) {
                            is3dsCompleted = true;
                            SessionId3DS = payloadObj.getString("SessionId");
                            Timber.e("SessionId3DS=" + SessionId3DS);
                            emitEvent();
                        }
                    } else {
                        if (messageObj.has("SessionId")) {
                            is3dsCompleted = true;
                            SessionId3DS = messageObj.getString("SessionId");
                            Timber.e("SessionIdRG3DS=" + SessionId3DS);
                            emitEvent();
                        } else {
                            // With a reference ID present, any parseable message from this origin
                            // counts as completion, and SessionId3DS keeps its current value.
                            if (!CommonUtility.isEmpty(DDC_REFERENCEID)) {
                                is3dsCompleted = true;
                                emitEvent();
                            }
                        }
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    // An unparseable message from this origin still counts as complete. The
                    // event is posted now and the timer's next run then stops.
                    is3dsCompleted = true;
                    emitEvent();
                }
            }
        }
    }
}
