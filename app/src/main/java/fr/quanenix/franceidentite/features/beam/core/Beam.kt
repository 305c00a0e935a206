package fr.quanenix.franceidentite.features.beam.core

import com.mivero.tap2check.common.TapState
import com.mivero.tap2check.common.exception.TapError

/**
 * The phone-to-phone NFC exchange (tap2check) as the app sees it: the apps allowed to ask this
 * phone for its data or its authenticity, the exchange's states and its errors.
 */
interface Beam {

    /** The peer apps that the prover answers, each known by its package (or app id) and signature. */
    interface AuthorizedApps {

        interface Android {
            val packageName: String

            /** The SHA-256 of the app's signing certificate, as colon-separated hex pairs. */
            val signature: String

            /** An app that may read the holder's documents. */
            interface Sharing : Android

            /** An app that may check this app's authenticity. */
            interface Authenticity : Android

            /** The app that a verifier's attestation names. */
            data class Default(override val packageName: String, override val signature: String) : Android
        }

        interface Ios {
            /** An iOS app that may check this app's authenticity. */
            interface Authenticity : Ios
        }
    }

    /** Where an exchange stands (the SDK's TapState as the app shows it). */
    enum class State {
        Idle,
        WaitingNfc,
        Parameters,
        Request,
        Response,
        Ended,
        Error,
    }

    /** Why an exchange failed (the SDK's TapError, or a refused answer: InternalError). */
    enum class Error {
        NfcDisconnected,
        ReceivedUnexpectedData,
        IncompatibleVersions,
        InvalidMode,
        InvalidAuthentication,
        InvalidEncryption,
        InternalError,
        CallbackError,
    }

    class Exception(val error: Error) : kotlin.Exception(error.name)
}

/** The app's error for the SDK's [TapError] (the prover's and the verifier's callbacks both report it). */
fun TapError.toBeamError(): Beam.Error = when (this) {
    TapError.NFC_DISCONNECTED -> Beam.Error.NfcDisconnected
    TapError.RECEIVED_UNEXPECTED_DATA -> Beam.Error.ReceivedUnexpectedData
    TapError.INCOMPATIBLE_VERSIONS -> Beam.Error.IncompatibleVersions
    TapError.INVALID_MODE -> Beam.Error.InvalidMode
    TapError.INVALID_AUTHENTICATION -> Beam.Error.InvalidAuthentication
    TapError.INVALID_ENCRYPTION -> Beam.Error.InvalidEncryption
    TapError.INTERNAL_ERROR -> Beam.Error.InternalError
    TapError.CALLBACK_ERROR -> Beam.Error.CallbackError
}

/** The app's state for the SDK's [TapState] (the prover's and the verifier's callbacks both report it). */
fun TapState.toBeamState(): Beam.State = when (this) {
    TapState.WAITING_NFC -> Beam.State.WaitingNfc
    TapState.IDLE, TapState.STOPPED -> Beam.State.Idle
    TapState.PARAMETERS -> Beam.State.Parameters
    TapState.REQUEST -> Beam.State.Request
    TapState.RESPONSE -> Beam.State.Response
    TapState.NFC_ERROR, TapState.ERROR -> Beam.State.Error
    TapState.ENDED -> Beam.State.Ended
}
