/*
 * Checks that a licence added by scanning its 2D-Doc code is fetched from the stub server under
 * its NEPH and stored as the current licence. The base screens class supplies the app start, the
 * stub server, the import entry and the text and card helpers. The card and resolver shadows, with
 * okhttp instrumented, let the login and network calls run in-process. The scan's view model is
 * found by walking the activity's view model stores. It is then given the decoded code as a Data
 * Matrix read. Consent, card and add follow, and the stored document is checked.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.google.zxing.BarcodeFormat
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.driving.registration.ui.DrivingRegistrationScreens
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.scan.ui.implementation.ScanViewModel
import fr.quanenix.franceidentite.features.scan.ui.implementation.show
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Server

// The licence added from the wallet by the import's own scan: its code (a 2D-Doc read by the
// camera) taken by the licence's scan, then the licence retrieved under the code's NEPH and kept.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class AddRirLicenseScreenTest : DrivingRegistrationScreens() {

    // The view models under [store], and those of the navigation's entries kept in it.
    private fun viewModels(store: ViewModelStore): List<ViewModel> = store.keys().mapNotNull { store[it] }.flatMap { model ->
        listOf(model) + (model.javaClass.declaredFields.firstOrNull { it.name == "viewModelStores" }
            ?.let { field -> field.isAccessible = true; (field.get(model) as Map<*, *>).values.filterIsInstance<ViewModelStore>().flatMap { viewModels(it) } }
            ?: emptyList())
    }

    // One test: the security SDK is one instance per process.
    @Test
    fun theScannedLicenceIsRetrievedUnderItsNephThenKept() {
        start()
        val licence = Server.Licence("AB1234567891234", "DUPONT" to "JEAN", "01/02/1980", "SUCCESS", listOf("B"))
        // Registered under its NEPH, the key the server looks up once the scanned code has been
        // read.
        server.licences[licence.neph] = licence
        licenceImport()
        assertTrue(click("Scanner votre attestation de droit à conduire sécurisée (ADCS)"))
        assertTrue(texts().toString(), until("Scanner un QR code"))
        // singleOrNull gives null both when no scan view model exists yet and when several do.
        // waitFor therefore keeps polling until exactly one is found in the activity's store or
        // the nested stores.
        val scan = waitFor { viewModels(activity.viewModelStore).filterIsInstance<ScanViewModel>().singleOrNull() }
        // server.dsr returns the code in Base64. Its decoded string is the text the camera would
        // read, and show hands it to the scan with the DATA_MATRIX format.
        show(scan, String(Base64.getDecoder().decode(server.dsr(licence))), BarcodeFormat.DATA_MATRIX)

        assertTrue(texts().toString(), until("Accepter"))
        // The consent text must name the service of the one login the server recorded (single()
        // fails otherwise) and must contain no "<0>" left unfilled.
        assertTrue(texts().toString(), texts().any { it.startsWith("En cliquant sur accepter") && server.logins.values.single().service in it && "<0>" !in it })
        assertTrue(click("Accepter"))
        passCard("Ajouter")
        assertTrue(texts().toString(), "DUPONT" in texts())
        assertTrue(click("Ajouter"))
        // The as? cast gives null while no document or a document of another type is stored, so
        // waitFor waits for a Dsr.Document.
        val added = waitFor { GlobalContext.get().get<DrivingLicense>().document.value as? Dsr.Document }
        assertEquals(licence.neph, added.information.neph)
        // No error was recorded anywhere along the course.
        assertNull(Error.current)
    }
}
