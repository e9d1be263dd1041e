/*
 * Sends one feedback event to the search backend as a blocking HTTP POST. sendFeedback maps the
 * event's type and result id to JSON models and encodes them as the body. It builds the URL from
 * the configured API URL plus event/search.json, with key, clientTime and sessionId query
 * parameters, and runs the call on the shared client. Network exceptions and unsuccessful
 * responses become SearchFailure; either outcome is logged and returned as a Result.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.common.Result
import com.obsatro.sdk.common.functional.Either
import com.obsatro.sdk.common.functional.toEither
import com.obsatro.sdk.common.functional.toResult
import com.obsatro.sdk.common.time.format
import com.obsatro.sdk.logging.logger.Logger
import com.obsatro.sdk.search.common.error.SearchFailure
import com.obsatro.sdk.search.common.internal.ParametersAssembler
import com.obsatro.sdk.search.common.internal.logHttpRequest
import com.obsatro.sdk.search.model.feedback.ApplicationFeedbackResultId
import com.obsatro.sdk.search.model.feedback.FeedbackEvent
import com.obsatro.sdk.search.model.feedback.FeedbackEventType
import com.obsatro.sdk.search.model.feedback.ServiceFeedbackResultId
import com.obsatro.sdk.search.online.internal.deserializer.model.FeedbackEventJsonModel

import java.util.Calendar

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json

import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import kotlin.reflect.typeOf

internal class FeedbackSender(private val searchClient: SearchHttpClient) {

    @SuppressWarnings("NestedBlockDepth")
    fun sendFeedback(event: FeedbackEvent): Result<Unit, SearchFailure> {
        // Only its config is read here: apiUrl shapes the URL and apiKey becomes the key
        // parameter.
        val searchConfigHolder = searchClient.requestFactory.feedbackEventRequestAssembler.value
        val json: Json = Json.Default

        // An unrecognized type is logged and mapped to null; the request is still sent, with a
        // JSON body of null.
        val type = when (event.type) {
            FeedbackEventType.select -> FeedbackEventTypeJsonModel.SELECTED
            FeedbackEventType.accept -> FeedbackEventTypeJsonModel.ACCEPTED
            else -> {
                Logger.e { UnknownFeedbackTypeMessage(event.type).invoke() }
                null
            }
        }
        val requestBody = run {
            val eventJsonModel = if (type != null) {
                // Unknown result id kinds are also logged and yield null, so the model stays null
                // and no event fields are sent.
                val id = when (val resultId = event.resultId) {
                    is ApplicationFeedbackResultId -> resultId.id
                    is ServiceFeedbackResultId -> resultId.searchResultId.id
                    else -> {
                        Logger.e { UnknownFeedbackResultMessage(resultId).invoke() }
                        null
                    }
                }?.let {
                    FeedbackEventJsonModel(
                        type = type,
                        resultId = it,
                        position = event.position,
                        resultSource = if (event.resultId is ApplicationFeedbackResultId) {
                            FeedbackResultSourceJsonModel.APP
                        } else {
                            FeedbackResultSourceJsonModel.SERVICE
                        },
                    )
                }

                // Here id is the built FeedbackEventJsonModel, or null when either mapping failed.
                id
            } else {
                null
            }
            // Using the nullable type's serializer lets a null model encode as the literal null
            // instead of throwing.
            val encodedEvent = json.encodeToString(
                typeOf<FeedbackEventJsonModel?>().let { type ->
                    @Suppress("UNCHECKED_CAST")
                    json.serializersModule.serializer(type) as KSerializer<Any?>
                },
                eventJsonModel,
            )
            encodedEvent.toRequestBody("application/json".toMediaTypeOrNull())
        }
        // The API URL's path is split on slashes with empty parts dropped, so a path of /v1/ gives
        // .../v1/event/search.json.
        val url = searchConfigHolder.config.apiUrl.run {
            val builder = HttpUrl.Builder()
            builder.scheme(protocol)
                .host(host)
                .apply {
                    path.split("/").filter { it.isNotEmpty() }.forEach { pathSegment ->
                        addPathSegment(pathSegment)
                    }
                }
                .addPathSegment("event")
                .addPathSegment("search.json")
                .also { currentBuilder ->
                    if (port != -1) {
                        // A port of -1 is skipped, which leaves the scheme's default port in
                        // place.
                        currentBuilder.port(port)
                    }
                }
        }

        val clientTime = Calendar.getInstance().also { calendar ->
            calendar.time = event.actionTime
        }

        url.addQueryParameter("key", searchConfigHolder.config.apiKey)
        with(ParametersAssembler) {
            url.addParameterIfNotNull("clientTime", clientTime.format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            url.addParameterIfNotNull("sessionId", event.sessionId)
        }

        // post replaces the earlier get, so the request goes out as POST.
        val request = SearchHttpClient.RequestBuilders.buildRequest(url, Request.Builder().get().post(requestBody), false)

        // Exceptions from logging or executing the call become NetworkFailure, carrying the
        // exception message or an empty string.
        val result = runCatching {
            request.logHttpRequest()
            searchClient.httpClient.newCall(request).execute()
        }
            .toEither()
            .mapLeft<SearchFailure> { exception ->
                SearchFailure.NetworkFailure(exception.message.orEmpty())
            }
            .flatMap { response ->
                if (response.isSuccessful) {
                    // The body of a successful response is unused, so the response is closed at
                    // once to free the connection.
                    response.close()
                    Either.right(Unit)
                } else {
                    // Non-successful responses are turned into a failure by the client's
                    // parseFailure.
                    searchClient.parseFailure(response)
                }
            }
            .also { result ->
                result.onLeft {
                    Logger.w { "Sending feedback failed: ${it.message}" }
                }
                result.onRight {
                    Logger.i { "Sending feedback finished successfully." }
                }
            }
            .toResult()

        return result
    }
}
