/*
 * Defines the three screen states used by the privacy flows: Error carries a message, while
 * Success and Loading are singletons.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels

sealed class RequestPrivacyState {
    object Success : RequestPrivacyState()
    object Loading : RequestPrivacyState()
    data class Error(val errorMessage: String) : RequestPrivacyState()
}
