// Stand-in for the SDK's country-code helpers in com.obsatro.sdk.search.common.internal (not in the
// tree): ISO 3166-1 alpha-3 checks and the geopolitical "view" request parameter.
package com.obsatro.sdk.search.common.internal

import java.util.Locale

private val alpha3ToAlpha2: Map<String, String> by lazy {
    Locale.getISOCountries().associateBy { Locale("", it).isO3Country }
}

internal fun isISO3CountryCodeValid(code: String): Boolean = alpha3ToAlpha2.containsKey(code)

/** The geopolitical view the service is asked to show borders and names for. */
@JvmInline
internal value class OnlineGeoPoliticalView(private val alpha2: String) {
    fun countryCode(): String = alpha2
}

/** The view of an ISO 3166-1 alpha-3 country, or null when none (or no known country) is given. */
internal fun String?.iso3CountryToOnlineGeoPoliticalView(): OnlineGeoPoliticalView? =
    this?.let { alpha3ToAlpha2[it] }?.let { OnlineGeoPoliticalView(it) }
