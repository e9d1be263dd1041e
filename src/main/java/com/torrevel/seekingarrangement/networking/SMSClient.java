package com.torrevel.seekingarrangement.networking;

import com.torrevel.seekingarrangement.utils.ConfigFile;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;

/**
 * The search micro-service (discover and search when metadata enables it). Its paths start at
 * the host root ("/search..."), so its base is the root of the server setting; it sends the same
 * headers and token as ApiClient.
 */
public class SMSClient {

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            HttpUrl root = HttpUrl.get(ConfigFile.getInstance().getServerUrl()).resolve("/");
            retrofit = ApiClient.getClient().newBuilder().baseUrl(root).build();
        }
        return retrofit;
    }
}
