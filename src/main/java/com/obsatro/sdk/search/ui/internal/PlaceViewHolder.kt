/*
 * Binds one PlaceDetails into a search result row: the distance, a primary line taken from the
 * most specific non-blank address field with each case-insensitive occurrence of the query tinted,
 * a secondary line from PlaceAddressFormatter, and a click handler. bind runs again each time the
 * row is reused, so it overwrites every view it touches.
 */
package com.obsatro.sdk.search.ui.internal

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obsatro.sdk.search.ui.R
import com.obsatro.sdk.search.ui.SearchResultClickListener
import com.obsatro.sdk.search.ui.model.PlaceDetails

internal class PlaceViewHolder(
    binding: SearchSuggestionItemBinding,
    private val clickListener: SearchResultClickListener
) : RecyclerView.ViewHolder(binding.root) {
    private val distanceTv = binding.distance
    private val primaryAddressTv = binding.title
    private val secondaryAddressTv = binding.subtitle

    fun bind(query: String?, placeDetails: PlaceDetails) {
        val resources = distanceTv.context.resources

        distanceTv.text = placeDetails.distance.toString()

        // Try to display most specific information with the most detailed address field
        val primaryAddressString = placeDetails.name.takeIf { !it.isNullOrBlank() } ?:
            placeDetails.address.takeIf { !it.isNullOrBlank() } ?:
            placeDetails.street.takeIf { !it.isNullOrBlank() } ?:
            placeDetails.citySubdivision.takeIf { !it.isNullOrBlank() } ?:
            placeDetails.city.takeIf { !it.isNullOrBlank() } ?:
            placeDetails.countryTertiarySubdivision.takeIf { !it.isNullOrBlank() } ?:
            placeDetails.countrySecondarySubdivision.takeIf { !it.isNullOrBlank() } ?:
            placeDetails.countrySubdivision.takeIf { !it.isNullOrBlank() } ?:
            placeDetails.country

        // Scans the primary text left to right for the query with trailing whitespace dropped,
        // ignoring case; each match gets a steel grey span and the scan resumes just after it.
        // Example: text "Main Street Mall" with query "ma " matches at 0..2 and 12..14, then
        // indexOf returns -1 and the loop ends. A null or blank query leaves the text unstyled,
        // and if every field was null the row gets null text.
        val spannablePrimaryAddressString = primaryAddressString?.let { primaryAddressString ->
            SpannableString(primaryAddressString).apply {
                var lastIndex = 0
                query?.let {
                    val highlightColor = ResourcesCompat.getColor(resources, R.color.steel_grey, null)
                    while (lastIndex != -1 && it.isNotBlank()) {
                        val matchIndex = this.indexOf(
                            query.trimEnd().toString(),
                            startIndex = lastIndex,
                            ignoreCase = true
                        )
                        lastIndex =
                            if (matchIndex == -1) matchIndex else matchIndex + query.trimEnd().length
                        if (lastIndex != -1) {
                            setSpan(
                                ForegroundColorSpan(highlightColor),
                                matchIndex,
                                lastIndex,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                }
            }
        }

        primaryAddressTv.text = spannablePrimaryAddressString

        // Show full address if not blank,
        // Otherwise show formatted city and country.
        val formattedSecondaryAddress = PlaceAddressFormatter.formatAddress(placeDetails)

        secondaryAddressTv.text = formattedSecondaryAddress

        // The listener is replaced on each bind, so a recycled row reports the item it currently
        // shows.
        itemView.setOnClickListener { clickListener.onClick(placeDetails) }
    }
}
