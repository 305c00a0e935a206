package fr.quanenix.franceidentite.features.user.core

import fr.quanenix.franceidentite.core.live.Live
import kotlinx.serialization.Serializable

/**
 * The enrolled user: identity read from the card at enrollment, kept locally, and the account
 * status on the server.
 */
interface User {
    var isFreshlyEnrolled: Boolean

    // True once the user has enrolled on this device, until a logout cleans the app.
    fun isEnrolled(): Live<Boolean>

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

        @Serializable
        enum class Gender { Male, Female, NotSpecified }
    }

    class DisconnectException : Exception()
}
