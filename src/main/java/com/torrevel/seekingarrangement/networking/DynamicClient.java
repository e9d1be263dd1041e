package com.torrevel.seekingarrangement.networking;

import com.torrevel.seekingarrangement.utils.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * A client for a base URL the server hands out (photo upload and status URLs, the nickname
 * service). withAppHeaders sends ApiClient's headers, token and cookies; without it the requests
 * go out bare, as signed upload URLs need.
 */
public class DynamicClient {

    public static Retrofit getClient(String baseUrl, boolean withAppHeaders) {
        String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        if (withAppHeaders) {
            return ApiClient.getClient().newBuilder().baseUrl(base).build();
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(Constants.TIMEOUT_API_CLIENT, TimeUnit.SECONDS)
                .readTimeout(Constants.TIMEOUT_API_CLIENT, TimeUnit.SECONDS)
                .writeTimeout(Constants.TIMEOUT_API_CLIENT, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).client(client).build();
    }
}
