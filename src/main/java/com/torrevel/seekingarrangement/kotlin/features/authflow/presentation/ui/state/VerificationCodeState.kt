/*
 * Stages of a code-verification request; Success holds a mobileToken, and Error pairs a numeric
 * code with its message.
 */
package com.torrevel.seekingarrangement.kotlin.features.authflow.presentation.ui.state

sealed class VerificationCodeState {
    object Initial : VerificationCodeState()
    object Loading : VerificationCodeState()
    data class Success(val mobileToken: String) : VerificationCodeState()
    data class Error(val code: Int, val errorMessage: String) : VerificationCodeState()
}
