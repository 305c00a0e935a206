package fr.quanenix.franceidentite.core.cev.implementation

import android.app.Application
import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_cev
import kotlinx.coroutines.runBlocking
import org.apache.commons.codec.binary.Base32
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.openssl.PEMParser
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import java.security.Signature
import java.util.Base64
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import fr.quanenix.franceidentite.libs.cev.Cev as LibCev

// The app's CEV (2D-Doc) codec as its module builds it: a 105 document written for the manifest
// 4A4939 and signed with the key of the certificate FR01ABCD (test resources: the library's
// class-path fallback behind the app's assets), then read back and its signature checked.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultCevTest {
    @get:Rule
    val app = ServerKoin(module_core_cev)

    private val cev get() = app.koin.get<Cev>()

    private fun encode(): ByteArray = runBlocking {
        cev.encode(null, Cev.Document.Type.DOC_105, byteArrayOf(0x4A, 0x49, 0x39), "FR01ABCD",
            mapOf("nom" to "DUPONT", "pays" to "FRA", "places" to 2))
    }

    @Test
    fun aSignedDocumentDecodesToItsHeaderAndFields() = runBlocking {
        val document = cev.decode(encode())

        assertEquals(Cev.Document.Type.DOC_105, document.type)
        assertEquals("4A49", document.header["manifestId"])
        assertEquals("39", document.header["manifestVersion"])
        assertEquals("FR01ABCD", document.header["certificateReference"])
        assertEquals(mapOf("nom" to "DUPONT", "pays" to "FRA", "places" to 2), document.information)
    }

    // An ISO document (0xDE03): its header carries the issuing country code before the certificate.
    @Test
    fun anIsoDocumentDecodesToItsHeaderAndFields() = runBlocking {
        val document = cev.decode(cev.encode(null, Cev.Document.Type.DOC_ISO, byteArrayOf(0x4A, 0x49, 0x39), "FR01ABCD",
            mapOf("nom" to "DUPONT", "pays" to "FRA", "places" to 2)))

        assertEquals(Cev.Document.Type.DOC_ISO, document.type)
        assertEquals("4A49", document.header["manifestId"])
        assertEquals("FR01ABCD", document.header["certificateReference"])
        assertEquals(mapOf("nom" to "DUPONT", "pays" to "FRA", "places" to 2), document.information)
    }

    // The manifest 4A493A's encoding extension asks for base64: the code is Base64 text of the
    // signed document, which reads back once Base64-decoded.
    @Test
    fun aBase64ManifestEncodesToBase64Text() = runBlocking {
        val code = cev.encode(null, Cev.Document.Type.DOC_105, byteArrayOf(0x4A, 0x49, 0x3A), "FR01ABCD", mapOf("nom" to "DUPONT"))
        val document = cev.decode(Base64.getDecoder().decode(code))

        assertEquals(mapOf("nom" to "DUPONT"), document.information)
    }

    // A 2D-Doc "DC03" of type 08 holding the last name (field 62), signed (raw r||s, Base32 after
    // the unit separator) with the key of the certificate FR01 ABCD that its header names.
    @Test
    fun aSignedDcDocumentDecodesToItsHeaderAndFields() = runBlocking {
        val document = cev.decode(signed("08", "62DUPONT"))

        assertEquals(Cev.Document.Type.DOC_101, document.type)
        assertEquals("08", document.header["docType"])
        assertEquals(mapOf("lastName" to "DUPONT"), document.information)
    }

    // Signed with the 224-bit key of the certificate FR01 ABCE, the signature after the unit
    // separator is 90 characters: the last field, 01 (up to 100 characters), has fewer than 100
    // bytes left in the message.
    @Test
    fun aLastFieldWithFewerBytesLeftThanItsMaximumDecodes() = runBlocking {
        val document = cev.decode(signed("08", "62DUPONT\u001D01ACME", "ABCE", "SHA224withPLAIN-ECDSA"))

        assertEquals(mapOf("lastName" to "DUPONT", "comp01" to "ACME"), document.information)
    }

    // A driving licence's information statement (type AB): its SNPC date and time (E8) read as the
    // 2D-Doc specification writes them, day, month, year, hour and minute.
    @Test
    fun aLicenceStatementDecodesItsDateAndTime() = runBlocking {
        val document = cev.decode(signed("AB", "6HM\u001D6GDUPONT\u001D60JEAN\u001D6908051942" + "6APARIS\u001DAC121201200001\u001DE4APCE550E8020220211522090003"))

        assertEquals("AB", document.header["docType"])
        assertEquals("2021-02-02T15:22", document.information["sncpDate"])
    }

    /** A 2D-Doc "DC03" of [type] holding [message], signed with [algorithm] as the certificate FR01 [certId] that its header names. */
    private fun signed(type: String, message: String, certId: String = "ABCD", algorithm: String = "SHA256withPLAIN-ECDSA"): ByteArray {
        fun days(date: LocalDate) = "%04X".format(ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 1), date))
        val today = LocalDate.now(java.time.ZoneOffset.UTC)
        val signed = ("DC03" + "FR01" + certId + days(today) + days(today.plusDays(1)) + type + "01" + message).toByteArray()
        val key = PEMParser(javaClass.classLoader!!.getResource("keys/FR01$certId.pem")!!.readText().reader()).readObject()
            .let { JcaPEMKeyConverter().getPrivateKey(it as PrivateKeyInfo) }
        val signature = Signature.getInstance(algorithm, BouncyCastleProvider()).run {
            initSign(key)
            update(signed)
            sign()
        }
        return signed + 0x1F + Base32(0).encodeAsString(signature).trimEnd('=').toByteArray()
    }

    @Test
    fun aBadHeaderOrATamperedMessageIsACevException() = runBlocking {
        val header = assertThrows(Cev.Exception::class.java) {
            runBlocking { cev.decode("DE0201".toByteArray()) }
        }
        assertEquals(LibCev.Exception.SdkErrorCode.DECODING_ERROR, (header.cause as LibCev.Exception).code)

        // "DUPONT" becomes "DUPONS": the header and signature stay, the message no longer matches.
        val bytes = Base32(0).decode(encode())
        val at = String(bytes, Charsets.ISO_8859_1).indexOf("DUPONT") + 5
        bytes[at] = 'S'.code.toByte()
        val tampered = assertThrows(Cev.Exception::class.java) {
            runBlocking { cev.decode(Base32(0).encode(bytes)) }
        }
        assertEquals(LibCev.Exception.SdkErrorCode.INVALID_SIGNATURE, (tampered.cause as LibCev.Exception).code)
    }
}
