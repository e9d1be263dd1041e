// Stand-in for the SDK's com.obsatro.sdk.common.net.header.MetadataHeaderToJsonElementLog (not in
// the tree): log text for a metadata value that cannot be sent.
package com.obsatro.sdk.common.net.header

internal class MetadataHeaderToJsonElementLog(private val value: Any?) : () -> String {
    override fun invoke(): String =
        "Metadata value of type ${value?.let { it::class.simpleName }} can not be sent: $value"
}
