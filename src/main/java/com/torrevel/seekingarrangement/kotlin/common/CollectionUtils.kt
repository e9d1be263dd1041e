/*
 * Offers a membership test over select options, matched by their value field.
 */
package com.torrevel.seekingarrangement.kotlin.common

import com.torrevel.seekingarrangement.models.SelectOptionsBean

object CollectionUtils {
    @JvmStatic
    fun checkIfExists(list: List<SelectOptionsBean>, value: String): Boolean {
        for (item in list) {
            if (item.value == value) {
                return true
            }
        }
        return false
    }
}
