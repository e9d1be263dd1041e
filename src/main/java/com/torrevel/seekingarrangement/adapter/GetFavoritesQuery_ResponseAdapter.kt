/*
 * Converts the JSON body of the getFavorites query response to and from the GetFavoritesQuery
 * model classes, with one CompositeAdapter object per nested object type. Reading starts at Data,
 * which hands the getFavorites object to GetFavorites, then Favorites, then each list entry to
 * Data1, which reads the picture, pivot, attribute, location and badge adapters. Every fromJson
 * reads the current object's keys with selectName against its RESPONSE_NAMES, keeps matched values
 * in local variables that start as null, and builds the model when the loop ends. Every toJson
 * writes the same keys back in list order. Nested objects go through _obj, which opens and closes
 * the JSON object, so these methods run already inside it.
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
import com.torrevel.seekingarrangement.GetFavoritesQuery

/**
 * Groups the adapters as nested objects so they can refer to each other by bare name, for example
 * _obj(Favorites) inside GetFavorites. None of them holds mutable state, so any of them can be
 * shared between calls.
 */
object GetFavoritesQuery_ResponseAdapter {

  /**
   * Adapter for the outermost response object, whose only key is getFavorites.
   */
  object Data : CompositeAdapter<GetFavoritesQuery.Data> {
    /**
     * The position of each name is the number that selectName returns and that the when branches
     * below match on. Reordering this list without renumbering the branches would store values in
     * the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("getFavorites")

    /**
     * Expects the reader to already be inside the object. Returns a Data even when the key never
     * appears, with getFavorites left null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Data {
      // Starts as null so a missing key and an explicit JSON null give the same result.
      var getFavorites: GetFavoritesQuery.GetFavorites? = null
      // Reads keys until selectName returns something other than a listed index. The reader
      // returns that at the end of the current object, and the else branch then ends the loop,
      // leaving the closing brace to the caller.
      loop@ while (true) {
        // Keys that are not in RESPONSE_NAMES are not matched, so extra fields in the response do
        // not reach any branch. If a key appears twice, the later value overwrites the earlier
        // one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // _nullable returns null on a JSON null without calling GetFavorites. Otherwise _obj
          // opens the nested object, hands the reader to GetFavorites.fromJson and closes it
          // again.
          0 -> getFavorites = _nullable(_obj(GetFavorites)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // Built only after the loop, because keys may arrive in any order and each one only fills
      // its own variable.
      return GetFavoritesQuery.Data(
        getFavorites = getFavorites
      )
    }

    /**
     * Writes only the name and value pairs. The enclosing braces come from whichever adapter wraps
     * Data.
     */
    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Data, adapterContext: CompositeAdapterContext) {
      writer.name("getFavorites")
      // A null getFavorites is still written, as the key with a JSON null, so the key is present
      // in the output either way.
      _nullable(_obj(GetFavorites)).toJson(writer, value.getFavorites, adapterContext)
    }
  }
  /**
   * Reads the object under getFavorites: two scalar flags plus the nested favorites object.
   */
  object GetFavorites : CompositeAdapter<GetFavoritesQuery.GetFavorites> {
    val RESPONSE_NAMES: List<String> = listOf("has_verification_badge", "verification_phase", "favorites")

    /**
     * The two scalars go through the built-in nullable scalar adapters with
     * CustomScalarAdapters.Empty, while the nested object gets the caller's adapterContext. The
     * same split holds in every fromJson below.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.GetFavorites {
      var has_verification_badge: Boolean? = null
      var verification_phase: Int? = null
      var favorites: GetFavoritesQuery.Favorites? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Accepts a JSON boolean or null here. Any other token type makes the boolean adapter
          // fail, and parsing stops with it.
          0 -> has_verification_badge = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Accepts a JSON number read as an Int, or null.
          1 -> verification_phase = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The favorites object is optional at this level, unlike its inner data list.
          2 -> favorites = _nullable(_obj(Favorites)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // Any key that is missing from the response stays null in the resulting GetFavorites.
      return GetFavoritesQuery.GetFavorites(
        has_verification_badge = has_verification_badge,
        verification_phase = verification_phase,
        favorites = favorites
      )
    }

    /**
     * Writes all three keys unconditionally, in RESPONSE_NAMES order, with a JSON null for each
     * null property.
     */
    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.GetFavorites, adapterContext: CompositeAdapterContext) {
      writer.name("has_verification_badge")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.has_verification_badge)
      writer.name("verification_phase")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.verification_phase)
      writer.name("favorites")
      _nullable(_obj(Favorites)).toJson(writer, value.favorites, adapterContext)
    }
  }
  /**
   * Adapter for the favorites wrapper object, which carries only the data list.
   */
  object Favorites : CompositeAdapter<GetFavoritesQuery.Favorites> {
    val RESPONSE_NAMES: List<String> = listOf("data")

    /**
     * Unlike every other fromJson here, this one has a field that must be present: data is not
     * optional.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Favorites {
      // Nullable only while reading, so that a missing key can be detected after the loop.
      var data: List<GetFavoritesQuery.Data1?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is read with _list_2 and no _nullable, so it must be a JSON array.
          // Each entry is nullable: [null, {"uid":"a"}] becomes a list whose first entry is null
          // and whose second is a Data1 with uid "a" and every other property null.
          0 -> data = _list_2(_nullable(_obj(Data1))).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // If the object has no data key, the variable is still null and the !! throws a
      // NullPointerException, so the whole parse fails instead of returning a Favorites.
      return GetFavoritesQuery.Favorites(
        data = data!!
      )
    }

    /**
     * value.data is a non-null list, so the key is always written as an array. Null entries come
     * out as JSON null in their original positions.
     */
    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Favorites, adapterContext: CompositeAdapterContext) {
      writer.name("data")
      _list_2(_nullable(_obj(Data1))).toJson(writer, value.data, adapterContext)
    }
  }
  /**
   * Adapter for one entry of the favorites data list, holding profile fields and five nested
   * objects.
   */
  object Data1 : CompositeAdapter<GetFavoritesQuery.Data1> {
    /**
     * 19 names, indexed 0 to 18. The branches below cover each index once, so a new field needs
     * its name appended here and a matching branch, local variable, constructor argument and
     * toJson write.
     */
    val RESPONSE_NAMES: List<String> = listOf("uid", "is_approved", "is_premium_member", "is_diamond_member", "is_online", "is_background_checked", "age", "conversation_uid", "online_status", "photos_count", "favorited_by", "is_interacted", "profile_pic", "profileviews_is_unread", "pivot", "profile_attributes", "secondary_location", "primary_location", "badges")

    /**
     * Reads scalars with the built-in adapters and nested objects with the adapters further down.
     * All nineteen properties are optional, so an empty object yields a Data1 whose properties are
     * all null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Data1 {
      // Most of these, including the flag-like ones, are read as JSON strings. The adapter keeps
      // them as text and does no conversion.
      var uid: String? = null
      var is_approved: String? = null
      var is_premium_member: String? = null
      var is_diamond_member: String? = null
      var is_online: String? = null
      var is_background_checked: String? = null
      var age: String? = null
      var conversation_uid: String? = null
      var online_status: String? = null
      // photos_count and is_interacted are read as Int, so a JSON number is expected for them, not
      // a string.
      var photos_count: Int? = null
      // A list of nullable Ints. Both the list and each element may be null.
      var favorited_by: List<Int?>? = null
      var is_interacted: Int? = null
      var profile_pic: GetFavoritesQuery.Profile_pic? = null
      var profileviews_is_unread: String? = null
      var pivot: GetFavoritesQuery.Pivot? = null
      var profile_attributes: GetFavoritesQuery.Profile_attributes? = null
      var secondary_location: GetFavoritesQuery.Secondary_location? = null
      var primary_location: GetFavoritesQuery.Primary_location? = null
      var badges: GetFavoritesQuery.Badges? = null
      loop@ while (true) {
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
          9 -> photos_count = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Gets CustomScalarAdapters.Empty instead of adapterContext because it is built only
          // from scalar adapters. For example null gives null, and [3, null] gives a two-element
          // list with null kept in place.
          10 -> favorited_by = _nullable(_list_2(Adapters.NullableIntAdapter)).fromJson(reader, CustomScalarAdapters.Empty)
          11 -> is_interacted = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each nested object from here on passes adapterContext down unchanged. A JSON null
          // leaves the property null without calling the nested adapter.
          12 -> profile_pic = _nullable(_obj(Profile_pic)).fromJson(reader, adapterContext)
          13 -> profileviews_is_unread = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // pivot is a separate one-key object, read by Pivot below.
          14 -> pivot = _nullable(_obj(Pivot)).fromJson(reader, adapterContext)
          // profile_attributes holds three lists, read by Profile_attributes below.
          15 -> profile_attributes = _nullable(_obj(Profile_attributes)).fromJson(reader, adapterContext)
          16 -> secondary_location = _nullable(_obj(Secondary_location)).fromJson(reader, adapterContext)
          17 -> primary_location = _nullable(_obj(Primary_location)).fromJson(reader, adapterContext)
          18 -> badges = _nullable(_obj(Badges)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // Assembled after the whole object has been read, so the key order in the JSON does not
      // affect the result.
      return GetFavoritesQuery.Data1(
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
     * Writes all nineteen keys, in the same order as RESPONSE_NAMES, whether or not each property
     * is null.
     */
    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Data1, adapterContext: CompositeAdapterContext) {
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
      // Passes CustomScalarAdapters.Empty to match the read side. The list adapter writes an
      // array, with JSON null for null elements.
      _nullable(_list_2(Adapters.NullableIntAdapter)).toJson(writer, CustomScalarAdapters.Empty, value.favorited_by)
      writer.name("is_interacted")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_interacted)
      writer.name("profile_pic")
      // _obj writes the braces around the picture object, and the nested adapter writes only its
      // keys.
      _nullable(_obj(Profile_pic)).toJson(writer, value.profile_pic, adapterContext)
      writer.name("profileviews_is_unread")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.profileviews_is_unread)
      writer.name("pivot")
      _nullable(_obj(Pivot)).toJson(writer, value.pivot, adapterContext)
      writer.name("profile_attributes")
      _nullable(_obj(Profile_attributes)).toJson(writer, value.profile_attributes, adapterContext)
      writer.name("secondary_location")
      _nullable(_obj(Secondary_location)).toJson(writer, value.secondary_location, adapterContext)
      writer.name("primary_location")
      _nullable(_obj(Primary_location)).toJson(writer, value.primary_location, adapterContext)
      writer.name("badges")
      _nullable(_obj(Badges)).toJson(writer, value.badges, adapterContext)
    }
  }
  /**
   * Adapter for the profile picture object, with two nullable string keys.
   */
  object Profile_pic : CompositeAdapter<GetFavoritesQuery.Profile_pic> {
    val RESPONSE_NAMES: List<String> = listOf("thumb", "thumb2x")

    /**
     * Either key may be missing, and the matching property then stays null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Profile_pic {
      var thumb: String? = null
      var thumb2x: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> thumb = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> thumb2x = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // Both properties may be null, including when the picture object was empty.
      return GetFavoritesQuery.Profile_pic(
        thumb = thumb,
        thumb2x = thumb2x
      )
    }

    /**
     * Writes thumb before thumb2x, matching RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Profile_pic, adapterContext: CompositeAdapterContext) {
      writer.name("thumb")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb)
      writer.name("thumb2x")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb2x)
    }
  }
  /**
   * Adapter for the pivot object, whose only key is is_unread.
   */
  object Pivot : CompositeAdapter<GetFavoritesQuery.Pivot> {
    val RESPONSE_NAMES: List<String> = listOf("is_unread")

    /**
     * is_unread is read as a string, not as a boolean.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Pivot {
      var is_unread: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> is_unread = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Pivot(
        is_unread = is_unread
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Pivot, adapterContext: CompositeAdapterContext) {
      writer.name("is_unread")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_unread)
    }
  }
  /**
   * Adapter for profile_attributes. Each of its three keys holds an optional array of optional
   * single-key objects.
   */
  object Profile_attributes : CompositeAdapter<GetFavoritesQuery.Profile_attributes> {
    val RESPONSE_NAMES: List<String> = listOf("sex", "account_type", "username")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Profile_attributes {
      // The three lists use different element types, so each key has its own element adapter even
      // though all three read a single value key.
      var sex: List<GetFavoritesQuery.Sex?>? = null
      var account_type: List<GetFavoritesQuery.Account_type?>? = null
      var username: List<GetFavoritesQuery.Username?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads as _nullable, then _list_2, then _nullable and _obj. For example null gives
          // null, [] gives an empty list, and [{"value":"x"}, null] gives a Sex with value "x"
          // followed by null.
          0 -> sex = _nullable(_list_2(_nullable(_obj(Sex)))).fromJson(reader, adapterContext)
          1 -> account_type = _nullable(_list_2(_nullable(_obj(Account_type)))).fromJson(reader, adapterContext)
          2 -> username = _nullable(_list_2(_nullable(_obj(Username)))).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // Any list whose key is absent is left null, which differs from an empty list read from [].
      return GetFavoritesQuery.Profile_attributes(
        sex = sex,
        account_type = account_type,
        username = username
      )
    }

    /**
     * Writes each list with the same nesting used to read it, so null lists and null elements
     * round-trip as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Profile_attributes, adapterContext: CompositeAdapterContext) {
      writer.name("sex")
      _nullable(_list_2(_nullable(_obj(Sex)))).toJson(writer, value.sex, adapterContext)
      writer.name("account_type")
      _nullable(_list_2(_nullable(_obj(Account_type)))).toJson(writer, value.account_type, adapterContext)
      writer.name("username")
      _nullable(_list_2(_nullable(_obj(Username)))).toJson(writer, value.username, adapterContext)
    }
  }
  /**
   * Element adapter for the sex list. It reads and writes one nullable string under the key value.
   */
  object Sex : CompositeAdapter<GetFavoritesQuery.Sex> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * A missing value key gives a Sex with a null value, not a null Sex.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Sex {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Sex(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Sex, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
  /**
   * Element adapter for the account_type list, with the same single value string as Sex but its
   * own model type.
   */
  object Account_type : CompositeAdapter<GetFavoritesQuery.Account_type> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Account_type {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Account_type(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Account_type, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
  /**
   * Element adapter for the username list. It reads the same single value string into
   * GetFavoritesQuery.Username.
   */
  object Username : CompositeAdapter<GetFavoritesQuery.Username> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * As with Sex and Account_type, an empty object gives an instance whose value is null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Username {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Username(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Username, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
  /**
   * Adapter for the secondary location object: is_primary and city, both read as nullable strings.
   */
  object Secondary_location : CompositeAdapter<GetFavoritesQuery.Secondary_location> {
    val RESPONSE_NAMES: List<String> = listOf("is_primary", "city")

    /**
     * is_primary is kept as a string. This adapter does not compare it with anything.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Secondary_location {
      var is_primary: String? = null
      var city: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> is_primary = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> city = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Secondary_location(
        is_primary = is_primary,
        city = city
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Secondary_location, adapterContext: CompositeAdapterContext) {
      writer.name("is_primary")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_primary)
      writer.name("city")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
    }
  }
  /**
   * Adapter for the primary location object. It has only a city key, unlike Secondary_location,
   * which also carries is_primary.
   */
  object Primary_location : CompositeAdapter<GetFavoritesQuery.Primary_location> {
    val RESPONSE_NAMES: List<String> = listOf("city")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Primary_location {
      var city: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Primary_location(
        city = city
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Primary_location, adapterContext: CompositeAdapterContext) {
      writer.name("city")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
    }
  }
  /**
   * Adapter for the badges object. Its eight keys each hold an optional nested object read by the
   * adapters below.
   */
  object Badges : CompositeAdapter<GetFavoritesQuery.Badges> {
    /**
     * Index 0 is identification and index 7 is facebook. The when branches below depend on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("identification", "founder", "college_member", "background_check", "photo", "linkedin", "instagram", "facebook")

    /**
     * Each badge is read independently, so a response that carries only some badges leaves the
     * others null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Badges {
      var identification: GetFavoritesQuery.Identification? = null
      var founder: GetFavoritesQuery.Founder? = null
      var college_member: GetFavoritesQuery.College_member? = null
      var background_check: GetFavoritesQuery.Background_check? = null
      var photo: GetFavoritesQuery.Photo? = null
      var linkedin: GetFavoritesQuery.Linkedin? = null
      var instagram: GetFavoritesQuery.Instagram? = null
      var facebook: GetFavoritesQuery.Facebook? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The badge adapters fall into three shapes. Identification, Founder and College_member
          // have value only; Background_check has value and eligible; Photo, Linkedin, Instagram
          // and Facebook have value and enabled.
          0 -> identification = _nullable(_obj(Identification)).fromJson(reader, adapterContext)
          1 -> founder = _nullable(_obj(Founder)).fromJson(reader, adapterContext)
          2 -> college_member = _nullable(_obj(College_member)).fromJson(reader, adapterContext)
          3 -> background_check = _nullable(_obj(Background_check)).fromJson(reader, adapterContext)
          4 -> photo = _nullable(_obj(Photo)).fromJson(reader, adapterContext)
          5 -> linkedin = _nullable(_obj(Linkedin)).fromJson(reader, adapterContext)
          6 -> instagram = _nullable(_obj(Instagram)).fromJson(reader, adapterContext)
          7 -> facebook = _nullable(_obj(Facebook)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // All eight properties are nullable, so an empty badges object still yields a Badges
      // instance.
      return GetFavoritesQuery.Badges(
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
     * Writes all eight keys in RESPONSE_NAMES order. A missing badge is written as JSON null, not
     * left out.
     */
    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Badges, adapterContext: CompositeAdapterContext) {
      writer.name("identification")
      _nullable(_obj(Identification)).toJson(writer, value.identification, adapterContext)
      writer.name("founder")
      _nullable(_obj(Founder)).toJson(writer, value.founder, adapterContext)
      writer.name("college_member")
      _nullable(_obj(College_member)).toJson(writer, value.college_member, adapterContext)
      writer.name("background_check")
      _nullable(_obj(Background_check)).toJson(writer, value.background_check, adapterContext)
      writer.name("photo")
      _nullable(_obj(Photo)).toJson(writer, value.photo, adapterContext)
      writer.name("linkedin")
      _nullable(_obj(Linkedin)).toJson(writer, value.linkedin, adapterContext)
      writer.name("instagram")
      _nullable(_obj(Instagram)).toJson(writer, value.instagram, adapterContext)
      writer.name("facebook")
      _nullable(_obj(Facebook)).toJson(writer, value.facebook, adapterContext)
    }
  }
  /**
   * Adapter for the identification badge, with one nullable Boolean under value.
   */
  object Identification : CompositeAdapter<GetFavoritesQuery.Identification> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Identification {
      // Boolean rather than String, unlike the flag-like fields in Data1, so this key must be a
      // JSON boolean or null.
      var value: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Identification(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Identification, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
  /**
   * Adapter for the founder badge, with the same single nullable Boolean value as Identification.
   */
  object Founder : CompositeAdapter<GetFavoritesQuery.Founder> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Founder {
      var value: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Founder(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Founder, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
  /**
   * Adapter for the college_member badge, also with a single nullable Boolean value.
   */
  object College_member : CompositeAdapter<GetFavoritesQuery.College_member> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.College_member {
      var value: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.College_member(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.College_member, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }
  /**
   * Adapter for the background_check badge, which adds an eligible flag next to value.
   */
  object Background_check : CompositeAdapter<GetFavoritesQuery.Background_check> {
    /**
     * value is index 0 and eligible is index 1. Both are read as nullable Booleans.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "eligible")

    /**
     * Either flag can be missing independently, and the other is still read.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Background_check {
      var value: Boolean? = null
      var eligible: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> eligible = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Background_check(
        value = value,
        eligible = eligible
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Background_check, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("eligible")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.eligible)
    }
  }
  /**
   * Adapter for the photo badge, with value and enabled, both nullable Booleans.
   */
  object Photo : CompositeAdapter<GetFavoritesQuery.Photo> {
    val RESPONSE_NAMES: List<String> = listOf("value", "enabled")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Photo {
      var value: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> enabled = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Photo(
        value = value,
        enabled = enabled
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Photo, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }
  /**
   * Adapter for the linkedin badge, with the same value and enabled shape as Photo.
   */
  object Linkedin : CompositeAdapter<GetFavoritesQuery.Linkedin> {
    val RESPONSE_NAMES: List<String> = listOf("value", "enabled")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Linkedin {
      var value: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> enabled = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Linkedin(
        value = value,
        enabled = enabled
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Linkedin, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }
  /**
   * Adapter for the instagram badge, also with value and enabled.
   */
  object Instagram : CompositeAdapter<GetFavoritesQuery.Instagram> {
    val RESPONSE_NAMES: List<String> = listOf("value", "enabled")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Instagram {
      var value: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> enabled = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Instagram(
        value = value,
        enabled = enabled
      )
    }

    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Instagram, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }
  /**
   * Adapter for the facebook badge, the last of the eight badge shapes. It reads value and
   * enabled.
   */
  object Facebook : CompositeAdapter<GetFavoritesQuery.Facebook> {
    val RESPONSE_NAMES: List<String> = listOf("value", "enabled")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetFavoritesQuery.Facebook {
      var value: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> enabled = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetFavoritesQuery.Facebook(
        value = value,
        enabled = enabled
      )
    }

    /**
     * Writes value and then enabled, matching the read order, and writes JSON null for either flag
     * when it is null.
     */
    override fun toJson(writer: JsonWriter, value: GetFavoritesQuery.Facebook, adapterContext: CompositeAdapterContext) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }
}
