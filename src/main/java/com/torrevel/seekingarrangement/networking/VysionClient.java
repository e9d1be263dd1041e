package com.torrevel.seekingarrangement.networking;

import com.torrevel.seekingarrangement.utils.ConfigFile;
import com.torrevel.seekingarrangement.utils.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The analytics events service ("events"), on the server setting. Events carry their own session
 * and device data, so no app headers or token are added.
 */
public class VysionClient {

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(Constants.TIMEOUT_API_CLIENT, TimeUnit.SECONDS)
                    .readTimeout(Constants.TIMEOUT_API_CLIENT, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder().baseUrl(ConfigFile.getInstance().getServerUrl())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).client(client).build();
        }
        return retrofit;
    }
}
