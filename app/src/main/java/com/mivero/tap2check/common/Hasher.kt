package com.mivero.tap2check.common

import java.security.MessageDigest

/** The SHA-256 digest the attestation challenges and App Attest nonces are made of. */
class Hasher {
    fun hash(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)
}
