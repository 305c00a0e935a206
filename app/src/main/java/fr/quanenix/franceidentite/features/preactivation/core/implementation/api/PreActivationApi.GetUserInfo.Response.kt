package fr.quanenix.franceidentite.features.preactivation.core.implementation.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the user-info lookup reply, decoded by kotlinx.serialization. Both properties have no
 * default, so a reply lacking result or userInfo fails to decode.
 */
@Serializable
data class Response(
    val result: String,
    val userInfo: UserInfo,
) {
    /**
     * Every field is nullable but has no default, so with default Json settings a missing key
     * fails decoding; only an explicit null is accepted.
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
        val data: Map<String, String>?,
    ) {
        // Wire names follow the French address fields of the backend
        @Serializable
        data class Address(
            val raw: String?,
            @SerialName("numVoie")
            val number: String?,
            @SerialName("nomVoie1")
            val street: String?,
            @SerialName("nomVoie2")
            val additionalInfo: String?,
            @SerialName("codePostal")
            val zipCode: String?,
            @SerialName("ville")
            val city: String?,
            @SerialName("codeDepartementPays")
            val region: String?,
            @SerialName("libellePays")
            val country: String?,
        )
    }
}
