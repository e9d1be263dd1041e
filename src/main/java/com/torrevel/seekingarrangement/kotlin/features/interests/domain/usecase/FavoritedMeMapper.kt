/*
 * Converts the nullable favorited-me query result into the interests feature's domain models.
 * toFavMeModel picks the first unfinished profile step and the completion percentage, then maps
 * each returned profile through toInterestModel. toInterestModel flattens one profile into a
 * picture URL, a location label, an unread flag and badge icons. Null receivers and fields fall
 * back to defaults rather than throwing.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase

import com.torrevel.seekingarrangement.GetFavoritedMeQuery
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.FavoritedMeModel
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.InterestModel
import timber.log.Timber

fun GetFavoritedMeQuery.Data?.toFavMeModel(): FavoritedMeModel {
    val nagSteps = this?.getFavoritedMe?.profile_nag_steps
    Timber.e("getViewedMeNagSteps%s", nagSteps)
    val nagPercentage = nagSteps?.percentage ?: 0
    var nagStep = ""
    // Checks run in this fixed order and the first status field equal to 0 wins; for example
    // basic=1 and appearance=0 gives "appearance". A null status matches none, leaving the empty
    // string.
    if (nagSteps?.status?.basic == 0) {
        nagStep = "basic"
    } else if (nagSteps?.status?.appearance == 0) {
        nagStep = "appearance"
    } else if (nagSteps?.status?.personal == 0) {
        nagStep = "personal"
    } else if (nagSteps?.status?.photos == 0) {
        nagStep = "photo"
    } else if (nagSteps?.status?.location == 0) {
        nagStep = "location"
    } else if (nagSteps?.status?.description == 0) {
        nagStep = "desc"
    }

    val interests = this?.getFavoritedMe?.favorited_by?.data
    Timber.e("getViewedMeSuccess%s", interests)
    // True only when some status field was 0.
    val isNagStepFilled = nagStep.isNotEmpty()
    return FavoritedMeModel(
        isNagStepFilled,
        nagStep,
        nagPercentage,
        interests?.map { it.toInterestModel() }
            ?.toMutableList()
            ?: mutableListOf()
    )
}

fun GetFavoritedMeQuery.Data1?.toInterestModel(): InterestModel {
    val interest = this
    // thumb is used only when thumb2x is an empty string; a null thumb2x stays null and later
    // becomes the placeholder URL.
    var url = interest?.profile_pic?.thumb2x
    if (url?.isEmpty() == true) {
        url = interest?.profile_pic?.thumb
    }
    var myCurrentPlace: String = ""
    // When the secondary location's is_primary is "0", the label is its city with a suffix, such
    // as "Austin (2nd)"; otherwise it is the primary city or "".
    myCurrentPlace = if (interest?.secondary_location?.is_primary == "0")
        interest?.secondary_location?.city?.let { "$it (2nd)" } ?: ""
    else
        interest?.primary_location?.city ?: ""


    // pivot.is_unread takes precedence, and profileviews_is_unread is read only when that is null;
    // only "1" counts as unread.
    val hasUnreadMessages =
        when (interest?.pivot?.is_unread ?: interest?.profileviews_is_unread) {
            "1" -> true
            else -> false
        }
    // Icons are added in a fixed order; the first four badges need both value and enabled, the
    // last two only value.
    val iconsToDisplay: MutableList<Int> = mutableListOf()

    if (interest?.badges?.facebook?.value == true &&
        interest.badges.facebook.enabled == true
    ) {
        iconsToDisplay.add(R.drawable.ic_fb)
    }
    if (interest?.badges?.instagram?.value == true &&
        interest.badges.instagram.enabled == true
    ) {
        iconsToDisplay.add(R.drawable.ic_insta)
    }
    if (interest?.badges?.linkedin?.value == true &&
        interest.badges.linkedin.enabled == true
    ) {
        iconsToDisplay.add(R.drawable.ic_lin)
    }
    if (interest?.badges?.photo?.value == true &&
        interest.badges.photo.enabled == true
    ) {
        iconsToDisplay.add(R.drawable.ic_photo)
    }
    if (interest?.badges?.background_check?.value == true) {
        iconsToDisplay.add(R.drawable.ic_bgverified)
    }
    if (interest?.badges?.college_member?.value == true) {
        iconsToDisplay.add(R.drawable.ic_college)
    }
    // Arguments are positional, so their order must match the InterestModel constructor.
    return InterestModel(
        interest?.uid,
        interest?.is_online?.toBooleanValue() ?: false,
        interest?.photos_count ?: 0,
        interest?.profile_attributes?.username?.get(0)?.value,
        // Placeholder URL when the profile has no picture
        url ?: "https://empty",
        "${interest?.age}",
        interest?.profile_attributes?.sex?.get(0)?.value ?: "",
        interest?.profile_attributes?.account_type?.get(0)?.value
            ?: "",
        myCurrentPlace,
        false,
        interest?.badges?.founder?.value == true,
        interest?.badges?.identification?.value == true,
        interest?.is_diamond_member?.toBooleanValue() ?: false,
        interest?.is_premium_member?.toBooleanValue() ?: false,
        interest?.is_interacted == 1,
        interest?.badges?.background_check?.value == true,
        interest?.is_approved?.toBooleanValue() ?: false,
        iconsToDisplay.toList(),
        (interest?.favorited_by?.size ?: 0) > 0,
        (interest?.favorited_by?.size ?: 0) > 0,
        hasUnreadMessages, interest?.conversation_uid ?: ""
    )
}
