/*
 * Turns one hidden-member query row into a ListingsModel, replacing each missing field with an
 * empty string, a placeholder photo URL or online false.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase

import com.torrevel.seekingarrangement.GetHiddenMembersQuery
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.ListingsModel

fun GetHiddenMembersQuery.Data1.toListingModel() : ListingsModel {
	// Only the first username and sex entries are read.
	return ListingsModel(
		uid = uid ?: "",
		photo = profile_pic?.thumb2x ?: profile_pic?.thumb ?: "http://empty",
		name = profile_attributes?.username?.get(0)?.value ?: "",
		sex = profile_attributes?.sex?.get(0)?.value ?: "" ,
		age = age.toString(),
		location = primary_location?.city ?: "",
		online = is_online ?: false
	)
}
