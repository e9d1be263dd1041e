/*
 * Lazily builds and caches a second Retrofit client, independent of ApiClient's, with the same
 * timeouts, interceptors, cookie seeding, SSL setup and converters, but sending X-SITE-NAME "SE".
 * It keeps its own static Retrofit, cookie cache and version, so each class seeds its own random
 * _ib_user value.
 */
package com.torrevel.seekingarrangement.networking;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.torrevel.seekingarrangement.database.SAPreferences;
import com.torrevel.seekingarrangement.repositories.ModelManager;
import com.torrevel.seekingarrangement.utils.CommonUtility;
import com.torrevel.seekingarrangement.utils.ConfigFile;
import com.torrevel.seekingarrangement.utils.Constants;
import com.torrevel.seekingarrangement.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import timber.log.Timber;

public class ApiClientMemContent {

  /**
   * Fixed at class initialization from ConfigFile, the same source ApiClient uses.
   */
  public final static String BASE_URL = ConfigFile.getInstance().getServerUrl();

  private static Retrofit retrofit = null;
  /**
   * Separate from ApiClient's cache; it receives this class's own seed cookie before the jar is
   * built.
   */
  private static SetCookieCache setCookieCache = new SetCookieCache();
  /**
   * Filled once in getClient and sent in app-version and x-client-platform-version.
   */
  private static String version = "";

  private static HttpUrl url;

  public static Retrofit getClient() {
    if (retrofit == null) {
      // May be null; only the Authorization step checks for that.
      Context context = ModelManager.getInstance().getCacheManager().getContext();

      //Building OkHttpClient instance
      OkHttpClient.Builder builder = new OkHttpClient.Builder();

      /* OkHttpClient timeouts */
      builder.connectTimeout(Constants.TIMEOUT_API_CLIENT, TimeUnit.SECONDS)
          .readTimeout(Constants.TIMEOUT_API_CLIENT, TimeUnit.SECONDS)
          .writeTimeout(Constants.TIMEOUT_API_CLIENT, TimeUnit.SECONDS);

      // If reading the version throws, "4.78" is sent in both version headers instead.
      try {
        version = CommonUtility.appVersion(context);
        Timber.e("appVersion=" + version);
      } catch (Exception e) {
        version = "4.78";
      }
      /* Adding header to request
       *  Application version */
      Interceptor interceptor = chain -> {

        final Request original = chain.request();
        // Each addHeader appends rather than replaces, so an existing header of the same name gets
        // a second value; X-SITE-NAME "SE" is the one value here that differs from ApiClient.
        final Request.Builder requestBuilder = original.newBuilder()
            .addHeader("app_version", CommonUtility.appVersion(context))
            .addHeader("os_version", DeviceUtil.getOSVersion())
            .addHeader("mobile_model", DeviceUtil.getModel())
            .addHeader("mobile_manufacturer", DeviceUtil.getManufacturer())
            .addHeader("mobile_device", DeviceUtil.getManufacturer())
            .addHeader("User-Agent", CommonUtility.userAgentString())
            .addHeader("Content-Type", "application/json;charset=utf-8")
            .addHeader("Accept", "application/json;charset=utf-8")
            .addHeader("app-version", version)
            .addHeader("x-client-platform-version", version)
            .addHeader("x-client-platform", "android")
            .addHeader("client-app-from","CHINA")
            .addHeader("X-SITE-NAME", "SE")
            .addHeader("Access-Control-Allow-Origin", "*")
            .addHeader("X-XSRF-TOKEN", "eyJpdiI6IjNYNFVzaVFNRVo4NWYrMklpV0Eza2c9PSIsInZhbHVlIjoibTljc0pHRjd4MU4wTGoyNkNSSFlZbFZvR0U4SG96M20yT2FZbUxEOUZcL296MVN2azJheTVsWmRhMkxIdjcrOEMiLCJtYWMiOiIyMWUwNTBkYjdlMDNhYTNhYTg5MGNmMjE2ODEwODM1ODRhMzZhYWExZGUzY2M2ODBiZGZkZGExZDNkNDViN2ZkIn0=");

        // The stored jwt_token is sent as-is in Authorization, and only when a context exists and
        // the token is non-empty.
        if (context != null) {
          String jwtToken = SAPreferences.readString(context, "jwt_token");
          if (jwtToken != null && !CommonUtility.isEmpty(jwtToken)) {
            requestBuilder.addHeader("Authorization", jwtToken);
          }
        }

        final Request request = requestBuilder.build();
        return chain.proceed(request);
      };
      builder.addInterceptor(interceptor);

      /*
       *  Adding query parameter
       *  Check user is Admin or not and appending parameter is_admin=1
       */
      Interceptor urlInterceptor = chain -> {
        Request request = chain.request();
        HttpUrl url = request.url();
        // Example: /items becomes /items?is_admin=1 when IS_ADMIN equals "1"; any other value
        // leaves the URL as it was.
        if (Constants.IS_ADMIN.equalsIgnoreCase("1")) {
          url = url.newBuilder().addQueryParameter("is_admin", "1")
              .build();
        }
        request = request.newBuilder()
            .url(url)
            .build();
        return chain.proceed(request);
      };
      builder.addInterceptor(urlInterceptor);
      // Runs after the two lambdas above, since application interceptors execute in the order
      // added.
      builder.addInterceptor(new TokenAuthenticator());

      // Random ID generated when this client is first built, independent of ApiClient's value.
      String s = CommonUtility.guidRandom32();
      String userId = s;

      Cookie.Builder cBuilder = new Cookie.Builder();
      // No expiry is set, making it a session cookie for every path of that domain.
      Cookie cookie = cBuilder.name("_ib_user").value(userId).domain("service.example").path("/").build();

      List<Cookie> cookies = new ArrayList<Cookie>();
      cookies.add(cookie);

      // Non-null from its initializer, so the seed cookie is added; a cache made in the else
      // branch lacks it.
      if (setCookieCache != null) {
        setCookieCache.addAll(cookies);
      } else {
        setCookieCache = new SetCookieCache();
      }

      builder.cookieJar(new PersistentCookieJar(setCookieCache, new SharedPrefsCookiePersistor(context)));

      X509TrustManager tmSingle = GetContext.getTMSingle();
      SSLContext sslContext = GetContext.sslCtx(context);
      // The custom SSL factory and the 300-connection, 3-minute pool are applied together, and
      // only when GetContext returns both parts.
      if (sslContext != null && tmSingle != null) {
        builder.sslSocketFactory(sslContext.getSocketFactory(), tmSingle).connectionPool(new ConnectionPool(300, 3, TimeUnit.MINUTES));
      }
      //Creating OkHttpClient instance with timeout and headers
      OkHttpClient okHttpClient = builder.build();

      // Scalars comes first, so Retrofit hands it String and primitive types and leaves other
      // types to Gson.
      retrofit = new Retrofit.Builder()
          .baseUrl(BASE_URL)
          .addConverterFactory(ScalarsConverterFactory.create()) //returns raw response from a endpoint
          .addConverterFactory(GsonConverterFactory.create())
          .client(okHttpClient)
          .build();

    }

    return retrofit;

  }


}
