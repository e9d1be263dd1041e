/*
 * Holds the interest entries for a favorited-me list plus nag-step progress, all defaulted so it
 * can be built empty.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.model

import java.util.ArrayList

data class FavoritedMeModel (
    var showNagSteps: Boolean = false,
    var currentNagStep: String = "",
    val percentageCompleted: Int = 0,
    var data: List<InterestModel> = ArrayList(),
)
