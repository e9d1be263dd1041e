package com.obsatro.sdk.search.model.customdata

import com.obsatro.sdk.location.Place
import com.obsatro.sdk.search.model.poi.Poi

/**
 * A model representation of your custom data record.
 */
public sealed class CustomRecord(
    /**
     * Unique ID of the custom record.
     */
    public val id: String,
    /**
     * The details of the place related to the custom record.
     */
    public val place: Place,
) {
    /**
     * A model representation of your custom POI data record.
     */
    public class CustomPoi(
        public val poi: Poi,
        recordId: String,
        place: Place,
    ) : CustomRecord(recordId, place)
}
