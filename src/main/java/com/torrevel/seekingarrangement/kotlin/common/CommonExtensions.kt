/*
 * Null-tolerant extensions: only the exact string "1" converts to true, and a null Boolean becomes
 * false.
 */
package com.torrevel.seekingarrangement.kotlin.common

fun String?.convertToBoolean(): Boolean{
    return this == "1"
}

fun Boolean?.orFalse(): Boolean = this ?: false
