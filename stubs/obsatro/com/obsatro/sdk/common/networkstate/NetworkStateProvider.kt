// Stand-in for the SDK's com.obsatro.sdk.common.networkstate.NetworkStateProvider (not in the
// tree): reports whether the device is online and on what kind of network.
package com.obsatro.sdk.common.networkstate

interface NetworkStateProvider {
    enum class NetworkState {
        NOT_CONNECTED,
        METERED_CONNECTED,
        UNRESTRICTED_CONNECTED,
    }

    fun retrieveNetworkState(): NetworkState

    fun subscribe()

    fun unsubscribe()
}
