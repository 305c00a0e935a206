/*
 * Helpers for closing resources, obtaining JCA ciphers and computing certificate pins. pin accepts
 * only X.509 certificates and delegates to sha256Hash. sha256Hash picks the bytes to hash through
 * getEncodedFromPinningMode, using the mode held on CertificatePinner, then hashes them with okio
 * or with a MessageDigest from the provider held there. The time helpers each append one field to
 * a kotlinx-datetime format builder.
 */
@file:Suppress("UNCHECKED_CAST")

package fr.quanenix.franceidentite.features.nfc.ui

import androidx.camera.camera2.internal.`CaptureSession$State$EnumUnboxingLocalUtility`
import java.io.Closeable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.security.cert.X509Certificate
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import okhttp3.CertificatePinner
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.jose4j.lang.JoseException

/**
 * Does nothing on a null receiver. With no pending cause, a failure from close propagates to the
 * caller; otherwise that failure is attached to cause as suppressed, so the original error is the
 * one that surfaces.
 */
fun Closeable?.closeFinally(cause: Throwable?) {
    if (this != null) {
        if (cause == null) {
            close()
        } else {
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

/**
 * Each lookup failure is rethrown as JoseException with the original exception as its cause, so
 * callers handle a single exception type.
 */
@Throws(JoseException::class)
fun getCipher(algorithm: String): Cipher {
    try {
        return Cipher.getInstance(algorithm)
    } catch (e: NoSuchAlgorithmException) {
        throw JoseException(e.toString(), e)
    } catch (e: NoSuchPaddingException) {
        throw JoseException(e.toString(), e)
    } catch (e: NoSuchProviderException) {
        throw JoseException("Unable to get a Cipher implementation of $algorithm using provider null", e)
    }
}

@Throws(CertificateEncodingException::class)
fun getEncodedFromPinningMode(certificate: X509Certificate, pinningMode: Int): ByteArray {
    val ordinal = `CaptureSession$State$EnumUnboxingLocalUtility`.ordinal(pinningMode)
    // Any ordinal other than 0 or 1 is rejected before any encoding is read.
    if (ordinal != 0) {
        if (ordinal != 1) {
            throw IllegalArgumentException("Unsupported pinning mode")
        }
        // Public key pinning
        return certificate.publicKey.encoded
    }
    // Whole certificate pinning
    return certificate.encoded
}

fun `hour$default`(time: DateTimeFormatBuilder.WithTime) {
    val padding = Padding.NONE
    // Called without arguments, so the builder applies its default padding for the hour.
    time.hour()
}

fun `minute$default`(time: DateTimeFormatBuilder.WithTime) {
    val padding = Padding.NONE
    time.minute()
}

@Throws(NoSuchAlgorithmException::class, CertificateEncodingException::class)
fun pin(certificate: Certificate): String {
    if (certificate !is X509Certificate) {
        throw IllegalArgumentException("Certificate pinning requires X509 certificates")
    }
    // The result is the prefix sha256/ followed by the base64 text of the 32-byte digest.
    return "sha256/" + certificate.sha256Hash().base64()
}

fun `second$default`(time: DateTimeFormatBuilder.WithTime) {
    val padding = Padding.NONE
    time.second()
}

@Throws(NoSuchAlgorithmException::class, CertificateEncodingException::class)
fun X509Certificate.sha256Hash(): ByteString {
    val encoded = getEncodedFromPinningMode(this, CertificatePinner.pinningMode)
    val provider = CertificatePinner.provider
    // Without a provider the digest is computed by okio; with one, MessageDigest lookup may throw
    // NoSuchAlgorithmException if that provider lacks the algorithm.
    if (provider == null) {
        return encoded.toByteString().sha256()
    }
    val digestBytes = MessageDigest.getInstance("SHA256", provider).digest(encoded)
    return digestBytes.toByteString()
}
