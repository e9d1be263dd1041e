/*
 * Loads hidden members one page at a time and publishes each outcome as a ListingsState.
 * getHiddenMembers builds the request parameters and collects the use case's flow of
 * NetworkResponse values in viewModelScope. Each response is mapped onto one shared state flow.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetHiddenMembersUseCase
import com.torrevel.seekingarrangement.type.HideParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HiddenMembersViewModel @Inject constructor(
    private val getHiddenMembersUseCase: GetHiddenMembersUseCase
) : ViewModel() {

    companion object {
        const val PAGE_LIMIT = 25
    }

    /**
     * Starts as Loading, so observers see Loading until the first response arrives. Only this
     * class writes it; callers read it through hiddenMembersState.
     */
    private val _hiddenMembersState = MutableStateFlow<ListingsState>(ListingsState.Loading)
    val hiddenMembersState: StateFlow<ListingsState> get() = _hiddenMembersState

    /**
     * Only page 1 can show Loading, an error or an empty list; later pages update the state only
     * when they return items.
     */
    fun getHiddenMembers(pageNumber: Int) {
        val params = HideParams(
            page = Optional.present(pageNumber),
            limit = Optional.present(PAGE_LIMIT)
        )
        // Each call starts its own collection, which runs until the flow ends or viewModelScope is
        // cancelled.
        getHiddenMembersUseCase.invoke(hideParams = params).onEach {
            when (it) {
                is NetworkResponse.Success -> {
                    if (!it.result.isNullOrEmpty()) {
                        // A later page replaces the list instead of adding to it: page 2 with 25
                        // items sets Success with just those 25. Null entries are dropped, so a
                        // page holding only one null still sets Success with an empty list on any
                        // page.
                        _hiddenMembersState.value = ListingsState.Success(it.result.filterNotNull())
                    } else if (pageNumber == 1) {
                        _hiddenMembersState.value = ListingsState.Success(emptyList())
                    }
                }

                is NetworkResponse.Loading -> {
                    if (pageNumber == 1) {
                        _hiddenMembersState.value = ListingsState.Loading
                    }
                }

                is NetworkResponse.Error -> {
                    if (pageNumber == 1) {
                        _hiddenMembersState.value = ListingsState.Error(it.errorMessage)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
