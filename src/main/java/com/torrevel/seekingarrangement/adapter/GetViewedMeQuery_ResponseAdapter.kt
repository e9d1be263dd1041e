/*
 * Converts the JSON response of GetViewedMeQuery into its nested Kotlin model types and back, with
 * one adapter object for each type in the response tree. Reading starts at Data, whose fromJson
 * passes each recognised key to the adapter of the child type, and so on down through GetViewedMe,
 * Profiles, Data1 and the profile, location and badge objects under it. Writing walks the same
 * tree through toJson. Nested adapters are reached through obj(), which enters and leaves the JSON
 * object around each call, so every fromJson and toJson here works on the fields of an object its
 * caller has already opened. The adapters hold no state between calls beyond their constant
 * RESPONSE_NAMES lists.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.GetViewedMeQuery

/**
 * Groups one adapter per response type, nested by name so a parent adapter can call its children
 * directly, as Data does with GetViewedMe.obj().
 */
public object GetViewedMeQuery_ResponseAdapter {
  /**
   * @return getViewedMe
   */
  public object Data: CompositeAdapter<GetViewedMeQuery.Data> {
    /**
     * Keys this adapter recognises. selectName returns a position in this list, so the numbers in
     * the when below must follow the list order, and a key added here also needs a matching
     * branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getViewedMe")

    /**
     * Reads the fields of the root object without calling beginObject itself, so the caller must
     * already be positioned inside the response object. The result is built only after the key
     * loop ends.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Data {
      // Stays null when getViewedMe is absent or sent as JSON null, and Data is built with that
      // null.
      var _getViewedMe: GetViewedMeQuery.GetViewedMe? = null
      // Runs once per key of the current object. A key that appears twice is read twice, and the
      // later value replaces the earlier one.
      loop@ while(true) {
        // selectName yields the index of the key in RESPONSE_NAMES. Any result without a branch,
        // including the signal that the object has no more keys, leaves through else.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj() enters the nested JSON object before GetViewedMe.fromJson reads its fields and
            // leaves it afterwards. nullable() turns a JSON null into a null field instead of
            // passing it to the object adapter.
            _getViewedMe = GetViewedMe.obj().nullable().fromJson(reader, adapterContext)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Data(
        getViewedMe = _getViewedMe
      )
    }

    /**
     * Writes only name and value pairs. Opening and closing the enclosing JSON object is left to
     * the caller, in the same way fromJson expects to start inside it.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      // A null getViewedMe is still written, as the key followed by a JSON null. An input that
      // lacked the key therefore comes back out with an explicit null.
      writer.name("getViewedMe")
      GetViewedMe.obj().nullable().toJson(writer, value.getViewedMe, adapterContext)
    }
  }

  /**
   * @return has_verification_badge
   * @return verification_phase
   * @return profile_nag_steps
   * @return profiles
   */
  public object GetViewedMe: CompositeAdapter<GetViewedMeQuery.GetViewedMe> {
    /**
     * Indexes 0 to 3 here line up with the four numbered branches of fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("has_verification_badge", "verification_phase",
        "profile_nag_steps", "profiles")

    /**
     * Every field of this level is optional. Keys may arrive in any order, and a missing key just
     * leaves its variable null, so this method never fails because a key is absent.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.GetViewedMe {
      var _has_verification_badge: Boolean? = null
      var _verification_phase: Int? = null
      var _profile_nag_steps: GetViewedMeQuery.Profile_nag_steps? = null
      var _profiles: GetViewedMeQuery.Profiles? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Scalars are read with the built-in adapters and an empty custom scalar set. Only
            // nested objects receive adapterContext.
            _has_verification_badge = NullableBooleanAdapter.fromJson(reader,
                CustomScalarAdapters.Empty)
          }
          1 -> {
            _verification_phase = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          2 -> {
            // Profile_nag_steps is optional as a whole, but once the object is present its own
            // fromJson requires both of its keys.
            _profile_nag_steps = Profile_nag_steps.obj().nullable().fromJson(reader,
                adapterContext)
          }
          3 -> {
            // Profiles may be null here, yet once the object is present its data list is required.
            _profiles = Profiles.obj().nullable().fromJson(reader, adapterContext)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.GetViewedMe(
        has_verification_badge = _has_verification_badge,
        verification_phase = _verification_phase,
        profile_nag_steps = _profile_nag_steps,
        profiles = _profiles
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.GetViewedMe,
      adapterContext: CompositeAdapterContext
    ) {
      // Keys are written in RESPONSE_NAMES order, whatever order they were read in. Null fields
      // are written as explicit JSON nulls, not skipped.
      writer.name("has_verification_badge")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.has_verification_badge)
      writer.name("verification_phase")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.verification_phase)
      writer.name("profile_nag_steps")
      Profile_nag_steps.obj().nullable().toJson(writer, value.profile_nag_steps,
          adapterContext)
      writer.name("profiles")
      Profiles.obj().nullable().toJson(writer, value.profiles, adapterContext)
    }
  }

  /**
   * @return percentage
   * @return status
   */
  public object Profile_nag_steps: CompositeAdapter<GetViewedMeQuery.Profile_nag_steps> {
    public val RESPONSE_NAMES: List<String> = listOf("percentage", "status")

    /**
     * Reads one progress record whose two fields are both required, unlike the all-optional
     * GetViewedMe that contains it.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Profile_nag_steps {
      var _percentage: Int? = null
      var _status: GetViewedMeQuery.Status? = null
      // For input {"status": {...}, "percentage": 40}, the first pass gets index 1 and reads the
      // nested Status, the second gets index 0 and sets _percentage to 40, and the third finds no
      // more keys and breaks.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Uses IntAdapter, not the NullableIntAdapter used for verification_phase, so this
            // field has no null branch of its own.
            _percentage = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          1 -> {
            // Status is wrapped in obj() without nullable(), so this value is read as a JSON
            // object with no step that maps a JSON null to null.
            _status = Status.obj().fromJson(reader, adapterContext)
          }
          else -> break@loop
        }
      }
      // The !! checks run only after the loop, so key order does not matter. If percentage never
      // appeared, _percentage is still null and construction stops with a NullPointerException.
      return GetViewedMeQuery.Profile_nag_steps(
        percentage = _percentage!!,
        status = _status!!
      )
    }

    /**
     * Writes percentage and then the nested status object. Both go through non-null adapters, so
     * neither key is written with a null value.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Profile_nag_steps,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("percentage")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.percentage)
      writer.name("status")
      Status.obj().toJson(writer, value.status, adapterContext)
    }
  }

  /**
   * @return basic
   * @return appearance
   * @return personal
   * @return photos
   * @return location
   * @return description
   */
  public object Status: CompositeAdapter<GetViewedMeQuery.Status> {
    /**
     * Six keys, each mapped by position to a required Int in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("basic", "appearance", "personal", "photos",
        "location", "description")

    /**
     * Reading succeeds only when every key from basic to description has been seen at least once
     * before the object ends.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Status {
      var _basic: Int? = null
      var _appearance: Int? = null
      var _personal: Int? = null
      var _photos: Int? = null
      var _location: Int? = null
      var _description: Int? = null
      // With input {"photos": 2, "basic": 1, ...}, the branches fire in input order, first 3 and
      // then 0. Only reaching all six indexes matters, not their order.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _basic = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          1 -> {
            _appearance = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          2 -> {
            _personal = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          3 -> {
            _photos = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          4 -> {
            _location = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          5 -> {
            _description = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      // A single missing key, for example description, leaves _description null, and the !!
      // throws. The five values already read are then discarded.
      return GetViewedMeQuery.Status(
        basic = _basic!!,
        appearance = _appearance!!,
        personal = _personal!!,
        photos = _photos!!,
        location = _location!!,
        description = _description!!
      )
    }

    /**
     * Emits the six integers in the fixed order basic, appearance, personal, photos, location,
     * description.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Status,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("basic")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.basic)
      writer.name("appearance")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.appearance)
      writer.name("personal")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.personal)
      writer.name("photos")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.photos)
      writer.name("location")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.location)
      writer.name("description")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
    }
  }

  /**
   * @return data
   */
  public object Profiles: CompositeAdapter<GetViewedMeQuery.Profiles> {
    public val RESPONSE_NAMES: List<String> = listOf("data")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Profiles {
      // Typed as a list of nullable Data1 to match the chain Data1.obj().nullable().list() below:
      // the list itself is required, but its entries may be null.
      var _data: List<GetViewedMeQuery.Data1?>? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // list() reads a JSON array and applies the inner adapter to each element. [ {...},
            // null ] gives a two-item list whose second item is null, and [] gives an empty list.
            _data = Data1.obj().nullable().list().fromJson(reader, adapterContext)
          }
          else -> break@loop
        }
      }
      // The list has no nullable() wrapper and is checked with !!, so a Profiles object without a
      // data key fails with a NullPointerException.
      return GetViewedMeQuery.Profiles(
        data = _data!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Profiles,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("data")
      // Uses the same wrapper chain as fromJson, so reading and writing agree on a non-null array
      // of nullable objects.
      Data1.obj().nullable().list().toJson(writer, value.data, adapterContext)
    }
  }

  /**
   * Reads one entry of the profiles data list. Every field is nullable, so an entry with no
   * recognised keys still yields a Data1 with all fields null.
   */
  public object Data1: CompositeAdapter<GetViewedMeQuery.Data1> {
    /**
     * Nineteen keys, whose positions 0 to 18 are the branch numbers in fromJson. Inserting a name
     * in the middle shifts the index of every later name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("uid", "is_approved", "is_premium_member",
        "is_diamond_member", "is_online", "is_background_checked", "age", "conversation_uid",
        "online_status", "photos_count", "favorited_by", "is_interacted", "profile_pic",
        "profileviews_is_unread", "pivot", "profile_attributes", "secondary_location",
        "primary_location", "badges")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Data1 {
      // Flags such as is_approved and is_online, and also age, are held as String? and read with
      // NullableStringAdapter, so they are not converted to Boolean or Int here.
      var _uid: String? = null
      var _is_approved: String? = null
      var _is_premium_member: String? = null
      var _is_diamond_member: String? = null
      var _is_online: String? = null
      var _is_background_checked: String? = null
      var _age: String? = null
      var _conversation_uid: String? = null
      var _online_status: String? = null
      // photos_count and is_interacted are the only numeric scalars in the entry, and both are
      // nullable.
      var _photos_count: Int? = null
      var _favorited_by: List<Int?>? = null
      var _is_interacted: Int? = null
      var _profile_pic: GetViewedMeQuery.Profile_pic? = null
      var _profileviews_is_unread: String? = null
      var _pivot: GetViewedMeQuery.Pivot? = null
      var _profile_attributes: GetViewedMeQuery.Profile_attributes? = null
      var _secondary_location: GetViewedMeQuery.Secondary_location? = null
      var _primary_location: GetViewedMeQuery.Primary_location? = null
      var _badges: GetViewedMeQuery.Badges? = null
      // The loop accepts the nineteen keys in any order. Each branch only assigns its variable, so
      // nothing is checked until the object is built.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _uid = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          1 -> {
            _is_approved = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          2 -> {
            _is_premium_member = NullableStringAdapter.fromJson(reader,
                CustomScalarAdapters.Empty)
          }
          3 -> {
            _is_diamond_member = NullableStringAdapter.fromJson(reader,
                CustomScalarAdapters.Empty)
          }
          4 -> {
            _is_online = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          5 -> {
            _is_background_checked = NullableStringAdapter.fromJson(reader,
                CustomScalarAdapters.Empty)
          }
          6 -> {
            _age = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          7 -> {
            _conversation_uid = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          8 -> {
            _online_status = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          9 -> {
            _photos_count = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          10 -> {
            // The wrapper order is the reverse of Profiles.data: list().nullable() makes the whole
            // list optional. "favorited_by": null gives null, while [7, null] gives a list whose
            // second element is null.
            _favorited_by = NullableIntAdapter.list().nullable().fromJson(reader,
                CustomScalarAdapters.Empty)
          }
          11 -> {
            _is_interacted = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          12 -> {
            // This and the other nested objects below use obj().nullable(), so a JSON null and an
            // absent key both leave the field null.
            _profile_pic = Profile_pic.obj().nullable().fromJson(reader, adapterContext)
          }
          13 -> {
            _profileviews_is_unread = NullableStringAdapter.fromJson(reader,
                CustomScalarAdapters.Empty)
          }
          14 -> {
            _pivot = Pivot.obj().nullable().fromJson(reader, adapterContext)
          }
          15 -> {
            // profile_attributes holds three lists of single-value objects, which
            // Profile_attributes reads.
            _profile_attributes = Profile_attributes.obj().nullable().fromJson(reader,
                adapterContext)
          }
          16 -> {
            _secondary_location = Secondary_location.obj().nullable().fromJson(reader,
                adapterContext)
          }
          17 -> {
            _primary_location = Primary_location.obj().nullable().fromJson(reader,
                adapterContext)
          }
          18 -> {
            _badges = Badges.obj().nullable().fromJson(reader, adapterContext)
          }
          else -> break@loop
        }
      }
      // Every argument is passed through without !!, so a missing key never makes an entry fail
      // here.
      return GetViewedMeQuery.Data1(
        uid = _uid,
        is_approved = _is_approved,
        is_premium_member = _is_premium_member,
        is_diamond_member = _is_diamond_member,
        is_online = _is_online,
        is_background_checked = _is_background_checked,
        age = _age,
        conversation_uid = _conversation_uid,
        online_status = _online_status,
        photos_count = _photos_count,
        favorited_by = _favorited_by,
        is_interacted = _is_interacted,
        profile_pic = _profile_pic,
        profileviews_is_unread = _profileviews_is_unread,
        pivot = _pivot,
        profile_attributes = _profile_attributes,
        secondary_location = _secondary_location,
        primary_location = _primary_location,
        badges = _badges
      )
    }

    /**
     * Writes all nineteen keys in RESPONSE_NAMES order, each null field as an explicit JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Data1,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("uid")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.uid)
      writer.name("is_approved")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_approved)
      writer.name("is_premium_member")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_premium_member)
      writer.name("is_diamond_member")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_diamond_member)
      writer.name("is_online")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_online)
      writer.name("is_background_checked")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.is_background_checked)
      writer.name("age")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)
      writer.name("conversation_uid")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.conversation_uid)
      writer.name("online_status")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.online_status)
      writer.name("photos_count")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.photos_count)
      writer.name("favorited_by")
      // Passes CustomScalarAdapters.Empty, like the scalar fields above, because the list holds
      // only Int values.
      NullableIntAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.favorited_by)
      writer.name("is_interacted")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_interacted)
      writer.name("profile_pic")
      Profile_pic.obj().nullable().toJson(writer, value.profile_pic, adapterContext)
      writer.name("profileviews_is_unread")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.profileviews_is_unread)
      writer.name("pivot")
      Pivot.obj().nullable().toJson(writer, value.pivot, adapterContext)
      writer.name("profile_attributes")
      Profile_attributes.obj().nullable().toJson(writer, value.profile_attributes,
          adapterContext)
      writer.name("secondary_location")
      Secondary_location.obj().nullable().toJson(writer, value.secondary_location,
          adapterContext)
      writer.name("primary_location")
      Primary_location.obj().nullable().toJson(writer, value.primary_location,
          adapterContext)
      writer.name("badges")
      // badges is written last, matching its position as the final name in RESPONSE_NAMES.
      Badges.obj().nullable().toJson(writer, value.badges, adapterContext)
    }
  }

  /**
   * @return thumb
   * @return thumb2x
   */
  public object Profile_pic: CompositeAdapter<GetViewedMeQuery.Profile_pic> {
    public val RESPONSE_NAMES: List<String> = listOf("thumb", "thumb2x")

    /**
     * Both thumbnail fields are optional strings read on their own, so a profile_pic object of {}
     * gives a Profile_pic with two nulls.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Profile_pic {
      var _thumb: String? = null
      var _thumb2x: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _thumb = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          1 -> {
            _thumb2x = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Profile_pic(
        thumb = _thumb,
        thumb2x = _thumb2x
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Profile_pic,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("thumb")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb)
      // thumb2x is written after thumb whatever order the input used.
      writer.name("thumb2x")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb2x)
    }
  }

  /**
   * @return is_unread
   */
  public object Pivot: CompositeAdapter<GetViewedMeQuery.Pivot> {
    public val RESPONSE_NAMES: List<String> = listOf("is_unread")

    /**
     * Reads only is_unread, which is kept as a String? like the flag fields in Data1.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Pivot {
      var _is_unread: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _is_unread = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Pivot(
        is_unread = _is_unread
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Pivot,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("is_unread")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_unread)
    }
  }

  /**
   * @return sex
   * @return account_type
   * @return username
   */
  public object Profile_attributes: CompositeAdapter<GetViewedMeQuery.Profile_attributes> {
    /**
     * Each of the three keys maps to a list of single-value objects rather than to a plain string.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sex", "account_type", "username")

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Profile_attributes {
      // All three variables are nullable lists of nullable entries, matching the
      // obj().nullable().list().nullable() chains below.
      var _sex: List<GetViewedMeQuery.Sex?>? = null
      var _account_type: List<GetViewedMeQuery.Account_type?>? = null
      var _username: List<GetViewedMeQuery.Username?>? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // "sex": [{"value": "a"}, null] yields a list of a Sex with value a followed by a null
            // entry. "sex": null yields null for the whole list.
            _sex =
                Sex.obj().nullable().list().nullable().fromJson(reader, adapterContext)
          }
          1 -> {
            _account_type =
                Account_type.obj().nullable().list().nullable().fromJson(reader, adapterContext)
          }
          2 -> {
            _username =
                Username.obj().nullable().list().nullable().fromJson(reader, adapterContext)
          }
          else -> break@loop
        }
      }
      // Missing keys are allowed and simply become null lists, so an empty profile_attributes
      // object is valid.
      return GetViewedMeQuery.Profile_attributes(
        sex = _sex,
        account_type = _account_type,
        username = _username
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Profile_attributes,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("sex")
      // Mirrors the read chain: a null list is written as a JSON null, and null entries inside a
      // list are written as nulls.
      Sex.obj().nullable().list().nullable().toJson(writer, value.sex, adapterContext)
      writer.name("account_type")
      Account_type.obj().nullable().list().nullable().toJson(writer, value.account_type,
          adapterContext)
      writer.name("username")
      Username.obj().nullable().list().nullable().toJson(writer, value.username, adapterContext)
    }
  }

  /**
   * @return `value`
   */
  public object Sex: CompositeAdapter<GetViewedMeQuery.Sex> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * Reads a single optional string under the key value. Account_type and Username below repeat
     * this shape for their own model types.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Sex {
      var _value: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Sex(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Sex,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @return `value`
   */
  public object Account_type: CompositeAdapter<GetViewedMeQuery.Account_type> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * Has the same single-value shape as Sex, but builds Account_type instances.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Account_type {
      var _value: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Account_type(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Account_type,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @return `value`
   */
  public object Username: CompositeAdapter<GetViewedMeQuery.Username> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * A third copy of the single-value shape, producing Username instances.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Username {
      var _value: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _value = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Username(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Username,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @return is_primary
   * @return city
   */
  public object Secondary_location: CompositeAdapter<GetViewedMeQuery.Secondary_location> {
    public val RESPONSE_NAMES: List<String> = listOf("is_primary", "city")

    /**
     * Both location fields are optional strings. is_primary is held as a String?, not a Boolean.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Secondary_location {
      var _is_primary: String? = null
      var _city: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _is_primary = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          1 -> {
            _city = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      // An empty secondary_location object yields a Secondary_location with both fields null.
      return GetViewedMeQuery.Secondary_location(
        is_primary = _is_primary,
        city = _city
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Secondary_location,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("is_primary")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_primary)
      writer.name("city")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
    }
  }

  /**
   * @return city
   */
  public object Primary_location: CompositeAdapter<GetViewedMeQuery.Primary_location> {
    public val RESPONSE_NAMES: List<String> = listOf("city")

    /**
     * Carries only city, unlike Secondary_location, which also has is_primary.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Primary_location {
      var _city: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _city = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Primary_location(
        city = _city
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Primary_location,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
    }
  }

  /**
   * @return identification
   * @return founder
   * @return college_member
   * @return background_check
   * @return photo
   * @return linkedin
   * @return instagram
   * @return facebook
   */
  public object Badges: CompositeAdapter<GetViewedMeQuery.Badges> {
    /**
     * Eight badge keys, each bound by index to one nested optional object in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("identification", "founder", "college_member",
        "background_check", "photo", "linkedin", "instagram", "facebook")

    /**
     * Each badge is read by its own adapter below. The first four carry only value, and the last
     * four add enabled.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Badges {
      var _identification: GetViewedMeQuery.Identification? = null
      var _founder: GetViewedMeQuery.Founder? = null
      var _college_member: GetViewedMeQuery.College_member? = null
      var _background_check: GetViewedMeQuery.Background_check? = null
      var _photo: GetViewedMeQuery.Photo? = null
      var _linkedin: GetViewedMeQuery.Linkedin? = null
      var _instagram: GetViewedMeQuery.Instagram? = null
      var _facebook: GetViewedMeQuery.Facebook? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // A badge that is missing or sent as null leaves its field null, so every field of a
            // Badges object can be null.
            _identification = Identification.obj().nullable().fromJson(reader, adapterContext)
          }
          1 -> {
            _founder = Founder.obj().nullable().fromJson(reader, adapterContext)
          }
          2 -> {
            _college_member = College_member.obj().nullable().fromJson(reader, adapterContext)
          }
          3 -> {
            _background_check = Background_check.obj().nullable().fromJson(reader,
                adapterContext)
          }
          4 -> {
            _photo = Photo.obj().nullable().fromJson(reader, adapterContext)
          }
          5 -> {
            _linkedin = Linkedin.obj().nullable().fromJson(reader, adapterContext)
          }
          6 -> {
            _instagram = Instagram.obj().nullable().fromJson(reader, adapterContext)
          }
          7 -> {
            _facebook = Facebook.obj().nullable().fromJson(reader, adapterContext)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Badges(
        identification = _identification,
        founder = _founder,
        college_member = _college_member,
        background_check = _background_check,
        photo = _photo,
        linkedin = _linkedin,
        instagram = _instagram,
        facebook = _facebook
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Badges,
      adapterContext: CompositeAdapterContext
    ) {
      // Writes the badges in the fixed RESPONSE_NAMES order. A null badge becomes a JSON null
      // under its key.
      writer.name("identification")
      Identification.obj().nullable().toJson(writer, value.identification, adapterContext)
      writer.name("founder")
      Founder.obj().nullable().toJson(writer, value.founder, adapterContext)
      writer.name("college_member")
      College_member.obj().nullable().toJson(writer, value.college_member, adapterContext)
      writer.name("background_check")
      Background_check.obj().nullable().toJson(writer, value.background_check, adapterContext)
      writer.name("photo")
      Photo.obj().nullable().toJson(writer, value.photo, adapterContext)
      writer.name("linkedin")
      Linkedin.obj().nullable().toJson(writer, value.linkedin, adapterContext)
      writer.name("instagram")
      Instagram.obj().nullable().toJson(writer, value.instagram, adapterContext)
      writer.name("facebook")
      Facebook.obj().nullable().toJson(writer, value.facebook, adapterContext)
    }
  }

  /**
   * @return `value`
   */
  public object Identification: CompositeAdapter<GetViewedMeQuery.Identification> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * Reads one optional Boolean under value. Founder, College_member and Background_check below
     * share this shape.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Identification {
      // Here value is a Boolean?, unlike the String? value of the profile attribute entries.
      var _value: Boolean? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _value = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Identification(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Identification,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @return `value`
   */
  public object Founder: CompositeAdapter<GetViewedMeQuery.Founder> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * Has the same single-Boolean shape as Identification, but builds Founder instances.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Founder {
      var _value: Boolean? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _value = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Founder(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Founder,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @return `value`
   */
  public object College_member: CompositeAdapter<GetViewedMeQuery.College_member> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * The same single-Boolean shape again; {} yields a College_member whose value is null.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.College_member {
      var _value: Boolean? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _value = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.College_member(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.College_member,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @return `value`
   */
  public object Background_check: CompositeAdapter<GetViewedMeQuery.Background_check> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * The last of the single-Boolean badges; "value": false and "value": null stay distinct, as
     * false and null.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Background_check {
      var _value: Boolean? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _value = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Background_check(
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Background_check,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * @return `value`
   * @return enabled
   */
  public object Photo: CompositeAdapter<GetViewedMeQuery.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "enabled")

    /**
     * Adds enabled beside value. The two Booleans are read independently, so either can be null
     * while the other is set.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Photo {
      var _value: Boolean? = null
      var _enabled: Boolean? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _value = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          1 -> {
            _enabled = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      // Input {"value": true} yields Photo(value = true, enabled = null), because enabled was
      // never seen.
      return GetViewedMeQuery.Photo(
        value = _value,
        enabled = _enabled
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Photo,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }

  /**
   * @return `value`
   * @return enabled
   */
  public object Linkedin: CompositeAdapter<GetViewedMeQuery.Linkedin> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "enabled")

    /**
     * Has the same two-Boolean shape as Photo, but builds Linkedin instances.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Linkedin {
      var _value: Boolean? = null
      var _enabled: Boolean? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _value = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          1 -> {
            _enabled = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Linkedin(
        value = _value,
        enabled = _enabled
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Linkedin,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }

  /**
   * @return `value`
   * @return enabled
   */
  public object Instagram: CompositeAdapter<GetViewedMeQuery.Instagram> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "enabled")

    /**
     * Has the same two-Boolean shape as Photo, but builds Instagram instances.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Instagram {
      var _value: Boolean? = null
      var _enabled: Boolean? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _value = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          1 -> {
            _enabled = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Instagram(
        value = _value,
        enabled = _enabled
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Instagram,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }

  /**
   * @return `value`
   * @return enabled
   */
  public object Facebook: CompositeAdapter<GetViewedMeQuery.Facebook> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "enabled")

    /**
     * The last two-Boolean badge, with the same rules as Photo for missing or null keys.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetViewedMeQuery.Facebook {
      var _value: Boolean? = null
      var _enabled: Boolean? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _value = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          1 -> {
            _enabled = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          }
          else -> break@loop
        }
      }
      return GetViewedMeQuery.Facebook(
        value = _value,
        enabled = _enabled
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetViewedMeQuery.Facebook,
      adapterContext: CompositeAdapterContext
    ) {
      // Writes value before enabled regardless of input order, with nulls written explicitly.
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }
}
