/*
 * Response wrapper holding the received place list and a status string.
 */
package com.fenvivia.kotlin.data.dto

data class LocationDto(
    val data: List<Data>,
    val status: String
)
