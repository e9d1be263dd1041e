/*
 * Converts the JSON response of the member-notes query into the nested classes of
 * GetMemberNotesQuery and writes those classes back to JSON. Each nested object type has its own
 * stateless adapter object. Reading starts at Data, which hands memberNotes to MemberNotes, which
 * reads a list of Data1 entries. Each Data1 holds two timestamps and a Member, whose nested
 * objects go to Profile_pic, Profile_attributes and Primary_location. Profile_attributes in turn
 * holds lists read by Account_type, Sex, Username and Heading. In every adapter the position of a
 * name in RESPONSE_NAMES is the branch number in its reading loop, and writing emits the same
 * names in that same order.
 */
package com.torrevel.seekingarrangement.adapter

import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torrevel.seekingarrangement.GetMemberNotesQuery

/**
 * Holds no state of its own; it only groups the nested adapters, which refer to each other by
 * name.
 */
public object GetMemberNotesQuery_ResponseAdapter {
  /**
   * Adapter for the top-level response object, whose only field is memberNotes.
   */
  public object Data : CompositeAdapter<GetMemberNotesQuery.Data> {
    /**
     * Index 0 here is the branch number used in fromJson, so this list and the when branches must
     * be changed together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("memberNotes")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberNotesQuery.Data {
      var memberNotes: GetMemberNotesQuery.MemberNotes? = null
      // Loops until selectName yields a value with no branch, which ends this object; a key absent
      // from the JSON keeps its null start, so an empty object gives Data(memberNotes = null), and
      // a repeated key overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes MemberNotes read a whole nested JSON object, and nullable() turns a JSON
          // null into a null memberNotes without calling MemberNotes at all.
          0 -> memberNotes = MemberNotes.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GetMemberNotesQuery.Data(
        memberNotes = memberNotes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMemberNotesQuery.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      // The key must be written before its value; nullable() writes a JSON null for a null
      // memberNotes, so the key is present in the output either way.
      writer.name("memberNotes")
      MemberNotes.obj().nullable().toJson(writer, value.memberNotes, adapterContext)
    }
  }

  /**
   * Adapter for the memberNotes object, whose only field is the data array.
   */
  public object MemberNotes : CompositeAdapter<GetMemberNotesQuery.MemberNotes> {
    public val RESPONSE_NAMES: List<String> = listOf("data")

    /**
     * Reads fields only, because the obj() wrapper used by Data opens and closes the surrounding
     * JSON object.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberNotesQuery.MemberNotes {
      var data: List<GetMemberNotesQuery.Data1?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: Data1 for each object, nullable for each
          // element, list for the array, nullable for the whole. So [ {...}, null ] gives a
          // two-element list whose second entry is null, and a JSON null gives data = null rather
          // than an empty list.
          0 -> data = Data1.obj().nullable().list().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GetMemberNotesQuery.MemberNotes(
        data = data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMemberNotesQuery.MemberNotes,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("data")
      // Uses the same wrapper chain as reading, so null entries and a null list are written back
      // as JSON nulls and stay distinct from an empty array.
      Data1.obj().nullable().list().nullable().toJson(writer, value.data, adapterContext)
    }
  }

  /**
   * Adapter for one entry of the data array: two timestamps and the member the entry belongs to.
   */
  public object Data1 : CompositeAdapter<GetMemberNotesQuery.Data1> {
    /**
     * Positions 0, 1 and 2 match the branches below; for example, "member" sits at index 2, so
     * branch 2 reads it with Member.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updated_at", "created_at", "member")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberNotesQuery.Data1 {
      // Both timestamps are typed Any? and go through the generic nullable adapter, so no custom
      // scalar conversion happens; this is why CustomScalarAdapters.Empty is passed instead of the
      // context.
      var updated_at: Any? = null
      var created_at: Any? = null
      var member: GetMemberNotesQuery.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updated_at = Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> created_at = Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> member = Member.obj().nullable().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      return GetMemberNotesQuery.Data1(
        updated_at = updated_at,
        created_at = created_at,
        member = member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMemberNotesQuery.Data1,
      adapterContext: CompositeAdapterContext,
    ) {
      // Output order is fixed by these calls and does not depend on the order in which the keys
      // arrived on input.
      writer.name("updated_at")
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updated_at)
      writer.name("created_at")
      Adapters.NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)
      writer.name("member")
      Member.obj().nullable().toJson(writer, value.member, adapterContext)
    }
  }

  /**
   * Adapter for the member object, which has ten fields mixing strings, booleans, an int and three
   * nested objects.
   */
  public object Member : CompositeAdapter<GetMemberNotesQuery.Member> {
    /**
     * Positions 0 through 9 must match the when branches in fromJson; for example, "age" is at
     * index 7, so branch 7 reads it with the Int adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "uid",
      "profile_pic",
      "is_approved",
      "is_premium_member",
      "is_diamond_member",
      "is_online",
      "is_background_checked",
      "age",
      "profile_attributes",
      "primary_location",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberNotesQuery.Member {
      // Every local starts null, so a member object that carries only uid yields a Member whose
      // other nine properties are null.
      var uid: String? = null
      var profile_pic: GetMemberNotesQuery.Profile_pic? = null
      var is_approved: Boolean? = null
      var is_premium_member: Boolean? = null
      var is_diamond_member: Boolean? = null
      var is_online: Boolean? = null
      var is_background_checked: Boolean? = null
      var age: Int? = null
      var profile_attributes: GetMemberNotesQuery.Profile_attributes? = null
      var primary_location: GetMemberNotesQuery.Primary_location? = null
      // Keys may arrive in any order because each branch assigns only its own local; a repeated
      // key simply replaces the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uid = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Nested objects get the context passed on, while scalar fields use
          // CustomScalarAdapters.Empty because the built-in adapters need none.
          1 -> profile_pic = Profile_pic.obj().nullable().fromJson(reader, adapterContext)
          2 -> is_approved = Adapters.NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> is_premium_member = Adapters.NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          4 -> is_diamond_member = Adapters.NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> is_online = Adapters.NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          6 -> is_background_checked =
              Adapters.NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> age = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> profile_attributes = Profile_attributes.obj().nullable().fromJson(reader,
              adapterContext)
          9 -> primary_location = Primary_location.obj().nullable().fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }
      return GetMemberNotesQuery.Member(
        uid = uid,
        profile_pic = profile_pic,
        is_approved = is_approved,
        is_premium_member = is_premium_member,
        is_diamond_member = is_diamond_member,
        is_online = is_online,
        is_background_checked = is_background_checked,
        age = age,
        profile_attributes = profile_attributes,
        primary_location = primary_location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMemberNotesQuery.Member,
      adapterContext: CompositeAdapterContext,
    ) {
      // All ten keys are written even when their values are null, so the output always has the
      // full field set in RESPONSE_NAMES order.
      writer.name("uid")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.uid)
      writer.name("profile_pic")
      Profile_pic.obj().nullable().toJson(writer, value.profile_pic, adapterContext)
      writer.name("is_approved")
      Adapters.NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty,
          value.is_approved)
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
      Profile_attributes.obj().nullable().toJson(writer, value.profile_attributes,
          adapterContext)
      writer.name("primary_location")
      Primary_location.obj().nullable().toJson(writer, value.primary_location, adapterContext)
    }
  }

  /**
   * Adapter for the picture object, which holds two nullable strings read in any order and written
   * back as thumb2x, then thumb.
   */
  public object Profile_pic : CompositeAdapter<GetMemberNotesQuery.Profile_pic> {
    public val RESPONSE_NAMES: List<String> = listOf("thumb2x", "thumb")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberNotesQuery.Profile_pic {
      var thumb2x: String? = null
      var thumb: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> thumb2x = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> thumb = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberNotesQuery.Profile_pic(
        thumb2x = thumb2x,
        thumb = thumb
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMemberNotesQuery.Profile_pic,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("thumb2x")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb2x)
      writer.name("thumb")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb)
    }
  }

  /**
   * Adapter for profile_attributes; each of its four fields is a nullable list of nullable
   * single-field objects.
   */
  public object Profile_attributes : CompositeAdapter<GetMemberNotesQuery.Profile_attributes> {
    public val RESPONSE_NAMES: List<String> = listOf("account_type", "sex", "username", "heading")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberNotesQuery.Profile_attributes {
      var account_type: List<GetMemberNotesQuery.Account_type?>? = null
      var sex: List<GetMemberNotesQuery.Sex?>? = null
      var username: List<GetMemberNotesQuery.Username?>? = null
      var heading: List<GetMemberNotesQuery.Heading?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the same wrapper chain as MemberNotes.data, so for example "sex": [null] gives a
          // one-element list holding null, not an empty list.
          0 -> account_type = Account_type.obj().nullable().list().nullable().fromJson(reader,
              adapterContext)
          1 -> sex = Sex.obj().nullable().list().nullable().fromJson(reader, adapterContext)
          2 -> username = Username.obj().nullable().list().nullable().fromJson(reader,
              adapterContext)
          3 -> heading = Heading.obj().nullable().list().nullable().fromJson(reader,
              adapterContext)
          else -> break@loop
        }
      }
      return GetMemberNotesQuery.Profile_attributes(
        account_type = account_type,
        sex = sex,
        username = username,
        heading = heading
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMemberNotesQuery.Profile_attributes,
      adapterContext: CompositeAdapterContext,
    ) {
      // Each list is written with the wrapper chain that read it, keeping null lists and null
      // elements as JSON nulls.
      writer.name("account_type")
      Account_type.obj().nullable().list().nullable().toJson(writer, value.account_type,
          adapterContext)
      writer.name("sex")
      Sex.obj().nullable().list().nullable().toJson(writer, value.sex, adapterContext)
      writer.name("username")
      Username.obj().nullable().list().nullable().toJson(writer, value.username, adapterContext)
      writer.name("heading")
      Heading.obj().nullable().list().nullable().toJson(writer, value.heading, adapterContext)
    }
  }

  /**
   * Adapter for one account_type element. Sex, Username and Heading below have the same single
   * "value" shape but stay separate because each builds a different class.
   */
  public object Account_type : CompositeAdapter<GetMemberNotesQuery.Account_type> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberNotesQuery.Account_type {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // If the object has no "value" key, the element is still created, with value = null.
      return GetMemberNotesQuery.Account_type(
        value = value
      )
    }

    /**
     * Inside this method the parameter is named value, so value.value is the element's string
     * field.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: GetMemberNotesQuery.Account_type,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for one sex element; same shape as Account_type, only the result class differs.
   */
  public object Sex : CompositeAdapter<GetMemberNotesQuery.Sex> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberNotesQuery.Sex {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberNotesQuery.Sex(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMemberNotesQuery.Sex,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for one username element; same shape as Account_type, only the result class differs.
   */
  public object Username : CompositeAdapter<GetMemberNotesQuery.Username> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberNotesQuery.Username {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberNotesQuery.Username(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMemberNotesQuery.Username,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for one heading element; same shape as Account_type, only the result class differs.
   */
  public object Heading : CompositeAdapter<GetMemberNotesQuery.Heading> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberNotesQuery.Heading {
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberNotesQuery.Heading(
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMemberNotesQuery.Heading,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("value")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
    }
  }

  /**
   * Adapter for primary_location, whose only field is a nullable city string; a missing key gives
   * city = null.
   */
  public object Primary_location : CompositeAdapter<GetMemberNotesQuery.Primary_location> {
    public val RESPONSE_NAMES: List<String> = listOf("city")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMemberNotesQuery.Primary_location {
      var city: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      return GetMemberNotesQuery.Primary_location(
        city = city
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMemberNotesQuery.Primary_location,
      adapterContext: CompositeAdapterContext,
    ) {
      // The city key is always written, with a JSON null when city is null.
      writer.name("city")
      Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
    }
  }
}
