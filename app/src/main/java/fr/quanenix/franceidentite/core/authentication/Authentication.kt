/*
 * Declares the contract for an authentication exchange: start opens it for a host, port and
 * method, validate submits a suite and mobile payload for a domain and transaction ID and returns
 * session data, and stop ends a transaction by the same two keys. The nested serializable types
 * take their JSON keys from their SerialName values, not from the Kotlin property names.
 */
package fr.quanenix.franceidentite.core.authentication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface Authentication {

    suspend fun start(
        host: String,
        port: String,
        method: Method,
        multidevice: Int?,
        identityVerifiers: List<String>?,
    ): Pair<String, Boolean>

    suspend fun stop(
        domain: String,
        transactionID: String,
    ): Boolean

    /**
     * Here afMode and suiteID are plain strings, not AfSuite values.
     */
    suspend fun validate(
        afMode: String,
        suiteID: String,
        domain: String,
        transactionID: String,
        mobile: AfMobile,
    ): Data


    /**
     * Méthode d'authentification utilisée au démarrage.
     */
    enum class Method {
        PhysicalCardOnPC,
        IdentityVerifier,
        ActivationCode,
        Mobile,
    }

    /**
     * Suites d'authentification et leur nom sérialisé
     */
    @Serializable
    enum class AfSuite {
        /**
         * Only the SerialName string is encoded and decoded, so changing it changes the wire
         * format while renaming the constant does not.
         */
        @SerialName("AFT-CARD-PACA") Paca,
        @SerialName("AFT-CARD-PIN") Pin,
        @SerialName("AFT-CARD-BIOMOC") Biomic,
        @SerialName("AFT-CARD-PINORBIOMOC") PinOrBiomic,
        @SerialName("AFT-BIOFAC") BioFac,
        @SerialName("AFT-OTP") Otp,
        @SerialName("AFT-PWD") Pwd,
        @SerialName("AFT-ACTIVATIONCODE") ActivationCode,
        @SerialName("AFT-MOBILE") Mobile,
    }

    /**
     * Données d'authentification
     */
    @Serializable
    data class Data(
        val token: String = "",
        val sessionId: String = "",
        val scenarioId: String = "",
        @SerialName("identityVerifier") val identityVerifiers: List<String>? = null,
        val identityLocation: String? = null,
        @SerialName("randomChallenge") val  serverRandomChallenge: String? = null,
        val afMode: String? = null
    )

    /**
     * Payload AFSuiteMobile dans l'appel au validate
     */
    @Serializable
    data class AfMobile(
        @SerialName("TransactionID") val sessionId: String = "",
        @SerialName("SignatureToken") val signToken: SignToken = SignToken(),
        @SerialName("MobileCertificateChain") val certificate: List<String>? = null,
        @SerialName("MobileJWT") val jwt: String = "",
    ) {
        /**
         * SignToken also carries its own TransactionID key, beside the two random challenges and
         * the signature result.
         */
        @Serializable
        data class SignToken(
            @SerialName("MobileRandomChallenge") val mobileRandomChallenge: String = "",
            @SerialName("ServerRandomChallenge") val serverRandomChallenge: String = "",
            @SerialName("TransactionID") val sessionId: String = "",
            @SerialName("SignatureResult") val signResult: String = ""
        )
    }
}
