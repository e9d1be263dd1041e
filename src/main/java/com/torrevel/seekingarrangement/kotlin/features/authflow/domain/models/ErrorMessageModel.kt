/*
 * Pairs a required Error with a status string; neither is nullable.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models

data class ErrorMessageModel(
    val error: Error,
    val status: String
)
