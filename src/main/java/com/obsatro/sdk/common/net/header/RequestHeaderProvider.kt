/*
 * Creates the SDK's standard request headers once per provider and exposes those that currently
 * apply.
 */
package com.obsatro.sdk.common.net.header

import android.content.Context

internal class RequestHeaderProvider(context: Context) {

    private val availableHeaders: List<RequestHeader> =
        listOf(
            ProductRequestHeader(context),
            InstallationIdRequestHeader(context),
            MetadataHeader(),
        )

    val requestHeaders: List<RequestHeader>
        get() = availableHeaders.filter { it.shouldBeAdded() }
}
