package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.nfc.NfcAdapter
import android.provider.Settings
import android.view.View
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.tap
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.app.ui.activity.toCanKeypad
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import fr.quanenix.franceidentite.core.appinfo.AppInfo
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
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
        endStart()
    }

    @Test
    fun theDocumentsCanOpensTheEnrollmentAndItsCardReadsLeadToTheIdentityStep() {
        startPhone(server)
        // This app below the server's minimum build: the certification's diagnostic warns of its loss.
        server.appVersion = GlobalContext.get().get<AppInfo>().versionCode.toInt().let { Triple(it + 1, it + 1, "2.0") }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "android-id")
        // A phone with a screen lock and biometrics: the mobile identity's key waits on its unlock.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFor(2000)
        val screen = activity.window.decorView
        // The phone's NFC on, for the card steps' readings.
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
        toDocumentStep(screen)
        toCanKeypad(screen)
        "123456".forEach { assertTrue(click(screen, it.toString())); runFor(100) }
        click(screen, "Valider")
        runFor(3000)
        waitUntil { server.transactions.values.any { it.card != null } }
        // The card step: the enrollment's card transaction started, the card read over NFC.
        assertEquals(1, server.enrolling.size)
        assertEquals("2", server.transactions.values.single { it.card != null }.status)
        assertTrue(adapter.isInReaderMode)
        assertNull(Error.current)

        // The holder's card laid on the phone: read, the phone registered on the enrollment, then the next step.
        server.holders[MRZ] = Server.Holder("Martin", listOf("Maelys"), "1990-07-13", "X4RTBPFW4", MRZ)
        server.titles["X4RTBPFW4"] = Server.Title("High")
        adapter.tap(Card(can = "123456", pin = "1234", mrz = MRZ).lay())
        waitUntil { server.devices.size == 1 }
        assertNull(Error.current)
        // The account step (the holder's PIN active): the welcome by the first name that the card's reading kept,
        // then its card transaction, the card reading asking the PIN.
        runFor(3000)
        waitForText(screen, "Heureux de vous retrouver, Maelys !")
        // Below it, the diagnostic's warning to a device being installed.
        waitForText(screen, "Application non compatible avec l’identité numérique certifiée")
        assertTrue(screenTexts(screen).any { it.endsWith("Si vous continuez l’installation, vous perdrez la certification sur tous vos appareils.\n\nMettez à jour l’application.") })
        assertTrue(click(screen, "Continuer"))
        waitForText(screen, "Saisir votre code personnel")
        assertEquals(2, server.transactions.values.count { it.card != null })
        // Its card read passes the account's transaction; the identity step then begins the mobile identity on the server.
        assertTrue(click(screen, "Démarrer la lecture"))
        adapter.tap(Card(can = "123456", pin = "1234", mrz = MRZ).lay())
        runFor(8000)
        waitForText(screen, "Déverrouiller")
        assertEquals(listOf("3", "3"), server.transactions.values.map { it.status })
        assertTrue(click(screen, "Déverrouiller"))
        waitUntil { server.mobileCreations.size == 1 }
        assertNull(Error.current)
        // The phone's unlock, once its prompt shows, signs the server's request: the identity registered, the
        // enrollment completes and the app goes on to its main screen.
        waitUntil {
            ((GlobalContext.get().get<User>() as DefaultUser).isEnrolled.value && "Déverrouiller" !in screenTexts(screen))
                .also { if (!it) runCatching { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() } }
        }
        assertNull(Error.current)
        assertFalse(activity.isFinishing)
    }

    companion object {
        /** A new install's home, its start: the terms' detail and its start, the terms accepted with their checkbox, the requirements; then the document step. */
        internal fun toDocumentStep(screen: View) {
            waitForText(screen, "S’inscrire ou se connecter")
            click(screen, "S’inscrire ou se connecter")
            // The terms' detail shares the home's title and start: wait for its own close, the home's start gone.
            waitUntil({ "the terms' detail: ${screenTexts(screen)}" }) { "Fermer" in screenTexts(screen) && screenTexts(screen).count { it == "S’inscrire ou se connecter" } == 1 }
            assertTrue(screenTexts(screen).toString(), "Gardez la maîtrise de vos données d’identité." in screenTexts(screen))
            click(screen, "S’inscrire ou se connecter")
            waitForText(screen, "Conditions générales d’utilisation")
            click(screen, "J’accepte les conditions générales d’utilisation de France Identité")
            click(screen, "Valider")
            waitForText(screen, "Conditions nécessaires")
            click(screen, "Continuer")
        }

        const val MRZ = "IDFRAX4RTBPFW46<<<<<<<<<<<<<<<9007138F3002119FRA<<<<<<<<<<<6MARTIN<<MAELYS<GAELLE<MARIE<<<"

        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
