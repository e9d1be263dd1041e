/*
 * Input object for photo permission calls; an Absent is_admin is left out of the sent variables.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.Optional

data class PhotoPermissionApiParams(
  val member_uid: String,
  val is_admin: Optional<Boolean?> = Optional.Absent
)
