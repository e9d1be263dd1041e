package com.obsatro.sdk.search.model.poi

import com.obsatro.sdk.search.model.result.Source

/**
 * A Model POI identifier.
 *
 * @property id A String representing the POI identifier.
 * @property source The target API source.
 */
public data class PoiId(val id: String, val source: Source) {

    /**
     * Construction, including copy(), throws IllegalArgumentException when id is empty.
     */
    init {
        require(id.isNotEmpty()) { "The POI identifier must not be empty." }
    }
}
