/*
 * Describes one price entry with currency, price and recurring discount price.
 */
package com.torrevel.seekingarrangement.kotlin.features.payments.domain.model

data class Pricing(
    val currency: String,
    val price: String,
    val recurring_discount_price: String
)
