// Stand-in for the SDK's com.obsatro.sdk.search.poidetails.PoiDetailsCallback (not in the tree).
package com.obsatro.sdk.search.poidetails

import com.obsatro.sdk.search.common.error.SearchFailure

interface PoiDetailsCallback {
    fun onSuccess(result: PoiDetailsResponse)

    fun onFailure(failure: SearchFailure)
}
