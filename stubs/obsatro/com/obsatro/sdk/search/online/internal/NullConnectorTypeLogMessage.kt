// Stand-in for the SDK's log message com.obsatro.sdk.search.online.internal.NullConnectorTypeLogMessage
// (not in the tree).
package com.obsatro.sdk.search.online.internal

internal object NullConnectorTypeLogMessage : () -> String {
    override fun invoke(): String = "Connector without a known connector type dropped."
}
