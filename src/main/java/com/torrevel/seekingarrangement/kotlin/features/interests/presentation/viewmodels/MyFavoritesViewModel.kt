/*
 * Keeps paging and sort settings for the favorites list in one shared state object and exposes
 * request progress and favorite toggles as StateFlows. Callers set the sort and page, then call
 * fetchMyFavorites, which builds the request from that state, appends successful results to the
 * stored list and moves myFavUiState from Loading to Success or Error. updateSelection edits an
 * item in that same list in place.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.InterestModel
import com.torrevel.seekingarrangement.kotlin.features.interests.domain.usecase.MyFavoritesUseCase
import com.torrevel.seekingarrangement.type.InterestParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class MyFavoritesViewModel @Inject constructor(
    private val myFavoritesUseCase: MyFavoritesUseCase,
) : ViewModel() {

    companion object {
        /**
         * Tab value passed as the first field of every InterestParams built by fetchMyFavorites.
         */
        const val MY_FAVORITES_TAB = "favorites_tab"
    }

    // My Favorites
    private val _state: MyFavoritesState = MyFavoritesState()
    /**
     * Exposes the same mutable object, not a copy, so callers read and change paging fields
     * directly.
     */
    val state = _state
    /**
     * Starts as Loading before any fetch has run.
     */
    private val _myFavUiState = MutableStateFlow<MyFavoritesUiState>(MyFavoritesUiState.Loading)
    val myFavUiState: StateFlow<MyFavoritesUiState> = _myFavUiState

    // Add Remove To My Favorites
    private val _addRemoveFavUiState = MutableStateFlow(false)
    val addRemoveFavUiState: StateFlow<Boolean> = _addRemoveFavUiState

    fun updatePageNumber(): Int {
        // Returns the page before incrementing it: with pageNumber 1 it returns 1 and leaves 2, so
        // the next fetchMyFavorites requests page 2.
        val pageNumber = _state.pageNumber; _state.pageNumber += 1; return pageNumber
    }

    fun updateSortBy(sortBy: String) {
        _state.sortBy = sortBy
    }

    fun resetData() {
        // Goes back to the first page and empties the stored list; the clear is skipped if data is
        // null.
        _state.pageNumber = 1
        _state.data?.clear()
    }

    fun setPullToRefresh(value: Boolean) {
        _state.isPullRefresh = value
    }

    fun setLoading(value: Boolean) {
        _state.loading = value
    }

    /**
     * True only while pageNumber is 1, that is, before updatePageNumber advances it or after
     * resetData.
     */
    fun isFirstPage() = _state.pageNumber == 1

    fun fetchMyFavorites() {
        // Reads sortBy and pageNumber at call time, so any change to them must happen before this
        // call.
        val interestParams = InterestParams(MY_FAVORITES_TAB, _state.sortBy, _state.pageNumber)
        // Fetching Data From Use Case
        myFavoritesUseCase.invoke(interestParams)
            .onEach {
                // Each call starts a new collection in viewModelScope that runs until the view
                // model is cleared.
                when (it){
                    is NetworkResponse.Loading -> _myFavUiState.value = MyFavoritesUiState.Loading
                    is NetworkResponse.Success -> {
                        Timber.e("Success_MyFav=${it.result}")
                        // True when this page returned at least one item; a null or empty result
                        // sets it to false.
                        _state.pageData = (it.result.isNullOrEmpty().not())
                        // Appends rather than replaces, so pages accumulate until resetData clears
                        // the list.
                        it.result?.toMutableList()?.let { it1 -> _state.data?.addAll(it1) }
                        // Set after the list is updated, so observers that react to Success
                        // already see the new items.
                        _myFavUiState.value = MyFavoritesUiState.Success
                    }
                    is NetworkResponse.Error -> _myFavUiState.value = MyFavoritesUiState.Error("")
                }
            }.launchIn(viewModelScope)
    }

    fun updateSelection(interestModel: InterestModel, fav: Boolean) {
        // A StateFlow ignores a value equal to its current one, so dropping to false first lets
        // this call raise true again.
        _addRemoveFavUiState.value = false
        // Matches by memberUid and takes only the first match; with no match, nothing changes but
        // true is still signalled.
        val eventsData = _state.data?.firstOrNull { it.memberUid == interestModel.memberUid }
        // Stores the inverse of fav, so passing true marks the item as not a favorite.
        eventsData?.myFavorite = !fav
        _addRemoveFavUiState.value = true
    }
}
