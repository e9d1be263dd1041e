/*
 * Immutable value holder for account settings; every property has a default, so callers may supply
 * any subset. Most are nullable Strings defaulting to null, showInFeeds is a nullable Boolean, and
 * the four Int fields default to zero.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.domain.models

/**
 * As a data class, equality, hashCode and copy span all twenty-two constructor properties, so copy
 * can change one value and keep the rest.
 */
data class NotificationSettingsModel(
	val onlineStatus: String? = null,
 	val viewSomeone: String? = null,
	val favSomeone: String? = null,
	val joinDate: String? = null,
	val showInFeeds: Boolean? = null,
	val showRecentLocation: String? = null,
	val messageMobile: String? = null,
	val favoriteMobile: String? = null,
	val profileMobile: String? = null,
	val messageEmail: String? = null,
	val profileEmail: String? = null,
	val favoriteEmail: String? = null,
	val moderateContentEmail: String? = null,
	val verificationRequests: String? = null,
	val newMembersMatches: String? = null,
	val specialEvents: String? = null,
	val newsUpdates: String? = null,
	val offersPromotions: String? = null,
	val videochatBlock: Int = 0,
	val videochatConversed: Int = 0,
	val videochatSound: Int = 0,
	val unitMeasurement: Int = 0

)
