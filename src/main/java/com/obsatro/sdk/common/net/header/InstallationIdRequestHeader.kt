/*
 * Supplies a request header carrying the installation identifier from IdGenerator.
 */
package com.obsatro.sdk.common.net.header

import android.content.Context
import com.obsatro.sdk.common.net.id.IdGenerator

internal class InstallationIdRequestHeader(context: Context) : RequestHeader {
    override val name: String = HEADER_NAME
    /**
     * Computed once when the header object is built, so every later read returns that same string.
     */
    override val content: String =
        IdGenerator.getInstance(context).installationId().toString()
    private companion object {
        private const val HEADER_NAME = "Installation-ID"
    }
}
