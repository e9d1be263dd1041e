/*
 * Fetches additional geometry data from a search service over HTTP and turns the JSON reply into
 * public response objects. The constructor builds one AdditionalDataServices from the factory's
 * config, and each request reads that config back through its urlBuilder. request assembles the
 * URL and headers, runs the call synchronously, then chains Either steps: execute, check status
 * and body, read the text, decode, and map to the public model. Exceptions and non-success codes
 * come back as a failed Result instead of being thrown.
 */
package com.obsatro.sdk.search.additionaldata.online

import android.content.Context
import com.obsatro.sdk.common.Result
import com.obsatro.sdk.common.functional.toEither
import com.obsatro.sdk.common.functional.toResult
import com.obsatro.sdk.common.functional.right
import com.obsatro.sdk.common.functional.left
import com.obsatro.sdk.logging.logger.Logger
import com.obsatro.sdk.search.additionaldata.online.internal.AdditionalDataConfigFactory
import com.obsatro.sdk.search.additionaldata.online.internal.AdditionalDataServices
import com.obsatro.sdk.search.additionaldata.online.internal.model.AdditionalDataSearchResponseJsonModel
import com.obsatro.sdk.search.common.internal.ParametersAssembler
import com.obsatro.sdk.search.common.internal.logHttpRequest
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.net.URL
import java.util.UUID

/**
 * Client for requesting additional data.
 * @param context application context
 * @param apiKey authorization key
 * @param apiUrl custom base URL of the data service
 */
public class OnlineAdditionalDataClient(
    context: Context,
    apiKey: String,
    apiUrl: URL? = null,
) {

    /**
     * Built once per client, so every request shares the same HTTP client, JSON decoder and
     * config.
     */
    private val additionalDataClient = AdditionalDataServices(
        additionalDataConfig = AdditionalDataConfigFactory.create(
            context = context,
            apiKey = apiKey,
            apiUrl = apiUrl,
        ),
    )

    /**
     * Requests for additional data.
     * @param additionalDataOptions additional data options
     * @return additional data response
     */
    public fun request(
        additionalDataOptions: OnlineAdditionalDataOptions,
    ): Result<OnlineAdditionalDataResponse, Throwable> {
        Logger.i(
            message = {
                "Requesting additional data with options: $additionalDataOptions"
            },
        )
        // The config is only reached through urlBuilder, which holds it and nothing else.
        val config = additionalDataClient.urlBuilder.config
        val urlBuilder = HttpUrl.Builder()
            .scheme(config.apiUrl.protocol)
            .host(config.apiUrl.host)
            .addPathSegment("search")
            .addPathSegment(config.apiVersion)
            .addPathSegment("additionalData.json")
        // Port -1 means the URL uses the scheme's default port
        config.apiUrl.port.takeIf { it != -1 }?.let { port -> urlBuilder.port(port) }
        // The API key travels as a query parameter, so it is part of the URL itself.
        urlBuilder.addQueryParameter("key", config.apiKey)
        // ParametersAssembler decides whether each option reaches the query string.
        ParametersAssembler.addCollectionIfNotEmpty(urlBuilder, "geometries", additionalDataOptions.geometries)
        ParametersAssembler.addParameterIfNotNullAndNotEmpty(
            urlBuilder,
            "geometriesZoom",
            additionalDataOptions.geometriesZoom,
        )
        // A fresh random Tracking-ID is generated for every call.
        val requestBuilder = Request.Builder()
            .get()
            .url(urlBuilder.build())
            .header("Tracking-ID", UUID.randomUUID().toString())
        // addHeader appends rather than replaces, so a provider header with an existing name is
        // sent twice.
        config.requestHeaderProvider.requestHeaders.forEach { header ->
            requestBuilder.addHeader(header.name, header.content)
        }
        val httpRequest = requestBuilder.build()

        // Exceptions thrown by logging or by the network call are captured here as the failure
        // side.
        return runCatching {
            logHttpRequest(httpRequest)
            // execute blocks the calling thread until the response arrives, so on Android this
            // must run off the main thread.
            additionalDataClient.httpClient.newCall(httpRequest).execute()
        }.toEither()
            .flatMap { response: Response ->
                if (response.isSuccessful && response.body != null) {
                    // The body is handed on unclosed; the next step reads it inside use, which
                    // closes it.
                    response.body!!.right()
                } else {
                    // The body is never read on this path, so the response is closed here to
                    // release the connection.
                    response.close()
                    // A 404 reply, for example, produces "Response code is 404".
                    IllegalArgumentException("Response code is ${response.code}").left()
                }
            }
            .map { responseBody: ResponseBody ->
                responseBody.use { it.string() }
            }.flatMap { responseBody ->
                runCatching {
                    // Decoding errors also become failures. Items whose geometry is null are
                    // dropped afterwards, so the result can hold fewer items than the JSON.
                    additionalDataClient.jsonHolder.decode<AdditionalDataSearchResponseJsonModel>(
                        responseBody,
                    )
                }.toEither()
            }.map { searchResponse ->
                OnlineAdditionalDataResponse(items = searchResponse.items
                    .filter { item -> item.geometry != null }
                    .map { item ->
                        OnlineGeometryResponse(
                            id = item.id,
                            type = item.type,
                            geometry = item.geometry?.geoJsonObject,
                        )
                    })
            }.toResult()
    }
}
