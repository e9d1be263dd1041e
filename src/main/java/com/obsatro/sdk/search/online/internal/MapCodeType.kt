/*
 * Serializable enum whose constants read and write as the capitalized JSON strings "Local",
 * "Alternative" and "International".
 */
package com.obsatro.sdk.search.online.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obsatro.sdk.search.online.internal.deserializer.model.MapCodeTypeJsonModel")
internal enum class MapCodeType {
    @SerialName("Local")
    LOCAL,

    @SerialName("Alternative")
    ALTERNATIVE,

    @SerialName("International")
    INTERNATIONAL,
}
