package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.nfc.NfcAdapter
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.typeOnKeypad
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.tap
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.app.ui.activity.toCanKeypad
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentScreenTest
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.Card
import stubs.Server

// The PIN unlock with an agent as the started app runs it: a phone whose agent's code was downloaded
// opens on the pre-activation, which shows the code behind the phone's unlock and follows its status
// on the server stand-in (the agent's side: the certification's request) until the agent's verdict.
// One test: the security SDK is one instance per process.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class AgentScreenTest {

    @After
    fun tearDown() {
        endStart()
    }

    private val request get() = server.titles.getValue("D-42").request!!

    /** The app started, the agent's code downloaded for the card D-42, then the app opened again. */
    private fun open(): ActivityController<AppActivity> {
        startPhone(server)
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        server.holders["pre-1"] = Server.Holder("Martin", listOf("Anne"), "1990-01-01", "D-42", "pre-1")
        server.titles["D-42"] = Server.Title("Low", request = Server.CertificationRequest("R-1"))
        runBlocking { GlobalContext.get().get<Agent>().askForCode("D-42", "pre-1") }
        // The mobile identity that the holder's enrollment created, its key behind the phone's unlock.
        GlobalContext.get().get<Device>().mobileId = "mid-1"
        server.enrolling.add("enr-1")
        GlobalContext.get().get<Agent>().cancelLink = "${server.url}/cancel/R-1"
        val created = CoroutineScope(Dispatchers.Main).async { GlobalContext.get().get<Identity>().createIdentity(true, true, "enr-1") }
        approve { created.isCompleted }
        runBlocking { created.await() }
        return Robolectric.buildActivity(AppActivity::class.java).setup().also { it.shows("Prêt à passer en mairie") }
    }

    /** Answers the phone's unlock prompt once it shows, until [done]. */
    private fun approve(done: () -> Boolean) = waitUntil { done().also { if (!it) runCatching { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() } } }

    private fun ActivityController<AppActivity>.texts() = screenTexts(get().window.decorView)

    private fun ActivityController<AppActivity>.shows(text: String) = waitUntil({ "\"$text\" on the screen: ${texts()}" }) { texts().any { it.startsWith(text) } }

    private fun ActivityController<AppActivity>.refresh() = apply { pause().resume(); runFor(2000) }

    @Test
    fun theCodeShowsBehindTheUnlockEachStatusHasItsScreenAndTheValidationLeadsToTheCardsNewPin() {
        val app = open()
        val code = GlobalContext.get().get<Agent>().request.value!!.code!!.number!!
        // The code under the lock's overlay, which asks for the phone's unlock; once it passes, the
        // overlay goes and the code shows, the screen at its brightest.
        app.shows("L’application est verrouillée")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitUntil({ app.texts().toString() }) { "L’application est verrouillée" !in app.texts() }
        assertTrue(app.texts().toString(), "N° de demande : $code" in app.texts())
        assertEquals(1f, app.get().window.attributes.screenBrightness)

        // The code's cancel asks first: its link (the one the request's email gave) opens in the browser.
        click(app.get().window.decorView, "Annuler la demande")
        app.shows("Annuler votre demande ?")
        click(app.get().window.decorView, "Annuler ma demande")
        waitUntil { shadowOf(app.get()).peekNextStartedActivity() != null }
        assertEquals("${server.url}/cancel/R-1", shadowOf(app.get()).nextStartedActivity.dataString)

        // Each status that the agent's side gives has its screen.
        for ((status, title) in listOf("IN_PROCESS" to "En attente de vérification", "REJECTED" to "Identité non vérifiée",
            "CANCELLED" to "Demande annulée", "EXPIRED" to "Délai écoulé")) {
            request.status = status
            app.refresh().shows(title)
            assertTrue(app.texts().toString(), title in app.texts())
        }
        assertEquals(Agent.Request.Code.Status.EXPIRED, GlobalContext.get().get<Agent>().request.value!!.code!!.status)

        request.status = "VALIDATED"
        app.refresh().shows("Votre identité numérique a été créée")
        assertTrue(app.texts().toString(), "Votre identité numérique a été créée" in app.texts())
        click(app.get().window.decorView, "Créer votre code personnel")
        app.shows("Déverrouiller votre téléphone")
        assertTrue(app.texts().toString(), "Déverrouiller votre téléphone" in app.texts())
        assertNull(Error.current)

        // The mobile identity's authentication, behind the phone's unlock, allows the card's reset.
        click(app.get().window.decorView, "Déverrouiller")
        approve { server.unlocks.values.single().reset?.let(server.transactions::get)?.status == "3" }
        assertEquals("3", server.transactions.getValue(server.unlocks.values.single().reset!!).status)
        // The card step opens the PIN's reset on the card: its CAN and the new PIN typed twice, then the card laid is written.
        waitUntil { server.cardScenarios.values.any { it.type == "PIN_RESET" } }
        assertEquals(1, server.cardScenarios.values.count { it.type == "PIN_RESET" })
        assertNull(Error.current)
        toCanKeypad(app.get().window.decorView)
        app.shows("Saisie du numéro à 6 chiffres")
        runFor(3000) // the card step's scenario and its keypad, as PinUnlockScreenTest waits
        "123456".forEach { click(app.get().window.decorView, it.toString()); runFor(100) }
        click(app.get().window.decorView, "Valider")
        val keypads = server.cardScenarios.values.single { it.type == "PIN_RESET" }.keypads
        typeOnKeypad(app.get().window.decorView, "Créer votre code personnel", keypads.getValue("NEW_PIN").first, "567890")
        typeOnKeypad(app.get().window.decorView, "Confirmer votre code personnel", keypads.getValue("CONFIRM_PIN").first, "567890")
        val card = Card(can = "123456", pin = "1234", mrz = EnrollmentScreenTest.MRZ)
        shadowOf(NfcAdapter.getDefaultAdapter(app.get())).tap(card.lay())
        waitUntil { card.pin == "567890" || Error.current != null }
        assertEquals(app.texts().toString() + Error.current + server.cardScenarios.values.map { it.readStep }, "567890", card.pin)
        // The unlock completes: the request is done with, its success shows.
        app.shows("Code personnel activé")
        assertTrue(app.texts().toString(), "Code personnel activé" in app.texts())
        assertNull(GlobalContext.get().get<Agent>().request.value)
        assertNull(Error.current)
    }

    companion object {
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
