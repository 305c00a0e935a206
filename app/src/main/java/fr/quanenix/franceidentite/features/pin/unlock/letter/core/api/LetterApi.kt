/*
 * Declares one Retrofit endpoint that reports letter-based PIN activation attempts for a mobile
 * identifier, decoding the JSON reply into nested serializable types whose Kotlin names differ
 * from the wire keys.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path

interface LetterApi {

    /**
     * The mid argument fills the {mid} path segment; Retrofit runs the call and returns the
     * decoded Status, or throws on an error response.
     */
    @GET("ascpv2/auth/api/authentication/afm/pinactivation/mobile/{mid}/status")
    suspend fun getAttemptsStatus(@Path("mid") mid: String): Status

    @Serializable
    data class Status(
        val policy: Policy,
        @SerialName("actualLetterActivationAttempts") val letterAttempts: Int,
        @SerialName("actualAgentActivationAttempts") val otherAttempts: Int?
    ) {
        @Serializable
        data class Policy(
            @SerialName("activateCodeDuration") val validityCodeDuration: Int,
            @SerialName("activationCodeMax") val hasMaxRequests: Boolean,
            @SerialName("activationCodeMaxNumber") val maxPerPeriod: Int,
            @SerialName("activationCodeMaxPeriod") val period: Period,
            @SerialName("activationCodeAgeRestricted") val isAgeRestricted: Boolean?,
            @SerialName("activateCodeFailureNumber") val failedAttempts: Int,
            @SerialName("activationCodeAttemptsNumber") val maxAttempts: Int,
            @SerialName("activationCodeDelayRenew") val delay: Int
        ) {
            @Serializable
            enum class Period {
                @SerialName("peryear") PerYear,
                @SerialName("permonth") PerMonth,
                @SerialName("perweek") PerWeek,
                @SerialName("perday") PerDay,
                @SerialName("perhour") PerHour
            }
        }
    }

}
