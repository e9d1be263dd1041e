package com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase

import com.torrevel.seekingarrangement.GetMemberNotesQuery
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.MemberNotesModel

/**
 * A null member gives empty strings and online false. Only the first entry of each profile
 * attribute list is read.
 */
fun GetMemberNotesQuery.Data1.toMemberNotesModel(): MemberNotesModel {
    return MemberNotesModel(
        this.member?.uid ?: "",
        this.member?.profile_pic?.thumb2x ?: this.member?.profile_pic?.thumb ?: "http://empty",
        name = this.member?.profile_attributes?.username?.get(0)?.value ?: "",
        sex = this.member?.profile_attributes?.sex?.get(0)?.value ?: "",
        accountType = this.member?.profile_attributes?.account_type?.get(0)?.value ?: "",
        age = this.member?.age.toString(),
        location = this.member?.primary_location?.city ?: "",
        online = this.member?.is_online ?: false,
        lastUpdatedAt = this.updated_at.toString(),

        )
}
