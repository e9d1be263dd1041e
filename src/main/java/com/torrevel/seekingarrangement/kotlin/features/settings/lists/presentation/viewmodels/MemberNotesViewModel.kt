/*
 * Fetches member notes page by page and exposes the result as a MemberNotesState. getMemberNotes
 * sends the page number with a fixed limit to the use case, then collects its NetworkResponse flow
 * in viewModelScope. Each emission is translated into the single state flow that observers read.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.torrevel.seekingarrangement.kotlin.common.NetworkResponse
import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.usecase.GetMemberNotesUseCase
import com.torrevel.seekingarrangement.type.MemberNoteParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MemberNotesViewModel @Inject constructor(
    private val getMemberNotesUseCase: GetMemberNotesUseCase
) : ViewModel() {

    companion object {
        const val PAGE_LIMIT = 25
    }

    /**
     * Loading is the value before any request, so a screen collecting early shows Loading. Writes
     * happen only here; outside code sees the read-only memberNotesState.
     */
    private val _memberNotesState = MutableStateFlow<MemberNotesState>(MemberNotesState.Loading)
    val memberNotesState: StateFlow<MemberNotesState> get() = _memberNotesState

    /**
     * Only page 1 can show Loading, an error or an empty list; later pages update the state only
     * when they return items.
     */
    fun getMemberNotes(pageNumber: Int) {
        val params = MemberNoteParams(
            page = Optional.present(pageNumber),
            limit = Optional.present(PAGE_LIMIT)
        )
        // Every call launches a separate collection tied to viewModelScope, so it ends when the
        // flow completes or the view model is cleared.
        getMemberNotesUseCase.invoke(memberNoteParams = params).onEach {
            when (it) {
                is NetworkResponse.Success -> {
                    if (!it.result.isNullOrEmpty()) {
                        // The new page overwrites the previous list: if page 1 showed 25 notes and
                        // page 2 returns 10, the state holds only those 10. filterNotNull drops
                        // null notes, so a non-empty page of only nulls yields an empty Success
                        // even past page 1.
                        _memberNotesState.value = MemberNotesState.Success(it.result.filterNotNull())
                    } else if (pageNumber == 1) {
                        _memberNotesState.value = MemberNotesState.Success(emptyList())
                    }
                }

                is NetworkResponse.Loading -> {
                    if (pageNumber == 1) {
                        _memberNotesState.value = MemberNotesState.Loading
                    }
                }

                is NetworkResponse.Error -> {
                    if (pageNumber == 1) {
                        _memberNotesState.value = MemberNotesState.Error(it.errorMessage)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
