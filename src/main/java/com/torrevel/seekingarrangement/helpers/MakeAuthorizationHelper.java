package com.torrevel.seekingarrangement.helpers;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Builds the access_token of the web pages the app opens for a signed-in member. */
public class MakeAuthorizationHelper {

    /** The member's api key in URL-safe Base64 (one line, no padding), ready for a query string. */
    public static String base64(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
