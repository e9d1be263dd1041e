/*
 * Converts the getFavoritedMe query's JSON response to and from the nested GetFavoritedMeQuery
 * model classes, one adapter object per class. Reading starts at Data and moves down: each
 * fromJson passes every nested object field to that type's adapter, from GetFavoritedMe through
 * Profile_nag_steps, Status and Favorited_by, then Data1 and its profile, location and badge
 * adapters. Each fromJson matches keys against its RESPONSE_NAMES list, keeps values in locals and
 * builds the model after the loop; each toJson writes the same keys in list order. The adapters
 * keep no mutable state; only the reader or writer and the adapterContext pass down the chain.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api._list_2
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.torrevel.seekingarrangement.GetFavoritedMeQuery

/**
 * Groups the adapters so that a nested type can refer to its children by short name, as in
 * GetFavoritedMe._obj(). Each child is wrapped at the call site, with _obj() for the object
 * braces, _nullable() for JSON null and _list_2() for arrays, so the wrapper chain at each use
 * states that field's shape.
 */
object GetFavoritedMeQuery_ResponseAdapter {

  /**
   * Entry adapter for the response's data object, which holds only the getFavoritedMe field.
   */
  object Data : CompositeAdapter<GetFavoritedMeQuery.Data> {
    /**
     * The position of each name here is the number its when branch matches in fromJson, so
     * reordering or inserting names means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf<String>(
      "getFavoritedMe"
    )

    /**
     * Reads the keys of an already opened object, so it relies on an outer _obj() wrapper or the
     * caller to consume the braces. If getFavoritedMe never appears, the result carries null
     * rather than failing.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Data {
      // Fields
      var getFavoritedMe: GetFavoritedMeQuery.GetFavoritedMe? = null

      // selectName gives the index of the next key in RESPONSE_NAMES. Any other result goes to the
      // else branch and ends the loop, which is how the end of this object's keys is reached.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _obj() consumes the nested braces and _nullable() turns a JSON null into a Kotlin
          // null. If the key repeats, the later value overwrites the earlier one.
          0 -> getFavoritedMe = GetFavoritedMe._obj()._nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // Built only after the loop, so key order in the JSON does not matter.
      return GetFavoritedMeQuery.Data(
        getFavoritedMe = getFavoritedMe
      )
    }

    /**
     * Writes only the key/value pairs, with no braces of its own; the enclosing _obj() wrapper or
     * the caller has to open and close the object around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("getFavoritedMe")
      // A null getFavoritedMe is written as an explicit JSON null, so the key is always present in
      // the output.
      GetFavoritedMe._obj()._nullable().toJson(writer, value.getFavoritedMe, adapterContext)
    }
  }

  /**
   * Adapter for the getFavoritedMe object: two nullable scalars plus two nested objects, each of
   * which may be null.
   */
  object GetFavoritedMe : CompositeAdapter<GetFavoritedMeQuery.GetFavoritedMe> {
    /**
     * Four keys, indexed 0 to 3, which the when branches in fromJson and the write order in toJson
     * both follow.
     */
    val RESPONSE_NAMES = listOf<String>(
      "has_verification_badge",
      "verification_phase",
      "profile_nag_steps",
      "favorited_by"
    )

    /**
     * Each local starts as null and stays null when its key is missing or holds JSON null, since
     * every field here uses a nullable adapter. This adapter never throws for an absent key, but
     * the nested Profile_nag_steps adapter can.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.GetFavoritedMe {
      // Fields
      var has_verification_badge: Boolean? = null
      var verification_phase: Int? = null
      var profile_nag_steps: GetFavoritedMeQuery.Profile_nag_steps? = null
      var favorited_by: GetFavoritedMeQuery.Favorited_by? = null

      // Same key loop as Data: an index outside 0..3 ends the read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalar adapters take CustomScalarAdapters.Empty instead of adapterContext, because
          // Boolean and Int need no custom scalar mapping.
          0 -> has_verification_badge = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> verification_phase = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The nested object is parsed by Profile_nag_steps inside this loop, so the reader is
          // back at this level when the next selectName runs.
          2 -> profile_nag_steps = Profile_nag_steps._obj()._nullable().fromJson(reader, adapterContext)
          3 -> favorited_by = Favorited_by._obj()._nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // For example, JSON holding only {"verification_phase":2} yields verification_phase 2 with
      // the other three fields null.
      return GetFavoritedMeQuery.GetFavoritedMe(
        has_verification_badge = has_verification_badge,
        verification_phase = verification_phase,
        profile_nag_steps = profile_nag_steps,
        favorited_by = favorited_by
      )
    }

    /**
     * Writes all four keys in RESPONSE_NAMES order, emitting JSON null for null values, so reading
     * this output back rebuilds an equal model.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.GetFavoritedMe,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("has_verification_badge")
      // For scalar adapters the argument order is writer, custom scalars, value, unlike the
      // composite calls, which take writer, value, context.
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.has_verification_badge)

      writer.name("verification_phase")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.verification_phase)

      writer.name("profile_nag_steps")
      Profile_nag_steps._obj()._nullable().toJson(writer, value.profile_nag_steps, adapterContext)

      writer.name("favorited_by")
      Favorited_by._obj()._nullable().toJson(writer, value.favorited_by, adapterContext)
    }
  }

  /**
   * Adapter for profile_nag_steps. Unlike its parent, both of its fields are required, so reading
   * fails if either is missing.
   */
  object Profile_nag_steps : CompositeAdapter<GetFavoritedMeQuery.Profile_nag_steps> {
    /**
     * Index 0 is percentage and 1 is status, matching the branches below.
     */
    val RESPONSE_NAMES = listOf<String>(
      "percentage",
      "status"
    )

    /**
     * Fields are read with non-null adapters, and the result is checked with !! after the loop, so
     * a missing key is detected only once the whole object has been read.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Profile_nag_steps {
      // Fields
      var percentage: Int? = null
      var status: GetFavoritedMeQuery.Status? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter has no null handling, so the value has to be a JSON number here, not null.
          0 -> percentage = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // No _nullable() wrapper, so status has to be a JSON object, not null.
          1 -> status = Status._obj().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // Given {"percentage":40} with no status, the loop ends with status still null and status!!
      // throws NullPointerException. Given {"status":{…},"percentage":40}, selectName returns 1
      // and then 0, and both fields are set.
      return GetFavoritedMeQuery.Profile_nag_steps(
        percentage = percentage!!,
        status = status!!
      )
    }

    /**
     * Both fields are non-null in the model, so no null is written; the nested status is written
     * as a full object through Status._obj().
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Profile_nag_steps,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("percentage")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.percentage)

      writer.name("status")
      Status._obj().toJson(writer, value.status, adapterContext)
    }
  }

  /**
   * Adapter for the status object under profile_nag_steps: six required Int fields.
   */
  object Status : CompositeAdapter<GetFavoritedMeQuery.Status> {
    /**
     * Six names, indexed 0 to 5 in this order by the branches below.
     */
    val RESPONSE_NAMES = listOf<String>(
      "basic",
      "appearance",
      "personal",
      "photos",
      "location",
      "description"
    )

    /**
     * Each branch uses the non-null IntAdapter. The six locals exist only to record which keys
     * were seen before the !! checks at the end.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Status {
      // Fields
      var basic: Int? = null
      var appearance: Int? = null
      var personal: Int? = null
      var photos: Int? = null
      var location: Int? = null
      var description: Int? = null

      // Keys can arrive in any order; each match fills one local, and a repeated key keeps its
      // last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> basic = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> appearance = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> personal = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> photos = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> location = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> description = Adapters.IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // Each !! is checked in argument order, so the first missing key, starting from basic,
      // raises the NullPointerException; all six keys have to appear in the JSON object.
      return GetFavoritedMeQuery.Status(
        basic = basic!!,
        appearance = appearance!!,
        personal = personal!!,
        photos = photos!!,
        location = location!!,
        description = description!!
      )
    }

    /**
     * Writes the six Ints in list order with no nulls possible, since every field of the model is
     * non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Status,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("basic")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.basic)

      writer.name("appearance")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.appearance)

      writer.name("personal")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.personal)

      writer.name("photos")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.photos)

      writer.name("location")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.location)

      writer.name("description")
      Adapters.IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
    }
  }

  /**
   * Adapter for favorited_by, an object whose single required key, data, holds the list of Data1
   * entries.
   */
  object Favorited_by : CompositeAdapter<GetFavoritedMeQuery.Favorited_by> {
    val RESPONSE_NAMES = listOf<String>(
      "data"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Favorited_by {
      // Fields
      var data: List<GetFavoritedMeQuery.Data1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: each element is an object (_obj) that may be null
          // (_nullable), and the whole is a list (_list_2) with no outer _nullable, so data has to
          // be a JSON array. For example, [null, {…}] gives a two-element list whose first element
          // is null.
          0 -> data = Data1._obj()._nullable()._list_2().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // A missing data key leaves the local null and makes !! throw.
      return GetFavoritedMeQuery.Favorited_by(
        data = data!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Favorited_by,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("data")
      // Writes the array with the same wrapper chain, so null elements are written as JSON null
      // inside the array.
      Data1._obj()._nullable()._list_2().toJson(writer, value.data, adapterContext)
    }
  }

  /**
   * Adapter for a single entry of favorited_by.data: nineteen optional fields, mixing strings,
   * Ints, one Int list and six nested objects.
   */
  object Data1 : CompositeAdapter<GetFavoritedMeQuery.Data1> {
    /**
     * Nineteen names, indexed 0 to 18; the when branches and the toJson order both depend on this
     * sequence.
     */
    val RESPONSE_NAMES = listOf<String>(
      "uid",
      "is_approved",
      "is_premium_member",
      "is_diamond_member",
      "is_online",
      "is_background_checked",
      "age",
      "conversation_uid",
      "online_status",
      "photos_count",
      "favorited_by",
      "is_interacted",
      "profile_pic",
      "profileviews_is_unread",
      "pivot",
      "profile_attributes",
      "secondary_location",
      "primary_location",
      "badges"
    )

    /**
     * Every field uses a nullable adapter, so any key may be missing or null, and the entry is
     * built without !! checks.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Data1 {
      // Fields
      var uid: String? = null
      var is_approved: String? = null
      var is_premium_member: String? = null
      var is_diamond_member: String? = null
      var is_online: String? = null
      var is_background_checked: String? = null
      var age: String? = null
      var conversation_uid: String? = null
      var online_status: String? = null
      var photos_count: Int? = null
      // Both the list and its elements may be null, matching the adapter chain used in branch 10.
      var favorited_by: List<Int?>? = null
      var is_interacted: Int? = null
      var profile_pic: GetFavoritedMeQuery.Profile_pic? = null
      var profileviews_is_unread: String? = null
      var pivot: GetFavoritedMeQuery.Pivot? = null
      var profile_attributes: GetFavoritedMeQuery.Profile_attributes? = null
      var secondary_location: GetFavoritedMeQuery.Secondary_location? = null
      var primary_location: GetFavoritedMeQuery.Primary_location? = null
      var badges: GetFavoritedMeQuery.Badges? = null

      // The key loop ends on any index outside 0..18; until then, nested objects are consumed by
      // their own adapters and the loop continues at this level.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uid = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> is_approved = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> is_premium_member = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> is_diamond_member = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> is_online = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> is_background_checked = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> age = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> conversation_uid = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> online_status = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // photos_count and is_interacted are read as Int, while flags such as is_online are read
          // as String.
          9 -> photos_count = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // NullableIntAdapter handles each element, _list_2() the array and _nullable() a null
          // array; for example, [3, null] gives listOf(3, null) and null gives null.
          10 -> favorited_by = Adapters.NullableIntAdapter._list_2()._nullable().fromJson(reader, CustomScalarAdapters.Empty)
          11 -> is_interacted = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each nested object from here on is optional and is parsed by its own adapter.
          12 -> profile_pic = Profile_pic._obj()._nullable().fromJson(reader, adapterContext)
          13 -> profileviews_is_unread = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> pivot = Pivot._obj()._nullable().fromJson(reader, adapterContext)
          15 -> profile_attributes = Profile_attributes._obj()._nullable().fromJson(reader, adapterContext)
          16 -> secondary_location = Secondary_location._obj()._nullable().fromJson(reader, adapterContext)
          17 -> primary_location = Primary_location._obj()._nullable().fromJson(reader, adapterContext)
          18 -> badges = Badges._obj()._nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // All nineteen values pass through as read, with absent keys left as null.
      return GetFavoritedMeQuery.Data1(
        uid = uid,
        is_approved = is_approved,
        is_premium_member = is_premium_member,
        is_diamond_member = is_diamond_member,
        is_online = is_online,
        is_background_checked = is_background_checked,
        age = age,
        conversation_uid = conversation_uid,
        online_status = online_status,
        photos_count = photos_count,
        favorited_by = favorited_by,
        is_interacted = is_interacted,
        profile_pic = profile_pic,
        profileviews_is_unread = profileviews_is_unread,
        pivot = pivot,
        profile_attributes = profile_attributes,
        secondary_location = secondary_location,
        primary_location = primary_location,
        badges = badges
      )
    }

    /**
     * Writes all nineteen keys in list order, giving every null field an explicit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Data1,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("uid")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.uid)

      writer.name("is_approved")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_approved)

      writer.name("is_premium_member")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_premium_member)

      writer.name("is_diamond_member")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_diamond_member)

      writer.name("is_online")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_online)

      writer.name("is_background_checked")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_background_checked)

      writer.name("age")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)

      writer.name("conversation_uid")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.conversation_uid)

      writer.name("online_status")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.online_status)

      writer.name("photos_count")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.photos_count)

      writer.name("favorited_by")
      // This chain uses the scalar argument order, with CustomScalarAdapters.Empty before the
      // value, because it is built from NullableIntAdapter rather than from a composite adapter.
      Adapters.NullableIntAdapter._list_2()._nullable().toJson(writer, CustomScalarAdapters.Empty, value.favorited_by)

      writer.name("is_interacted")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_interacted)

      writer.name("profile_pic")
      // Composite fields switch back to the writer, value, context argument order.
      Profile_pic._obj()._nullable().toJson(writer, value.profile_pic, adapterContext)

      writer.name("profileviews_is_unread")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.profileviews_is_unread)

      writer.name("pivot")
      Pivot._obj()._nullable().toJson(writer, value.pivot, adapterContext)

      writer.name("profile_attributes")
      Profile_attributes._obj()._nullable().toJson(writer, value.profile_attributes, adapterContext)

      writer.name("secondary_location")
      Secondary_location._obj()._nullable().toJson(writer, value.secondary_location, adapterContext)

      writer.name("primary_location")
      Primary_location._obj()._nullable().toJson(writer, value.primary_location, adapterContext)

      writer.name("badges")
      Badges._obj()._nullable().toJson(writer, value.badges, adapterContext)
    }
  }

  /**
   * Adapter for profile_pic: two optional strings.
   */
  object Profile_pic : CompositeAdapter<GetFavoritedMeQuery.Profile_pic> {
    val RESPONSE_NAMES = listOf<String>(
      "thumb",
      "thumb2x"
    )

    /**
     * Both strings are nullable, so an empty object {} reads as Profile_pic(null, null).
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Profile_pic {
      // Fields
      var thumb: String? = null
      var thumb2x: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> thumb = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> thumb2x = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Profile_pic(
        thumb = thumb,
        thumb2x = thumb2x
      )
    }

    /**
     * Always writes both keys, using JSON null for a missing value.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Profile_pic,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("thumb")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb)

      writer.name("thumb2x")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb2x)
    }
  }

  /**
   * Adapter for pivot, whose only field is an optional string.
   */
  object Pivot : CompositeAdapter<GetFavoritedMeQuery.Pivot> {
    val RESPONSE_NAMES = listOf<String>(
      "is_unread"
    )

    /**
     * A missing or null is_unread gives Pivot(null).
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Pivot {
      // Fields
      var is_unread: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> is_unread = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Pivot(
        is_unread = is_unread
      )
    }

    /**
     * Writes is_unread even when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Pivot,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("is_unread")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_unread)
    }
  }

  /**
   * Adapter for profile_attributes: three fields, each an optional list of optional single-value
   * objects.
   */
  object Profile_attributes : CompositeAdapter<GetFavoritedMeQuery.Profile_attributes> {
    val RESPONSE_NAMES = listOf<String>(
      "sex",
      "account_type",
      "username"
    )

    /**
     * All three locals are nullable lists of nullable elements, so nothing is required here.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Profile_attributes {
      // Fields
      var sex: List<GetFavoritedMeQuery.Sex?>? = null
      var account_type: List<GetFavoritedMeQuery.Account_type?>? = null
      var username: List<GetFavoritedMeQuery.Username?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For "sex": null the outer _nullable gives null; for "sex": [null, {"value":"x"}] the
          // result is a two-element list holding null and Sex("x").
          0 -> sex = Sex._obj()._nullable()._list_2()._nullable().fromJson(reader, adapterContext)
          1 -> account_type = Account_type._obj()._nullable()._list_2()._nullable().fromJson(reader, adapterContext)
          2 -> username = Username._obj()._nullable()._list_2()._nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Profile_attributes(
        sex = sex,
        account_type = account_type,
        username = username
      )
    }

    /**
     * Uses the same four-step wrapper chain on write, so a null list and a null element are both
     * written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Profile_attributes,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("sex")
      Sex._obj()._nullable()._list_2()._nullable().toJson(writer, value.sex, adapterContext)

      writer.name("account_type")
      Account_type._obj()._nullable()._list_2()._nullable().toJson(writer, value.account_type, adapterContext)

      writer.name("username")
      Username._obj()._nullable()._list_2()._nullable().toJson(writer, value.username, adapterContext)
    }
  }

  /**
   * Adapter for the elements of the sex list: one optional string named value.
   */
  object Sex : CompositeAdapter<GetFavoritedMeQuery.Sex> {
    val RESPONSE_NAMES = listOf<String>(
      "value"
    )

    /**
     * A local named value is used here and is separate from the toJson parameter of the same name.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Sex {
      // Fields
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Sex(
        value = value
      )
    }

    /**
     * In this method, value is the Sex model, so value.value is its string field.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Sex,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for the elements of the account_type list, shaped the same as Sex.
   */
  object Account_type : CompositeAdapter<GetFavoritedMeQuery.Account_type> {
    val RESPONSE_NAMES = listOf<String>(
      "value"
    )

    /**
     * An element {} gives Account_type(null).
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Account_type {
      // Fields
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Account_type(
        value = value
      )
    }

    /**
     * Writes the single value key, with null written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Account_type,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for the elements of the username list, with the same single-string shape as Sex and
   * Account_type.
   */
  object Username : CompositeAdapter<GetFavoritedMeQuery.Username> {
    val RESPONSE_NAMES = listOf<String>(
      "value"
    )

    /**
     * An element {} gives Username(null).
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Username {
      // Fields
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Username(
        value = value
      )
    }

    /**
     * Writes the single value key, with null written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Username,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for secondary_location: is_primary and city, both optional strings.
   */
  object Secondary_location : CompositeAdapter<GetFavoritedMeQuery.Secondary_location> {
    val RESPONSE_NAMES = listOf<String>(
      "is_primary",
      "city"
    )

    /**
     * Either key may be missing; the result keeps null for it.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Secondary_location {
      // Fields
      var is_primary: String? = null
      var city: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> is_primary = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> city = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Secondary_location(
        is_primary = is_primary,
        city = city
      )
    }

    /**
     * Writes both keys in list order, with null as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Secondary_location,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("is_primary")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_primary)

      writer.name("city")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
    }
  }

  /**
   * Adapter for primary_location, whose only field is city. Unlike Secondary_location, it has no
   * is_primary key.
   */
  object Primary_location : CompositeAdapter<GetFavoritedMeQuery.Primary_location> {
    val RESPONSE_NAMES = listOf<String>(
      "city"
    )

    /**
     * A missing city gives Primary_location(null).
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Primary_location {
      // Fields
      var city: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Primary_location(
        city = city
      )
    }

    /**
     * Writes city, including JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Primary_location,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("city")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
    }
  }

  /**
   * Adapter for the badges object: eight optional nested objects, each handled by its own adapter
   * below.
   */
  object Badges : CompositeAdapter<GetFavoritedMeQuery.Badges> {
    /**
     * Eight names, indexed 0 to 7, matching the branches below and the write order in toJson.
     */
    val RESPONSE_NAMES = listOf<String>(
      "identification",
      "founder",
      "college_member",
      "background_check",
      "photo",
      "linkedin",
      "instagram",
      "facebook"
    )

    /**
     * No badge is required; any missing key leaves its field null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Badges {
      // Fields
      var identification: GetFavoritedMeQuery.Identification? = null
      var founder: GetFavoritedMeQuery.Founder? = null
      var college_member: GetFavoritedMeQuery.College_member? = null
      var background_check: GetFavoritedMeQuery.Background_check? = null
      var photo: GetFavoritedMeQuery.Photo? = null
      var linkedin: GetFavoritedMeQuery.Linkedin? = null
      var instagram: GetFavoritedMeQuery.Instagram? = null
      var facebook: GetFavoritedMeQuery.Facebook? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch hands one nested object to its adapter, and a JSON null for a badge skips
          // that adapter and gives null.
          0 -> identification = Identification._obj()._nullable().fromJson(reader, adapterContext)
          1 -> founder = Founder._obj()._nullable().fromJson(reader, adapterContext)
          2 -> college_member = College_member._obj()._nullable().fromJson(reader, adapterContext)
          3 -> background_check = Background_check._obj()._nullable().fromJson(reader, adapterContext)
          4 -> photo = Photo._obj()._nullable().fromJson(reader, adapterContext)
          5 -> linkedin = Linkedin._obj()._nullable().fromJson(reader, adapterContext)
          6 -> instagram = Instagram._obj()._nullable().fromJson(reader, adapterContext)
          7 -> facebook = Facebook._obj()._nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // Built after the loop from whichever badges appeared.
      return GetFavoritedMeQuery.Badges(
        identification = identification,
        founder = founder,
        college_member = college_member,
        background_check = background_check,
        photo = photo,
        linkedin = linkedin,
        instagram = instagram,
        facebook = facebook
      )
    }

    /**
     * Writes all eight badge keys in list order, with null badges as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Badges,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("identification")
      Identification._obj()._nullable().toJson(writer, value.identification, adapterContext)

      writer.name("founder")
      Founder._obj()._nullable().toJson(writer, value.founder, adapterContext)

      writer.name("college_member")
      College_member._obj()._nullable().toJson(writer, value.college_member, adapterContext)

      writer.name("background_check")
      Background_check._obj()._nullable().toJson(writer, value.background_check, adapterContext)

      writer.name("photo")
      Photo._obj()._nullable().toJson(writer, value.photo, adapterContext)

      writer.name("linkedin")
      Linkedin._obj()._nullable().toJson(writer, value.linkedin, adapterContext)

      writer.name("instagram")
      Instagram._obj()._nullable().toJson(writer, value.instagram, adapterContext)

      writer.name("facebook")
      Facebook._obj()._nullable().toJson(writer, value.facebook, adapterContext)
    }
  }

  /**
   * Adapter for the identification badge: one optional Boolean named value.
   */
  object Identification : CompositeAdapter<GetFavoritedMeQuery.Identification> {
    val RESPONSE_NAMES = listOf<String>(
      "value"
    )

    /**
     * A missing or null value gives Identification(null).
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Identification {
      // Fields
      var value: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Identification(
        value = value
      )
    }

    /**
     * Writes the single Boolean, or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Identification,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for the founder badge, shaped the same as Identification.
   */
  object Founder : CompositeAdapter<GetFavoritedMeQuery.Founder> {
    val RESPONSE_NAMES = listOf<String>(
      "value"
    )

    /**
     * A missing or null value gives Founder(null).
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Founder {
      // Fields
      var value: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Founder(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Founder,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for the college_member badge, with one optional Boolean.
   */
  object College_member : CompositeAdapter<GetFavoritedMeQuery.College_member> {
    val RESPONSE_NAMES = listOf<String>(
      "value"
    )

    /**
     * A missing or null value gives College_member(null).
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.College_member {
      // Fields
      var value: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.College_member(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.College_member,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for the background_check badge: value plus eligible, both optional Booleans.
   */
  object Background_check : CompositeAdapter<GetFavoritedMeQuery.Background_check> {
    val RESPONSE_NAMES = listOf<String>(
      "value",
      "eligible"
    )

    /**
     * Indexes 0 and 1 map to value and eligible; either may stay null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Background_check {
      // Fields
      var value: Boolean? = null
      var eligible: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> eligible = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Background_check(
        value = value,
        eligible = eligible
      )
    }

    /**
     * Writes value and then eligible, using JSON null for a missing Boolean.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Background_check,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)

      writer.name("eligible")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.eligible)
    }
  }

  /**
   * Adapter for the photo badge: value plus enabled, both optional Booleans.
   */
  object Photo : CompositeAdapter<GetFavoritedMeQuery.Photo> {
    val RESPONSE_NAMES = listOf<String>(
      "value",
      "enabled"
    )

    /**
     * An object such as {"enabled":true} gives Photo(value = null, enabled = true).
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Photo {
      // Fields
      var value: Boolean? = null
      var enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> enabled = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Photo(
        value = value,
        enabled = enabled
      )
    }

    /**
     * Writes value and then enabled.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Photo,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)

      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }

  /**
   * Adapter for the linkedin badge, shaped the same as Photo.
   */
  object Linkedin : CompositeAdapter<GetFavoritedMeQuery.Linkedin> {
    val RESPONSE_NAMES = listOf<String>(
      "value",
      "enabled"
    )

    /**
     * Either Boolean may be missing and is then null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Linkedin {
      // Fields
      var value: Boolean? = null
      var enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> enabled = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Linkedin(
        value = value,
        enabled = enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Linkedin,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)

      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }

  /**
   * Adapter for the instagram badge, shaped the same as Photo.
   */
  object Instagram : CompositeAdapter<GetFavoritedMeQuery.Instagram> {
    val RESPONSE_NAMES = listOf<String>(
      "value",
      "enabled"
    )

    /**
     * Either Boolean may be missing and is then null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Instagram {
      // Fields
      var value: Boolean? = null
      var enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> enabled = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Instagram(
        value = value,
        enabled = enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Instagram,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)

      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }

  /**
   * Adapter for the facebook badge, shaped the same as Photo.
   */
  object Facebook : CompositeAdapter<GetFavoritedMeQuery.Facebook> {
    val RESPONSE_NAMES = listOf<String>(
      "value",
      "enabled"
    )

    /**
     * Either Boolean may be missing and is then null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritedMeQuery.Facebook {
      // Fields
      var value: Boolean? = null
      var enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> enabled = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return GetFavoritedMeQuery.Facebook(
        value = value,
        enabled = enabled
      )
    }

    /**
     * Writes value and then enabled, with null as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetFavoritedMeQuery.Facebook,
      adapterContext: CompositeAdapterContext,
    ) {
      // Fields
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)

      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }
}
