// Stand-in for the SDK's com.obsatro.sdk.search.ui.SearchFragmentListener (not in the tree): what
// SearchFragment tells its host.
package com.obsatro.sdk.search.ui

import com.obsatro.sdk.search.ui.model.PlaceDetails

interface SearchFragmentListener {
    fun onSearchBackButtonClick()

    fun onSearchResultClick(placeDetails: PlaceDetails)

    fun onSearchError(throwable: Throwable)

    fun onSearchQueryChanged(input: String)

    fun onCommandInsert(command: String)
}
