package com.obsatro.sdk.search.ui.model

import android.os.Parcelable
import com.obsatro.sdk.location.GeoPoint
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Search API parameters.
 *
 * @property limit A limit for the maximum number of results returned.
 * @property typeAhead Whether the returned results are autocomplete suggestions for incomplete
 * query terms.
 * @property position Position of the search.
 * @property radius The radius distance that is used to filter the returned locations.
 * @property language Locale used to return specific content present in the response.
 */
@Parcelize
public data class SearchApiParameters(
    val limit: Int = 10,
    val typeAhead: Boolean = true,
    val position: GeoPoint? = null,
    val radius: Float? = null,
    val language: Locale? = null,
) : Parcelable
