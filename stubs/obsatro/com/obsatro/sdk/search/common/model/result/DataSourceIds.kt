// Stand-in for the SDK's data-source ids of a search result (not in the tree):
// com.obsatro.sdk.search.common.model.result.{FuelPriceId, EvChargingAvailabilityId,
// ParkingDetailId, GeometryId}. Each names the additional data the service holds for a result.
package com.obsatro.sdk.search.common.model.result

@JvmInline
value class FuelPriceId(val value: String)

@JvmInline
value class EvChargingAvailabilityId(val value: String)

@JvmInline
value class ParkingDetailId(val value: String)

@JvmInline
value class GeometryId(val value: String)
