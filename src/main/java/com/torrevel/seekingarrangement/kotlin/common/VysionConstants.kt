/*
 * String names for tracked UI events. Separate action, component, page and extra-info keys are
 * defined alongside full event names. Most event names join an onboarding step with a component,
 * e.g. "onboarding-location" plus COMPONENT_SUGGEST_CLICK gives
 * "onboarding-location-suggestClick".
 */
package com.torrevel.seekingarrangement.kotlin.common

/**
 * Action keys describe what the user did; the focus action ("onFocus") differs from the focus
 * component ("suggestFocus").
 */
const val ACTION_VIEW = "view"

const val ACTION_SELECT = "select"

const val ACTION_FOCUS = "onFocus"

const val ACTION_CLICK = "click"

/**
 * Component keys are the suffixes reused in the full event names below.
 */
const val COMPONENT_SUGGEST_CLICK = "suggestClick"

const val COMPONENT_ON_FOCUS = "suggestFocus"

const val COMPONENT_CONTINUE_CLICK = "continue"

const val COMPONENT_HEIGHT = "height"

const val COMPONENT_ADD_PHOTO = "Add Photo"

/**
 * Full event names are plain literals, so changing a component key does not update them.
 */
const val EVENT_NAME_ONBOARDING_LOCATION= "onboarding-location"

const val EVENT_NAME_IMPERIAL_CLICK= "onboarding-height-imperialClick"

const val EVENT_NAME_METRIC_CLICK= "onboarding-height-metricClick"

const val EVENT_NAME_ONBOARDING_LOCATION_SUGGEST_CLICK= "onboarding-location-suggestClick"

const val EVENT_NAME_ONBOARDING_LOCATION_FOCUS= "onboarding-location-suggestFocus"

const val EVENT_NAME_ONBOARDING_LOCATION_CONTINUE= "onboarding-location-continue"

const val EVENT_NAME_SUGGEST_USERNAME= "onboarding-username-suggestClick"

const val EVENT_NAME_USERNAME_CONTINUE = "onboarding-username-continue"

const val EVENT_NAME_ONBOARDING_HEIGHT = "onboarding-height"

const val EVENT_NAME_ONBOARDING_HEIGHT_SELECT = "onboarding-height-select"

const val ONBOARDING_PAGE = "Onboarding"

/**
 * Extra-info keys label the value attached to an event; EXTRA_INFO_HEIGHT and COMPONENT_HEIGHT
 * share the text "height".
 */
const val EXTRA_INFO_LOCATION = "location"

const val EXTRA_INFO_HEIGHT = "height"

const val EXTRA_INFO_UNAME = "username"

const val PHOTO_PREVIEW = "Photo Preview"
