/*
 * A process-wide key-value metadata store backed by a ConcurrentHashMap, usable only with
 * ExperimentalMetadataApi opt-in. userId and mapSupplierIds live under reserved keys that
 * setProperty rejects, and their getters read from the map rather than from their backing fields.
 * Custom properties can only be Boolean or String.
 */
package com.obsatro.sdk.common.metadata

import java.util.concurrent.ConcurrentHashMap

@ExperimentalMetadataApi
object MetadataProvider {

    private const val USER_ID_PROPERTY_NAME = "userId"
    private const val MAP_SUPPLIER_IDS_PROPERTY_NAME = "mapSupplierIds"

    /**
     * ConcurrentHashMap rejects null values, which is why the setters remove the key instead of
     * storing null.
     */
    private val customProperties: MutableMap<String, Any> by lazy { ConcurrentHashMap<String, Any>() }
    private val PREDEFINED_KEYS: List<String> = listOf(USER_ID_PROPERTY_NAME, MAP_SUPPLIER_IDS_PROPERTY_NAME)

    /**
     * toMap copies the entries, so callers get a snapshot that later writes don't change.
     */
    @ExperimentalMetadataApi
    val properties: Map<String, Any>
        get() = customProperties.toMap()

    @ExperimentalMetadataApi
    var userId: String? = null
        get() = customProperties[USER_ID_PROPERTY_NAME] as? String
        set(value) {
            // Blank strings such as "  " clear the id, just as null does.
            if (value.isNullOrBlank()) {
                customProperties.remove(USER_ID_PROPERTY_NAME)
            } else {
                customProperties[USER_ID_PROPERTY_NAME] = value
            }
            field = value
        }

    /**
     * The getter returns null when the key is absent and drops any non-Int elements. Setting an
     * empty list clears the key.
     */
    var mapSupplierIds: List<Int>? = null
        get() = customProperties[MAP_SUPPLIER_IDS_PROPERTY_NAME]?.let { value ->
            (value as? List<*>)?.mapNotNull { it as? Int }
        }
        set(value: List<Int>?) {
            if (value.isNullOrEmpty()) {
                customProperties.remove(MAP_SUPPLIER_IDS_PROPERTY_NAME)
            } else {
                customProperties[MAP_SUPPLIER_IDS_PROPERTY_NAME] = value
            }

            field = value
        }

    @ExperimentalMetadataApi
    fun setProperty(key: String, content: Boolean) {
        // Reserved keys can only be written through their typed properties.
        if (PREDEFINED_KEYS.contains(key)) {
            throw IllegalArgumentException("$key is predefined and can not be set as custom property")
        }

        customProperties[key] = content
    }

    @ExperimentalMetadataApi
    fun setProperty(key: String, content: String) {
        if (PREDEFINED_KEYS.contains(key)) {
            throw IllegalArgumentException("$key is predefined and can not be set as custom property")
        }
        customProperties[key] = content
    }

    @ExperimentalMetadataApi
    fun removeProperty(key: String) {
        // There is no reserved-key check here, so this can also clear userId or mapSupplierIds.
        customProperties.remove(key)
    }
}
