/*
 * Screen states for the viewed-me list: loaded, loading, or failed with a message.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels

sealed class ViewedMeUiState {
    object Success : ViewedMeUiState()
    object Loading : ViewedMeUiState()
    data class Error(val errorMessage : String) : ViewedMeUiState()
}
