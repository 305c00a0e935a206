package fr.quanenix.franceidentite.features.scan.core.implementation

import android.app.Application
import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_scan_core
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.Attestation.Data.Document.Information.Validity
import fr.quanenix.franceidentite.features.scan.core.Scan
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The scan's decode through its module: a scanned printed attestation (a 2D-Doc 105 for the test
// manifest 415431, signed with the key of the certificate FR01ABCD) is read by the CEV codec, then
// by the attestation's analyzer.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultScanTest {
    @get:Rule
    val app = ServerKoin(module_features_scan_core)

    private val code by lazy {
        runBlocking {
            app.koin.get<Cev>().encode(null, Cev.Document.Type.DOC_105, byteArrayOf(0x41, 0x54, 0x31), "FR01ABCD",
                mapOf("recipient" to "BANQUE", "validity" to mapOf("quantity" to 3, "unit" to "j")))
        }.decodeToString()
    }

    private fun decode(format: Scan.Format) = runBlocking {
        app.koin.get<Scan>().decode(Scan.Detect(code, format), Scan.Mode.Default)
    }

    @Test
    fun aScannedAttestationDecodesToItsDocument() {
        val decode = decode(Scan.Format.QrCode) as Attestation.Decode

        assertEquals(code, decode.document.code)
        assertEquals(Attestation.Data.Document.Information("BANQUE", Validity(3, Validity.Unit.DAYS)), decode.document.information)
    }

    // The attestation's analyzer takes QR codes only; no other analyzer reads it: the scan's error.
    @Test
    fun aCodeThatNoAnalyzerReadsIsAScanError() {
        val exception = assertThrows(Scan.Exception::class.java) { decode(Scan.Format.DataMatrix) }

        assertEquals(Scan.Message.Status.Error, exception.scanMessage.status)
    }
}
