/*
 * Holds the shared kotlinx.serialization Json setup for GeoJSON and registers which concrete
 * models may be decoded for each polymorphic base type. GeoJsonFactory decodes against
 * GeoJsonElement. The input's "type" field, which is the library's default class discriminator,
 * must match the serial name of a subclass registered for that base.
 */
package com.obsatro.sdk.geojson.internal

import com.obsatro.sdk.geojson.parser.model.FeatureCollectionJsonModel
import com.obsatro.sdk.geojson.parser.model.FeatureJsonModel
import com.obsatro.sdk.geojson.parser.model.GeometryCollectionJsonModel
import com.obsatro.sdk.geojson.parser.model.LineStringJsonModel
import com.obsatro.sdk.geojson.parser.model.MultiLineStringJsonModel
import com.obsatro.sdk.geojson.parser.model.MultiPointJsonModel
import com.obsatro.sdk.geojson.parser.model.MultiPolygonJsonModel
import com.obsatro.sdk.geojson.parser.model.PointJsonModel
import com.obsatro.sdk.geojson.parser.model.PolygonJsonModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

internal object GeoJsonSerialization {

    val serializersModule = SerializersModule {
        // This is the geometry-only base. Features and feature collections are not registered
        // here, so decoding them as GeoJsonValue fails.
        polymorphic(GeoJsonValue::class) {
            subclass(GeometryCollectionJsonModel::class)
            subclass(LineStringJsonModel::class)
            subclass(MultiLineStringJsonModel::class)
            subclass(MultiPointJsonModel::class)
            subclass(MultiPolygonJsonModel::class)
            subclass(PointJsonModel::class)
            subclass(PolygonJsonModel::class)
        }
        // This top-level base admits features and feature collections in addition to every
        // geometry model.
        polymorphic(GeoJsonElement::class) {
            subclass(FeatureJsonModel::class)
            subclass(FeatureCollectionJsonModel::class)
            subclass(GeometryCollectionJsonModel::class)
            subclass(LineStringJsonModel::class)
            subclass(MultiLineStringJsonModel::class)
            subclass(MultiPointJsonModel::class)
            subclass(MultiPolygonJsonModel::class)
            subclass(PointJsonModel::class)
            subclass(PolygonJsonModel::class)
        }
    }

    val json = Json {
        serializersModule = GeoJsonSerialization.serializersModule
        // Keys that the models do not declare are skipped instead of making decoding throw.
        ignoreUnknownKeys = true
    }
}
