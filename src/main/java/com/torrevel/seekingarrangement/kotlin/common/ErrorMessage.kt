/*
 * Fallback user-facing error texts used when an error body cannot be read or yields nothing.
 */
package com.torrevel.seekingarrangement.kotlin.common

const val UNEXPECTED_ERR_MESSAGE = "An unexpected error occurred, Try again later."

const val GENERIC_ERR_MESSAGE = "Error occurred, Try again later."
