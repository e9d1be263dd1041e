/*
 * Callback through which MemberNotesAdapter reports a tapped row's MemberNotesModel to its host.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.adapter

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.MemberNotesModel

interface InteractionItem {
    fun itemClicked(memberNotesModel: MemberNotesModel)
}
