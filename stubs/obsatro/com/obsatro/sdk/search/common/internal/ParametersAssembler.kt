// Stand-in for the SDK's com.obsatro.sdk.search.common.internal.ParametersAssembler (not in the
// tree): adds the optional query parameters of a request. Callers use it both as
// ParametersAssembler.addX(builder, key, value) and, inside with(ParametersAssembler), as
// builder.addX(key, value).
package com.obsatro.sdk.search.common.internal

import com.obsatro.sdk.location.GeoPoint
import okhttp3.HttpUrl

internal object ParametersAssembler {

    fun HttpUrl.Builder.addParameterIfNotNull(key: String, value: Any?) {
        if (value != null) addQueryParameter(key, value.toString())
    }

    fun HttpUrl.Builder.addParameterIfNotNullAndNotEmpty(key: String, value: Any?) {
        value?.toString()?.takeIf { it.isNotEmpty() }?.let { addQueryParameter(key, it) }
    }

    /** Comma-separated values; null entries are dropped and an empty collection adds nothing. */
    fun HttpUrl.Builder.addCollectionIfNotEmpty(key: String, values: Collection<Any?>) {
        val present = values.filterNotNull()
        if (present.isNotEmpty()) addQueryParameter(key, present.joinToString(","))
    }

    /** A point as "latitude,longitude". */
    fun HttpUrl.Builder.addGeoPointIfNotNull(key: String, point: GeoPoint?) {
        if (point != null) addQueryParameter(key, "${point.latitude},${point.longitude}")
    }

    @JvmName("addParameterIfNotNullTo")
    fun addParameterIfNotNull(builder: HttpUrl.Builder, key: String, value: Any?) =
        builder.addParameterIfNotNull(key, value)

    @JvmName("addParameterIfNotNullAndNotEmptyTo")
    fun addParameterIfNotNullAndNotEmpty(builder: HttpUrl.Builder, key: String, value: Any?) =
        builder.addParameterIfNotNullAndNotEmpty(key, value)

    @JvmName("addCollectionIfNotEmptyTo")
    fun addCollectionIfNotEmpty(builder: HttpUrl.Builder, key: String, values: Collection<Any?>) =
        builder.addCollectionIfNotEmpty(key, values)

    @JvmName("addGeoPointIfNotNullTo")
    fun addGeoPointIfNotNull(builder: HttpUrl.Builder, key: String, point: GeoPoint?) =
        builder.addGeoPointIfNotNull(key, point)
}
