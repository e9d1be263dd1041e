// Stand-in for the SDK's GeoJSON type com.obsatro.sdk.geojson.geometry.Geometry (not in the tree).
package com.obsatro.sdk.geojson.geometry

import com.obsatro.sdk.geojson.GeoJsonObject

interface Geometry : GeoJsonObject
