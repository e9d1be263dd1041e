package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.online.internal.deserializer.model.EntryTypeJsonModel

/**
 * Logger message for unknown entry type.
 *
 * @param entryType entry type.
 */
internal class EntryTypeLogMessage(private val entryType: EntryTypeJsonModel) : () -> String {
    /**
     * As a () -> String, the text is built only when invoked.
     */
    override fun invoke(): String = "Unknown entry type received: $entryType"
}
