package fr.quanenix.franceidentite.features.enrollment.core.api

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with no default, so absent keys are decoded as null instead of failing;
 * a value of the wrong type still fails.
 */
@Serializable
data class UserInfo(
    val familyName: String?,
    val givenNames: List<String>?,
    val usageName: String?,
    val birthdate: String?,
    val expiryDate: String?,
    val nationality: String?,
    val gender: Gender?,
    val addresses: List<Address>?,
    val photo: String?,
    val docType: DocType?,
    val docNumber: String?,
    val docNumberSHA256: String?,
    val issuingDate: String?,
    val birthPlaceCity: String?,
    val birthPlaceDept: String?,
    val data: Map<String, String>?
)
