/*
 * Exposes a single shared Apollo ObjectType descriptor for the GraphQL type NotificationSetting,
 * built once.
 */
package com.torrevel.seekingarrangement.type

import com.apollographql.apollo3.api.ObjectType

class NotificationSetting {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NotificationSetting").build()
  }
}
