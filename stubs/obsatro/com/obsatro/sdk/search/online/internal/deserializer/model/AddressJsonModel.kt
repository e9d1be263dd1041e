// Stand-in for the SDK's wire model AddressJsonModel (not in the tree): every part optional.
package com.obsatro.sdk.search.online.internal.deserializer.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AddressJsonModel(
    val freeformAddress: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val countryCodeIso3: String? = null,
    val countrySubdivision: String? = null,
    val countrySubdivisionName: String? = null,
    val countrySubdivisionCode: String? = null,
    val countrySecondarySubdivision: String? = null,
    val countryTertiarySubdivision: String? = null,
    val municipality: String? = null,
    val municipalitySubdivision: String? = null,
    val localName: String? = null,
    val streetName: String? = null,
    val streetNumber: String? = null,
    val postalCode: String? = null,
    val extendedPostalCode: String? = null,
)
