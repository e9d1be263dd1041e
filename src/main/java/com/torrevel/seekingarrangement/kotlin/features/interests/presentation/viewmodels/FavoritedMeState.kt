/*
 * Gives the possible outcomes of loading favorited-me data. Only Error carries a message.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels

sealed class FavoritedMeState {
    object Success : FavoritedMeState()
    object Loading : FavoritedMeState()
    data class Error(val errorMessage: String) : FavoritedMeState()
}
