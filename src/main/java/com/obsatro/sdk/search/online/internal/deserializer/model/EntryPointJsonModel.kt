/*
 * Serializable model pairing an entry point's type with its geographic position.
 */
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable

@Serializable
internal data class EntryPointJsonModel(
    val type: EntryTypeJsonModel,
    val position: GeoPointJsonModel
)
