// Stand-in for the SDK's com.obsatro.sdk.location.Address (not in the tree): the address parts of a
// place, empty where the service gave none.
package com.obsatro.sdk.location

data class Address(
    val freeformAddress: String = "",
    val country: String = "",
    val countryCode: String = "",
    val countrySubdivision: String = "",
    val countrySecondarySubdivision: String = "",
    val countryTertiarySubdivision: String = "",
    val municipality: String = "",
    val municipalitySubdivision: String = "",
    val neighbourhood: String = "",
    val streetName: String = "",
    val streetNumber: String = "",
    val postalCode: String = "",
    val extendedPostalCode: String = "",
    val countryCodeISO3: String = "",
    val countrySubdivisionName: String = "",
    val countrySubdivisionCode: String = "",
)
