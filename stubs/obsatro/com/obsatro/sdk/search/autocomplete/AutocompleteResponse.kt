// Stand-in for the SDK's com.obsatro.sdk.search.autocomplete.AutocompleteResponse (not in the tree).
package com.obsatro.sdk.search.autocomplete

import com.obsatro.sdk.search.model.result.AutocompleteResult
import com.obsatro.sdk.search.model.summary.AutocompleteSummary

data class AutocompleteResponse(
    val summary: AutocompleteSummary,
    val results: List<AutocompleteResult>,
)
