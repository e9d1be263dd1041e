/*
 * Serializable request body that holds only the route model, so kotlinx.serialization encodes it
 * as a JSON object with a single route key.
 */
package com.obsatro.sdk.search.online.alongroute.infrastructure.request

import com.obsatro.sdk.search.online.internal.deserializer.model.RouteJsonModel
import kotlinx.serialization.Serializable

@Serializable
internal data class AlongRouteSearchRequest(
    val route: RouteJsonModel,
) {
    companion object
}
