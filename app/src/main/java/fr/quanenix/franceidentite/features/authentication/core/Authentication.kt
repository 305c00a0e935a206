/*
 * Declares the contract for an identity authentication flow and the serializable types it
 * exchanges with a server. A Session carries the offered methods, factor suites and assurance
 * levels; start turns a Session into Data such as a token and a server challenge, and validate
 * sends back identifiers, a challenge or an AfMobile signature proof. The AFSuite companion checks
 * a chosen factor list against the lists a session offers. The nested OpenId interface obtains
 * Sessions from several entry points and returns a code and state once an authorization completes.
 */
package fr.quanenix.franceidentite.features.authentication.core

import fr.quanenix.franceidentite.core.error.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

interface Authentication {

    suspend fun start(session: Session): Data

    /**
     * Every argument after sessionId defaults to an empty string or null, so a call supplies only
     * the fields it sets.
     */
    suspend fun validate(sessionId: String, cardId: String = "", verifierId: String = "", challenge: String = "", afMobile: AfMobile? = null)

    /**
     * Transaction status; the server sends the position as a numeric string.
     */
    @Serializable
    enum class Status {
        @SerialName("1") Created,
        @SerialName("2") Started,
        @SerialName("3") Validated,
        @SerialName("4") Refused,
        @SerialName("5") Cancelled,
        @SerialName("6") Expired,
        @SerialName("7") Failed,
        @SerialName("8") Stopped,
    }

    @Serializable
    enum class Method {
        PhysicalCardOnPC,
        PhysicalCardOnMobileViaQRCode,
        PhysicalCardOnMobileViaPush,
        /**
         * Identity is read and written as "IdentityVerifier"; every other entry uses its Kotlin
         * name on the wire.
         */
        @SerialName("IdentityVerifier") Identity,
        ActivationCode,
        Mobile,
        DigitalDocuments,
    }

    /**
     * The var fields, such as status, method and afSuite, can be changed after construction; id,
     * loginChallenge, both levels and needsValidation cannot, and needsValidation defaults to
     * true.
     */
    @Serializable
    data class Session(
            val id: String,
            val loginChallenge: String = "",
            var qrCodeId: String? = null,
            var scenarioId: String? = null,
            var status: Status? = null,
            var methods: List<Method>? = null,
            var method: Method? = null,
            var afSuites: List<List<AFSuite>>? = null,
            var afSuite: List<AFSuite>? = null,
            val expectedLevel: Level? = null,
            val knownLevel: Level? = null,
            var identityVerifiers: List<String>? = null,
            val needsValidation: Boolean = true
    ) {
        @Serializable
        enum class Level {
            /**
             * Kotlin names differ from wire names here: UNKNOWN maps to notSuffisant and MEDIUM to
             * substancial.
             */
            @SerialName("UNKNOWN") notSuffisant,
            @SerialName("LOW") low,
            @SerialName("MEDIUM") substancial,
            @SerialName("HIGH") high
        }
    }

    @Serializable
    enum class AFSuite {
        @SerialName("AFT-CARD-PACA") CardPaca,
        @SerialName("AFT-CARD-PIN") CardPin,
        @SerialName("AFT-CARD-BIOMOC") CardBiomoc,
        @SerialName("AFT-CARD-PINORBIOMOC") CardPinOrBiomoc,
        @SerialName("AFT-BIOFAC") BioFac,
        @SerialName("AFT-OTP") Otp,
        @SerialName("AFT-PWD") Pwd,
        @SerialName("AFT-ACTIVATIONCODE") ActivationCode,
        @SerialName("AFT-MOBILE") AfMobile,
        @SerialName("AFT-DDOCS") DDocs;

        companion object {
            // The suites a session names, each a list of factors used together.
            val PacaPin = listOf(CardPaca, CardPin)
            val Mobile = listOf(AfMobile)
            /**
             * Identity shares CardPaca with PacaPin, so the two suites differ only in their second
             * factor.
             */
            val Identity = listOf(CardPaca, BioFac)

            // Same size and every element of currentSuite present in selectedSuite
            fun matches(selectedSuite: List<*>?, currentSuite: List<*>?): Boolean {
                // Order is ignored: matches([CardPin, CardPaca], PacaPin) is true, because both
                // sizes are 2 and containsAll checks membership only. A null on either side, or
                // sizes 1 and 2, gives false.
                return if (selectedSuite != null && currentSuite != null && currentSuite.size == selectedSuite.size) {
                    selectedSuite.containsAll(currentSuite)
                } else {
                    false
                }
            }

            fun matchesIn(selectedSuite: List<*>?, currentSuites: List<List<*>?>?): Boolean {
                // A null selection, a null list of suites or an empty list all give false without
                // calling matches.
                return if (selectedSuite == null || currentSuites == null || currentSuites.isEmpty()) {
                    false
                } else {
                    // A null inner suite never matches, because matches returns false for it.
                    currentSuites.any { currentSuite: List<*>? -> matches(selectedSuite, currentSuite) }
                }
            }
        }
    }

    /**
     * Serialized with PascalCase names such as TransactionID and MobileJWT; certificate stays null
     * unless a chain is given.
     */
    @Serializable
    data class AfMobile(
            @SerialName("TransactionID")
            val sessionId: String = "",
            @SerialName("SignatureToken")
            val signToken: SignToken = SignToken(),
            @SerialName("MobileCertificateChain")
            val certificate: List<String>? = null,
            @SerialName("MobileJWT")
            val jwt: String = ""
    ) {
        /**
         * Holds both random challenges, the transaction id and the signature result under their
         * own PascalCase wire names.
         */
        @Serializable
        data class SignToken(
                @SerialName("MobileRandomChallenge")
                val mobileRandomChallenge: String = "",
                @SerialName("ServerRandomChallenge")
                val serverRandomChallenge: String = "",
                @SerialName("TransactionID")
                val sessionId: String = "",
                @SerialName("SignatureResult")
                val signResult: String = ""
        )
    }

    /**
     * serverRandomChallenge is read from and written to the JSON key randomChallenge.
     */
    @Serializable
    data class Data(
            val token: String = "",
            val sessionId: String = "",
            val scenarioId: String = "",
            val identityVerifiers: List<String>? = null,
            val identityLocation: String? = null,
            @SerialName("randomChallenge")
            val serverRandomChallenge: String? = null,
            val afMode: String? = null
    )

    interface OpenId {
        suspend fun getSession(getApplicationUrl: suspend () -> retrofit2.Response<Unit>): Session

        suspend fun getSession(code: String, afr: String): Session

        /** Opens the OpenID authorization of a client (attestation, certification) and its session. */
        suspend fun getSession(clientId: String, redirectUri: String, responseType: String, scope: String, nonce: String, state: String): Session

        fun clearCookies()

        /** Opens the session that an authorization URL (a wallet presentation's) leads to. */
        suspend fun getSessionByUrl(url: String): Session

        suspend fun getClientInfo(clientId: String): ClientInfo

        suspend fun getCodeStatus(completionId: String): Data

        data class ClientInfo(
                val id: String,
                val service: String,
                val sessionDate: Date,
                val attributes: ArrayList<*>
        )

        /**
         * This Data is separate from the outer Authentication.Data; it holds only the code and
         * state that getCodeStatus returns.
         */
        data class Data(
                val code: String,
                val state: String
        )
    }

    /**
     * Inside Authentication, the simple name Exception refers to this class rather than
     * kotlin.Exception; its constructor passes cause and code on to Error.Exception.
     */
    class Exception(cause: Throwable?, code: String, hint: Boolean, iconId: Int) :
            Error.Exception(cause, code)
}
