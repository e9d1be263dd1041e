/*
 * Holds a package response's message, status and nested pricing response.
 */
package com.torrevel.seekingarrangement.kotlin.features.payments.domain.model

data class PackageModel(
    val message: String,
    val response: Response,
    val status: String
)
