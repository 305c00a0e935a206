/*
 * Builds 2D-Doc bytes by hand, feeds them to Doc105 with the class-path provider, then calls parse
 * on the struct's manifest to decode the message. The first test checks each split part and the
 * decoded field values. The second test checks that a cut-short header fails at construction,
 * while a message with too few values fails only at parse, both with DECODING_ERROR.
 */
package fr.quanenix.franceidentite.libs.cev.implementation.doc

import android.app.Application
import fr.quanenix.franceidentite.libs.cev.Cev
import fr.quanenix.franceidentite.libs.cev.implementation.datamatrix.Datamatrix
import fr.quanenix.franceidentite.libs.cev.implementation.resources.ResourceProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.msgpack.core.MessagePack
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.OffsetDateTime
import java.time.ZoneOffset

// A 2D-Doc of type 105 (0xDE02) as the decoder splits it: the header (certificate reference in
// C40, manifest id and version, signing date, message length), the message read by the manifest's
// field table, the signature that follows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Doc105Test {

    // The manifest 4A4939 (id 0x4A49, version 0x39) comes from the library's class-path fallback
    // (manifests/4A4939.xml in the test resources).
    private val provider = ResourceProvider(null)

    /**
     * Whole seconds in UTC, so the four-byte epoch that document writes reads back equal to this
     * value.
     */
    private val signDate = OffsetDateTime.of(2026, 12, 14, 10, 0, 0, 0, ZoneOffset.UTC)

    /**
     * Header bytes: two marker, six certificate-reference, three manifest, four signing time, one
     * length, giving 2+6+3+4+1 = 16, as checked below; the length byte only holds sizes up to 255.
     */
    private fun document(message: ByteArray, signature: ByteArray): ByteArray =
        byteArrayOf(0xDE.toByte(), 0x42) + // 105, one-byte message length
            Datamatrix.encode("FR01ABCD0").copyOfRange(0, 6) +
            byteArrayOf(0x4A, 0x49, 0x39) +
            java.nio.ByteBuffer.allocate(4).putInt(signDate.toEpochSecond().toInt()).array() +
            byteArrayOf(message.size.toByte()) + message + signature

    @Test
    fun headerMessageAndSignatureAreSplitAndTheMessageReadByTheManifest() = runBlocking {
        // Packed in the manifest's field order: a string, a binary holding the encoded country,
        // then an int, expected as nom, pays and places.
        val message = MessagePack.newDefaultBufferPacker().apply {
            packString("DUPONT")
            packBinaryHeader(Datamatrix.encode("FRA").size)
            writePayload(Datamatrix.encode("FRA"))
            packInt(2)
        }.toByteArray()
        // Bytes 0 to 63, all distinct, so a split one byte off fails assertArrayEquals.
        val signature = ByteArray(64) { it.toByte() }

        val doc = Doc105(document(message, signature), provider, ClassId.ID)
        val struct = doc.struct as Doc105IdStruct
        struct.manifest.parse(doc.message)

        assertEquals("FR01ABCD", doc.certificateReference)
        assertEquals(signDate, doc.signDateTimestamp)
        assertEquals(16, doc.header.size)
        assertArrayEquals(signature, doc.signature)
        assertEquals("4A4939", struct.manifest.name)
        assertEquals(
            mapOf("nom" to "DUPONT", "pays" to "FRA", "places" to 2),
            struct.manifest.fields.associate { it.name to it.valueDecode },
        )
    }

    @Test
    fun aTruncatedHeaderOrAMessageThatDoesNotFitTheManifestIsADecodingError() = runBlocking {
        val truncated = assertThrows(Cev.Exception::class.java) {
            // Three bytes end before the certificate reference, so the constructor itself throws.
            Doc105(byteArrayOf(0xDE.toByte(), 0x42, 0x01), provider, ClassId.ID)
        }
        assertEquals(Cev.Exception.SdkErrorCode.DECODING_ERROR, truncated.code)

        val short = MessagePack.newDefaultBufferPacker().apply { packString("DUPONT") }.toByteArray()
        // The header is whole, so construction succeeds; the single string only fails once parse
        // reads past it.
        val doc = Doc105(document(short, ByteArray(0)), provider, ClassId.ID)
        val mismatch = assertThrows(Cev.Exception::class.java) {
            runBlocking { (doc.struct as Doc105IdStruct).manifest.parse(doc.message) }
        }
        assertEquals(Cev.Exception.SdkErrorCode.DECODING_ERROR, mismatch.code)
    }
}
