/*
 * Converts the JSON response of GetHiddenMembersQuery into its Kotlin model objects and back, with
 * one adapter object per nested selection. Data reads the top-level "hides" object through Hides.
 * Hides reads a "data" array whose elements go through Data1, and Data1 passes its picture,
 * attributes and location objects to Profile_pic, Profile_attributes and Primary_location. Each
 * fromJson fills local nullable variables in a selectName loop, then builds the model with one
 * constructor call. Each toJson writes all of its names in a fixed order and emits JSON null for
 * null values.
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
import com.torrevel.seekingarrangement.GetHiddenMembersQuery

/**
 * Groups the adapters. None of them keeps state between calls: every value read lives only in the
 * locals of a single fromJson call.
 */
object GetHiddenMembersQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetHiddenMembersQuery.Data> {
    /**
     * selectName returns a position in this list, and that position picks the when branch below.
     * Reordering or inserting names without renumbering the branches would store values in the
     * wrong fields.
     */
    val RESPONSE_NAMES : List<String> = listOf("hides")

    /**
     * Reads field names until selectName gives a value other than a known index, then builds Data.
     * Reading of the nested object is delegated to Hides.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetHiddenMembersQuery.Data {
      // Stays null when the response has no "hides" key, so a missing key and an explicit JSON
      // null produce the same Data.
      var _hides : GetHiddenMembersQuery.Hides? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The _nullable wrapper turns a JSON null into null without calling Hides. If "hides"
          // appears twice, the later value overwrites the earlier one.
          0 -> _hides = _nullable(_obj(Hides)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetHiddenMembersQuery.Data(
        hides = _hides
      )
    }

    /**
     * Emits the "hides" key even when value.hides is null, so the written object always carries
     * that key.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetHiddenMembersQuery.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("hides")
      _nullable(_obj(Hides)).toJson(writer, value.hides, adapterContext)
    }
  }

  object Hides : CompositeAdapter<GetHiddenMembersQuery.Hides> {
    /**
     * The single name sits at index 0, matching the only numbered branch in fromJson.
     */
    val RESPONSE_NAMES : List<String> = listOf("data")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetHiddenMembersQuery.Hides {
      // Both the list and its elements are nullable, so a null array and a null entry inside it
      // are kept apart.
      var _data : List<GetHiddenMembersQuery.Data1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is decoded on its own. For example, "data": [{...}, null] becomes a
          // two-entry list holding a Data1 and a null, in array order.
          0 -> _data = _nullable(_list_2(_nullable(_obj(Data1)))).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return GetHiddenMembersQuery.Hides(
        data = _data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetHiddenMembersQuery.Hides,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("data")
      // Writes the list back in the same order it holds. Null entries become JSON nulls, and a
      // null list becomes a single JSON null.
      _nullable(_list_2(_nullable(_obj(Data1)))).toJson(writer, value.data, adapterContext)
    }
  }

  object Data1 : CompositeAdapter<GetHiddenMembersQuery.Data1> {
    /**
     * Ten names at indices 0 through 9, one per branch in fromJson and in the same order.
     */
    val RESPONSE_NAMES : List<String> = listOf("uid", "profile_pic", "is_approved",
        "is_premium_member", "is_diamond_member", "is_online", "is_background_checked", "age",
        "profile_attributes", "primary_location")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetHiddenMembersQuery.Data1 {
      // Every local starts as null, so any of the ten keys missing from the response leaves the
      // matching Data1 property null.
      var _uid : String? = null
      var _profile_pic : GetHiddenMembersQuery.Profile_pic? = null
      var _is_approved : Boolean? = null
      var _is_premium_member : Boolean? = null
      var _is_diamond_member : Boolean? = null
      var _is_online : Boolean? = null
      var _is_background_checked : Boolean? = null
      var _age : Int? = null
      var _profile_attributes : GetHiddenMembersQuery.Profile_attributes? = null
      var _primary_location : GetHiddenMembersQuery.Primary_location? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Built-in String, Boolean and Int adapters receive CustomScalarAdapters.Empty, because
          // those types need no custom scalar mapping. Only the nested object adapters are handed
          // adapterContext.
          0 -> _uid = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _profile_pic = _nullable(_obj(Profile_pic)).fromJson(reader, adapterContext)
          2 -> _is_approved = Adapters.NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> _is_premium_member = Adapters.NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          4 -> _is_diamond_member = Adapters.NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> _is_online = Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _is_background_checked = Adapters.NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          // Reads a JSON number into Int?. A JSON null yields null rather than a default age.
          7 -> _age = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _profile_attributes = _nullable(_obj(Profile_attributes)).fromJson(reader,
              adapterContext)
          9 -> _primary_location = _nullable(_obj(Primary_location)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Named arguments tie each local to its property, so the constructor call does not depend on
      // the order in which the keys arrived in the JSON.
      return GetHiddenMembersQuery.Data1(
        uid = _uid,
        profile_pic = _profile_pic,
        is_approved = _is_approved,
        is_premium_member = _is_premium_member,
        is_diamond_member = _is_diamond_member,
        is_online = _is_online,
        is_background_checked = _is_background_checked,
        age = _age,
        profile_attributes = _profile_attributes,
        primary_location = _primary_location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetHiddenMembersQuery.Data1,
      adapterContext: CompositeAdapterContext
    ) {
      // Keys are written in RESPONSE_NAMES order regardless of the order they were read in. Null
      // properties still produce a key with a JSON null value.
      writer.name("uid")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.uid)

      writer.name("profile_pic")
      _nullable(_obj(Profile_pic)).toJson(writer, value.profile_pic, adapterContext)

      writer.name("is_approved")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_approved)

      writer.name("is_premium_member")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.is_premium_member)

      writer.name("is_diamond_member")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.is_diamond_member)

      writer.name("is_online")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_online)

      writer.name("is_background_checked")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.is_background_checked)

      writer.name("age")
      Adapters.NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)

      writer.name("profile_attributes")
      _nullable(_obj(Profile_attributes)).toJson(writer, value.profile_attributes,
          adapterContext)

      writer.name("primary_location")
      _nullable(_obj(Primary_location)).toJson(writer, value.primary_location,
          adapterContext)
    }
  }

  object Profile_pic : CompositeAdapter<GetHiddenMembersQuery.Profile_pic> {
    /**
     * The two picture URL strings sit at indices 0 and 1, matching the two branches below.
     */
    val RESPONSE_NAMES : List<String> = listOf("thumb2x", "thumb")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetHiddenMembersQuery.Profile_pic {
      var _thumb2x : String? = null
      var _thumb : String? = null
      // The labeled loop and break@loop behave the same as the plain break used in the other
      // adapters: either one leaves the while loop, not just the when.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _thumb2x = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _thumb = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetHiddenMembersQuery.Profile_pic(
        thumb2x = _thumb2x,
        thumb = _thumb
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetHiddenMembersQuery.Profile_pic,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("thumb2x")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb2x)

      writer.name("thumb")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb)
    }
  }

  object Profile_attributes : CompositeAdapter<GetHiddenMembersQuery.Profile_attributes> {
    /**
     * Each of these four names holds an array of one-field objects, not a plain string.
     */
    val RESPONSE_NAMES : List<String> = listOf("account_type", "sex", "username", "heading")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetHiddenMembersQuery.Profile_attributes {
      // All four keep the same nullable-list-of-nullable-objects shape as Hides.data, so a null
      // array and a null element stay distinct.
      var _account_type : List<GetHiddenMembersQuery.Account_type?>? = null
      var _sex : List<GetHiddenMembersQuery.Sex?>? = null
      var _username : List<GetHiddenMembersQuery.Username?>? = null
      var _heading : List<GetHiddenMembersQuery.Heading?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, "account_type": [{"value": "x"}] becomes a one-element list whose entry
          // is built by the Account_type adapter below.
          0 -> _account_type = _nullable(_list_2(_nullable(_obj(Account_type)))).fromJson(reader,
              adapterContext)
          1 -> _sex = _nullable(_list_2(_nullable(_obj(Sex)))).fromJson(reader, adapterContext)
          2 -> _username = _nullable(_list_2(_nullable(_obj(Username)))).fromJson(reader,
              adapterContext)
          3 -> _heading = _nullable(_list_2(_nullable(_obj(Heading)))).fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }
      return GetHiddenMembersQuery.Profile_attributes(
        account_type = _account_type,
        sex = _sex,
        username = _username,
        heading = _heading
      )
    }

    /**
     * Writes the four arrays back in list order, turning each null array or null element into a
     * JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetHiddenMembersQuery.Profile_attributes,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("account_type")
      _nullable(_list_2(_nullable(_obj(Account_type)))).toJson(writer, value.account_type,
          adapterContext)

      writer.name("sex")
      _nullable(_list_2(_nullable(_obj(Sex)))).toJson(writer, value.sex, adapterContext)

      writer.name("username")
      _nullable(_list_2(_nullable(_obj(Username)))).toJson(writer, value.username,
          adapterContext)

      writer.name("heading")
      _nullable(_list_2(_nullable(_obj(Heading)))).toJson(writer, value.heading,
          adapterContext)
    }
  }

  /**
   * Reads objects with one "value" string field. Sex, Username and Heading below use the identical
   * shape, so a change to that shape has to be made in all four adapters.
   */
  object Account_type : CompositeAdapter<GetHiddenMembersQuery.Account_type> {
    val RESPONSE_NAMES : List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetHiddenMembersQuery.Account_type {
      // Left null when the object lacks a "value" key or holds JSON null there.
      var _value : String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return GetHiddenMembersQuery.Account_type(
        value = _value
      )
    }

    /**
     * The parameter named value and its property value.value are different things: the first is
     * the model object, the second its string field.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetHiddenMembersQuery.Account_type,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Sex : CompositeAdapter<GetHiddenMembersQuery.Sex> {
    val RESPONSE_NAMES : List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetHiddenMembersQuery.Sex {
      var _value : String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return GetHiddenMembersQuery.Sex(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetHiddenMembersQuery.Sex,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Username : CompositeAdapter<GetHiddenMembersQuery.Username> {
    val RESPONSE_NAMES : List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetHiddenMembersQuery.Username {
      var _value : String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return GetHiddenMembersQuery.Username(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetHiddenMembersQuery.Username,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  object Heading : CompositeAdapter<GetHiddenMembersQuery.Heading> {
    val RESPONSE_NAMES : List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetHiddenMembersQuery.Heading {
      var _value : String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return GetHiddenMembersQuery.Heading(
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: GetHiddenMembersQuery.Heading,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Reads only "city" from the location object, so the resulting model carries just that one
   * string.
   */
  object Primary_location : CompositeAdapter<GetHiddenMembersQuery.Primary_location> {
    val RESPONSE_NAMES : List<String> = listOf("city")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetHiddenMembersQuery.Primary_location {
      var _city : String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return GetHiddenMembersQuery.Primary_location(
        city = _city
      )
    }

    /**
     * Always writes the "city" key, with a JSON null when value.city is null.
     */
    override fun toJson(
      writer: JsonWriter,
      value: GetHiddenMembersQuery.Primary_location,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("city")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
    }
  }
}
