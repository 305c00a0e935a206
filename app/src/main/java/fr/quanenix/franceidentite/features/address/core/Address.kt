package fr.quanenix.franceidentite.features.address.core

import kotlinx.serialization.Serializable

/**
 * Postal address of the user, searched in the outside address service and confirmed by the user
 * for the unlock letter.
 */
interface Address {
    suspend fun search(search: String): List<Location>

    suspend fun searchCities(search: String): List<City>

    @Serializable
    data class Location(
        val isManually: Boolean = false,
        val number: String? = null,
        val street: String? = null,
        val additionalInfo: String? = null,
        val zipCode: String? = null,
        val city: String? = null,
        val regionCode: String? = null,
        val country: String? = null,
        val raw: String? = null,
    )

    @Serializable
    data class City(val zipCode: String, val city: String)

    @Serializable
    data class Identity(
        val gender: Gender,
        val firstName: String,
        val lastName: String,
        val usageName: String?,
        val useUsageName: Boolean,
    ) {
        enum class Gender { Male, Female, NotSpecified }
    }

    /** Limits of a postal address line: given (not blank, as the edit's mandatory street says) and not too long. */
    object Rules {
        object Address {
            fun check(maxLength: Int, value: String?): Boolean = !value.isNullOrBlank() && value.length <= maxLength
        }
    }
}
