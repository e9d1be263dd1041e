// Stand-in for the SDK's wire model MapCodeJsonModel (not in the tree).
package com.obsatro.sdk.search.online.internal.deserializer.model

import com.obsatro.sdk.search.online.internal.MapCodeType
import kotlinx.serialization.Serializable

@Serializable
internal data class MapCodeJsonModel(
    val type: MapCodeType,
    val code: String,
)
