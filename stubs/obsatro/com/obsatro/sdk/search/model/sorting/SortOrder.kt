// Stand-in for the SDK's com.obsatro.sdk.search.model.sorting.SortOrder (not in the tree): how
// along-route results are ordered.
package com.obsatro.sdk.search.model.sorting

enum class SortOrder {
    ByDetourTime,
    ByDetourOffset,
    ByDetourDistance,
}
