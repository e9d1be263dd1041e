// Stand-in for the SDK's com.obsatro.sdk.search.poidetails.PoiDetailsOptions (not in the tree).
package com.obsatro.sdk.search.poidetails

import com.obsatro.sdk.search.model.poi.PoiId
import java.util.Locale

data class PoiDetailsOptions(
    val poiId: PoiId,
    val locale: Locale? = null,
)
