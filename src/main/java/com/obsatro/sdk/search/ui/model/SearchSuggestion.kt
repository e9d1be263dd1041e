package com.obsatro.sdk.search.ui.model

import androidx.annotation.DrawableRes

/**
 * Search suggestion.
 *
 * @property imageResId Resource ID of an image associated with the suggestion.
 * @property title Title of the suggestion.
 * @property subtitle Subtitle of the suggestion.
 * @property query Query associated with the suggestion.
 */
public data class SearchSuggestion(
    @DrawableRes val imageResId: Int,
    val title: String,
    val subtitle: String,
    val query: String,
)
