/*
 * Holds one member's entry in an interests list, with every field defaulted so it can be built
 * without arguments.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.model

/**
 * myFavorite alone is mutable; as a constructor property, toggling it changes equals and hashCode
 * results.
 */
data class InterestModel(
    val memberUid: String? = "",
    val isOnline: Boolean = false,
    val photosCount: Int = 0,

    val name: String? = "",
    val imageUrl: String = "",
    val age: String = "",
    val sex: String = "",

    val accountType: String = "",
    val location: String = "",

    val hasVerificationBadge: Boolean = false,
    val founder: Boolean = false,
    val isIDVerified: Boolean = false,
    val isDiamond: Boolean = false,
    val isPremium: Boolean = false,
    val isInteracted: Boolean = false,
    val isBackgroundChecked: Boolean = false,
    val approved: Boolean = false,

    val badges: List<Int> = emptyList(),

    var myFavorite: Boolean = false,
    val favoritedMe: Boolean = false,
    val newlyAdded: Boolean = false,
    val conversationId: String = ""
)
