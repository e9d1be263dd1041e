/*
 * Converts the JSON response of the photo-permissions GraphQL query to and from the nested
 * GetPhotoPermissionsQuery model, using Apollo's CompositeAdapter interface. Each nested object
 * has its own adapter object. Data hands the "photoPermissions" value to PhotoPermissions, which
 * reads a list through Data1, which reaches Viewer_profile. Viewer_profile fans out to
 * Profile_pic, Profile_attributes (four lists of single-"value" objects) and Primary_location.
 * Every fromJson keeps local nullable fields, fills them as selectName matches keys, and builds
 * the model once the loop ends; every toJson writes the same keys back in list order, and none of
 * the adapters keeps state between calls.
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
import com.torrevel.seekingarrangement.GetPhotoPermissionsQuery

/**
 * Groups one stateless adapter per response type; the outer adapters refer to the inner ones by
 * object name, so the nesting here mirrors the nesting of the model classes.
 */
object GetPhotoPermissionsQuery_ResponseAdapter {

	/**
	 * Root adapter for the query's data object, which holds a single nullable "photoPermissions"
	 * field.
	 */
	object Data : CompositeAdapter<GetPhotoPermissionsQuery.Data> {
		/**
		 * selectName returns a position in this list, so the order of names must match the
		 * numbered branches in fromJson.
		 */
		val RESPONSE_NAMES: List<String> = listOf("photoPermissions")

		override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): 
		GetPhotoPermissionsQuery.Data {
			var _photoPermissions: GetPhotoPermissionsQuery.PhotoPermissions? = null
			// Reads keys one at a time: each match stores its value and the loop asks for the next
			// key, and any result other than a listed index ends the loop.
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// A JSON null or an absent key both leave photoPermissions null; if the key
					// appears twice, the later value overwrites the earlier one.
					0 -> _photoPermissions = _nullable(_obj(PhotoPermissions,
							false)).fromJson(reader, adapterContext)
					else -> break
				}
			}
			// Built after the loop, so the model only sees the final value of each field.
			return GetPhotoPermissionsQuery.Data(
				photoPermissions = _photoPermissions
			)
		}

		override fun toJson(
			writer: JsonWriter,
			value: GetPhotoPermissionsQuery.Data,
			adapterContext: CompositeAdapterContext,
		) {
			// Writes the name and value only; no beginObject or endObject is called in this
			// method, so the surrounding object is opened and closed by whoever calls it.
			writer.name("photoPermissions")
			// A null value is written as an explicit JSON null, so an absent key read by fromJson
			// comes back as "photoPermissions": null after a round trip.
			_nullable(_obj(PhotoPermissions,
					false)).toJson(writer, value.photoPermissions, adapterContext)
		}
	}

	/**
	 * Adapter for the photoPermissions object, whose only field is the nullable "data" list.
	 */
	object PhotoPermissions : CompositeAdapter<GetPhotoPermissionsQuery.PhotoPermissions> {
		val RESPONSE_NAMES: List<String> = listOf("data")

		override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): 
		GetPhotoPermissionsQuery.PhotoPermissions {
			var _data: List<GetPhotoPermissionsQuery.Data1?>? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// Three layers of wrapping: the list itself may be null and each element may
					// also be null, so [null, {...}] yields a two-element list whose first entry
					// is null rather than being dropped.
					0 -> _data = _nullable(_list_2(_nullable(_obj(Data1,
							false)))).fromJson(reader, adapterContext)
					else -> break
				}
			}
			return GetPhotoPermissionsQuery.PhotoPermissions(
				data = _data
			)
		}

		override fun toJson(
			writer: JsonWriter,
			value: GetPhotoPermissionsQuery.PhotoPermissions,
			adapterContext: CompositeAdapterContext,
		) {
			writer.name("data")
			// Uses the same adapter chain as fromJson, so list and element nullability stay
			// symmetric; changing one side without the other would break round trips.
			_nullable(_list_2(_nullable(_obj(Data1,
					false)))).toJson(writer, value.data, adapterContext)
		}
	}

	/**
	 * Adapter for one element of the data list; it carries only the viewer_profile object.
	 */
	object Data1 : CompositeAdapter<GetPhotoPermissionsQuery.Data1> {
		val RESPONSE_NAMES: List<String> = listOf("viewer_profile")

		override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): 
		GetPhotoPermissionsQuery.Data1 {
			// Starts null, so a list element without a viewer_profile key still builds, with
			// viewer_profile left null.
			var _viewer_profile: GetPhotoPermissionsQuery.Viewer_profile? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _viewer_profile = _nullable(_obj(Viewer_profile,
							false)).fromJson(reader, adapterContext)
					else -> break
				}
			}
			return GetPhotoPermissionsQuery.Data1(
				viewer_profile = _viewer_profile
			)
		}

		override fun toJson(
			writer: JsonWriter,
			value: GetPhotoPermissionsQuery.Data1,
			adapterContext: CompositeAdapterContext,
		) {
			writer.name("viewer_profile")
			_nullable(_obj(Viewer_profile,
					false)).toJson(writer, value.viewer_profile, adapterContext)
		}
	}

	/**
	 * Adapter for the viewer profile, the widest object in the response, mixing scalars read by
	 * Apollo's built-in nullable adapters with three nested objects.
	 */
	object Viewer_profile : CompositeAdapter<GetPhotoPermissionsQuery.Viewer_profile> {
		/**
		 * Ten names mapped to branches 0 through 9 in fromJson; inserting a name anywhere but the
		 * end shifts every later index, so the when branches must be renumbered with it.
		 */
		val RESPONSE_NAMES: List<String> = listOf("uid", "profile_pic", "is_approved",
				"is_premium_member", "is_diamond_member", "is_online", "is_background_checked", "age",
				"profile_attributes", "primary_location")

		override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): 
		GetPhotoPermissionsQuery.Viewer_profile {
			var _uid: String? = null
			var _profile_pic: GetPhotoPermissionsQuery.Profile_pic? = null
			var _is_approved: Boolean? = null
			var _is_premium_member: Boolean? = null
			var _is_diamond_member: Boolean? = null
			var _is_online: Boolean? = null
			var _is_background_checked: Boolean? = null
			var _age: Int? = null
			var _profile_attributes: GetPhotoPermissionsQuery.Profile_attributes? = null
			var _primary_location: GetPhotoPermissionsQuery.Primary_location? = null
			// Example: for {"age": 30, "uid": "u1"} selectName first returns 7 and sets _age to
			// 30, then returns 0 and sets _uid to "u1"; the other eight fields are never matched
			// and stay null in the built model.
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// Scalar fields are read with CustomScalarAdapters.Empty instead of
					// adapterContext; only the nested object branches forward the context.
					0 -> _uid = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
					1 -> _profile_pic = _nullable(_obj(Profile_pic,
							false)).fromJson(reader, adapterContext)
					2 -> _is_approved = Adapters.NullableBooleanAdapter.fromJson(reader,
							CustomScalarAdapters.Empty)
					3 -> _is_premium_member = Adapters.NullableBooleanAdapter.fromJson(reader,
							CustomScalarAdapters.Empty)
					4 -> _is_diamond_member = Adapters.NullableBooleanAdapter.fromJson(reader,
							CustomScalarAdapters.Empty)
					5 -> _is_online = Adapters.NullableBooleanAdapter.fromJson(reader,
							CustomScalarAdapters.Empty)
					6 -> _is_background_checked = Adapters.NullableBooleanAdapter.fromJson(reader,
							CustomScalarAdapters.Empty)
					// age is read as a nullable Int, so a JSON null yields null, not zero.
					7 -> _age = Adapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
					8 -> _profile_attributes = _nullable(_obj(Profile_attributes,
							false)).fromJson(reader, adapterContext)
					9 -> _primary_location = _nullable(_obj(Primary_location,
							false)).fromJson(reader, adapterContext)
					else -> break
				}
			}
			// Constructor arguments are named, so their order here does not need to match
			// RESPONSE_NAMES.
			return GetPhotoPermissionsQuery.Viewer_profile(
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

		/**
		 * Writes all ten fields in RESPONSE_NAMES order, each null field as an explicit JSON null;
		 * the key strings are literals here and must be kept in step with RESPONSE_NAMES by hand.
		 */
		override fun toJson(
			writer: JsonWriter,
			value: GetPhotoPermissionsQuery.Viewer_profile,
			adapterContext: CompositeAdapterContext,
		) {
			writer.name("uid")
			Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.uid)
			// Nested objects forward adapterContext, unlike the scalar calls around them.
			writer.name("profile_pic")
			_nullable(_obj(Profile_pic,
					false)).toJson(writer, value.profile_pic, adapterContext)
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
			_nullable(_obj(Profile_attributes,
					false)).toJson(writer, value.profile_attributes, adapterContext)
			writer.name("primary_location")
			_nullable(_obj(Primary_location,
					false)).toJson(writer, value.primary_location, adapterContext)
		}
	}

	/**
	 * Adapter for the profile picture, which holds two nullable strings, "thumb2x" and "thumb".
	 */
	object Profile_pic : CompositeAdapter<GetPhotoPermissionsQuery.Profile_pic> {
		val RESPONSE_NAMES: List<String> = listOf("thumb2x", "thumb")

		override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): 
		GetPhotoPermissionsQuery.Profile_pic {
			var _thumb2x: String? = null
			var _thumb: String? = null
			while (true) {
				// Index 0 is thumb2x and 1 is thumb, following RESPONSE_NAMES; either may be
				// missing independently of the other.
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _thumb2x = Adapters.NullableStringAdapter.fromJson(reader,
							CustomScalarAdapters.Empty)
					1 -> _thumb = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
					else -> break
				}
			}
			return GetPhotoPermissionsQuery.Profile_pic(
				thumb2x = _thumb2x,
				thumb = _thumb
			)
		}

		override fun toJson(
			writer: JsonWriter,
			value: GetPhotoPermissionsQuery.Profile_pic,
			adapterContext: CompositeAdapterContext,
		) {
			writer.name("thumb2x")
			Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb2x)
			writer.name("thumb")
			Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.thumb)
		}
	}

	/**
	 * Adapter for the profile attributes: four nullable lists whose elements are small objects,
	 * each holding one nullable "value" string.
	 */
	object Profile_attributes : CompositeAdapter<GetPhotoPermissionsQuery.Profile_attributes> {
		val RESPONSE_NAMES: List<String> = listOf("account_type", "sex", "username",
				"heading")

		override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): 
		GetPhotoPermissionsQuery.Profile_attributes {
			var _account_type: List<GetPhotoPermissionsQuery.Account_type?>? = null
			var _sex: List<GetPhotoPermissionsQuery.Sex?>? = null
			var _username: List<GetPhotoPermissionsQuery.Username?>? = null
			var _heading: List<GetPhotoPermissionsQuery.Heading?>? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// Each list goes through its own element adapter (Account_type, Sex, Username,
					// Heading), even though all four read the same "value" key, because each
					// yields a different model type.
					0 -> _account_type = _nullable(_list_2(_nullable(_obj(Account_type,
							false)))).fromJson(reader, adapterContext)
					1 -> _sex = _nullable(_list_2(_nullable(_obj(Sex,
							false)))).fromJson(reader, adapterContext)
					2 -> _username = _nullable(_list_2(_nullable(_obj(Username,
							false)))).fromJson(reader, adapterContext)
					3 -> _heading = _nullable(_list_2(_nullable(_obj(Heading,
							false)))).fromJson(reader, adapterContext)
					else -> break
				}
			}
			return GetPhotoPermissionsQuery.Profile_attributes(
				account_type = _account_type,
				sex = _sex,
				username = _username,
				heading = _heading
			)
		}

		/**
		 * Lists are written in the same order as they are read; an empty list and a null list are
		 * written differently, as [] and null.
		 */
		override fun toJson(
			writer: JsonWriter,
			value: GetPhotoPermissionsQuery.Profile_attributes,
			adapterContext: CompositeAdapterContext,
		) {
			writer.name("account_type")
			_nullable(_list_2(_nullable(_obj(Account_type,
					false)))).toJson(writer, value.account_type, adapterContext)
			writer.name("sex")
			_nullable(_list_2(_nullable(_obj(Sex,
					false)))).toJson(writer, value.sex, adapterContext)
			writer.name("username")
			_nullable(_list_2(_nullable(_obj(Username,
					false)))).toJson(writer, value.username, adapterContext)
			writer.name("heading")
			_nullable(_list_2(_nullable(_obj(Heading,
					false)))).toJson(writer, value.heading, adapterContext)
		}
	}

	/**
	 * Adapter for one account_type entry; its only key is "value", and a missing key yields an
	 * entry whose value is null, not a null entry.
	 */
	object Account_type : CompositeAdapter<GetPhotoPermissionsQuery.Account_type> {
		val RESPONSE_NAMES: List<String> = listOf("value")

		override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): 
		GetPhotoPermissionsQuery.Account_type {
			var _value: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
					else -> break
				}
			}
			return GetPhotoPermissionsQuery.Account_type(
				value = _value
			)
		}

		override fun toJson(
			writer: JsonWriter,
			value: GetPhotoPermissionsQuery.Account_type,
			adapterContext: CompositeAdapterContext,
		) {
			writer.name("value")
			Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
		}
	}

	/**
	 * Same single-"value" shape as Account_type, producing a Sex element for the sex list.
	 */
	object Sex : CompositeAdapter<GetPhotoPermissionsQuery.Sex> {
		val RESPONSE_NAMES: List<String> = listOf("value")

		override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): 
		GetPhotoPermissionsQuery.Sex {
			var _value: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
					else -> break
				}
			}
			return GetPhotoPermissionsQuery.Sex(
				value = _value
			)
		}

		override fun toJson(
			writer: JsonWriter,
			value: GetPhotoPermissionsQuery.Sex,
			adapterContext: CompositeAdapterContext,
		) {
			writer.name("value")
			Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
		}
	}

	/**
	 * Same single-"value" shape, producing a Username element for the username list.
	 */
	object Username : CompositeAdapter<GetPhotoPermissionsQuery.Username> {
		val RESPONSE_NAMES: List<String> = listOf("value")

		override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): 
		GetPhotoPermissionsQuery.Username {
			var _value: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
					else -> break
				}
			}
			return GetPhotoPermissionsQuery.Username(
				value = _value
			)
		}

		override fun toJson(
			writer: JsonWriter,
			value: GetPhotoPermissionsQuery.Username,
			adapterContext: CompositeAdapterContext,
		) {
			writer.name("value")
			Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
		}
	}

	/**
	 * Same single-"value" shape, producing a Heading element for the heading list.
	 */
	object Heading : CompositeAdapter<GetPhotoPermissionsQuery.Heading> {
		val RESPONSE_NAMES: List<String> = listOf("value")

		override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): 
		GetPhotoPermissionsQuery.Heading {
			var _value: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _value = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
					else -> break
				}
			}
			return GetPhotoPermissionsQuery.Heading(
				value = _value
			)
		}

		override fun toJson(
			writer: JsonWriter,
			value: GetPhotoPermissionsQuery.Heading,
			adapterContext: CompositeAdapterContext,
		) {
			writer.name("value")
			Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
		}
	}

	/**
	 * Adapter for the primary location, which carries only the "city" string.
	 */
	object Primary_location : CompositeAdapter<GetPhotoPermissionsQuery.Primary_location> {
		val RESPONSE_NAMES: List<String> = listOf("city")

		override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): 
		GetPhotoPermissionsQuery.Primary_location {
			var _city: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _city = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
					else -> break
				}
			}
			return GetPhotoPermissionsQuery.Primary_location(
				city = _city
			)
		}

		override fun toJson(
			writer: JsonWriter,
			value: GetPhotoPermissionsQuery.Primary_location,
			adapterContext: CompositeAdapterContext,
		) {
			// Writes "city" even when it is null, matching the explicit-null style of the other
			// toJson methods.
			writer.name("city")
			Adapters.NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.city)
		}
	}
}
