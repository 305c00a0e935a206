package fr.quanenix.franceidentite.features.user.core

import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.utils.string.capitalizedNames
import kotlinx.serialization.Serializable

/**
 * The enrolled user: identity read from the card at enrollment, kept locally, and the account
 * status on the server.
 */
interface User {
    var isFreshlyEnrolled: Boolean

    // True once the user has enrolled on this device, until a logout cleans the app.
    fun isEnrolled(): Live<Boolean>

    /** The identity read from the card at enrollment, kept on the phone. */
    val info: Live<Info?>

    fun saveInfo()

    suspend fun refresh()

    suspend fun refreshStatus()

    @Serializable
    data class Info(
        val firstName: String,
        val otherFirstNames: String,
        val usageName: String,
        val lastName: String,
        val gender: Gender,
        val birthDate: String,
        val cityOfBirth: String,
        val country: String,
        val address: String,
        val imageBase64: String,
        val documentNumber: String,
        val expiryDate: String,
        val rawData: Map<String, String>? = null,
    ) {
        val fullname get() = "$firstName $lastName"

        /** The first name, then the others, each capitalized ("Jeanne, Marie Claire"). */
        val capitalizedFirstNames get() = listOf(firstName, otherFirstNames).filter { it.isNotBlank() }.joinToString(", ").capitalizedNames()

        @Serializable
        enum class Gender { Male, Female, NotSpecified }
    }

    class DisconnectException : Exception()

    companion object
}
