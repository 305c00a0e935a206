/*
 * Drives an enrollment's PIN unlock through FranceConnect end to end under Robolectric, against a
 * local secure Server. The app is started first so that Koin's global graph exists. A bare
 * activity then hosts a Router whose placeholder first screen pushes the enrollment's Unlock
 * route. The card is tapped on a shadowed NFC adapter, and the login URL the app opens is played
 * through the server and handed back as a VIEW intent. After the success screen, the email step
 * and its mail validation must lead to exactly one PIN_RESET card scenario on the server, with no
 * error raised.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock

import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.tap
import fr.quanenix.franceidentite.features.app.ui.activity.type
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentScreenGraph
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes as EnrollmentRoutes
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.FranceConnectScreenTest
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.browse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Server

// The enrollment's PIN unlock through FranceConnect: once the web login passed, the success asks for
// the email under the unlock's session (the enrollment's), validated from its mail, then the card's reset.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class UnlockSuccessTest {

    /**
     * The host property is set inside the same initializer, just before the Server is built, so
     * anything that reads server.host afterwards gets it. The let drops setProperty's return value
     * (the previous value) and keeps the Server instead.
     */
    private val server = System.setProperty("server.host", "cards.localhost.test").let { Server(secure = true) }

    @After
    fun tearDown() {
        // Ends what startPhone began before the server goes away. It runs after every test,
        // whether the test passed or failed.
        endStart()
        server.close()
    }

    @Test
    fun theSuccessConfirmsTheEmailUnderTheUnlocksSessionThenOpensTheCard() {
        // The app is started and left to settle for two seconds before GlobalContext is read
        // below. The Device and EnrollmentViewModel come from that start.
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        // The server registers mobile id mid-1, and the app's Device is given the same id, so the
        // enrollment's calls come from a device the server knows.
        server.devices["mid-1"] = "android-id"
        GlobalContext.get().get<Device>().mobileId = "mid-1"
        // The holder is stored under enrollment-1, which is the id the pushed Unlock route
        // carries.
        server.enrollments["enrollment-1"] = Server.Holder("Martin", listOf("Maelys"), "1990-07-13", "X4RTBPFW4")
        // A plain ComponentActivity hosts only the router below, separate from the AppActivity
        // started above.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val screen = activity.window.decorView
        // The adapter is enabled so that the card step can read the card tapped later.
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
        activity.setContent {
            Router(initialRoute = CardStep) {
                // LaunchedEffect(Unit) runs once on first composition, so the Unlock route is
                // pushed a single time. Its first argument, 123456, is the same can as the tapped
                // card's.
                screen(CardStep::class.java) { LaunchedEffect(Unit) { push(EnrollmentRoutes.Unlock("123456", 600, "enrollment-1")) } }
                EnrollmentScreenGraph(GlobalContext.get().get<EnrollmentViewModel>())(this)
            }
        }
        click(screen, "Avec FranceConnect")
        click(screen, "Continuer")
        // The card's can matches the route's, and its MRZ is the one the FranceConnect screen
        // tests use.
        adapter.tap(Card(can = "123456", pin = "1234", mrz = FranceConnectScreenTest.MRZ).lay())
        click(screen, "S’identifier avec\nFranceConnect")
        // Polls until the app starts another activity. That intent's data is the FranceConnect
        // login URL.
        val login = waitFor { shadowOf(activity).nextStartedActivity }.data.toString()
        runFor(2000)
        // browse runs the login on the server and returns the URL the app is sent back to. Setting
        // it as the intent and then pausing and resuming the activity delivers it as if the
        // browser had returned.
        activity.intent = Intent(Intent.ACTION_VIEW, Uri.parse(server.browse(login)))
        controller.pause().resume()

        // The success, then the email typed under the enrollment's session and validated from its mail.
        waitForText(screen, "Identité vérifiée")
        // Leaves the success screen and moves to the email step.
        click(screen, "Continuer")
        // Both conditions are needed: the email screen's text must be present and the success text
        // gone, so the next typing reaches the email field and not the previous screen.
        waitUntil({ "the email's screen: ${screenTexts(screen)}" }) { "Modifier l’adresse e-mail" in screenTexts(screen) && "Identité vérifiée" !in screenTexts(screen) }
        runFor(2000)
        type(screen, "maelys@exemple.fr")
        click(screen, "Continuer")
        // The mail is opened only once the server holds an email operation for that address.
        waitUntil { server.emailOperations.values.any { it.email == "maelys@exemple.fr" } }
        server.openMail("maelys@exemple.fr")
        waitForText(screen, "Adresse e-mail vérifiée")
        click(screen, "Continuer")
        // The card's reset opened on the server, the success below it.
        waitUntil({ "the card's reset: ${screenTexts(screen)}" }) { server.cardScenarios.values.any { it.type == "PIN_RESET" } }
        // Checks the count, not just presence: a second reset opened for the same unlock would
        // make it 2.
        assertEquals(1, server.cardScenarios.values.count { it.type == "PIN_RESET" })
        assertNull(Error.current)
    }
}

/**
 * A route with no data, used only to start the Router before the Unlock route is pushed.
 */
private data object CardStep : Route
