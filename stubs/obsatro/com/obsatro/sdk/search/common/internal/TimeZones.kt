// Stand-in for the SDK's com.obsatro.sdk.search.common.internal.ianaIDToTimeZone (not in the tree).
package com.obsatro.sdk.search.common.internal

import java.util.TimeZone

/** The zone of an IANA id such as "Europe/Amsterdam"; unknown ids give GMT, as TimeZone does. */
internal fun ianaIDToTimeZone(ianaId: String): TimeZone = TimeZone.getTimeZone(ianaId)
