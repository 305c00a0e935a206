package com.mivero.tap2check.common

import com.mivero.tap2check.common.verification.attestation.android.AndroidAttestationData
import com.mivero.tap2check.common.verification.attestation.ios.IOSAttestationData
import unnamed.Datamodel

/**
 * What the peer phone sent for the app: its request's data, the kind of device that attested it,
 * and its attestation, from which the app reads the peer's app.
 */
class GenericTapData(
    val request: ByteArray,
    val tapDataType: Datamodel.AttestationType,
    /** The peer's checked device attestation, where this side checks it. */
    val androidData: AndroidAttestationData? = null,
    val iosData: IOSAttestationData? = null,
)
