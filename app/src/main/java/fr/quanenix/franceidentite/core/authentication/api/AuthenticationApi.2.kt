/*
 * Defines kotlinx.serialization models for an authentication transaction: the reply decoded when a
 * transaction starts and the body sent to stop one. The start response nests optional factor data
 * down to a mobile random challenge and its enrollment result. The stop body carries session,
 * mobile and QR code identifiers plus an error cause. The outer classes hold no state and only
 * group the nested types.
 */
package fr.quanenix.franceidentite.core.authentication.api

import fr.quanenix.franceidentite.core.authentication.Authentication.AfSuite
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class AuthenticationApi {

    class StartTransaction {

        /**
         * These properties have no default values, so kotlinx.serialization treats every key as
         * required, and a missing key fails decoding even when the type is nullable.
         */
        @Serializable
        data class Response(
            val sessionId: String,
            val authStatus: String,
            val selectedAfSuite: AfSuite?,
            val validatedAfSuite: AfSuite?,
            val result: String,
            val cardScenarioId: String?,
            val identityVerifierLocation: String?,
            val data: AfData?
        ) {
            @Serializable
            data class AfData(
                val mobile: Mobile?
            ) {
                @Serializable
                data class Mobile(
                    val randomChallenge: String,
                    val mode: Mode,
                    val result: Result?

                ) {
                    /**
                     * Enum constants are matched by name, so the payload must contain exactly
                     * "Jwt".
                     */
                    @Serializable
                    enum class Mode {
                        Jwt
                    }

                    /**
                     * These JSON keys are capitalized through SerialName, while the enclosing
                     * types use their Kotlin property names.
                     */
                    @Serializable
                    data class Result(
                        @SerialName("Status")
                        val status: Boolean,
                        @SerialName("NeedFullEnroll")
                        val needFullEnroll: Boolean,
                        @SerialName("LightEnrollSessionId")
                        val lightSessionId: String,
                        @SerialName("TTL")
                        val ttl: Int
                    )
                }
            }
        }
    }

    class StopTransaction {

        @Serializable
        data class Body(
            @SerialName("SessionID")
            val sessionId: String,
            @SerialName("MobileID")
            val mobileId: String,
            @SerialName("QRCodeID")
            val qrCodeId: String,
            @SerialName("Error")
            val errorCause: ErrorCause
        ) {
            /**
             * Enum values are written by name, so the Error field becomes either "UserDeclined" or
             * "LocalError".
             */
            enum class ErrorCause {
                UserDeclined,
                LocalError
            }
        }

    }

}
