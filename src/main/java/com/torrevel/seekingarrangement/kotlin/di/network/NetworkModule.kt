/*
 * Builds three OkHttp/Retrofit stacks in the singleton component. The unqualified client adds
 * platform, site and token headers and also carries GraphQL through Apollo. The clients qualified
 * thanos and nickname send requests with none of those headers. The named qualifiers keep the
 * three OkHttpClient and Retrofit bindings apart, so a consumer must ask for the matching name to
 * get a bare client.
 */
package com.torrevel.seekingarrangement.kotlin.di.network

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.SaService
import com.torrevel.seekingarrangement.kotlin.common.remotedatasource.ThanosService
import com.torrevel.seekingarrangement.kotlin.features.onboarding.data.service.SuggestNicknameService
import com.torrevel.seekingarrangement.utils.ConfigFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import javax.inject.Named
import javax.inject.Singleton

/**
 * HTTP clients of the Kotlin features. Every base URL comes from the app's server setting
 * (ConfigFile): REST calls, fraud-check and nickname suggestions resolve against it, GraphQL
 * posts to its "graphql".
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * The client of the logged-in REST and GraphQL calls: it sends the stored token, read again
     * on every request, as the Java ApiClient does.
     */
    @Provides
    @Singleton
    fun providesHttpClient(@ApplicationContext appContext: Context): OkHttpClient {
        // The interceptor runs on every request, so a token saved or cleared after the client is
        // built still takes effect.
        return OkHttpClient.Builder().addInterceptor { chain ->
            val builder = chain.request().newBuilder()
                .addHeader("x-client-platform", "android")
                .addHeader("X-SITE-NAME", "SA")
            val jwtToken = SAPreferences.readString(appContext, "jwt_token")
            // A null or empty stored token means no Authorization header at all; otherwise the
            // stored value is sent exactly as stored, with no scheme prefix added.
            if (!jwtToken.isNullOrEmpty()) {
                builder.addHeader("Authorization", jwtToken)
            }
            chain.proceed(builder.build())
        }.build()
    }

    /**
     * The server URL is read once, when this singleton is first built; Retrofit rejects a base URL
     * that does not end in a slash.
     */
    @Provides
    @Singleton
    fun getRetrofitClient(httpClient: OkHttpClient): Retrofit = retrofit(ConfigFile.getInstance().serverUrl, httpClient)

    @Provides
    @Singleton
    fun provideApiService(retrofitClient: Retrofit): SaService = retrofitClient.create(SaService::class.java)

    @Provides
    @Singleton
    fun getApolloClient(okHttpClient: OkHttpClient): ApolloClient {
        // Reuses the header-adding client, so GraphQL calls carry the same token. The endpoint is
        // plain string concatenation: a server URL ending in a slash gets graphql appended
        // directly after it.
        return ApolloClient.Builder()
            .serverUrl(ConfigFile.getInstance().serverUrl + "graphql")
            .okHttpClient(okHttpClient)
            .build()
    }

    /**
     * No interceptor, so these requests carry neither the platform headers nor the token.
     */
    @Provides
    @Singleton
    @Named("thanos")
    fun providesHttpClientThanos(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Same base URL as the main client; only the OkHttpClient underneath differs.
     */
    @Provides
    @Singleton
    @Named("thanos")
    fun getRetrofitClientThanos(@Named("thanos") httpClient: OkHttpClient): Retrofit =
        retrofit(ConfigFile.getInstance().serverUrl, httpClient)

    @Provides
    @Singleton
    fun provideThanosService(@Named("thanos") retrofitClient: Retrofit): ThanosService =
        retrofitClient.create(ThanosService::class.java)

    /**
     * Also bare: nickname suggestions go out without the stored token.
     */
    @Provides
    @Singleton
    @Named("nickname")
    fun providesHttpClientNickname(): OkHttpClient = OkHttpClient.Builder().build()

    @Provides
    @Singleton
    @Named("nickname")
    fun getRetrofitClientNickname(@Named("nickname") httpClient: OkHttpClient): Retrofit =
        retrofit(ConfigFile.getInstance().serverUrl, httpClient)

    @Provides
    @Singleton
    fun provideNickname(@Named("nickname") retrofitClient: Retrofit): SuggestNicknameService =
        retrofitClient.create(SuggestNicknameService::class.java)

    /** Services return raw strings (scalars) or Gson models, and send maps as JSON. */
    private fun retrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        // Retrofit tries converters in the order they are added. Scalars only claims String and
        // primitive types, so it must come before Gson, which accepts any type.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
