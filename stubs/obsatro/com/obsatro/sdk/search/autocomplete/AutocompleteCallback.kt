// Stand-in for the SDK's com.obsatro.sdk.search.autocomplete.AutocompleteCallback (not in the tree).
package com.obsatro.sdk.search.autocomplete

import com.obsatro.sdk.search.common.error.SearchFailure

interface AutocompleteCallback {
    fun onSuccess(result: AutocompleteResponse)

    fun onFailure(failure: SearchFailure)
}
