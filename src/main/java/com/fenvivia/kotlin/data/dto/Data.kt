/*
 * One place result as received, later converted by toLocationSearchModel.
 */
package com.fenvivia.kotlin.data.dto

data class Data(
    val placeId: String,
    val region: String,
    val city: String,
    val country: String,
    val latitude: Double,
    val longitude: Double,
    val name: String
)
