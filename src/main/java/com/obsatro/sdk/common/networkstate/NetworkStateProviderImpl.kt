/*
 * Tracks connectivity through ConnectivityManager's default-network callback and reports it as one
 * of three NetworkState values to listeners held by the base class. Both the callback and
 * retrieveNetworkState classify capabilities through networkState, so pushed updates and on-demand
 * queries agree. The same callback object is registered in subscribe and unregistered in
 * unsubscribe, so the two calls must be paired.
 */
package com.obsatro.sdk.common.networkstate

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.obsatro.sdk.common.networkstate.NetworkStateProvider.NetworkState
import com.obsatro.sdk.common.networkstate.NetworkStateProvider.NetworkState.METERED_CONNECTED
import com.obsatro.sdk.common.networkstate.NetworkStateProvider.NetworkState.NOT_CONNECTED
import com.obsatro.sdk.common.networkstate.NetworkStateProvider.NetworkState.UNRESTRICTED_CONNECTED
import com.obsatro.sdk.logging.logger.Logger

internal class NetworkStateProviderImpl(
    private val connectivityManager: ConnectivityManager,
) : NetworkStateProviderBaseImpl() {

    init {
        Logger.d { "NetworkStateProviderImpl::init()" }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val networkState = networkState(networkCapabilities)

            notifyNetworkStateListeners(networkState)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Losing the default network is reported as disconnected immediately. Any replacement
            // default network is reported through a later onCapabilitiesChanged.
            notifyNetworkStateListeners(NetworkState.NOT_CONNECTED)
        }
    }

    /**
     * INTERNET alone only means the network is meant to reach the internet. VALIDATED means the
     * system confirmed it does, so a captive portal or a Wi-Fi network without uplink counts as
     * NOT_CONNECTED.
     */
    private fun isInternetConnectivitySetupAndDetected(networkCapabilities: NetworkCapabilities): Boolean =
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

    /**
     * A network counts as metered only if it lacks both NOT_METERED and TEMPORARILY_NOT_METERED.
     * For example, a cellular link marked temporarily not metered is reported as
     * UNRESTRICTED_CONNECTED.
     */
    private fun isMeteredConnection(networkCapabilities: NetworkCapabilities): Boolean =
        !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) &&
            !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED)

    private fun networkState(networkCapabilities: NetworkCapabilities?): NetworkState =
        when {
            // Null capabilities, meaning there is no network to inspect, fall through to
            // NOT_CONNECTED.
            networkCapabilities != null && isInternetConnectivitySetupAndDetected(networkCapabilities) ->
                if (isMeteredConnection(networkCapabilities)) METERED_CONNECTED else UNRESTRICTED_CONNECTED

            else -> NOT_CONNECTED
        }

    override fun retrieveNetworkState(): NetworkState {
        // When there is no active network, null is passed here and null capabilities come back,
        // which networkState reports as NOT_CONNECTED.
        return networkState(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork))
    }

    override fun subscribe() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun unsubscribe() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
