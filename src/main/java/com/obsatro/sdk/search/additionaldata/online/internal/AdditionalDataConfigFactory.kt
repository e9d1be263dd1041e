/*
 * Builds a config, falling back to a fixed default service URL when none is given.
 */
package com.obsatro.sdk.search.additionaldata.online.internal

import android.content.Context
import com.obsatro.sdk.common.net.header.RequestHeaderProvider
import java.net.URL

internal object AdditionalDataConfigFactory {

    internal val defaultApiUrl: URL = URL("https://api.search-service.example")

    /**
     * Each call creates a new RequestHeaderProvider from the given context.
     */
    internal fun create(context: Context, apiKey: String, apiUrl: URL?) = AdditionalDataConfig(
        apiUrl = apiUrl ?: defaultApiUrl,
        apiKey = apiKey,
        requestHeaderProvider = RequestHeaderProvider(context = context),
    )
}
