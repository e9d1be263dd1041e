/*
 * Builds Polygon and MultiPolygon objects from parsed ring lists. The first ring of a polygon
 * becomes its outer boundary and any later rings become holes. Only the top-level object receives
 * the parsed bounding box.
 */
package com.obsatro.sdk.geojson.internal

import com.obsatro.sdk.geojson.geometry.LineString
import com.obsatro.sdk.geojson.geometry.MultiPolygon
import com.obsatro.sdk.geojson.geometry.Polygon
import com.obsatro.sdk.geojson.parser.model.MultiPolygonJsonModel
import com.obsatro.sdk.geojson.parser.model.PolygonJsonModel

/**
 * A polygon given as three rings gets the first as ring and the other two as holes. An empty ring
 * list makes first() throw NoSuchElementException.
 */
internal fun MultiPolygonJsonModel.toMultiPolygon() =
    MultiPolygon(
        polygons =
        coordinates.map { coordinate ->
            val ring =
                LineString(
                    coordinates = coordinate.first().map { it.coordinates.toGeoJsonPosition() },
                    boundingBox = null,
                )
            val holes =
                coordinate.drop(1).map { coords ->
                    LineString(
                        coordinates = coords.map { it.coordinates.toGeoJsonPosition() },
                        boundingBox = null,
                    )
                }

            Polygon(
                ring = ring,
                holes = holes,
                boundingBox = null,
            )
        }.toList(),
        boundingBox = this.boundingBox?.toGeoBoundingBox(),
    )

/**
 * Uses the same ring split as above for a single polygon, and keeps the polygon's own bounding
 * box.
 */
internal fun PolygonJsonModel.toPolygon() =
    Polygon(
        ring =
        LineString(
            coordinates = coordinates.first().map { it.coordinates.toGeoJsonPosition() },
            boundingBox = null,
        ),
        holes =
        coordinates.drop(1).map { coords ->
            LineString(
                coordinates = coords.map { it.coordinates.toGeoJsonPosition() },
                boundingBox = null,
            )
        },
        boundingBox = boundingBox?.toGeoBoundingBox(),
    )
