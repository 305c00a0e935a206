package fr.quanenix.franceidentite.features.pin.unlock.letter.core.implementation.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Interface for Retrofit API to handle requests for managing NFC letters.
 */
internal interface LetterApi {
    /**
     * Data class representing the status of NFC letter attempts.
     *
     * @property policy The policy governing the constraints for NFC letter attempts.
     * @property letterAttempts The actual number of attempts to the letter's code made by the user.
     * @property otherAttempts The actual number of attempts to other alternatives (e.g agent) made by the user,
     * can be null.
     */
    @Serializable
    data class Status(
        val policy: Policy,
        @SerialName("actualLetterActivationAttempts") val letterAttempts: Int,
        @SerialName("actualAgentActivationAttempts") val otherAttempts: Int?,
    ) {

        /**
         * Data class representing the policy governing NFC letter attempts.
         *
         * @property validityCodeDuration Duration the letter code's remains valid.
         * @property hasMaxRequests Indicator of whether there are any maximum limit to getting a letter or not.
         * @property maxPerPeriod The maximum number of letter requests allowed within a certain period.
         * @property period The period for which the maximum number of attempts is allowed.
         * @property isAgeRestricted Whether letter sending is disabled for mineurs or not.
         * @property failedAttempts The number of failed attempts for getting a letter.
         * @property maxAttempts The maximum number of different typed entered to raise the block.
         * @property delay The delay to raise the block after the delay of attempts has been attained.
         */
        @Serializable
        data class Policy(
            @SerialName("activateCodeDuration") val validityCodeDuration: Int,
            @SerialName("activationCodeMax") val hasMaxRequests: Boolean,
            @SerialName("activationCodeMaxNumber") val maxPerPeriod: Int,
            @SerialName("activationCodeMaxPeriod") val period: Period,
            @SerialName("activationCodeAgeRestricted") val isAgeRestricted: Boolean?,
            @SerialName("activateCodeFailureNumber") val failedAttempts: Int,
            @SerialName("activationCodeAttemptsNumber") val maxAttempts: Int,
            @SerialName("activationCodeDelayRenew") val delay: Int,
        )
    }

    /**
     * API for retrieving the status of attempts to get the activation NFC letter.
     *
     * @param mid The Mid of the user
     * @return The status object containing the constraints for attempts.
     */
    @GET("ascpv2/auth/api/authentication/afm/pinactivation/mobile/{mid}/status")
    suspend fun getAttemptsStatus(
        @Path("mid") mid: String
    ): Status
}
