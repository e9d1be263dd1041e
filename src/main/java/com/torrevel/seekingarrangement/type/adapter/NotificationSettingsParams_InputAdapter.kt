/*
 * Writes a NotificationSettingsParams input as GraphQL JSON: a set of integer notification
 * settings plus an is_admin flag. Every field is optional. toJson walks them in a fixed order and
 * emits a key only when the field is Optional.Present, so a value with only some Present fields
 * produces only those keys. Present(null) writes an explicit null, which differs from leaving the
 * key out. Reading is unsupported and throws, and the caller opens and closes the surrounding JSON
 * object.
 */
package com.torrevel.seekingarrangement.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.torrevel.seekingarrangement.type.NotificationSettingsParams

object NotificationSettingsParams_InputAdapter : CompositeAdapter<NotificationSettingsParams> {
  /**
   * Any attempt to parse this type fails immediately with IllegalStateException instead of
   * returning a partial value.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
      NotificationSettingsParams = throw IllegalStateException("Input type used in output position")

  /**
   * Keys follow the order of the checks below, which is alphabetical by name except for is_admin.
   * is_admin always comes last when it is present.
   */
  override fun toJson(
    writer: JsonWriter,
    value: NotificationSettingsParams,
    adapterContext: CompositeAdapterContext
  ) {
    // For example, favorite_desktop = Present(1) and favorite_email = Present(null), with
    // everything else Absent, write "favorite_desktop":1,"favorite_email":null and nothing else.
    if (value.favorite_desktop is Optional.Present) {
      writer.name("favorite_desktop")
      // NullableIntAdapter.present() unwraps the Present wrapper before writing, so the Int
      // inside, or null, reaches the JSON, never the Optional itself.
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.favorite_desktop)
    }
    if (value.favorite_email is Optional.Present) {
      writer.name("favorite_email")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.favorite_email)
    }
    if (value.favorite_mobile is Optional.Present) {
      writer.name("favorite_mobile")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.favorite_mobile)
    }
    // Each block pairs writer.name with exactly one value write. A name without a following value,
    // or two values in a row, would leave the writer in an invalid state.
    if (value.marketing_email is Optional.Present) {
      writer.name("marketing_email")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.marketing_email)
    }
    if (value.message_desktop is Optional.Present) {
      writer.name("message_desktop")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.message_desktop)
    }
    if (value.message_email is Optional.Present) {
      writer.name("message_email")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.message_email)
    }
    if (value.message_mobile is Optional.Present) {
      writer.name("message_mobile")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.message_mobile)
    }
    // CustomScalarAdapters.Empty is passed throughout because these values are plain Ints and need
    // no custom scalar mapping.
    if (value.moderate_content_email is Optional.Present) {
      writer.name("moderate_content_email")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.moderate_content_email)
    }
    if (value.new_members_matches is Optional.Present) {
      writer.name("new_members_matches")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.new_members_matches)
    }
    if (value.news_updates is Optional.Present) {
      writer.name("news_updates")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.news_updates)
    }
    if (value.offers_promotions is Optional.Present) {
      writer.name("offers_promotions")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.offers_promotions)
    }
    if (value.profile_desktop is Optional.Present) {
      writer.name("profile_desktop")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.profile_desktop)
    }
    if (value.profile_email is Optional.Present) {
      writer.name("profile_email")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.profile_email)
    }
    if (value.profile_mobile is Optional.Present) {
      writer.name("profile_mobile")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.profile_mobile)
    }
    if (value.special_events is Optional.Present) {
      writer.name("special_events")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.special_events)
    }
    if (value.verification_requests is Optional.Present) {
      writer.name("verification_requests")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.verification_requests)
    }
    // The videochat settings use the same Int encoding as the other settings. No range check is
    // made here, so any Int in the Present value is written as it is.
    if (value.videochat_block is Optional.Present) {
      writer.name("videochat_block")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.videochat_block)
    }
    if (value.videochat_conversed is Optional.Present) {
      writer.name("videochat_conversed")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.videochat_conversed)
    }
    if (value.videochat_sound is Optional.Present) {
      writer.name("videochat_sound")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.videochat_sound)
    }
    // Present(0) is written as "weekly_update_email":0; only Absent leaves the key out.
    if (value.weekly_update_email is Optional.Present) {
      writer.name("weekly_update_email")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.weekly_update_email)
    }
    if (value.weekly_update_mobile is Optional.Present) {
      writer.name("weekly_update_mobile")
      NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.weekly_update_mobile)
    }
    // is_admin is the only Boolean here, hence NullableBooleanAdapter. For example, is_admin =
    // Present(true) with all Int settings Absent writes just "is_admin":true.
    if (value.is_admin is Optional.Present) {
      writer.name("is_admin")
      NullableBooleanAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.is_admin)
    }
  }
}
