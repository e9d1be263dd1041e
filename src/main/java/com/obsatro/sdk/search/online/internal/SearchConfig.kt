/*
 * Holds the settings a search request needs: the base API URL, the API key, a header provider, an
 * optional geopolitical view and the Android Context.
 */
package com.obsatro.sdk.search.online.internal

import android.content.Context
import com.obsatro.sdk.common.net.header.RequestHeaderProvider
import java.net.URL

@Suppress("LongParameterList")
internal data class SearchConfig(
    val apiUrl: URL,
    val apiKey: String,
    val requestHeaderProvider: RequestHeaderProvider,
    val geoPoliticalView: String?,
    val context: Context,
)
