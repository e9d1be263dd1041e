/*
 * Turns one favorites entry from the GraphQL response into an InterestModel for display. It first
 * picks an image, a location label, an unread flag and a list of badge drawables, then builds the
 * model. A null receiver is accepted and yields a model of defaults: empty strings, false flags,
 * zero photos and no badges.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase

import com.torrevel.seekingarrangement.GetFavoritesQuery
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.InterestModel

fun GetFavoritesQuery.Data1?.toInterestModel(): InterestModel {
    // thumb2x is used unless it is an empty string, in which case thumb is used. A null thumb2x
    // stays null here, and imageUrl then falls back to the placeholder literal.
    val profileImage =
        if (this?.profile_pic?.thumb2x?.isEmpty() == true) this?.profile_pic?.thumb else this?.profile_pic?.thumb2x

    // When the secondary location is marked not primary, its city is shown with a suffix, so
    // Austin becomes "Austin (2nd)". If that city is missing, the label is empty rather than the
    // primary city.
    val city = if (this?.secondary_location?.is_primary == "0") {
        this?.secondary_location?.city?.let { "$it (2nd)" } ?: ""
    } else {
        this?.primary_location?.city ?: ""
    }

    // pivot.is_unread decides whenever it is present, even as "0". profileviews_is_unread is read
    // only when the pivot value is null.
    val isUnread = this?.pivot?.is_unread?.let { it == "1" } ?: (this?.profileviews_is_unread == "1")

    // Badges are added in a fixed order. The four social and photo badges need both value and
    // enabled, while background check and college need only value.
    val badgeList = mutableListOf<Int>()
    if (
        this?.badges?.facebook?.value == true &&
        this?.badges?.facebook?.enabled == true
    ) {
        badgeList.add(R.drawable.ic_fb)
    }
    if (
        this?.badges?.instagram?.value == true &&
        this?.badges?.instagram?.enabled == true
    ) {
        badgeList.add(R.drawable.ic_insta)
    }
    if (
        this?.badges?.linkedin?.value == true &&
        this?.badges?.linkedin?.enabled == true
    ) {
        badgeList.add(R.drawable.ic_lin)
    }
    if (
        this?.badges?.photo?.value == true &&
        this?.badges?.photo?.enabled == true
    ) {
        badgeList.add(R.drawable.ic_photo)
    }
    if (this?.badges?.background_check?.value == true) {
        badgeList.add(R.drawable.ic_bgverified)
    }
    if (this?.badges?.college_member?.value == true) {
        badgeList.add(R.drawable.ic_college)
    }
    // Elvis binds tighter than >, so myFavorite and favoritedMe are (size ?: 0) > 0. A null or empty
    // favorited_by gives false, and two entries give true.
    return InterestModel(
        memberUid = this?.uid,
        isOnline = this?.is_online?.toBooleanValue() ?: false,
        photosCount = this?.photos_count ?: 0,
        name = this?.profile_attributes?.username?.get(0)?.value,
        imageUrl = profileImage ?: "https://empty",
        age = this?.age.toString(),
        sex = this?.profile_attributes?.sex?.get(0)?.value ?: "",
        accountType = this?.profile_attributes?.account_type?.get(0)?.value ?: "",
        location = city,
        founder = this?.badges?.founder?.value == true,
        isIDVerified = this?.badges?.identification?.value == true,
        isDiamond = this?.is_diamond_member?.toBooleanValue() ?: false,
        isPremium = this?.is_premium_member?.toBooleanValue() ?: false,
        isInteracted = this?.is_interacted == 1,
        isBackgroundChecked = this?.badges?.background_check?.value == true,
        approved = this?.is_approved?.toBooleanValue() ?: false,
        badges = badgeList.toList(),
        myFavorite = this?.favorited_by?.size ?: 0 > 0,
        favoritedMe = this?.favorited_by?.size ?: 0 > 0,
        newlyAdded = isUnread,
        conversationId = this?.conversation_uid ?: ""
    )
}
