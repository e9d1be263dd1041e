// Stand-in for the SDK's com.obsatro.sdk.common.Cancellable (not in the tree): handle of an
// asynchronous request.
package com.obsatro.sdk.common

interface Cancellable {
    fun cancel()
}
