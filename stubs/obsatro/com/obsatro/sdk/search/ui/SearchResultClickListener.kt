// Stand-in for the SDK's com.obsatro.sdk.search.ui.SearchResultClickListener (not in the tree).
package com.obsatro.sdk.search.ui

import com.obsatro.sdk.search.ui.model.PlaceDetails

fun interface SearchResultClickListener {
    fun onClick(placeDetails: PlaceDetails)
}
