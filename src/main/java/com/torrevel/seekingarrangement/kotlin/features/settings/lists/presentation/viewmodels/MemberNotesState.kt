/*
 * Describes a member notes list as still loading, loaded with MemberNotesModel items (possibly
 * none), or failed with a message.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.viewmodels

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.MemberNotesModel

sealed class MemberNotesState {
    object Loading : MemberNotesState()
    data class Success(val result: List<MemberNotesModel>) : MemberNotesState()
    data class Error(val errorMessage: String) : MemberNotesState()
}
