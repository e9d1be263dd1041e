/*
 * Sends online search HTTP requests through one OkHttp client that adds the configured request
 * headers to every call and keeps a small on-disk response cache under the app cache directory.
 * executeRequest runs a call synchronously and turns any thrown exception into a NetworkFailure.
 * parseFailure turns a response body into a failure through the JSON error parser. RequestBuilders
 * assembles each request with a fresh tracking id and a cache policy chosen by the caller.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.common.functional.Either
import com.obsatro.sdk.common.functional.left
import com.obsatro.sdk.common.functional.toEither
import com.obsatro.sdk.search.common.error.SearchFailure
import com.obsatro.sdk.search.common.internal.logHttpRequest
import com.obsatro.sdk.search.online.SearchRequestFactory
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class SearchHttpClient(searchConfig: SearchConfig) {
    /**
     * Headers are added in an interceptor, so each call made through this client carries them.
     */
    val httpClient = OkHttpClient.Builder()
        .addInterceptor { chain -> applyRequestHeaders(searchConfig, chain) }
        .apply {
            // The cache holds 150 * 1024 = 153600 bytes and lets requests built with maxStale be
            // answered from disk.
            cache(
                Cache(
                    File(searchConfig.context.cacheDir, HTTP_CACHE_DIR),
                    HTTP_CACHE_LIMIT,
                ),
            )
        }
        .build()

    val errorParser = OnlineJsonHolder()

    val requestFactory = SearchRequestFactory(searchConfig)

    /**
     * execute() blocks the calling thread. An exception from logging or from the call becomes a
     * NetworkFailure carrying its message, or an empty string if the exception has no message.
     */
    fun executeRequest(request: Request): Either<SearchFailure, Response> = runCatching {
        request.logHttpRequest()
        httpClient.newCall(request).execute()
    }
        .toEither()
        .mapLeft { exception -> SearchFailure.NetworkFailure(exception.message.orEmpty()) }

    // Maps an unsuccessful response to a failure and closes the response.
    fun parseFailure(response: Response): Either<SearchFailure, Nothing> = (
        response
            .body
            ?.string()
            ?.let { responseBody ->
                errorParser.parseFailure(
                    rawResponse = responseBody,
                    defaultError = SearchFailure.HttpFailure(response.code, responseBody),
                    headers = response.headers,
                )
            }
            ?: SearchFailure.HttpFailure(response.code, response.message)
        )
        .also { response.close() }
        .left()

    private companion object {
        private const val HTTP_CACHE_DIR = "http-cache"
        private const val HTTP_CACHE_LIMIT = 150L * 1024L // 150 KiB

        fun applyRequestHeaders(
            searchConfig: SearchConfig,
            chain: Interceptor.Chain,
        ): Response {
            // addHeader appends, so a header already on the request stays next to a provided one
            // of the same name.
            val nonSecureRequestBuilder = chain.request().newBuilder()

            searchConfig.requestHeaderProvider
                .requestHeaders
                .forEach { header -> nonSecureRequestBuilder.addHeader(header.name, header.content) }

            return chain.proceed(nonSecureRequestBuilder.build())
        }
    }

    internal object RequestBuilders {
        fun buildRequest(
            urlBuilder: HttpUrl.Builder,
            requestBuilder: Request.Builder,
            allowCachedResponse: Boolean,
        ): Request {
            val cacheControlBuilder = CacheControl.Builder()

            // When caching is allowed, a cached response up to 10 days past its freshness is
            // accepted; otherwise noCache makes OkHttp check with the server.
            val cacheControl = if (allowCachedResponse) {
                val forDays = 10
                cacheControlBuilder.maxStale(forDays, TimeUnit.DAYS)
            } else {
                cacheControlBuilder.noCache()
            }.build()

            // header() replaces any existing Tracking-ID, so every built request gets its own
            // random UUID.
            return requestBuilder
                .url(urlBuilder.build())
                .header("Tracking-ID", UUID.randomUUID().toString())
                .cacheControl(cacheControl)
                .build()
        }
    }
}
