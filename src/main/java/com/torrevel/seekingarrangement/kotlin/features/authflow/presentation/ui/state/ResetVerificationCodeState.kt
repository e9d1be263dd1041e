/*
 * Stages of a reset-code request for the UI; only Error carries data, a message to show.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.state

sealed class ResetVerificationCodeState {
    object Initial : ResetVerificationCodeState()
    object Loading : ResetVerificationCodeState()
    object Success : ResetVerificationCodeState()
    data class Error(val errorMessage: String) : ResetVerificationCodeState()
}
