/*
 * Loads the favorited-me list one page at a time and tracks local favorite toggles. Paging and
 * sort settings live in the mutable FavMeState object. fetchFavoritedMe reads them to build its
 * request, writes the result back into that object and signals the screen through favMeUiState.
 * Callers are expected to set sortBy, reset or advance the page, and then fetch. updateSelection
 * edits the stored list in place and signals through addRemoveFavUiState.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.FavoritedMeModel
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.InterestModel
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.FavoritedMeUseCase
import com.torrevel.seekingarrangement.type.InterestParams

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class FavoritedMeViewModel  @Inject constructor(
    private val favoritedMeUseCase: FavoritedMeUseCase,
) : ViewModel() {

    private val _state: FavMeState = FavMeState()
    val state = _state
    private val _favMeUiState = MutableStateFlow<FavoritedMeState>(FavoritedMeState.Loading)

    // Returns the current page and advances to the next one
    fun updatePageNumber() = _state.pageNumber ++
    fun updateSortBy(sortBy: String) { _state.sortBy = sortBy }
    fun resetData() { _state.pageNumber = 1; _state.favMeModel = FavoritedMeModel() }

    fun setPullToRefresh(value: Boolean){
        _state.isPullRefresh = value
    }
    fun setLoading(value: Boolean){
        _state.loading = value
    }
    fun isFirstPage() = _state.pageNumber == 1

    val favMeUiState: StateFlow<FavoritedMeState> get() = _favMeUiState

    fun fetchFavoritedMe(){
        favoritedMeUseCase(
            InterestParams(
                tab = FAVORITED_ME_TAB,
                sortBy = _state.sortBy,
                page = _state.pageNumber
            )
        ).onEach {
            when(it){
                is NetworkResponse.Loading -> {
                    _favMeUiState.value = FavoritedMeState.Loading
                }

                is NetworkResponse.Success ->{
                    Timber.e("Success_FavMe=" + it.result?.data.toString())
                    // True only when the page returned at least one item; a null result or an
                    // empty list gives false.
                    _state.pageData = !it.result?.data.isNullOrEmpty()
                    // Replaces the model with this page alone; earlier pages are not merged here.
                    _state.favMeModel = it.result
                    _favMeUiState.value = FavoritedMeState.Success
                }

                is NetworkResponse.Error -> _favMeUiState.value = FavoritedMeState.Error("")
            }
        }.launchIn(viewModelScope)
    }

    private val _addRemoveFavUiState = MutableStateFlow(false)
    val addRemoveFavUiState: StateFlow<Boolean> get() = _addRemoveFavUiState

    fun updateSelection(interestModel: InterestModel, fav: Boolean) {
        // Dropping to false first makes the StateFlow emit again even when the value is already
        // true, since a StateFlow skips equal values.
        _addRemoveFavUiState.value = false
        // Sets myFavorite to the opposite of fav on the first member with the same memberUid; with
        // no match or no model nothing changes, though true is still emitted.
        _state.favMeModel?.data?.firstOrNull { interestModel.memberUid == it.memberUid }?.myFavorite = !fav
        _addRemoveFavUiState.value = true
    }

    companion object { const val FAVORITED_ME_TAB = "favorited_me_tab" }
}
