package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.common.functional.Either
import com.obsatro.sdk.common.functional.toEither
import com.obsatro.sdk.search.common.error.SearchFailure
import com.obsatro.sdk.search.online.internal.deserializer.model.PoiCategoriesSearchResponseJsonModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.Headers
import okhttp3.ResponseBody

internal class OnlineJsonHolder {
    val json: Json = Json {
        // Response fields that the models do not declare are skipped instead of failing the
        // decode.
        ignoreUnknownKeys = true
    }

    /**
     * The failure an unsuccessful response stands for: [defaultError], which carries the status code
     * and the raw body, is already the most precise one these responses allow.
     */
    @Suppress("UNUSED_PARAMETER")
    fun parseFailure(rawResponse: String, defaultError: SearchFailure, headers: Headers): SearchFailure =
        defaultError

    /** Decodes a response body into [T]; only [InternalCategoryResponse] is supported. */
    inline fun <reified T : Any> deserialize(body: ResponseBody): Either<Throwable, T> = runCatching {
        if (T::class != InternalCategoryResponse::class) {
            throw IllegalArgumentException("Not supported response type: ${T::class}")
        }
        json.decodeFromString<PoiCategoriesSearchResponseJsonModel>(body.string()).toPoiCategories() as T
    }.toEither()
}
