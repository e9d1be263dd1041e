/*
 * Runs a POI-details lookup over HTTP. It builds the place.json URL from the configured API
 * address and the caller's options, sends a GET through SearchHttpClient, and decodes the body
 * into a PoiDetailsResponse. Each stage is chained as an Either, so a transport error, a
 * non-success status, a missing body or a decoding exception short-circuits into a SearchFailure
 * on the left. Failures are logged as warnings and successes as info before the Either is
 * converted to the SDK Result.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.common.Result
import com.obsatro.sdk.common.functional.Either
import com.obsatro.sdk.common.functional.right
import com.obsatro.sdk.common.functional.toEither
import com.obsatro.sdk.common.functional.toResult
import com.obsatro.sdk.logging.logger.Logger
import com.obsatro.sdk.search.common.error.SearchFailure
import com.obsatro.sdk.search.common.internal.LanguageConverter
import com.obsatro.sdk.search.common.internal.ParametersAssembler
import com.obsatro.sdk.search.online.internal.deserializer.model.poidetails.PoiDetailsSearchResponseJsonModel
import com.obsatro.sdk.search.poidetails.PoiDetailsOptions
import com.obsatro.sdk.search.poidetails.PoiDetailsResponse
import kotlinx.serialization.decodeFromString
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.ResponseBody

internal class PoiDetailsSearch(
    private val searchClient: SearchHttpClient
) {

    fun search(options: PoiDetailsOptions): Result<PoiDetailsResponse, SearchFailure> {
        val config = searchClient.requestFactory.poiDetailsRequestAssembler.value.config
        val url = HttpUrl.Builder().apply {
            scheme(config.apiUrl.protocol).host(config.apiUrl.host)
            // Splitting on "/" and dropping empty pieces turns a base path such as "/a/b/" into
            // exactly the segments a and b, with no empty segments from leading or trailing
            // slashes.
            config.apiUrl.path.split("/")
                .filter { s -> s.isNotEmpty() }
                .forEach { addPathSegment(it) }
            addPathSegment("place.json")
            // java.net.URL reports -1 when no port is given, and in that case the scheme's default
            // port is kept.
            if (config.apiUrl.port != -1) port(config.apiUrl.port)
            addQueryParameter("key", config.apiKey)
            with(ParametersAssembler) {
                addParameterIfNotNull("entityId", options.poiId.id)
                addParameterIfNotNull(
                    "language",
                    LanguageConverter.convert(options.locale)
                ) // Locale must be correctly converted to language code
                addParameterIfNotNull(key = "openingHours", value = "nextSevenDays")
                addParameterIfNotNull(key = "timeZone", value = "iana")
            }
        }

        return searchClient.executeRequest(
            SearchHttpClient.RequestBuilders.buildRequest(
                urlBuilder = url,
                requestBuilder = Request.Builder().get(),
                allowCachedResponse = false,
            )
        )
            .fold(ifRight = { response ->
                val responseBody = response.body
                if (response.isSuccessful && responseBody != null) {
                    responseBody.right()
                } else {
                    searchClient.parseFailure(response)
                }
            }, ifLeft = { left ->
                Either.Left(left)
            })
            .flatMap { responseBody: ResponseBody ->
                responseBody.use { body ->
                    runCatching {
                        searchClient.errorParser.json
                            .decodeFromString<PoiDetailsSearchResponseJsonModel>(body.string())
                            .toPoiDetailsResponse()
                    }
                        .toEither()
                        .mapLeft { throwable ->
                            SearchFailure.DeserializationFailure(message = throwable.message.orEmpty())
                        }
                }
            }
            .doOnLeft { left ->
                Logger.w(
                    message = FailedSearchLogMessage(left)
                )
            }
            .doOnRight { right ->
                Logger.i(
                    message = SuccessLogMessage
                )
                // An empty id marks the no-results placeholder, so search returns a
                // BadInputFailure instead of that response.
                if (right.poiDetails.searchResultId.id == "") {
                    return Result.failure(SearchFailure.BadInputFailure("Requested POI ID does not represent a poi"))
                }
            }
            .toResult()
    }
}
