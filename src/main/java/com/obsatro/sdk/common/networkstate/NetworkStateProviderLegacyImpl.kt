/*
 * Derives network state from the deprecated NetworkInfo API and the CONNECTIVITY_ACTION broadcast.
 * Each broadcast ignores the intent's contents and re-queries the active network, so listeners get
 * the same classification that retrieveNetworkState gives on demand. Unlike the capability-based
 * provider, this check does not require validated internet access.
 */
package com.obsatro.sdk.common.networkstate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.obsatro.sdk.common.networkstate.NetworkStateProvider.NetworkState
import com.obsatro.sdk.common.networkstate.NetworkStateProvider.NetworkState.METERED_CONNECTED
import com.obsatro.sdk.common.networkstate.NetworkStateProvider.NetworkState.NOT_CONNECTED
import com.obsatro.sdk.common.networkstate.NetworkStateProvider.NetworkState.UNRESTRICTED_CONNECTED
import com.obsatro.sdk.logging.logger.Logger

internal class NetworkStateProviderLegacyImpl(
    private val context: Context,
    private val connectivityManager: ConnectivityManager,
) : NetworkStateProviderBaseImpl() {

    init {
        Logger.d { "NetworkStateProviderLegacyImpl::init()" }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            notifyNetworkStateListeners(retrieveNetworkState())
        }
    }

    @Suppress("DEPRECATION")
    override fun retrieveNetworkState(): NetworkState =
        connectivityManager.activeNetworkInfo?.let {
            when {
                // A network that is still connecting already counts as connected here.
                it.isConnectedOrConnecting ->
                    if (connectivityManager.isActiveNetworkMetered) METERED_CONNECTED else UNRESTRICTED_CONNECTED
                else -> NOT_CONNECTED
            }
        } ?: NOT_CONNECTED

    override fun subscribe() {
        @Suppress("DEPRECATION")
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun unsubscribe() {
        // Unregistering a receiver that was never registered throws, so each unsubscribe must
        // follow a subscribe.
        context.unregisterReceiver(receiver)
    }
}
