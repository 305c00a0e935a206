/*
 * Supplies random bytes from a SecureRandom backed by Conscrypt's OpenSSLRandom, and each
 * nextBytes call draws on additional data shared through the SDK's additionalDataManager. Under a
 * lock on that manager, the current additional data is copied out and replaced by its SHA-256
 * digest, so the next call sees a different value. A per-call injection stage then decides whether
 * that copy or a zero array of the output length goes to the native RAND call, and may advance the
 * stage. The SDK must be configured and additional data present before any call, otherwise an
 * AscpException is thrown.
 */
package com.mivero.secu.mobile.crypto

import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.exception.AscpException
import com.mivero.secu.mobile.exception.SdkErrorCode
import com.mivero.secu.mobile.provider.CryptoProviderManager
import java.security.MessageDigest
import java.security.Provider
import java.security.SecureRandom
import org.conscrypt.OpenSSLRandom

/**
 * The given provider is handed to SecureRandom together with an OpenSSLRandom instance as the
 * engine.
 */
class MiveroSecureRandom(provider: Provider) : SecureRandom(OpenSSLRandom(), provider) {

    /**
     * Its stage is read with get and advanced with set, and it chooses what is mixed into each
     * output. Stages only move forward, from NONE towards WITH_STORED_THEN_FRESH_RANDOM.
     */
    val isSecureRandomInitialized = ThreadLocalAdditionalDataInjection()

    override fun nextBytes(bytes: ByteArray?) {

        val sdkSecurity = SdkSecurity.instance
        // Fails with the SDK-not-configured message before any lock is taken when no manager
        // exists.
        val additionalData = sdkSecurity.additionalDataManager ?: throw AscpException(SdkErrorCode.DEFAULT_SDK_ERROR, sdkSecurity.sdkNotConfiguredError)

        // The current additional data is consumed and replaced by its SHA-256 hash
        val (appEntropySource, attestationEntropySource) = synchronized(additionalData) {

            val attestationAdditionalData = additionalData.additionalData
            val attestationAdditionalDataType = additionalData.type

            if (attestationAdditionalData == null || attestationAdditionalDataType == null ) {
                throw AscpException(SdkErrorCode.GEN_RANDOM_ERROR, "additional data is empty")
            }

            // The copy is taken before the field is overwritten, so this call uses the pre-hash
            // value while the manager keeps only its digest.
            val entropySource = attestationAdditionalData.copyOf()

            // The digest uses the SDK's crypto provider. After two calls the stored data is
            // SHA-256(SHA-256(original)), which is 32 bytes.
            additionalData.additionalData = MessageDigest.getInstance("SHA256", CryptoProviderManager.provider).digest(attestationAdditionalData)

            Pair(entropySource, attestationAdditionalDataType)
        }

        // The per-thread injection state decides whether the additional data or zeros are mixed in
        when (isSecureRandomInitialized.get()) {
            // On the first stage the real data is mixed in, and the stage records whether it was
            // STORED or FRESH.
            AdditionalDataInjection.NONE -> {
                if (attestationEntropySource == AdditionalDataManager.AdditionalDataType.STORED) {
                    NativeCrypto.RAND_bytes_with_additional_data(bytes, appEntropySource)
                    isSecureRandomInitialized.set(AdditionalDataInjection.WITH_STORED_RANDOM)
                }
                if (attestationEntropySource == AdditionalDataManager.AdditionalDataType.FRESH) {
                    NativeCrypto.RAND_bytes_with_additional_data(bytes, appEntropySource)
                    isSecureRandomInitialized.set(AdditionalDataInjection.WITH_FRESH_RANDOM)
                }
            }
            AdditionalDataInjection.WITH_STORED_RANDOM -> {
                // Stored data arriving in this state gets zero-filled additional data of the
                // output length.
                if (attestationEntropySource == AdditionalDataManager.AdditionalDataType.STORED) {
                    NativeCrypto.RAND_bytes_with_additional_data(bytes, ByteArray(bytes!!.size))
                }
                if (attestationEntropySource == AdditionalDataManager.AdditionalDataType.FRESH) {
                    // Fresh data after the stored data has been injected on this thread is
                    // mixed in and moves to the final state.
                    NativeCrypto.RAND_bytes_with_additional_data(bytes, appEntropySource)
                    isSecureRandomInitialized.set(AdditionalDataInjection.WITH_STORED_THEN_FRESH_RANDOM)
                }
            }
            // After fresh data, later stored data is replaced by zeros, while one more fresh value
            // is still mixed in and ends the sequence.
            AdditionalDataInjection.WITH_FRESH_RANDOM -> {
                if (attestationEntropySource == AdditionalDataManager.AdditionalDataType.STORED) {
                    NativeCrypto.RAND_bytes_with_additional_data(bytes, ByteArray(bytes!!.size))
                }
                if (attestationEntropySource == AdditionalDataManager.AdditionalDataType.FRESH) {
                    NativeCrypto.RAND_bytes_with_additional_data(bytes, appEntropySource)
                    isSecureRandomInitialized.set(AdditionalDataInjection.WITH_STORED_THEN_FRESH_RANDOM)
                }
            }
            // In the final stage only zeros of the output length are mixed in, whatever the type,
            // so the manager's data no longer affects the output.
            AdditionalDataInjection.WITH_STORED_THEN_FRESH_RANDOM -> {
                if (attestationEntropySource == AdditionalDataManager.AdditionalDataType.STORED) {
                    NativeCrypto.RAND_bytes_with_additional_data(bytes, ByteArray(bytes!!.size))
                }
                if (attestationEntropySource == AdditionalDataManager.AdditionalDataType.FRESH) {
                    NativeCrypto.RAND_bytes_with_additional_data(bytes, ByteArray(bytes!!.size))
                }
            }
            else -> {
                // Reached for any stage value other than the four handled above.
                throw AscpException(SdkErrorCode.DEFAULT_SDK_ERROR, "unexpected thread additional data type")
            }
        }

    }

}
