// Stand-in for the SDK's com.obsatro.sdk.search.geometrydata.GeometryDataCallback (not in the tree).
package com.obsatro.sdk.search.geometrydata

import com.obsatro.sdk.search.common.error.SearchFailure

interface GeometryDataCallback {
    fun onSuccess(result: GeometryDataResponse)

    fun onFailure(failure: SearchFailure)
}
