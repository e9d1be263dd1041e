/*
 * Builds an OkHttp GET request for the POI category list. The scheme, host, port and path come
 * from the configured API URL; the fixed resource name, the API key and the optional language are
 * then added.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.common.internal.LanguageConverter
import com.obsatro.sdk.search.common.internal.ParametersAssembler
import com.obsatro.sdk.search.poicategories.PoiCategoryOptions
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * Holds a search configuration.
 *
 * @property config the held [SearchConfig].
 */
internal class PoiCategoriesSearchRequestAssembler(val config: SearchConfig) {

    /** GET {apiUrl}/poiCategories.json?key=..&language=.. (the whole category tree). */
    fun buildRequest(options: PoiCategoryOptions): Request {
        val url = HttpUrl.Builder().apply {
            scheme(config.apiUrl.protocol).host(config.apiUrl.host)
            // Empty pieces are dropped, so a path like "/search/2/" becomes the segments search
            // and 2, with no empty segments from leading, trailing or doubled slashes.
            config.apiUrl.path.split("/").filter { it.isNotEmpty() }.forEach { addPathSegment(it) }
            addPathSegment("poiCategories.json")
            // java.net.URL reports -1 when no port is given, in which case the scheme's default
            // port is used.
            if (config.apiUrl.port != -1) port(config.apiUrl.port)
            addQueryParameter("key", config.apiKey)
            with(ParametersAssembler) {
                addParameterIfNotNull("language", LanguageConverter.convert(options.locale))
            }
        }
        return SearchHttpClient.RequestBuilders.buildRequest(url, Request.Builder().get(), false)
    }
}
