/*
 * Serializable model that names a fuel price data source.
 */
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable

@Serializable
internal data class FuelPriceDataSourceJsonModel(
    /** Data source identifier. */
    val id: String
)
