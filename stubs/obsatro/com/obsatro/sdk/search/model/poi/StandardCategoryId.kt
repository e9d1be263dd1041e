// Stand-in for the SDK's com.obsatro.sdk.search.model.poi.StandardCategoryId (not in the tree): a
// numeric POI category code.
package com.obsatro.sdk.search.model.poi

@JvmInline
value class StandardCategoryId(val value: Int)
