/*
 * A lazily evaluated message: the text, which embeds a ConnectorTypeJsonModel wrapping the raw
 * value, is built only when invoked.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.online.internal.deserializer.model.ConnectorTypeJsonModel

internal class UnknownConnectorTypeMessage(private val connectorType: String) : () -> String {
    override fun invoke(): String = "Unknown connector type received: ${
        ConnectorTypeJsonModel(
            connectorType = connectorType,
        )
    }"
}
