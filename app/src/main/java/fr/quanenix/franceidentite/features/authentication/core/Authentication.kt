package fr.quanenix.franceidentite.features.authentication.core

import fr.quanenix.franceidentite.core.error.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

interface Authentication {

    /**
     * Fields missing from the payload take these defaults, so needsValidation is true unless it is
     * sent as false.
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
            notSuffisant,
            low,
            substancial,
            high
        }
    }

    @Serializable
    enum class AFSuite {
        ;

        companion object {
            // Same size and every element of currentSuite present in selectedSuite
            fun matches(selectedSuite: List<*>?, currentSuite: List<*>?): Boolean {
                // Order is ignored and duplicates are not counted, so [x, x, y] matches [x, y, y]
                // because the sizes are equal and each element appears in the other list.
                return if (selectedSuite != null && currentSuite != null && currentSuite.size == selectedSuite.size) {
                    selectedSuite.containsAll(currentSuite)
                } else {
                    false
                }
            }

            fun matchesIn(selectedSuite: List<*>?, currentSuites: List<List<*>?>?): Boolean {
                // A null selection, a null list or an empty list of suites never matches.
                return if (selectedSuite == null || currentSuites == null || currentSuites.isEmpty()) {
                    false
                } else {
                    // True as soon as any one suite matches, and a null entry in the list never
                    // matches.
                    currentSuites.any { currentSuite: List<*>? -> matches(selectedSuite, currentSuite) }
                }
            }
        }
    }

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
        data class ClientInfo(
                val id: String,
                val service: String,
                val sessionDate: Date,
                val attributes: ArrayList<*>
        )

        data class Data(
                val code: String,
                val state: String
        )
    }

    class Exception(cause: Throwable?, code: String, hint: Boolean, iconId: Int) :
            Error.Exception(cause, code, hint, iconId)
}
