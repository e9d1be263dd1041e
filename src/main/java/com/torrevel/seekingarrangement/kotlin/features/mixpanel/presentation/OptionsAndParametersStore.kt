/*
 * Process-wide mutable options and parameter values merged into Search View payloads.
 */
package com.torrevel.seekingarrangement.kotlin.features.mixpanel.presentation

object OptionsAndParametersStore {
    val options = mutableListOf<String>()
    val parameterValues = mutableMapOf<String, Any?>()
}
