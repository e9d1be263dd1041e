/*
 * Name fields of a nickname suggestion, each nullable and null by default.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.models

data class Data(
    val fname : String? = null,
    val lname : String? = null,
    val username: String? = null
)
