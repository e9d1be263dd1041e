/*
 * Holds mutable paging and sort settings for the viewed-me list together with its loaded model,
 * all as vars so callers update them in place.
 */
package com.torrevel.seekingarrangement.kotlin.features.interests.presentation.viewmodels

import com.torrevel.seekingarrangement.kotlin.features.interests.domain.model.ViewedMeModel

data class ViewedMeState(
    var pageNumber: Int = 1,
    var sortBy: String = "",
    var isPullRefresh: Boolean = false,
    var loading: Boolean = false,
    var pageData: Boolean = false,
    var viewedMeModel: ViewedMeModel? = ViewedMeModel()

)
