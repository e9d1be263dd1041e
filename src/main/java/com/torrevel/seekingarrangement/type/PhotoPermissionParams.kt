/*
 * Paging input where page and limit default to Absent, so they are omitted unless set.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.Optional

data class PhotoPermissionParams(
  val page: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent
)
