/*
 * Models the outcome of saving profile data as four states, with Success and Error each carrying a
 * message.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel

sealed class SaveProfileDataState {
    data class Success(val message: String) : SaveProfileDataState()
    data class Error(val message: String) : SaveProfileDataState()
    object Loading : SaveProfileDataState()
    object None : SaveProfileDataState()
}
