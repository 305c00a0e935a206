package com.mivero.tap2check.verifier

import com.mivero.iddvk.iDDvk
import com.mivero.tap2check.common.Authentication
import com.mivero.tap2check.common.Encryption
import com.mivero.tap2check.common.Mode
import com.mivero.tap2check.common.exception.SdkErrorCode
import com.mivero.tap2check.common.exception.Tap2CheckException
import com.mivero.tap2check.common.exception.TapError
import com.mivero.tap2check.common.verification.VerificationFormat
import kotlin.math.abs
import unnamed.Datamodel

// The verifier's checks of what the prover sends: its parameters, its signed response and its
// attestation's time.

/** A challenge that the prover sends is of the agreed size. */
@Throws(Tap2CheckException::class)
internal fun Datamodel.Parameters.verifyParameters(challengeSize: Int, dvk: iDDvk) {
    if (!challenge.isEmpty && challenge.size() != challengeSize) {
        throw Tap2CheckException(SdkErrorCode.BAD_CONFIGURATION, TapError.RECEIVED_UNEXPECTED_DATA, "the prover's challenge is not of $challengeSize bytes")
    }
}

/** The prover runs the mode, the authentication and (where asked) the encryption of this verifier. */
@Throws(Tap2CheckException::class)
internal fun Datamodel.Parameters.mandatoryVerifyParameters(verifierMode: Mode, verifierAuthentication: Authentication, verifierEncryption: Encryption, withEncryption: Boolean) {
    if (mode.number != verifierMode.value) {
        throw Tap2CheckException(SdkErrorCode.BAD_CONFIGURATION, TapError.INVALID_MODE, "the prover runs the mode $mode, not $verifierMode")
    }
    if (authentication.number != verifierAuthentication.value) {
        throw Tap2CheckException(SdkErrorCode.BAD_CONFIGURATION, TapError.INVALID_AUTHENTICATION, "the prover runs the authentication $authentication, not $verifierAuthentication")
    }
    if (withEncryption && encryption.number != verifierEncryption.value) {
        throw Tap2CheckException(SdkErrorCode.BAD_CONFIGURATION, TapError.INVALID_ENCRYPTION, "the prover runs the encryption $encryption, not $verifierEncryption")
    }
}

/** The response answers this verifier: its audience and the challenge it sent. */
@Throws(Tap2CheckException::class)
internal fun Datamodel.SignedData.verifySignedData(audience: String, challenge: ByteArray, challengeSize: Int, dvk: iDDvk) {
    if (this.audience != audience || !this.challenge.toByteArray().contentEquals(challenge)) {
        throw Tap2CheckException(SdkErrorCode.ASSERTION_CHECK_ERROR, TapError.RECEIVED_UNEXPECTED_DATA, "the response answers another request")
    }
}

/** The attestation was made within the authentication's validity of now. */
@Throws(Tap2CheckException::class)
internal fun Datamodel.Message.verifyMessage() {
    if (abs(System.currentTimeMillis() / 1000 - timestamp) > VerificationFormat.secondsMargin) {
        throw Tap2CheckException(SdkErrorCode.ASSERTION_CHECK_ERROR, TapError.RECEIVED_UNEXPECTED_DATA, "the attestation's time $timestamp is out of its validity")
    }
}
