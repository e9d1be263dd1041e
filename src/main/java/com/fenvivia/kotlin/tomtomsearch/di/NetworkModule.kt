/*
 * Builds the Retrofit stack behind the "TOMTOM" qualifier as a chain of singletons: a plain
 * OkHttpClient, then a Retrofit over it with a Gson converter, then the RemoteApiService created
 * from that Retrofit. Each provider asks for the previous one by the same qualifier, which keeps
 * this chain apart from any unqualified clients in the graph.
 */
package com.fenvivia.kotlin.tomtomsearch.di

import com.fenvivia.kotlin.data.common.RemoteApiService
import com.torrevel.seekingarrangement.utils.ConfigFile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Named
import javax.inject.Singleton

/**
 * The location autocomplete micro-service client ("TOMTOM"): no token, Gson, base URL from the
 * app's server setting (ConfigFile).
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    @Named("TOMTOM")
    fun providesHttpClientTomTom(): OkHttpClient = OkHttpClient.Builder().build()

    @Provides
    @Singleton
    @Named("TOMTOM")
    fun getRetrofitClientTomTom(@Named("TOMTOM") httpClient: OkHttpClient): Retrofit {
        // The server URL is read only once, when this singleton is first built, so a later change
        // to the setting does not reach this client. Retrofit also rejects a base URL that doesn't
        // end in a slash.
        return Retrofit.Builder()
            .baseUrl(ConfigFile.getInstance().serverUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    @Named("TOMTOM")
    fun provideApiServiceTomTom(@Named("TOMTOM") retrofitClient: Retrofit): RemoteApiService =
        retrofitClient.create(RemoteApiService::class.java)
}
