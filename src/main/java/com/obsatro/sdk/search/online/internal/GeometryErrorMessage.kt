/*
 * Builds the log message for a geometry item returned with an error, quoting its id and error
 * text.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.additionaldata.online.OnlineGeometryResponse

internal class GeometryErrorMessage(
    private val response: OnlineGeometryResponse,
) : () -> String {
    override fun invoke(): String =
        "Error while fetching geometry data for Id: ${response.id}, error: ${response.error}"
}
