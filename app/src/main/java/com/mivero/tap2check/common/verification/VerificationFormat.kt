package com.mivero.tap2check.common.verification

/** Settings shared by the checks of a tap's signed data and device attestations. */
object VerificationFormat {
    /** Set by each iDDvk built for a tap: off for a tap without authentication, which then skips the checks of the peer's messages. */
    @JvmField
    var verifyEnabled: Boolean = true

    /** How far (seconds) an attestation's time may stand from now: the authentication's validity. */
    @JvmField
    var secondsMargin: Long = 300
}
