/*
 * Converts a SettingsParams input object into the JSON of an Apollo GraphQL request. fromJson
 * throws because an input type is never parsed from a response. toJson walks nine setting_hide_
 * string fields and then an is_admin boolean in a fixed order, and writes each only if its
 * Optional is Present. A call that sets just one setting therefore sends a single-key object, for
 * example Present("1") on setting_hide_profile alone gives {"setting_hide_profile":"1"}.
 */
package com.torrevel.seekingarrangement.type.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.torrevel.seekingarrangement.type.SettingsParams

object SettingsParams_InputAdapter : CompositeAdapter<SettingsParams> {
  /**
   * Any attempt to read this type from JSON fails here with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): SettingsParams {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    value: SettingsParams,
    adapterContext: CompositeAdapterContext,
  ) {
    // Absent leaves the key out, and Present(null) writes an explicit null, so the request can
    // tell a null value apart from a setting that is not mentioned.
    if (value.setting_hide_activity is Optional.Present) {
      writer.name("setting_hide_activity")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.setting_hide_activity)
    }

    // Each block stands alone, so any subset of the settings may be sent, and the written keys
    // keep this source order.
    if (value.setting_hide_activity_online_status is Optional.Present) {
      writer.name("setting_hide_activity_online_status")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.setting_hide_activity_online_status)
    }

    if (value.setting_hide_activity_view is Optional.Present) {
      writer.name("setting_hide_activity_view")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.setting_hide_activity_view)
    }

    if (value.setting_hide_activity_favorite is Optional.Present) {
      writer.name("setting_hide_activity_favorite")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.setting_hide_activity_favorite)
    }

    if (value.setting_hide_profile is Optional.Present) {
      writer.name("setting_hide_profile")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.setting_hide_profile)
    }

    if (value.setting_hide_profile_information is Optional.Present) {
      writer.name("setting_hide_profile_information")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.setting_hide_profile_information)
    }

    // These values are strings, not booleans, and whatever string the caller sets is written as
    // given.
    if (value.setting_hide_registration_date is Optional.Present) {
      writer.name("setting_hide_registration_date")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.setting_hide_registration_date)
    }

    if (value.setting_hide_recent_location is Optional.Present) {
      writer.name("setting_hide_recent_location")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.setting_hide_recent_location)
    }

    if (value.setting_hide_premium_status is Optional.Present) {
      writer.name("setting_hide_premium_status")
      NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty,
          value.setting_hide_premium_status)
    }

    // is_admin uses the boolean adapter, unlike the string settings above, and it is the last key
    // written.
    if (value.is_admin is Optional.Present) {
      writer.name("is_admin")
      NullableBooleanAdapter.present().toJson(writer, CustomScalarAdapters.Empty, value.is_admin)
    }
  }
}
