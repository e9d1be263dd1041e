/*
 * Holds the paging and sorting state for a "viewed me" list, fetches pages through the use case
 * and publishes each result as a UI state flow. `fetchViewedMe` reads `sortBy` and `pageNumber`
 * from the shared state object when it is called, so those should be set first. A successful
 * response replaces the stored model rather than adding to it. Favourite changes edit the matching
 * item in place and signal through a separate Boolean flow.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.InterestModel
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.ViewedMeModel
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.ViewedMeUseCase
import com.torrevel.seekingarrangement.type.InterestParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class ViewedMeViewModel @Inject constructor(private val viewedMeUseCase: ViewedMeUseCase) :
    ViewModel() {

    private val _state = ViewedMeState()
    /**
     * Exposes the same mutable object as `_state`, so callers can read and change its fields
     * directly.
     */
    val state = _state

    companion object{
        const val VIEWED_ME_TAB = "viewed_me_tab"
    }

    /**
     * Returns the page number from before the increment: with page 1 it returns 1 and leaves 2
     * stored.
     */
    fun updatePageNumber(): Int {
        val pageNumber = _state.pageNumber
        _state.pageNumber = pageNumber + 1
        return pageNumber
    }

    fun updateSortBy(sortBy: String) {
        _state.sortBy = sortBy
    }

    /**
     * Makes `isFirstPage` true again and clears the stored list.
     */
    fun resetData() {
        _state.pageNumber = 1
        _state.viewedMeModel = ViewedMeModel()
    }

    fun setPullToRefresh(value: Boolean) {
        _state.isPullRefresh = value
    }

    fun setLoading(value: Boolean) {
        _state.loading = value
    }

    fun isFirstPage(): Boolean {
        return _state.pageNumber == 1
    }


    private val _viewedMeUiState = MutableStateFlow<ViewedMeUiState>(ViewedMeUiState.Loading)
    val viewedMeUiState: StateFlow<ViewedMeUiState> = _viewedMeUiState

    fun fetchViewedMe() {
        // Each call starts a new collection in `viewModelScope` and leaves earlier ones running.
        viewedMeUseCase(
            InterestParams(
                tab = VIEWED_ME_TAB,
                sortBy = _state.sortBy,
                page = _state.pageNumber
            )
        )
            .onEach { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        Timber.e("SuccessViewedMe=${response.result?.data}")
                        // False when the result, its data, or the data list is null or empty.
                        _state.pageData = !response.result?.data.isNullOrEmpty()
                        _state.viewedMeModel = response.result
                        _viewedMeUiState.value = ViewedMeUiState.Success
                    }
                    is NetworkResponse.Error -> {
                        _viewedMeUiState.value = ViewedMeUiState.Error("")
                    }
                    is NetworkResponse.Loading -> {
                        _viewedMeUiState.value = ViewedMeUiState.Loading
                    }
                }
            }.launchIn(viewModelScope)
    }

    private val _addRemoveFavUiState = MutableStateFlow(false)
    val addRemoveFavUiState: StateFlow<Boolean> = _addRemoveFavUiState

    fun updateSelection(interestModel: InterestModel, fav: Boolean) {
        // A `StateFlow` emits only when its value changes, so without this reset a second call
        // would leave it true and emit nothing.
        _addRemoveFavUiState.value = false
        val item =
            _state.viewedMeModel?.data?.find { it.memberUid == interestModel.memberUid }
        // Stores the inverse of `fav`. If no `memberUid` matches, nothing changes, but the flow
        // still becomes true.
        item?.myFavorite = !fav
        _addRemoveFavUiState.value = true
    }

}
