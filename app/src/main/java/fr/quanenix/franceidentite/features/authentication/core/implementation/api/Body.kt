package fr.quanenix.franceidentite.features.authentication.core.implementation.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The request body of the Stop Transaction action.
 */
@Serializable
internal data class Body(
    @SerialName("SessionID") val sessionId: String,
    @SerialName("MobileID") val mobileId: String,
    @SerialName("QRCodeID") val qrCodeId: String,
    @SerialName("Error") val errorCause: ErrorCause,
)
