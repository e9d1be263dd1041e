/*
 * Builds a GET request for the autocomplete endpoint from AutocompleteOptions, sends it through
 * the shared SearchHttpClient, and returns a Result holding either an AutocompleteResponse or a
 * SearchFailure. The URL takes its scheme, host, port and base path from the configured API URL,
 * then appends "autocomplete" and the query with a ".json" suffix. The key and the optional
 * filters go on as query parameters. The HTTP outcome flows through Either: the client reports
 * failed or bodiless replies, the companion helper decodes a readable body, and any decoding
 * exception becomes a DeserializationFailure. Each outcome is logged before it is converted to
 * Result.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.common.Result
import com.obsatro.sdk.common.functional.Either
import com.obsatro.sdk.common.functional.right
import com.obsatro.sdk.common.functional.toResult
import com.obsatro.sdk.logging.logger.Logger
import com.obsatro.sdk.search.SearchResponse
import com.obsatro.sdk.search.autocomplete.AutocompleteOptions
import com.obsatro.sdk.search.autocomplete.AutocompleteResponse
import com.obsatro.sdk.search.common.error.SearchFailure
import com.obsatro.sdk.search.common.internal.LanguageConverter
import com.obsatro.sdk.search.common.internal.ParametersAssembler
import com.obsatro.sdk.search.model.result.AutoCompleteResultType
import com.obsatro.sdk.search.online.internal.deserializer.model.AutocompleteSearchResponseJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.FuzzySearchResponseJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.PoiCategoriesSearchResponseJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.poidetails.PoiDetailsSearchResponseJsonModel
import com.obsatro.sdk.search.poidetails.PoiDetailsResponse
import kotlinx.serialization.StringFormat
import kotlinx.serialization.decodeFromString
import okhttp3.HttpUrl
import okhttp3.Request
import java.util.Locale

internal class AutocompleteSearchClient(
    private val searchClient: SearchHttpClient,
) {
    fun search(autocompleteOptions: AutocompleteOptions): Result<AutocompleteResponse, SearchFailure> {
        val searchConfigHolder =
            searchClient.requestFactory.autocompleteSearchRequestAssembler.value

        val apiUrl = searchConfigHolder.config.apiUrl
        val host = apiUrl.host

        // A path such as "/search/2/" splits into "", "search", "2" and ""; the filter keeps only
        // "search" and "2", so leading, doubled or trailing slashes add no empty segments.
        val pathSegments = apiUrl
            .path
            .split("/")
            .filter { it.isNotEmpty() }

        // A query of "pizza" becomes the final segment "pizza.json", placed right after
        // "autocomplete".
        val urlQueryPart = "${autocompleteOptions.query}.json"
        val url = HttpUrl.Builder()
            .scheme(apiUrl.protocol)
            .host(host)
            .apply {
                pathSegments.forEach { addPathSegment(it) }
            }
            .addPathSegment("autocomplete")
            .addPathSegment(urlQueryPart)
            .apply {
                // A port of -1 marks a URL with no explicit port; port() is then not called, and
                // the builder keeps the scheme's default port.
                if (apiUrl.port != -1) {
                    port(apiUrl.port)
                }
                addQueryParameter("key", searchConfigHolder.config.apiKey)
                with(ParametersAssembler) {
                    addParameterIfNotNull(
                        "language",
                        LanguageConverter.convert(autocompleteOptions.locale),
                    )
                    addParameterIfNotNull("limit", autocompleteOptions.limit)
                    addParameterIfNotNull("lat", autocompleteOptions.position?.latitude)
                    addParameterIfNotNull("lon", autocompleteOptions.position?.longitude)
                    addParameterIfNotNull("radius", autocompleteOptions.radius?.inWholeMeters)
                    addCollectionIfNotEmpty(
                        "countrySet",
                        run {
                            // Maps ISO 3166-1 alpha-3 country codes to alpha-2 codes.
                            val alpha3ToAlpha2 = Locale.getISOCountries().map { code ->
                                val locale = Locale("", code)
                                // The lookup is rebuilt from the JDK country list on every search
                                // call, pairing each three-letter code with its two-letter code.
                                locale.isO3Country to locale.country
                            }.toMap()
                            // Codes with no exact match in the lookup are dropped without error,
                            // so "FRA" sends "FR" and an unknown code sends nothing. toSet removes
                            // duplicates.
                            autocompleteOptions.countries.mapNotNull {
                                alpha3ToAlpha2[it]
                            }.toSet()
                        },
                    )
                    addCollectionIfNotEmpty(
                        "resultSet",
                        autocompleteOptions.resultTypes.map {
                            // Only Brand and Category have a wire name. Any other type throws
                            // IllegalStateException while the URL is built, outside the Either
                            // chain, so the caller gets the exception and not a SearchFailure.
                            when (it) {
                                AutoCompleteResultType.Brand -> "brand"
                                AutoCompleteResultType.Category -> "category"
                                else -> throw IllegalStateException("Unknown autocomplete result.")
                            }
                        },
                    )
                    // The session id is sent in its toString form and is left out entirely when it
                    // is null.
                    autocompleteOptions.sessionId?.let {
                        addParameterIfNotNull("sessionId", it.toString())
                    }
                }
            }

        val requestSpec = SearchHttpClient.RequestBuilders.buildRequest(url, Request.Builder().get(), false)

        return searchClient.executeRequest(requestSpec).flatMap { searchResponse ->
            val body = searchResponse.body

            // A non-2xx status or a missing body goes to parseFailure and is never decoded.
            if (!searchResponse.isSuccessful || body == null) {
                searchClient.parseFailure(searchResponse)
            } else {
                // use closes the body after string() has read it, even when decoding throws.
                body.use {
                    try {
                        AutocompleteSearchClient.decodeAutocompleteResponse(
                            searchClient.errorParser.json,
                            body.string(),
                        ).right()
                    } catch (throwable: Throwable) {
                        // A throwable with no message yields a DeserializationFailure whose text
                        // is the empty string.
                        Either.left(SearchFailure.DeserializationFailure(throwable.message ?: ""))
                    }
                }
            }
        }.onLeft { failure ->
            Logger.w { "Autocomplete search failed: ${failure.message}" }
        }.onRight {
            Logger.i { "Autocomplete search finished successfully." }
        }.toResult()
    }

    companion object {
        /**
         * Picks a decoder by comparing AutocompleteResponse::class with each listed class in
         * order; non-autocomplete branches cast their result to AutocompleteResponse. When no
         * branch matches, it throws IllegalArgumentException, which search catches and reports as
         * a DeserializationFailure.
         */
        private fun decodeAutocompleteResponse(
            json: StringFormat,
            body: String,
        ): AutocompleteResponse =
            when (AutocompleteResponse::class) {
                SearchResponse::class ->
                    json.decodeFromString<FuzzySearchResponseJsonModel>(body).toSearchResponse() as AutocompleteResponse

                AutocompleteResponse::class ->
                    json.decodeFromString<AutocompleteSearchResponseJsonModel>(body)
                        .toAutocompleteResponse()

                InternalCategoryResponse::class ->
                    json.decodeFromString<PoiCategoriesSearchResponseJsonModel>(body)
                        .toPoiCategories() as AutocompleteResponse

                PoiDetailsResponse::class ->
                    json.decodeFromString<PoiDetailsSearchResponseJsonModel>(body)
                        .toPoiDetailsResponse() as AutocompleteResponse

                else ->
                    throw IllegalArgumentException(
                        "Not supported response type: ${AutocompleteResponse::class}",
                    )
            }
    }
}
