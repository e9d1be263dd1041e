/*
 * Pairs the id of a chosen option with its value, both fields having defaults.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel

data class SelectedOption(
    val selectedId: String = "",
    val selectedValue: String = ""
)
