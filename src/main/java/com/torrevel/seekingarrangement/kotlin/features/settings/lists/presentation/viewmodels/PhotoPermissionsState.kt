/*
 * Describes a photo permissions list as loading, loaded with ListingsModel items, or failed with
 * an error message.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.ListingsModel

sealed class PhotoPermissionsState {
    object Loading : PhotoPermissionsState()
    data class Success(val result: List<ListingsModel>) : PhotoPermissionsState()
    data class Error(val errorMessage: String) : PhotoPermissionsState()
}
