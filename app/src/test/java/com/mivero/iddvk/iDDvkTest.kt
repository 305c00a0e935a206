/*
 * Round-trips ECDSA signatures through iDDvk. A P-256 or P-521 private key signs a header plus a
 * message, and the public key verifies the result. A changed message must raise Cev.Exception with
 * INVALID_SIGNATURE. Note that the argument order differs: signMessageManual takes (header,
 * message, key) while verifyManual takes (key, message, header). A last test converts a raw
 * signature to DER and back.
 */
package com.mivero.iddvk

import fr.quanenix.franceidentite.libs.cev.Cev
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The 2D-Doc signature role (what the CEV library calls): raw r||s signatures made and checked. */
class iDDvkTest {

    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own freshly
     * generated P-256 key pair.
     */
    private val keys = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    private val header = "DC04FR000001".toByteArray()
    private val message = "the document's message".toByteArray()

    @Test
    fun aSignedMessageVerifiesAndATamperedOneIsRefused() {
        val signature = iDDvk.signMessageManual(header, message, keys.private)

        // verifyManual returns nothing; the check passes as long as it does not throw.
        iDDvk.verifyManual(keys.public, message, header, signature)

        val error = assertThrows(Cev.Exception::class.java) {
            iDDvk.verifyManual(keys.public, "another message".toByteArray(), header, signature)
        }
        assertEquals(Cev.Exception.SdkErrorCode.INVALID_SIGNATURE, error.code)
    }

    @Test
    fun aP521SignatureWhoseDerBodyPasses127BytesVerifies() {
        // On P-521, r and s can each be 66 bytes. Two INTEGERs of 2 + 66 bytes give a 136-byte
        // body, which is over 127, so the DER SEQUENCE needs the long length form.
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp521r1")) }.generateKeyPair()
        val signature = iDDvk.signMessageManual(header, message, keys.private)
        iDDvk.verifyManual(keys.public, message, header, signature)
    }

    @Test
    fun aRawSignatureWithALeadingZeroGivesMinimalDerAndBackTheSameWidth() {
        // Split in half as r = 00 01 and s = 02 03.
        val raw = byteArrayOf(0x00, 0x01, 0x02, 0x03)
        val der = iDDvk.encodeSignature(raw)
        // r loses its leading zero and becomes INTEGER 02 01 01. s is 02 02 02 03, with no pad
        // because 0x02 has its high bit clear. The body is 3 + 4 = 7 bytes, hence 30 07.
        assertArrayEquals(byteArrayOf(0x30, 0x07, 0x02, 0x01, 0x01, 0x02, 0x02, 0x02, 0x03), der)
        // Decoding restores the 4-byte raw form, including the leading zero that DER dropped from
        // r.
        assertArrayEquals(raw, iDDvk.decodeSignature(der))
    }
}
