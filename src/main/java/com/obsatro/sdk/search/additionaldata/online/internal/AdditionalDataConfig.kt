/*
 * Holds the base URL, API key and header provider for the additional data service, with a fixed
 * API version, and implements value equality over all four.
 */
package com.obsatro.sdk.search.additionaldata.online.internal

import com.obsatro.sdk.common.net.header.RequestHeaderProvider
import java.net.URL

/**
 * AdditionalData service config
 * @param apiUrl base URI
 * @param apiKey API key
 * @param requestHeaderProvider application specific request header provider
 */
internal class AdditionalDataConfig(
    val apiUrl: URL,
    val apiKey: String,
    val requestHeaderProvider: RequestHeaderProvider,
) {

    /**
     * Constant; the client uses it as the version path segment.
     */
    val apiVersion: String = "2"

    /**
     * The header provider is compared with its own equals, so two configs built with separate
     * providers may not be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalDataConfig) return false
        if (apiUrl != other.apiUrl) return false
        if (apiVersion != other.apiVersion) return false
        if (apiKey != other.apiKey) return false
        if (requestHeaderProvider != other.requestHeaderProvider) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = apiUrl.hashCode()
        result = 31 * result + apiVersion.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + requestHeaderProvider.hashCode()
        return result
    }

    /**
     * The API key appears here in plain text.
     */
    override fun toString(): String {
        return "AdditionalDataConfig(apiUrl=$apiUrl, apiVersion=$apiVersion, apiKey=$apiKey, requestHeaderProvider=$requestHeaderProvider)"
    }

}
