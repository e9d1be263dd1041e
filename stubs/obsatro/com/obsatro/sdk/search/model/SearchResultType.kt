// Stand-in for the SDK's com.obsatro.sdk.search.model.SearchResultType (not in the tree): the kinds
// of search result.
package com.obsatro.sdk.search.model

@JvmInline
value class SearchResultType private constructor(private val type: Int) {
    override fun toString(): String = NAMES[type]

    companion object {
        private val NAMES = listOf("Area", "Address", "Poi", "Street", "CrossStreet")

        val Area = SearchResultType(0)
        val Address = SearchResultType(1)
        val Poi = SearchResultType(2)
        val Street = SearchResultType(3)
        val CrossStreet = SearchResultType(4)
    }
}
