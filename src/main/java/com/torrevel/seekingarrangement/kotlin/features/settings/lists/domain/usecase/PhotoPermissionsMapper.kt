/*
 * Maps one photo-permissions query result into a ListingsModel row for the settings lists, filling
 * each missing field with a fallback instead of null.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase

import com.torrevel.seekingarrangement.GetPhotoPermissionsQuery
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.ListingsModel

fun GetPhotoPermissionsQuery.Data1.toListingModel(): ListingsModel =
    ListingsModel(
        uid = viewer_profile?.uid.orEmpty(),
        photo = viewer_profile?.profile_pic?.thumb2x
            ?: viewer_profile?.profile_pic?.thumb
            ?: "http://empty",
        name = viewer_profile?.profile_attributes?.username?.get(0)?.value
            .orEmpty(),
        sex = viewer_profile?.profile_attributes?.sex?.get(0)?.value
            .orEmpty(),
        age = viewer_profile?.age.toString(),
        location = viewer_profile?.primary_location?.city.orEmpty(),
        online = viewer_profile?.is_online ?: false
    )
