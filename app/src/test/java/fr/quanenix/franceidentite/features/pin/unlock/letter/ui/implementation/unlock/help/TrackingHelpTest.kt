/*
 * Opens the help for a letter that has been sent but not received, reached through the main
 * graph's account screen, and checks that it gives the date from which a new letter may be asked
 * for. The server is seeded with a PAM_LETTER unlock and a Sent letter under one token.
 * Letter.request is set directly to that token, so the app sees a pending request without ever
 * asking for one.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.click
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Server

// A letter on its way but not received: its tracking opens the help, which tells from when a new
// letter may be asked for (the policy's delay after the request), its new request not allowed before.
@RunWith(RobolectricTestRunner::class)
class TrackingHelpTest {

    /**
     * A server per test, closed in tearDown.
     */
    private val server = Server(secure = true)

    @After
    fun tearDown() {
        // Ends the app's start before the server is closed.
        endStart()
        server.close()
    }

    @Test
    fun theHelpTellsWhenANewLetterMayBeAskedFor() {
        // Starting the app and waiting two seconds builds the global Koin graph used below.
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        server.devices["mid-1"] = "android-id"
        GlobalContext.get().get<Device>().mobileId = "mid-1"
        // The same token keys the server's unlock, its letter and the app's request, so all three
        // describe one request.
        val token = "reset-token-1"
        server.unlocks[token] = Server.Unlock(Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1"), mode = "PAM_LETTER")
        // The letter has an empty address and sending id 1A2B, which the tracking screen shows as
        // the request number.
        server.letters[token] = Server.Letter(JsonObject(emptyMap()), "1A2B")
        server.post(token, "Sent")
        // Setting the request here stands for a request already made, so the tracking screen opens
        // directly.
        GlobalContext.get().get<Letter>().request.value = Unlock.PinRequest(token = token, deliveryNumber = "1A2B")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val screen = activity.window.decorView
        activity.setContent {
            // The Router starts on the account screen of the main graph.
            Router(initialRoute = MainRoutes.Account, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
        }
        // Gives the account screen a second to compose before it is clicked through.
        runFor(1000)
        activity.click("Code personnel")
        activity.click("Réinitialiser votre code")
        activity.click("Avec un facteur")
        // The request number shows that the tracking screen is open, not the letter's guide.
        waitForText(screen, "N° de demande : 1A2B")
        activity.click("Besoin d’aide ?")

        // The letter policy's delay is a day: a new letter may be asked for from tomorrow.
        val tomorrow = SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH).format(Date(System.currentTimeMillis() + 86_400_000))
        // The date is computed in the same dd/MM/yyyy format the screen shows. For example, a run
        // on the 4th of a month expects the 5th.
        waitForText(screen, "Vous pourrez refaire une demande d’envoi à partir du $tomorrow.")
        // The message carries the screen's texts, so a failure shows what was on screen.
        assertTrue(screenTexts(screen).toString(), "Vous n’avez toujours pas reçu le courrier :" in screenTexts(screen))
        assertTrue(screenTexts(screen).any { it.startsWith("La demande expédiée par courrier sera valide jusqu’au") })
        assertNull(Error.current)
    }
}
