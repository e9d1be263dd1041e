/*
 * Callbacks through which ListingsAdapter reports a row tap and an action-button tap, with the
 * member's uid, to its host.
 */
package com.torrevel.seekingarrangement.kotlin.features.settings.lists.presentation.ui.adapter

import com.torrevel.seekingarrangement.kotlin.features.settings.lists.domain.models.ListingsModel

interface Interaction {
    fun itemClicked(listingsModel: ListingsModel)

    fun action(memberUid: String, isLast: Boolean)
}
