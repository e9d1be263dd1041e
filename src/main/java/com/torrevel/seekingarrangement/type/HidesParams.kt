/*
 * Input type whose unset fields stay Absent and are left out when sent, rather than sent as null.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.Optional

data class HidesParams(
  val member_uid: Optional<String?> = Optional.Absent,
  val is_admin: Optional<Boolean?> = Optional.Absent
)
