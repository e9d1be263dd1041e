// Stand-in for the SDK's com.obsatro.sdk.search.model.result.Source (not in the tree): where a
// result comes from.
package com.obsatro.sdk.search.model.result

enum class Source {
    Online,
}
