/*
 * Log message for an unrecognized SortOrder, embedding the order's string form.
 */
package com.obsatro.sdk.search.online.internal

import com.obsatro.sdk.search.model.sorting.SortOrder

internal class UnknownSortOrderMessage(
    val order: SortOrder,
) : () -> String {
    override fun invoke(): String = "Unknown sortBy received: $order"
}
