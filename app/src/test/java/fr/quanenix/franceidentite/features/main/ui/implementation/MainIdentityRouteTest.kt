package fr.quanenix.franceidentite.features.main.ui.implementation

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.nfc.NfcAdapter
import androidx.activity.compose.setContent
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.tap
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.app.ui.activity.toCanKeypad
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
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

// The main graph's mobile identity on an enrolled phone: the card read over the identity's session,
// then the unlock, whose biometric prompt signs the server's request, then the success.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class MainIdentityRouteTest {

    @After
    fun tearDown() {
        endStart()
    }

    @Test
    fun theCardReadAndThePhonesUnlockCreateTheMobileIdentity() {
        startPhone(server)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        runFor(2000)
        // The phone registered at its enrollment; the main graph at the identity's route, in the app's
        // own activity, which the biometric prompt needs.
        GlobalContext.get().get<Device>().mobileId = "mobile-1"
        activity.setContent {
            Router(initialRoute = MainRoutes.Identity, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
        }
        runFor(2000)
        val screen = activity.window.decorView
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
        // The card step: its CAN typed, then the card laid is read over the identity's session.
        toCanKeypad(screen)
        "123456".forEach { assertTrue(click(screen, it.toString())); runFor(100) }
        click(screen, "Valider")
        adapter.tap(Card(can = "123456", pin = "1234", mrz = MRZ).lay())
        // The unlock: the policy, the key and the server's request begun, then the phone's prompt, once it shows, signs it.
        click(screen, "Déverrouiller")
        assertTrue("Cela vous permettra de vous connecter plus simplement à FranceConnect." in screenTexts(screen))
        waitUntil { server.mobileCreations.size == 1 }
        waitUntil({ screenTexts(screen).toString() }) { ("Terminé !" in screenTexts(screen)).also { if (!it) runCatching { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() } } }
        // The success tells the mobile identity's benefits.
        assertTrue(screenTexts(screen).containsAll(listOf("Votre Permis de Conduire Numérique", "Votre preuve d’identité pour vos voyages en train.")))
        assertNull(Error.current)
        assertEquals(1, server.mobileJwts.size)
    }

    companion object {
        const val MRZ = "IDFRAX4RTBPFW46<<<<<<<<<<<<<<<9007138F3002119FRA<<<<<<<<<<<6MARTIN<<MAELYS<GAELLE<MARIE<<<"

        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
