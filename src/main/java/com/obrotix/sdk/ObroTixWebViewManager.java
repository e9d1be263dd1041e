/*
 * Builds store URLs from an API key, template id and user data, launches the store activity for a
 * result, reads back the params it returns, and fetches a wish list item count over HTTP. logOn
 * and logOff replace or clear the userData and apiKey that both openObroTixStoreWebView and
 * getWishListItemCount read through mergeUserData, so session state applies to every later call.
 * The host must pass its onActivityResult arguments to getResultParams to receive the store's
 * params.
 */
package com.obrotix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class ObroTixWebViewManager {
    /*
     * The API key sent with every request.
     */
    private String apiKey;
    /*
     * User data added to the query parameters of every request
     */
    private HashMap<String, String> userData;

    /*
     * Template set id sent to the store
     */
    private String templateId;

    /*
     * 0 - no transition, 2 - fade transition, 4 - slide from left transition
     */
    private int transitionEffect;

    public static final int NO_TRANSITION_EFFECT = 0;

    public static final int FADE_TRANSITION_EFFECT = 2;

    public static final int SLIDE_FROM_LEFT_TRANSITION_EFFECT = 4;

    private static final int DEFAULT_TRANSITION_EFFECT = NO_TRANSITION_EFFECT;

    /**
     * Extra key shared with ObroTixWebViewActivity, which writes the params under it.
     */
    static final String RGSTORE_RETURN_PARAMS_EXTRA = "RGSTORE_RETURN_PARAMS_EXTRA";

    /**
     * Lets getResultParams tell the store's result apart; any other request code yields null.
     */
    private static final int RGSTORE_REQUEST_CODE = 14662;

    /* The store's addresses; the app may point them at another host (ObroTixManager). */
    public static String RGSTORE_BASE_URL = "https://store.real-gifts.com/?";

    /**
     * Read each time a wish list request is built, so a change affects only later requests.
     */
    public static String WISH_LIST_BASE_URL = "https://giftshop.real-gifts.com/getData?";

    /**
     * Prepended to every key in store URLs; wish list request keys carry no prefix.
     */
    private static final String QUERY_PARAMETER_PREFIX = "rgstore_";

    private static final String QUERY_PARAMETER_KEY_API_KEY = "api_key";

    private static final String QUERY_PARAMETER_KEY_PROCESSING_ACTION = "processing_action";

    private static final String QUERY_PARAMETER_KEY_ON_CLOSE = "onclose";

    private static final String QUERY_PARAMETER_VALUE_PROCESSING_ACTION = "do_get_wishlist_item_count";

    private static final String QUERY_PARAMETER_VALUE_ON_CLOSE = "RGStore.action.closeNativeAppWebView";

    /*
     * apiKey - the API key. templateId - the template set id. Uses
     * NO_TRANSITION_EFFECT.
     */

    public ObroTixWebViewManager(String apiKey, String templateId) {
        // Delegates with NO_TRANSITION_EFFECT.
        this(apiKey, templateId, DEFAULT_TRANSITION_EFFECT);
    }

    /*
     * apiKey - the API key. templateId - the template set id. transitionEffect -
     * NO_TRANSITION_EFFECT, FADE_TRANSITION_EFFECT or
     * SLIDE_FROM_LEFT_TRANSITION_EFFECT.
     */

    public ObroTixWebViewManager(String apiKey, String templateId, int transitionEffect) {
        this.apiKey = apiKey;
        this.transitionEffect = transitionEffect;
        this.templateId = templateId;
        // Starts empty so mergeUserData works before any logOn.
        userData = new HashMap<>();
    }

    public void logOn(HashMap<String, String> userData) {
        // Copied so later changes to the caller's map do not alter built URLs.
        this.userData = new HashMap<>(userData);
    }

    public void logOff() {
        // A null apiKey makes appendQueryParameter leave the api_key parameter out of store URLs.
        apiKey = null;
        userData.clear();
    }

    public void openObroTixStoreWebView(Activity activity, HashMap<String, String> startUpParams) {
        String url = getObroTixStoreUrl(startUpParams);
        activity.startActivityForResult(ObroTixWebViewActivity.createIntent(activity, url, transitionEffect),
                RGSTORE_REQUEST_CODE);
        // Animates the opening; the activity's onPause animates closing with the same effect.
        AnimationUtils.animateTransition(activity, transitionEffect);
    }

    /**
     * Example: apiKey k, templateId t, merged params {a=1} give the base, then rgstore_api_key=k,
     * &rgstore_a=1, &rgstore_onclose=..., then &rgstore_user_template_set_id=t and #rgstore; the
     * order of the middle entries follows HashMap iteration and is not fixed.
     */
    private String getObroTixStoreUrl(HashMap<String, String> startUpParams) {
        /* adding user params */
        HashMap<String, String> params = mergeUserData(startUpParams);
        // Put after the merge, so it overrides any caller or user value under the same key.
        params.put(QUERY_PARAMETER_KEY_ON_CLOSE, QUERY_PARAMETER_VALUE_ON_CLOSE);
        StringBuilder url = new StringBuilder(RGSTORE_BASE_URL);
        appendQueryParameter(url, QUERY_PARAMETER_KEY_API_KEY, apiKey);

        for (Map.Entry<String, String> entry : params.entrySet()) {
            url.append("&");
            appendQueryParameter(url, entry.getKey(), entry.getValue());
        }
        /* adding template id to url */
        url.append("&").append(QUERY_PARAMETER_PREFIX + "user_template_set_id=" + templateId);
        url.append("#rgstore");
        return url.toString();
    }

    /**
     * Appends nothing for null or empty values; only the value is percent-encoded by Uri.encode,
     * the key is written as given.
     */
    private void appendQueryParameter(StringBuilder url, String key, String val) {
        if (val != null && !val.isEmpty()) {
            url.append(QUERY_PARAMETER_PREFIX);
            url.append(key);
            url.append("=");
            url.append(Uri.encode(val).replace("+", "%20"));
        }
    }

    /**
     * userData wins on key conflicts and startUpParams only fill gaps; e.g. userData {id=1} and
     * data {id=2, lang=en} give {id=1, lang=en}. data must be non-null. A new map is returned, so
     * callers' additions never touch userData.
     */
    private HashMap<String, String> mergeUserData(HashMap<String, String> data) {
        HashMap<String, String> map = new HashMap<>(this.userData);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    public List<String> getResultParams(int requestCode, int resultCode, Intent data) {

        // All three must hold; otherwise, or when the extra is absent, the result is null.
        if (requestCode == RGSTORE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra(RGSTORE_RETURN_PARAMS_EXTRA)) {
                return data.getStringArrayListExtra(RGSTORE_RETURN_PARAMS_EXTRA);
            }
        }
        return null;
    }

    /**
     * Invoked on the UI thread with the count, or -1 when it could not be obtained.
     */
    public interface GetWishListItemCountCallback {
        void onComplete(int wishListItemCount);
    }

    public void getWishListItemCount(final Activity activity, HashMap<String, String> startUpParams,
            GetWishListItemCountCallback callback) {
        HashMap<String, String> params = mergeUserData(startUpParams);
        params.put(QUERY_PARAMETER_KEY_PROCESSING_ACTION, QUERY_PARAMETER_VALUE_PROCESSING_ACTION);

        StringBuilder url = new StringBuilder(WISH_LIST_BASE_URL);
        // Unlike store URLs, keys have no prefix and apiKey is appended without encoding.
        url.append(QUERY_PARAMETER_KEY_API_KEY + "=" + apiKey);

        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values are skipped entirely; empty strings still produce "key=".
                if (entry.getValue() == null) {
                    continue;
                }
                url.append("&");
                url.append(entry.getKey());
                url.append("=");
                url.append(Uri.encode(entry.getValue()).replace("+", "%20"));
            }
        } catch (Exception e) {
        }

        // Returns at once; the count arrives later through the callback.
        executeGetWishListItemCountRequest(activity, url.toString(), callback);
    }

    private void executeGetWishListItemCountRequest(final Activity activity, String url,
            final GetWishListItemCountCallback callback) {
        OkHttpClient client = new OkHttpClient.Builder().build();
        Request request = new Request.Builder().addHeader("accept", "text/html").url(url).build();

        // enqueue runs the request off the calling thread, so each result is posted back with
        // runOnUiThread.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // If the activity is finishing, the callback is never called.
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(-1);
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!activity.isFinishing()) {
                    // Stays -1 unless the status is 200 and the body parses; e.g.
                    // {"wishlist_item_count":"3"} yields 3, while a missing field or non-integer
                    // text leaves -1.
                    int wishListCount = -1;
                    if (response.code() == 200 && response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            wishListCount = Integer.parseInt(jsonObject.getString("wishlist_item_count"));
                        } catch (Exception e) {
                        }
                    }
                    // Final copy needed for capture by the anonymous Runnable.
                    final int finalWishListCount = wishListCount;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(finalWishListCount);
                        }
                    });
                }
                // Closes the response on both paths, including when the callback was skipped.
                response.close();
            }
        });
    }
}
