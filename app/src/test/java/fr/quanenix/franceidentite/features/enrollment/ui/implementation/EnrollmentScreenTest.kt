package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.nfc.NfcAdapter
import android.provider.Settings
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.Card
import stubs.Server

// The enrollment as a new install starts it: its home and start, the terms accepted and the
// requirements, then the document step: the card's CAN typed opens the enrollment on the server, and the card step starts the enrollment's card transaction and waits on the card; the card
// read registers the phone and leads to the account step, whose welcome greets the holder and whose card read
// leads to the identity step.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class EnrollmentScreenTest {

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    @Test
    fun theDocumentsCanOpensTheEnrollmentAndItsCardReadsLeadToTheIdentityStep() {
        AndroidKeyStoreStandIn.install()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // A phone with a screen lock and biometrics: the mobile identity's key waits on its unlock.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFor(2000)
        val screen = activity.window.decorView
        assertTrue(screenTexts(screen).toString(), "S’inscrire ou se connecter" in screenTexts(screen))

        // The phone's NFC on, for the card steps' readings.
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
        // The home's start: the terms, accepted with their checkbox, then the requirements.
        assertTrue(click(screen, "S’inscrire ou se connecter"))
        runFor(2000)
        // The terms' detail shares the home's title and start: wait for its own close, the home's start gone.
        runUntil { "Fermer" in screenTexts(screen) && screenTexts(screen).count { it == "S’inscrire ou se connecter" } == 1 }
        assertTrue(screenTexts(screen).toString(), "Gardez la maîtrise de vos données d’identité." in screenTexts(screen))
        assertTrue(click(screen, "S’inscrire ou se connecter"))
        runFor(2000)
        runUntil { "Conditions générales d’utilisation" in screenTexts(screen) }
        assertTrue(screenTexts(screen).toString(), "Conditions générales d’utilisation" in screenTexts(screen))
        click(screen, "J’accepte les conditions générales d’utilisation de France Identité")
        click(screen, "Valider")
        runFor(1000)
        assertTrue(screenTexts(screen).toString(), "Conditions nécessaires" in screenTexts(screen))
        click(screen, "Continuer")
        runFor(1000)
        "123456".forEach { assertTrue(click(screen, it.toString())); runFor(100) }
        click(screen, "Valider")
        runFor(3000)
        runUntil { server.transactions.values.any { it.card != null } }
        // The card step: the enrollment's card transaction started, the card read over NFC.
        assertEquals(1, server.enrolling.size)
        assertEquals("2", server.transactions.values.single { it.card != null }.status)
        assertTrue(adapter.isInReaderMode)
        assertNull(Error.current)

        // The holder's card laid on the phone: read, the phone registered on the enrollment, then the next step.
        server.holders[MRZ] = Server.Holder("Martin", listOf("Maelys"), "1990-07-13", "X4RTBPFW4", MRZ)
        server.titles["X4RTBPFW4"] = Server.Title("High")
        adapter.dispatchTagDiscovered(Card(can = "123456", pin = "1234", mrz = MRZ).lay())
        runFor(5000)
        runUntil { server.devices.size == 1 }
        assertEquals(1, server.devices.size)
        assertNull(Error.current)
        // The account step (the holder's PIN active): the welcome by the first name that the card's reading kept,
        // then its card transaction, the card reading asking the PIN.
        runFor(3000)
        runUntil { "Heureux de vous retrouver, Maelys !" in screenTexts(screen) }
        assertTrue(screenTexts(screen).toString(), "Heureux de vous retrouver, Maelys !" in screenTexts(screen))
        assertTrue(click(screen, "Continuer"))
        runUntil { "Saisir votre code personnel" in screenTexts(screen) }
        assertEquals(2, server.transactions.values.count { it.card != null })
        assertTrue(screenTexts(screen).toString(), "Saisir votre code personnel" in screenTexts(screen))
        // Its card read passes the account's transaction; the identity step then begins the mobile identity on the server.
        assertTrue(click(screen, "Démarrer la lecture"))
        runFor(2000)
        adapter.dispatchTagDiscovered(Card(can = "123456", pin = "1234", mrz = MRZ).lay())
        runFor(8000)
        runUntil { "Déverrouiller" in screenTexts(screen) }
        assertEquals(listOf("3", "3"), server.transactions.values.map { it.status })
        assertTrue(click(screen, "Déverrouiller"))
        runFor(5000)
        runUntil { server.mobileCreations.size == 1 }
        assertEquals(1, server.mobileCreations.size)
        assertNull(Error.current)
        // The phone's unlock signs the server's request: the identity registered, the enrollment
        // completes and the app goes on to its main screen.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        runFor(5000)
        runUntil { (GlobalContext.get().get<User>() as DefaultUser).isEnrolled.value && "Déverrouiller" !in screenTexts(screen) }
        assertNull(Error.current)
        assertTrue((GlobalContext.get().get<User>() as DefaultUser).isEnrolled.value)
        assertFalse(activity.isFinishing)
        assertTrue(screenTexts(screen).toString(), "Déverrouiller" !in screenTexts(screen))
    }

    // After a step's own time, runs the looper until [done] (30 s of the looper's clock, and at least 60 s of real time): the server's answers come in real time, slower on a busy machine.
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        var waited = 0
        while (!done() && (waited < 30_000 || System.currentTimeMillis() < end)) { runFor(500); waited += 500 }
    }

    companion object {
        const val MRZ = "IDFRAX4RTBPFW46<<<<<<<<<<<<<<<9007138F3002119FRA<<<<<<<<<<<6MARTIN<<MAELYS<GAELLE<MARIE<<<"

        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
