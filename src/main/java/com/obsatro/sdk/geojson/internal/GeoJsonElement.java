/*
 * Declares a member-less interface; implementing it adds only a shared type.
 */
package com.obsatro.sdk.geojson.internal;

public interface GeoJsonElement {
}
