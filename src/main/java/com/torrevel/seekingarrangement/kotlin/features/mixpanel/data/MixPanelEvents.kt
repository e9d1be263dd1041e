/*
 * Defines string constants used as Mixpanel event names, source values, interest and message list
 * labels, and screen name labels. Being const val, each value is inlined at compile time into the
 * code that uses it, so editing a value means recompiling that code too.
 */
package com.torrevel.seekingarrangement.kotlin.features.mixpanel.data

/**
 * Some source values equal a name label: SEEKING_SOURCE and NAME_LABEL_DISCOVER are both
 * "Seeking", and SEARCH_SOURCE and NAME_LABEL_SEARCH are both "Search". Code that compares by
 * value cannot tell which of the pair was used.
 */
const val CONTENT_SWIPED = "Content Swiped"
const val MY_FAV_SOURCE = "My Favorites"
const val ONE_CONV_SOURCE = "One Conversation"
const val SEEKING_SOURCE = "Seeking"
const val SEARCH_SOURCE = "Search"
const val FAVORITED_ME_SOURCE = "Favorited Me"
const val VIEWED_ME_SOURCE = "Viewed Me"
const val MESSAGES_SOURCE = "Messages"

/**
 * Each value is a section prefix, "Interests - " or "Messages - ", followed by the list it names.
 */
const val INTERESTS_MY_FAVORITES = "Interests - favorites"
const val INTERESTS_VIEWED_ME = "Interests - viewed me"
const val INTERESTS_FAVORITED_ME = "Interests - favorited me"
const val MESSAGES_FILTERED_OUT = "Messages - filtered out"
const val MESSAGES_INBOX = "Messages - inbox"
const val MESSAGES_SENT = "Messages - sent"
const val MESSAGES_ARCHIVE = "Messages - archive"

/**
 * Renaming a constant is safe, but changing its string changes the value itself wherever it is
 * used.
 */
const val PROFILE_FAVORITED = "Profile Favorited"
const val SEARCH_VIEW = "Search View"
const val PUSH_CLICKED = "Push Clicked"
const val NEW_MATCH = "New Match"
const val LOGGED_OUT = "Logged Out"
const val JOIN_ACCOUNT_CREATED = "Join - Account Created"
const val WAIT_TIME = "Wait Time"
const val PAGE_VIEW = "Page View"
const val BILLING_PAGE_VIEW = "Billing Page View"
const val AHA_MOMENT_HAPPENED = "Aha - Moment Happened"
const val JOIN_COMPLETED = "Join - Completed"
const val LIGHTBOX_OPENED = "Lightbox Opened"

//Name labels
const val NAME_LABEL_DISCOVER = "Seeking"
const val NAME_LABEL_SEARCH = "Search"
const val NAME_LABEL_MENU = "Profile Menu"
const val NAME_LABEL_PROFILE = "Profile"
const val NAME_LABEL_MY_PROFILE = "My Profile"
const val NAME_LABEL_PHOTO_AND_VIDEO = "Photo & Video"
const val NAME_LABEL_SECURITY_INFO = "Security Info"
const val NAME_LABEL_NOTIFICATIONS = "Notifications"
const val NAME_LABEL_HIDDEN_MEMBERS = "Hidden Members"
const val NAME_LABEL_MEMBER_NOTES = "Member Notes"
const val NAME_LABEL_SETTINGS = "Settings"
const val NAME_LABEL_MEMBERSHIP_AND_BILLING = "Membership and Billing"
