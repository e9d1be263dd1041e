package com.obsatro.sdk.common.net.header

/**
 * Implementation of [RequestHeader] with a tracking request header.
 *
 * @property content The content of the tracking header.
 */
data class TrackingRequestHeader(
    override val content: String,
) : RequestHeader {
    /** @see [RequestHeader.name] */
    override val name: String = TRACKING_HEADER_NAME

    private companion object {
        /**
         * The name is outside the constructor, so data-class equality and copy depend only on
         * content.
         */
        private const val TRACKING_HEADER_NAME = "Tracking-ID"
    }
}
