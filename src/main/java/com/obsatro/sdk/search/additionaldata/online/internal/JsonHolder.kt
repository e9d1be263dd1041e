/*
 * Provides a lenient JSON decoder limited to the additional data response model.
 */
package com.obsatro.sdk.search.additionaldata.online.internal

import com.obsatro.sdk.search.additionaldata.online.internal.model.AdditionalDataSearchResponseJsonModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class JsonHolder {

    val json: Json = Json {
        // Unknown fields in the reply are skipped instead of failing decoding.
        ignoreUnknownKeys = true
    }

    /**
     * Decodes a search response; only [AdditionalDataSearchResponseJsonModel] is supported.
     */
    inline fun <reified T : Any> decode(string: String): T {
        // The reified type check rejects every other target type at runtime.
        if (T::class != AdditionalDataSearchResponseJsonModel::class) {
            throw IllegalArgumentException("Not supported response type: ${T::class}")
        }
        // The cast always succeeds because the check above has already confirmed that T is this
        // model.
        return json.decodeFromString<AdditionalDataSearchResponseJsonModel>(string) as T
    }
}
