// Stand-in for the SDK's wire model BoundingBoxJsonModel (not in the tree): a box by its top-left and bottom-right corners.
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable

@Serializable
internal data class BoundingBoxJsonModel(
    val topLeft: GeoPointJsonModel,
    val bottomRight: GeoPointJsonModel,
)
