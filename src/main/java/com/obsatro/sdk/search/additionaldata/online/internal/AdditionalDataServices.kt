/*
 * Bundles the HTTP client, JSON decoder and config holder that a client instance uses for all of
 * its requests.
 */
package com.obsatro.sdk.search.additionaldata.online.internal

import okhttp3.OkHttpClient

internal class AdditionalDataServices(
    additionalDataConfig: AdditionalDataConfig,
) {

    /**
     * Default OkHttp settings; no timeouts or interceptors are configured.
     */
    val httpClient: OkHttpClient = OkHttpClient.Builder().build()

    val jsonHolder: JsonHolder = JsonHolder()

    val urlBuilder: AdditionalDataUrlBuilder = AdditionalDataUrlBuilder(
        config = additionalDataConfig,
    )
}
