/*
 * Turns the JSON data of a member-profile query into GetMemberProfileQuery value objects, and
 * turns those objects back into JSON. Each nested shape of the response has its own adapter
 * object. Reading starts at Data, which passes the profileView object to ProfileView. ProfileView
 * in turn hands photos, favorites, last activity, locations, profile attributes and badges to
 * their own adapters, down to leaves that hold only strings, integers and booleans. Each adapter
 * works inside an object its caller has already opened: it matches keys by their position in its
 * RESPONSE_NAMES list, fills locals, and builds the value once no listed key remains. Writing
 * walks the same tree and emits every key in list order, null or not, and no adapter keeps any
 * state between calls.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api._list_2
import com.apollographql.apollo3.api._nullable
import com.apollographql.apollo3.api._obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.torrevel.seekingarrangement.GetMemberProfileQuery

/**
 * Holder for one stateless adapter per response shape. Adapters refer to each other by simple
 * name, as ProfileView does with Photos through _obj(Photos), so renaming an object means updating
 * every wrapper that names it, in both fromJson and toJson.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object GetMemberProfileQuery_ResponseAdapter {
  /**
   * Root adapter for the query data. It reads the single profileView key and rebuilds
   * GetMemberProfileQuery.Data. The braces of the data object are opened and closed by whoever
   * calls it, not here, so calling it on a reader not yet inside that object would fail.
   */
  public object Data : CompositeAdapter<GetMemberProfileQuery.Data> {
    /**
     * A name's position in this list is its branch number in fromJson, so profileView must stay at
     * index 0 for as long as branch 0 reads it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("profileView")

    /**
     * Loops over the keys left in the current object. selectName returns the index of a listed
     * name, and quietly skips the value of any unlisted key. It returns -1 once the object has no
     * keys left, and that ends the loop. Every branch must consume exactly one JSON value;
     * otherwise the next selectName would find a value where it expects a name.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Data {
      // Starts as null, so a missing key and an explicit JSON null both give a Data whose
      // profileView is null, rather than an error.
      var profileView: GetMemberProfileQuery.ProfileView? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _obj opens the nested object, lets ProfileView read its keys, then closes it.
          // _nullable returns null for a JSON null without trying to open anything.
          0 -> profileView = _nullable(_obj(ProfileView)).fromJson(reader, adapterContext)

          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Data(
        profileView = profileView
      )
    }

    /**
     * Writes only the profileView entry, into an object the caller has already begun. A null
     * profileView is written as an explicit null entry, never left out, so the key is always
     * present in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      // The name has to be written before its value, because the JSON writer expects name and
      // value pairs in that order inside an open object.
      writer.name("profileView")
      _nullable(_obj(ProfileView)).toJson(writer, value.profileView, adapterContext)
    }
  }

  /**
   * Adapter for the member profile object. It has 33 keys mixing strings, booleans, untyped
   * values, nested objects and lists of objects. Each key is handled by the adapter picked in its
   * own branch, and the profile is built once all keys have been read.
   */
  public object ProfileView : CompositeAdapter<GetMemberProfileQuery.ProfileView> {
    /**
     * These indices and the branch numbers in fromJson are paired by hand. For example, inserting
     * a name at index 1 would move display_wishlist to 2, and branch 2 would then try to read that
     * string as a Photos object and fail. Append new names after badges, or renumber every later
     * branch and keep toJson in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "uid",
      "display_wishlist",
      "photos",
      "sex",
      "age",
      "created_at",
      "is_premium_member",
      "is_diamond_member",
      "is_online",
      "has_user_requested_more_photo",
      "is_bday_month",
      "is_background_checked",
      "last_viewed_member_at",
      "last_viewed_user_at",
      "favorite_member_at",
      "favorite_user_at",
      "last_approved_message_for_me_at",
      "last_message_from_me_at",
      "is_hidden",
      "is_blocked",
      "is_member_has_private_photo_permission",
      "setting_hide_recent_location",
      "setting_hide_registration_date",
      "setting_hide_activity_online_status",
      "favorited_by",
      "conversation_uid",
      "lastActivity",
      "is_user_reported_already",
      "has_requested_private_photo",
      "has_user_requested_background_verification",
      "locations",
      "profile_attributes",
      "badges"
    )

    /**
     * Keys may arrive in any order, and any subset may be present. Each match overwrites its
     * local, so a key repeated in the JSON keeps its last value. Unlisted keys are skipped by
     * selectName, and the profile is built only after selectName reports that no listed key
     * remains.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.ProfileView {
      // Every local starts as null. A key missing from the JSON gives a null field in the built
      // profile; it never raises an error.
      var uid: String? = null
      var display_wishlist: String? = null
      var photos: GetMemberProfileQuery.Photos? = null
      var sex: String? = null
      var age: String? = null
      // created_at and the other fields ending in _at are typed Any?. Their JSON is kept as read,
      // whether string, number, boolean, list or map, with no date parsing or conversion in this
      // adapter.
      var created_at: Any? = null
      // is_premium_member, is_diamond_member and is_online are read as strings, not booleans. A
      // caller has to compare their text, and a JSON true or false under these keys is rejected by
      // the string reader.
      var is_premium_member: String? = null
      var is_diamond_member: String? = null
      var is_online: String? = null
      // Unlike the string flags above, this field and the other Boolean? locals are read as real
      // JSON booleans. A quoted "true" under these keys is rejected, not converted.
      var has_user_requested_more_photo: Boolean? = null
      var is_bday_month: Boolean? = null
      var is_background_checked: String? = null
      var last_viewed_member_at: Any? = null
      var last_viewed_user_at: Any? = null
      var favorite_member_at: Any? = null
      var favorite_user_at: Any? = null
      var last_approved_message_for_me_at: Any? = null
      var last_message_from_me_at: Any? = null
      var is_hidden: Boolean? = null
      var is_blocked: Boolean? = null
      var is_member_has_private_photo_permission: Boolean? = null
      var setting_hide_recent_location: String? = null
      var setting_hide_registration_date: String? = null
      var setting_hide_activity_online_status: String? = null
      // Both the list and each element may be null. An array [null, {"profile_id": 7}] gives a
      // two-entry list whose first entry is null. A JSON null for the whole key gives a null list
      // instead.
      var favorited_by: List<GetMemberProfileQuery.Favorited_by?>? = null
      var conversation_uid: String? = null
      var lastActivity: GetMemberProfileQuery.LastActivity? = null
      var is_user_reported_already: Boolean? = null
      var has_requested_private_photo: Boolean? = null
      var has_user_requested_background_verification: Boolean? = null
      var locations: List<GetMemberProfileQuery.Location?>? = null
      var profile_attributes: GetMemberProfileQuery.Profile_attributes? = null
      var badges: GetMemberProfileQuery.Badges? = null
      // The loop keeps no count of keys read, so an empty JSON object ends it at once and gives a
      // profile with all 33 fields null.
      loop@ while (true) {
        // With 33 names, selectName returns only 0 to 32 or -1, so the else branch is reached
        // solely when the object is exhausted.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Scalar adapters receive CustomScalarAdapters.Empty instead of adapterContext, since
          // none of these String, Boolean, Int or Any fields uses a custom scalar mapping.
          0 -> uid = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> display_wishlist = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Object and list fields pass adapterContext down, so every nested adapter reads with
          // the same context as this one.
          2 -> photos = _nullable(_obj(Photos)).fromJson(reader, adapterContext)
          3 -> sex = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // age is kept as text. The streaming string reader also takes a JSON number, so 29
          // arrives as "29". Any range check is left to the code that uses it.
          4 -> age = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> created_at = Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> is_premium_member = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> is_diamond_member = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> is_online = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> has_user_requested_more_photo =
              Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> is_bday_month = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> is_background_checked =
              Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> last_viewed_member_at =
              Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> last_viewed_user_at =
              Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> favorite_member_at =
              Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> favorite_user_at =
              Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> last_approved_message_for_me_at =
              Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 -> last_message_from_me_at =
              Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          18 -> is_hidden = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          19 -> is_blocked = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          20 -> is_member_has_private_photo_permission =
              Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          21 -> setting_hide_recent_location =
              Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          22 -> setting_hide_registration_date =
              Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          23 -> setting_hide_activity_online_status =
              Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each element of favorited_by is its own object holding a profile_id, read by
          // Favorited_by. The list wrapper reads the array from its opening bracket to its closing
          // one.
          24 -> favorited_by =
              _nullable(_list_2(_nullable(_obj(Favorited_by)))).fromJson(reader, adapterContext)
          // conversation_uid is a plain string. An empty string stays empty here and is not turned
          // into null.
          25 -> conversation_uid = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // lastActivity is the only camel-case key in this object. selectName compares names
          // exactly, including case, so a last_activity key would be skipped and this field left
          // null.
          26 -> lastActivity = _nullable(_obj(LastActivity)).fromJson(reader, adapterContext)
          27 -> is_user_reported_already =
              Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          28 -> has_requested_private_photo =
              Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          29 -> has_user_requested_background_verification =
              Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each element of locations is read by Location, with the same two layers of nullability
          // as favorited_by.
          30 -> locations =
              _nullable(_list_2(_nullable(_obj(Location)))).fromJson(reader, adapterContext)
          // profile_attributes holds most of the descriptive profile data, read as a single nested
          // object by Profile_attributes.
          31 -> profile_attributes =
              _nullable(_obj(Profile_attributes)).fromJson(reader, adapterContext)
          // badges is the last name, at index 32. A name appended to RESPONSE_NAMES after it takes
          // index 33 and needs a branch 33 here.
          32 -> badges = _nullable(_obj(Badges)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // Named arguments bind each local to its own constructor parameter. With many parameters of
      // the same type, this keeps one string field from landing in another when the order of the
      // declarations changes.
      return GetMemberProfileQuery.ProfileView(
        uid = uid,
        display_wishlist = display_wishlist,
        photos = photos,
        sex = sex,
        age = age,
        created_at = created_at,
        is_premium_member = is_premium_member,
        is_diamond_member = is_diamond_member,
        is_online = is_online,
        has_user_requested_more_photo = has_user_requested_more_photo,
        is_bday_month = is_bday_month,
        is_background_checked = is_background_checked,
        last_viewed_member_at = last_viewed_member_at,
        last_viewed_user_at = last_viewed_user_at,
        favorite_member_at = favorite_member_at,
        favorite_user_at = favorite_user_at,
        last_approved_message_for_me_at = last_approved_message_for_me_at,
        last_message_from_me_at = last_message_from_me_at,
        is_hidden = is_hidden,
        is_blocked = is_blocked,
        is_member_has_private_photo_permission = is_member_has_private_photo_permission,
        setting_hide_recent_location = setting_hide_recent_location,
        setting_hide_registration_date = setting_hide_registration_date,
        setting_hide_activity_online_status = setting_hide_activity_online_status,
        favorited_by = favorited_by,
        conversation_uid = conversation_uid,
        lastActivity = lastActivity,
        is_user_reported_already = is_user_reported_already,
        has_requested_private_photo = has_requested_private_photo,
        has_user_requested_background_verification =
            has_user_requested_background_verification,
        locations = locations,
        profile_attributes = profile_attributes,
        badges = badges
      )
    }

    /**
     * Emits all 33 keys in RESPONSE_NAMES order, whether or not they hold a value. A profile built
     * from partial JSON is therefore written with explicit nulls where keys were missing, and
     * reading that output back gives the same field values.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.ProfileView,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("uid")
      // The argument order differs from the object adapters. Scalar toJson takes the custom scalar
      // set before the value, while the composite toJson calls take the value before
      // adapterContext.
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.uid)
      writer.name("display_wishlist")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.display_wishlist)
      writer.name("photos")
      // Like every nested object here, photos is written with begin and end braces added by _obj,
      // and only its inner keys come from Photos.
      _nullable(_obj(Photos)).toJson(writer, value.photos, adapterContext)
      writer.name("sex")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sex)
      writer.name("age")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)
      writer.name("created_at")
      // Untyped values are written back in the form they were read. A map read under created_at is
      // written out as a JSON object, and a string as a string.
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)
      writer.name("is_premium_member")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.is_premium_member)
      writer.name("is_diamond_member")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.is_diamond_member)
      writer.name("is_online")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_online)
      writer.name("has_user_requested_more_photo")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.has_user_requested_more_photo)
      writer.name("is_bday_month")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.is_bday_month)
      writer.name("is_background_checked")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.is_background_checked)
      writer.name("last_viewed_member_at")
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.last_viewed_member_at)
      writer.name("last_viewed_user_at")
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.last_viewed_user_at)
      writer.name("favorite_member_at")
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.favorite_member_at)
      writer.name("favorite_user_at")
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.favorite_user_at)
      writer.name("last_approved_message_for_me_at")
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.last_approved_message_for_me_at)
      writer.name("last_message_from_me_at")
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.last_message_from_me_at)
      writer.name("is_hidden")
      // Booleans are written as JSON true or false, or null, never as the text forms used by the
      // string flags above.
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_hidden)
      writer.name("is_blocked")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_blocked)
      writer.name("is_member_has_private_photo_permission")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.is_member_has_private_photo_permission)
      writer.name("setting_hide_recent_location")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.setting_hide_recent_location)
      writer.name("setting_hide_registration_date")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.setting_hide_registration_date)
      writer.name("setting_hide_activity_online_status")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.setting_hide_activity_online_status)
      writer.name("favorited_by")
      // For lists, the outer wrapper writes null for a null list. Otherwise it writes an array in
      // which each null element becomes a JSON null.
      _nullable(_list_2(_nullable(_obj(Favorited_by)))).toJson(writer, value.favorited_by,
          adapterContext)
      writer.name("conversation_uid")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.conversation_uid)
      writer.name("lastActivity")
      // lastActivity is written under the same camel-case key it was read from, so the output
      // stays readable by fromJson.
      _nullable(_obj(LastActivity)).toJson(writer, value.lastActivity, adapterContext)
      writer.name("is_user_reported_already")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.is_user_reported_already)
      writer.name("has_requested_private_photo")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.has_requested_private_photo)
      writer.name("has_user_requested_background_verification")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.has_user_requested_background_verification)
      writer.name("locations")
      // locations keeps its element order on the way out, since the list is written as it is held.
      _nullable(_list_2(_nullable(_obj(Location)))).toJson(writer, value.locations, adapterContext)
      writer.name("profile_attributes")
      _nullable(_obj(Profile_attributes)).toJson(writer, value.profile_attributes, adapterContext)
      writer.name("badges")
      // badges is the last key written. New keys added to RESPONSE_NAMES also need a write here,
      // or their values would be dropped on output.
      _nullable(_obj(Badges)).toJson(writer, value.badges, adapterContext)
    }
  }

  /**
   * Adapter for the photo group. It holds three optional sub-objects, default, public and private,
   * each read by its own adapter and kept apart in the built Photos.
   */
  public object Photos : CompositeAdapter<GetMemberProfileQuery.Photos> {
    /**
     * Names match the JSON keys exactly. The locals in fromJson reuse them, even public and
     * private, which Kotlin allows as plain names although they are also modifier words.
     */
    public val RESPONSE_NAMES: List<String> = listOf("default", "public", "private")

    /**
     * Each of the three branches opens its sub-object through _obj, so keys inside default never
     * mix with keys at this level.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Photos {
      var default: GetMemberProfileQuery.Default? = null
      var public: GetMemberProfileQuery.Public? = null
      var private: GetMemberProfileQuery.Private? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> default = _nullable(_obj(Default)).fromJson(reader, adapterContext)
          1 -> public = _nullable(_obj(Public)).fromJson(reader, adapterContext)
          2 -> private = _nullable(_obj(Private)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Photos(
        default = default,
        public = public,
        private = private
      )
    }

    /**
     * Writes default, public and private in that fixed order, each as an object or as null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Photos,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("default")
      _nullable(_obj(Default)).toJson(writer, value.default, adapterContext)
      writer.name("public")
      _nullable(_obj(Public)).toJson(writer, value.public, adapterContext)
      writer.name("private")
      _nullable(_obj(Private)).toJson(writer, value.private, adapterContext)
    }
  }

  /**
   * Adapter for the default photo. It wraps a single url object and, unlike Public and Private,
   * has no list of entries and no count.
   */
  public object Default : CompositeAdapter<GetMemberProfileQuery.Default> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * Returns a Default whose url is null when the key is missing or null. An object with no keys
     * at all still gives a Default, not a null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Default {
      var url: GetMemberProfileQuery.Url? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = _nullable(_obj(Url)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Default(
        url = url
      )
    }

    /**
     * Writes url as a nested object through Url, or as null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Default,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("url")
      _nullable(_obj(Url)).toJson(writer, value.url, adapterContext)
    }
  }

  /**
   * Adapter for three image addresses held as strings. Url1 and Url2 have the same shape, but each
   * builds its own value type, so none of the three can be used in place of another inside _obj.
   */
  public object Url : CompositeAdapter<GetMemberProfileQuery.Url> {
    /**
     * The order thumb2x, original, thumb sets both the branch numbers in fromJson and the write
     * order in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("thumb2x", "original", "thumb")

    /**
     * Any text is taken for each address. Nothing here checks its form, and an empty string is
     * kept as it is.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Url {
      var thumb2x: String? = null
      var original: String? = null
      var thumb: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> thumb2x = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> original = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> thumb = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Url(
        thumb2x = thumb2x,
        original = original,
        thumb = thumb
      )
    }

    /**
     * Example: a Url with only original set writes thumb2x as null, then original as its string,
     * then thumb as null, which gives three keys rather than one.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Url,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("thumb2x")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb2x)
      writer.name("original")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.original)
      writer.name("thumb")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb)
    }
  }

  /**
   * Adapter for the public photo group. It holds a nullable list of approved photo entries and a
   * separate integer count.
   */
  public object Public : CompositeAdapter<GetMemberProfileQuery.Public> {
    public val RESPONSE_NAMES: List<String> = listOf("approved", "count")

    /**
     * count is read as a key of its own. It is neither derived from nor checked against the list,
     * so two approved entries with a count of 5 keep both numbers as sent.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Public {
      var approved: List<GetMemberProfileQuery.Approved?>? = null
      // count is read with the integer reader, which rejects a fractional number such as 2.5
      // rather than rounding it.
      var count: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are read by Approved, and each element may itself be null inside an otherwise
          // present list.
          0 -> approved =
              _nullable(_list_2(_nullable(_obj(Approved)))).fromJson(reader, adapterContext)
          1 -> count = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Public(
        approved = approved,
        count = count
      )
    }

    /**
     * Writes approved as an array or null, then count as a number or null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Public,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("approved")
      _nullable(_list_2(_nullable(_obj(Approved)))).toJson(writer, value.approved, adapterContext)
      writer.name("count")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.count)
    }
  }

  /**
   * Adapter for one entry of the public approved list. It holds only a url object, read by Url1.
   */
  public object Approved : CompositeAdapter<GetMemberProfileQuery.Approved> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Approved {
      var url: GetMemberProfileQuery.Url1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Url1, not Url, is needed here because the Approved value declares its url as Url1.
          // Swapping the adapter would not match the declared type.
          0 -> url = _nullable(_obj(Url1)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Approved(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Approved,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("url")
      _nullable(_obj(Url1)).toJson(writer, value.url, adapterContext)
    }
  }

  /**
   * Same three string keys as Url, but it builds GetMemberProfileQuery.Url1 for the entries of the
   * public approved list.
   */
  public object Url1 : CompositeAdapter<GetMemberProfileQuery.Url1> {
    public val RESPONSE_NAMES: List<String> = listOf("thumb2x", "original", "thumb")

    /**
     * Locals match JSON keys one to one. A key with a different spelling, such as thumb_2x, would
     * be skipped and leave its field null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Url1 {
      var thumb2x: String? = null
      var original: String? = null
      var thumb: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> thumb2x = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> original = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> thumb = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Url1(
        thumb2x = thumb2x,
        original = original,
        thumb = thumb
      )
    }

    /**
     * Writes all three keys even when every one is null, which gives an object of three nulls
     * rather than an empty object.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Url1,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("thumb2x")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb2x)
      writer.name("original")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.original)
      writer.name("thumb")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb)
    }
  }

  /**
   * Adapter for the private photo group. Its shape matches Public, but it builds its entries with
   * Approved1, so public and private entries stay distinct types.
   */
  public object Private : CompositeAdapter<GetMemberProfileQuery.Private> {
    public val RESPONSE_NAMES: List<String> = listOf("approved", "count")

    /**
     * An empty JSON array under approved gives an empty list. That differs from the null list
     * given by a JSON null or a missing key, and the difference reaches the built Private.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Private {
      var approved: List<GetMemberProfileQuery.Approved1?>? = null
      var count: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> approved =
              _nullable(_list_2(_nullable(_obj(Approved1)))).fromJson(reader, adapterContext)
          // count is independent of approved here too. A missing count stays null and is never
          // filled in from the list size.
          1 -> count = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Private(
        approved = approved,
        count = count
      )
    }

    /**
     * Writes the same two keys as Public, in the same order.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Private,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("approved")
      _nullable(_list_2(_nullable(_obj(Approved1)))).toJson(writer, value.approved,
          adapterContext)
      writer.name("count")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.count)
    }
  }

  /**
   * Adapter for one entry of the private approved list. It wraps a url object read by Url2.
   */
  public object Approved1 : CompositeAdapter<GetMemberProfileQuery.Approved1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Approved1 {
      var url: GetMemberProfileQuery.Url2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = _nullable(_obj(Url2)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Approved1(
        url = url
      )
    }

    /**
     * Writes url as an object through Url2, so the three address keys appear nested one level
     * down.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Approved1,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("url")
      _nullable(_obj(Url2)).toJson(writer, value.url, adapterContext)
    }
  }

  /**
   * Third adapter for the address shape, bound to Url2 for private photo entries. A change to the
   * address keys has to be repeated in Url and Url1 to keep all three groups alike.
   */
  public object Url2 : CompositeAdapter<GetMemberProfileQuery.Url2> {
    public val RESPONSE_NAMES: List<String> = listOf("thumb2x", "original", "thumb")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Url2 {
      var thumb2x: String? = null
      var original: String? = null
      var thumb: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> thumb2x = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> original = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> thumb = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Url2(
        thumb2x = thumb2x,
        original = original,
        thumb = thumb
      )
    }

    /**
     * Writes thumb2x, original and thumb in the same order as the other two address adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Url2,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("thumb2x")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb2x)
      writer.name("original")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.original)
      writer.name("thumb")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb)
    }
  }

  /**
   * Adapter for one element of the favorited_by list. It carries only an integer profile_id.
   */
  public object Favorited_by : CompositeAdapter<GetMemberProfileQuery.Favorited_by> {
    public val RESPONSE_NAMES: List<String> = listOf("profile_id")

    /**
     * An element object without profile_id still gives an element, with a null profile_id. Only a
     * JSON null in the array makes the list entry itself null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Favorited_by {
      var profile_id: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profile_id =
              Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Favorited_by(
        profile_id = profile_id
      )
    }

    /**
     * Writes profile_id as a JSON number, or null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Favorited_by,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("profile_id")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.profile_id)
    }
  }

  /**
   * Adapter for the last-activity object. It holds a country string and an untyped updated_at.
   */
  public object LastActivity : CompositeAdapter<GetMemberProfileQuery.LastActivity> {
    public val RESPONSE_NAMES: List<String> = listOf("ipaddr_country", "updated_at")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.LastActivity {
      var ipaddr_country: String? = null
      // updated_at is Any?, so the type of the built value depends on the JSON: a string stays a
      // String and a number stays numeric. Callers must check its type before use.
      var updated_at: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ipaddr_country =
              Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> updated_at =
              Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.LastActivity(
        ipaddr_country = ipaddr_country,
        updated_at = updated_at
      )
    }

    /**
     * Writes ipaddr_country and then updated_at. The untyped value goes back out in the shape it
     * arrived in.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.LastActivity,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("ipaddr_country")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.ipaddr_country)
      writer.name("updated_at")
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updated_at)
    }
  }

  /**
   * Adapter for one element of the profile's locations list. It holds name and country_code
   * strings.
   */
  public object Location : CompositeAdapter<GetMemberProfileQuery.Location> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "country_code")

    /**
     * Keys are matched by exact name, so a country code sent as countryCode would be skipped and
     * left null, not mapped to country_code.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Location {
      var name: String? = null
      var country_code: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> country_code =
              Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Location(
        name = name,
        country_code = country_code
      )
    }

    /**
     * Writes name then country_code, each as a string or null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Location,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("country_code")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.country_code)
    }
  }

  /**
   * Adapter for the attribute block. It holds twenty list-valued attributes, each a nullable list
   * of small value objects, plus one primary_location object.
   */
  public object Profile_attributes : CompositeAdapter<GetMemberProfileQuery.Profile_attributes> {
    /**
     * As in ProfileView, the branch numbers in fromJson follow this order. primary_location is
     * index 20 and the only entry that is not a list.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "account_type",
      "preferred_min_age",
      "preferred_max_age",
      "username",
      "about_me",
      "looking_for",
      "heading",
      "industry",
      "income",
      "net_worth",
      "gender_preference",
      "education",
      "children",
      "relationship_status",
      "smoking",
      "drinking",
      "ethnicity",
      "seeking_tags",
      "height",
      "body_type",
      "primary_location"
    )

    /**
     * Each attribute arrives as an array even if it holds a single entry, for example username as
     * [{"value": "x"}]. The list is kept as is, and no element is picked out in this adapter.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Profile_attributes {
      var account_type: List<GetMemberProfileQuery.Account_type?>? = null
      var preferred_min_age: List<GetMemberProfileQuery.Preferred_min_age?>? = null
      var preferred_max_age: List<GetMemberProfileQuery.Preferred_max_age?>? = null
      var username: List<GetMemberProfileQuery.Username?>? = null
      var about_me: List<GetMemberProfileQuery.About_me?>? = null
      var looking_for: List<GetMemberProfileQuery.Looking_for?>? = null
      var heading: List<GetMemberProfileQuery.Heading?>? = null
      var industry: List<GetMemberProfileQuery.Industry?>? = null
      var income: List<GetMemberProfileQuery.Income?>? = null
      var net_worth: List<GetMemberProfileQuery.Net_worth?>? = null
      var gender_preference: List<GetMemberProfileQuery.Gender_preference?>? = null
      var education: List<GetMemberProfileQuery.Education?>? = null
      // The JSON key children maps to the element type Child. The key and the type name differ, so
      // search by key when tracing this field.
      var children: List<GetMemberProfileQuery.Child?>? = null
      var relationship_status: List<GetMemberProfileQuery.Relationship_status?>? = null
      var smoking: List<GetMemberProfileQuery.Smoking?>? = null
      var drinking: List<GetMemberProfileQuery.Drinking?>? = null
      var ethnicity: List<GetMemberProfileQuery.Ethnicity?>? = null
      // seeking_tags elements use Seeking_tag, the only attribute element that has a third key,
      // description.
      var seeking_tags: List<GetMemberProfileQuery.Seeking_tag?>? = null
      var height: List<GetMemberProfileQuery.Height?>? = null
      var body_type: List<GetMemberProfileQuery.Body_type?>? = null
      // primary_location is held as a single object rather than a list, unlike every other local
      // in this block.
      var primary_location: GetMemberProfileQuery.Primary_location? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every list branch has the same wrapping: a nullable list of nullable objects, each
          // element read by the adapter named inside _obj.
          0 -> account_type =
              _nullable(_list_2(_nullable(_obj(Account_type)))).fromJson(reader, adapterContext)
          1 -> preferred_min_age = _nullable(_list_2(_nullable(_obj(Preferred_min_age)))).fromJson(reader, adapterContext)
          2 -> preferred_max_age = _nullable(_list_2(_nullable(_obj(Preferred_max_age)))).fromJson(reader, adapterContext)
          3 -> username =
              _nullable(_list_2(_nullable(_obj(Username)))).fromJson(reader, adapterContext)
          4 -> about_me =
              _nullable(_list_2(_nullable(_obj(About_me)))).fromJson(reader, adapterContext)
          5 -> looking_for =
              _nullable(_list_2(_nullable(_obj(Looking_for)))).fromJson(reader, adapterContext)
          6 -> heading =
              _nullable(_list_2(_nullable(_obj(Heading)))).fromJson(reader, adapterContext)
          7 -> industry =
              _nullable(_list_2(_nullable(_obj(Industry)))).fromJson(reader, adapterContext)
          8 -> income =
              _nullable(_list_2(_nullable(_obj(Income)))).fromJson(reader, adapterContext)
          9 -> net_worth =
              _nullable(_list_2(_nullable(_obj(Net_worth)))).fromJson(reader, adapterContext)
          10 -> gender_preference = _nullable(_list_2(_nullable(_obj(Gender_preference)))).fromJson(reader, adapterContext)
          11 -> education =
              _nullable(_list_2(_nullable(_obj(Education)))).fromJson(reader, adapterContext)
          12 -> children =
              _nullable(_list_2(_nullable(_obj(Child)))).fromJson(reader, adapterContext)
          13 -> relationship_status = _nullable(_list_2(_nullable(_obj(Relationship_status)))).fromJson(reader, adapterContext)
          14 -> smoking =
              _nullable(_list_2(_nullable(_obj(Smoking)))).fromJson(reader, adapterContext)
          15 -> drinking =
              _nullable(_list_2(_nullable(_obj(Drinking)))).fromJson(reader, adapterContext)
          16 -> ethnicity =
              _nullable(_list_2(_nullable(_obj(Ethnicity)))).fromJson(reader, adapterContext)
          17 -> seeking_tags =
              _nullable(_list_2(_nullable(_obj(Seeking_tag)))).fromJson(reader, adapterContext)
          18 -> height =
              _nullable(_list_2(_nullable(_obj(Height)))).fromJson(reader, adapterContext)
          19 -> body_type =
              _nullable(_list_2(_nullable(_obj(Body_type)))).fromJson(reader, adapterContext)
          // Read through _nullable(_obj(...)) with no list wrapper, so a JSON array under
          // primary_location would not match what this branch expects.
          20 -> primary_location =
              _nullable(_obj(Primary_location)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Profile_attributes(
        account_type = account_type,
        preferred_min_age = preferred_min_age,
        preferred_max_age = preferred_max_age,
        username = username,
        about_me = about_me,
        looking_for = looking_for,
        heading = heading,
        industry = industry,
        income = income,
        net_worth = net_worth,
        gender_preference = gender_preference,
        education = education,
        children = children,
        relationship_status = relationship_status,
        smoking = smoking,
        drinking = drinking,
        ethnicity = ethnicity,
        seeking_tags = seeking_tags,
        height = height,
        body_type = body_type,
        primary_location = primary_location
      )
    }

    /**
     * Writes all 21 keys in list order. Each list attribute becomes an array or null, and
     * primary_location becomes an object or null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Profile_attributes,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("account_type")
      _nullable(_list_2(_nullable(_obj(Account_type)))).toJson(writer, value.account_type,
          adapterContext)
      writer.name("preferred_min_age")
      _nullable(_list_2(_nullable(_obj(Preferred_min_age)))).toJson(writer,
          value.preferred_min_age, adapterContext)
      writer.name("preferred_max_age")
      _nullable(_list_2(_nullable(_obj(Preferred_max_age)))).toJson(writer,
          value.preferred_max_age, adapterContext)
      writer.name("username")
      _nullable(_list_2(_nullable(_obj(Username)))).toJson(writer, value.username, adapterContext)
      writer.name("about_me")
      _nullable(_list_2(_nullable(_obj(About_me)))).toJson(writer, value.about_me, adapterContext)
      writer.name("looking_for")
      _nullable(_list_2(_nullable(_obj(Looking_for)))).toJson(writer, value.looking_for,
          adapterContext)
      writer.name("heading")
      _nullable(_list_2(_nullable(_obj(Heading)))).toJson(writer, value.heading, adapterContext)
      writer.name("industry")
      _nullable(_list_2(_nullable(_obj(Industry)))).toJson(writer, value.industry, adapterContext)
      writer.name("income")
      _nullable(_list_2(_nullable(_obj(Income)))).toJson(writer, value.income, adapterContext)
      writer.name("net_worth")
      _nullable(_list_2(_nullable(_obj(Net_worth)))).toJson(writer, value.net_worth,
          adapterContext)
      writer.name("gender_preference")
      _nullable(_list_2(_nullable(_obj(Gender_preference)))).toJson(writer,
          value.gender_preference, adapterContext)
      writer.name("education")
      _nullable(_list_2(_nullable(_obj(Education)))).toJson(writer, value.education,
          adapterContext)
      writer.name("children")
      _nullable(_list_2(_nullable(_obj(Child)))).toJson(writer, value.children, adapterContext)
      writer.name("relationship_status")
      _nullable(_list_2(_nullable(_obj(Relationship_status)))).toJson(writer,
          value.relationship_status, adapterContext)
      writer.name("smoking")
      _nullable(_list_2(_nullable(_obj(Smoking)))).toJson(writer, value.smoking, adapterContext)
      writer.name("drinking")
      _nullable(_list_2(_nullable(_obj(Drinking)))).toJson(writer, value.drinking,
          adapterContext)
      writer.name("ethnicity")
      _nullable(_list_2(_nullable(_obj(Ethnicity)))).toJson(writer, value.ethnicity,
          adapterContext)
      writer.name("seeking_tags")
      _nullable(_list_2(_nullable(_obj(Seeking_tag)))).toJson(writer, value.seeking_tags,
          adapterContext)
      writer.name("height")
      _nullable(_list_2(_nullable(_obj(Height)))).toJson(writer, value.height, adapterContext)
      writer.name("body_type")
      _nullable(_list_2(_nullable(_obj(Body_type)))).toJson(writer, value.body_type,
          adapterContext)
      writer.name("primary_location")
      _nullable(_obj(Primary_location)).toJson(writer, value.primary_location, adapterContext)
    }
  }

  /**
   * Adapter for an element of account_type. It holds a single value string, so an id key sent for
   * it would be skipped, not stored.
   */
  public object Account_type : CompositeAdapter<GetMemberProfileQuery.Account_type> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Account_type {
      // The local is named value to match the JSON key. In toJson the parameter is also named
      // value, so value.value there reads this field.
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Account_type(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Account_type,
      adapterContext: CompositeAdapterContext
    ) {
      // Writes a one-key object body; _obj in the list wrapper supplies the braces around it.
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of preferred_min_age. The age limit is kept as a string, so a numeric
   * JSON value is held as its text and no range check happens here.
   */
  public object Preferred_min_age : CompositeAdapter<GetMemberProfileQuery.Preferred_min_age> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Preferred_min_age {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Preferred_min_age(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Preferred_min_age,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of preferred_max_age, with the same single-value shape. Nothing here
   * compares it with the minimum age.
   */
  public object Preferred_max_age : CompositeAdapter<GetMemberProfileQuery.Preferred_max_age> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Preferred_max_age {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Preferred_max_age(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Preferred_max_age,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of username, with a single value string. A missing value key gives an
   * element whose value is null.
   */
  public object Username : CompositeAdapter<GetMemberProfileQuery.Username> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Username {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Username(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Username,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of about_me. The free text is kept exactly as sent, with no trimming or
   * length limit in this adapter.
   */
  public object About_me : CompositeAdapter<GetMemberProfileQuery.About_me> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.About_me {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.About_me(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.About_me,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of looking_for, holding a lone value string.
   */
  public object Looking_for : CompositeAdapter<GetMemberProfileQuery.Looking_for> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Looking_for {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Looking_for(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Looking_for,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of heading, with the same single-string shape as About_me.
   */
  public object Heading : CompositeAdapter<GetMemberProfileQuery.Heading> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Heading {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Heading(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Heading,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of industry: an id string paired with a value string. Both are optional
   * and read independently, so an element may carry an id with a null value.
   */
  public object Industry : CompositeAdapter<GetMemberProfileQuery.Industry> {
    /**
     * id comes before value. Branch 0 reads id and branch 1 reads value, and toJson writes them in
     * that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Industry {
      var id: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Industry(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Industry,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of income, with id and value strings. id is text, so an id sent as the
   * number 3 is stored as "3".
   */
  public object Income : CompositeAdapter<GetMemberProfileQuery.Income> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Income {
      var id: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Income(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Income,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of net_worth, with id and value strings in the same order as Income.
   */
  public object Net_worth : CompositeAdapter<GetMemberProfileQuery.Net_worth> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Net_worth {
      var id: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Net_worth(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Net_worth,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of gender_preference. The list can hold several of these, each with its
   * own id and value.
   */
  public object Gender_preference : CompositeAdapter<GetMemberProfileQuery.Gender_preference> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Gender_preference {
      var id: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Gender_preference(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Gender_preference,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of education, an id and value pair read and written in that order.
   */
  public object Education : CompositeAdapter<GetMemberProfileQuery.Education> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Education {
      var id: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Education(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Education,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of the children list. The type is Child while the JSON key is children.
   */
  public object Child : CompositeAdapter<GetMemberProfileQuery.Child> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Child {
      var id: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Child(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Child,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of relationship_status, with id and value strings.
   */
  public object Relationship_status : CompositeAdapter<GetMemberProfileQuery.Relationship_status> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Relationship_status {
      var id: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Relationship_status(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Relationship_status,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of smoking, with an id and value pair. A missing id does not stop value
   * from being read.
   */
  public object Smoking : CompositeAdapter<GetMemberProfileQuery.Smoking> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Smoking {
      var id: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Smoking(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Smoking,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of drinking, with the same id and value shape as Smoking.
   */
  public object Drinking : CompositeAdapter<GetMemberProfileQuery.Drinking> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Drinking {
      var id: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Drinking(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Drinking,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of ethnicity, with id and value strings kept as sent.
   */
  public object Ethnicity : CompositeAdapter<GetMemberProfileQuery.Ethnicity> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Ethnicity {
      var id: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Ethnicity(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Ethnicity,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of seeking_tags. description, at index 2, is the extra key and is read
   * and written after id and value.
   */
  public object Seeking_tag : CompositeAdapter<GetMemberProfileQuery.Seeking_tag> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value", "description")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Seeking_tag {
      var id: String? = null
      var value: String? = null
      var description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> description =
              Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Seeking_tag(
        id = id,
        value = value,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Seeking_tag,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
    }
  }

  /**
   * Adapter for an element of height. The measure is kept as value text alongside an id, with no
   * unit conversion here.
   */
  public object Height : CompositeAdapter<GetMemberProfileQuery.Height> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Height {
      var id: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Height(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Height,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for an element of body_type, an id and value pair.
   */
  public object Body_type : CompositeAdapter<GetMemberProfileQuery.Body_type> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Body_type {
      var id: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Body_type(
        id = id,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Body_type,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for the single object under primary_location. It holds only a name, and unlike
   * Location it has no country_code.
   */
  public object Primary_location : CompositeAdapter<GetMemberProfileQuery.Primary_location> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Primary_location {
      var name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Primary_location(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Primary_location,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }

  /**
   * Adapter for the badge object: eight optional sub-objects, each read by its own adapter. Three
   * of them hold one boolean, and five hold a pair of booleans.
   */
  public object Badges : CompositeAdapter<GetMemberProfileQuery.Badges> {
    /**
     * This order sets branches 0 to 7 in fromJson and the write order in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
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
     * A badge missing from the JSON stays null. That is distinct from a badge that is present but
     * whose value is false, and both reach the built Badges as sent.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Badges {
      var identification: GetMemberProfileQuery.Identification? = null
      var founder: GetMemberProfileQuery.Founder? = null
      var college_member: GetMemberProfileQuery.College_member? = null
      var background_check: GetMemberProfileQuery.Background_check? = null
      var photo: GetMemberProfileQuery.Photo? = null
      var linkedin: GetMemberProfileQuery.Linkedin? = null
      var instagram: GetMemberProfileQuery.Instagram? = null
      var facebook: GetMemberProfileQuery.Facebook? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> identification =
              _nullable(_obj(Identification)).fromJson(reader, adapterContext)
          1 -> founder = _nullable(_obj(Founder)).fromJson(reader, adapterContext)
          2 -> college_member =
              _nullable(_obj(College_member)).fromJson(reader, adapterContext)
          3 -> background_check =
              _nullable(_obj(Background_check)).fromJson(reader, adapterContext)
          4 -> photo = _nullable(_obj(Photo)).fromJson(reader, adapterContext)
          5 -> linkedin = _nullable(_obj(Linkedin)).fromJson(reader, adapterContext)
          6 -> instagram = _nullable(_obj(Instagram)).fromJson(reader, adapterContext)
          7 -> facebook = _nullable(_obj(Facebook)).fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Badges(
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
     * Writes all eight badges, with null ones as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Badges,
      adapterContext: CompositeAdapterContext
    ) {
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
   * Adapter for a badge with one boolean value, so its value can only be true, false or null.
   */
  public object Identification : CompositeAdapter<GetMemberProfileQuery.Identification> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Identification {
      var value: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Identification(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Identification,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for a single-boolean badge with the same shape as Identification.
   */
  public object Founder : CompositeAdapter<GetMemberProfileQuery.Founder> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Founder {
      var value: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Founder(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Founder,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for another single-boolean badge. An object with no value key gives a College_member
   * whose value is null.
   */
  public object College_member : CompositeAdapter<GetMemberProfileQuery.College_member> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.College_member {
      var value: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.College_member(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.College_member,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for a badge with value and eligible booleans, read independently. A response with
   * eligible true and value false is kept as given.
   */
  public object Background_check : CompositeAdapter<GetMemberProfileQuery.Background_check> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "eligible")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Background_check {
      var value: Boolean? = null
      var eligible: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> eligible =
              Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Background_check(
        value = value,
        eligible = eligible
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Background_check,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("eligible")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.eligible)
    }
  }

  /**
   * Adapter for a badge with value and enabled booleans. This Photo type has no tie to the Photos
   * group read under photos.
   */
  public object Photo : CompositeAdapter<GetMemberProfileQuery.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "enabled")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Photo {
      var value: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> enabled =
              Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Photo(
        value = value,
        enabled = enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Photo,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }

  /**
   * Adapter for the badge read under the linkedin key, with value and enabled booleans.
   */
  public object Linkedin : CompositeAdapter<GetMemberProfileQuery.Linkedin> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "enabled")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Linkedin {
      var value: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> enabled =
              Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Linkedin(
        value = value,
        enabled = enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Linkedin,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }

  /**
   * Adapter for the badge read under the instagram key, with the same value and enabled pair.
   */
  public object Instagram : CompositeAdapter<GetMemberProfileQuery.Instagram> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "enabled")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Instagram {
      var value: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> enabled =
              Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Instagram(
        value = value,
        enabled = enabled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Instagram,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }

  /**
   * Adapter for the badge read under the facebook key. It is the last adapter, and its shape
   * matches the other two account badges.
   */
  public object Facebook : CompositeAdapter<GetMemberProfileQuery.Facebook> {
    public val RESPONSE_NAMES: List<String> = listOf("value", "enabled")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberProfileQuery.Facebook {
      var value: Boolean? = null
      var enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> enabled =
              Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberProfileQuery.Facebook(
        value = value,
        enabled = enabled
      )
    }

    /**
     * Writes value then enabled, each as a boolean or null, matching the read order.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetMemberProfileQuery.Facebook,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
      writer.name("enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.enabled)
    }
  }
}
