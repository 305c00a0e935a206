/*
 * Declares the suspend operations of a QR-code sign-in flow and the data classes they return. Each
 * lookup has a nullable result, so callers must handle a missing session, transaction,
 * authentication or client info. clearCookies is the only non-suspending member.
 */
package fr.quanenix.franceidentite.core.openid

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal interface OpenId {

    suspend fun getSessionId(
        clientId: String,
        state: String,
        nonce: String,
        scope: String,
        redirectUri: String,
        codeChallenge: String
    ): Data.Session?

    suspend fun getQrCodeSession(
        id: String,
        login: String
    ): Data.Transaction?

    suspend fun getData(
        uuid: String
    ): Data.Authentication?

    suspend fun initializeQrCodeAuthentication(
        id: String
    ): Data.ClientInfo?

    fun clearCookies()

    object Data {

        internal data class Authentication(
            val code: String,
            val state: String,
        )

        // The element type of attributes is left open, so readers must check the type of each
        // element.
        internal data class ClientInfo(
            val id: String,
            val service: String,
            val sessionDate: Date,
            val attributes: List<*>,
        )

        internal data class Session(
            val id: String,
            val login: String,
        )

        // expectedLevel and knownLevel are nullable, so a missing level stays null instead of
        // becoming Unknown.
        internal data class Transaction(
            val id: String,
            val qrCodeId: String,
            val login: String,
            val status: Int,
            val selectedAFSuite: List<*>?,
            val expectedLevel: Level?,
            val knownLevel: Level?,
        ) {

            /**
             * Decoded by the upper-case names in SerialName, so the JSON value "MEDIUM" maps to
             * Medium, and any other string fails to decode.
             */
            @Serializable
            internal enum class Level {
                @SerialName("UNKNOWN")
                Unknown,

                @SerialName("LOW")
                Low,

                @SerialName("MEDIUM")
                Medium,

                @SerialName("HIGH")
                High,
            }
        }
    }
}
