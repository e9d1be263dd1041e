/*
 * Wraps an entry type string and serializes as the plain string itself.
 */
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
internal value class EntryTypeJsonModel(val entryType: String) {

    /**
     * Known values; other strings still deserialize, since the constructor accepts any string.
     */
    companion object {
        val MAIN_ENTRY_TYPE = EntryTypeJsonModel("main")
        val MINOR_ENTRY_TYPE = EntryTypeJsonModel("minor")
    }
}
