// Stand-in for the SDK's com.obsatro.sdk.search.ui.SearchViewListener (not in the tree): what the
// search field reports.
package com.obsatro.sdk.search.ui

interface SearchViewListener {
    fun onSearchQueryChanged(input: String)

    fun onCommandInsert(command: String)

    fun onSearchQueryCancel()
}
