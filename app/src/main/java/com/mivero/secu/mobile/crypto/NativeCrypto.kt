package com.mivero.secu.mobile.crypto

import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.prng.EntropySource
import org.bouncycastle.crypto.prng.drbg.HashSP800DRBG

/**
 * Stand-in for RAND_bytes_with_additional_data of the vendor's Conscrypt build, which upstream
 * Conscrypt lacks: an SP 800-90A Hash-DRBG (BouncyCastle), seeded from Conscrypt's native
 * RAND_bytes, takes the additional data in on every call.
 */
object NativeCrypto {
    private val entropy = object : EntropySource {
        override fun isPredictionResistant() = true
        override fun getEntropy(): ByteArray = ByteArray(32).also { org.conscrypt.NativeCrypto.RAND_bytes(it) }
        override fun entropySize() = 256
    }
    private val drbg = HashSP800DRBG(SHA256Digest(), 256, entropy, null, entropy.entropy)

    @JvmStatic
    @Synchronized
    fun RAND_bytes_with_additional_data(bytes: ByteArray?, additionalData: ByteArray) {
        if (bytes == null) return
        if (drbg.generate(bytes, additionalData, false) < 0) {
            drbg.reseed(additionalData)
            drbg.generate(bytes, additionalData, false)
        }
    }
}
