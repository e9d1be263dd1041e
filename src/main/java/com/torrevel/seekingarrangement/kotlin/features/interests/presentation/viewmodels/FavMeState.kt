/*
 * Holds paging and loading state for the favorited-me list. Its fields are mutable and start at
 * page 1, with an empty sort key and an empty model.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.FavoritedMeModel

data class FavMeState(
    var pageNumber: Int = 1,
    var sortBy: String = "",
    var isPullRefresh: Boolean = false,
    var loading: Boolean = false,
    var pageData: Boolean = false,
    var favMeModel: FavoritedMeModel? = FavoritedMeModel()
)
