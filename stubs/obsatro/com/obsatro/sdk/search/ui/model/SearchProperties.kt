// Stand-in for the SDK's com.obsatro.sdk.search.ui.model.SearchProperties (not in the tree): how
// SearchFragment searches, the commands its search field accepts and the units it shows.
package com.obsatro.sdk.search.ui.model

import android.os.Parcelable
import com.obsatro.sdk.common.measures.UnitSystem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchProperties(
    val searchApiParameters: SearchApiParameters = SearchApiParameters(),
    val commands: List<String> = emptyList(),
    val units: UnitSystem = UnitSystem.Metric,
) : Parcelable
