package com.mivero.secu.mobile.observer

/**
 * Events of the device attestation that the device check tells its observers.
 */
enum class AttestationEnum {
    AttestationOK,
    AttestationError,
    AttestationEnterInReissuingPeriod,
    AttestationExpired,
}
