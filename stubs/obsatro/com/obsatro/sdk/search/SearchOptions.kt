// Stand-in for the SDK's com.obsatro.sdk.search.SearchOptions (not in the tree): what a search asks
// for; OnlineSearchExecutor turns each field into a request parameter.
package com.obsatro.sdk.search

import com.obsatro.quantity.Power
import com.obsatro.sdk.location.GeoPoint
import com.obsatro.sdk.search.model.SearchResultType
import com.obsatro.sdk.search.model.fuel.FuelType
import com.obsatro.sdk.search.model.geometry.Geometry
import com.obsatro.sdk.search.model.poi.Brand
import com.obsatro.sdk.search.model.poi.CategoryId
import com.obsatro.sdk.search.model.sorting.SortOrder
import com.obsatro.sdk.search.model.time.OpeningHoursMode
import com.obsatro.sdk.vehicle.ConnectorType
import java.util.Locale
import java.util.UUID
import kotlin.time.Duration

data class SearchOptions(
    val query: String,
    val limit: Int = DEFAULT_LIMIT,
    val locale: Locale? = null,
    val geoBias: GeoPoint? = null,
    val searchAreas: Set<Geometry> = emptySet(),
    val countryCodes: Set<String> = emptySet(),
    val resultTypes: Set<SearchResultType> = emptySet(),
    val categoryIds: Set<CategoryId> = emptySet(),
    val brands: Set<Brand> = emptySet(),
    val connectors: Set<ConnectorType> = emptySet(),
    val fuelTypes: Set<FuelType> = emptySet(),
    val minPower: Power? = null,
    val maxPower: Power? = null,
    val openingHoursMode: OpeningHoursMode? = null,
    val route: List<GeoPoint> = emptyList(),
    val maxDetourDuration: Duration? = null,
    val sortOrder: SortOrder? = null,
    val sessionId: UUID? = null,
) {
    companion object {
        const val DEFAULT_LIMIT = 10
    }
}
