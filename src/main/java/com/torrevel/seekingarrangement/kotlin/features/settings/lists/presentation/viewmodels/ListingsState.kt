/*
 * Holds the three states of a listings screen: loading, loaded ListingsModel items, or an error
 * message.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.ListingsModel

sealed class ListingsState {
    object Loading : ListingsState()
    data class Success(val result: List<ListingsModel>) : ListingsState()
    data class Error(val errorMessage: String) : ListingsState()
}
