package com.torrevel.seekingarrangement.helpers;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Reads the claims of a JSON Web Token (sign-in id tokens, the app's own SSO token). */
public class JWTUtils {

    /**
     * The token's payload, its second dot-separated part, as JSON text. The signature is not
     * checked. A token without a payload part throws IllegalArgumentException.
     */
    public static String decoded(String token) {
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("Not a JWT");
        }
        byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new String(payload, StandardCharsets.UTF_8);
    }
}
