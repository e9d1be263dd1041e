// Stand-in for the SDK's com.obsatro.sdk.search.poicategories.PoiCategoryCallback (not in the tree).
package com.obsatro.sdk.search.poicategories

import com.obsatro.sdk.search.common.error.SearchFailure

interface PoiCategoryCallback {
    fun onSuccess(result: PoiCategoryResponse)

    fun onFailure(failure: SearchFailure)
}
