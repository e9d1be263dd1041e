/*
 * Maps a received place into the domain model by copying each field by name, except name, which
 * becomes locationProcessed.
 */
@file:JvmName("DataKt")

package com.fenvivia.kotlin.data.dto

import com.fenvivia.kotlin.domain.models.LocationSearchModel

fun Data.toLocationSearchModel(): LocationSearchModel {
    return LocationSearchModel(
        placeID = placeId,
        city = city,
        region = region,
        country = country,
        latitude = latitude,
        longitude = longitude,
        locationProcessed = name
    )
}
