/*
 * Pairs a list of InterestModel entries with nag-step progress state.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.domain.model

data class ViewedMeModel(
    var showNagSteps: Boolean = false,
    var currentNagStep: String = "",
    val percentageCompleted: Int = 0,
    var data: List<InterestModel> = arrayListOf()
)
