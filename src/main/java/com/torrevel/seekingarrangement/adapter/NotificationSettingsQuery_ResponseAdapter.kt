/*
 * Converts the notification settings query result between JSON and Kotlin values, in both
 * directions. Data holds one nullable notificationSettings object. NotificationSettings holds
 * seventeen nullable integer settings plus a nullable nested profile. Profile holds two booleans,
 * seven strings and one integer. Reading runs from Data to NotificationSettings to Profile: each
 * level matches keys by their position in its RESPONSE_NAMES list and hands nested objects to the
 * next adapter. Writing walks the same chain in the same key order. The adapter context given to
 * Data is passed down to each nested object, while scalar fields use the empty custom scalar set.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.NotificationSettingsQuery

/**
 * Groups the three object adapters. None of them keeps mutable state, so each can be shared across
 * calls.
 */
public object NotificationSettingsQuery_ResponseAdapter {
  /**
   * Adapter for the top-level result, whose single field notificationSettings may be absent or
   * null.
   */
  public object Data : CompositeAdapter<NotificationSettingsQuery.Data> {
    /**
     * These are the keys the reader matches against. A key's position in this list is the branch
     * number used in fromJson, so index 0 is notificationSettings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("notificationSettings")

    /**
     * Reads the fields of an object that is already open. This method neither opens nor closes it,
     * so the caller must do both.
     */
    public override fun fromJson(
      reader: JsonReader,
      adapterContext: CompositeAdapterContext,
    ): NotificationSettingsQuery.Data {
      // Starts as null, so a missing key yields a Data with notificationSettings set to null
      // rather than an error.
      var _notificationSettings: NotificationSettingsQuery.NotificationSettings? = null
      // Each pass reads one key and its value. The loop stops on any result other than a listed
      // index. If a key is read twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _obj reads the nested object through the NotificationSettings adapter below, and
          // _nullable lets a JSON null become a Kotlin null.
          0 -> _notificationSettings = _nullable(_obj(NotificationSettings)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return NotificationSettingsQuery.Data(notificationSettings = _notificationSettings)
    }

    /**
     * Writes the single field into an object the caller has already begun. The key is written even
     * when the value is null, so the output always contains notificationSettings.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: NotificationSettingsQuery.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("notificationSettings")
      _nullable(_obj(NotificationSettings)).toJson(writer,
          value.notificationSettings, adapterContext)
    }
  }

    /**
     * Adapter for the settings object. Every field is nullable, so a response that omits some keys
     * still parses and leaves those fields null.
     */
    public object NotificationSettings : CompositeAdapter<NotificationSettingsQuery.NotificationSettings> {
      /**
       * Order matters here: index i in this list must match branch i in fromJson. For example,
       * index 5 is marketing_email and index 17 is profile. Inserting a name in the middle without
       * renumbering the branches would store values in the wrong fields.
       */
      public val RESPONSE_NAMES: List<String> = listOf("message_email", "favorite_email",
          "profile_email", "weekly_update_email", "moderate_content_email", "marketing_email",
          "message_mobile", "favorite_mobile", "profile_mobile", "verification_requests",
          "new_members_matches", "special_events", "news_updates", "offers_promotions",
          "videochat_block", "videochat_conversed", "videochat_sound", "profile")

      /**
       * Collects each value into a local variable and builds the result once the loop ends,
       * because the target class takes all of its fields through its constructor.
       */
      public override
          fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
          NotificationSettingsQuery.NotificationSettings {
        // Every local starts as null, and that is the value any key absent from the response
        // keeps.
        var _message_email: Int? = null
        var _favorite_email: Int? = null
        var _profile_email: Int? = null
        var _weekly_update_email: Int? = null
        var _moderate_content_email: Int? = null
        var _marketing_email: Int? = null
        var _message_mobile: Int? = null
        var _favorite_mobile: Int? = null
        var _profile_mobile: Int? = null
        var _verification_requests: Int? = null
        var _new_members_matches: Int? = null
        var _special_events: Int? = null
        var _news_updates: Int? = null
        var _offers_promotions: Int? = null
        var _videochat_block: Int? = null
        var _videochat_conversed: Int? = null
        var _videochat_sound: Int? = null
        var _profile: NotificationSettingsQuery.Profile? = null
        // Reads key and value pairs until selectName returns something the when does not list. The
        // object is then built from whatever has been read, in any key order.
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Built-in integers need no custom scalars, so the empty set is passed instead of the
            // context. A JSON null gives null here.
            0 -> _message_email =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            1 -> _favorite_email =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            2 -> _profile_email =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            3 -> _weekly_update_email =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            4 -> _moderate_content_email =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            5 -> _marketing_email =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            6 -> _message_mobile =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            7 -> _favorite_mobile =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            8 -> _profile_mobile =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            9 -> _verification_requests =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            10 -> _new_members_matches =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            11 -> _special_events =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            12 -> _news_updates =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            13 -> _offers_promotions =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            14 -> _videochat_block =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            15 -> _videochat_conversed =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            16 -> _videochat_sound =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            // This is the only nested object at this level. It is read through the Profile adapter
            // and, unlike the integer fields, receives the caller's adapter context.
            17 -> _profile = _nullable(_obj(Profile)).fromJson(reader,
                adapterContext)
            else -> break
          }
        }
        // Named arguments tie each local to its constructor parameter, so the order here does not
        // have to follow RESPONSE_NAMES.
        return NotificationSettingsQuery.NotificationSettings(message_email = _message_email,
            favorite_email = _favorite_email, profile_email = _profile_email,
            weekly_update_email = _weekly_update_email, moderate_content_email =
            _moderate_content_email, marketing_email = _marketing_email, message_mobile =
            _message_mobile, favorite_mobile = _favorite_mobile, profile_mobile = _profile_mobile,
            verification_requests = _verification_requests, new_members_matches =
            _new_members_matches, special_events = _special_events, news_updates = _news_updates,
            offers_promotions = _offers_promotions, videochat_block = _videochat_block,
            videochat_conversed = _videochat_conversed, videochat_sound = _videochat_sound, profile =
            _profile)
      }

      /**
       * Writes all eighteen keys, nulls included, in RESPONSE_NAMES order. Output read back by
       * fromJson therefore maps key by key to the same fields.
       */
      public override fun toJson(
        writer: JsonWriter,
        value: NotificationSettingsQuery.NotificationSettings,
        adapterContext: CompositeAdapterContext,
      ) {
        // Each field is written as a name followed by its value. Dropping a name call would leave
        // a bare value inside the object, which is not valid JSON.
        writer.name("message_email")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message_email)

        writer.name("favorite_email")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.favorite_email)

        writer.name("profile_email")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.profile_email)

        writer.name("weekly_update_email")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.weekly_update_email)

        writer.name("moderate_content_email")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.moderate_content_email)

        writer.name("marketing_email")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.marketing_email)

        writer.name("message_mobile")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.message_mobile)

        writer.name("favorite_mobile")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.favorite_mobile)

        writer.name("profile_mobile")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.profile_mobile)

        writer.name("verification_requests")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.verification_requests)

        writer.name("new_members_matches")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.new_members_matches)

        writer.name("special_events")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.special_events)

        writer.name("news_updates")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.news_updates)

        writer.name("offers_promotions")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.offers_promotions)

        writer.name("videochat_block")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.videochat_block)

        writer.name("videochat_conversed")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.videochat_conversed)

        writer.name("videochat_sound")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.videochat_sound)

        // The nested profile is written through the Profile adapter with the context the caller
        // passed in. A null profile is written as JSON null.
        writer.name("profile")
        _nullable(_obj(Profile)).toJson(writer, value.profile, adapterContext)
      }
    }


    /**
     * Adapter for the nested profile settings. Within this file it is reached only through the
     * profile field of NotificationSettings.
     */
    public object Profile : CompositeAdapter<NotificationSettingsQuery.Profile> {
      /**
       * Indices 0 and 1 are booleans, 2 to 8 are strings and 9 is an integer. Both fromJson and
       * toJson pick their scalar adapter by this position, so changing a field's type means
       * changing both of them.
       */
      public val RESPONSE_NAMES: List<String> = listOf("setting_hide_profile",
          "setting_hide_activity", "setting_hide_activity_online_status",
          "setting_hide_activity_view", "setting_hide_activity_favorite",
          "setting_hide_profile_information", "setting_hide_registration_date",
          "setting_hide_recent_location", "setting_hide_premium_status", "preferred_unit")

      /**
       * Reads the profile's fields the same way NotificationSettings.fromJson does, but there are
       * no nested objects at this level.
       */
      public override fun fromJson(reader: JsonReader,
          adapterContext: CompositeAdapterContext): NotificationSettingsQuery.Profile {
        var _setting_hide_profile: Boolean? = null
        var _setting_hide_activity: Boolean? = null
        // Although these seven fields are named like flags, they are kept as strings, not
        // booleans. No conversion happens here, so the response text passes through unchanged.
        var _setting_hide_activity_online_status: String? = null
        var _setting_hide_activity_view: String? = null
        var _setting_hide_activity_favorite: String? = null
        var _setting_hide_profile_information: String? = null
        var _setting_hide_registration_date: String? = null
        var _setting_hide_recent_location: String? = null
        var _setting_hide_premium_status: String? = null
        // This is the one integer at this level. For example, a response with "preferred_unit": 2
        // gives preferred_unit = 2 in the result.
        var _preferred_unit: Int? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Index 0 is read as a nullable boolean, so JSON true, false or null all parse.
            0 -> _setting_hide_profile =
                Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            1 -> _setting_hide_activity =
                Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            // Indices 2 through 8 all use the nullable string adapter.
            2 -> _setting_hide_activity_online_status =
                Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            3 -> _setting_hide_activity_view =
                Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            4 -> _setting_hide_activity_favorite =
                Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            5 -> _setting_hide_profile_information =
                Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            6 -> _setting_hide_registration_date =
                Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            7 -> _setting_hide_recent_location =
                Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            8 -> _setting_hide_premium_status =
                Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            // Index 9, the last listed name, is stored in preferred_unit. Any result past it ends
            // the loop.
            9 -> _preferred_unit =
                Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            else -> break
          }
        }
        // Every field is passed by name, so a field missing from the response reaches the result
        // as null.
        return NotificationSettingsQuery.Profile(setting_hide_profile = _setting_hide_profile,
            setting_hide_activity = _setting_hide_activity,
            setting_hide_activity_online_status = _setting_hide_activity_online_status,
            setting_hide_activity_view = _setting_hide_activity_view,
            setting_hide_activity_favorite = _setting_hide_activity_favorite,
            setting_hide_profile_information = _setting_hide_profile_information,
            setting_hide_registration_date = _setting_hide_registration_date,
            setting_hide_recent_location = _setting_hide_recent_location,
            setting_hide_premium_status = _setting_hide_premium_status, preferred_unit =
            _preferred_unit)
      }

      /**
       * Writes the ten keys in RESPONSE_NAMES order, using for each the same scalar adapter that
       * fromJson uses, so a written profile reads back with the same values.
       */
      public override fun toJson(
        writer: JsonWriter,
        value: NotificationSettingsQuery.Profile,
        adapterContext: CompositeAdapterContext,
      ) {
        // The two booleans come first, matching indices 0 and 1.
        writer.name("setting_hide_profile")
        Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.setting_hide_profile)

        writer.name("setting_hide_activity")
        Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.setting_hide_activity)

        writer.name("setting_hide_activity_online_status")
        Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.setting_hide_activity_online_status)

        writer.name("setting_hide_activity_view")
        Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.setting_hide_activity_view)

        writer.name("setting_hide_activity_favorite")
        Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.setting_hide_activity_favorite)

        writer.name("setting_hide_profile_information")
        Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.setting_hide_profile_information)

        writer.name("setting_hide_registration_date")
        Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.setting_hide_registration_date)

        writer.name("setting_hide_recent_location")
        Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.setting_hide_recent_location)

        writer.name("setting_hide_premium_status")
        Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.setting_hide_premium_status)

        // This is the last key written. After it, closing the profile object is left to the
        // caller.
        writer.name("preferred_unit")
        Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty,
            value.preferred_unit)
      }
    }
}
