package com.obsatro.sdk.search.online.internal

/**
 * Logger message for successfully finished POI categories search.
 */
internal object PoiCategoriesFinishedMessage : () -> String {
    /**
     * An object, since the message takes no arguments and never varies.
     */
    override fun invoke(): String = "POI categories finished successfully."
}
