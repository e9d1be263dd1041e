/*
 * Supplies the fixed info-log text for a completed POI-details search.
 */
package com.obsatro.sdk.search.online.internal

internal object SuccessLogMessage : () -> String {

    override fun invoke(): String = "PoiDetails search finished successfully."
}
