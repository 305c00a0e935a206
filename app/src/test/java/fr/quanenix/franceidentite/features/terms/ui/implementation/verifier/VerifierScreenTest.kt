package fr.quanenix.franceidentite.features.terms.ui.implementation.verifier

import android.app.KeyguardManager
import android.content.pm.PackageManager
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.scan.ui.implementation.ScanViewModel
import fr.quanenix.franceidentite.features.scan.ui.implementation.show
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

// The terms' verifier step as a new install reaches it while the verifier is open: the verifier's
// screen, its scan in the verifier's mode, a printed attestation checked, then the enrollment's button
// on to the terms' detail.
@RunWith(RobolectricTestRunner::class)
class VerifierScreenTest {

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
    }

    @Test
    fun theVerifiersScanChecksAnAttestationAndItsButtonLeadsToTheTerms() {
        AndroidKeyStoreStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        // A phone with a screen lock: the lock's prompt stays away.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val screen = activity.window.decorView
        runUntil { "S’inscrire ou se connecter" in screenTexts(screen) }
        GlobalContext.get().get<Verifier>().isOpen.value = true
        // The camera is a device: the scan's frames are handed to the analyzer of the screen's view model.
        var scan: ScanViewModel? = null
        loadKoinModules(module { viewModel { ScanViewModel(get()).also { scan = it } } })

        assertTrue(click(screen, "S’inscrire ou se connecter"))
        runUntil { "Mode vérifieur" in screenTexts(screen) }
        assertTrue(screenTexts(screen).toString(), "Mode vérifieur" in screenTexts(screen))
        assertTrue(click(screen, "Scanner un QR Code"))
        runUntil { scan != null }
        val code = runBlocking {
            GlobalContext.get().get<Cev>().encode(null, Cev.Document.Type.DOC_105, byteArrayOf(0x41, 0x54, 0x31), "FR01ABCD",
                mapOf("recipient" to "BANQUE", "validity" to mapOf("quantity" to 3, "unit" to "j")))
        }.decodeToString()
        show(scan!!, code)
        runUntil { "BANQUE" in screenTexts(screen) }
        assertTrue(screenTexts(screen).toString(), "VALIDE" in screenTexts(screen) && "BANQUE" in screenTexts(screen))

        activity.onBackPressedDispatcher.onBackPressed()
        runFor(1000)
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { "Scanner un QR Code" in screenTexts(screen) }
        assertTrue(click(screen, "S’inscrire ou se connecter"))
        runUntil { "Fermer" in screenTexts(screen) }
        assertTrue(screenTexts(screen).toString(), "Gardez la maîtrise de vos données d’identité." in screenTexts(screen) && "Fermer" in screenTexts(screen))
        assertNull(Error.current)
    }

    // Runs the looper until [done], 30 s of the looper's clock, and at least 60 s of real time: the start's initializers run in real time, slower on a busy machine.
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        var waited = 0
        while (!done() && (waited < 30_000 || System.currentTimeMillis() < end)) { runFor(500); waited += 500 }
    }
}
