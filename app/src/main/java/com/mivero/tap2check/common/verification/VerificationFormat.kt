package com.mivero.tap2check.common.verification

/** Settings shared by the checks of a tap's signed data and device attestations. */
object VerificationFormat {
    /** Off once a tap runs without authentication: the peer's signatures are then not checked. */
    @JvmField
    var verifyEnabled: Boolean = true

    /** How far (seconds) an attestation's time may stand from now: the authentication's validity. */
    @JvmField
    var secondsMargin: Long = 300
}
