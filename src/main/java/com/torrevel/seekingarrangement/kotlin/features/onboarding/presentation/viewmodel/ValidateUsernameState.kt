/*
 * States of a nickname validation request. All four are data-less singletons, so Success holds no
 * result.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel

sealed class ValidateUsernameState {
    object Success : ValidateUsernameState()
    object Error : ValidateUsernameState()
    object Loading : ValidateUsernameState()
    object None : ValidateUsernameState()
}
