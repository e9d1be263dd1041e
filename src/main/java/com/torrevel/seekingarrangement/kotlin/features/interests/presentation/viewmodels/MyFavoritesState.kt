/*
 * Holds mutable paging, sort, refresh and loading flags plus the loaded favorites list, starting
 * at page one with an empty list.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.InterestModel

data class MyFavoritesState (
    var pageNumber: Int = 1,
    var sortBy: String = "",
    var isPullRefresh: Boolean = false,
    var loading: Boolean = false,
    var pageData: Boolean = false,
    var data: MutableList<InterestModel>? = mutableListOf()
)
