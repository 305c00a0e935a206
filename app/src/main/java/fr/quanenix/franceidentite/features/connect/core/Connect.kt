package fr.quanenix.franceidentite.features.connect.core

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.scan.core.Scan
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Logging in to an online service with the digital identity: the service's request is opened,
 * its attributes shown, and the user's consent (or refusal) sent back.
 */
interface Connect {
    suspend fun initialize(input: Data.Input): Data.Attributes

    suspend fun complete(consent: Boolean): Data.Output?

    class Data {
        /** Where the request comes from: a login challenge (link or QR) or a wallet VP request. */
        @Serializable
        sealed interface Input {
            @Serializable
            data class Code(val loginChallenge: String, val qrCodeId: String) : Input

            @Serializable
            data class VpAuthRef(val url: String) : Input
        }

        @Serializable
        data class Attributes(
            val date: Instant,
            val service: String,
            val data: List<String>,
            val loginChallenge: String,
            val requireVerification: Verification?,
        ) {
            /** What the user lacks for the level the service asks for. */
            enum class Verification { Identity, Certification }

            companion object
        }

        @Serializable
        sealed interface Output {
            @Serializable
            data class VpAuthRef(val consent: Boolean, val redirectUri: String?) : Output
        }

        data class Transaction(
            val type: Type,
            val session: Authentication.Session,
            val clientInfo: Authentication.OpenId.ClientInfo,
        ) {
            enum class Type { Code, VpAuthRef }
        }
    }

    /** A scanned login QR code. */
    data class Decode(val document: Data.Input) : Scan.Decode

    class UnauthorizedException(message: String) : Exception(message)
}
