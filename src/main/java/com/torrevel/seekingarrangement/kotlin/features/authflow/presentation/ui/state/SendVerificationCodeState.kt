/*
 * Stages of a send-code request; Success carries isLastAttempt, which is false when the caller
 * omits it.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.state

sealed class SendVerificationCodeState {
    object Initial : SendVerificationCodeState()
    object Loading : SendVerificationCodeState()
    data class Success(val isLastAttempt: Boolean = false) : SendVerificationCodeState()
    data class Error(val errorMessage: String) : SendVerificationCodeState()
}
