// Stand-in for the SDK's com.obsatro.sdk.common.net.header.RequestHeader (not in the tree): one
// HTTP header the search clients add to their requests.
package com.obsatro.sdk.common.net.header

interface RequestHeader {
    val name: String
    val content: String

    fun shouldBeAdded(): Boolean = true
}
