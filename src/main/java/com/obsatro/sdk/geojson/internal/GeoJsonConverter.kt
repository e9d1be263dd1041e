/*
 * Turns parsed GeoJSON models into the SDK's object types. toGeoJsonObject dispatches on the model
 * class and also covers collections and features. toGeometry covers only geometry kinds; feature
 * geometries and geometry collection members go through it, and it recurses for nested
 * collections. Multi-part and polygon kinds share helper functions, and every raw coordinate array
 * ends in toGeoJsonPosition. Only the outermost object keeps a bounding box: lines and points
 * built inside helpers get null, as does any Point.
 */
package com.obsatro.sdk.geojson.internal

import com.obsatro.sdk.geojson.GeoJsonObject
import com.obsatro.sdk.geojson.feature.Feature
import com.obsatro.sdk.geojson.feature.FeatureCollection
import com.obsatro.sdk.geojson.feature.Properties
import com.obsatro.sdk.geojson.geometry.Geometry
import com.obsatro.sdk.geojson.geometry.GeometryCollection
import com.obsatro.sdk.geojson.geometry.LineString
import com.obsatro.sdk.geojson.geometry.MultiLineString
import com.obsatro.sdk.geojson.geometry.MultiPoint
import com.obsatro.sdk.geojson.geometry.Point
import com.obsatro.sdk.geojson.parser.model.FeatureCollectionJsonModel
import com.obsatro.sdk.geojson.parser.model.FeatureJsonModel
import com.obsatro.sdk.geojson.parser.model.GeometryCollectionJsonModel
import com.obsatro.sdk.geojson.parser.model.LineStringJsonModel
import com.obsatro.sdk.geojson.parser.model.MultiLineStringJsonModel
import com.obsatro.sdk.geojson.parser.model.MultiPointJsonModel
import com.obsatro.sdk.geojson.parser.model.MultiPolygonJsonModel
import com.obsatro.sdk.geojson.parser.model.PointJsonModel
import com.obsatro.sdk.geojson.parser.model.PolygonJsonModel
import com.obsatro.sdk.geojson.position.GeoJsonPosition
import com.obsatro.sdk.location.GeoPoint
import kotlinx.serialization.SerializationException

/**
 * Collection members are converted by recursion and then cast, so a member that does not become a
 * Feature throws ClassCastException. A missing features list yields an empty collection. Feature
 * properties pass on their JSON text unchanged.
 */
internal fun GeoJsonElement.toGeoJsonObject(): GeoJsonObject =
    when (this) {
        is FeatureCollectionJsonModel ->
            FeatureCollection(
                features = features?.map { it.toGeoJsonObject() as Feature }.orEmpty(),
                boundingBox = boundingBox?.toGeoBoundingBox(),
            )

        is GeometryCollectionJsonModel ->
            GeometryCollection(
                geometries = geometries.map { it.toGeometry() },
                boundingBox = boundingBox?.toGeoBoundingBox(),
            )

        is LineStringJsonModel ->
            LineString(
                coordinates = coordinates.map { it.coordinates.toGeoJsonPosition() },
                boundingBox = boundingBox?.toGeoBoundingBox(),
            )

        is PointJsonModel ->
            Point(
                coordinates = coordinates.coordinates.toGeoJsonPosition(),
                boundingBox = null,
            )

        is MultiLineStringJsonModel -> this.toMultiLineString()

        is MultiPointJsonModel -> this.toMultiPoint()

        is PolygonJsonModel -> this.toPolygon()
        is MultiPolygonJsonModel -> this.toMultiPolygon()
        is FeatureJsonModel ->
            Feature(
                geometry = geometry?.toGeometry(),
                properties = properties?.let { Properties(it.json) },
                boundingBox = boundingBox?.toGeoBoundingBox(),
            )

        else -> {
            // Any other element type is rejected here rather than skipped, so the failure surfaces
            // during conversion.
            throw IllegalArgumentException("Not supported type: $this")
        }
    }

/**
 * Each inner position list becomes one LineString without a box, while the MultiLineString keeps
 * the parsed box.
 */
private fun MultiLineStringJsonModel.toMultiLineString() =
    MultiLineString(
        lineStrings =
        coordinates.map { lineString ->
            LineString(
                coordinates =
                lineString.map {
                    it.coordinates.toGeoJsonPosition()
                },
                boundingBox = null,
            )
        },
        boundingBox = boundingBox?.toGeoBoundingBox(),
    )

/**
 * Each position becomes its own Point with no bounding box, so three positions yield three points
 * in the same order.
 */
private fun MultiPointJsonModel.toMultiPoint() =
    MultiPoint(
        points =
        coordinates.map {
            Point(coordinates = it.coordinates.toGeoJsonPosition(), boundingBox = null)
        },
        boundingBox = boundingBox?.toGeoBoundingBox(),
    )

/**
 * Unlike toGeoJsonObject, this has no branch for features or feature collections, so passing one
 * throws. Geometry collections recurse into this same function for their members.
 */
internal fun GeoJsonValue.toGeometry(): Geometry =
    when (this) {
        is LineStringJsonModel ->
            LineString(
                coordinates = coordinates.map { it.coordinates.toGeoJsonPosition() },
                boundingBox = boundingBox?.toGeoBoundingBox(),
            )

        is PointJsonModel ->
            Point(
                coordinates = coordinates.coordinates.toGeoJsonPosition(),
                boundingBox = null,
            )

        is MultiLineStringJsonModel -> this.toMultiLineString()

        is MultiPointJsonModel -> this.toMultiPoint()

        is GeometryCollectionJsonModel ->
            GeometryCollection(
                geometries = geometries.map { it.toGeometry() },
                boundingBox = boundingBox?.toGeoBoundingBox(),
            )

        is PolygonJsonModel -> this.toPolygon()
        is MultiPolygonJsonModel -> this.toMultiPolygon()
        else -> {
            throw IllegalArgumentException("Not supported type: $this")
        }
    }

/**
 * For example, [13.4, 52.5, 34.0] gives latitude 52.5, longitude 13.4 and altitude 34.0, and
 * [13.4, 52.5] gives a null altitude. Values past the third are ignored. An array shorter than two
 * throws SerializationException, which aborts the whole conversion.
 */
internal fun DoubleArray.toGeoJsonPosition() =
    when {
        // GeoJSON positions are ordered [longitude, latitude, altitude?]
        size >= 2 -> GeoJsonPosition(
            coordinates = GeoPoint(latitude = this[1], longitude = this[0]),
            altitude = if (size > 2) this[2] else null,
        )

        else -> throw SerializationException("No coordinates found")
    }
