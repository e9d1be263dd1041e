/*
 * Requests geometry for a set of geometry ids, at the requested zoom, through the online
 * additional-data client and converts the outcome to search types. A failed request is logged and
 * reported as a deserialization failure. A successful one becomes a GeometryDataResponse holding
 * one entry per returned item, in item order.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.common.Result
import com.obsatro.sdk.geojson.feature.FeatureCollection
import com.obsatro.sdk.logging.logger.Logger
import com.obsatro.sdk.search.additionaldata.online.OnlineAdditionalDataClient
import com.obsatro.sdk.search.additionaldata.online.OnlineAdditionalDataOptions
import com.obsatro.sdk.search.common.error.SearchFailure
import com.obsatro.sdk.search.geometrydata.GeometryDataOptions
import com.obsatro.sdk.search.geometrydata.GeometryDataResponse
import com.obsatro.sdk.search.model.geometry.GeometryData

internal class GeometryDataFetcher(private val additionalDataClient: OnlineAdditionalDataClient) {
    fun fetchGeometryData(geometryDataOptions: GeometryDataOptions): Result<GeometryDataResponse, SearchFailure> {
        return additionalDataClient.request(
            OnlineAdditionalDataOptions(
                geometries = geometryDataOptions.geometryIds.map { it.value },
                geometriesZoom = geometryDataOptions.geometryZoom,
            ),
        ).onFailure {
            // Logs the failure's cause before mapFailure replaces the failure with a search
            // failure.
            Logger.w(throwable = it.cause, message = GeometryRequestFailedMessage)
        }.mapFailure { failure ->
            SearchFailure.DeserializationFailure(failure.message ?: "")
        }.mapSuccess { response ->
            GeometryDataResponse(
                response.items.map { result ->
                    if (!result.error.isNullOrEmpty()) {
                        // Items reporting an error are only logged, not dropped, so they still
                        // produce a GeometryData entry below.
                        Logger.w(message = GeometryErrorMessage(result))
                    }
                    // The cast throws if an item's geometry is not a FeatureCollection.
                    GeometryData(
                        id = result.id,
                        geoJson = result.geometry as FeatureCollection,
                    )
                },
            )
        }
    }

    private object GeometryRequestFailedMessage : () -> String {
        override fun invoke(): String = "Geometry data request failed."
    }
}
