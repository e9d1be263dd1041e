// Stand-in for the SDK's com.obsatro.sdk.search.model.poi.Brand (not in the tree).
package com.obsatro.sdk.search.model.poi

data class Brand(val name: String)
