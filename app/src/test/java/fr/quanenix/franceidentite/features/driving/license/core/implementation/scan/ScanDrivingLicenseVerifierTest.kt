/*
 * Checks that the scan service refuses a licence's DSR code when it decodes in verifier mode. The
 * rule loads only the licence, scan and user core modules, and its server produces the code.
 */
package fr.quanenix.franceidentite.features.driving.license.core.implementation.scan

import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_driving_license_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_scan_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_user_core
import fr.quanenix.franceidentite.features.scan.core.Scan
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The licence's analyzer in the scan, through the licence's module: a licence's code read in the
// verifier's scan is refused as not allowed there, with the scan's message.
@RunWith(RobolectricTestRunner::class)
class ScanDrivingLicenseVerifierTest {
    @get:Rule
    val rule = ServerKoin(module_features_driving_license_core, module_features_scan_core, module_features_user_core)

    @Test
    fun aLicenceCodeIsRefusedInTheVerifiersScan() {
        val licence = Server.Licence("AB1234567891234", "DUPONT" to "JEAN", "01/02/1980", "SUCCESS", listOf("B"))
        // The server returns the code in Base64; decoding gives the raw text a scanner would read.
        val code = String(Base64.getDecoder().decode(rule.server.dsr(licence)))
        val exception = assertThrows(Scan.Exception::class.java) {
            // runBlocking runs inside assertThrows so the exception from the suspending decode
            // reaches it.
            runBlocking { rule.koin.get<Scan>().decode(Scan.Detect(code, Scan.Format.DataMatrix), Scan.Mode.Verifier) }
        }
        // The refusal must carry the not-allowed status rather than any other scan failure.
        assertEquals(Scan.Message.Status.NotAllowed, exception.scanMessage.status)
    }
}
