package fr.quanenix.franceidentite.features.driving.license.core.implementation.scan

import android.nfc.NfcAdapter
import androidx.activity.ComponentActivity
import com.google.zxing.BarcodeFormat
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.driving.registration.ui.DrivingRegistrationScreens
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.scan.ui.implementation.openScan
import fr.quanenix.franceidentite.features.scan.ui.implementation.show
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Server

// The licence added from its 2D-Doc as the started app runs it: the main scan reads the licence's
// code (a Data Matrix, which only the licence's analyzer takes), the licence's screen retrieves it
// from the file under the code's NEPH (the consent, the card passing the login), then keeps it.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class ScanDrivingLicenseTest : DrivingRegistrationScreens() {

    // One test: the security SDK is one instance per process.
    @Test
    fun aScannedLicenceIsRetrievedUnderItsNephThenKept() {
        start()
        val licence = Server.Licence("AB1234567891234", "DUPONT" to "JEAN", "01/02/1980", "SUCCESS", listOf("B"))
        server.licences[licence.neph] = licence
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
        show(openScan(activity), String(Base64.getDecoder().decode(server.dsr(licence))), BarcodeFormat.DATA_MATRIX)

        assertTrue(texts().toString(), until("Accepter"))
        assertTrue(click("Accepter"))
        passCard("Ajouter")
        assertTrue(texts().toString(), "DUPONT" in texts())
        assertTrue(click("Ajouter"))
        assertEquals(licence.neph, (GlobalContext.get().get<DrivingLicense>().document.value as Dsr.Document).information.neph)
        assertNull(Error.current)
    }
}
