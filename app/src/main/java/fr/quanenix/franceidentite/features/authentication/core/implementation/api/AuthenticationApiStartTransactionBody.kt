/*
 * Builds the request body that starts an authentication transaction, and kotlinx.serialization
 * writes each property under the capitalised key named in its SerialName. Callers must supply the
 * session, method, mobile, QR code and identity verifier identifiers and the mobile info.
 * SelectedAFSuite defaults to null and Version defaults to "v2".
 */
package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationApiStartTransactionBody(
    @SerialName("SessionID")
    val sessionId: kotlin.String,
    @SerialName("AuthMethod")
    val authMethod: Authentication.Method,
    @SerialName("SelectedAFSuite")
    val selectedAfSuite: kotlin.collections.List<Authentication.AFSuite>? = null,
    @SerialName("MobileID")
    val mobileId: kotlin.String,
    @SerialName("QRCodeID")
    val qrCodeId: kotlin.String,
    @SerialName("IdentityVerifierID")
    val identityVerifierId: kotlin.String,
    @SerialName("Version")
    val version: kotlin.String = "v2",
    @SerialName("MobileInfos")
    val mobileInfo: AuthenticationApiStartTransactionBodyMobileInfo
) {

    /**
     * Lists every property under its Kotlin name rather than its serial key, so a logged body
     * matches the constructor call that built it.
     */
    override fun toString(): kotlin.String =
        "Body(sessionId=$sessionId, authMethod=$authMethod, selectedAfSuite=$selectedAfSuite, mobileId=$mobileId, qrCodeId=$qrCodeId, identityVerifierId=$identityVerifierId, version=$version, mobileInfo=$mobileInfo)"

}
