// Stand-in for the SDK's com.obsatro.sdk.search.SearchCallback (not in the tree).
package com.obsatro.sdk.search

import com.obsatro.sdk.search.common.error.SearchFailure

interface SearchCallback {
    fun onSuccess(result: SearchResponse)

    fun onFailure(failure: SearchFailure)
}
