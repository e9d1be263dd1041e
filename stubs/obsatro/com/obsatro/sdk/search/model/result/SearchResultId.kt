// Stand-in for the SDK's com.obsatro.sdk.search.model.result.SearchResultId (not in the tree): a
// result's id and the ids of the extra data the service holds for it.
package com.obsatro.sdk.search.model.result

import com.obsatro.sdk.search.common.model.result.EvChargingAvailabilityId
import com.obsatro.sdk.search.common.model.result.FuelPriceId
import com.obsatro.sdk.search.common.model.result.GeometryId
import com.obsatro.sdk.search.common.model.result.ParkingDetailId

data class SearchResultId(
    val id: String,
    val source: Source,
    val score: Int? = null,
    val fuelPriceId: FuelPriceId? = null,
    val evChargingAvailabilityId: EvChargingAvailabilityId? = null,
    val parkingDetailId: ParkingDetailId? = null,
    val geometryId: GeometryId? = null,
)
