/*
 * Builds one Apollo client when the class loads and hands that same client to every caller. Its
 * OkHttp interceptor reads the stored jwt_token on each request and sends it as the Authorization
 * header, so a token saved after startup is still used.
 */
package com.torrevel.seekingarrangement.networking;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.network.OkHttpExtensionsKt;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.ConfigFile;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The Apollo client of the legacy GraphQL calls. It posts to the server setting's "graphql" and
 * sends the stored token as ApiClient does, read again on every request.
 */
public class GraphQlClient {

    /**
     * Built once at class load, so the server setting is read only then; changing it later does
     * not move the endpoint.
     */
    private static final ApolloClient client = build();

    public static ApolloClient getClient() {
        return client;
    }

    private static ApolloClient build() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(Constants.TIMEOUT_API_CLIENT, TimeUnit.SECONDS)
                .readTimeout(Constants.TIMEOUT_API_CLIENT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    Context context = ModelManager.getInstance().getCacheManager().getContext();
                    // With no context yet, or no token stored, the request goes out unchanged
                    // instead of with an empty header.
                    if (context != null) {
                        String jwtToken = SAPreferences.readString(context, "jwt_token");
                        if (jwtToken != null && !jwtToken.isEmpty()) {
                            requestBuilder.addHeader("Authorization", jwtToken);
                        }
                    }
                    return chain.proceed(requestBuilder.build());
                })
                .build();
        // "graphql" is appended directly to the server setting, with no separator added.
        return OkHttpExtensionsKt.okHttpClient(new ApolloClient.Builder(), okHttpClient)
                .serverUrl(ConfigFile.getInstance().getServerUrl() + "graphql")
                .build();
    }
}
