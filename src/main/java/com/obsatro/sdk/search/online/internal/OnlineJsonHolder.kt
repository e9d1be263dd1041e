package com.obsatro.sdk.search.online.internal

import kotlinx.serialization.json.Json

internal class OnlineJsonHolder {
    val json: Json = Json {
        // Response fields that the models do not declare are skipped instead of failing the
        // decode.
        ignoreUnknownKeys = true
    }
}
