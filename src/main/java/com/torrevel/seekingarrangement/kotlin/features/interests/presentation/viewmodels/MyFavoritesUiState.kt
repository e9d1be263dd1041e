/*
 * Screen states for the favorites list: loaded, loading, or failed with an error message.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels

sealed class MyFavoritesUiState {
    object Success : MyFavoritesUiState()
    object Loading : MyFavoritesUiState()
    data class Error(val errorMessage: String) : MyFavoritesUiState()
}
