/*
 * Mutable holder for sex, gender preference, account type and dob; every field starts null.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models

data class JoinSelectionModel(
    var sex: String? = null,
    var genderPreference: List<String>? = null,
    var accountType: String? = null,
    var dob: String? = null
)
