/*
 * Wraps the list of pricing entries inside a package response.
 */
package com.torrevel.seekingarrangement.kotlin.features.payments.domain.model

data class Response(
    val pricings: List<Pricing>
)
