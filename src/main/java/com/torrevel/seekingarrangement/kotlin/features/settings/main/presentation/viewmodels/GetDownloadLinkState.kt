/*
 * Models the three states of fetching a download link: loading, a returned link, or an error
 * message.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.main.presentation.viewmodels

sealed class GetDownloadLinkState {
    object Loading : GetDownloadLinkState()
    data class Success(val link: String) : GetDownloadLinkState()
    data class Error(val errorMessage: String) : GetDownloadLinkState()
}
