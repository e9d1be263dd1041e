/*
 * Wraps a current type as a serializable inline string; DC, AC1 and AC3 are predefined, but any
 * other string still decodes.
 */
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
internal value class CurrentTypeJsonModel(
    val currentType: String,
) {
    internal companion object {
        val dc = CurrentTypeJsonModel("DC")
        val ac1 = CurrentTypeJsonModel("AC1")
        val ac3 = CurrentTypeJsonModel("AC3")
    }
}
