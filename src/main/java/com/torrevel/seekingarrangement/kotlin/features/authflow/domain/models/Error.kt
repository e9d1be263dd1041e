/*
 * Carries a numeric error code with optional, null-defaulting message texts.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.domain.models

data class Error(
    val code: Int,
    val message: String? = null,
    val message_detail: String? = null
)
