/*
 * States of a nickname suggestion request. Only Success carries data, the suggested username.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel

sealed class SuggestUsernameState {
    data class Success(val username: String) : SuggestUsernameState()
    object Error : SuggestUsernameState()
    object Loading : SuggestUsernameState()
    object None : SuggestUsernameState()
}
