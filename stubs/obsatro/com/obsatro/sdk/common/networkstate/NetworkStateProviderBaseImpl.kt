// Stand-in for the SDK's com.obsatro.sdk.common.networkstate.NetworkStateProviderBaseImpl (not in
// the tree): the listener list shared by the network state providers.
package com.obsatro.sdk.common.networkstate

import com.obsatro.sdk.common.networkstate.NetworkStateProvider.NetworkState
import java.util.concurrent.CopyOnWriteArraySet

internal abstract class NetworkStateProviderBaseImpl : NetworkStateProvider {

    private val listeners = CopyOnWriteArraySet<(NetworkState) -> Unit>()

    fun addNetworkStateListener(listener: (NetworkState) -> Unit) {
        listeners.add(listener)
    }

    fun removeNetworkStateListener(listener: (NetworkState) -> Unit) {
        listeners.remove(listener)
    }

    protected fun notifyNetworkStateListeners(networkState: NetworkState) {
        listeners.forEach { it(networkState) }
    }
}
