// Stand-in for the SDK's com.obsatro.sdk.search.common.internal.LanguageConverter (not in the tree):
// the "language" request parameter from a locale.
package com.obsatro.sdk.search.common.internal

import java.util.Locale

internal object LanguageConverter {
    /** An IETF language tag ("en-US", "fr"), or null when no locale or language is given. */
    fun convert(locale: Locale?): String? = locale?.takeIf { it.language.isNotEmpty() }?.toLanguageTag()
}
