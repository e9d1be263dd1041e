package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetPhotoPermissionsUseCase
import com.torrevel.seekingarrangement.repositories.ModelManager
import com.torrevel.seekingarrangement.repositories.SettingsAccountManager
import com.torrevel.seekingarrangement.type.PhotoPermissionParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PhotoPermissionsViewModel @Inject constructor(
    private val getPhotoPermissionsUseCase: GetPhotoPermissionsUseCase
) : ViewModel() {

    private val _photoPermissionsState = MutableStateFlow<PhotoPermissionsState>(PhotoPermissionsState.Loading)
    val photoPermissionsState: StateFlow<PhotoPermissionsState> = _photoPermissionsState

    val settingsAccountManager: SettingsAccountManager = ModelManager.getInstance().settingsAccountManager

    /**
     * Each call starts a new collection in viewModelScope and runs it to completion. Page 1 may
     * reset the state to Loading, an error or an empty list, while later pages only ever replace
     * it with non-empty results.
     */
    fun getPhotoPermissions(pageNumber: Int) {
        // The page number is sent as given, and each request asks for at most PAGE_LIMIT (25)
        // items.
        val input = PhotoPermissionParams(Optional.present(pageNumber), Optional.present(PAGE_LIMIT))
        getPhotoPermissionsUseCase(input)
            .onEach {
                if (it is NetworkResponse.Success) {
                    if (!it.result.isNullOrEmpty()) {
                        // The state holds only this page's items. For example, page 2 yields the
                        // next 25 items, not the first 50.
                        _photoPermissionsState.value = PhotoPermissionsState.Success(it.result.filterNotNull())
                    } else {
                        // An empty first page still shows an (empty) list; later empty pages change nothing
                        if (pageNumber == 1) _photoPermissionsState.value =
                            PhotoPermissionsState.Success(ArrayList())

                    }
                } else if (it is NetworkResponse.Loading) {
                    // Only the first page shows Loading or an error, so later pages keep the
                    // current list on screen.
                    if (pageNumber == 1) {
                        _photoPermissionsState.value = PhotoPermissionsState.Loading
                    }
                } else if (it is NetworkResponse.Error && pageNumber == 1) {
                    _photoPermissionsState.value = PhotoPermissionsState.Error(it.errorMessage)
                }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        const val PAGE_LIMIT = 25
    }
}
