package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation

import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubs.Server

// The PIN unlock with an agent as the started app runs it: a phone whose agent's code was downloaded
// opens on the pre-activation, which shows the code behind the phone's unlock and follows its status
// on the server stand-in (the agent's side: the certification's request) until the agent's verdict.
// One test: the security SDK is one instance per process.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class AgentScreenTest {

    @After
    fun tearDown() {
        endStart()
    }

    private val request get() = server.titles.getValue("D-42").request!!

    /** The app started, the agent's code downloaded for the card D-42, then the app opened again. */
    private fun open(): ActivityController<AppActivity> {
        startPhone(server)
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
        val created = CoroutineScope(Dispatchers.Main).async { GlobalContext.get().get<Identity>().createIdentity(true, true, "enr-1") }
        approve { created.isCompleted }
        runBlocking { created.await() }
        return Robolectric.buildActivity(AppActivity::class.java).setup().also { runFor(2000) }
    }

    /** Answers the phone's unlock prompt once it shows, until [done]. */
    private fun approve(done: () -> Boolean) = repeat(20) {
        if (!done()) { runFor(500); runCatching { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() } }
    }

    private fun ActivityController<AppActivity>.texts() = screenTexts(get().window.decorView)

    private fun ActivityController<AppActivity>.refresh() = apply { pause().resume(); runFor(2000) }

    @Test
    fun theCodeShowsBehindTheUnlockEachStatusHasItsScreenAndTheValidationLeadsToThePin() {
        val app = open()
        val code = GlobalContext.get().get<Agent>().request.value!!.code!!.number!!
        assertTrue(app.texts().toString(), "Prêt à passer en mairie" in app.texts())
        assertFalse(code in app.texts())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        runFor(1000)
        assertTrue(app.texts().toString(), code in app.texts())

        // Each status that the agent's side gives has its screen.
        for ((status, title) in listOf("IN_PROCESS" to "En attente de vérification", "REJECTED" to "Identité non vérifiée",
            "CANCELLED" to "Demande annulée", "EXPIRED" to "Délai écoulé")) {
            request.status = status
            assertTrue(app.refresh().texts().toString(), title in app.texts())
        }
        assertEquals(Agent.Request.Code.Status.EXPIRED, GlobalContext.get().get<Agent>().request.value!!.code!!.status)

        request.status = "VALIDATED"
        assertTrue(app.refresh().texts().toString(), "Votre identité numérique a été créée" in app.texts())
        click(app.get().window.decorView, "Créer votre code personnel")
        runFor(1000)
        assertTrue(app.texts().toString(), "Déverrouiller votre téléphone" in app.texts())
        assertNull(Error.current)

        // The mobile identity's authentication, behind the phone's unlock, allows the card's reset.
        click(app.get().window.decorView, "Déverrouiller")
        approve { server.unlocks.values.single().reset?.let(server.transactions::get)?.status == "3" }
        assertEquals("3", server.transactions.getValue(server.unlocks.values.single().reset!!).status)
        // The card step opens the PIN's reset on the card (its CAN and new PIN, then the card laid: not run yet).
        runFor(3000)
        assertEquals(1, server.cardScenarios.values.count { it.type == "PIN_RESET" })
        assertNull(Error.current)
    }

    companion object {
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
