/*
 * Enumerates the kinds of geographic entity, from country through its subdivisions and
 * municipality down to neighbourhood and postal code area. With kotlinx.serialization, each
 * constant is read and written as the exact string in its @SerialName, not as its Kotlin name.
 */
package com.obsatro.sdk.search.online.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obsatro.sdk.search.online.internal.deserializer.model.EntityTypeJsonModel")
internal enum class EntityType {
    @SerialName("Country")
    COUNTRY,
    @SerialName("CountrySubdivision")
    COUNTRY_SUBDIVISION,
    @SerialName("CountrySecondarySubdivision")
    COUNTRY_SECONDARY_SUBDIVISION,
    @SerialName("CountryTertiarySubdivision")
    COUNTRY_TERTIARY_SUBDIVISION,
    @SerialName("Municipality")
    MUNICIPALITY,
    @SerialName("MunicipalitySubdivision")
    MUNICIPALITY_SUBDIVISION,
    @SerialName("Neighbourhood")
    NEIGHBOURHOOD,
    @SerialName("PostalCodeArea")
    POSTAL_CODE_AREA
}
