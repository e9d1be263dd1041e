/*
 * Declares the kotlinx.serialization shape that a POI details result is decoded into, nesting the
 * shared address, position, viewport, entry point, fuel, charging and data source models from the
 * parent model package.
 */
package com.obsatro.sdk.search.online.internal.deserializer.model.poidetails

import com.obsatro.sdk.search.online.internal.deserializer.model.AdditionalDataSourcesJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.AddressJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.BoundingBoxJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.ChargingParkJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.EntryPointJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.FuelTypeJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.GeoPointJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.MapCodeJsonModel
import com.obsatro.sdk.search.online.internal.deserializer.model.PoiJsonModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default decoder settings, keys without a default (type, id, score, info, poi, position,
 * viewport) must be present or decoding fails; viewport may be null but its key is still required,
 * the other nullable fields become null when absent, and mapCodes is read from the lowercase
 * mapcodes key.
 */
@Serializable
internal data class PoiDetailsResultJsonModel(
    val type: String,
    val id: String,
    val score: Int,
    val dist: Double? = null,
    val info: String,
    val poi: PoiJsonModel,
    val address: AddressJsonModel? = null,
    val position: GeoPointJsonModel,
    @SerialName("mapcodes")
    val mapCodes: List<MapCodeJsonModel>? = null,
    val viewport: BoundingBoxJsonModel?,
    val entryPoints: List<EntryPointJsonModel>? = null,
    val fuelTypes: List<FuelTypeJsonModel>? = null,
    val chargingPark: ChargingParkJsonModel? = null,
    val dataSources: AdditionalDataSourcesJsonModel? = null,
)
