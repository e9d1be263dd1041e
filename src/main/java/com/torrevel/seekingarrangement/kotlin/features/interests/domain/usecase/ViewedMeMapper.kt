/*
 * Turns a nullable viewed-me query result into a ViewedMeModel. The profile nag steps supply the
 * completion percentage and the first incomplete profile section. Each returned profile is mapped
 * to an InterestModel. toInterestModel reads many nullable fields and turns missing values into
 * false, zero or empty strings, and it collects badge drawables in a fixed order. toBooleanValue
 * treats only the exact string "1" as true.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase

import com.torrevel.seekingarrangement.GetViewedMeQuery
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.kotlin.common.orFalse
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.InterestModel
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.ViewedMeModel
import timber.log.Timber

/**
 * Placeholder image URL used when a profile has no picture, so imageUrl is never null.
 */
const val EMPTY_URL = "https://empty"

fun GetViewedMeQuery.Data?.toViewedMeModel(): ViewedMeModel {
    val profileNagSteps = this?.getViewedMe?.profile_nag_steps
    Timber.e("getViewedMeNagSteps%s", profileNagSteps)
    // Without nag steps the percentage is 0, and missingSegment becomes "" because no null
    // comparison equals 0.
    val completedPercentage = profileNagSteps?.percentage ?: 0
    // Order decides the result: the first section whose status is 0 wins. For example, basic=1,
    // appearance=0 and photos=0 gives "appearance".
    val missingSegment = when {
        profileNagSteps?.status?.basic == 0 -> "basic"
        profileNagSteps?.status?.appearance == 0 -> "appearance"
        profileNagSteps?.status?.personal == 0 -> "personal"
        profileNagSteps?.status?.photos == 0 -> "photo"
        profileNagSteps?.status?.location == 0 -> "location"
        profileNagSteps?.status?.description == 0 -> "desc"
        else -> ""
    }
    val userList = this?.getViewedMe?.profiles?.data
    Timber.e("getViewedMeSuccess%s", userList)
    // The nag is shown only when some section was found incomplete.
    val unreadNagDisplay = missingSegment.isNotEmpty()

    // A missing profile list becomes an empty mutable list, never null.
    val interestsList = userList?.map {
        it.toInterestModel()
    }?.toMutableList() ?: mutableListOf()
    return ViewedMeModel(
        showNagSteps = unreadNagDisplay,
        currentNagStep = missingSegment,
        percentageCompleted = completedPercentage,
        data = interestsList
    )
}

/**
 * A null receiver is allowed; every field then falls back through its null-safe default.
 */
fun GetViewedMeQuery.Data1?.toInterestModel(): InterestModel {
    // An empty thumb2x falls back to thumb; a missing picture falls back to EMPTY_URL
    val thumbnailPath =
        this?.profile_pic?.thumb2x.let { if (it != null && it.isEmpty()) this?.profile_pic?.thumb else it } ?: EMPTY_URL

    // is_primary "0" selects the secondary city with a suffix, so "Austin" becomes "Austin (2nd)".
    // A null is_primary turns into "" and so uses the primary city. A missing city gives "".
    val location =
        if (this?.secondary_location?.is_primary.orEmpty() == "0") this?.secondary_location?.city?.let { "$it (2nd)" } ?: ""
        else this?.primary_location?.city ?: ""

    // pivot.is_unread decides when it is present; profileviews_is_unread is consulted only when it
    // is null. In both cases only "1" counts as unread.
    val unreadStatus =
        this?.pivot?.is_unread?.let {
            it == "1"
        } ?: (this?.profileviews_is_unread == "1")

    // Badges are added in the order facebook, instagram, linkedin, photo, background check,
    // college. The first four need both value and enabled, while the last two need only value.
    val imageBadgeList = mutableListOf<Int>()
    val fb = this?.badges?.facebook?.value.orFalse()
    if (fb && (this?.badges?.facebook?.enabled.orFalse())) {
        imageBadgeList.add(R.drawable.ic_fb)
    }
    val insta = this?.badges?.instagram?.value.orFalse()
    if (insta && (this?.badges?.instagram?.enabled.orFalse())) {
        imageBadgeList.add(R.drawable.ic_insta)
    }
    val lin = this?.badges?.linkedin?.value.orFalse()
    if (lin && (this?.badges?.linkedin?.enabled.orFalse())) {
        imageBadgeList.add(R.drawable.ic_lin)
    }
    val photo = this?.badges?.photo?.value.orFalse()
    if (photo && (this?.badges?.photo?.enabled.orFalse())) {
        imageBadgeList.add(R.drawable.ic_photo)
    }
    val background = this?.badges?.background_check?.value.orFalse()
    if (background) {
        imageBadgeList.add(R.drawable.ic_bgverified)
    }
    val college = this?.badges?.college_member?.value.orFalse()
    if (college) {
        imageBadgeList.add(R.drawable.ic_college)
    }
    val userId = this?.uid

    val isOnline = this?.is_online?.toBooleanValue().orFalse()
    val noOfPhotos = this?.photos_count ?: 0
    // Takes the value of the first username attribute entry.
    val userName = this?.profile_attributes?.username?.get(0)?.value
    val profilePic = thumbnailPath
    // When age is absent, toString on null yields the text "null".
    val age = this?.age.toString()
    val gender = this?.profile_attributes?.sex?.get(0)?.value.orEmpty()
    val accountType = this?.profile_attributes?.account_type?.get(0)?.value.orEmpty()
    val conversationId = this?.conversation_uid.orEmpty()
    val isFounder = this?.badges?.founder?.value.orFalse()
    val verifiedId = this?.badges?.identification?.value.orFalse()
    val diamond = this?.is_diamond_member?.toBooleanValue().orFalse()
    val premium = this?.is_premium_member?.toBooleanValue().orFalse()
    // Compares as a number, so only 1 marks the profile as interacted.
    val mutual = this?.is_interacted == 1
    val backgroundVerified = this?.badges?.background_check?.value.orFalse()
    val approved = this?.is_approved?.toBooleanValue().orFalse()
    // Read-only copy, so the model does not share the mutable builder list.
    val badgeIcons = imageBadgeList.toList()

    // myFavorite and favoritedMe are both true exactly when favorited_by has at least one entry.
    val likeCount = this?.favorited_by?.size ?: 0
    val isLiked = likeCount > 0
    val isExpanded = (this?.favorited_by?.size ?: 0) > 0

    return InterestModel(
        memberUid = userId,
        isOnline = isOnline,
        photosCount = noOfPhotos,
        name = userName,
        imageUrl = profilePic,
        age = age,
        sex = gender,
        accountType = accountType,
        location = location,
        founder = isFounder,
        isIDVerified = verifiedId,
        isDiamond = diamond,
        isPremium = premium,
        isInteracted = mutual,
        isBackgroundChecked = backgroundVerified,
        approved = approved,
        badges = badgeIcons,
        myFavorite = isLiked,
        favoritedMe = isExpanded,
        newlyAdded = unreadStatus,
        conversationId = conversationId
    )
}

/**
 * Exact match only: "true", "01" or " 1" all give false.
 */
fun String.toBooleanValue(): Boolean = this.equals("1")
