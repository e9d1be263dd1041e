/*
 * Response shape of the nickname endpoint: a status string plus a Data payload.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.domain.models

data class NicknameDomainModel(
    val `data`: Data,
    val status: String
)
