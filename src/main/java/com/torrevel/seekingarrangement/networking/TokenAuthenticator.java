package com.torrevel.seekingarrangement.networking;

import android.content.Context;

import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Renews the session token when the server turns a request down as unauthorised (401): it asks
 * PUT /v3/users/{uid}/auth/refresh-token with the current token, stores the new token
 * ("response.token") as jwt_token and sends the request once more with it. Without a stored
 * token or uid, or when the renewal fails, the 401 answer is passed on.
 */
class TokenAuthenticator implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        Context context = ModelManager.getInstance().getCacheManager().getContext();
        if (response.code() != 401 || context == null || request.url().encodedPath().endsWith("/refresh-token")) {
            return response;
        }
        String token = SAPreferences.readString(context, "jwt_token");
        String uid = SAPreferences.readString(context, "uid");
        if (token.isEmpty() || uid.isEmpty()) {
            return response;
        }
        // The first answer is kept in memory and closed, as OkHttp asks before the next call.
        Response refused = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build();
        response.close();
        Request refresh = new Request.Builder()
                .url(request.url().resolve("/v3/users/" + uid + "/auth/refresh-token"))
                .header("Authorization", token)
                .put(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "{}"))
                .build();
        String newToken;
        try (Response refreshed = chain.proceed(refresh)) {
            ResponseBody body = refreshed.body();
            JSONObject json = new JSONObject(body == null ? "" : body.string());
            if (!refreshed.isSuccessful() || !json.optString("status").equalsIgnoreCase(Constants.OK)) {
                return refused;
            }
            newToken = json.getJSONObject("response").getString("token");
        } catch (JSONException e) {
            return refused;
        }
        SAPreferences.putString(context, "jwt_token", newToken);
        return chain.proceed(request.newBuilder().header("Authorization", newToken).build());
    }
}
